/*
 * Immutable, Gson-mapped app metadata for a creation, made of nineteen values, each held in a val
 * property whose serialized key equals its name. Unlike most models here, it has no init block and
 * no validate method, so no combination of values is rejected and the nullable fields may be null
 * in any mix. Only suppressImageQualityErrors and packageIconStyle are non-null.
 */
package com.alroro.android.photoworld.domain.creation.models

import com.google.gson.annotations.SerializedName

import java.io.Serializable

/**
 * No parameter has a default, so every caller must pass all nineteen arguments in order, giving
 * null explicitly for absent nullable values.
 */
class PsoCreationAppMeta(title: String?,
                         contentThemeId: String?,
                         coverThemeId: String?,
                         customContentLayoutId: String?,
                         customCoverLayoutId: String?,
                         isMagicBook: Boolean?,
                         locale: String?,
                         localId: String?,
                         category: Int?,
                         minimumInitialPhotos: Int?,
                         maxPageCount: Int?,
                         minPageCount: Int?,
                         defaultPageLayoutId: String?,
                         bookDescription: String?,
                         productParametersId: String?,
                         packageId: String?,
                         physicalSizeScaleFactor: Float?,
                         suppressImageQualityErrors: Boolean,
                         packageIconStyle: Int) : Serializable {
    @SerializedName(value = "title")                    val title: String? = title
    @SerializedName(value = "contentThemeId")           val contentThemeId: String? = contentThemeId
    @SerializedName(value = "coverThemeId")             val coverThemeId: String? = coverThemeId
    @SerializedName(value = "customContentLayoutId")    val customContentLayoutId: String? = customContentLayoutId
    @SerializedName(value = "customCoverLayoutId")      val customCoverLayoutId: String? = customCoverLayoutId
    /**
     * Nullable Boolean, so an absent value stays distinct from false.
     */
    @SerializedName(value = "isMagicBook")              val isMagicBook: Boolean? = isMagicBook
    @SerializedName(value = "locale")                   val locale: String? = locale
    @SerializedName(value = "localId")                  val localId: String? = localId
    /**
     * Plain nullable Int; no range is checked.
     */
    @SerializedName(value = "category")                 val category: Int? = category
    @SerializedName(value = "minimumInitialPhotos")     val minimumInitialPhotos: Int? = minimumInitialPhotos
    /**
     * Stored as given; no relation between maxPageCount and minPageCount is enforced here.
     */
    @SerializedName(value = "maxPageCount")             val maxPageCount: Int? = maxPageCount
    @SerializedName(value = "minPageCount")             val minPageCount: Int? = minPageCount
    @SerializedName(value = "defaultPageLayoutId")      val defaultPageLayoutId: String? = defaultPageLayoutId
    @SerializedName(value = "bookDescription")          val bookDescription: String? = bookDescription
    @SerializedName(value = "productParametersId")      val productParametersId: String? = productParametersId
    @SerializedName(value = "packageId")                val packageId: String? = packageId
    /**
     * Nullable Float; with Gson's default settings a null value is left out of the JSON unless
     * serializeNulls is enabled.
     */
    @SerializedName(value = "physicalSizeScaleFactor")  val physicalSizeScaleFactor: Float? = physicalSizeScaleFactor
    /**
     * Non-null Boolean, so unlike isMagicBook it cannot express an unknown state, and it is always
     * present when serialized.
     */
    @SerializedName(value = "suppressImageQualityErrors") val suppressImageQualityErrors: Boolean = suppressImageQualityErrors
    /**
     * Non-null Int, always serialized; any integer value is accepted.
     */
    @SerializedName(value = "packageIconStyle")         val packageIconStyle: Int = packageIconStyle
}
