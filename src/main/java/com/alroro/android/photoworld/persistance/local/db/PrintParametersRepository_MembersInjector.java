/*
 * Assigns the mapper directly to a PrintParametersRepository's package-private field, without
 * checking for null.
 */
package com.alroro.android.photoworld.persistance.local.db;

import com.alroro.android.photoworld.persistance.mappers.interfaces.IMapper;

public final class PrintParametersRepository_MembersInjector {
    public static void injectMapper(PrintParametersRepository instance, IMapper mapper) {
        instance.mapper = mapper;
    }
}
