package com.alroro.android.photoworld.datamanager

import io.reactivex.rxjava3.disposables.Disposable

/**
 * Three ways to start a load of application data: plain, observable, and with an optional location
 * list.
 */
interface ILoadAppDataManager {

    /**
     * Loads application data.
     */
    fun loadAppData()

    /**
     * Loads application data so that the caller can follow the end of the operation.
     *
     * @return a handle to the started load
     */
    fun loadAppDataAndObserve(loadLocationList: Boolean) : Disposable

    /**
     * Loads application data, with the location list if requested.
     */
    fun loadAppDataWithLocations(loadLocationList: Boolean)
}
