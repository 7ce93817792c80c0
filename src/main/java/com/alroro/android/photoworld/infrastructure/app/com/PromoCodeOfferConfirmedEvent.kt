/*
 * Stateless marker class whose type is the only information it carries.
 */
package com.alroro.android.photoworld.infrastructure.app.com

class PromoCodeOfferConfirmedEvent
