/*
 * Writes the event bus and the mapper into a SwapPageElementsAsync through its package-visible
 * fields, using one static method per field.
 */
package com.alroro.android.photoworld.async.tasks;

import com.alroro.android.photoworld.persistance.mappers.interfaces.IMapper;

import org.greenrobot.eventbus.EventBus;

public final class SwapPageElementsAsync_MembersInjector {
    public static void injectEventBus(SwapPageElementsAsync instance, EventBus eventBus) {
        instance.eventBus = eventBus;
    }

    public static void injectMapper(SwapPageElementsAsync instance, IMapper mapper) {
        instance.mapper = mapper;
    }
}
