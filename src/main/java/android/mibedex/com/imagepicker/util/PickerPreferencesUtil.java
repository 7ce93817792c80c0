/*
 * Reads stored sign-in values for the picker from a SharedPreferences store opened by
 * PreferencesWrapper. The Dropbox and Instagram tokens come back as plain strings, defaulting to
 * an empty string when absent, while the Google Photos login data is kept as JSON and turned into
 * an object with Gson on each read. Only readers are defined here; the public key constants name
 * where each value is stored.
 */
package android.mibedex.com.imagepicker.util;

import android.content.Context;
import android.mibedex.com.imagepicker.models.GooglePhotos.GooglePhotosLoginData;

import com.google.gson.Gson;
import com.alroro.android.photoworld.logger.Logger;

public class PickerPreferencesUtil extends PreferencesWrapper {

    public static final String PHOTOS_SERVICE_ID = "com.fentanor.mibedex.google_photos_service_id";
    public static final String PHOTOS_LOGIN_DATA_KEY = "com.fentanor.mibedex.google_photos.login_data";
    public static final String DROPBOX_ACCESS_TOKEN_KEY = "com.fentanor.mibedex.dropbox.access_token_key";
    public static final String INSTAGRAM_AUTH_TOKEN_KEY = "com.fentanor.mibedex.instagram_auth_token_key";

    private static final String TAG = PickerPreferencesUtil.class.getSimpleName();


    public PickerPreferencesUtil(Context context, String prefName) {
        super(context, prefName);
    }

    /**
     * The Dropbox Access token.
     *
     * @return the access token or an empty string
     */
    public String getDropboxAccessToken() {
        return preferences.getString(DROPBOX_ACCESS_TOKEN_KEY, "");
    }

    /**
     * The GooglePhotos LoginData.
     *
     * @return the GooglePhotos LoginData or null
     */
    public GooglePhotosLoginData getPhotosLoginData() {
        GooglePhotosLoginData loginData = null;
        try {
            Gson gson = new Gson();
            // A missing entry passes the empty default to Gson instead of a JSON object.
            loginData = gson.fromJson(preferences.getString(PHOTOS_LOGIN_DATA_KEY, ""), GooglePhotosLoginData.class);
        } catch (Exception e) {
            // Any parse failure is logged and swallowed, leaving loginData null for the caller.
            Logger.INSTANCE.logError(TAG, e.getMessage(), e);
        }
        return loginData;
    }

    /**
     * The Instagram Auth token.
     *
     * @return the Instagram Auth token or an empty string
     */
    public String getInstagramAuthToken() {
        return preferences.getString(INSTAGRAM_AUTH_TOKEN_KEY, "");
    }


}
