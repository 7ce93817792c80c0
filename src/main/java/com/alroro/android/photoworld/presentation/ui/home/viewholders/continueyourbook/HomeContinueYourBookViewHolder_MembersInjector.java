/*
 * Static helpers that write the EventBus and IPreferencesRepository into
 * HomeContinueYourBookViewHolder's package-visible fields. onContinueClicked calls
 * preferencesRepository without a null check, so it must be injected before any tap.
 */
package com.alroro.android.photoworld.presentation.ui.home.viewholders.continueyourbook;

import com.alroro.android.photoworld.domain.interfaces.IPreferencesRepository;

import org.greenrobot.eventbus.EventBus;

public final class HomeContinueYourBookViewHolder_MembersInjector {

    public static void injectEventBus(HomeContinueYourBookViewHolder instance, EventBus eventBus) {
        instance.eventBus = eventBus;
    }

    public static void injectPreferences(HomeContinueYourBookViewHolder instance, IPreferencesRepository preferencesRepository) {
        instance.preferencesRepository = preferencesRepository;
    }
}
