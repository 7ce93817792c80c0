/*
 * Builds the ordered list of provider entries the picker shows, and that order becomes each
 * provider's index in the presenter. CameraRoll is always present, Selected leads the list only
 * when previous selections are to be shown, and each further source is added when its
 * AssetItemSourceKind reports it enabled in the providers value. Entries start unselected; when a
 * kind is given, they are re-marked so only matching ones are selected.
 */
package android.mibedex.com.imagepicker.controlers;

import android.mibedex.com.imagepicker.R;
import android.mibedex.com.imagepicker.models.AssetItemSourceKind;
import android.mibedex.com.imagepicker.models.ImageProviderDisplayInfo;
import android.mibedex.com.imagepicker.models.ImageProviderKind;

import java.util.ArrayList;
import java.util.List;

public class ImageProviderDisplayInfoService {

    public static List<ImageProviderDisplayInfo> buildDisplayInfos(ImageProviderKind kind, final int providers, boolean showPreviouslySelected) {
        List<ImageProviderDisplayInfo> result = new ArrayList<>();

        if (showPreviouslySelected)
            result.add(new ImageProviderDisplayInfo(ImageProviderKind.Selected, R.string.selected, R.drawable.selected, false));

        // Added unconditionally, so the list is never empty.
        result.add(new ImageProviderDisplayInfo(ImageProviderKind.CameraRoll, R.string.gallery, R.drawable.gallery, false));

        if (AssetItemSourceKind.PHOTOS.isSourceEnabled(providers))
            result.add(new ImageProviderDisplayInfo(ImageProviderKind.Photos, R.string.photos, R.drawable.googlephotos, true));

        if (AssetItemSourceKind.DROP_BOX.isSourceEnabled(providers))
            result.add(new ImageProviderDisplayInfo(ImageProviderKind.Dropbox, R.string.dropbox, R.drawable.dropbox, false));

        if (AssetItemSourceKind.FACEBOOK.isSourceEnabled(providers))
            result.add(new ImageProviderDisplayInfo(ImageProviderKind.Facebook, R.string.facebook, R.drawable.facebook, false));

        if (AssetItemSourceKind.INSTAGRAM.isSourceEnabled(providers))
            result.add(new ImageProviderDisplayInfo(ImageProviderKind.Instagram, R.string.instagram, R.drawable.instagram, false));


        // With a null kind, no entry is marked selected.
        if (kind != null) {
            // E.g. with previous images and one further source enabled, the list is Selected,
            // CameraRoll, then that source, and kind CameraRoll marks index 1.
            for (ImageProviderDisplayInfo display : result) {
                display.setSelected(display.getKind() == kind);
            }
        }

        return result;
    }

}
