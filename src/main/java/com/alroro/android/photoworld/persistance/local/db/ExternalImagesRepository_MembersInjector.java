/*
 * Writes the given mapper into the repository's mMapper field; ExternalImagesRepository_Factory
 * calls it right after construction.
 */
package com.alroro.android.photoworld.persistance.local.db;

import com.alroro.android.photoworld.persistance.mappers.interfaces.IMapper;

public final class ExternalImagesRepository_MembersInjector {
  public static void injectMapper(ExternalImagesRepository instance, IMapper mapper) {
    instance.mMapper = mapper;
  }
}
