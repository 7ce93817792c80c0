package com.alroro.android.photoworld;

import android.Manifest;
import android.content.ContentProvider;
import android.content.ContentUris;
import android.content.ContentValues;
import android.database.Cursor;
import android.database.MatrixCursor;
import android.mibedex.com.imagepicker.adapters.PickerAdapter;
import android.mibedex.com.imagepicker.models.PickerItemType;
import android.net.Uri;
import android.os.Environment;
import android.os.Looper;
import android.os.ParcelFileDescriptor;
import android.provider.MediaStore;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.alroro.android.photoworld.presentation.ui.home.product.ProductFragmentTest;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;

import java.awt.Color;
import java.awt.image.BufferedImage;
import java.io.File;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.function.Supplier;

import javax.imageio.ImageIO;

/**
 * The device's photo gallery, for tests that pick photos as a person does: real small JPEGs on the device's storage,
 * in three buckets ("Camera": three photos, "Trips": two, "Downloads": one), which MediaStore (this provider) lists as
 * the device's does.
 * <p>
 * Use: call {@link #install()} in the test (before the picker opens; the test class wants
 * {@code @GraphicsMode(NATIVE)} so that the app can decode the photos), start the app with
 * {@code AppStart.startToHome}, then {@code DeviceGallery.pick(activity, "prints", "Premium prints", "Camera", 0, 1)}
 * goes from Home through the real screens: the group, the product, Allow (uploads over mobile data), the picker's
 * bucket, a tap on each photo given (by its place in the bucket, newest first) and Done; the calling flow (here the
 * prints builder) then has the photos. The steps are also there one by one ({@code openProduct}, {@code openBucket},
 * {@code tapPhoto}, {@code touch} for + and -, {@code done}), for tests that do more on the way (a book's size) or in
 * the picker; {@link #name} names a photo that the picker handed on.
 */
public class DeviceGallery extends ContentProvider {

    /** The columns this MediaStore answers; a projection's other columns come back null. */
    private static final List<String> COLUMNS = Arrays.asList(MediaStore.Images.Media._ID,
            MediaStore.Images.Media.BUCKET_ID, MediaStore.Images.Media.BUCKET_DISPLAY_NAME, MediaStore.Images.Media.DATA,
            MediaStore.Images.Media.DATE_TAKEN, MediaStore.Images.Media.WIDTH, MediaStore.Images.Media.HEIGHT,
            MediaStore.Images.Media.MIME_TYPE, MediaStore.Images.Media.DISPLAY_NAME,
            MediaStore.Images.Media.ORIENTATION);
    private static final List<Object[]> ROWS = new ArrayList<>();

