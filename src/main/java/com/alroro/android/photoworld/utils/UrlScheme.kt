/*
 * Lists the http and https prefixes; makeUrl prepends the chosen prefix to the given text
 * unchanged.
 */
package com.alroro.android.photoworld.utils

enum class UrlScheme constructor(val scheme: String)
{
    Http("http://"),
    Https("https://");

    fun makeUrl(urlWithoutScheme: String): String
    {
        return scheme + urlWithoutScheme
    }
}
