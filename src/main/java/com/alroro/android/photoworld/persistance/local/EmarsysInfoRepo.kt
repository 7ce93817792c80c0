/*
 * Looks up per-store account data in a fixed in-memory table, either by store country (plus
 * language for Belgian Dutch) or by sandbox app code and contact field ID. The table and its map
 * are built once in the companion object and shared by all instances.
 */
package com.alroro.android.photoworld.persistance.local

import com.alroro.android.photoworld.domain.IAppInfoRepo
import com.alroro.android.photoworld.domain.localization.IStoreCountryProvider
import com.alroro.android.photoworld.emarsys.EmarsysInfoData

import javax.inject.Inject

class EmarsysInfoRepo @Inject constructor(
    private val storeCountryProvider: IStoreCountryProvider,
    private val appInfoRepo: IAppInfoRepo
) : IEmarsysInfoRepo {

    override fun getEmarsysInfo(): EmarsysInfoData? {
        val storeCountry = storeCountryProvider.getStoreCountry()
        val language = appInfoRepo.appLanguage

        // Language enters the key only for BE with nl: BE/nl gives 'BEnl', BE/fr gives 'BE', NL/nl
        // gives 'NL'; a country absent from the table returns null.
        val key = buildKey(storeCountry, if (storeCountry == "BE" && language == "nl") language else "")
        return infoByKey[key]
    }

    /**
     * Linear scan in list order; the first entry matching both arguments wins, so entries sharing
     * these values return the first one's account.
     */
    override fun getContactFieldValue(appCodeSandbox: String, contactFieldIDSandbox: Int): String? {
        for (data in emarsysInfoList) {
            if (data.appCodeSandbox == appCodeSandbox
                && data.contactFieldIDSandbox == contactFieldIDSandbox
            ) {
                return data.account
            }
        }
        return null
    }

    companion object {

        /**
         * Plain concatenation with no separator; an empty language leaves just the country code.
         */
        fun buildKey(storeCountry: String, language: String) = storeCountry + language

        /**
         * Order matters for getContactFieldValue, which returns the first match.
         */
        private val emarsysInfoList = listOf(
            EmarsysInfoData("shop_at", "AT", "", 1375, 1375, "APP_CODE_AT_1", "APP_CODE_AT_2"),

            EmarsysInfoData("shop_at", "LU", "", 1375, 1375, "APP_CODE_AT_1", "APP_CODE_AT_2"),

            EmarsysInfoData("shop_ch", "CH", "", 15282, 15282, "APP_CODE_CH_1", "APP_CODE_CH_2"),

            EmarsysInfoData("shop_de", "DE", "", 15233, 15233, "APP_CODE_DE_1", "APP_CODE_DE_2"),

            EmarsysInfoData("shop_dk", "DK", "", 15257, 15257, "APP_CODE_DK_1", "APP_CODE_DK_2"),

            EmarsysInfoData("shop_es", "ES", "", 15307, 15307, "APP_CODE_ES_1", "APP_CODE_ES_2"),

            EmarsysInfoData("shop_fr", "FR", "", 1714, 1714, "APP_CODE_FR_1", "APP_CODE_FR_2"),

            EmarsysInfoData("shop_fr", "BE", "", 1714, 1714, "APP_CODE_FR_1", "APP_CODE_FR_2"),

            EmarsysInfoData("shop_it", "IT", "", 15345, 15345, "APP_CODE_IT_1", "APP_CODE_IT_2"),

            EmarsysInfoData("shop_nl", "NL", "", 15370, 15370, "APP_CODE_NL_1", "APP_CODE_NL_2"),

            EmarsysInfoData("shop_nl", "BE", "nl", 15370, 15370, "APP_CODE_NL_1", "APP_CODE_NL_2"),

            EmarsysInfoData("shop_se", "SE", "", 15395, 15395, "APP_CODE_SE_1", "APP_CODE_SE_2"),

            EmarsysInfoData("shop_uk", "GB", "", 15423, 15423, "APP_CODE_UK_1", "APP_CODE_UK_2")
        )

        // keyed by store country plus language; the language is only part of the key for Belgian Dutch
        private val infoByKey = emarsysInfoList.associateBy({ buildKey(it.storeCountry, it.language) }, { it })
    }
}
