/*
 * Periodically asks the upload manager to start its upload service, but only on ticks where the
 * device repo reports a connected network. start creates a single-thread scheduled executor that
 * runs the tick at once and then every N seconds. N comes from the client config, or is 30 by
 * default. stop shuts the executor down, and the constructor fills the injected fields through the
 * application component.
 */
package com.alroro.android.photoworld.services;

import com.alroro.android.photoworld.ApplicationContext;
import com.alroro.android.photoworld.DataHolder;
import com.alroro.android.photoworld.datamanager.IUploadManager;
import com.alroro.android.photoworld.domain.IDeviceRepo;
import com.alroro.android.photoworld.logger.Logger;
import com.alroro.android.photoworld.models.ClientConfigT;

import java.util.concurrent.Executors;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.TimeUnit;

import javax.inject.Inject;

import org.greenrobot.eventbus.EventBus;

public class Scheduler {
    @Inject EventBus injector;
    @Inject IUploadManager uploadManager;
    @Inject
    protected IDeviceRepo deviceRepo;

    private final String logTag = Scheduler.class.getName();
    /**
     * Null while stopped; only the synchronized start and stop change it.
     */
    private ScheduledExecutorService executor = null;
    private static int DEFAULT_FREQUENCY_SECONDS = 30;

    public Scheduler() {
        ApplicationContext.getInstance().getApplicationComponent().inject(this);
    }

    private class ScheduledUploadTask implements Runnable {
        private final String logTag = ScheduledUploadTask.class.getName();
        @Override
        public void run() {
            // Catching everything matters because, with scheduleAtFixedRate, one uncaught
            // exception would cancel every later run.
            try {
                // Checked on every tick, so without a connected network each run does nothing.
                if(deviceRepo.isNetworkConnected()){
                    triggerUpload();
                }
            } catch (Exception e) {
                Logger.INSTANCE.logError(logTag, e.getLocalizedMessage(), e);
            }
        }

        private void triggerUpload(){
            uploadManager.startUploadService();
        }
    }

    private int getSaveDraftFrequency(){
        // The config value is kept only when present and positive: 60 stays 60, 0 or -5 becomes
        // 30, and an exception while reading leaves 30.
        int saveDraftFrequencySeconds = DEFAULT_FREQUENCY_SECONDS;

        try {
            ClientConfigT clientConfigT = DataHolder.getInstance().getClientConfig();
            if(clientConfigT != null && clientConfigT.getMixpanel() != null){
                saveDraftFrequencySeconds = DataHolder.getInstance().getClientConfig().getMixpanel().getSaveDraftFrequencySeconds();
            }

            if(saveDraftFrequencySeconds <= 0){
                saveDraftFrequencySeconds = DEFAULT_FREQUENCY_SECONDS;
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

        return saveDraftFrequencySeconds;
    }

    public synchronized void start(){
        // Stopping first keeps a single executor ticking, and a repeated start restarts the timer
        // and rereads the period.
        if(executor != null) stop();

        Logger.INSTANCE.logInfo(logTag, "Scheduler -> starting" );
        executor = Executors.newSingleThreadScheduledExecutor();
        // An initial delay of 0 runs the first check immediately, and the period is read once per
        // start.
        executor.scheduleAtFixedRate(new ScheduledUploadTask(), 0, getSaveDraftFrequency(), TimeUnit.SECONDS);
    }

    public synchronized void stop(){
        if(executor != null && !executor.isShutdown()) {
            Logger.INSTANCE.logInfo(logTag, "Scheduler -> shutdown" );

            // shutdownNow interrupts a running tick, and clearing the field lets a later start
            // build a new executor.
            executor.shutdownNow();
            executor = null;
        }
    }
}
