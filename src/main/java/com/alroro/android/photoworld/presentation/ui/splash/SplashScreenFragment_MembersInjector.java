/*
 * Declares no members; SplashScreenFragment_Factory injects the fragment through its base-class
 * injectors.
 */
package com.alroro.android.photoworld.presentation.ui.splash;

public final class SplashScreenFragment_MembersInjector {}
