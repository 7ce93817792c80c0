/*
 * Empty class with no members; the theme factory injects only through
 * DomainBaseLogic_MembersInjector.
 */
package com.alroro.android.photoworld.domain.logic;

public final class PrintThemeLogic_MembersInjector {}
