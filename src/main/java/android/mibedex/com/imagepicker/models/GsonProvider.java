package android.mibedex.com.imagepicker.models;

import com.google.gson.Gson;

/**
 * Implemented by the activity hosting the picker, which shares its configured Gson.
 */
public interface GsonProvider {
	Gson getGson();
}
