/*
 * Declares the injector type for PuzzleBuilderFragment and a factory that builds an injector from
 * a fragment instance.
 */
package com.alroro.android.photoworld.presentation.ui.project.builder.di;

import com.alroro.android.photoworld.presentation.ui.project.builder.collage.puzzle.PuzzleBuilderFragment;

import dagger.android.AndroidInjector;

public abstract class BuilderViewModule_ProvidesPuzzleBuilderFragment {

    private BuilderViewModule_ProvidesPuzzleBuilderFragment() {}

    /**
     * Implementations supply inject(fragment), inherited from AndroidInjector, to fill the puzzle
     * fragment's dependencies.
     */
    public interface PuzzleBuilderFragmentSubcomponent extends AndroidInjector<PuzzleBuilderFragment> {

        interface Factory extends AndroidInjector.Factory<PuzzleBuilderFragment> {

        }
    }
}
