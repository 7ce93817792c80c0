package com.alroro.android.photoworld.domain.interfaces;

public interface IRemoteItem {

    /**
     * Each remote entry reports whether it is currently available.
     */
    boolean isAvailable();

}
