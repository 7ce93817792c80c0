package com.alroro.android.photoworld.async.tasks;

import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.TimeUnit;

public class AsyncTaskDefaultThreadExecutor
        extends AsyncTaskExecutor {

    /**
     * One thread with an unbounded queue: tasks run one at a time, in submission order, and new
     * ones wait instead of being rejected.
     */
    public AsyncTaskDefaultThreadExecutor() {
        super(
                // core pool size
                1,
                // maximum pool size
                1,
                // keep alive time
                0L, TimeUnit.MILLISECONDS,
                // work queue
                new LinkedBlockingQueue<Runnable>());
    }
}
