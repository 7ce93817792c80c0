package mibedex.snaps23.com.imagelibrary;

import android.widget.ImageView;

/**
 * The chainable core of a request: size, fade and scaling, then the view to load into.
 */
public interface FluentImageRequest {

    FluentImageRequest resize(int width, int height);

    FluentImageRequest noFade();

    FluentImageRequest fitCenter();

    ImageResult into(ImageView imageView);

}
