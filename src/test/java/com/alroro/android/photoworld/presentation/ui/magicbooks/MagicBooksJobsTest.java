package com.alroro.android.photoworld.presentation.ui.magicbooks;

import static com.alroro.android.photoworld.InjectedFields.field;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.media.ExifInterface;
import android.net.Uri;
import android.os.ParcelFileDescriptor;
import android.os.Looper;
import android.provider.MediaStore;
import android.view.View;
import android.widget.CheckBox;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.alroro.android.photoworld.AppStart;
import com.alroro.android.photoworld.DeviceGallery;
import com.alroro.android.photoworld.ApplicationContext;
import com.alroro.android.photoworld.MainActivity;
import com.alroro.android.photoworld.R;
import com.alroro.android.photoworld.domain.logic.PrintLogic;
import com.alroro.android.photoworld.domain.logic.magicbook.MagicBookBuilderTest.DeviceMediaStore;
import com.alroro.android.photoworld.domain.models.Page;
import com.alroro.android.photoworld.domain.models.Print;
import com.alroro.android.photoworld.domain.models.magicbook.MagicBookItem;
import com.alroro.android.photoworld.domain.config.IConfigLocalRepo;
import com.alroro.android.photoworld.domain.interfaces.IStorefrontLogic;
import com.alroro.android.photoworld.domain.logic.magicbook.analyzer.IMediaAnalyzerEvaluator;
import com.alroro.android.photoworld.models.ClientConfigT;
import com.alroro.android.photoworld.models.storefront.MagicBookProductConfig;
import com.alroro.android.photoworld.presentation.ui.magicbooks.types.MagicProductTypeFragment;
import com.alroro.android.photoworld.presentation.ui.project.builder.list.BuilderFragment;
import com.alroro.android.photoworld.presentation.ui.project.builder.BuilderFixture;
import com.alroro.android.photoworld.utils.managers.MagicBookManager;

import org.junit.After;
import org.junit.ClassRule;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowActivity;

import java.awt.image.BufferedImage;
import java.io.File;
import java.io.FileNotFoundException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import javax.imageio.ImageIO;
import javax.inject.Provider;

import kotlin.Unit;

import shopserver.ShopServerRule;

