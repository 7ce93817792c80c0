package com.alroro.android.photoworld.presentation.ui.address;

import com.alroro.android.photoworld.persistance.mappers.interfaces.IMapper;

import k.g.a.b;

/**
 * Writes the injected fields directly, so eventBus and mapper must stay non-private.
 */
public final class UpdateAddressFragment_MembersInjector {
	public static void injectEventBus(UpdateAddressFragment instance, b eventBus) {
		instance.eventBus = eventBus;
	}

	public static void injectMapper(UpdateAddressFragment instance, IMapper mapper) {
		instance.mapper = mapper;
	}
}
