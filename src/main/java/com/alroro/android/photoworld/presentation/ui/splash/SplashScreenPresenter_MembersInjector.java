/*
 * Declares no members; the presenter's EventBus is set through BasePresenter_MembersInjector in
 * its factory.
 */
package com.alroro.android.photoworld.presentation.ui.splash;

public final class SplashScreenPresenter_MembersInjector {}
