package android.mibedex.com.imagepicker.util;

import com.dropbox.core.l.a;

/**
 * The Dropbox util running as Singleton
 */

public class DropboxUtils {
    private static volatile DropboxUtils instance;
    private a session;

    /**
     * Get the instance of DropboxUtils
     * @return DropboxUtils instance
     */
    public static DropboxUtils getInstance() {
        // Double-checked locking: volatile on instance makes the fully built object visible to
        // other threads.
        if (instance == null) {
            synchronized (DropboxUtils.class) {
                if (instance == null) {
                    instance = new DropboxUtils();
                }
            }
        }
        return instance;
    }

    /**
     * Get the Dropbox Session
     */
    public a getSession() {
        // Returns null until setSession has been called.
        return session;
    }

    /**
     * Set the Dropbox Session
     */
    public void setSession(a session) {
        this.session = session;
    }
}
