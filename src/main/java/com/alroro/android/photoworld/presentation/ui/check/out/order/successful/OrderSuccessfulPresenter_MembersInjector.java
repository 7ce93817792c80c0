/*
 * Declares no members, so it sets nothing on the presenter.
 */
package com.alroro.android.photoworld.presentation.ui.check.out.order.successful;

public final class OrderSuccessfulPresenter_MembersInjector {}
