/*
 * Implements ImageLoader on top of Glide. A create factory binds a GlideRequestManager to a
 * Context, Fragment or FragmentActivity. Each load method turns a model (file, resource id or URL
 * string) into a GlideImageRequest around one of that manager's builders, which the caller
 * configures and then sends into a view or target. loadUrl and loadWithCallback build Bitmap
 * requests, while load, loadFile and loadResource build Drawable requests. clear and clearView
 * cancel through the same manager, and getImageSize needs Glide only for its header parser and
 * array pool.
 */
package mibedex.snaps23.com.imagelibrary.GlideLibrary;

import android.content.Context;
import android.graphics.Bitmap;
import android.media.ExifInterface;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.engine.GlideException;
import com.bumptech.glide.load.resource.bitmap.DefaultImageHeaderParser;
import com.bumptech.glide.request.target.Target;

import java.io.File;
import java.io.FileInputStream;
import java.io.InputStream;

import org.jetbrains.annotations.Nullable;

import mibedex.snaps23.com.imagelibrary.ImageLoader;
import mibedex.snaps23.com.imagelibrary.ImageRequest;
import mibedex.snaps23.com.imagelibrary.ImageResult;
import mibedex.snaps23.com.imagelibrary.LoadCallback;

public class GlideImageLoader implements ImageLoader {

    /**
     * Fixed at creation; its scope decides which lifecycle pauses and cancels the requests built
     * here.
     */
    private GlideRequestManager requestManager;

    private GlideImageLoader(GlideRequestManager requestManager) {
        this.requestManager = requestManager;
    }

    public static ImageLoader create(Context context) {
        // Each factory delegates to GlideRequestManagers, which casts Glide's manager to
        // GlideRequestManager.
        return new GlideImageLoader(GlideRequestManagers.with(context));
    }

    public static ImageLoader create(Fragment fragment) {
        return new GlideImageLoader(GlideRequestManagers.with(fragment));
    }

    public static ImageLoader create(FragmentActivity fragmentActivity) {
        return new GlideImageLoader(GlideRequestManagers.with(fragmentActivity));
    }

    @Override
    public ImageRequest loadFile(File file) {
        return new GlideImageRequest(requestManager.D(file));
    }

    // Reads the EXIF orientation of a local image file; 0 when missing or unreadable.
    @Override
    public int getImageSize(String filePath, Context context) {
        File file = new File(filePath);
        int orientation = ExifInterface.ORIENTATION_UNDEFINED;
        if (!file.exists()) {
            file = new File(filePath.replace("file://", ""));
        }
        if (!file.exists()) {
            // A file that does not exist yields ORIENTATION_UNDEFINED, which is 0.
            return orientation;
        }
        InputStream is = null;
        try {
            is = new FileInputStream(file);
            is.mark(1024);
            DefaultImageHeaderParser imageHeaderParser = new DefaultImageHeaderParser();
            // Glide.get(context) supplies the shared byte array pool the parser borrows buffers
            // from, and it initialises Glide if that has not happened yet.
            orientation = imageHeaderParser.getOrientation(is, com.bumptech.glide.Glide.get(context).getArrayPool());
            // Both branches close the stream, the rotate-90 case through an ExifOrientationStream
            // wrapped around it. The finally block closes it again, which has no effect on an
            // already closed stream.
            if (orientation == ExifInterface.ORIENTATION_ROTATE_90) {
                com.bumptech.glide.load.data.ExifOrientationStream is1 = new com.bumptech.glide.load.data.ExifOrientationStream(is, 1);
                try {
                    is1.close();
                } catch (Exception ignored) {
                }
            } else {
                try {
                    is.close();
                } catch (Exception ignored) {
                }
            }
        } catch (Exception e) {
            // Any read or parse failure turns the result into 0 instead of propagating.
            orientation = ExifInterface.ORIENTATION_UNDEFINED;
            if (is != null) {
                try {
                    is.close();
                } catch (Exception ignored) {
                }
            }
        } finally {
            if (is != null) {
                try {
                    is.close();
                } catch (Exception ignored) {
                }
            }
        }
        return orientation;
    }

    @Override
    public ImageRequest loadResource(int resId) {
        // The int id is boxed to Integer for E, which loads it as a Drawable request.
        return new GlideImageRequest(requestManager.E(resId));
    }

    @Override
    public void clear(ImageResult imageResult) {
        // Only targets of type Target are passed on. A null result, a null target or any other target
        // type is ignored.
        if (imageResult != null && imageResult.getTarget() != null && imageResult.getTarget() instanceof Target) {
            // Loads started with into(ImageTarget) qualify, since BitmapTargetWrapper is a Glide
            // CustomTarget.
            requestManager.clear((Target<?>) imageResult.getTarget());
        }
    }

    @Override
    public ImageRequest loadUrl(String imageUrl) {
        // asBitmap makes Glide deliver a Bitmap, so BitmapTargetWrapper gets it without
        // unwrapping.
        return new GlideImageRequest(requestManager.asBitmap().load(imageUrl));
    }

    @Override
    public void clearView(View view) {
        requestManager.clear(view);
    }

    @Override
    public ImageRequest loadWithCallback(String imageUrl, @Nullable final LoadCallback callback) {
        if (callback != null) {
            com.bumptech.glide.request.RequestListener<Bitmap> listener = new com.bumptech.glide.request.RequestListener<Bitmap>() {
                @Override
                public boolean onLoadFailed(@Nullable GlideException e, Object model, Target<Bitmap> target, boolean isFirstResource) {
                    // The GlideException becomes a plain Exception that keeps only its message,
                    // and a null cause is passed on as null.
                    callback.onError(e != null ? new Exception(e.getMessage()) : e);
                    // Returning false lets Glide still notify the target, so error drawables are
                    // shown as usual.
                    return false;
                }

                @Override
                public boolean onResourceReady(Bitmap resource, Object model, Target<Bitmap> target, DataSource dataSource, boolean isFirstResource) {
                    callback.onSuccess();
                    return false;
                }
            };
            return new GlideImageRequest(requestManager.asBitmap().load(imageUrl).listener(listener));
        }
        // Without a callback this builds the same request as loadUrl.
        return new GlideImageRequest(requestManager.asBitmap().load(imageUrl));
    }

    @Override
    public ImageRequest load(String imageUrl) {
        return new GlideImageRequest(requestManager.F(imageUrl));
    }

}
