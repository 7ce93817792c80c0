/*
 * Dagger Factory that builds RenderLogic from four Providers: a render repository, authentication
 * logic, an image helper and an Android Context. The constructor and create only store the
 * providers. get pulls one value from each provider and passes them to newInstance, which calls
 * the RenderLogic constructor. Every get call queries all four providers again, so whether
 * RenderLogic instances share dependencies depends on how those providers are scoped.
 */
package com.alroro.android.photoworld.domain.render;

import android.content.Context;

import com.alroro.android.photoworld.domain.auth.IAuthenticateLogic;
import com.alroro.android.photoworld.utils.IImageHelper;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class RenderLogic_Factory implements Factory<RenderLogic> {
    private final Provider<IAuthenticateLogic> authenticateLogicProvider;

    private final Provider<Context> contextProvider;

    private final Provider<IImageHelper> imageHelperProvider;

    private final Provider<IRenderRepo> renderRepoProvider;

    public RenderLogic_Factory(Provider<IRenderRepo> renderRepoProvider2, Provider<IAuthenticateLogic> authenticateLogicProvider2, Provider<IImageHelper> imageHelperProvider2, Provider<Context> contextProvider2) {
        this.renderRepoProvider = renderRepoProvider2;
        this.authenticateLogicProvider = authenticateLogicProvider2;
        this.imageHelperProvider = imageHelperProvider2;
        this.contextProvider = contextProvider2;
    }

    @Override
    public RenderLogic get() {
        // Argument order must match newInstance and the RenderLogic constructor: repository,
        // authentication, image helper, context.
        return newInstance(this.renderRepoProvider.get(), this.authenticateLogicProvider.get(), this.imageHelperProvider.get(), this.contextProvider.get());
    }

    public static RenderLogic_Factory create(Provider<IRenderRepo> renderRepoProvider2, Provider<IAuthenticateLogic> authenticateLogicProvider2, Provider<IImageHelper> imageHelperProvider2, Provider<Context> contextProvider2) {
        return new RenderLogic_Factory(renderRepoProvider2, authenticateLogicProvider2, imageHelperProvider2, contextProvider2);
    }

    public static RenderLogic newInstance(IRenderRepo renderRepo, IAuthenticateLogic authenticateLogic, IImageHelper imageHelper, Context context) {
        return new RenderLogic(renderRepo, authenticateLogic, imageHelper, context);
    }
}
