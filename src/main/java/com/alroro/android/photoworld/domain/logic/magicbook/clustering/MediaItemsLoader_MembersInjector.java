/*
 * Declares no injection methods. MediaItemsLoader_Factory fills the inherited fields through
 * DomainBaseLogic_MembersInjector.
 */
package com.alroro.android.photoworld.domain.logic.magicbook.clustering;

public final class MediaItemsLoader_MembersInjector {}
