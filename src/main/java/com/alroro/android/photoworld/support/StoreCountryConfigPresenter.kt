/*
 * Produces SpannableStrings in which the first bracketed part of a text links to a URL from the
 * store country config. Each getter reads the config, picks the matching URL or a fixed fallback
 * when the config is null, and hands both to buildLinkedText.
 */
package com.alroro.android.photoworld.support

import android.text.SpannableString
import android.text.Spanned
import android.text.style.URLSpan
import com.alroro.android.photoworld.domain.interfaces.IStoreCountryConfigRepository
import javax.inject.Inject

class StoreCountryConfigPresenter @Inject constructor(private val storeCountryConfigRepository: IStoreCountryConfigRepository) : IStoreCountryConfigPresenter {

    /**
     * Only the first "[" and first "]" count; brackets become spaces so length and indices stay
     * put: "Read [our policy] now" finds 5 and 16 and links 6 to 16, "our policy". With no
     * brackets, an empty pair, "]" before "[", or a null or empty url, the text comes back
     * unlinked.
     */
    private fun buildLinkedText(
        hyprelinkMarkedText: String,
        url: String?
    ): SpannableString {
        val hyphIndexShort = hyprelinkMarkedText.indexOf("[")
        val hyphIndexLong = hyprelinkMarkedText.indexOf("]")

        val text = hyprelinkMarkedText
            .replace("[", " ")
            .replace("]", " ")

        val content = SpannableString(text)
        if (hyphIndexShort >= 0 && hyphIndexLong > hyphIndexShort + 1 && hyphIndexLong < text.length && !url.isNullOrEmpty()){
            content.setSpan(URLSpan(url), hyphIndexShort + 1, hyphIndexLong, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
        }
        return content
    }

    override fun getPrivacyStatementLink(hyprelinkMarkedText: String): SpannableString {
        val config = storeCountryConfigRepository.getConfig()
        // A present config is used even when its URL is null or empty, giving plain text rather
        // than the fallback link.
        return buildLinkedText(
            hyprelinkMarkedText,
            if (config == null) "https://www.photostore.example/about/privacy-apps" else config.privacyStatementUrl
        )
    }

    override fun getTermsConditionsLink(hyprelinkMarkedText: String): SpannableString {
        val config = storeCountryConfigRepository.getConfig()
        return buildLinkedText(
            hyprelinkMarkedText,
            if (config == null) "https://www.photostore.example/agb" else config.termsConditionsUrl
        )
    }

    override fun getPrivacyAppsLink(hyprelinkMarkedText: String): SpannableString {
        val config = storeCountryConfigRepository.getConfig()
        return buildLinkedText(
            hyprelinkMarkedText,
            if (config == null) "https://www.photostore.example/about/privacy-apps" else config.privacyStatementAppsUrl
        )
    }

}
