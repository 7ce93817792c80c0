/*
 * Declares no members; the factory injects through DomainBaseLogic_MembersInjector instead.
 */
package com.alroro.android.photoworld.domain.logic.external.images;

public final class ExternalImagesLogic_MembersInjector {}
