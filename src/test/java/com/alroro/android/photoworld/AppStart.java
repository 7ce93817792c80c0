package com.alroro.android.photoworld;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Rect;
import android.os.Environment;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.alroro.android.photoworld.datamanager.LoadAppDataManager;
import com.alroro.android.photoworld.utils.managers.BookManager;
import com.alroro.android.photoworld.presentation.ui.home.HomeFragment;

import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.Shadows;
import org.robolectric.shadows.ShadowEnvironment;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.lang.reflect.Field;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;
import java.util.function.BooleanSupplier;

/**
 * Starts the program in its host as a person would: Robolectric launches MainActivity through the manifest, with the
 * manifest's ApplicationContext, and the main looper and the app's executors run until Home shows (the splash loads the
 * catalogue from the server that the system property photoworld.server names). Then tells what the screen shows.
 */
public final class AppStart {

    private AppStart() {
    }

    /**
     * Launches MainActivity and runs it until Home shows its storefront, at most timeoutMillis.
     */
    public static MainActivity startToHome(long timeoutMillis) throws Exception {
        MainActivity activity = launch();
        runUntil(activity, () -> homeShown(activity), timeoutMillis);
        return activity;
    }

    public static MainActivity launch() throws ReflectiveOperationException {
        return launch(null);
    }

    /** Launches MainActivity with the intent it is started with (an app link, say); null for the launcher's. */
    public static MainActivity launch(Intent intent) throws ReflectiveOperationException {
        return launchController(intent).get();
    }

    /** As launch, but hands back the controller, for a test that sends the app to the background and back. */
    public static ActivityController<MainActivity> launchController(Intent intent) throws ReflectiveOperationException {
        dropFormerApplication();
        // A device's storage is mounted; Robolectric's is not until told.
        ShadowEnvironment.setExternalStorageState(Environment.MEDIA_MOUNTED);
        return Robolectric.buildActivity(MainActivity.class, intent).setup();
    }

    public static void dropFormerApplication() throws ReflectiveOperationException {
        // A device starts each application in a new process; Robolectric keeps static holders from the last test in
        // the same sandbox, so the loader, the data holder and the book manager bound to a former application are dropped.
        for (Class<?> holder : new Class<?>[] {LoadAppDataManager.class, DataHolder.class, BookManager.class}) {
            Field instance = holder.getDeclaredField("instance");
            instance.setAccessible(true);
            instance.set(null, null);
        }
    }

    /**
     * Runs the app until the condition holds, at most timeoutMillis: the main looper's clock moves on with the wall
     * clock (the splash animation runs on it) while the app's executors and the server work. A first start shows
     * the walkthrough, whose button leads page by page to Home.
     */
    public static void runUntil(Activity activity, BooleanSupplier condition, long timeoutMillis)
            throws InterruptedException {
        long end = System.currentTimeMillis() + timeoutMillis;
        while (!condition.getAsBoolean() && System.currentTimeMillis() < end) {
            Thread.sleep(50);
            Shadows.shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
            View next = activity.findViewById(R.id.walkthroughNextButton);
            if (next != null && next.isShown()) {
                next.performClick();
            }
        }
        Shadows.shadowOf(Looper.getMainLooper()).idle();
    }

    /**
     * The shown view with the id that a person sees on top: in the last dialog that is open, else in the activity.
     */
    public static <T extends View> T onScreen(FragmentActivity activity, int id) {
        List<Fragment> fragments = activity.getSupportFragmentManager().getFragments();
        for (int i = fragments.size() - 1; i >= 0; i--) {
            if (fragments.get(i) instanceof DialogFragment) {
                Dialog dialog = ((DialogFragment) fragments.get(i)).getDialog();
                if (dialog != null && dialog.isShowing()) {
                    return dialog.findViewById(id);
                }
            }
        }
        return activity.findViewById(id);
    }

