/*
 * Exercises PageValidator on pages of the print-10x15 layout from the catalogue stub. The
 * validator is built over PageContentValidator, DpiCalculator and PageContentValidityLogic, with
 * the app's repositories. storedPage creates a page from the layout, stores an uploaded photo of a
 * chosen pixel size, fits that photo into the first placeholder and stores the content. Each test
 * then calls isValid and reads the verdict back both from the in-memory objects and from the page
 * and content repositories. The photo's pixel size decides the resolution verdict against the
 * thresholds in PRINTS, while moving a frame or removing contents fails the layout check.
 */
package com.alroro.android.photoworld.domain.print;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.alroro.android.photoworld.ApplicationContext;
import com.alroro.android.photoworld.domain.enums.AmazonUploadStatus;
import com.alroro.android.photoworld.domain.enums.ItemValidityKind;
import com.alroro.android.photoworld.domain.enums.UploadValidityKind;
import com.alroro.android.photoworld.domain.interfaces.IPageContentRepository;
import com.alroro.android.photoworld.domain.interfaces.IPageRepository;
import com.alroro.android.photoworld.domain.interfaces.IPageTemplateRepository;
import com.alroro.android.photoworld.domain.interfaces.IPhotoContentRepository;
import com.alroro.android.photoworld.domain.interfaces.IRepoFactory;
import com.alroro.android.photoworld.domain.logic.DomainBaseLogic;
import com.alroro.android.photoworld.domain.logic.PageContentLogic;
import com.alroro.android.photoworld.domain.logic.PageLogic;
import com.alroro.android.photoworld.domain.logic.PageTemplateLogic;
import com.alroro.android.photoworld.domain.models.Page;
import com.alroro.android.photoworld.domain.models.PageContent;
import com.alroro.android.photoworld.domain.models.PageTemplate;
import com.alroro.android.photoworld.domain.models.PhotoContentBase;
import com.alroro.android.photoworld.domain.models.PrintBase;
import com.alroro.android.photoworld.domain.product.ProductInfoData;
import com.alroro.android.photoworld.domain.validation.PageContentValidityLogic;
import com.alroro.android.photoworld.infrastructure.di.modules.NetworkModule;
import com.alroro.android.photoworld.models.ProductBuilderConfigT;
import com.alroro.android.photoworld.models.RectT;
import com.alroro.android.photoworld.utils.DpiCalculator;
import com.alroro.android.photoworld.utils.models.SizeT;
import com.google.gson.Gson;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.util.ArrayList;
import java.util.List;

