/*
 * Static accessors for the GlideRequestManager tied to a Context, Fragment or FragmentActivity.
 * Each casts the manager that Glide returns and throws ClassCastException if Glide built a
 * different RequestManager type.
 */
package mibedex.snaps23.com.imagelibrary.GlideLibrary;

import android.content.Context;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

public final class GlideRequestManagers {

    public static GlideRequestManager with(Context context) {
        return (GlideRequestManager) com.bumptech.glide.Glide.with(context);
    }

    public static GlideRequestManager with(Fragment fragment) {
        return (GlideRequestManager) com.bumptech.glide.Glide.with(fragment);
    }

    public static GlideRequestManager with(FragmentActivity activity) {
        return (GlideRequestManager) com.bumptech.glide.Glide.with(activity);
    }

}
