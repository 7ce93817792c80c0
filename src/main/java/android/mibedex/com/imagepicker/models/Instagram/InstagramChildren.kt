/*
 * Gson model holding the list of media items nested under a media entry.
 */
package android.mibedex.com.imagepicker.models.Instagram

import com.google.gson.annotations.SerializedName

import java.io.Serializable

class InstagramChildren : Serializable {
    @SerializedName("data")
    var data: ArrayList<InstagramMediaData>? = null
}
