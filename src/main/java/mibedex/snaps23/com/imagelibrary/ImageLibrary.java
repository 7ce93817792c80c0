package mibedex.snaps23.com.imagelibrary;

import androidx.fragment.app.Fragment;

/**
 * Implemented by the hosting activity: hands out image loaders bound to its own lifecycle or to
 * a fragment's.
 */
public interface ImageLibrary {

    ImageLoader getImageLibraryProvider();

    ImageLoader getImageLibraryProvider(Fragment fragment);

}
