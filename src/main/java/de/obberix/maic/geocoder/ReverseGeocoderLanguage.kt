package de.obberix.maic.geocoder

/**
 * Language enumeration for reverse geocode results.
 */
enum class ReverseGeocoderLanguage(val shortCode: String) {
    /**
     * Short codes are sent as the Accept-Language header in online lookups.
     */
    EN("en"),
    DE("de"),
    FR("fr"),
    DA("da"),
    NO("no"),
    SV("sv")
}

/**
 * The language whose names stand in where the requested language has none.
 */
fun defaultLanguage(): ReverseGeocoderLanguage = ReverseGeocoderLanguage.EN
