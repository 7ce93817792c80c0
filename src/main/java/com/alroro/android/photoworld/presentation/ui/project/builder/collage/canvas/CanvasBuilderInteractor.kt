/*
 * Provides the canvas builder's interactor, reusing collage interactor logic and reporting results
 * back to the given presenter.
 */
package com.alroro.android.photoworld.presentation.ui.project.builder.collage.canvas

import com.alroro.android.photoworld.ApplicationContext
import com.alroro.android.photoworld.presentation.ui.project.builder.collage.CollageBuilderInteractor

class CanvasBuilderInteractor(presenter: CanvasBuilderInteractorOutput) : CollageBuilderInteractor(presenter), CanvasBuilderInteractorInput {

    /**
     * Injection runs only after the CollageBuilderInteractor constructor has finished.
     */
    init {
        ApplicationContext.getInstance().applicationComponent.inject(this)
    }

    companion object {
        private val TAG: String = CanvasBuilderInteractor::class.java.simpleName
    }

}
