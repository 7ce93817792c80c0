/*
 * Turns a JSON integer code into a ProductCategory through the companion lookup; one stateless
 * instance is shared.
 */
package com.alroro.android.photoworld.domain.enums

import com.google.gson.JsonDeserializationContext
import com.google.gson.JsonDeserializer
import com.google.gson.JsonElement
import java.lang.reflect.Type

internal class ProductCategoryDeserializer<T> : JsonDeserializer<ProductCategory> {

  override fun deserialize(jsonElement: JsonElement?, type: Type, jsonDeserializationContext: JsonDeserializationContext): ProductCategory? {
    // A null element yields code 0 and so None, while an unknown code yields null.
    val productCategory = jsonElement?.asInt ?: 0

    return ProductCategory.findByProductCategory(productCategory)
  }

  companion object {
    private val instance = ProductCategoryDeserializer<Any>()

    fun createInstance(): ProductCategoryDeserializer<Any> {
      return instance
    }
  }
}
