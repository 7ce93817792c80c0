/*
 * Assigns the given mapper to a StickerCategoryRepository's mMapper field, which must be visible
 * within this package.
 */
package com.alroro.android.photoworld.persistance.local.db;

import com.alroro.android.photoworld.persistance.mappers.interfaces.IMapper;

public final class StickerCategoryRepository_MembersInjector {
    public static void injectMapper(StickerCategoryRepository instance, IMapper mapper) {
        instance.mMapper = mapper;
    }
}
