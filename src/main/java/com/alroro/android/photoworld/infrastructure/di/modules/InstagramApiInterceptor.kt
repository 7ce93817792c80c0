/*
 * OkHttp interceptor that sets two headers on each outgoing request and turns any non-successful
 * response into a thrown ApiErrorException. On failure, it reads the body as text using the
 * charset found in the response headers. It then tries to parse that text into an ErrorResponse
 * with the injected Gson. Finally, it passes the parsed result, the application context and the
 * response to the exception.
 */
package com.alroro.android.photoworld.infrastructure.di.modules

import android.content.Context

import com.android.volley.toolbox.HttpHeaderParser
import com.google.gson.Gson
import com.alroro.android.photoworld.infrastructure.di.annotations.AppContext
import com.alroro.android.photoworld.persistance.remote.pixumapi.PsoGson
import com.alroro.android.photoworld.persistance.remote.pixumapi.response.ApiErrorException
import com.alroro.android.photoworld.persistance.remote.pixumapi.response.ErrorResponse

import java.io.IOException
import java.io.UnsupportedEncodingException
import java.nio.charset.Charset

import javax.inject.Inject

import okhttp3.Interceptor
import okhttp3.Response

class InstagramApiInterceptor @Inject constructor(private val gson: PsoGson,
                                                  @AppContext private val appContext: Context) : Interceptor {
    @Throws(IOException::class)
    override fun intercept(chain: Interceptor.Chain): Response {
        val builder = chain.request().newBuilder()
        builder.header("AcceptEncoding", "gzip")
        builder.header("Content-Type", "application/json")
        val response = chain.proceed(builder.build())
        // As OkHttp defines isSuccessful, a response is non-successful when its HTTP status falls
        // outside 200..299.
        if (!response.isSuccessful) {
            // throwApiError always throws, so a failing response never reaches the return below.
            throwApiError(response, gson.gson, appContext)
        }
        return response
    }

    @Throws(IOException::class)
    private fun throwApiError(response: Response, gson: Gson, context: Context) {
        var bodyString: String? = null
        var error: ErrorResponse? = null
        val httpResponse = response
        val body = response.body()
        if (httpResponse != null && body != null) {
            try {
                // Volley's charset parser takes a map of header names to values, so OkHttp's
                // headers are copied into one here.
                val headers = mutableMapOf<String?, String?>()
                httpResponse.headers().names().forEach {
                    headers[it] = httpResponse.headers()[it] ?: ""
                }
                val charset = Charset.forName(HttpHeaderParser.parseCharset(headers))

                //Response body
                bodyString = String(body.bytes(), charset)
            } catch (e: UnsupportedEncodingException) {
                e.printStackTrace()
            }

            try {
                // Malformed JSON is caught and leaves error null. If reading the body failed,
                // bodyString is still null and Gson returns null for it.
                error = gson.fromJson<ErrorResponse>(bodyString, ErrorResponse::class.java)
            } catch (e: Exception) {
                e.printStackTrace()
            }

        }

        // Thrown even when the body could not be read or parsed, in which case error is null.
        throw ApiErrorException(error, context, response)
    }
}