/**
 * Magic books (J61, J63) as the app runs them: with the gallery's photos and its permissions granted, the magic-book
 * screen clusters the photos into a suggestion titled by the place the stand-in's reverse geocoder names; choosing it
 * and going on from the format and the photo selection builds an auto-laid-out book that opens in the builder.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = ApplicationContext.class, qualifiers = "w411dp-h891dp-xxhdpi")
public class MagicBooksJobsTest {

    @ClassRule
    public static ShopServerRule server = new ShopServerRule();

    @Rule
    public TemporaryFolder folder = new TemporaryFolder();

    /**
     * J61: Home's magic-book row asks for the gallery's photos and their places; granting them opens the screen of
     * the suggestions, where each card reads its place and its dates once the names, found together, are in.
     */
    @Test
    public void grantingThePermissionsAskedFromHomeOpensTheSuggestions() throws Exception {
        DeviceMediaStore.rows.clear();
        // A day in Garmisch-Partenkirchen (18 Oct 2026) and two days on Mallorca (13-14 Sep 2026: Palma, Alcudia).
        for (int i = 0; i < 34; i++) {
            photo("GAP_", 200 + i, 47.4917, 11.0955, 1_792_310_400_000L + i * 900_000L, true);
        }
        for (int i = 0; i < 36; i++) {
            photo("PMI_", 300 + i, i < 18 ? 39.57 : 39.85, i < 18 ? 2.65 : 3.12,
                    1_789_286_400_000L + (i / 18) * 86_400_000L + (i % 18) * 1_200_000L, true);
        }
        Robolectric.setupContentProvider(Gallery.class, MediaStore.AUTHORITY);
        MainActivity main = AppStart.startToHome(60_000);
        main.findViewById(R.id.itemImageShadow).performClick();
        AppStart.runUntil(main, () -> shadowOf(main).getLastRequestedPermission() != null, 5_000);

        ShadowActivity.PermissionsRequest asked = shadowOf(main).getLastRequestedPermission();
        assertTrue(Arrays.asList(asked.requestedPermissions).contains(Manifest.permission.READ_EXTERNAL_STORAGE));
        shadowOf(main.getApplication()).grantPermissions(asked.requestedPermissions);
        main.onRequestPermissionsResult(asked.requestCode, asked.requestedPermissions, new int[asked.requestedPermissions.length]);
        AppStart.runUntil(main, () -> shown(main) instanceof MagicBooksFragment, 5_000);
        assertTrue(shown(main).isResumed());

        List<MagicBookItem> items = MagicBookManager.Companion.getInstance().getMagicBookItems();
        AppStart.runUntil(main, () -> !MagicBookManager.Companion.getInstance().isLoading() && items.size() == 2
                && items.stream().allMatch(i -> i.getTitle() != null && i.getTitle().contains("\n")), 60_000);
        AppStart.runUntil(main, () -> false, 2_000);
        RecyclerView cards = shown(main).requireView().findViewById(R.id.magicBooksRecyclerView);
        for (String card : new String[]{"Garmisch-Partenkirchen\n18 Oct, 2026", "Mallorca\n13-14 Sep, 2026"}) {
            assertNotNull(card, AppStart.row(cards, card));
        }
    }

    @Test
    public void galleryPhotosBecomeSuggestionsTitledByPlace() throws Exception {
        suggestions();
        List<MagicBookItem> items = MagicBookManager.Companion.getInstance().getMagicBookItems();
        assertEquals(2, items.size());
        assertTrue(String.valueOf(items.stream().map(MagicBookItem::getTitle).toList()),
                items.stream().anyMatch(i -> i.getTitle() != null && i.getTitle().startsWith("Berlin")));
    }

    /** J61: Home's magic-book row opens the screen of the suggestions, where a tap on a card opens its formats. */
    @Test
    public void aCardOnTheMagicBookScreenOpensItsFormats() throws Exception {
        MainActivity main = suggestions();
        AppStart.tap(main, main.findViewById(R.id.magicBookButtonContainer));
        AppStart.runUntil(main, () -> shown(main) instanceof MagicBooksFragment && shown(main).isResumed(), 5_000);
        String berlin = MagicBookManager.Companion.getInstance().getMagicBookItems().stream()
                .filter(i -> i.getTitle().startsWith("Berlin")).findFirst().get().getTitle();
        View card = AppStart.row(shown(main).requireView().findViewById(R.id.magicBooksRecyclerView), berlin);
        AppStart.tap(main, card.findViewById(R.id.productItemShadowView));
        AppStart.runUntil(main, () -> shown(main) instanceof MagicProductTypeFragment, 5_000);
        for (String offered : new String[]{"28x21", "21x28", "21x21"}) {
            assertNotNull(offered, DeviceGallery.await(main, () -> DeviceGallery.shown(main, offered)));
        }
    }

    /** J61: the magic-book screen cancels a running evaluation also where the shop turns pre-evaluation off. */
    @Test
    @SuppressWarnings("unchecked")
    public void aCancelledEvaluationReportsNothingWithPreEvaluationOff() throws Exception {
        Object graph = ApplicationContext.getInstance().getApplicationComponent();
        ClientConfigT config = new ClientConfigT();
        config.setPreEvaluateMagicClusters(false);
        ((Provider<IConfigLocalRepo>) field(graph, "configLocalRepo")).get().saveClientConfig(config);
        IMediaAnalyzerEvaluator evaluator = ((Provider<IMediaAnalyzerEvaluator>) field(graph, "provideIMediaAnalyzerPreProcessorProvider")).get();
        List<Object> outcomes = new ArrayList<>();

        evaluator.startEvaluation(null, progress -> Unit.INSTANCE,
                item -> { outcomes.add(item); return Unit.INSTANCE; }, error -> { outcomes.add(error); return Unit.INSTANCE; });
        evaluator.cancelEvaluation();
        Thread.sleep(500);
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(List.of(), outcomes);
    }

    private static Fragment shown(MainActivity main) {
        return main.getSupportFragmentManager().findFragmentById(R.id.placeholder_content);
    }

    /**
     * J62, J63: on Home, a suggestion is tapped, a format chosen, its photos taken and the book made; it opens in the
     * builder laid out in that format: the trip as a 21x28 book, then, back on Home, the home photos as a 21x21 one.
     */
    @Test
    public void aSuggestionOnHomeBecomesABookLaidOutInTheChosenFormat() throws Exception {
        MainActivity main = suggestions();
        List<MagicBookItem> items = MagicBookManager.Companion.getInstance().getMagicBookItems();
        String trip = items.stream().filter(i -> !i.getTitle().startsWith("Berlin")).findFirst().get().getTitle();
        String home = items.stream().filter(i -> i.getTitle().startsWith("Berlin")).findFirst().get().getTitle();

        book(main, trip, "21x28", 30, true, false);
        main.onBackPressed();
        AppStart.runUntil(main, () -> AppStart.homeShown(main), 30_000);
        book(main, home, "21x21", 60, false, true);
    }

    /** From Home's suggestion row to the made book in the builder, all its photos taken. */
    private static void book(MainActivity main, String suggestion, String format, int photos, boolean first,
                             boolean mistakeFirst) throws Exception {
        AppStart.row(main.findViewById(R.id.recyclerViewHomeGroupedSaleItems), suggestion);
        DeviceGallery.tap(main, suggestion);
        // A format tapped by mistake is left for the other: every format stays offered.
        for (String tapped : mistakeFirst ? new String[]{"28x21", format} : new String[]{format}) {
            DeviceGallery.tap(main, tapped);
        }
        for (String offered : new String[]{"28x21", "21x28", "21x21"}) {
            assertNotNull(offered, DeviceGallery.shown(main, offered));
        }
        click(main, R.id.magicProductTypeContinueButton);
        // The photo selector ranks the photos; all are taken and the book is made.
        AppStart.runUntil(main, () -> main.findViewById(R.id.magicPhotoSelectorWaitProgressLayout) != null
                && !main.findViewById(R.id.magicPhotoSelectorWaitProgressLayout).isShown(), 30_000);
        click(main, R.id.magicPhotoSelectorSelectAll);
        RecyclerView grid = main.findViewById(R.id.magicPhotoSelectorSourceItemsGridView);
        assertTrue(((CheckBox) grid.getChildAt(0).findViewById(R.id.pickerImageCheckbox)).isChecked());
        click(main, R.id.magicPhotoSelectorContinueButton);
        // The made book shows in its preview; going on from there opens it in the builder.
        click(main, R.id.bookPreviewCheckoutButton);
        // Off Wi-Fi the app asks once whether it may upload over mobile data.
        if (first) {
            AppStart.tap(main, DeviceGallery.await(main, () -> AppStart.onScreen(main, R.id.improved_generic_menu_yes_button)));
        }
        AppStart.runUntil(main, () -> builderShown(main), 30_000);
        assertTrue(builderShown(main));

        Print book = new PrintLogic().getPrintById(MagicBookManager.Companion.getInstance().getLastBookId());
        assertTrue(book.isMagicBook());
        MagicBookProductConfig chosen = ((IStorefrontLogic) field(main, "storefrontLogic")).get().getMagicProducts()
                .getMagicBookProductConfigs().stream().filter(c -> format.equals(c.getFormat())).findFirst().get();
        assertEquals(chosen.getPackageId(), book.getPackageID());
        int placed = 0;
        for (Page page : book.getContentPage()) {
            placed += page.countNotEmptyPhotoElements();
        }
        assertEquals(photos, placed);
    }

    private static boolean builderShown(MainActivity main) {
        return main.getSupportFragmentManager().getFragments().stream().anyMatch(f -> f instanceof BuilderFragment && f.isVisible());
    }

    /** The gallery of a trip and of home, the permissions granted, and the magic-book screen with its suggestions. */
    private MainActivity suggestions() throws Exception {
        // Thirty photos of a day in Vienna, an hour apart in pairs.
        DeviceMediaStore.rows.clear();
        long day = 1_719_820_800_000L;
        for (int i = 0; i < 30; i++) {
            photo("IMG_", i, 48.2082, 16.3738, day + (i / 2) * 3_600_000L + (i % 2) * 60_000L, i % 3 != 0);
        }
        // Home: Berlin, two photos a day over the month before.
        for (int i = 0; i < 60; i++) {
            photo("HOME_", 99 + i, 52.52, 13.405, day - (i / 2 + 1) * 86_400_000L + (i % 2) * 3_600_000L, true);
        }
        Robolectric.setupContentProvider(Gallery.class, MediaStore.AUTHORITY);
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.READ_EXTERNAL_STORAGE,
                Manifest.permission.ACCESS_MEDIA_LOCATION);
        MainActivity main = AppStart.startToHome(60_000);
        // Home looks for the suggestions itself; the place names arrive after the clusters, one naming call each: the
        // events at home are named by the reverse geocoder on the shop's stand-in.
        RecyclerView home = main.findViewById(R.id.recyclerViewHomeGroupedSaleItems);
        List<MagicBookItem> items = MagicBookManager.Companion.getInstance().getMagicBookItems();
        AppStart.runUntil(main, () -> !MagicBookManager.Companion.getInstance().isLoading()
                && items.stream().anyMatch(i -> i.getTitle() != null && i.getTitle().startsWith("Berlin")), 60_000);
        String berlin = items.stream().filter(i -> i.getTitle().startsWith("Berlin")).findFirst().get().getTitle();
        AppStart.runUntil(main, () -> AppStart.row(home, berlin) != null, 10_000);
        return main;
    }

    @After
    public void dropSuggestions() {
        // The manager is the process-wide one (a final singleton): its suggestions and the gallery go with the test.
        MagicBookManager.Companion.getInstance().reset();
        MagicBookManager.Companion.getInstance().getMagicBookItems().clear();
        MagicBookManager.Companion.getInstance().setLastBookId(null);
        DeviceMediaStore.rows.clear();
        // the made book's page previews end with the test (after it the storage is gone)
        BuilderFixture.INSTANCE.awaitBackground();
    }

    /** The gallery's photos also as files, where the app reads their places from (EXIF). */
    public static class Gallery extends DeviceMediaStore {
        @Override
        public ParcelFileDescriptor openFile(Uri uri, String mode) throws FileNotFoundException {
            for (Object[] row : rows) {
                if (row[0].toString().equals(uri.getLastPathSegment())) {
                    return ParcelFileDescriptor.open(new File((String) row[1]), ParcelFileDescriptor.MODE_READ_ONLY);
                }
            }
            throw new FileNotFoundException(uri.toString());
        }
    }

    /** A located photo of the gallery, as a file and as its row (id + 1), taken then. */
    private void photo(String name, int id, double lat, double lon, long taken, boolean wide) throws Exception {
        File file = folder.newFile(name + id + ".jpg");
        BufferedImage image = new BufferedImage(wide ? 120 : 90, wide ? 90 : 120, BufferedImage.TYPE_INT_RGB);
        image.getGraphics().fillRect(id % 100, id % 100, 10, 10);
        ImageIO.write(image, "jpg", file);
        located(file, lat, lon);
        DeviceMediaStore.rows.add(new Object[]{(long) (id + 1), file.getPath(), lon, lat, taken, taken / 1000, taken / 1000,
                0, 0, "bucket-camera", "Camera", image.getWidth(), image.getHeight(), file.getName(), file.getName(), "image/jpeg"});
    }

    private static void located(File photo, double lat, double lon) throws Exception {
        ExifInterface exif = new ExifInterface(photo.getPath());
        exif.setAttribute(ExifInterface.TAG_GPS_LATITUDE, dms(lat));
        exif.setAttribute(ExifInterface.TAG_GPS_LATITUDE_REF, "N");
        exif.setAttribute(ExifInterface.TAG_GPS_LONGITUDE, dms(lon));
        exif.setAttribute(ExifInterface.TAG_GPS_LONGITUDE_REF, "E");
        exif.saveAttributes();
    }

    private static String dms(double degrees) {
        int d = (int) degrees;
        int m = (int) ((degrees - d) * 60);
        long s = Math.round(((degrees - d) * 60 - m) * 60 * 1000);
        return d + "/1," + m + "/1," + s + "/1000";
    }

    private static void click(MainActivity main, int id) throws InterruptedException {
        AppStart.runUntil(main, () -> main.findViewById(id) != null && main.findViewById(id).isShown(), 30_000);
        View button = main.findViewById(id);
        button.performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }
}
