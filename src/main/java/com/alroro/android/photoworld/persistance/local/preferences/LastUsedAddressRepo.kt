/*
 * Stores the last used address as Gson JSON under one shared-preferences key, using the injected
 * Gson instance for both reading and writing.
 */
package com.alroro.android.photoworld.persistance.local.preferences

import android.content.Context
import android.mibedex.com.imagepicker.util.PreferencesWrapper
import com.google.gson.Gson
import com.alroro.android.photoworld.logger.Logger
import com.alroro.android.photoworld.models.address.AddressBaseData
import javax.inject.Inject

class LastUsedAddressRepo @Inject constructor(context: Context, private var gson: Gson) : PreferencesWrapper(context, null),
    ILastUsedAddressRepo {

    /**
     * Both accessors catch and log exceptions, so malformed JSON reads as null and a failed write
     * is silent.
     */
    override var lastUsedAddress: AddressBaseData?
        get() {
            try {
                val json = preferences.getString(ADDRESS_DATA_KEY, "")
                if (!json.isNullOrEmpty()) {
                    return gson.fromJson(json, AddressBaseData::class.java)
                }
            } catch (e: Exception) {
                Logger.logError(logTag, e.message, e)
            }
            return null
        }
        set(addressBaseData) {
            try {
                // Gson writes null as the text "null", which the getter parses back to null, so
                // assigning null clears the address.
                val json = gson.toJson(addressBaseData)
                val editor = preferences.edit()
                editor.putString(ADDRESS_DATA_KEY, json)
                editor.commit()
            } catch (e: Exception) {
                Logger.logError(logTag, e.message, e)
            }
        }

    companion object {
        private val logTag: String = LastUsedAddressRepo::class.java.simpleName

        private const val ADDRESS_DATA_KEY = "AddressRepo.address_data"
    }
}
