/*
 * Resolves IIntentHandlerDispatcher to an IntentHandlerDispatcher obtained from a provider. get
 * pulls the dispatcher, invokes the ActivityModule binding method with it, verifies it is not null
 * and returns the same reference typed as the interface.
 */
package com.alroro.android.photoworld.infrastructure.di.modules;

import com.alroro.android.photoworld.messaging.intent.handler.IIntentHandlerDispatcher;
import com.alroro.android.photoworld.messaging.intent.handler.IntentHandlerDispatcher;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ActivityModule_ProvidesIIntentHandlerDispatcher$Pixum_6_7_1_564_productionReleaseFactory implements Factory<IIntentHandlerDispatcher> {
    private final ActivityModule module;
    /**
     * Supplies the concrete dispatcher; each get on this factory makes one request to it.
     */
    private final Provider<IntentHandlerDispatcher> provider;

    public ActivityModule_ProvidesIIntentHandlerDispatcher$Pixum_6_7_1_564_productionReleaseFactory(ActivityModule module, Provider<IntentHandlerDispatcher> provider) {
        this.module = module;
        this.provider = provider;
    }

    @Override // javax.inject.Provider
    public IIntentHandlerDispatcher get() {
        // The module and provider are both dereferenced here, so null constructor arguments
        // surface as exceptions at this point.
        return provideIntentHandlerDispatcher(this.module, this.provider.get());
    }

    public static ActivityModule_ProvidesIIntentHandlerDispatcher$Pixum_6_7_1_564_productionReleaseFactory create(ActivityModule module, Provider<IntentHandlerDispatcher> provider) {
        // Static creation path with the same arguments as the constructor, without checks.
        return new ActivityModule_ProvidesIIntentHandlerDispatcher$Pixum_6_7_1_564_productionReleaseFactory(module, provider);
    }

    /**
     * Passes the dispatcher to the module, then asserts it is non-null; no other object is
     * substituted, so the caller receives the provider's dispatcher.
     */
    public static IIntentHandlerDispatcher provideIntentHandlerDispatcher(ActivityModule instance, IntentHandlerDispatcher delegate) {
        instance.provideIntentHandlerDispatcher(delegate);
        Preconditions.checkNotNull(delegate, "Cannot return null from a non-@Nullable @Provides method");
        return delegate;
    }
}