/**
 * Print validation before checkout (J40, J46): each stored page is checked against its layout and
 * each uploaded photo against the product's print resolution (180 dpi for an error, 300 for a
 * warning); the verdict is stored on the page and its contents.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = ApplicationContext.class)
public class PrintValidationTest {

    /**
     * Only the two resolution thresholds matter to the assertions; the test photos are sized to
     * fall above, between or below them.
     */
    private static final ProductInfoData PRINTS = new ProductInfoData(5001, "Prints", 180, 300,
            "bf63ef73-4958-44ff-ab78-d4959254a5e7", "pkg", "Photo prints", "Standard");

    private IRepoFactory repos;
    private PageTemplate layout;
    private PageValidator validator;

    @Before
    public void loadLayouts() throws Exception {
        Gson gson = new NetworkModule("test").providePsoGson().getGson();
        String json = new String(Files.readAllBytes(Paths.get("stubs/server/data/productBuilderConfig.json")), StandardCharsets.UTF_8);
        ProductBuilderConfigT config = gson.fromJson(json, ProductBuilderConfigT.class);
        PageTemplateLogic layouts = new PageTemplateLogic();
        layouts.updateLayouts(config.getPageLayouts());
        // Every test page uses this layout; the resolution examples below are worked against its
        // frame.
        layout = layouts.getPageTemplateByLayoutId("print-10x15");
        repos = new DomainBaseLogic().getRepoFactory();
        IPageTemplateRepository templates = repos.getRepository(IPageTemplateRepository.class);
        IPageContentRepository contents = repos.getRepository(IPageContentRepository.class);
        // The validator and its content validator share one content repository, so storedStatus
        // can read back the verdicts written by either of them.
        validator = new PageValidator(
                new PageContentValidator(contents, new DpiCalculator(), new PageContentValidityLogic(new PageContentLogic(), templates)),
                templates, contents, repos.getRepository(IPageRepository.class));
    }

    /** A stored print page on the 10x15 layout whose photo of the given size is uploaded and valid. */
    private Page storedPage(int photoWidth, int photoHeight) throws Exception {
        PageLogic pages = new PageLogic();
        // A fresh, unsaved PrintBase at index 0; applyTemplateLayout then gives the page its
        // contents from the layout, and the update stores that state so the validator can find the
        // page by id.
        Page page = pages.createPage(new PrintBase(), layout, 0);
        pages.applyTemplateLayout(page, layout, true);
        repos.getRepository(IPageRepository.class).update(page);

        PhotoContentBase photo = new PhotoContentBase();
        // The source id and server id carry the width, which keeps the two photos of one test
        // apart; the first test expects the source id back in its photos list.
        photo.setSourceId("content://photos/" + photoWidth);
        photo.setSize(new SizeT(photoWidth, photoHeight));
        photo.setServerID("img-" + photoWidth);
        photo.setProviderId("camera_roll");
        // The photo is marked as uploaded and valid, so the upload state cannot fail the check and
        // only resolution and layout are under test.
        photo.setAmazonStatus(AmazonUploadStatus.UPLOADED);
        photo.setValidationStatus(UploadValidityKind.VALID);
        repos.getRepository(IPhotoContentRepository.class).insert(photo);

        PageContent content = page.getPageContents().get(0);
        content.setPhotoContentBase(photo);
        content.setPhotoContentID(photo.getId());
        // Places the photo in its frame, and the scale follows from that: a 600 px wide photo over
        // the 1500 px frame is 2.5x, a 1200 px one 1.25x and a 3000 px one 0.5x.
        new PageContentLogic().fitImageToFrame(content, null);
        // The page id is set before the insert, so the stored content can be found under its page.
        content.setPageID(page.getId());
        repos.getRepository(IPageContentRepository.class).insertContent(content);
        return page;
    }

    /**
     * Reads from the repository rather than from the in-memory content, so a passing assertion
     * proves that isValid stored the verdict.
     */
    private ItemValidityKind storedStatus(PageContent content) {
        return repos.getRepository(IPageContentRepository.class).getById(content.getId()).getValidationStatus();
    }

    @Test
    public void sharpPhotoOnItsLayoutIsValidAndStoredSo() throws Exception {
        Page page = storedPage(3000, 2000);
        // isValid appends the page's photo source ids to this list, as the last assertion shows.
        List<String> photos = new ArrayList<>();

        // A 3000 px photo over the 1500 px frame is 0.5x, so no resolution verdict applies; the
        // fourth argument, false here, is the flag the next test sets to suppress the low-quality
        // error.
        assertTrue(validator.isValid(page, photos, true, false, PRINTS, 1f));

        PageContent content = page.getPageContents().get(0);
        assertEquals(ItemValidityKind.VALID, content.getValidationStatus());
        assertEquals(ItemValidityKind.VALID, storedStatus(content));
        assertEquals(List.of("content://photos/3000"), photos);
    }

    @Test
    public void photoResolutionGivesAnErrorUnlessSuppressedOrAWarning() throws Exception {
        // 1500 px of frame from a 600 px photo: 2.5x, below 180 dpi.
        Page page = storedPage(600, 400);
        // With the flag false, the error fails the check and is stored on both the content and its
        // page.
        assertFalse(validator.isValid(page, new ArrayList<>(), true, false, PRINTS, 1f));
        assertEquals(ItemValidityKind.LOW_QUALITY_ERROR, storedStatus(page.getPageContents().get(0)));
        assertEquals(ItemValidityKind.LOW_QUALITY_ERROR, repos.getRepository(IPageRepository.class).findById(page.getId()).getValidationStatus());
        // The customer accepted the low quality: the error is not stored.
        assertTrue(validator.isValid(page, new ArrayList<>(), true, true, PRINTS, 1f));
        // The same content now has VALID stored, which overwrites the error stored by the first
        // call.
        assertEquals(ItemValidityKind.VALID, storedStatus(page.getPageContents().get(0)));

        // 1.25x is below 300 but above 180 dpi: a warning, which still passes.
        Page warned = storedPage(1200, 800);
        assertTrue(validator.isValid(warned, new ArrayList<>(), true, false, PRINTS, 1f));
        // The warning is stored on the content even though isValid returns true.
        assertEquals(ItemValidityKind.LOW_QUALITY_WARNING, storedStatus(warned.getPageContents().get(0)));
    }

    @Test
    public void movedFrameOrMissingPlaceholderBreakTheLayout() throws Exception {
        Page page = storedPage(3000, 2000);
        PageContent content = page.getPageContents().get(0);
        // Moves the frame away from the layout's placeholder; this alone breaks the check,
        // although the photo is sharp.
        content.setOriginalFrame(new RectT(10, 0, 1500, 1000));
        assertFalse(validator.isValid(page, new ArrayList<>(), true, false, PRINTS, 1f));
        assertEquals(ItemValidityKind.INVALID_IMAGE_FRAME, storedStatus(content));

        // A page holding fewer contents than its layout has placeholders is marked as a whole.
        page.getPageContents().clear();
        // The content is gone from the page object but still stored under the page, and the layout
        // error is written to it as well.
        assertFalse(validator.isValid(page, new ArrayList<>(), true, false, PRINTS, 1f));
        assertEquals(ItemValidityKind.INVALID_PAGE_LAYOUT, repos.getRepository(IPageRepository.class).findById(page.getId()).getValidationStatus());
        assertEquals(ItemValidityKind.INVALID_PAGE_LAYOUT, storedStatus(content));
    }
}
