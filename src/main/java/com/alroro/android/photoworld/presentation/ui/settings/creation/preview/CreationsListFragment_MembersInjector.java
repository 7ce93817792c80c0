/*
 * Assigns an ICreationsRepository to a CreationsListFragment's creationsRepository field by a
 * plain field write, replacing any earlier value.
 */
package com.alroro.android.photoworld.presentation.ui.settings.creation.preview;

import com.alroro.android.photoworld.persistance.local.preferences.ICreationsRepository;

public final class CreationsListFragment_MembersInjector {


    public static void injectCreationsRepository(CreationsListFragment instance, ICreationsRepository repo) {
        instance.creationsRepository = repo;
    }
}
