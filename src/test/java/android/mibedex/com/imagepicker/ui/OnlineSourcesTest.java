package android.mibedex.com.imagepicker.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.mibedex.com.imagepicker.adapters.PickerAdapter;
import android.mibedex.com.imagepicker.models.PickerItem;
import android.mibedex.com.imagepicker.models.PickerItemImage;
import android.mibedex.com.imagepicker.util.PickerPreferencesUtil;
import android.net.Uri;
import android.os.Looper;
import android.printastic.com.imagepicker.ui.InstagramAuthFragment;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.test.platform.app.InstrumentationRegistry;

import com.alroro.android.photoworld.AppStart;
import com.alroro.android.photoworld.ApplicationContext;
import com.alroro.android.photoworld.DeviceGallery;
import com.alroro.android.photoworld.MainActivity;
import com.alroro.android.photoworld.R;
import com.alroro.android.photoworld.domain.enums.PageType;
import com.alroro.android.photoworld.domain.logic.OrderLogic;
import com.alroro.android.photoworld.domain.logic.PrintLogic;
import com.alroro.android.photoworld.domain.models.OrderBase;
import com.alroro.android.photoworld.domain.models.Page;
import com.alroro.android.photoworld.domain.models.PhotoContentBase;
import com.dropbox.core.android.AuthActivity;
import com.facebook.AccessToken;
import com.facebook.AccessTokenSource;
import com.facebook.FacebookActivity;
import com.facebook.FacebookSdk;
import com.facebook.LoggingBehavior;
import com.facebook.login.FacebookLoginAnswer;

import org.junit.ClassRule;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.ExternalResource;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLog;

import java.io.IOException;
import java.io.InputStream;
import java.io.PrintWriter;
import java.io.StringWriter;
import java.net.InetAddress;
import java.net.Proxy;
import java.net.ProxySelector;
import java.net.ServerSocket;
import java.net.SocketAddress;
import java.net.URI;
import java.net.URL;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.Date;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

import shopserver.ShopServerRule;

import static org.robolectric.Shadows.shadowOf;

