/*
 * A Dagger Factory that builds ShowMagicBookScreenRequestHandler objects from four javax.inject
 * providers: context, permission requester, EventBus and storefront logic. create wraps the
 * providers in a factory. get pulls a value from each provider and calls the static newInstance,
 * which calls the handler's constructor directly. The factory itself caches nothing, so whether
 * handlers or their dependencies are shared depends entirely on what the providers return.
 */
package com.alroro.android.photoworld.presentation.ui.magicbooks;

import android.content.Context;
import android.mibedex.com.imagepicker.listeners.IRequestPermission;

import com.alroro.android.photoworld.domain.interfaces.IStorefrontLogic;

import dagger.internal.Factory;

import javax.inject.Provider;

import org.greenrobot.eventbus.EventBus;

public final class ShowMagicBookScreenRequestHandler_Factory implements Factory<ShowMagicBookScreenRequestHandler> {
    public static ShowMagicBookScreenRequestHandler newInstance(Context context,
                                                                IRequestPermission permission,
                                                                EventBus eventBus,
                                                                IStorefrontLogic storefrontLogic) {
        return new ShowMagicBookScreenRequestHandler(context, permission, eventBus, storefrontLogic);
    }

    /**
     * Kept only so get can ask each provider again on every call.
     */
    private Provider<Context> contextProvider;
    private Provider<IRequestPermission> permissionProvider;
    private Provider<EventBus> eventBusProvider;
    private Provider<IStorefrontLogic> storefrontLogicProvider;

    public ShowMagicBookScreenRequestHandler_Factory(Provider<Context> contextProvider, Provider<IRequestPermission> permissionProvider, Provider<EventBus> eventBusProvider, Provider<IStorefrontLogic> storefrontLogicProvider) {
        this.contextProvider = contextProvider;
        this.permissionProvider = permissionProvider;
        this.eventBusProvider = eventBusProvider;
        this.storefrontLogicProvider = storefrontLogicProvider;
    }

    public static ShowMagicBookScreenRequestHandler_Factory create(Provider<Context> contextProvider, Provider<IRequestPermission> permissionProvider, Provider<EventBus> eventBusProvider, Provider<IStorefrontLogic> storefrontLogicProvider) {
        return new ShowMagicBookScreenRequestHandler_Factory(contextProvider, permissionProvider, eventBusProvider, storefrontLogicProvider);
    }

    /**
     * Every call builds a new handler from fresh provider values, in constructor argument order.
     */
    @Override
    public ShowMagicBookScreenRequestHandler get() {
        return newInstance(contextProvider.get(), permissionProvider.get(), eventBusProvider.get(), storefrontLogicProvider.get());
    }

}
