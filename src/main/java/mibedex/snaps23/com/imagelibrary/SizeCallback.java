package mibedex.snaps23.com.imagelibrary;

/**
 * Told the pixel size of the loaded bitmap, or that the load failed.
 */
public interface SizeCallback {

    void onSizeReady(int width, int height);

    void onError();

}
