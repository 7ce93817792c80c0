package mibedex.snaps23.com.imagelibrary;

/**
 * Told once whether a load into an ImageView succeeded.
 */
public interface ImageLoadCallback {

    void onSuccess();

    void onError();

}
