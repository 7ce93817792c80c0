package android.mibedex.com.imagepicker.util;

import com.dropbox.core.v2.DbxClientV2;

/**
 * The Dropbox util running as Singleton
 */

public class DropboxUtils {
    private static volatile DropboxUtils instance;
    private DbxClientV2 session;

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
    public DbxClientV2 getSession() {
        // Returns null until setSession has been called.
        return session;
    }

    /**
     * Set the Dropbox Session
     */
    public void setSession(DbxClientV2 session) {
        this.session = session;
    }
}
