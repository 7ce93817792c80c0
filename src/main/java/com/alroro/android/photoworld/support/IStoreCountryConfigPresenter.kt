/*
 * Contract for building SpannableStrings that link part of a given text to the privacy, terms or
 * app-privacy page.
 */
package com.alroro.android.photoworld.support

import android.text.SpannableString

interface IStoreCountryConfigPresenter {

    fun getPrivacyStatementLink(hyprelinkMarkedText: String): SpannableString
    fun getTermsConditionsLink(hyprelinkMarkedText: String): SpannableString
    fun getPrivacyAppsLink(hyprelinkMarkedText: String): SpannableString
}
