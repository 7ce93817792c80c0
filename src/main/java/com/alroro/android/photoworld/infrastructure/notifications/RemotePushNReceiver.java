/*
 * Turns incoming push broadcasts into system notifications. onReceive acts only on the C2DM
 * RECEIVE action and sends a Mixpanel message (an "mp_message" extra) down the Mixpanel path, or
 * else a plain GCM message (a "gcm.notification.body" extra) down the GCM path. Each path fills a
 * MessageData from its own extras, and buildPayload resolves the title and the launch intent,
 * copying campaign and deep-link extras from the push. The payload is then wrapped in a
 * PendingIntent, and NotificationManager posts it under an id taken from the current time. Several
 * deep-link values are looked up under three spellings of the same key.
 */
package com.alroro.android.photoworld.infrastructure.notifications;

import android.app.Notification;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.net.UrlQuerySanitizer;
import android.text.TextUtils;
import android.util.Patterns;

import com.mixpanel.android.mpmetrics.MPConfig;
import com.mixpanel.android.mpmetrics.ResourceIds;
import com.mixpanel.android.mpmetrics.ResourceReader;
import com.alroro.android.photoworld.ApplicationContext;
import com.alroro.android.photoworld.MainActivity;
import com.alroro.android.photoworld.R;
import com.alroro.android.photoworld.logger.Logger;
import com.alroro.android.photoworld.utils.Utils;

public class RemotePushNReceiver extends BroadcastReceiver {

    private static final String TAG = RemotePushNReceiver.class.getSimpleName();

    /**
     * Spellings are tried in order and the first non-empty extra wins, as in the three arrays
     * below. Index 0 is also the key under which buildPayload stores the promo code it finds.
     */
    private final String[] promoCodeKeys = {"PROMOCODE", "PromoCode", "promocode"};

    private final String[] copyProjectKeys = {"COPYPROJECT", "CopyProject", "copyproject"};

    private final String[] showPastOrdersKeys = {"SHOWPASTORDERS", "ShowPastOrders", "showpastorders"};


    private final String[] openAppStoreReviewKeys = {"OPENAPPSTOREREVIEWPAGE", "OpenAppStoreReviewPage", "openappstorereviewpage"};

    /**
     * Resolves drawable names to resource ids. getLocalClassName and getSystemClass tell the
     * Mixpanel ResourceReader base which app R class and which platform R class to read.
     */
    public static class Drawables extends ResourceReader {
        private final String packageName;

        protected Drawables(final String packageName, final Context context) {
            super(context);
            this.packageName = packageName;
            // getLocalClassName reads packageName, so the field is assigned before initialize
            // runs.
            initialize();
        }

        @Override
        protected String getLocalClassName(final Context context) {
            // For a package named "a.b" this yields "a.b.R$drawable", the binary name of the
            // nested drawable class.
            return packageName + ".R$drawable";
        }

        @Override
        protected Class<?> getSystemClass() {
            return android.R.drawable.class;
        }
    }

    /**
     * A data-bean class for keeping track of formatted notification data
     */
    public class MessageData {
        private final String message;
        private final String iconName;
        /**
         * May be null. buildPayload then opens MainActivity instead of a URL.
         */
        private final String ctaUrl;
        private final String title;

        public MessageData(final String message, final String iconName, final String ctaUrl, final String title) {
            this.message = message;
            this.iconName = iconName;
            this.ctaUrl = ctaUrl;
            this.title = title;
        }
    }

    /**
     * Holds the resolved title, the message text and the intent that a tap on the notification
     * starts.
     */
    static class NotificationPayload {
        private NotificationPayload(final int iconId, final CharSequence title, final String text, final Intent intent) {
            this.title = title;
            this.text = text;
            this.intent = intent;
        }

        public final CharSequence title;
        public final String text;
        public final Intent intent;
    }

