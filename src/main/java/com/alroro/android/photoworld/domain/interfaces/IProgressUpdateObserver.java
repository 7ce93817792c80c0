package com.alroro.android.photoworld.domain.interfaces;

public interface IProgressUpdateObserver {
    /**
     * Progress is reported together with total, so observers can work out the fraction.
     */
    void reportProgress(int progress, int total);
}
