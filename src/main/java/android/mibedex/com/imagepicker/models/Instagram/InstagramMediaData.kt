/*
 * Gson model of a single media item, with each field filled from the JSON key named in its
 * annotation; children holds nested items when the item groups several.
 */
package android.mibedex.com.imagepicker.models.Instagram

import com.google.gson.annotations.SerializedName

import java.io.Serializable

class InstagramMediaData : Serializable {
    @SerializedName("id")
    var id: String? = null

    @SerializedName("permalink")
    var permalink: String? = null

    @SerializedName("timestamp")
    var timestamp: String? = null

    @SerializedName("media_type")
    var mediaType: InstagramMediaType? = null

    @SerializedName("media_url")
    var mediaUrl: String? = null

    @SerializedName("children")
    var children: InstagramChildren? = null
}
