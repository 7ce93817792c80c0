/*
 * Property delegates that store typed values in an Android Bundle under a fixed key, so a property
 * declared on Bundle reads and writes that entry. Each nested class handles one value type. A read
 * returns that class's default when the key is absent, and a write replaces any existing entry for
 * the key.
 */
package com.alroro.android.photoworld

import android.os.Bundle
import kotlin.properties.ReadWriteProperty
import kotlin.reflect.KProperty

sealed class BundleDelegate<T>(protected val key: String) : ReadWriteProperty<Bundle, T> {
    class BundleString(key: String, private val defaultValue: String = "") : BundleDelegate<String>(key) {
        /**
         * A missing key yields defaultValue instead of a stored string.
         */
        override fun getValue(thisRef: Bundle, property: KProperty<*>) = thisRef.getString(key, defaultValue)

        override fun setValue(thisRef: Bundle, property: KProperty<*>, value: String) {
            thisRef.putString(key, value)
        }
    }

    class BundleInt(key: String, private val defaultValue: Int = 0) : BundleDelegate<Int>(key) {
        override fun getValue(thisRef: Bundle, property: KProperty<*>) = thisRef.getInt(key, defaultValue)

        override fun setValue(thisRef: Bundle, property: KProperty<*>, value: Int) {
            // Writes go through putValue, which can also be called directly without property
            // delegation; its property argument is never used.
            putValue(thisRef, property, value)
        }

        fun putValue(thisRef: Bundle, property: KProperty<*>, value: Int) {
            thisRef.putInt(key, value)
        }
    }

    class BundleLong(key: String, private val defaultValue: Long = 0) : BundleDelegate<Long>(key) {
        override fun getValue(thisRef: Bundle, property: KProperty<*>) = thisRef.getLong(key, defaultValue)

        override fun setValue(thisRef: Bundle, property: KProperty<*>, value: Long) {
            putValue(thisRef, property, value)
        }

        fun putValue(thisRef: Bundle, property: KProperty<*>, value: Long) {
            thisRef.putLong(key, value)
        }
    }

    /**
     * Unlike the other delegates, this one has no default for defaultValue, so callers must always
     * pass it.
     */
    class BundleBoolean(key: String, private val defaultValue: Boolean) : BundleDelegate<Boolean>(key) {
        override fun getValue(thisRef: Bundle, property: KProperty<*>) = thisRef.getBoolean(key, defaultValue)

        override fun setValue(thisRef: Bundle, property: KProperty<*>, value: Boolean) {
            putValue(thisRef, property, value)
        }

        fun putValue(thisRef: Bundle, property: KProperty<*>, value: Boolean) {
            thisRef.putBoolean(key, value)
        }
    }
}
