/*
 * Parses a stored creation JSON into an Order with CreationParser, then regenerates page groups
 * from the parsed print with PageGroupGenerator and compares them with the input. loadCatalogue
 * runs before each test and stores the catalogue's product parameters and page layouts locally,
 * where the parser's repositories look them up. The image batch service is replaced by a dynamic
 * proxy that answers from a JSON string, so each test decides which image URLs exist. Both sides
 * are serialised with the same Gson and compared as JSON, so the models need no equals methods.
 */
package com.alroro.android.photoworld.domain.creation;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;

import com.alroro.android.photoworld.ApplicationContext;
import com.alroro.android.photoworld.domain.creation.generation.ElementContentGenerator;
import com.alroro.android.photoworld.domain.creation.generation.ElementStickerGenerator;
import com.alroro.android.photoworld.domain.creation.generation.PageGenerator;
import com.alroro.android.photoworld.domain.creation.generation.PageGroupGenerator;
import com.alroro.android.photoworld.domain.creation.models.PsoCreationBase;
import com.alroro.android.photoworld.domain.creation.models.PsoElement;
import com.alroro.android.photoworld.domain.creation.models.PsoPageGroup;
import com.alroro.android.photoworld.domain.creation.parser.CreationMetaParser;
import com.alroro.android.photoworld.domain.creation.parser.CreationParser;
import com.alroro.android.photoworld.domain.creation.parser.ElementContentParser;
import com.alroro.android.photoworld.domain.creation.parser.ElementStickerParser;
import com.alroro.android.photoworld.domain.creation.parser.PageGroupParser;
import com.alroro.android.photoworld.domain.creation.parser.PageParser;
import com.alroro.android.photoworld.domain.enums.ContentKind;
import com.alroro.android.photoworld.domain.enums.PageType;
import com.alroro.android.photoworld.domain.helpers.PlacementHelper;
import com.alroro.android.photoworld.domain.logic.PageTemplateLogic;
import com.alroro.android.photoworld.domain.logic.PrintLogic;
import com.alroro.android.photoworld.domain.logic.PrintParametersLogic;
import com.alroro.android.photoworld.domain.logic.TextContentParametersLogic;
import com.alroro.android.photoworld.domain.models.Order;
import com.alroro.android.photoworld.domain.models.Page;
import com.alroro.android.photoworld.domain.models.PageContent;
import com.alroro.android.photoworld.domain.uploadvalidation.IAlroroImageUploadValidateLogic;
import com.alroro.android.photoworld.domain.uploadvalidation.models.PsoImagesBatchResponse;
import com.alroro.android.photoworld.infrastructure.di.modules.NetworkModule;
import com.alroro.android.photoworld.models.ProductBuilderConfigT;
import com.alroro.android.photoworld.persistance.local.db.ContentPlaceholderRepository;
import com.alroro.android.photoworld.persistance.local.db.ExternalImagesRepository;
import com.alroro.android.photoworld.persistance.local.db.PageTemplateRepository;
import com.alroro.android.photoworld.persistance.local.db.PrintParametersRepository;
import com.alroro.android.photoworld.utils.ColorHelper;
import com.alroro.android.photoworld.utils.TransformInteractor;
import com.google.gson.Gson;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.lang.reflect.Proxy;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.util.Collections;
import java.util.List;

