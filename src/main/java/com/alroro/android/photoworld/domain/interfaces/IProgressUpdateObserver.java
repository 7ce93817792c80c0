package com.alroro.android.photoworld.domain.interfaces;

public interface IProgressUpdateObserver {
    /**
     * The index is reported together with the total, so observers can work out the fraction.
     */
    void reportProgress(int total, int index);
}
