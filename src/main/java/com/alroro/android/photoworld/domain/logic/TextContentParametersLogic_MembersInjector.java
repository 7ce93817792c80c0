/*
 * Declares no members, so it offers no injection helpers for TextContentParametersLogic.
 */
package com.alroro.android.photoworld.domain.logic;

public final class TextContentParametersLogic_MembersInjector {
}
