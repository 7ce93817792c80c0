package com.alroro.android.photoworld.presentation.ui;

import android.os.Bundle;
import android.os.Environment;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.Fragment;

import com.alroro.android.photoworld.MainActivity;

import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowEnvironment;

import dagger.android.AndroidInjection;
import dagger.android.AndroidInjector;
import dagger.android.HasAndroidInjector;

/**
 * A host activity that injects its screens through the app's graph as the main activity does; a screen is shown in
 * its content and laid out on a phone-sized window.
 */
public class ScreenHost extends AppCompatActivity implements HasAndroidInjector {
    static AndroidInjector<Object> injector;

    /** The main activity whose graph injects the screens (it is built, not started). */
    public static MainActivity graph() {
        // A device's storage is mounted; Robolectric's is not until told.
        ShadowEnvironment.setExternalStorageState(Environment.MEDIA_MOUNTED);
        MainActivity graph = Robolectric.buildActivity(MainActivity.class).get();
        AndroidInjection.inject(graph);
        injector = graph.androidInjector();
        return graph;
    }

    public static <T extends Fragment> T show(T screen) {
        ScreenHost host = Robolectric.buildActivity(ScreenHost.class).setup().get();
        host.getSupportFragmentManager().beginTransaction().add(android.R.id.content, screen, screen.getClass().getSimpleName()).commitNow();
        layOut(screen.getView());
        return screen;
    }

    public static void layOut(View view) {
        view.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(20000, View.MeasureSpec.EXACTLY));
        view.layout(0, 0, 1080, 20000);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        setTheme(androidx.appcompat.R.style.Theme_AppCompat_Light_NoActionBar);
        super.onCreate(savedInstanceState);
    }

    @Override
    public AndroidInjector<Object> androidInjector() {
        return injector;
    }
}
