/*
 * Holds one non-null promo code string, set once at construction.
 */
package com.alroro.android.photoworld.infrastructure.app.com

class PromoCodeFromIntentReceivedEvent(val promoCode: String)
