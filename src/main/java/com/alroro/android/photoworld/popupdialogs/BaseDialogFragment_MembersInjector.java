/*
 * Static helper that stores the given IDialogReferenceHolder in a BaseDialogFragment's
 * dialogReferenceHolder field, replacing any earlier value.
 */
package com.alroro.android.photoworld.popupdialogs;

public final class BaseDialogFragment_MembersInjector {
    public static void injectDialogReferenceHolder(BaseDialogFragment instance, IDialogReferenceHolder dialogReferenceHolder) {
        instance.dialogReferenceHolder = dialogReferenceHolder;
    }
}
