/*
 * Empty class; the category factory injects only through DomainBaseLogic_MembersInjector.
 */
package com.alroro.android.photoworld.domain.logic;

public final class StickerCategoryLogic_MembersInjector {}
