// Stand-in for the page provider of the page-curl view (harism.curl), which is published in no registry here: it
// makes the bitmaps the view draws, one per page, and says how many pages there are.
package harism.curl;

import android.graphics.Bitmap;

public interface PageProvider {

    /** A blank bitmap of the given size for the view to draw into. */
    Bitmap createBitmap(int width, int height, Bitmap.Config config);

    /** The page at {@code index}, drawn at the given size. */
    Bitmap getPageBitmap(int width, int height, int index);

    /** Whether the page at {@code index} is shown as a soft overlay rather than a stiff page. */
    boolean isSoftOverlay(int index);

    int getPageCount();

    /** Called when the view no longer needs a bitmap it was given. */
    void releaseBitmap(Bitmap bitmap);
}
