package mibedex.snaps23.com.imagelibrary;

import org.jetbrains.annotations.Nullable;

/**
 * Told whether a bitmap request succeeded; a failure carries the cause's message, or null.
 */
public interface LoadCallback {

    void onSuccess();

    void onError(@Nullable Exception e);

}
