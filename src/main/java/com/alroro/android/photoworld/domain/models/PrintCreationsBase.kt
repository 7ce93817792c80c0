/*
 * A serializable record that links a creation UUID and an optional page UID to a print id.
 */
package com.alroro.android.photoworld.domain.models

import java.io.Serializable

class PrintCreationsBase : Serializable {
    var printID: Long? = null
    var creationUUID: String? = null
    var pageUID: String? = null
    var id: Long? = null

    /**
     * Leaves every field null.
     */
    constructor() {

    }

    constructor(
        printId: Long,
        creationUUID: String,
        pageUID: String?
    ) {
        this.printID = printId
        this.creationUUID = creationUUID
        this.pageUID = pageUID
    }

    /**
     * Delegates to the three-argument constructor first, then sets the id.
     */
    constructor(
        id: Long?,
        printId: Long,
        creationUUID: String,
        pageUID: String?
    ) : this(printId, creationUUID, pageUID) {
        this.id = id
    }
}
