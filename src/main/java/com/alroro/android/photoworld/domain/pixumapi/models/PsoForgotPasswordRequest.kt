/*
 * Holds an optional email together with an EmptyRequest, both set once in the constructor and
 * read-only afterwards.
 */
package com.alroro.android.photoworld.domain.pixumapi.models

import com.alroro.android.photoworld.persistance.remote.pixumapi.request.EmptyRequest

class PsoForgotPasswordRequest (email:String?,emptyRequest: EmptyRequest){
    val email:String?
    val emptyRequest:EmptyRequest
    init {
        this.email = email
        this.emptyRequest = emptyRequest
    }
}
