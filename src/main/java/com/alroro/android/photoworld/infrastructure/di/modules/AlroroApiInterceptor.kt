/*
 * Adds fixed headers to each outgoing request and turns every response whose code is outside
 * 200–299 into a thrown ApiErrorException. intercept rewrites the request and proceeds down the
 * chain. On failure it passes the response to throwApiErrorException, which decodes the body with
 * the charset named in the network response's headers and tries to parse it as ErrorResponse.
 */
package com.alroro.android.photoworld.infrastructure.di.modules

import android.content.Context
import com.android.volley.toolbox.HttpHeaderParser
import com.google.gson.Gson
import com.alroro.android.photoworld.infrastructure.di.annotations.AppContext
import com.alroro.android.photoworld.persistance.remote.pixumapi.PsoGson
import com.alroro.android.photoworld.persistance.remote.pixumapi.response.ApiErrorException
import com.alroro.android.photoworld.persistance.remote.pixumapi.response.ErrorResponse
import java.io.UnsupportedEncodingException
import java.nio.charset.Charset
import java.util.LinkedHashMap
import kotlin.text.Charsets
import okhttp3.Interceptor
import okhttp3.Response

class AlroroApiInterceptor(
        private val userAgent: String,
        private val gson: PsoGson,
        @AppContext private val appContext: Context) : Interceptor {

    /**
     * Always throws. The JSON error body of a response from the network is parsed into
     * ErrorResponse; otherwise ErrorResponse is null.
     */
    private fun throwApiErrorException(
            response: Response,
            gson: Gson,
            context: Context): Nothing {
        // networkResponse is null when the response was served without the network, so such errors
        // are thrown with a null ErrorResponse.
        val priorResponse = response.networkResponse()
        val body = response.body()

        val errorResponse: ErrorResponse?
        if (priorResponse != null && body != null) {
            val dataString: String? = try {
                val headers = LinkedHashMap<String, String>()
                priorResponse.headers().names().map {
                    headers.put(it, priorResponse.headers()[it].orEmpty())
                }
                val bytesData = body.bytes()
                // parseCharset takes the charset parameter of Content-Type, e.g. ISO-8859-1 from
                // "application/json; charset=ISO-8859-1", and falls back to UTF-8 when none is
                // given.
                val charsetName = HttpHeaderParser.parseCharset(headers, Charsets.UTF_8.name())
                String(bytesData, Charset.forName(charsetName))
            } catch (e: UnsupportedEncodingException) {
                e.printStackTrace()
                null
            }

            errorResponse = try {
                // Gson returns null for a null string, and malformed JSON is caught below, so an
                // unreadable body still ends in the exception, just with a null ErrorResponse.
                gson.fromJson(dataString, ErrorResponse::class.java)
            } catch (ex: Exception) {
                ex.printStackTrace()
                null
            }
        } else {
            errorResponse = null
        }

        throw ApiErrorException(errorResponse, context, response)
    }

    override fun intercept(chain: Interceptor.Chain): Response {
        val request = chain.request()
        val builder = request.newBuilder()
        // header() replaces any value of the same name, so these override headers the caller set.
        builder.header("AcceptEncoding", "gzip")
                .header("Content-Type", "application/json")
                .header("User-Agent", userAgent)

        val response = chain.proceed(builder.build())
        if (!response.isSuccessful) {
            throwApiErrorException(response, gson.gson, appContext)
        }

        return response
    }
}
