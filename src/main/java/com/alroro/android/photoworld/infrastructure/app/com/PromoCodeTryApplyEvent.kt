/*
 * Holds the non-null promo code string to try, set once at construction.
 */
package com.alroro.android.photoworld.infrastructure.app.com

class PromoCodeTryApplyEvent(val promoCode: String)
