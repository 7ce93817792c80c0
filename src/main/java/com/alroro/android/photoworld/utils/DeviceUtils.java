package com.alroro.android.photoworld.utils;

import android.annotation.TargetApi;
import android.app.Activity;
import android.content.Context;
import android.content.res.Resources;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Build;
import android.util.DisplayMetrics;
import android.view.Window;
import android.view.WindowManager;

import com.alroro.android.photoworld.logger.Logger;

import java.io.IOException;
import java.io.RandomAccessFile;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * The Class DeviceUtils.
 */
public class DeviceUtils {
    public static final String LOG_TAG = "DeviceUtils";

    /**
     * Minimum screen size in inches to be treated as tablet.
     */
    public static final float TABLET_SCREEN_MIN_SIZE_INCH = 6.7f;

    /**
     * Minimum screen size in inches to be treated as big screen tablet.
     */
    public static final float BIG_TABLET_SCREEN_MIN_SIZE_INCH = 8.7f;

    /**
     * Threshold in MB, comparable with getTotalMemoryMb().
     */
    public static final int MIN_MEMORY_FOR_FAST_PROCESSING = 1536;

    /**
     * Apply status bar color on Android Lollipop or later.
     *
     * @param activity    the activity for which color provides
     * @param statusColor the status color resource
     */
    @TargetApi(21)
    public static void applyStatusBarColor(Activity activity, int statusColor) {
        // setStatusBarColor exists only from API 21, so older devices keep their default.
        if (DeviceUtils.isLollipopOrLater()) {
            int color = new ColorHelper().getColorFromResource(activity, statusColor);
            Window window = activity.getWindow();
            // The window must draw the system bar backgrounds itself, or the status bar color has
            // no effect.
            window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
            window.setStatusBarColor(color);
        }
    }

    /**
     * Get the manufacturer and model of device.
     *
     * @return the device name
     */
    public static String getDeviceName() {
        String manufacturer = Build.MANUFACTURER;
        String model = Build.MODEL;
        // The check is case-sensitive and avoids printing the manufacturer twice when the model
        // already starts with it.
        if (model.startsWith(manufacturer)) {
            return model.toUpperCase();
        } else {
            return String.format("%s %s", manufacturer.toUpperCase(), model);
        }
    }

    /**
     * Gets screen diagonal size.
     *
     * @param metrics Metrics to calculate diagonal size
     * @return the screen diagonal size in inches
     */
    public static float getScreenDiagonalInches(DisplayMetrics metrics) {
        double x = Math.pow(metrics.widthPixels, 2.0);
        double y = Math.pow(metrics.heightPixels, 2.0);
        // Pixel diagonal divided by densityDpi. For example 1080x1920 at 480 dpi gives 2202.9 /
        // 480 ≈ 4.59 inches; densityDpi is a density bucket, so the value is approximate.
        return ((float) Math.sqrt(x + y)) / metrics.densityDpi;
    }

    /**
     * Gets the status bar height.
     *
     * @param res the application resources
     * @return the status bar height
     */
    public static float getStatusBarHeight(Resources res) {
        // The platform dimension is looked up by name; id 0 means not found, so the app's own
        // dimension is used.
        int resourceId = res.getIdentifier("status_bar_height", "dimen", "android");
        if (resourceId > 0) {
            return res.getDimension(resourceId);
        } else {
            return res.getDimension(R.dimen.system_bar_height);
        }
    }

    /**
     * Gets the total memory of device.
     *
     * @return the total memory in MB
     */
    public static int getTotalMemoryMb() {
        RandomAccessFile reader = null;
        String load = "";
        int memoryInMb = 0;
        try {
            // The first line of /proc/meminfo holds total memory in kB; the last run of digits on
            // that line is taken.
            reader = new RandomAccessFile("/proc/meminfo", "r");
            load = reader.readLine();
            Pattern pattern = Pattern.compile("(\\d+)");
            Matcher matcher = pattern.matcher(load);
            String result = "";
            while (matcher.find()) {
                result = matcher.group(1);
            }

            reader.close();

            // kB to MB by integer division, e.g. 3887420 kB gives 3796 MB. A read error returns 0;
            // a line without digits throws NumberFormatException, which is not caught here.
            int memory = Integer.parseInt(result);
            memoryInMb = memory / 1024;

        } catch (IOException ex) {
            Logger.INSTANCE.logError(LOG_TAG, ex.getMessage(), ex);
        }
        return memoryInMb;
    }

