package android.mibedex.com.imagepicker.models.Instagram

import com.google.gson.annotations.SerializedName

import java.io.Serializable

/**
 * Gson leaves any field absent from the JSON as null, so every member here is nullable.
 */
class InstagramPaging : Serializable {
    /**
     * Use after cursor to retrieve the next page of data
     */
    @SerializedName("cursors")
    var cursors: InstagramCursors? = null

    /**
     * If not null or empty, more pages available
     */
    @SerializedName("next")
    var next: String? = null

    /**
     * Non null if prev page exists.
     */
    @SerializedName("previous")
    var previous: String? = null

    /**
     * Next not null or empty if more pages exist
     * @return boolean if more pages exist
     */
    fun hasMorePages(): Boolean {
        // A missing next link and an empty one both count as the last page.
        return !next.isNullOrEmpty()
    }
}
