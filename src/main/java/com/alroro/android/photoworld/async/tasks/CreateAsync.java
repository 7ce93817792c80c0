/*
 * Runs a creator callback on a background thread and delivers its result, with the argument, to an
 * optional handler on the UI thread. Each run is timed with a Firebase Performance trace, which is
 * started in onPreExecute and stopped in onPostExecute or onCancelled. The shared single-thread
 * pool CREATE_ASYNC_THREAD_POOL is available for running these tasks one at a time.
 */
package com.alroro.android.photoworld.async.tasks;

import android.os.AsyncTask;

import com.google.firebase.perf.FirebasePerformance;
import com.google.firebase.perf.metrics.Trace;

import java.security.InvalidParameterException;

public class CreateAsync<TArgument, TCreation> extends AsyncTask<TArgument, Void, TCreation> {

    private static final String TAG = CreateAsync.class.getSimpleName();

    public static AsyncTaskDefaultThreadExecutor CREATE_ASYNC_THREAD_POOL = new AsyncTaskDefaultThreadExecutor();

    private final ICreator<TArgument, TCreation> creator;
    private final ICreatedHandler<TArgument, TCreation> handler;

    private TArgument argument;

    private Trace trace;

    public CreateAsync(ICreatedHandler<TArgument, TCreation> handler, ICreator<TArgument, TCreation> creator) {

        // ensure that allways the creator class are set
        if (creator == null) {
            throw new InvalidParameterException(TAG + " CreateAsync( ICreatedHandler, ICreator ) ICreator param must be non null ");
        }

        this.handler = handler;
        this.creator = creator;
        // The trace is named after this class plus the creator's class name, so runs of different
        // creators are timed separately.
        this.trace = FirebasePerformance.getInstance().newTrace(TAG + creator.getClass().getSimpleName());
    }

    @Override
    protected TCreation doInBackground(TArgument... arguments) {
        // Only the first argument is used; with no arguments the creator receives null.
        if (arguments != null && arguments.length > 0) {
            this.argument = arguments[0];
        }
        TCreation creation = null;
        if (!this.isCancelled()) {
            creation = this.creator.create(this.argument);
        }
        return creation;
    }

    @Override
    protected void onPostExecute(TCreation creation) {
        // A cancelled task never reaches the handler, and a null handler simply discards the
        // result.
        if (!this.isCancelled()) {
            if (this.handler != null) {
                this.handler.onCreated(this.argument, creation);
            }
        }
        if (trace != null) {
            trace.stop();
        }
    }

    @Override
    protected void onCancelled(TCreation creation) {
        if (trace != null) {
            trace.stop();
        }
    }

    @Override
    protected void onPreExecute() {
        super.onPreExecute();
        if (trace != null) {
            trace.start();
        }
    }

    public interface ICreator<TArgument, TCreation> {
        TCreation create(TArgument argument);
    }

    public interface ICreatedHandler<TArgument, TCreation> {
        void onCreated(TArgument argument, TCreation creation);
    }
}