    @Override
    public void onReceive(final Context context, final Intent intent) {
        final String action = intent.getAction();
        // Other actions are ignored. Mixpanel is checked first, so a push that carries both extras
        // shows only the Mixpanel notification.
        if ("com.google.android.c2dm.intent.RECEIVE".equals(action)) {
            if (hasMixpanelMessage(intent)) {
                showMixpanelNotification(context, intent);
            } else if (hasGcmBody(intent)) {
                showGcmNotification(context, intent);
            }
        }
    }

    private void showGcmNotification(final Context context, final Intent intent) {
        // Unlike the Mixpanel path, drawables are always looked up under the application's own
        // package name.
        final ResourceIds drawables = new Drawables(ApplicationContext.getInstance().getPackageName(), context);
        final Notification notification = buildGcmNotification(context.getApplicationContext(), intent, drawables);
        if (null != notification) {
            final NotificationManager notificationManager = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
            // The id is the current time in milliseconds cast to int, keeping the low 32 bits, so
            // a new push gets a new id and does not replace an earlier notification.
            notificationManager.notify((int) System.currentTimeMillis(), notification);
        }
    }

    private void showMixpanelNotification(final Context context, final Intent intent) {
        String packageName = MPConfig.getInstance(context).getResourcePackageName();
        // Falls back to the context's package when the Mixpanel config names no resource package.
        if (null == packageName) {
            packageName = context.getPackageName();
        }
        final ResourceIds drawables = new Drawables(packageName, context);
        final Notification notification = buildMixpanelNotification(context.getApplicationContext(), intent, drawables);
        if (null != notification) {
            final NotificationManager notificationManager = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
            notificationManager.notify((int) System.currentTimeMillis(), notification);
        }
    }

    private boolean hasGcmBody(final Intent intent) {
        // A missing or empty body counts as no GCM message.
        return null != intent && !TextUtils.isEmpty(intent.getStringExtra("gcm.notification.body"));
    }

    private boolean hasMixpanelMessage(final Intent intent) {
        return null != intent && !TextUtils.isEmpty(intent.getStringExtra("mp_message"));
    }

    private Notification buildGcmNotification(final Context context, final Intent intent, final ResourceIds drawables) {
        final String message = intent.getStringExtra("gcm.notification.body");
        // The GCM path always asks for "ic_notification" and never has a call-to-action URL, so
        // its notifications open MainActivity.
        final String iconName = "ic_notification";
        final String callToAction = null;
        final String title = intent.getStringExtra("gcm.notification.title");
        final MessageData messageData = new MessageData(message, iconName, callToAction, title);

        final NotificationPayload payload = buildPayload(context, intent, drawables, messageData);
        if (null == payload) {
            return null;
        }

        if (MPConfig.DEBUG) {
            Logger.INSTANCE.logDebug(TAG, "MP GCM notification received: " + payload.text);
        }

        // The request code is also time based. FLAG_UPDATE_CURRENT replaces the extras of a
        // matching pending intent, and FLAG_IMMUTABLE stops holders of the PendingIntent from
        // altering it.
        final PendingIntent contentIntent = PendingIntent.getActivity(context, (int) System.currentTimeMillis(), payload.intent,
                PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_IMMUTABLE);

        final Notification notification = createNotification(payload, contentIntent);

        return notification;
    }

    private Notification buildMixpanelNotification(final Context context, final Intent intent, final ResourceIds drawables) {
        final String message = intent.getStringExtra("mp_message");
        // Icon name, CTA URL and title come from the Mixpanel extras "mp_icnm", "mp_cta" and
        // "mp_title". Any of them may be absent, that is null.
        final String iconName = intent.getStringExtra("mp_icnm");
        final String callToAction = intent.getStringExtra("mp_cta");
        final String title = intent.getStringExtra("mp_title");

        final MessageData dataContent = new MessageData(message, iconName, callToAction, title);
        final NotificationPayload payload = buildPayload(context, intent, drawables, dataContent);
        if (null == payload) {
            return null;
        }

        if (MPConfig.DEBUG) {
            Logger.INSTANCE.logDebug(TAG, "MP GCM notification received: " + payload.text);
        }

        final PendingIntent contentIntent = PendingIntent.getActivity(context, (int) System.currentTimeMillis(), payload.intent,
                PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_IMMUTABLE);

        final Notification n = createNotification(payload, contentIntent);

        return n;
    }

