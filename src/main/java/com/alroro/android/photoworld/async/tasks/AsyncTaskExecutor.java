/*
 * Thread pool that records which tasks are currently executing and can report each start and
 * finish to an optional listener. beforeExecute adds a task to the shared synchronized list and
 * notifies the listener; afterExecute removes it and notifies again. As a result, isIdle reports
 * true only when no task is executing, even if tasks are still queued.
 */
package com.alroro.android.photoworld.async.tasks;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.BlockingQueue;
import java.util.concurrent.FutureTask;
import java.util.concurrent.RunnableFuture;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;

/**
 * Class that customize an Thread Executor and keeps track of the running tasks.
 */
public class AsyncTaskExecutor extends ThreadPoolExecutor {

    private ITaskExecution taskExecution;
    /**
     * Iterating this list, including through getRunningTasks, needs a synchronized block on the
     * list, as the synchronizedList wrapper requires.
     */
    private final List<Runnable> runningTasks = Collections.synchronizedList(new ArrayList<Runnable>());

    public AsyncTaskExecutor(int corePoolSize, int maximumPoolSize, long keepAliveTime,
                             TimeUnit unit, BlockingQueue<Runnable> workQueue) {
        super(corePoolSize, maximumPoolSize, keepAliveTime, unit, workQueue);
    }

    @Override
    protected <T> RunnableFuture<T> newTaskFor(Runnable runnable, T value) {
        // The wrapper's toString returns the wrapped runnable's, so tasks passed to submit show up
        // readably in the running list and in listener callbacks.
        return new FutureTask<T>(runnable, value) {
            @Override
            public String toString() {
                return runnable.toString();
            }
        };
    }

    public final List<Runnable> getRunningTasks() {
        return runningTasks;
    }

    @Override
    protected void afterExecute(Runnable r, Throwable t) {
        super.afterExecute(r, t);
        // Removal happens after the task has run, whether it returned normally or threw.
        this.runningTasks.remove(r);
        if (this.getTaskExecution() != null) {
            this.getTaskExecution().onTaskFinished(r);
        }
    }

    /**
     * @return the taskExecution
     */
    public final ITaskExecution getTaskExecution() {
        return taskExecution;
    }

    @Override
    protected void beforeExecute(Thread t, Runnable r) {
        super.beforeExecute(t, r);
        this.runningTasks.add(r);
        if (this.getTaskExecution() != null) {
            this.getTaskExecution().onTaskStarted(r);
        }
    }

    public final boolean isIdle() {
        return this.runningTasks.isEmpty();
    }

    public void setTaskExecution(ITaskExecution taskExecution) {
        this.taskExecution = taskExecution;
    }

    public interface ITaskExecution {
        void onTaskStarted(Runnable runnable);

        void onTaskFinished(Runnable runnable);
    }
}
