/*
 * Sets UpdateAddressFragment's two protected injected fields directly, which this class can do
 * because it is in the same package.
 */
package com.alroro.android.photoworld.presentation.ui.address;

import com.alroro.android.photoworld.persistance.mappers.interfaces.IMapper;

import org.greenrobot.eventbus.EventBus;

public final class UpdateAddressFragment_MembersInjector {
	public static void injectEventBus(UpdateAddressFragment instance, EventBus eventBus) {
		instance.eventBus = eventBus;
	}

	public static void injectMapper(UpdateAddressFragment instance, IMapper mapper) {
		instance.mapper = mapper;
	}
}
