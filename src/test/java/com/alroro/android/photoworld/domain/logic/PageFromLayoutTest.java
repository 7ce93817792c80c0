/*
 * Exercises PageLogic.createPage and applyTemplateLayout with layouts loaded from the catalogue
 * stub before each test. The first test builds a page from the caption layout and checks what it
 * takes from it. The second fills a two-photo page with one landscape and one portrait photo and
 * switches it to the caption layout without saving. It then switches to the one-photo layout with
 * saving and tracks where each photo ends up.
 */
package com.alroro.android.photoworld.domain.logic;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import com.alroro.android.photoworld.ApplicationContext;
import com.alroro.android.photoworld.domain.enums.ContentKind;
import com.alroro.android.photoworld.domain.enums.ItemValidityKind;
import com.alroro.android.photoworld.domain.enums.PageType;
import com.alroro.android.photoworld.domain.models.Page;
import com.alroro.android.photoworld.domain.models.PageContent;
import com.alroro.android.photoworld.domain.models.PageTemplate;
import com.alroro.android.photoworld.domain.models.PhotoContentBase;
import com.alroro.android.photoworld.domain.models.PrintBase;
import com.alroro.android.photoworld.infrastructure.di.modules.NetworkModule;
import com.alroro.android.photoworld.models.ProductBuilderConfigT;
import com.alroro.android.photoworld.models.RectT;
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

/**
 * The builder's pages come from the catalogue's layouts (J22, J27): a new page takes the layout's
 * size and background and one content per placeholder, and a change of layout carries the photos
 * over into image placeholders of their orientation, keeping the rest as unused contents.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = ApplicationContext.class)
public class PageFromLayoutTest {

    /**
     * Filled before each test; only the layouts are registered, not the print parameters.
     */
    private PageTemplateLogic layouts;

    @Before
    public void loadLayouts() throws Exception {
        Gson gson = new NetworkModule("test").providePsoGson().getGson();
        String json = new String(Files.readAllBytes(Paths.get("stubs/server/data/productBuilderConfig.json")), StandardCharsets.UTF_8);
        ProductBuilderConfigT config = gson.fromJson(json, ProductBuilderConfigT.class);
        layouts = new PageTemplateLogic();
        layouts.updateLayouts(config.getPageLayouts());
    }

    /**
     * Only the source id and pixel size are set, and the size gives the orientation: 4000 × 3000
     * is landscape, 3000 × 4000 portrait.
     */
    private static PhotoContentBase photo(String source, int width, int height) {
        PhotoContentBase photo = new PhotoContentBase();
        photo.setSourceId(source);
        photo.setSize(new SizeT(width, height));
        return photo;
    }

    @Test
    public void newPageTakesOneContentPerPlaceholderOfItsLayout() throws Exception {
        PageLogic pages = new PageLogic();
        PageTemplate caption = layouts.getPageTemplateByLayoutId("landscape-page-caption");

        // The page is created first and then has its layout applied, the order the content checks
        // below rely on.
        Page page = pages.createPage(new PrintBase(), caption, 3);
        pages.applyTemplateLayout(page, caption, true);

        assertEquals(PageType.Content, page.getType());
        assertEquals(3, (int) page.getIndex());
        assertSame(caption, page.getPageTemplate());
        // Layout units, ten times the shop units: 2970 becomes 297 when the book is sent as page
        // groups.
        assertEquals(2970, page.getPageSize().getWidth());
        assertEquals(-1, page.getPageBackgroundColor());
        assertEquals(ItemValidityKind.UNDETERMINED, page.getValidationStatus());
        // One content per placeholder of the caption layout, image first and text second, in
        // placeholder order.
        assertEquals(2, page.getPageContents().size());
        PageContent image = page.getPageContents().get(0);
        PageContent text = page.getPageContents().get(1);
        assertEquals(ContentKind.Image, image.getKind());
        assertEquals(ContentKind.Text, text.getKind());
        // Compared by value against a new RectT built from the placeholder frame.
        assertEquals(new RectT(caption.getContentPlaceholders().get(0).getFrame()), image.getFrame());
        // At creation the original frame equals the current frame.
        assertEquals(image.getFrame(), image.getOriginalFrame());
        // The text content's index is its position in the page's content list.
        assertEquals(1, (int) text.getIndex());
    }

    @Test
    public void changedLayoutKeepsPhotosByOrientationAndSetsLeftoversAside() throws Exception {
        PageLogic pages = new PageLogic();
        PageTemplate caption = layouts.getPageTemplateByLayoutId("landscape-page-caption");
        PageTemplate two = layouts.getPageTemplateByLayoutId("landscape-page-2");
        PageTemplate one = layouts.getPageTemplateByLayoutId("landscape-page-1");

        Page page = pages.createPage(new PrintBase(), two, 0);
        pages.applyTemplateLayout(page, two, true);
        PhotoContentBase wide = photo("wide", 4000, 3000);
        PhotoContentBase tall = photo("tall", 3000, 4000);
        // The first two contents of the two-photo layout receive the landscape and the portrait
        // photo.
        page.getPageContents().get(0).setPhotoContentBase(wide);
        page.getPageContents().get(1).setPhotoContentBase(tall);

        // The caption layout has one (landscape) image placeholder: the wide photo goes there,
        // the tall one is kept aside.
        pages.applyTemplateLayout(page, caption, false);
        // Still two contents, because the caption layout also has two placeholders.
        assertEquals(2, page.getPageContents().size());
        assertSame(wide, page.getPageContents().get(0).getPhotoContentBase());
        // The second content is the text placeholder, so it holds no photo.
        assertNull(page.getPageContents().get(1).getPhotoContentBase());
        // The portrait photo is not dropped; it is kept among the unused contents.
        assertTrue(page.getUnusedPageContents().stream().anyMatch(c -> c.getPhotoContentBase() == tall));

        // With isSaveRequired no photo is carried into the new placeholders.
        pages.applyTemplateLayout(page, one, true);
        // One content for the one-photo layout, and it still holds the landscape photo.
        assertEquals(1, page.getPageContents().size());
        assertSame(wide, page.getPageContents().get(0).getPhotoContentBase());
    }
}
