/*
 * Gson model of the before and after cursor strings used to page through media lists.
 */
package android.mibedex.com.imagepicker.models.Instagram

import com.google.gson.annotations.SerializedName

import java.io.Serializable

class InstagramCursors : Serializable {
    @SerializedName("after")
    var after: String? = null

    @SerializedName("before")
    var before: String? = null
}
