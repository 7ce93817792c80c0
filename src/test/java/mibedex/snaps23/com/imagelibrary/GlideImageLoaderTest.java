/*
 * Runs the image library's loader through a real Glide pipeline under Robolectric, reading PNG
 * files that ImageIO writes into the app's cache folder. Each test starts a load, lets its
 * callback store an answer in an AtomicReference and then calls waitFor. waitFor sleeps and drains
 * the main looper until an answer arrives or about five seconds pass, so assertions only follow
 * that wait. Glide.tearDown after each test drops the Glide singleton, so the next test starts
 * with a fresh one.
 */
package mibedex.snaps23.com.imagelibrary;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.os.Looper;
import android.widget.ImageView;

import org.robolectric.RuntimeEnvironment;

import java.awt.image.BufferedImage;
import java.io.File;
import java.util.concurrent.atomic.AtomicReference;

import javax.imageio.ImageIO;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class GlideImageLoaderTest {

    private final Context context = RuntimeEnvironment.getApplication();
    /**
     * JUnit creates a new instance for every test method, so each test gets its own loader built
     * from the application context.
     */
    private final ImageLoader loader = ImageLibraryProviderBuilder.with(context);

    @After
    public void tearDown() {
        com.bumptech.glide.Glide.tearDown();
    }

    private File photo(int width, int height) throws Exception {
        File file = new File(context.getCacheDir(), "photo-" + width + "x" + height + ".png");
        // A freshly made BufferedImage is all zero, so this is a black image whose only property
        // of interest is its width and height.
        ImageIO.write(new BufferedImage(width, height, BufferedImage.TYPE_INT_RGB), "png", file);
        return file;
    }

    /** Glide decodes on its own threads and answers on the main looper. */
    private void waitFor(AtomicReference<?> answer) throws InterruptedException {
        // 500 rounds of 10 ms give a limit of about five seconds. Idling the paused main looper on
        // each round runs the callbacks Glide posted there on this thread.
        for (int i = 0; i < 500 && answer.get() == null; i++) {
            Thread.sleep(10);
            shadowOf(Looper.getMainLooper()).idle();
        }
        // A null answer after the limit fails here, with a message, rather than later in an
        // assertEquals.
        assertNotNull("no answer from the image library", answer.get());
    }

    @Test
    public void loadsALocalImageFileIntoAnImageView() throws Exception {
        ImageView imageView = new ImageView(context);
        AtomicReference<String> answer = new AtomicReference<>();

        ImageRequest request = loader.load(photo(40, 30));
        // Resizing to the file's own 40x30 lets the assertions below expect exactly that intrinsic
        // size from the drawable.
        request.resize(40, 30);
        request.noFade();
        request.into(imageView, new ImageLoadCallback() {
            @Override
            public void onSuccess() {
                answer.set("success");
            }

            @Override
            public void onError() {
                answer.set("error");
            }
        });
        waitFor(answer);

        assertEquals("success", answer.get());
        Drawable drawable = imageView.getDrawable();
        assertNotNull(drawable);
        assertEquals(40, drawable.getIntrinsicWidth());
        assertEquals(30, drawable.getIntrinsicHeight());
    }

    @Test
    public void aMissingFileIsReportedAsAnError() throws Exception {
        AtomicReference<String> answer = new AtomicReference<>();

        // The file is never written, so the load must end in onError. Reaching onSizeReady would
        // store "size" and fail the assertion.
        loader.load(new File(context.getCacheDir(), "missing.png")).resize(20, 20).intoWithSize(new ImageView(context), new SizeCallback() {
            @Override
            public void onSizeReady(int width, int height) {
                answer.set("size");
            }

            @Override
            public void onError() {
                answer.set("error");
            }
        });
        waitFor(answer);

        assertEquals("error", answer.get());
    }

    @Test
    public void aTargetReceivesTheDecodedBitmapAndTheLoadCallbackItsSuccess() throws Exception {
        AtomicReference<Bitmap> loaded = new AtomicReference<>();
        AtomicReference<Boolean> succeeded = new AtomicReference<>();

        ImageResult result = loader.load(photo(24, 16).getPath(), new LoadCallback() {
            @Override
            public void onSuccess() {
                succeeded.set(true);
            }

            @Override
            public void onError(Exception e) {
                succeeded.set(false);
            }
        }).into(new ImageTarget() {
            @Override
            public void onBitmapLoaded(Bitmap bitmap) {
                loaded.set(bitmap);
            }
        });
        // Only the bitmap is waited for. succeeded must already hold true when read below, so the
        // LoadCallback has to answer no later than the target; a null there fails when it is
        // unboxed.
        waitFor(loaded);

        assertTrue(succeeded.get());
        assertEquals(24, loaded.get().getWidth());
        assertEquals(16, loaded.get().getHeight());
        // the result holds the target, so the caller can cancel the load with it
        assertTrue(result.getTarget() instanceof ImageTarget);
        loader.cancel(result);
    }
}
