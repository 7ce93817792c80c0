/*
 * Extracts a string parameter from an Intent, preferring the URI query of its data, then a string
 * extra, then a string inside a "payload" bundle extra. Any exception is swallowed and the value
 * found so far, possibly null, is returned.
 */
package com.alroro.android.photoworld.utils

import android.content.Intent
import android.net.Uri
import android.text.TextUtils
import javax.inject.Inject

class IntentHelper @Inject constructor() : IIntentHelper
{
    override fun getIntentParam(notificationIntent: Intent?, key: String): String?
    {
        var value: String? = null
        if (notificationIntent != null)
        {
            try
            {
                // when the intent carries data, the key is looked up only among its query parameters
                val uri: Uri? = notificationIntent.data
                if (uri != null)
                {
                    val queryParameters = uri.queryParameterNames
                    val uriQueryParameters = queryParameters ?: setOf()

                    for (name in uriQueryParameters.iterator())
                    {
                        if (!TextUtils.isEmpty(value))
                            break
                        // Matching ignores case, e.g. key "Id" matches parameter "id", and that
                        // parameter's own spelling is used for getQueryParameter.
                        if (name != null && name.equals(key, true))
                            return uri.getQueryParameter(name)
                    }
                    return value
                }
                value = notificationIntent.getStringExtra(key)
                // An empty string extra counts as missing, so "" falls through to the payload
                // bundle lookup.
                if (value.isNullOrEmpty())
                {
                    value = notificationIntent.getBundleExtra("payload")?.getString(key)
                }
            }
            catch (exc: Exception)
            {
            }
        }
        return value
    }
}
