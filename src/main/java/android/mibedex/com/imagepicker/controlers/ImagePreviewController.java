/*
 * Holds the preview screen's fragment arguments and answers whether the Done button should be
 * visible, reading the flag from those arguments on each call rather than caching it at
 * construction.
 */
package android.mibedex.com.imagepicker.controlers;

import android.mibedex.com.imagepicker.PickerItemHolder;
import android.mibedex.com.imagepicker.models.ImagePreviewFragmentArgs;
import android.mibedex.com.imagepicker.models.PreviouslySelectedImage;

import java.util.HashMap;

public class ImagePreviewController {

    private final ImagePreviewFragmentArgs args;


    public ImagePreviewController(ImagePreviewFragmentArgs args, HashMap<String, PreviouslySelectedImage> previouslySelected, PickerItemHolder itemHolder) {
        this.args = args;
    }


    public boolean isDoneVisible() {
        return args.isDoneVisible();
    }

}
