/*
 * Stores the given main screen router in a WebViewFragment's mainRouter field.
 */
package com.alroro.android.photoworld.presentation.ui.web;

import com.alroro.android.photoworld.presentation.main.IMainScreenRouter;

public final class WebViewFragment_MembersInjector {
    public static void injectMainScreenRouter(WebViewFragment instance, IMainScreenRouter mainRouter) {
        instance.mainRouter = mainRouter;
    }
}
