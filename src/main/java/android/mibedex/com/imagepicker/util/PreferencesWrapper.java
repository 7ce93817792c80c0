package android.mibedex.com.imagepicker.util;

import android.content.Context;
import android.content.SharedPreferences;
import android.text.TextUtils;

/**
 * Base class for per App or Module preference storage. Wrapper for {@link SharedPreferences}
 */
public class PreferencesWrapper {

    protected SharedPreferences preferences;

    /**
     * @param context to access the Preferences
     * @param preferencesName name of the preference store; the default store is used if empty.
     */
    public PreferencesWrapper(Context context, String preferencesName) {
        // TextUtils.isEmpty treats null as empty. MODE_PRIVATE keeps the file readable only by
        // this app.
        if (TextUtils.isEmpty(preferencesName)) {
            preferences = context.getSharedPreferences("com.fentanor.mibedex.preferences", Context.MODE_PRIVATE);
        } else {
            preferences = context.getSharedPreferences(preferencesName, Context.MODE_PRIVATE);
        }
    }
}