    /**
     * Taps the view as a person does, once it shows on the screen, and lets the app run for a moment.
     */
    public static void tap(Activity activity, View view) throws InterruptedException {
        Rect onScreen = new Rect();
        if (view == null || !view.isShown() || !view.getGlobalVisibleRect(onScreen) || onScreen.isEmpty()) {
            throw new AssertionError("not on the screen: " + view);
        }
        view.performClick();
        long end = System.currentTimeMillis() + 500;
        runUntil(activity, () -> System.currentTimeMillis() > end, 1000);
    }

    /** The row of the list that shows the text (laid out by scrolling to it), or null. */
    public static View row(RecyclerView list, String text) {
        for (int position = 0; position < list.getAdapter().getItemCount(); position++) {
            list.scrollToPosition(position);
            Shadows.shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            RecyclerView.ViewHolder holder = list.findViewHolderForAdapterPosition(position);
            if (holder != null && shows(holder.itemView, text)) {
                return holder.itemView;
            }
        }
        return null;
    }

    private static boolean shows(View view, String text) {
        if (view instanceof TextView && text.contentEquals(((TextView) view).getText())) {
            return view.isShown();
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                if (shows(((ViewGroup) view).getChildAt(i), text)) {
                    return true;
                }
            }
        }
        return false;
    }

    public static HomeFragment home(Activity activity) {
        Fragment fragment = ((MainActivity) activity).getSupportFragmentManager()
                .findFragmentByTag(HomeFragment.class.getSimpleName());
        return fragment instanceof HomeFragment && fragment.isVisible() ? (HomeFragment) fragment : null;
    }

    public static boolean homeShown(Activity activity) {
        HomeFragment home = home(activity);
        ViewGroup groups = home == null || home.getView() == null ? null
                : home.getView().findViewById(R.id.recyclerViewHomeGroupedSaleItems);
        return groups != null && groups.getChildCount() > 0;
    }

    /**
     * Home's rows of product groups, top to bottom, each as the group id its picture carries (as transition name)
     * and the label it shows; the list is scrolled row by row so that every row is laid out.
     */
    public static List<String> groupRows(Activity activity) {
        RecyclerView rows = home(activity).getView().findViewById(R.id.recyclerViewHomeGroupedSaleItems);
        List<String> groups = new ArrayList<>();
        for (int position = 0; position < rows.getAdapter().getItemCount(); position++) {
            rows.scrollToPosition(position);
            Shadows.shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            View row = rows.findViewHolderForAdapterPosition(position).itemView;
            View picture = row.findViewById(R.id.saleItemImage);
            if (picture != null) {
                groups.add(picture.getTransitionName() + ": " + ((TextView) row.findViewById(R.id.saleItemName)).getText());
            }
        }
        rows.scrollToPosition(0);
        Shadows.shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
        return groups;
    }

    /**
     * The screen's visible views, one a line, indented by depth: type, id name, and the text a text view shows.
     */
    public static String describe(View root) {
        StringBuilder out = new StringBuilder();
        describe(root, 0, out);
        return out.toString();
    }

    private static void describe(View view, int depth, StringBuilder out) {
        if (view.getVisibility() != View.VISIBLE) {
            return;
        }
        for (int i = 0; i < depth; i++) {
            out.append("  ");
        }
        out.append(view.getClass().getSimpleName());
        if (view.getId() != View.NO_ID) {
            try {
                out.append(" #").append(view.getResources().getResourceEntryName(view.getId()));
            } catch (Resources.NotFoundException e) {
                out.append(" #").append(view.getId());
            }
        }
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
            out.append(" \"").append(((TextView) view).getText()).append('"');
        }
        out.append('\n');
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                describe(group.getChildAt(i), depth + 1, out);
            }
        }
    }

    /**
     * Draws the activity's decor view into a PNG (Robolectric's native graphics mode draws real pixels).
     */
    public static Bitmap savePicture(Activity activity, File file) throws IOException {
        View decor = activity.getWindow().getDecorView();
        Bitmap bitmap = Bitmap.createBitmap(decor.getWidth(), decor.getHeight(), Bitmap.Config.ARGB_8888);
        decor.draw(new Canvas(bitmap));
        file.getParentFile().mkdirs();
        try (OutputStream stream = new FileOutputStream(file)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, stream);
        }
        return bitmap;
    }
}
