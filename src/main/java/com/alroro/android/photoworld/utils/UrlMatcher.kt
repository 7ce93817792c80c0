package com.alroro.android.photoworld.utils

import javax.inject.Inject

class UrlMatcher @Inject constructor() : IUrlMatcher
{
    override fun matchesAnyScheme(url: String, urlWithoutScheme: String): Boolean
    {
        var ret = false

        for (elem: UrlScheme in UrlScheme.values())
        {
            // Case-sensitive substring test; the match need not start at the beginning of url.
            if (url.contains(elem.scheme + urlWithoutScheme, false))
            {
                ret = true
                break
            }
        }

        return ret
    }
}
