/*
 * Carries one UpdateShippingAddress supplied at construction; with no setter, the getter always
 * returns that same reference, including null if null was passed.
 */
package com.alroro.android.photoworld.infrastructure.app.com;

import com.alroro.android.photoworld.models.UpdateShippingAddress;

public class ShowUpdateAddressScreenEvent {
    private UpdateShippingAddress updateShippingAddress;

    public ShowUpdateAddressScreenEvent(UpdateShippingAddress shippingAddress) {
        updateShippingAddress = shippingAddress;
    }

    public UpdateShippingAddress getUpdateShippingAddress() {
        return updateShippingAddress;
    }
}
