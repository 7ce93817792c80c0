/*
 * Checks that the page-group generator splits a landscape photo book of two covers and four
 * content pages into the four groups the class comment describes. The test parses the catalogue
 * stub and registers its print parameters and layouts. It then builds the book with the page
 * helper and wires the generator's collaborators by hand. The assertions cover group sizes, page
 * placements and each page's single-page metadata. The catalogue is registered before the book's
 * parameters and layouts are looked up by id below.
 */
package com.alroro.android.photoworld.domain.creation.generation;

import static org.junit.Assert.assertEquals;

import com.alroro.android.photoworld.ApplicationContext;
import com.alroro.android.photoworld.domain.creation.CreationScaleProvider;
import com.alroro.android.photoworld.domain.creation.models.PsoPage;
import com.alroro.android.photoworld.domain.creation.models.PsoPageGroup;
import com.alroro.android.photoworld.domain.creation.models.PsoSinglePageMeta;
import com.alroro.android.photoworld.domain.enums.PageType;
import com.alroro.android.photoworld.domain.helpers.PlacementHelper;
import com.alroro.android.photoworld.domain.logic.PageTemplateLogic;
import com.alroro.android.photoworld.domain.logic.PrintLogic;
import com.alroro.android.photoworld.domain.logic.PrintParametersLogic;
import com.alroro.android.photoworld.domain.logic.TextContentParametersLogic;
import com.alroro.android.photoworld.domain.models.Page;
import com.alroro.android.photoworld.domain.models.Print;
import com.alroro.android.photoworld.domain.models.PrintBase;
import com.alroro.android.photoworld.infrastructure.di.modules.NetworkModule;
import com.alroro.android.photoworld.models.ProductBuilderConfigT;
import com.alroro.android.photoworld.persistance.local.db.ExternalImagesRepository;
import com.alroro.android.photoworld.persistance.local.db.PageTemplateRepository;
import com.alroro.android.photoworld.persistance.local.db.PrintParametersRepository;
import com.alroro.android.photoworld.utils.ColorHelper;
import com.alroro.android.photoworld.utils.TransformInteractor;
import com.google.gson.Gson;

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
 * How a photo book goes to the shop as page groups: both covers on one spread (back then front),
 * the first and last content pages alone on the right and left of their spread, the others in
 * pairs; page placements follow the layout's size in the shop's units (a tenth).
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = ApplicationContext.class)
public class BookPageGroupsTest {

    /**
     * Builds a page with one copy and one layout resolved by id. The unique id joins type and
     * index, so content page 4 becomes "Content-4", the client id the last assertion expects.
     */
    private static Page page(PageType type, int index, String layout, PageTemplateLogic layouts) {
        Page page = new Page();
        page.setUniqueId(type + "-" + index);
        page.setType(type);
        page.setIndex(index);
        page.setPageQuantity(1);
        page.setPageBackgroundColor(-1);
        page.setPageTemplate(layouts.getPageTemplateByLayoutId(layout));
        return page;
    }

    @Test
    public void bookCoversShareASpreadAndContentPagesPairUp() throws Exception {
        // Parses the stub with the Gson the network module provides rather than a default Gson.
        Gson gson = new NetworkModule("test").providePsoGson().getGson();
        // The path is relative, so the test must run from the directory that holds stubs/.
        String json = new String(Files.readAllBytes(Paths.get("stubs/server/data/productBuilderConfig.json")), StandardCharsets.UTF_8);
        ProductBuilderConfigT config = gson.fromJson(json, ProductBuilderConfigT.class);
        // The return value is ignored; the call comes before the parameters repository lookup
        // below.
        new PrintParametersLogic().isCompatible(config);
        PageTemplateLogic layouts = new PageTemplateLogic();
        layouts.updateLayouts(config.getPageLayouts());

        PrintBase base = new PrintBase();
        base.setBookParamsID(new PrintParametersRepository().get("7d88e1c5-cebc-4075-8446-a4a080966adb").getId());
        Print book = new Print(base);
        List<Page> pages = new ArrayList<>();
        pages.add(page(PageType.FrontCover, 0, "landscape-cover-front", layouts));
        pages.add(page(PageType.BackCover, 0, "landscape-cover-back", layouts));
        // Adds content pages 1 to 4, all on the one-photo layout.
        for (int i = 1; i <= 4; i++) {
            pages.add(page(PageType.Content, i, "landscape-page-1", layouts));
        }
        book.setPages(pages);

        ColorHelper colors = new ColorHelper();
        CreationScaleProvider scale = new CreationScaleProvider();
        PlacementHelper placement = new PlacementHelper(scale);
        // Each repository passed here is a fresh instance; the content and sticker generators each
        // get their own ExternalImagesRepository.
        List<PsoPageGroup> groups = new PageGroupGenerator(new PrintLogic(), new PageGenerator(colors, scale),
                new ElementContentGenerator(new TransformInteractor(gson), colors, new ExternalImagesRepository(),
                        placement, scale, new TextContentParametersLogic()),
                new PageTemplateRepository(), new ElementStickerGenerator(colors, new ExternalImagesRepository(), placement, scale))
                .generatePageGroups(book);

        // Four groups: the cover spread, page 1, pages 2 and 3, and page 4.
        assertEquals(4, groups.size());
        PsoPage cover = groups.get(0).getPages().get(0);
        assertEquals(1, groups.get(0).getPages().size());
        // The spread is two page widths: 2970 layout units per page divided by ten gives 297, so 2
        // × 297 = 594.
        assertEquals(594f, cover.getPlacement().getWidth(), 0.01f);
        assertEquals(210f, cover.getPlacement().getHeight(), 0.01f);
        List<PsoSinglePageMeta> covers = cover.getMeta().getClientAlroroApp().getSinglePages();
        // The back cover comes first in the metadata even though the front cover was added to the
        // book first.
        assertEquals(PageType.BackCover.getCode(), covers.get(0).getType());
        assertEquals(PageType.FrontCover.getCode(), covers.get(1).getType());
        assertEquals("landscape-cover-front", covers.get(1).getLayoutId());

        // Page 1 alone, on the right-hand slot of its spread; pages 2 and 3 together; page 4 alone.
        assertEquals(1, groups.get(1).getPages().size());
        // x = 297 is the second half of the 594-wide spread, so the left half stays empty.
        assertEquals(297f, groups.get(1).getPages().get(0).getPlacement().getX(), 0.01f);
        assertEquals(2, groups.get(2).getPages().size());
        // The pair fills both halves, at x = 0 and x = 297.
        assertEquals(0f, groups.get(2).getPages().get(0).getPlacement().getX(), 0.01f);
        assertEquals(297f, groups.get(2).getPages().get(1).getPlacement().getX(), 0.01f);
        assertEquals(1, groups.get(3).getPages().size());
        // Page 4 starts at x = 0, on the left half of its spread.
        assertEquals(0f, groups.get(3).getPages().get(0).getPlacement().getX(), 0.01f);
        // The client id is the unique id set by the page helper, which confirms the last group
        // holds the last page.
        assertEquals("Content-4", groups.get(3).getPages().get(0).getMeta().getClientAlroroApp().getSinglePages().get(0).getClientId());
    }
}
