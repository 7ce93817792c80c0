// Stand-in for Play Core 1.x's Task (com.google.android.play:core, package com.google.android.play.core.tasks), which
// no registry here serves; the served review 2.x has no such package. A task completed with a result or an error.
package com.google.android.play.core.tasks;

import java.util.ArrayList;
import java.util.List;

public class Task<ResultT> {

    private final List<OnCompleteListener<ResultT>> listeners = new ArrayList<>();
    private boolean complete;
    private ResultT result;
    private Exception exception;

    public static <ResultT> Task<ResultT> forResult(ResultT result) {
        Task<ResultT> task = new Task<>();
        task.setResult(result);
        return task;
    }

    public static <ResultT> Task<ResultT> forException(Exception exception) {
        Task<ResultT> task = new Task<>();
        task.setException(exception);
        return task;
    }

    public synchronized boolean isComplete() {
        return complete;
    }

    public synchronized boolean isSuccessful() {
        return complete && exception == null;
    }

    /**
     * Unfinished, this gives null where Play Core throws IllegalStateException; failed, it wraps
     * the error in a plain RuntimeException, not RuntimeExecutionException.
     */
    public synchronized ResultT getResult() {
        if (exception != null) {
            throw new RuntimeException(exception);
        }
        return result;
    }

    public synchronized Exception getException() {
        return exception;
    }

    /**
     * Calls the listener on the current thread, not on the main thread as Play Core does.
     */
    public Task<ResultT> addOnCompleteListener(OnCompleteListener<ResultT> listener) {
        boolean done;
        synchronized (this) {
            done = complete;
            if (!done) {
                listeners.add(listener);
            }
        }
        if (done) {
            listener.onComplete(this);
        }
        return this;
    }

    void setResult(ResultT result) {
        synchronized (this) {
            this.result = result;
            complete = true;
        }
        notifyListeners();
    }

    void setException(Exception exception) {
        synchronized (this) {
            this.exception = exception;
            complete = true;
        }
        notifyListeners();
    }

    private void notifyListeners() {
        List<OnCompleteListener<ResultT>> pending;
        synchronized (this) {
            pending = new ArrayList<>(listeners);
            listeners.clear();
        }
        for (OnCompleteListener<ResultT> listener : pending) {
            listener.onComplete(this);
        }
    }
}
