/*
 * Declares no members; the presenter's EventBus is set through BasePresenter_MembersInjector
 * instead.
 */
package com.alroro.android.photoworld.presentation.ui.dialog;

public final class RoundTopBannerMessageViewPresenter_MembersInjector {
}
