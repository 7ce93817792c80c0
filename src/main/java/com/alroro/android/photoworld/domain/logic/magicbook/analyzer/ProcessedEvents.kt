/*
 * Serializable list of cluster identifiers that have already been evaluated.
 */
package com.alroro.android.photoworld.domain.logic.magicbook.analyzer

import java.io.Serializable

class ProcessedEvents : Serializable {
    val events: MutableList<String> = mutableListOf()
}
