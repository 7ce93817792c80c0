/*
 * Assigns the given mapper directly to PrintPageSizeRepository's package-private field, reachable
 * because both share this package.
 */
package com.alroro.android.photoworld.persistance.local.db;

import com.alroro.android.photoworld.persistance.mappers.interfaces.IMapper;

public final class PrintPageSizeRepository_MembersInjector {
  public static void injectMapper(PrintPageSizeRepository instance, IMapper mapper) {
    instance.mapper = mapper;
  }
}
