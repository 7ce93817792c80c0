package com.alroro.android.photoworld.provider

import io.reactivex.rxjava3.core.Scheduler

/**
 * Callers get RxJava schedulers through this interface, so other schedulers can be supplied.
 */
internal interface ISchedulerProvider {
    fun computationScheduler(): Scheduler
    fun mainThreadScheduler(): Scheduler
    fun ioScheduler(): Scheduler
}
