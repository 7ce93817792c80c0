/*
 * Declares an empty final class for the news feed presenter.
 */
package com.alroro.android.photoworld.presentation.ui.newsfeed;

public final class NewsFeedPresenter_MembersInjector {}
