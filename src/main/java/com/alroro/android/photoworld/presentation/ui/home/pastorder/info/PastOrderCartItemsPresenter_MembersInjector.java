/*
 * Holds no injection methods, because the presenter's EventBus is set through
 * BasePresenter_MembersInjector.
 */
package com.alroro.android.photoworld.presentation.ui.home.pastorder.info;

public final class PastOrderCartItemsPresenter_MembersInjector {
}
