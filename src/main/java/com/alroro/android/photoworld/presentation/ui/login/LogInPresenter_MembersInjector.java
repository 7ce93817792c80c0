/*
 * Declares no members, so it injects nothing into a LogInPresenter.
 */
package com.alroro.android.photoworld.presentation.ui.login;

public final class LogInPresenter_MembersInjector {
}
