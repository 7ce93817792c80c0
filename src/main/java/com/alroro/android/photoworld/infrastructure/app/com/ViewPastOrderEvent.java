package com.alroro.android.photoworld.infrastructure.app.com;

/**
 * Event exposing an order id String through getOrderId.
 */
public class ViewPastOrderEvent {
    private String orderId;

    public ViewPastOrderEvent() {
    }

    public String getOrderId() {
        return orderId;
    }
}
