/*
 * Maps each kind to the lowercase string held in its type property.
 */
package com.alroro.android.photoworld.domain.uploadvalidation.models

enum class PsoValidateImageType(val type: String) {
    Customer("customer"),
    Asset("asset")
}
