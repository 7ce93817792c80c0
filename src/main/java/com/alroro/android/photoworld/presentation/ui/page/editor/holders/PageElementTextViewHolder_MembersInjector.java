/*
 * Sets the text settings logic on a given view holder by writing its package-visible field
 * directly, so that field cannot be made private.
 */
package com.alroro.android.photoworld.presentation.ui.page.editor.holders;

import com.alroro.android.photoworld.domain.logic.ITextSettingsLogic;

public final class PageElementTextViewHolder_MembersInjector {
    public static void injectTextSettingsLogic(
            PageElementTextViewHolder instance, ITextSettingsLogic textSettingsLogic) {
        instance.textSettingsLogic = textSettingsLogic;
    }
}
