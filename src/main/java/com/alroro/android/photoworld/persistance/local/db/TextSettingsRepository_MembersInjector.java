/*
 * Assigns the given mapper to a TextSettingsRepository's mMapper field;
 * TextSettingsRepository_Factory.get calls this after construction.
 */
package com.alroro.android.photoworld.persistance.local.db;

import com.alroro.android.photoworld.persistance.mappers.interfaces.IMapper;

public final class TextSettingsRepository_MembersInjector {
    public static void injectMapper(TextSettingsRepository instance, IMapper mapper) {
        instance.mMapper = mapper;
    }
}
