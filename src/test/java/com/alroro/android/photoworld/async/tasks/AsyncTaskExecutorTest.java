/*
 * Checks that the default-thread task executor runs its queue one task at a time. It reports each
 * start and finish to the task-execution listener it was given. It counts as idle only once the
 * queue is drained and it has terminated.
 */
package com.alroro.android.photoworld.async.tasks;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.Future;
import java.util.concurrent.TimeUnit;

import org.junit.Test;

public class AsyncTaskExecutorTest {

    @Test
    public void theQueueRunsOneTaskAtATimeAndReportsWhenItIsIdle() throws Exception {
        AsyncTaskDefaultThreadExecutor executor = new AsyncTaskDefaultThreadExecutor();
        final List<String> events = Collections.synchronizedList(new ArrayList<>());
        executor.setTaskExecution(new AsyncTaskExecutor.ITaskExecution() {
            @Override
            public void onTaskStarted(Runnable runnable) {
                events.add("started");
            }

            @Override
            public void onTaskFinished(Runnable runnable) {
                events.add("finished");
            }
        });
        // running tells the test the first task is on its thread; release holds that task there
        // for up to five seconds, so the submitted second task has to wait in the queue while the
        // checks below run.
        final CountDownLatch running = new CountDownLatch(1);
        final CountDownLatch release = new CountDownLatch(1);

        executor.execute(() -> {
            running.countDown();
            try {
                release.await(5, TimeUnit.SECONDS);
            } catch (InterruptedException e) {
                Thread.currentThread().interrupt();
            }
        });
        Future<?> second = executor.submit(() -> events.add("second ran"));

        assertTrue(running.await(5, TimeUnit.SECONDS));
        assertFalse(executor.isIdle());
        assertEquals(1, executor.getRunningTasks().size());
        // One running task and one queued task show that the second was not started beside the
        // first.
        assertEquals(1, executor.getQueue().size());

        // Releasing the first task lets the queue move on; waiting on the second future before
        // shutdown makes sure every listener event is recorded.
        release.countDown();
        second.get(5, TimeUnit.SECONDS);
        executor.shutdown();
        assertTrue(executor.awaitTermination(5, TimeUnit.SECONDS));

        assertTrue(executor.isIdle());
        // The listener brackets each task, so the second task's own event falls between its
        // started and finished; the first task adds no event of its own.
        assertEquals(Arrays.asList("started", "finished", "started", "second ran", "finished"), events);
    }
}
