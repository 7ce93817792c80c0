// Stand-in for Firebase Performance Monitoring's Trace (com.google.firebase:firebase-perf), which no registry here
// serves. It only measures the time between start() and stop() in memory; nothing is reported.
package com.google.firebase.perf.metrics;

import android.os.SystemClock;

public class Trace {

    private final String name;
    private long startTime = -1L;
    private long duration = -1L;

    public Trace(String name) {
        this.name = name;
    }

    public void start() {
        startTime = SystemClock.elapsedRealtime();
    }

    public void stop() {
        if (startTime >= 0) {
            duration = SystemClock.elapsedRealtime() - startTime;
        }
    }

    public String getName() {
        return name;
    }
}
