/*
 * Static helpers that each assign one dependency straight onto a field of a LogInFragment. They do
 * no null checks and impose no order, so each field keeps its earlier value until its own helper
 * is called.
 */
package com.alroro.android.photoworld.presentation.ui.login;

import com.alroro.android.photoworld.provider.ISchedulerProvider;
import com.alroro.android.photoworld.support.IStoreCountryConfigPresenter;
import com.alroro.android.photoworld.utils.IColorHelper;
import com.alroro.android.photoworld.utils.tracker.EventLogger;

import org.greenrobot.eventbus.EventBus;

public final class LogInFragment_MembersInjector {
    /**
     * The bus passed as dispatcher is stored in the fragment's eventBus field.
     */
    public static void injectDispatcher(LogInFragment instance, EventBus dispatcher) {
        instance.eventBus = dispatcher;
    }

    public static void injectColorHelper(LogInFragment instance, IColorHelper colorHelper) {
        instance.colorHelper = colorHelper;
    }

    public static void injectEventLogger(LogInFragment instance, EventLogger eventLogger) {
        instance.eventLogger = eventLogger;
    }

    public static void injectSchedulerProvider(LogInFragment instance, ISchedulerProvider schedulerProvider) {
        instance.schedulerProvider = schedulerProvider;
    }

    /**
     * The login presenter is stored in the field named signUpPresenter.
     */
    public static void injectPresenter(LogInFragment instance, ILogInPresenter presenter) {
        instance.signUpPresenter = presenter;
    }

    public static void injectStoreCountryConfigPresenter(LogInFragment instance, IStoreCountryConfigPresenter storeCountryConfigPresenter) {
        instance.storeCountryConfigPresenter = storeCountryConfigPresenter;
    }
}
