package com.alroro.android.photoworld.provider

import io.reactivex.rxjava3.core.Scheduler

/**
 * Callers get RxJava schedulers through this interface, so other schedulers can be supplied.
 */
internal interface ISchedulerProvider {
    fun computationScheduler(): Scheduler
    fun mainThreadScheduler(): Scheduler
    fun ioScheduler(): Scheduler

    // The names the callers use for the same three schedulers.
    fun io(): Scheduler = ioScheduler()
    fun background(): Scheduler = ioScheduler()
    fun getIoScheduler(): Scheduler = ioScheduler()
    fun getIOScheduler(): Scheduler = ioScheduler()
    fun computation(): Scheduler = computationScheduler()
    fun mainThread(): Scheduler = mainThreadScheduler()
    fun ui(): Scheduler = mainThreadScheduler()
    fun getMainThreadScheduler(): Scheduler = mainThreadScheduler()
}