    /**
     * Writes the photos and registers this provider as MediaStore. The photos: Camera holds a.jpg (newest), b.jpg and
     * c.jpg, Trips holds d.jpg (newest) and e.jpg; each is a different colour, 640x480 or 480x640. Downloads holds
     * tiny.jpg, 96x64, too small to print well.
     */
    public static void install() throws IOException {
        ROWS.clear();
        photo(1, 10, "Camera", Environment.DIRECTORY_DCIM, "a.jpg", 640, 480, Color.BLUE);
        photo(2, 10, "Camera", Environment.DIRECTORY_DCIM, "b.jpg", 480, 640, Color.RED);
        photo(3, 10, "Camera", Environment.DIRECTORY_DCIM, "c.jpg", 640, 480, Color.GREEN);
        photo(4, 20, "Trips", Environment.DIRECTORY_PICTURES, "d.jpg", 640, 480, Color.ORANGE);
        photo(5, 20, "Trips", Environment.DIRECTORY_PICTURES, "e.jpg", 480, 640, Color.MAGENTA);
        photo(6, 30, "Downloads", Environment.DIRECTORY_DOWNLOADS, "tiny.jpg", 96, 64, Color.GRAY);
        Robolectric.setupContentProvider(DeviceGallery.class, MediaStore.AUTHORITY);
        // the person has let the app read the device's photos
        Shadows.shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.READ_EXTERNAL_STORAGE,
                Manifest.permission.ACCESS_MEDIA_LOCATION);
    }

    /**
     * Adds a bucket of that many photos (h1.jpg, newest, h2.jpg, ...; 640x480, each a shade of its own, older than
     * the others), for a project that takes more photos than the three buckets hold.
     */
    public static void album(String bucket, int photos) throws IOException {
        for (int i = 1; i <= photos; i++) {
            photo(100 + i, 40, bucket, Environment.DIRECTORY_PICTURES, "h" + i + ".jpg", 640, 480,
                    new Color(i * 9 % 256, 255 - i * 7 % 256, i * 5 % 256));
        }
    }

    private static void photo(long id, int bucketId, String bucket, String directory, String name, int width,
                              int height, Color colour) throws IOException {
        File file = new File(Environment.getExternalStoragePublicDirectory(directory), bucket + "/" + name);
        file.getParentFile().mkdirs();
        BufferedImage image = new BufferedImage(width, height, BufferedImage.TYPE_INT_RGB);
        for (int x = 0; x < width; x++) {
            for (int y = 0; y < height; y++) {
                image.setRGB(x, y, colour.getRGB());
            }
        }
        ImageIO.write(image, "jpg", file);
        // taken a day apart, the first the newest
        ROWS.add(new Object[]{id, bucketId, bucket, file.getPath(), 1_780_000_000_000L - id * 86_400_000L, width, height,
                "image/jpeg", name, 0});
    }

    /** The name of the photo that the picker hands on by that content URI (or null). */
    public static String name(String uri) {
        for (Object[] row : ROWS) {
            if (ContentUris.withAppendedId(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, (Long) row[0]).toString().equals(uri)) {
                return (String) row[8];
            }
        }
        return null;
    }

    /**
     * From Home, a person's way to the photos of the given product (Home's group id, the product's title, e.g.
     * "prints", "Premium prints") through the picker: the product is opened, its mobile-data question allowed, then
     * {@link #pick(MainActivity, String, int...)}. For products that ask more on the way (a book's size), call
     * {@link #openProduct}, answer, then {@code pick}.
     */
    public static void pick(MainActivity activity, String group, String product, String bucket, int... photos)
            throws InterruptedException {
        openProduct(activity, group, product);
        pick(activity, bucket, photos);
    }

    /** In the open picker: opens the bucket, taps the photos at those places (newest first) and Done. */
    public static void pick(MainActivity activity, String bucket, int... photos) throws InterruptedException {
        openBucket(activity, bucket);
        for (int photo : photos) {
            tapPhoto(activity, photo);
        }
        // a product of one photo goes on by itself
        if (photosShown(activity)) {
            done(activity);
        }
    }

    /** Taps Home's group, then the product on the group's screen, and allows uploads over mobile data when asked. */
    public static void openProduct(MainActivity activity, String group, String product) throws InterruptedException {
        ProductFragmentTest.tapSaleItem(activity, ProductFragmentTest.openGroup(activity, group), product);
        AppStart.tap(activity, await(activity, () -> AppStart.onScreen(activity, R.id.improved_generic_menu_yes_button)));
    }

    /**
     * Waits for the picker's gallery and opens the bucket (the picker opens again in the bucket last picked from: it
     * stays there, or goes up to the folders for another).
     */
    public static void openBucket(MainActivity activity, String bucket) throws InterruptedException {
        await(activity, () -> photosShown(activity) || find(gallery(activity), bucket) != null ? true : null);
        if (photosShown(activity)) {
            if (find(activity.findViewById(R.id.action_bar), bucket) != null) {
                return;
            }
            DeviceGallery.<View>await(activity, () -> gallery(activity).findViewById(R.id.pickerRowUpFolderText)).performClick();
        }
        await(activity, () -> find(gallery(activity), bucket)).performClick();
        await(activity, () -> photosShown(activity) ? true : null);
    }

    private static boolean photosShown(MainActivity activity) {
        PickerAdapter photos = gallery(activity) == null || !gallery(activity).isShown() ? null
                : (PickerAdapter) gallery(activity).getAdapter();
        return photos != null && photos.getItemCount() > 0
                && photos.getItem(photos.getItemCount() - 1).getType() == PickerItemType.IMAGE;
    }

    /** Taps the photo at that place in the open bucket (newest first), as a person taps its picture. */
    public static void tapPhoto(MainActivity activity, int photo) throws InterruptedException {
        photoCell(activity, photo).findViewById(R.id.pickerImageElement).performClick();
        AppStart.runUntil(activity, () -> false, 300);
    }

    /** The grid cell of the photo at that place in the open bucket (newest first). */
    public static View photoCell(MainActivity activity, int photo) {
        RecyclerView grid = gallery(activity);
        PickerAdapter adapter = (PickerAdapter) grid.getAdapter();
        int position = 0;
        for (int images = -1; images < photo; position++) {
            if (adapter.getItem(position).getType() == PickerItemType.IMAGE && ++images == photo) {
                break;
            }
        }
        grid.scrollToPosition(position);
        Shadows.shadowOf(Looper.getMainLooper()).idle();
        return grid.findViewHolderForAdapterPosition(position).itemView;
    }

    /**
     * A person's tap on the words shown (on the screen or in a dialog): the view takes it, or the view laid over it
     * (a sibling that listens for clicks), or the row that holds it.
     */
    public static void tap(MainActivity activity, String text) throws InterruptedException {
        View words = await(activity, () -> shown(activity, text));
        for (View view = words; view != null; view = view.getParent() instanceof View ? (View) view.getParent() : null) {
            ViewGroup parent = view.getParent() instanceof ViewGroup ? (ViewGroup) view.getParent() : null;
            for (int i = 0; parent != null && !view.hasOnClickListeners() && i < parent.getChildCount(); i++) {
                if (parent.getChildAt(i).hasOnClickListeners() && parent.getChildAt(i).isShown()) {
                    view = parent.getChildAt(i);
                }
            }
            if (view.hasOnClickListeners()) {
                view.performClick();
                AppStart.runUntil(activity, () -> false, 300);
                return;
            }
        }
        throw new AssertionError("nothing takes a tap on " + text);
    }

    /** A finger's tap on the view: down and up at its middle (for views that act on touch, as + and -). */
    public static void touch(View view) {
        for (int action : new int[]{MotionEvent.ACTION_DOWN, MotionEvent.ACTION_UP}) {
            MotionEvent event = MotionEvent.obtain(0, 0, action, view.getWidth() / 2f, view.getHeight() / 2f, 0);
            view.dispatchTouchEvent(event);
            event.recycle();
        }
        Shadows.shadowOf(Looper.getMainLooper()).idle();
    }

    /** Taps the picker's Done. */
    public static void done(MainActivity activity) throws InterruptedException {
        await(activity, () -> find(activity.getWindow().getDecorView().findViewById(R.id.action_bar),
                activity.getString(R.string.done))).performClick();
        AppStart.runUntil(activity, () -> false, 500);
    }

    /** The gallery's grid of folders or photos in the picker. */
    public static RecyclerView gallery(MainActivity activity) {
        return find(activity.getWindow().getDecorView());
    }

    private static RecyclerView find(View view) {
        if (view instanceof RecyclerView && view.getId() == R.id.sourceItemsGridView
                && "CameraRoll".equals(view.getTag())) {
            return (RecyclerView) view;
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                RecyclerView grid = find(((ViewGroup) view).getChildAt(i));
                if (grid != null) {
                    return grid;
                }
            }
        }
        return null;
    }

    /** The shown text view whose text is that, on the screen or in a dialog over it. */
    public static View shown(MainActivity activity, String text) {
        View found = find(activity.getWindow().getDecorView(), text);
        return found != null ? found : inDialogs(activity.getSupportFragmentManager().getFragments(), text);
    }

    private static View inDialogs(List<Fragment> fragments, String text) {
        for (Fragment fragment : fragments) {
            View found = fragment instanceof DialogFragment && ((DialogFragment) fragment).getDialog() != null
                    ? find(((DialogFragment) fragment).getDialog().getWindow().getDecorView(), text) : null;
            found = found == null && fragment.isAdded() ? inDialogs(fragment.getChildFragmentManager().getFragments(), text)
                    : found;
            if (found != null) {
                return found;
            }
        }
        return null;
    }

    /** The shown text view under root whose text is that. */
    public static View find(View root, String text) {
        if (root == null || !root.isShown()) {
            return null;
        }
        if (root instanceof TextView && text.contentEquals(((TextView) root).getText())) {
            return root;
        }
        if (root instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) root).getChildCount(); i++) {
                View found = find(((ViewGroup) root).getChildAt(i), text);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    /** Runs the app until what is looked for is there (at most 20 s) and gives it. */
    public static <T> T await(MainActivity activity, Supplier<T> what) throws InterruptedException {
        AppStart.runUntil(activity, () -> what.get() != null, 20_000);
        T found = what.get();
        if (found == null) {
            throw new AssertionError("not on the screen:\n" + AppStart.describe(activity.getWindow().getDecorView()));
        }
        return found;
    }

    @Override
    public boolean onCreate() {
        return true;
    }

    /**
     * Answers a photo's URI, or the whole table filtered by the selection's "column = ?" and "column IS NOT NULL"
     * terms joined by AND (the forms the app sends), newest first.
     */
    @Override
    public Cursor query(Uri uri, String[] projection, String selection, String[] selectionArgs, String sortOrder) {
        String[] wanted = projection != null ? projection : COLUMNS.toArray(new String[0]);
        MatrixCursor cursor = new MatrixCursor(wanted);
        long id = uri.getLastPathSegment().matches("\\d+") ? ContentUris.parseId(uri) : -1;
        for (Object[] row : ROWS) {
            if ((id < 0 || id == (Long) row[0]) && matches(row, selection, selectionArgs)) {
                Object[] values = new Object[wanted.length];
                for (int i = 0; i < wanted.length; i++) {
                    int column = COLUMNS.indexOf(wanted[i]);
                    values[i] = column < 0 ? null : row[column];
                }
                cursor.addRow(values);
            }
        }
        return cursor;
    }

    private static boolean matches(Object[] row, String selection, String[] args) {
        if (selection == null) {
            return true;
        }
        int arg = 0;
        for (String term : selection.split("(?i) AND ")) {
            String[] parts = term.trim().split("\\s*=\\s*|(?i)\\s+IS NOT NULL");
            int column = COLUMNS.indexOf(parts[0].trim());
            Object value = column < 0 ? null : row[column];
            boolean holds = term.contains("=") ? value != null && value.toString().equals(args[arg++])
                    : value != null;
            if (!holds) {
                return false;
            }
        }
        return true;
    }

    @Override
    public ParcelFileDescriptor openFile(Uri uri, String mode) throws FileNotFoundException {
        for (Object[] row : ROWS) {
            if (ContentUris.parseId(uri) == (Long) row[0]) {
                return ParcelFileDescriptor.open(new File((String) row[3]), ParcelFileDescriptor.MODE_READ_ONLY);
            }
        }
        throw new FileNotFoundException(uri.toString());
    }

    @Override
    public String getType(Uri uri) {
        return "image/jpeg";
    }

    @Override
    public Uri insert(Uri uri, ContentValues values) {
        return null;
    }

    @Override
    public int delete(Uri uri, String selection, String[] selectionArgs) {
        return 0;
    }

    @Override
    public int update(Uri uri, ContentValues values, String selection, String[] selectionArgs) {
        return 0;
    }
}
