/*
 * Dagger factory for InAppMessagingManager. get() resolves the settings repository provider on
 * each call and passes it to newInstance, which constructs a new manager. create() wraps the
 * constructor.
 */
package com.alroro.android.photoworld.messaging.push.inapp;

import com.alroro.android.photoworld.persistance.local.preferences.IInAppMessageSettingsRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class InAppMessagingManager_Factory implements Factory<InAppMessagingManager> {
    private Provider<IInAppMessageSettingsRepository> settingsRepository;

    public InAppMessagingManager_Factory(Provider<IInAppMessageSettingsRepository> settingsRepository) {
        this.settingsRepository = settingsRepository;
    }

    public static InAppMessagingManager_Factory create(Provider<IInAppMessageSettingsRepository> settingsRepository) {
        return new InAppMessagingManager_Factory(settingsRepository);
    }

    public static InAppMessagingManager newInstance(IInAppMessageSettingsRepository settingsRepository) {
        return new InAppMessagingManager(settingsRepository);
    }

    @Override
    public InAppMessagingManager get() {
        return newInstance(settingsRepository.get());
    }
}
