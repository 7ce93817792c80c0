/*
 * Declares no injection methods; the presenter factory sets the bus through the base presenter's
 * injector instead.
 */
package com.alroro.android.photoworld.presentation.ui.newsfeed.detail;

public final class NewsFeedDetailPresenter_MembersInjector   {
}
