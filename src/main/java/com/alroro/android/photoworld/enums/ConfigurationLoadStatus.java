/*
 * Stages of configuration loading, each with an int status from 0 to 2; no lookup from status back
 * to constant exists.
 */
package com.alroro.android.photoworld.enums;

public enum ConfigurationLoadStatus {
    STARTED(0),
    LOADED(1),
    ERROR(2);
    
    final int mStatus;

    private ConfigurationLoadStatus(int status) {
        this.mStatus = status;
    }

    public int getStatus() {
        return this.mStatus;
    }
}
