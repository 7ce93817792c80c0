package com.alroro.android.photoworld.domain.logic.magicbook.clustering;

/**
 * Declares no injection methods, so nothing is injected through this class.
 */
public final class BookMagician_MembersInjector {}