    private Notification createNotification(final NotificationPayload payload, final PendingIntent contentIntent) {
        // payload.title is never null here, because buildPayload always substitutes a title.
        return Utils.createNotification(payload.title.toString(), payload.text, contentIntent);
    }

    /**
     * A null string gives an explicit MainActivity intent. Any non-null string, even one that is
     * not a URL, gives an ACTION_VIEW intent for the parsed Uri.
     */
    private Intent createIntentForUrl(final Context context, final String uriString) {
        Uri uri = null;
        if (null != uriString)
            uri = Uri.parse(uriString);
        Intent intent = null;
        if (null == uri) {
            intent = createMainActivityIntent(context);
        } else {
            intent = new Intent(Intent.ACTION_VIEW, uri);
        }

        return intent;
    }

    /**
     * Tries the three CopyProject spellings as extras. If none is set and the whole message
     * matches a web URL, it reads the "CopyProject" query parameter, so a message URL whose query
     * holds CopyProject=42 yields "42". Any exception is logged, and whatever was found so far,
     * possibly null, is returned.
     */
    private String getCopyProject(final Intent intent, final String message) {
        String copyProject = null;
        try {
            if (null != intent) {
                for (int i = 0; i < copyProjectKeys.length; i++) {
                    // The check comes before the read, so once a key yields "X" the next pass
                    // stops and returns "X". The value read from the last key is returned as is,
                    // even if empty.
                    if (!TextUtils.isEmpty(copyProject)) {
                        break;
                    }
                    copyProject = intent.getStringExtra(copyProjectKeys[i]);
                }
            }

            if (TextUtils.isEmpty(copyProject)) {
                if (!TextUtils.isEmpty(message) && Patterns.WEB_URL.matcher(message).matches()) {
                    UrlQuerySanitizer sanitizer = new UrlQuerySanitizer(message);
                    copyProject = sanitizer.getValue("CopyProject");
                }
            }
        } catch (final Exception Ex) {
            Logger.INSTANCE.logError(TAG, Ex.getMessage(), Ex);
        }

        return copyProject;
    }

    /**
     * Same spelling lookup as getCopyProject, but with no fallback to parsing the message.
     */
    private String getOpenAppStoreReviewPage(final Intent intent) {
        String value = null;
        try {
            if (null != intent) {
                for (int i = 0; i < openAppStoreReviewKeys.length; i++) {
                    if (!TextUtils.isEmpty(value))
                        break;
                    value = intent.getStringExtra(openAppStoreReviewKeys[i]);
                }
            }
        } catch (final Exception Ex) {
            Logger.INSTANCE.logError(TAG, Ex.getMessage(), Ex);
        }

        return value;
    }

    /**
     * Same lookup over the ShowPastOrders spellings, again with no fallback to parsing the
     * message.
     */
    private String getShowPastOrders(final Intent intent) {
        String showPastOrders = null;
        try {
            if (null != intent) {
                for (int i = 0; i < showPastOrdersKeys.length; i++) {
                    if (!TextUtils.isEmpty(showPastOrders))
                        break;
                    showPastOrders = intent.getStringExtra(showPastOrdersKeys[i]);
                }
            }
        } catch (final Exception Ex) {
            Logger.INSTANCE.logError(TAG, Ex.getMessage(), Ex);
        }

        return showPastOrders;
    }

    /**
     * Mirrors getCopyProject, but its query fallback reads the "PROMOCODE" parameter.
     */
    private String getPromoCode(final Intent intent, final String message) {
        String promoCode = null;
        try {
            if (null != intent) {
                for (int i = 0; i < promoCodeKeys.length; i++) {
                    if (!TextUtils.isEmpty(promoCode)) {
                        break;
                    }
                    promoCode = intent.getStringExtra(promoCodeKeys[i]);
                }
            }

            if (TextUtils.isEmpty(promoCode)) {
                if (!TextUtils.isEmpty(message) && Patterns.WEB_URL.matcher(message).matches()) {
                    final UrlQuerySanitizer sanitizer = new UrlQuerySanitizer(message);
                    promoCode = sanitizer.getValue("PROMOCODE");
                }
            }
        } catch (final Exception Ex) {
            Logger.INSTANCE.logError(TAG, Ex.getMessage(), Ex);
        }

        return promoCode;
    }

