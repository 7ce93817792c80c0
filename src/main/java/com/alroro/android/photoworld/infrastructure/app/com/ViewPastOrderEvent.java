/*
 * Holds a single order id string, set in the constructor and read through getOrderId.
 */
package com.alroro.android.photoworld.infrastructure.app.com;

public class ViewPastOrderEvent {
    private String orderId;

    public ViewPastOrderEvent(String orderId) {
        this.orderId = orderId;
    }

    public String getOrderId() {
        return orderId;
    }
}
