/*
 * Has no members; CountriesPresenter's dependencies come through CountriesPresenter_Factory.
 */
package com.alroro.android.photoworld.presentation.ui.settings.countries;

public final class CountriesPresenter_MembersInjector {
}