    /**
     * Explicit intent for MainActivity, used when a notification has no URL to open.
     */
    Intent createMainActivityIntent(final Context context) {
        return new Intent(context, MainActivity.class);
    }

    /**
     * Returns null, which suppresses the notification, when messages or its text is null.
     * Otherwise the title falls back from the given title to the app label to a fixed phrase, and
     * the launch intent is built with all the deep-link extras.
     */
    NotificationPayload buildPayload(final Context context, final Intent intentFromGcm, final ResourceIds drawables,
            final MessageData messages) {
        if (null == messages) {
            return null;
        }

        final PackageManager manifestPackageManager = context.getPackageManager();

        final String message = messages.message;
        final String iconName = messages.iconName;
        final String ctaUrl = messages.ctaUrl;
        final CharSequence title = messages.title;
        if (null == message) {
            return null;
        }

        // -1 marks an icon that has not been resolved yet. The fallbacks are the named drawable,
        // then the app's manifest icon, then ic_notification_big_icon.
        int iconId = -1;
        if (null != iconName && drawables.knownIdName(iconName)) {
            iconId = drawables.idFromName(iconName);
        }

        ApplicationInfo applicationInfo;
        try {
            applicationInfo = manifestPackageManager.getApplicationInfo(context.getPackageName(), 0);
        } catch (final PackageManager.NameNotFoundException ex) {
            // With no ApplicationInfo, both the app-icon fallback and the app-label fallback are
            // skipped.
            applicationInfo = null;
        }

        if (iconId == -1 && null != applicationInfo) {
            iconId = applicationInfo.icon;
        }

        if (iconId == -1) {
            iconId = R.drawable.ic_notification_big_icon;
        }

        CharSequence contentTitle = title;
        if (null == contentTitle && null != applicationInfo) {
            contentTitle = manifestPackageManager.getApplicationLabel(applicationInfo);
        }
        if (null == contentTitle) {
            contentTitle = "A message for you";
        }

        final Intent intent = createIntentForUrl(context, ctaUrl);
        // ACTION_VIEW is set even on the MainActivity intent. CLEAR_TOP with SINGLE_TOP reuses an
        // existing instance of the target activity and clears the activities above it instead of
        // stacking a new one.
        intent.setAction(Intent.ACTION_VIEW);
        intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_SINGLE_TOP);

        // Extras missing from the push are copied as null values.
        intent.putExtra("Medium", intentFromGcm.getStringExtra("Medium"));
        intent.putExtra("Intent", intentFromGcm.getStringExtra("Intent"));
        intent.putExtra("Campaign", intentFromGcm.getStringExtra("Campaign"));
        // Whichever spelling arrived, the promo code is stored under "PROMOCODE".
        intent.putExtra(promoCodeKeys[0], getPromoCode(intentFromGcm, message));
        intent.putExtra("OpenAppStoreReviewPage", getOpenAppStoreReviewPage(intentFromGcm));
        intent.putExtra("CopyProject", getCopyProject(intentFromGcm, message));
        intent.putExtra("ShowPastOrders", getShowPastOrders(intentFromGcm));
        intent.putExtra("ShowSaleItem", intentFromGcm.getStringExtra("ShowSaleItem"));
        intent.putExtra("ShowSaleItemGroup", intentFromGcm.getStringExtra("ShowSaleItemGroup"));
        // Always true, marking that the launch came from a remote push notification.
        intent.putExtra("flag.notification.show.remote.push", true);

        return new NotificationPayload(iconId, contentTitle, message, intent);
    }
}
