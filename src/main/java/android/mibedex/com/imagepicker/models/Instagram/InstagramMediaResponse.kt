/*
 * Gson model of one page of a media listing: the items, plus paging data that tells whether more
 * pages follow.
 */
package android.mibedex.com.imagepicker.models.Instagram

import com.google.gson.annotations.SerializedName

import java.io.Serializable

class InstagramMediaResponse : Serializable {
    @SerializedName("data")
    var data: ArrayList<InstagramMediaData>? = null

    @SerializedName("paging")
    var paging: InstagramPaging? = null
}
