/*
 * Has no members; AppSettingsPresenter's dependencies come through AppSettingsPresenter_Factory.
 */
package com.alroro.android.photoworld.presentation.ui.settings;

public final class AppSettingsPresenter_MembersInjector {
}