/**
 * J16–J19, J21: the picker's online sources from the start. Each tab shows its prompt; its button starts the source's
 * sign-in; the answer its sign-in page gives, handed back as that page does, signs the source in and the page asks
 * its host for photos; log out brings the prompt back with the source's credentials gone. Facebook's, Dropbox's
 * and Google's photo hosts are outside hosts that no setting points here: {@link OutsideHosts} tells what the
 * libraries ask of them, and those pages end signed in with no photos; Instagram's media host is the shop's stand-in,
 * whose photos show once they arrive and two of them reach the prints builder.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = ApplicationContext.class, qualifiers = "w411dp-h891dp-xxhdpi")
public class OnlineSourcesTest {

    @ClassRule
    public static final ShopServerRule SERVER = new ShopServerRule();

    @Rule
    public final OutsideHosts outside = new OutsideHosts();

    @Test
    public void instagramSignsInThroughItsWebPageListsItsMediaTwoReachTheBuilderAndLogsOut() throws Exception {
        MainActivity activity = openPicker();
        String source = tab(activity, "Instagram");
        assertPrompt(activity, source, "Allow access to your Instagram photos.", "Grant access");

        page(activity, source).findViewById(R.id.grantAccessButton).performClick();
        AppStart.runUntil(activity, () -> authPage(activity) != null, 5_000);
        WebView web = authPage(activity).requireView().findViewById(R.id.authenticationWebView);
        String signIn = shadowOf(web).getLastLoadedUrl();
        assertEquals(activity.getInstagramAuthUrl(), signIn);
        // Instagram's page sends the browser to the redirect with the code (and its "#_")
        String redirect = Uri.parse(signIn).getQueryParameter("redirect_uri");
        // Instagram's media list answers once the app has asked for it and gone on, as a slow host does
        SERVER.server().holdInstagramMedia(true);
        assertTrue(shadowOf(web).getWebViewClient().shouldOverrideUrlLoading(web, redirect + "?code=AQBx7#_"));
        AppStart.runUntil(activity, () -> SERVER.server().requests().contains("GET /me/media null"), 15_000);
        SERVER.server().holdInstagramMedia(false);
        AppStart.runUntil(activity, () -> authPage(activity) == null && photos(activity, source).size() == 3, 15_000);
        List<String> photos = photos(activity, source);
        assertEquals(3, photos.size());
        assertFalse(prompting(activity, source));

        // two of them picked, each tapped once its picture shows (the cell takes taps once its thumbnail loads) and
        // marked picked before the next: Done, and the prints builder has them
        for (int i : new int[] {0, 2}) {
            String photo = photos.get(i);
            AppStart.runUntil(activity, () -> picture(cell(activity, source, photo)), 15_000);
            cell(activity, source, photo).findViewById(R.id.pickerImageElement).performClick();
            AppStart.runUntil(activity, () -> cell(activity, source, photo).findViewById(R.id.pickerBoxView).getAlpha() == 1, 5_000);
        }
        DeviceGallery.done(activity);
        AppStart.runUntil(activity, () -> "2 items".equals(itemsInBuilder(activity)) && !printedPhotos().contains(null), 20_000);
        assertEquals("2 items", itemsInBuilder(activity));
        assertEquals(Arrays.asList(photos.get(0), photos.get(2)), printedPhotos());

        // adding photos: the page, still signed in, shows them again
        activity.findViewById(R.id.productBuilderTopBarAddPhotosContainer).performClick();
        AppStart.runUntil(activity, () -> activity.findViewById(R.id.pickerProvidersRecyclerView) != null, 10_000);
        tapTab(activity, source);
        AppStart.runUntil(activity, () -> page(activity, source) != null && photos(activity, source).size() == 3, 15_000);
        assertEquals(photos, photos(activity, source));
        logOut(activity, source);
        assertTrue(prompting(activity, source));
        assertEquals("", new PickerPreferencesUtil(activity, null).getInstagramAuthToken());
    }

    @Test
    public void facebookSignsInThroughTheSdksLoginAndLogsOut() throws Exception {
        MainActivity activity = openPicker();
        String source = tab(activity, "Facebook");
        assertPrompt(activity, source, "Allow access to your Facebook photos.", "Grant access");

        page(activity, source).findViewById(R.id.grantAccessButton).performClick();
        ShadowActivity.IntentForResult login = shadowOf(activity).getNextStartedActivityForResult();
        assertEquals(FacebookActivity.class.getName(), login.intent.getComponent().getClassName());

        AccessToken token = new AccessToken("EAAB-token", "photoworld", "1001", Collections.singletonList("user_photos"),
                null, null, AccessTokenSource.FACEBOOK_APPLICATION_WEB, new Date(System.currentTimeMillis() + 3_600_000),
                null, null);
        shadowOf(activity).receiveResult(login.intent, Activity.RESULT_OK, FacebookLoginAnswer.signedIn(login.intent, token));
        AppStart.runUntil(activity, () -> !prompting(activity, source), 10_000);
        assertEquals("EAAB-token", AccessToken.getCurrentAccessToken().getToken());
        // the SDK makes the Graph request for the user's albums with the token
        outside.awaitLogged(activity, "FacebookSDK.Request",
                "URL:\thttps://graph.facebook.com/v8.0/me?access_token=EAAB-token&fields=albums");

        logOut(activity, source);
        assertTrue(prompting(activity, source));
        assertNull(AccessToken.getCurrentAccessToken());
    }

    @Test
    public void dropboxSignsInThroughItsOAuthAndLogsOut() throws Exception {
        MainActivity activity = openPicker();
        String source = tab(activity, "Dropbox");
        assertPrompt(activity, source, "Allow access to your Dropbox photos.", "Grant access");

        page(activity, source).findViewById(R.id.grantAccessButton).performClick();
        Intent signIn = shadowOf(activity).getNextStartedActivity();
        assertEquals(AuthActivity.class.getName(), signIn.getComponent().getClassName());
        // Dropbox's sign-in opens its web page, which ends at the app's db- scheme with the token
        ActivityController<AuthActivity> auth = Robolectric.buildActivity(AuthActivity.class, signIn).setup();
        shadowOf(Looper.getMainLooper()).idle();
        Uri web = shadowOf(auth.get()).getNextStartedActivity().getData();
        assertEquals("www.dropbox.com", web.getHost());
        auth.newIntent(new Intent(Intent.ACTION_VIEW, Uri.parse("db-photoworld://1/connect?oauth_token=oauth2:"
                + "&oauth_token_secret=sl.dbx-token&uid=4711&state=" + web.getQueryParameter("state"))));
        InstrumentationRegistry.getInstrumentation().callActivityOnResume(activity);
        AppStart.runUntil(activity, () -> !prompting(activity, source), 10_000);
        assertEquals("sl.dbx-token", new PickerPreferencesUtil(activity, null).getDropboxAccessToken());
        // the client's list of the root folder goes to Dropbox's API host, whose name has no address here
        String list = outside.awaitLogged(activity, "DropBoxImageProvider", "UnknownHostException: api.dropboxapi.com");
        assertTrue(list, list.contains("DbxUserFilesRequests.listFolder"));

        logOut(activity, source);
        assertTrue(prompting(activity, source));
        assertEquals("", new PickerPreferencesUtil(activity, null).getDropboxAccessToken());
    }

    @Test
    public void googlePhotosSignsInThroughTheBrowserAndLogsOut() throws Exception {
        MainActivity activity = openPicker();
        String source = tab(activity, "Photos");
        assertPrompt(activity, source, "Allow access to your Google Photos.", "Connect to Google Photos");

        // a person who declines on Google's page stays at the prompt: the app is not restarted as if signed in
        page(activity, source).findViewById(R.id.grantAccessButton).performClick();
        AppStart.runUntil(activity, () -> shadowOf(activity.getApplication()).peekNextStartedActivity() != null, 10_000);
        Uri declined = shadowOf(activity.getApplication()).getNextStartedActivity().getData();
        try (InputStream answer = new URL(declined.getQueryParameter("redirect_uri") + "?error=access_denied").openStream()) {
            answer.readAllBytes();
        }
        AppStart.runUntil(activity, () -> shadowOf(activity.getApplication()).peekNextStartedActivity() != null, 3_000);
        assertNull(shadowOf(activity.getApplication()).peekNextStartedActivity());
        assertTrue(prompting(activity, source));

        page(activity, source).findViewById(R.id.grantAccessButton).performClick();
        AppStart.runUntil(activity, () -> shadowOf(activity.getApplication()).peekNextStartedActivity() != null, 10_000);
        Uri consent = shadowOf(activity.getApplication()).getNextStartedActivity().getData();
        assertEquals("accounts.google.com", consent.getHost());
        assertEquals("https://www.googleapis.com/auth/photoslibrary.readonly", consent.getQueryParameter("scope"));
        // after consent Google's page sends the browser to the app's local redirect with the code
        try (InputStream answer = new URL(consent.getQueryParameter("redirect_uri") + "?code=4/0Ad-code").openStream()) {
            answer.readAllBytes();
        }
        AppStart.runUntil(activity, () -> !prompting(activity, source), 10_000);
        assertFalse(new PickerPreferencesUtil(activity, null).getPhotosLoginData().getRefreshToken().isEmpty());
        // the library's gRPC client asks Google Photos for the albums; it tries the unreachable host for a minute
        outside.awaitAsked(activity, "https://photoslibrary.googleapis.com:443");
        AppStart.runUntil(activity, () -> page(activity, source).findViewById(R.id.pickerRowFolderAction) != null, 90_000);

        logOut(activity, source);
        assertTrue(prompting(activity, source));
        assertEquals("", new PickerPreferencesUtil(activity, null).getPhotosLoginData().getRefreshToken());
    }

    /** Home → Prints → Premium prints → "Allow" (mobile data for uploads) → the picker. */
    private static MainActivity openPicker() throws Exception {
        MainActivity activity = AppStart.startToHome(60_000);
        DeviceGallery.openProduct(activity, "prints", "Premium prints");
        AppStart.runUntil(activity, () -> activity.findViewById(R.id.pickerProvidersRecyclerView) != null, 10_000);
        return activity;
    }

    /** Taps the source's tab; its page's kind once the page shows. */
    private static String tab(MainActivity activity, String title) throws InterruptedException {
        tapTab(activity, title);
        AppStart.runUntil(activity, () -> prompting(activity, title), 10_000);
        return title;
    }

    private static void tapTab(MainActivity activity, String title) {
        RecyclerView tabs = activity.findViewById(R.id.pickerProvidersRecyclerView);
        for (int i = 0; i < tabs.getChildCount(); i++) {
            if (title.contentEquals(((TextView) tabs.getChildAt(i).findViewById(R.id.pickerProviderTitle)).getText())) {
                tabs.getChildAt(i).performClick();
            }
        }
    }

    private static View page(MainActivity activity, String kind) {
        ViewGroup pages = activity.findViewById(R.id.pickerProvidersContentPager);
        View grid = pages == null ? null : pages.findViewWithTag(kind);
        return grid == null ? null : (View) grid.getParent();
    }

    /** The page of the source (its grid carries the kind as tag), as it shows now. */
    private static boolean prompting(MainActivity activity, String kind) {
        View page = page(activity, kind);
        return page != null && page.findViewById(R.id.pickerPermissionGrantLayout).isShown();
    }

    private static void assertPrompt(MainActivity activity, String kind, String text, String button) {
        assertTrue(prompting(activity, kind));
        View page = page(activity, kind);
        assertEquals(text, ((TextView) page.findViewById(R.id.permissionTextView)).getText().toString());
        assertEquals(button, ((TextView) page.findViewById(R.id.grantAccessButton)).getText().toString());
    }

    private static InstagramAuthFragment authPage(MainActivity activity) {
        return (InstagramAuthFragment) activity.getSupportFragmentManager().findFragmentByTag(InstagramAuthFragment.TAG);
    }

    /** The photos the page's grid shows, as their items' ids. */
    private static List<String> photos(MainActivity activity, String kind) {
        RecyclerView grid = page(activity, kind).findViewById(R.id.sourceItemsGridView);
        List<String> photos = new ArrayList<>();
        for (int i = 0; i < grid.getChildCount(); i++) {
            PickerItemImage item = image(grid, grid.getChildAt(i));
            if (item != null && grid.getChildAt(i).findViewById(R.id.pickerImageElement).isShown()) {
                photos.add(item.getId());
            }
        }
        return photos;
    }

    /** Whether the cell shows its photo's picture. */
    private static boolean picture(View cell) {
        Drawable shown = ((ImageView) cell.findViewById(R.id.pickerImageElement)).getDrawable();
        return shown != null && shown.getIntrinsicWidth() > 0;
    }

    /** The grid's cell of the photo with that id. */
    private static View cell(MainActivity activity, String kind, String id) {
        RecyclerView grid = page(activity, kind).findViewById(R.id.sourceItemsGridView);
        for (int i = 0; i < grid.getChildCount(); i++) {
            PickerItemImage item = image(grid, grid.getChildAt(i));
            if (item != null && id.equals(item.getId())) {
                return grid.getChildAt(i);
            }
        }
        throw new AssertionError("no photo " + id);
    }

    /** The photo a grid's child shows, or null (another kind of row, or a child leaving the grid as it rebinds). */
    private static PickerItemImage image(RecyclerView grid, View child) {
        int position = grid.getChildAdapterPosition(child);
        PickerItem item = position < 0 ? null : ((PickerAdapter) grid.getAdapter()).getItem(position);
        return item instanceof PickerItemImage ? (PickerItemImage) item : null;
    }

    /** The photos of the prints in the draft order, as their ids at their source. */
    private static List<String> printedPhotos() {
        List<String> photos = new ArrayList<>();
        OrderBase order = new OrderLogic().getDraftOrder();
        List<Page> pages = order == null ? null : new PrintLogic().getPages(order.getPrintID(), PageType.Content);
        for (Page page : pages == null ? Collections.<Page>emptyList() : pages) {
            PhotoContentBase photo = page.getPageContents().get(0).getPhotoContentBase();
            photos.add(photo == null ? null : photo.getProviderId());
        }
        return photos;
    }

    private static String itemsInBuilder(MainActivity activity) {
        TextView items = activity.findViewById(R.id.productBuilderBottomNumberOfItemsText);
        return items == null || !items.isShown() ? null : items.getText().toString();
    }

    /** The page's "Log out", confirmed. */
    private static void logOut(MainActivity activity, String kind) throws InterruptedException {
        AppStart.runUntil(activity, () -> page(activity, kind).findViewById(R.id.pickerRowFolderAction) != null, 10_000);
        TextView action = page(activity, kind).findViewById(R.id.pickerRowFolderAction);
        assertEquals("Log out", action.getText().toString());
        Dialog before = ShadowDialog.getLatestDialog();
        action.performClick();
        AppStart.runUntil(activity, () -> ShadowDialog.getLatestDialog() != before, 5_000);
        Dialog confirm = ShadowDialog.getLatestDialog();
        assertEquals("Are you sure you want to log out?",
                ((TextView) confirm.findViewById(R.id.improved_generic_menu_message)).getText().toString());
        confirm.findViewById(R.id.improved_generic_menu_yes_button).performClick();
        AppStart.runUntil(activity, () -> prompting(activity, kind), 10_000);
    }

    /**
     * Tells what the app's libraries ask of outside hosts, with nothing leaving this machine. A proxy selector (which
     * the JDK asks for each connection opened without a proxy of its own) notes each outside address and sends the
     * connection to a local listener that closes it; the shop's stand-in on 127.0.0.1 is reached directly. The
     * Facebook SDK's Graph GETs never reach a socket on the JDK (the SDK sets chunked streaming, with which the JDK's
     * HttpURLConnection refuses a GET) and Dropbox's client connects with Proxy.NO_PROXY, so for those the log tells:
     * the SDK's own request log (its debug setting) and the app's log of the failed call.
     */
    static final class OutsideHosts extends ExternalResource {
        private final List<String> asked = new CopyOnWriteArrayList<>();
        private ServerSocket listener;
        private ProxySelector former;

        @Override
        protected void before() throws IOException {
            listener = new ServerSocket(0, 50, InetAddress.getLoopbackAddress());
            Thread closer = new Thread(() -> {
                while (!listener.isClosed()) {
                    try {
                        listener.accept().close();
                    } catch (IOException closed) {
                        // the listener closed after the test
                    }
                }
            });
            closer.setDaemon(true);
            closer.start();
            former = ProxySelector.getDefault();
            ProxySelector.setDefault(new ProxySelector() {
                @Override
                public List<Proxy> select(URI uri) {
                    if ("127.0.0.1".equals(uri.getHost()) || "localhost".equals(uri.getHost())) {
                        return Collections.singletonList(Proxy.NO_PROXY);
                    }
                    asked.add(uri.toString());
                    Proxy.Type type = "socket".equals(uri.getScheme()) ? Proxy.Type.SOCKS : Proxy.Type.HTTP;
                    return Collections.singletonList(new Proxy(type, listener.getLocalSocketAddress()));
                }

                @Override
                public void connectFailed(URI uri, SocketAddress proxy, IOException e) {
                }
            });
            FacebookSdk.setIsDebugEnabled(true);
            FacebookSdk.addLoggingBehavior(LoggingBehavior.REQUESTS);
            FacebookSdk.addLoggingBehavior(LoggingBehavior.INCLUDE_ACCESS_TOKENS);
        }

        @Override
        protected void after() {
            FacebookSdk.setIsDebugEnabled(false);
            ProxySelector.setDefault(former);
            try {
                listener.close();
            } catch (IOException ignored) {
                // nothing was open
            }
        }

        /** Waits until the app asks for an outside address that starts with the given one. */
        void awaitAsked(Activity activity, String start) throws InterruptedException {
            AppStart.runUntil(activity, () -> asked.stream().anyMatch(uri -> uri.startsWith(start)), 15_000);
            assertTrue("no connection to " + start + "; asked for " + asked,
                    asked.stream().anyMatch(uri -> uri.startsWith(start)));
        }

        /** The first line logged under the tag (with its exception's trace) that holds the text, once it is logged. */
        String awaitLogged(Activity activity, String tag, String text) throws InterruptedException {
            AppStart.runUntil(activity, () -> logged(tag, text) != null, 15_000);
            String line = logged(tag, text);
            assertNotNull("no log of " + tag + " with " + text, line);
            return line;
        }

        private static String logged(String tag, String text) {
            for (ShadowLog.LogItem item : ShadowLog.getLogsForTag(tag)) {
                StringWriter line = new StringWriter().append(item.msg).append('\n');
                if (item.throwable != null) {
                    item.throwable.printStackTrace(new PrintWriter(line));
                }
                if (line.toString().contains(text)) {
                    return line.toString();
                }
            }
            return null;
        }
    }
}
