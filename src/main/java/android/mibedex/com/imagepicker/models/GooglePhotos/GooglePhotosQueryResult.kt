/*
 * Pairs one page of protobuf query results, which may be null, with the string token given for
 * fetching the next page.
 */
package android.mibedex.com.imagepicker.models.GooglePhotos

import com.google.protobuf.MessageOrBuilder

class GooglePhotosQueryResult<E : MessageOrBuilder?> {
    val nextPageToken: String
    val queryResult: List<E>?

    constructor(queryResult: List<E>?, nextPageToken: String) {
        this.queryResult = queryResult
        this.nextPageToken = nextPageToken
    }
}
