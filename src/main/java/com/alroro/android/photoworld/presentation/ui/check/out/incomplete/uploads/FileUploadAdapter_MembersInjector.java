/*
 * Static helpers that assign the adapter's two injected fields on a given instance; they write the
 * package-private fields directly.
 */
package com.alroro.android.photoworld.presentation.ui.check.out.incomplete.uploads;

import com.alroro.android.photoworld.domain.interfaces.IRepoFactory;

import org.greenrobot.eventbus.EventBus;

@SuppressWarnings({
        "ConstantConditions",
        "CheckReturnValue"
})
public final class FileUploadAdapter_MembersInjector {
    public static void injectEventBus(final FileUploadAdapter instance, final EventBus eventBus) {
        instance.eventBus = eventBus;
    }

    public static void injectRepoFactory(final FileUploadAdapter instance,
                                         final IRepoFactory repoFactory) {
        instance.repoFactory = repoFactory;
    }
}
