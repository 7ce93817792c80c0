/*
 * Retrofit interface for user account calls under /v1/auth/users. Each method only describes a
 * request and returns an unexecuted Call, which the caller must execute or enqueue.
 */
package com.alroro.android.photoworld.persistance.remote.pixumapi

import com.alroro.android.photoworld.persistance.remote.pixumapi.request.EmptyRequest
import com.alroro.android.photoworld.persistance.remote.pixumapi.response.AccountActionsResponse
import com.alroro.android.photoworld.persistance.remote.pixumapi.response.NewsletterRequest
import com.alroro.android.photoworld.persistance.remote.pixumapi.response.NewsletterResponse
import com.alroro.android.photoworld.persistance.remote.pixumapi.response.AlroroUserData
import okhttp3.ResponseBody
import retrofit2.Call
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.PUT
import retrofit2.http.Path
import retrofit2.http.Query

interface AlroroApiService {

    /**
     * Retrofit rejects a null path value with an exception rather than sending the request.
     * Non-null emails are URL-encoded into the path segment.
     */
    @GET("/v1/auth/users/{user_email}/accountActions")
    fun getAccountActions(@Path("user_email") userEmail: String?): Call<AccountActionsResponse>

    /**
     * A null token leaves out the permanentToken query parameter entirely.
     */
    @GET("/v1/auth/users/")
    fun getUser(@Query("permanentToken") idToken: String?): Call<AlroroUserData>

    @PUT("/v1/auth/users/newsletter")
    fun updateNewsletter(@Body newsletter: NewsletterRequest): Call<NewsletterResponse>

    @PUT("/v1/auth/users/{email}/forgotPasswordEmails")
    fun forgotPassword(
        @Path("email") email: String?,
        @Body emptyRequest: EmptyRequest
    ): Call<ResponseBody>
}
