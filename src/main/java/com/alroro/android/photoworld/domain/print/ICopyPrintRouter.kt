/*
 * Decides from a nullable key-value property map whether copy-print is handled and which
 * NewsFeedActionType applies.
 */
package com.alroro.android.photoworld.domain.print

import com.alroro.android.photoworld.enums.NewsFeedActionType

interface ICopyPrintRouter {
    fun canHandleCopyPrint(propertiesKeyValue: Map<String, String>?): Boolean
    fun resolveActionType(propertiesKeyValue: Map<String, String>?): NewsFeedActionType
}
