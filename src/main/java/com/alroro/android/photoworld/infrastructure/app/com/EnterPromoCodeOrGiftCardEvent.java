/*
 * Marker message with no data; only its type matters.
 */
package com.alroro.android.photoworld.infrastructure.app.com;

public class EnterPromoCodeOrGiftCardEvent {

    public EnterPromoCodeOrGiftCardEvent() {
    }

}
