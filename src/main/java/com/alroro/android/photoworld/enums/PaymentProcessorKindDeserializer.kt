package com.alroro.android.photoworld.enums

import com.google.gson.JsonDeserializationContext
import com.google.gson.JsonDeserializer
import com.google.gson.JsonElement
import java.lang.reflect.Type

/**
 * Gson adapter that reads a payment method from its JSON int code through
 * PaymentProcessorKind.fromKind.
 */
internal object PaymentProcessorKindDeserializer :
    JsonDeserializer<PaymentProcessorKind> {
    override fun deserialize(
        json: JsonElement?,
        typeOfT: Type?,
        context: JsonDeserializationContext?
    ): PaymentProcessorKind? {
        // A Kotlin-null element is read as code 0, which gives None. A code that no method has,
        // such as 42, gives null.
        val kind = json?.asInt ?: 0
        val interest: PaymentProcessorKind? = PaymentProcessorKind.fromKind(kind)
        return interest
    }

}
