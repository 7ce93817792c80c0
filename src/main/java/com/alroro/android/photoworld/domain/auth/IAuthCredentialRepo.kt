package com.alroro.android.photoworld.domain.auth

import com.alroro.android.photoworld.domain.auth.models.PsoAuthCredentials

/**
 * Interface for reading and writing authentication credentials
 */
interface IAuthCredentialRepo {
    /**
     * Null when nothing is stored; callers then create anonymous credentials.
     */
    val credentials: PsoAuthCredentials?
    fun saveCredentials(authCredentials: PsoAuthCredentials?)
}
