/*
 * Assigns the given mapper to a PrintThemeRepository's package-private mapper field, with no
 * checks or copying.
 */
package com.alroro.android.photoworld.persistance.local.db;

import com.alroro.android.photoworld.persistance.mappers.interfaces.IMapper;

public final class PrintThemeRepository_MembersInjector {
    public static void injectMapper(PrintThemeRepository instance, IMapper mapper) {
        instance.mapper = mapper;
    }
}
