/*
 * Declares checking whether a URL contains a scheme-less address under some scheme.
 */
package com.alroro.android.photoworld.utils

interface IUrlMatcher
{
    fun matchesAnyScheme(url: String, urlWithoutScheme: String): Boolean
}
