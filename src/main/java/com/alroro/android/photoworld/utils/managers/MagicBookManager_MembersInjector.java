package com.alroro.android.photoworld.utils.managers;

import com.alroro.android.photoworld.domain.logic.magicbook.clustering.IEventClustererWrapper;

/**
 * Writes eventClusterer straight into the MagicBookManager field eventClustererWrapper, with no null check.
 */
public final class MagicBookManager_MembersInjector {
  public static void injectEventClusterer(MagicBookManager instance,
      IEventClustererWrapper eventClusterer) {
    instance.eventClustererWrapper = eventClusterer;
  }
}
