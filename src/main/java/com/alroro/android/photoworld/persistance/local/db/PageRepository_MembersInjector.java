/*
 * Sets the page repository's package-private mapper field directly, so this class must stay in the
 * same package.
 */
package com.alroro.android.photoworld.persistance.local.db;

import com.alroro.android.photoworld.persistance.mappers.interfaces.IMapper;

public final class PageRepository_MembersInjector {

	public static void injectMapper(final PageRepository repository, final IMapper mapper) {
		repository.mapper = mapper;
	}
}
