package com.alroro.android.photoworld.presentation.ui.settings;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.os.Bundle;
import android.widget.FrameLayout;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.SwitchCompat;

import com.alroro.android.photoworld.ApplicationContext;
import com.alroro.android.photoworld.MainActivity;
import com.alroro.android.photoworld.R;
import com.alroro.android.photoworld.utils.PreferencesUtil;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import dagger.android.AndroidInjection;
import dagger.android.AndroidInjector;
import dagger.android.HasAndroidInjector;
import io.reactivex.rxjava3.android.plugins.RxAndroidPlugins;
import io.reactivex.rxjava3.plugins.RxJavaPlugins;
import io.reactivex.rxjava3.schedulers.Schedulers;

/**
 * The app settings sheet as the main screen opens it: the switches show the stored choices, and switching
 * "track my usage" off is stored as forgetting the user.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = ApplicationContext.class)
public class AppSettingsFragmentTest {

    @Before
    public void setUp() {
        RxJavaPlugins.setIoSchedulerHandler(s -> Schedulers.trampoline());
        RxAndroidPlugins.setMainThreadSchedulerHandler(s -> Schedulers.trampoline());
        MainActivity graph = Robolectric.buildActivity(MainActivity.class).get();
        AndroidInjection.inject(graph);
        Host.injector = graph.androidInjector();
    }

    @After
    public void tearDown() {
        RxJavaPlugins.reset();
        RxAndroidPlugins.reset();
    }

    @Test
    public void switchesShowAndStoreTheChoices() {
        Host host = Robolectric.buildActivity(Host.class).setup().get();
        new PreferencesUtil(host).setUploadOnMobileAllowed(true);
        AppSettingsFragment settings = AppSettingsFragment.Companion.newInstance();
        settings.show(host.getSupportFragmentManager(), AppSettingsFragment.Companion.getLogTag());
        host.getSupportFragmentManager().executePendingTransactions();

        SwitchCompat mobileData = settings.requireView().findViewById(R.id.mobileDataUploads);
        SwitchCompat tracking = settings.requireView().findViewById(R.id.trackUserDataSwitch);
        assertTrue(mobileData.isChecked());
        assertTrue(tracking.isChecked());

        tracking.performClick();
        assertFalse(tracking.isChecked());
        assertTrue(new PreferencesUtil(host).isDoNotTrackUser());
    }

    public static class Host extends AppCompatActivity implements HasAndroidInjector {
        static AndroidInjector<Object> injector;

        @Override
        protected void onCreate(Bundle savedInstanceState) {
            setTheme(androidx.appcompat.R.style.Theme_AppCompat_Light_NoActionBar);
            super.onCreate(savedInstanceState);
            setContentView(new FrameLayout(this));
        }

        @Override
        public AndroidInjector<Object> androidInjector() {
            return injector;
        }
    }
}
