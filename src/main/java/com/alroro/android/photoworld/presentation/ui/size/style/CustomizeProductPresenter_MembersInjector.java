/*
 * Declares an empty final class with no members, so it performs no injection of its own.
 */
package com.alroro.android.photoworld.presentation.ui.size.style;

public final class CustomizeProductPresenter_MembersInjector {
}
