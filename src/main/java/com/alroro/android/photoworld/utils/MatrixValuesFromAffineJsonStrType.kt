/*
 * Gson TypeToken describing a nullable array of nullable Floats for reflective deserialization.
 */
package com.alroro.android.photoworld.utils

import com.google.gson.reflect.TypeToken

class MatrixValuesFromAffineJsonStrType : TypeToken<Array<Float?>?>()