    /**
     * Returns true if Honeycomb or later.
     *
     * @return true if Honeycomb or later.
     */
    public static boolean isHoneycombOrLater() {
        return android.os.Build.VERSION.SDK_INT >= 11;
    }

    /**
     * Returns true if Jelly Bean or later.
     *
     * @return true if Jelly Bean or later.
     */
    public static boolean isJellyBeanOrLater() {
        return android.os.Build.VERSION.SDK_INT >= 16;
    }

    /**
     * Returns true if KitKat or later.
     *
     * @return true if KitKat or later.
     */
    public static boolean isKitKatOrLater() {
        return android.os.Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT;
    }

    /* Returns true if on Lollipop or later.
    *
    * @return true if on Lollipop or later
    */
    public static boolean isLollipopOrLater() {
        return android.os.Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP;
    }

    /**
     * Returns true if on Marshmallow or later.
     *
     * @return true if on Marshmallow or later
     */
    public static boolean isMarshmallowOrLater() {
        return android.os.Build.VERSION.SDK_INT >= Build.VERSION_CODES.M;
    }

    /**
     * Returns true if Oreo or later.
     *
     * @return true if Oreo or later
     */
    public static boolean isOreoOrLater() {
        return android.os.Build.VERSION.SDK_INT >= 26;
    }

    /**
     * Returns true if on Pie or later.
     *
     * @return true if on Pie or later
     */
    public static boolean isPieOrLater() {
        return android.os.Build.VERSION.SDK_INT >= Build.VERSION_CODES.P;

    }

    /**
     * Returns true if on Android Q or later.
     *
     * @return true if on Android Q or later
     */
    public static boolean isAndroidQOrLater() {
        return android.os.Build.VERSION.SDK_INT >= 29;
    }

    /**
     * Test that user is on big tablet.
     *
     * @param context The application context
     * @return true if screen is big tablet screen
     */
    public static boolean isBigTablet(Context context) {
        DisplayMetrics metrics = context.getResources().getDisplayMetrics();
        return isBigTabletScreen(metrics);
    }

    /**
     * Test that screen size greater than big tablet screen min size.
     *
     * @param metrics the screen metrics
     * @return true if screen is big tablet
     */
    public static boolean isBigTabletScreen(DisplayMetrics metrics) {
        // Negating "less than" makes a diagonal exactly at the minimum count as a big tablet.
        return !(DeviceUtils.getScreenDiagonalInches(metrics) < BIG_TABLET_SCREEN_MIN_SIZE_INCH);
    }

    /**
     * Checks if is network connected.
     *
     * @param context the context
     * @return true, if is network connected
     */
    public static boolean isNetworkConnected(Context context) {
        boolean result = false;
        try {
            // Any exception, such as a missing network-state permission, is logged and reported as
            // not connected.
            ConnectivityManager connectivityManager = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
            NetworkInfo networkInfo = connectivityManager.getActiveNetworkInfo();
            result = networkInfo != null && networkInfo.isConnected();
        } catch (Exception ex) {
            Logger.INSTANCE.logError(LOG_TAG, ex.getMessage(), ex);
        }
        return result;
    }

    /**
     * Test that user is on tablet.
     *
     * @param context the application context
     * @return true if screen is tablet screen
     */
    public static boolean isTablet(Context context) {
        DisplayMetrics metrics = context.getResources().getDisplayMetrics();
        return isTabletScreen(metrics);
    }

    /**
     * Test that screen size greater than tablet screen min size.
     *
     * @param metrics the screen metrics
     * @return true if screen is tablet
     */
    public static boolean isTabletScreen(DisplayMetrics metrics) {
        // A diagonal exactly at the minimum counts as a tablet.
        return !(DeviceUtils.getScreenDiagonalInches(metrics) < TABLET_SCREEN_MIN_SIZE_INCH);
    }

    public static boolean isElevationSupported() {
        return isLollipopOrLater();
    }
}
