package com.alroro.android.photoworld.domain.interfaces;

public interface IRemoteItem {

    /**
     * Fetches the entry's assets and reports whether all of them were fetched.
     */
    boolean fetch();

}
