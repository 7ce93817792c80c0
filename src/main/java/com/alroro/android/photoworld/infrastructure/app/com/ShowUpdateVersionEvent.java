/*
 * Immutable wrapper around a ClientConfigT passed to the constructor and returned as is by
 * getClientConfig, with no null check.
 */
package com.alroro.android.photoworld.infrastructure.app.com;

import com.alroro.android.photoworld.models.ClientConfigT;

public class ShowUpdateVersionEvent {
    private final ClientConfigT clientConfig;

    public ShowUpdateVersionEvent(ClientConfigT aClientConfig) {
        clientConfig = aClientConfig;
    }

    public ClientConfigT getClientConfig() {
        return clientConfig;
    }
}
