/*
 * Empty class; the sticker content factory injects only through DomainBaseLogic_MembersInjector.
 */
package com.alroro.android.photoworld.domain.logic;

public final class StickerContentLogic_MembersInjector {}
