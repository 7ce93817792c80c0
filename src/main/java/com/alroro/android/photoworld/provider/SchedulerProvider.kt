/*
 * Backs each request with RxJava's shared computation and I/O schedulers and RxAndroid's
 * main-thread scheduler, so the inherited alias methods resolve to these same three.
 */
package com.alroro.android.photoworld.provider

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.core.Scheduler
import io.reactivex.rxjava3.schedulers.Schedulers

class SchedulerProvider :
    ISchedulerProvider {
    override fun computationScheduler(): Scheduler {
        return Schedulers.computation()
    }

    override fun mainThreadScheduler(): Scheduler {
        return AndroidSchedulers.mainThread()
    }

    override fun ioScheduler(): Scheduler {
        return Schedulers.io()
    }
}
