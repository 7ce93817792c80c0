/*
 * Defines the AndroidInjector contract for TextEditorFragment, with a nested Factory creating an
 * injector for each fragment instance passed in; the holder is never instantiated.
 */
package com.alroro.android.photoworld.infrastructure.di.modules;

import com.alroro.android.photoworld.presentation.ui.text.editor.TextEditorFragment;

import dagger.android.AndroidInjector;

public abstract class FragmentModule_ProvidesTextEditorFragment {
    private FragmentModule_ProvidesTextEditorFragment() {
    }

    public interface TextEditorFragmentSubcomponent extends AndroidInjector<TextEditorFragment> {
        interface Factory extends AndroidInjector.Factory<TextEditorFragment> {
        }
    }
}
