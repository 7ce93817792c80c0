/*
 * Holds one Gson instance inside a distinct wrapper type.
 */
package com.alroro.android.photoworld.persistance.remote.pixumapi

import com.google.gson.Gson

class PsoGson(
    val gson: Gson
)
