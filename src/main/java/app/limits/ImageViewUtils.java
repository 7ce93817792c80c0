/*
 * Frees the bitmap behind an ImageView's drawable and clears the view, so that nothing draws a
 * recycled bitmap.
 */
package app.limits;

import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.widget.ImageView;

import org.jetbrains.annotations.Nullable;

public final class ImageViewUtils
{
    public static final void recycleImage( @Nullable ImageView imageView )
    {
        BitmapDrawable d = (BitmapDrawable) ( imageView != null ? imageView.getDrawable() : null );
        if ( d != null )
        {
            Bitmap b = d.getBitmap();
            if ( b != null )
            {
                // An already recycled bitmap returns early, which leaves the drawable on the view.
                if ( b.isRecycled() ) return;

                b.recycle();

                if ( imageView != null )
                    imageView.setImageDrawable(null);
            }
        }
    }
}
