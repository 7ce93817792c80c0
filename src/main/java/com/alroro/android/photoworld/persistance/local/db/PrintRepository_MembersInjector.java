/*
 * Assigns the mapper straight into a PrintRepository's package-private field, replacing any mapper
 * already set.
 */
package com.alroro.android.photoworld.persistance.local.db;

import com.alroro.android.photoworld.persistance.mappers.interfaces.IMapper;

public final class PrintRepository_MembersInjector {
    public static void injectMapper(PrintRepository instance, IMapper mapper) {
        instance.mapper = mapper;
    }
}
