package com.alroro.android.photoworld.presentation.ui.project.builder.list.builder;

import k.g.a.b;

public final class BookBuilderContentPageViewHolder_MembersInjector {
    /**
     * The field is assigned directly, so injectedDependency cannot be private.
     */
    public static void injectDependency(BookBuilderContentPageViewHolder instance, b pDependency) {
        instance.injectedDependency = pDependency;
    }
}
