/*
 * Provides the content-validity warning presenter through its interface. get() takes a
 * ContentValidityWarningPresenter from the injected provider, and the static method calls the
 * module with it. The same presenter is then returned as IContentValidityWarningPresenter after a
 * null check.
 */
package com.alroro.android.photoworld.infrastructure.di.modules;

import com.alroro.android.photoworld.presentation.ui.page.editor.validity.ContentValidityWarningPresenter;
import com.alroro.android.photoworld.presentation.ui.page.editor.validity.IContentValidityWarningPresenter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ActivityModule_ProvidesIContentValidityWarningPresenter$Pixum_6_7_1_564_productionReleaseFactory
        implements Factory<IContentValidityWarningPresenter> {
    private final ActivityModule module;

    /**
     * The concrete presenter source. Because this factory caches nothing, whether one presenter is
     * shared depends on how this provider is scoped.
     */
    private final Provider<ContentValidityWarningPresenter> presenterProvider;

    public ActivityModule_ProvidesIContentValidityWarningPresenter$Pixum_6_7_1_564_productionReleaseFactory(
            ActivityModule module,
            Provider<ContentValidityWarningPresenter> presenterProvider) {
        this.module = module;
        this.presenterProvider = presenterProvider;
    }

    public static ActivityModule_ProvidesIContentValidityWarningPresenter$Pixum_6_7_1_564_productionReleaseFactory create(
            ActivityModule module,
            Provider<ContentValidityWarningPresenter> presenterProvider) {
        return new ActivityModule_ProvidesIContentValidityWarningPresenter$Pixum_6_7_1_564_productionReleaseFactory(
                module, presenterProvider);
    }

    /**
     * The module method runs before the check. The result is the presenter argument unchanged, so
     * the module cannot substitute another object through this path. A null presenter throws
     * NullPointerException with the message below.
     */
    public static IContentValidityWarningPresenter provideContentValidityWarningPresenter(
            ActivityModule module, ContentValidityWarningPresenter presenter) {
        module.provideContentValidityWarningPresenter(presenter);
        return Preconditions.checkNotNull(
                presenter,
                "Cannot return null from a non-@Nullable @Provides method");
    }

    @Override
    public IContentValidityWarningPresenter get() {
        // The upstream provider is called on each invocation.
        return provideContentValidityWarningPresenter(module, presenterProvider.get());
    }
}
