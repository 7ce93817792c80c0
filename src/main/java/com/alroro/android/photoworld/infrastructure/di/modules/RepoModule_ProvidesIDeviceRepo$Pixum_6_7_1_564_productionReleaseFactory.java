/*
 * Makes a DeviceRepo available wherever IDeviceRepo is injected. get() takes the concrete
 * repository from deviceRepoProvider, passes it to RepoModule.bindDeviceRepo, and returns the same
 * object once it passes a null check.
 */
package com.alroro.android.photoworld.infrastructure.di.modules;

import com.alroro.android.photoworld.domain.IDeviceRepo;
import com.alroro.android.photoworld.persistance.local.DeviceRepo;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class RepoModule_ProvidesIDeviceRepo$Pixum_6_7_1_564_productionReleaseFactory implements Factory<IDeviceRepo> {
    private final RepoModule module;

    /**
     * Source of the DeviceRepo; one lookup per get().
     */
    private final Provider<DeviceRepo> deviceRepoProvider;

    public RepoModule_ProvidesIDeviceRepo$Pixum_6_7_1_564_productionReleaseFactory(RepoModule module, Provider<DeviceRepo> deviceRepoProvider) {
        this.module = module;
        this.deviceRepoProvider = deviceRepoProvider;
    }

    public static RepoModule_ProvidesIDeviceRepo$Pixum_6_7_1_564_productionReleaseFactory create(RepoModule module, Provider<DeviceRepo> deviceRepoProvider) {
        return new RepoModule_ProvidesIDeviceRepo$Pixum_6_7_1_564_productionReleaseFactory(module, deviceRepoProvider);
    }

    public static IDeviceRepo provideDeviceRepo(RepoModule instance, DeviceRepo deviceRepo) {
        // Called first, so bindDeviceRepo receives the argument even when it is null.
        instance.bindDeviceRepo(deviceRepo);
        // A null becomes NullPointerException here; otherwise the provider's object is returned
        // unchanged.
        return Preconditions.checkNotNull(deviceRepo, "Cannot return null from a non-@Nullable @Provides method");
    }

    @Override
    public IDeviceRepo get() {
        // Nothing is kept between calls; each one reads deviceRepoProvider again.
        return provideDeviceRepo(this.module, this.deviceRepoProvider.get());
    }
}
