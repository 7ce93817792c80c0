/*
 * Immutable settings for an in-app popup; Serializable, so it can be put into a Bundle with
 * putSerializable.
 */
package com.alroro.android.photoworld.popupdialogs.models

import java.io.Serializable

class InAppPopUpDialogModel (
    val fragmentTag: String,
    val callCode: Int,
    val dialogGravity: Int,
    val title: String,
    val message: String,
    val cancelBtnText: String?,
    val actionBtnText: String?,
    val showTimeoutSeconds: Int,
    val cancelable: Boolean
) : Serializable
