package com.alroro.android.photoworld.logger

import android.util.Log

import java.util.concurrent.ConcurrentLinkedQueue
import java.util.concurrent.atomic.AtomicInteger

/**
 * Queue that receives [LogMessageEntity] instances from logging calls and lets a
 * separate background thread drain them to [ILogWriter].
 */
class ConcurrentQueue(private val logWriter: ILogWriter?) : Runnable {

    companion object {
        private val logTag = ConcurrentQueue::class.java.simpleName
        /**
         * Shared by all instances; every enqueue resets it to 5000.
         */
        private val backoffMillis = AtomicInteger(5000)
        private val pendingEntries = ConcurrentLinkedQueue<LogMessageEntity>()
    }

    /**
     * Drains [pendingEntries] in one synchronized pass so all queued
     * messages are handed to the writer as one batch.
     */
    private fun drainToWriter() {
        val batch = mutableListOf<LogMessageEntity>()
        synchronized(pendingEntries) {
            while (pendingEntries.isNotEmpty()) {
                pendingEntries.poll()?.let { batch.add(it) }
            }
        }
        // Written outside the lock so that enqueue is not blocked by file I/O.
        try {
            logWriter?.writeEntries(batch)
        } catch (e: Exception) {
            Log.e(logTag, e.message, e)
        }
    }

    /**
     * Appends one log entry to the queue and notifies the worker thread
     * when the queue contains at least 512 entries or the worker is idle.
     */
    fun enqueue(item: LogMessageEntity) {
        synchronized(pendingEntries) {
            pendingEntries.add(item)
            val workerIdle = backoffMillis.getAndSet(5000) >= 120000
            // Smaller bursts are picked up when the timed wait expires.
            if (pendingEntries.size >= 512 || workerIdle) {
                (pendingEntries as java.lang.Object).notify()
            }
        }
    }

    /** Synchronously writes all pending entries (e.g. before shutdown). */
    fun flush() {
        drainToWriter()
    }

    override fun run() {
        while (true) {
            drainToWriter()
            try {
                synchronized(pendingEntries) {
                    // wait with a doubling timeout; past the limit wait until notified
                    if (backoffMillis.get() >= 120000) {
                        (pendingEntries as java.lang.Object).wait()
                    } else {
                        (pendingEntries as java.lang.Object).wait(backoffMillis.get().toLong())
                        // Waits run 5, 10, 20, 40, 80 s; at 160000 the limit is passed and the
                        // next wait lasts until an entry arrives.
                        backoffMillis.set(backoffMillis.get() * 2)
                    }
                }
            } catch (ie: InterruptedException) {
                // The loop keeps running after an interrupt, so this thread never exits.
                Logger.logError(logTag, ie.message, ie)
            }
        }
    }
}