/**
 * Restoring an order (J56): a creation as the shop keeps it is parsed into an order with its print,
 * pages and photos against the catalogue's products and layouts, and the page groups generated back
 * from that print carry the same pages, layout, photo and frames.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = ApplicationContext.class)
public class CreationRoundTripTest {

    /**
     * Product parameters id written into CREATION's meta. The second test swaps it for an id the
     * catalogue lacks.
     */
    private static final String PRINTS_10X15 = "bf63ef73-4958-44ff-ab78-d4959254a5e7";

    /** A one-print creation in the form the app posts it and the shop keeps it (uuid and owner added). */
    public static final String CREATION = """
        {"productId": 4711, "uuid": "c-1", "ownerUuid": "u-1",
         "meta": {"client": {"version": "Photo World", "name": "release"},
                  "clientAlroroApp": {"title": "Summer prints", "productParametersId": "%s", "packageId": "pkg-1",
                                      "locale": "de_DE", "localId": "book-1", "category": 3,
                                      "suppressImageQualityErrors": false, "packageIconStyle": 0}},
         "pageGroups": [{"rotation": 0, "copies": 2,
           "pages": [{"placement": {"x": 0, "y": 0, "width": 150, "height": 100, "rotationAngle": 0},
                      "background": {"color": "FFFFFFFF"},
                      "meta": {"clientAlroroApp": {"singlePages": [{"backgroundColor": -1, "layoutId": "print-10x15",
                          "themeId": "classic", "supportsTheme": true, "quantity": 2, "type": 1, "index": 0,
                          "clientId": "page-1"}]}}}],
           "elements": [{"content": {"uuid": "img-1", "type": "image",
                                     "placement": {"x": -10, "y": -5, "width": 150, "height": 100, "rotationAngle": 0}},
                         "border": {"inset": 0, "color": "00000000"},
                         "background": {"color": "EEEEEEFF"},
                         "placement": {"x": 0, "y": 0, "width": 150, "height": 100, "rotationAngle": 0},
                         "meta": {"clientAlroroApp": {"placeholderId": "print-10x15-photo",
                             "originalFrame": {"origin": {"x": 0, "y": 0}, "size": {"width": 1500, "height": 1000}},
                             "elementFrame": {"origin": {"x": 0, "y": 0}, "size": {"width": 1500, "height": 1000}},
                             "zIndex": 1, "pageClientId": "PAGE-1", "backgroundColor": -1118482, "rotationAngle": 0,
                             "image": {"imageId": "img-1", "zoomScale": 0.5,
                                       "frame": {"origin": {"x": 100, "y": 50}, "size": {"width": 1500, "height": 1000}},
                                       "imageSize": {"width": 3000, "height": 2000}, "lowQuality": false,
                                       "imageDate": "2024-07-01T10:00:00.0000000"},
                             "editing": {"index": 0, "isFixed": false, "supportsTheme": true, "scaleKind": 1,
                                         "isMoveable": false, "isResizable": false, "isRotatable": false,
                                         "originalContentKind": 1, "isPrintable": true, "autoPositioned": true},
                             "borderWidth": 0}}}]}]}
        """.formatted(PRINTS_10X15);

    private Gson gson;

    @Before
    public void loadCatalogue() throws Exception {
        // Gson from NetworkModule, used both to parse the fixtures and to serialise the models the
        // assertions compare.
        gson = new NetworkModule("test").providePsoGson().getGson();
        // The catalogue's products and layouts, stored as the splash stores them.
        String json = new String(Files.readAllBytes(Paths.get("stubs/server/data/productBuilderConfig.json")), StandardCharsets.UTF_8);
        ProductBuilderConfigT config = gson.fromJson(json, ProductBuilderConfigT.class);
        // The boolean result is ignored. This call and updateLayouts supply the product parameters
        // and layouts that the parser's repositories look up.
        new PrintParametersLogic().isCompatible(config);
        new PageTemplateLogic().updateLayouts(config.getPageLayouts());
    }

    /**
     * The proxy implements the interface with getImagesBatch returning the given JSON parsed as a
     * PsoImagesBatchResponse, and every other method returning null. With an empty images list the
     * photos keep their server id and get no URL, as the second test asserts.
     */
    private static IAlroroImageUploadValidateLogic imageUrls(String json, Gson gson) {
        // The image service answers the batch with each image's URL.
        return (IAlroroImageUploadValidateLogic) Proxy.newProxyInstance(
                IAlroroImageUploadValidateLogic.class.getClassLoader(),
                new Class<?>[]{IAlroroImageUploadValidateLogic.class},
                (proxy, method, args) -> method.getName().equals("getImagesBatch")
                        ? gson.fromJson(json, PsoImagesBatchResponse.class) : null);
    }

    /**
     * Builds a new parser on each call, over the local repositories filled by loadCatalogue and
     * the given image service.
     */
    private CreationParser parser(IAlroroImageUploadValidateLogic images) {
        ColorHelper colors = new ColorHelper();
        return new CreationParser(new PrintParametersRepository(), new CreationMetaParser(),
                new PageGroupParser(new PageParser(),
                        new ElementContentParser(new ContentPlaceholderRepository(), colors),
                        new ElementStickerParser(), images));
    }

    @Test
    public void creationParsesIntoAPrintAndGeneratesTheSamePageGroupBack() throws Exception {
        // The parsed creation is also the reference the generated groups are compared against
        // below.
        PsoCreationBase.PsoExistingCreation creation = gson.fromJson(CREATION, PsoCreationBase.PsoExistingCreation.class);
        // The batch knows img-1 and maps it to a URL.
        Order order = parser(imageUrls("{\"images\": [{\"uuid\": \"img-1\", \"url\": \"http://shop/img-1\"}]}", gson))
                .parseCreation(creation.getMeta(), creation.getPageGroups(), false, null);

        assertNotNull(order);
        // The title and package id come from the meta's clientAlroroApp block.
        assertEquals("Summer prints", order.getPrint().getTitle());
        assertEquals("pkg-1", order.getPrint().getPackageID());
        List<Page> pages = order.getPrint().getPages();
        assertEquals(1, pages.size());
        Page page = pages.get(0);
        assertEquals(PageType.Content, page.getType());
        assertEquals(2, page.getPageQuantity());
        assertEquals("print-10x15", page.getPageTemplate().getLayoutTemplateID());
        // The element's page client id matches the page's regardless of case.
        assertEquals(1, page.getPageContents().size());
        PageContent photo = page.getPageContents().get(0);
        assertEquals(ContentKind.Image, photo.getKind());
        assertEquals("img-1", photo.getPhotoContentBase().getServerID());
        // The URL from the batch gets "=s0" appended. The size is the image's full 3000 by 2000,
        // not the element frame's 1500 by 1000.
        assertEquals("http://shop/img-1=s0", photo.getPhotoContentBase().getFileUrl());
        assertEquals(3000, photo.getPhotoContentBase().getSize().getWidth());
        // The offset x of 100 comes from the image frame's origin, not from the content
        // placement's -10. The zoom is the image's zoomScale of 0.5.
        assertEquals(100, photo.getContentOffset().x);
        assertEquals(0.5f, photo.getElementZoomLevel(), 0.0001f);

        // Generated back from the parsed print, as the cart does when it adds the print.
        ColorHelper colors = new ColorHelper();
        CreationScaleProvider scale = new CreationScaleProvider();
        PlacementHelper placement = new PlacementHelper(scale);
        // Each parsed content is pointed at its page before the generator runs over the print.
        for (PageContent content : page.getPageContents()) {
            content.setPageBase(page);
        }
        // The page, content and sticker generators share one ColorHelper, one
        // CreationScaleProvider and one PlacementHelper built on that scale. TransformInteractor
        // gets a plain Gson rather than the network one.
        PageGroupGenerator generator = new PageGroupGenerator(new PrintLogic(), new PageGenerator(colors, scale),
                new ElementContentGenerator(new TransformInteractor(new Gson()), colors, new ExternalImagesRepository(),
                        placement, scale, new TextContentParametersLogic()),
                new PageTemplateRepository(), new ElementStickerGenerator(colors, new ExternalImagesRepository(), placement, scale));
        List<PsoPageGroup> groups = generator.generatePageGroups(order.getPrint());

        assertEquals(1, groups.size());
        PsoPageGroup group = groups.get(0);
        PsoPageGroup original = creation.getPageGroups().get(0);
        assertEquals(original.getCopies(), group.getCopies());
        // Whole pages must match as JSON. That covers placement, background and the single page
        // meta, including client id page-1 and quantity 2.
        assertEquals(gson.toJson(original.getPages()), gson.toJson(group.getPages()));
        PsoElement element = group.getElements().get(0);
        PsoElement sent = original.getElements().get(0);
        // For the element, only the placement node is compared, not the whole element. The content
        // is compared next, with its own -10, -5 placement, and then the image meta with its frame
        // and zoom.
        assertEquals(gson.toJsonTree(sent).getAsJsonObject().get("placement"), gson.toJsonTree(element).getAsJsonObject().get("placement"));
        assertEquals(gson.toJson(sent.getContent()), gson.toJson(element.getContent()));
        assertEquals(gson.toJson(sent.getMeta().getClientAlroroApp().getImage()),
                gson.toJson(element.getMeta().getClientAlroroApp().getImage()));
        assertEquals("print-10x15-photo", element.getMeta().getClientAlroroApp().getPlaceholderId());
        // The fixture's element said PAGE-1, and the generated element carries the page's own
        // lower-case client id.
        assertEquals("page-1", element.getMeta().getClientAlroroApp().getPageClientId());
        // The element lies inside its page, so it needs no clip.
        assertNull(element.getClipPlacement());
    }

    @Test
    public void unknownProductGivesNoOrderAndMissingImageUrlsKeepTheServerId() {
        PsoCreationBase.PsoExistingCreation creation = gson.fromJson(CREATION.replace(PRINTS_10X15, "no-such-product"),
                PsoCreationBase.PsoExistingCreation.class);
        // With the product id swapped for an unknown one, parseCreation returns null. The empty
        // batch answer plays no part in this assertion.
        assertNull(parser(imageUrls("{}", gson)).parseCreation(creation.getMeta(), creation.getPageGroups(), false, null));

        // A magic link whose images the service does not know: pages start undetermined and the
        // photos keep their server ids, with no URL.
        creation = gson.fromJson(CREATION, PsoCreationBase.PsoExistingCreation.class);
        Order order = parser(imageUrls("{\"images\": []}", gson)).parseCreation(creation.getMeta(), creation.getPageGroups(), true, null);
        Page page = order.getPrint().getPages().get(0);
        assertEquals(com.alroro.android.photoworld.domain.enums.ItemValidityKind.UNDETERMINED, page.getValidationStatus());
        assertEquals("img-1", page.getPageContents().get(0).getPhotoContentBase().getServerID());
        assertNull(page.getPageContents().get(0).getPhotoContentBase().getFileUrl());
    }
}
