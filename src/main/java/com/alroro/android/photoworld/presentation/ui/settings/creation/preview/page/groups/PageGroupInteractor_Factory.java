/*
 * Produces PageGroupInteractor objects on demand. The factory keeps one Provider of IRenderLogic,
 * get() pulls a render logic from it, and newInstance passes that value straight to the
 * PageGroupInteractor constructor.
 */
package com.alroro.android.photoworld.presentation.ui.settings.creation.preview.page.groups;

import com.alroro.android.photoworld.domain.render.IRenderLogic;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class PageGroupInteractor_Factory implements Factory<PageGroupInteractor> {
    private final Provider<IRenderLogic> renderLogicProvider;

    public PageGroupInteractor_Factory(Provider<IRenderLogic> renderLogicProvider) {
        this.renderLogicProvider = renderLogicProvider;
    }

    public static PageGroupInteractor_Factory create(Provider<IRenderLogic> renderLogicProvider) {
        return new PageGroupInteractor_Factory(renderLogicProvider);
    }

    public static PageGroupInteractor newInstance(IRenderLogic renderLogic) {
        return new PageGroupInteractor(renderLogic);
    }

    @Override
    public PageGroupInteractor get() {
        // The provider is queried again on every call, so each new interactor receives whatever
        // IRenderLogic that provider returns at that moment.
        return newInstance(renderLogicProvider.get());
    }
}
