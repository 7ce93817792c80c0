package com.alroro.android.photoworld.main.picker

import android.content.Context

import com.android.volley.toolbox.HttpHeaderParser
import com.google.gson.Gson
import com.alroro.android.photoworld.persistance.remote.pixumapi.PsoGson
import com.alroro.android.photoworld.persistance.remote.pixumapi.response.ApiErrorException
import com.alroro.android.photoworld.persistance.remote.pixumapi.response.ErrorResponse

import java.io.UnsupportedEncodingException
import java.nio.charset.Charset

import okhttp3.Interceptor
import okhttp3.Response

/**
 * Adds encoding and form content-type headers to every request. It turns responses that are not
 * successful into ApiErrorException.
 */
class InstagramApiInterceptor(private val psoGson: PsoGson, private val context: Context) : Interceptor {

    // Always throws; the exception carries the parsed error body when it could be read
    private fun parseErrorResponse(
        response: Response,
        gson: Gson,
        context: Context
    ): Nothing {
        val okHeaders = response
        val errorBody = response.body()
        var errorResponse: ErrorResponse? = null
        // Without a body, the exception is thrown with a null ErrorResponse.
        if (okHeaders != null && errorBody != null) {
            val stringValue: String? = try {
                // Header names map to their values, with a missing value becoming an empty string,
                // as HttpHeaderParser expects.
                val headers: MutableMap<String, String> = okHeaders.headers().names().associate { name ->
                    name to (okHeaders.headers().get(name) ?: "")
                }.toMutableMap()
                val charsetName = HttpHeaderParser.parseCharset(headers)
                val charset = Charset.forName(charsetName)
                String(errorBody.bytes(), charset)
            } catch (e: UnsupportedEncodingException) {
                e.printStackTrace()
                null
            }
            try {
                // A body that cannot be parsed only prints a trace; the exception is still thrown
                // without details.
                errorResponse = gson.fromJson(stringValue, ErrorResponse::class.java)
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
        throw ApiErrorException(errorResponse, context, response)
    }

    override fun intercept(chain: Interceptor.Chain): Response {
        val newRequest = chain.request().newBuilder()
        newRequest.header("AcceptEncoding", "gzip")
        newRequest.header("Content-Type", "application/x-www-form-urlencoded")
        val response = chain.proceed(newRequest.build())
        // parseErrorResponse never returns, so only responses that are successful reach the caller.
        if (!response.isSuccessful) {
            parseErrorResponse(response, psoGson.gson, context)
        }
        return response
    }
}
