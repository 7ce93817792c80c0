/*
 * Has no members; SetPasswordPresenter's dependencies come through SetPasswordPresenter_Factory.
 */
package com.alroro.android.photoworld.presentation.ui.set.password;

public final class SetPasswordPresenter_MembersInjector {
}
