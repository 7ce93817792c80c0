/*
 * Validation error codes whose Gson wire names come from @SerializedName. errorCode holds a
 * separate number: -1 for None and 0 to 3 for the rest.
 */
package com.alroro.android.photoworld.domain.creationvalidation

import com.google.gson.annotations.SerializedName
import java.io.Serializable

enum class ValidationErrorCode(val errorCode: Int) : Serializable {
    /**
     * Gson matches this name exactly, so the JSON must contain NoNe to map to None.
     */
    @SerializedName("NoNe")
    None(-1),

    @SerializedName("PAGE_COUNT_INVALID")
    PageCountInvalid(0),

    @SerializedName("IMAGE_INVALID")
    ImageInvalid(1),

    @SerializedName("PAGE_COUNT_READ_ERROR")
    PageCountReadError(2),

    @SerializedName("IMAGE_READ_ERROR")
    ImageReadError(3);
}
