/*
 * Sets the textSettingsRepository field of a TextSettingsLogic; TextSettingsLogic_Factory calls it
 * in get.
 */
package com.alroro.android.photoworld.domain.logic;

import com.alroro.android.photoworld.domain.interfaces.ITextSettingsRepository;

public final class TextSettingsLogic_MembersInjector {
	public static void injectSettingsRepository(TextSettingsLogic instance,
			ITextSettingsRepository settingsRepository) {
		instance.textSettingsRepository = settingsRepository;
	}
}
