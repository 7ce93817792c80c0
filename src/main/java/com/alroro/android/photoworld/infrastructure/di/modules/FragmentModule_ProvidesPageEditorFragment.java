/*
 * Holds the AndroidInjector contract for PageEditorFragment, with a nested Factory that produces
 * one injector per fragment instance passed in; the abstract holder is never instantiated.
 */
package com.alroro.android.photoworld.infrastructure.di.modules;

import com.alroro.android.photoworld.presentation.ui.page.editor.PageEditorFragment;

import dagger.android.AndroidInjector;

public abstract class FragmentModule_ProvidesPageEditorFragment {
    private FragmentModule_ProvidesPageEditorFragment() {
    }

    public interface PageEditorFragmentSubcomponent extends AndroidInjector<PageEditorFragment> {
        interface Factory extends AndroidInjector.Factory<PageEditorFragment> {
        }
    }
}
