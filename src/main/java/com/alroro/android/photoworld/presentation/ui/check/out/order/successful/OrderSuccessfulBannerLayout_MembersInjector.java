/*
 * Declares no members, so it sets nothing on the banner layout.
 */
package com.alroro.android.photoworld.presentation.ui.check.out.order.successful;

public final class OrderSuccessfulBannerLayout_MembersInjector {}
