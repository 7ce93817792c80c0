/*
 * Declares an empty injector class for LocationLogic; it has no members.
 */
package com.alroro.android.photoworld.domain.logic;

public final class LocationLogic_MembersInjector {
}
