/*
 * Produces blurred bitmaps and draws views into bitmaps. blur applies a fixed radius of 25 through
 * blurBitmap. blurBitmap first shrinks the image, then runs RenderScript's Gaussian blur intrinsic
 * on the smaller copy. captureView renders a view at its current size into a new ARGB_8888 bitmap.
 */
package app.limits;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Build;
import android.renderscript.Allocation;
import android.renderscript.Element;
import android.renderscript.RenderScript;
import android.renderscript.ScriptIntrinsicBlur;
import android.view.View;

public class BitmapUtils
{
    private static final float DOWNSAMPLE_FACTOR = 0.4F;
    /**
     * Default blur radius.
     **/
    private static final float ALPHA = 25f;

    public static Bitmap blur(Context context, Bitmap capture)
    {
        return blurBitmap(context, capture, ALPHA);
    }

    /**
     * Blurs a downscaled copy of the given bitmap
     *
     * @param context A valid {@linkplain Context}
     * @param image   The bitmap image to blur
     * @param alpha   The pixel radius of the Gaussian filter
     * @return The blurred bitmap, or null if blurring failed
     */
    public static Bitmap blurBitmap(Context context, Bitmap image, float alpha)
    {
        // Scaling by 0.4 reduces the blur work, so a 1000x600 image becomes 400x240.
        int width = Math.round(image.getWidth() * DOWNSAMPLE_FACTOR);
        int height = Math.round(image.getHeight() * DOWNSAMPLE_FACTOR);

        Bitmap inputBitmap = Bitmap.createScaledBitmap(image, width, height, false);
        Bitmap output = Bitmap.createBitmap(inputBitmap);

        // Below API 17 no blur runs, and the result is just the unblurred downscaled copy.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN_MR1)
        {
            RenderScript rs = null;
            try
            {
                rs = RenderScript.create(context);
                ScriptIntrinsicBlur theIntrinsic = ScriptIntrinsicBlur.create(rs, Element.U8_4(rs));
                Allocation tmpIn = Allocation.createFromBitmap(rs, inputBitmap);
                Allocation tmpOut = Allocation.createFromBitmap(rs, output);
                theIntrinsic.setRadius(alpha);
                theIntrinsic.setInput(tmpIn);
                theIntrinsic.forEach(tmpOut);
                tmpOut.copyTo(output);
                rs.destroy();
            } catch (Throwable e)
            {
                // When any step fails, RenderScript is released and both bitmaps are recycled, so
                // the method returns null.
                if (rs != null)
                    rs.destroy();
                output.recycle();
                inputBitmap.recycle();
                output = inputBitmap = null;
            }
        }
        // The scaled input is needed only as blur input, so it is freed here once the output has
        // been filled.
        if (inputBitmap != null)
            inputBitmap.recycle();
        return output;
    }

    /* Capture the view */
    public static Bitmap captureView(View v)
    {
        final int width = v.getWidth();
        final int height = v.getHeight();
        // A view that has not been laid out reports zero width or height, and createBitmap then
        // throws.
        Bitmap captureView = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(captureView);
        v.draw(canvas);
        return captureView;
    }

    // Always returns null.
    public static Bitmap captureFallback(View v)
    {
        Bitmap screenshotFallback = null;
        return screenshotFallback;
    }
}
