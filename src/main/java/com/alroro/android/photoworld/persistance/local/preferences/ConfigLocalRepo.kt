/*
 * Supplies configuration from two sources. The client config is cached as Gson JSON in shared
 * preferences. The product builder config is parsed from a JSON asset bundled with the app and is
 * never written. Both use the injected Gson instance.
 */
package com.alroro.android.photoworld.persistance.local.preferences

import android.content.Context
import android.mibedex.com.imagepicker.util.PreferencesWrapper
import com.google.gson.Gson
import com.alroro.android.photoworld.domain.config.IConfigLocalRepo
import com.alroro.android.photoworld.infrastructure.di.annotations.AppContext
import com.alroro.android.photoworld.models.ClientConfigT
import com.alroro.android.photoworld.models.ProductBuilderConfigT
import com.alroro.android.photoworld.utils.Utils
import java.io.IOException
import javax.inject.Inject

class ConfigLocalRepo @Inject constructor(@AppContext context: Context,
                                          private val gson: Gson
) : PreferencesWrapper(context, null), IConfigLocalRepo {

    /**
     * Returns null until saveClientConfig has stored a value, because the empty default skips
     * parsing.
     */
    override fun getCachedClientConfig(): ClientConfigT? {
        var apiConfig: ClientConfigT? = null
        val jsonString = preferences.getString(clientConfigKey, "")
        if (!jsonString.isNullOrEmpty()) {
            apiConfig = gson.fromJson(jsonString, ClientConfigT::class.java)
        }

        return apiConfig
    }

    // The product builder config is bundled with the app as an asset
    @Throws(IOException::class)
    override fun getCachedProductBuilderConfig(): ProductBuilderConfigT? {
        // Each call reads and parses the asset again, with no in-memory copy kept between calls,
        // and an empty or null text yields null.
        val jsonString = Utils.readAssetAsString("config/bookconfig.json")

        return try {
            if (!jsonString.isNullOrEmpty())
                gson.fromJson(jsonString, ProductBuilderConfigT::class.java)
            else null
        } catch (e: IOException) {
            null
        }
    }

    /**
     * A null config is ignored, so the previously cached value stays in place rather than being
     * cleared.
     */
    override fun saveClientConfig(config: ClientConfigT?) {
        config?.let {
            val configJson = gson.toJson(it)
            val editor = this.preferences.edit()
            editor.putString(clientConfigKey, configJson)
            editor.commit()
        }
    }

    companion object {
        private const val clientConfigKey = "com.alroro.android.photoworld.client.config"
    }
}
