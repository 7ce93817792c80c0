/*
 * Declares the conversions between four kinds of type: stored records from the database package,
 * domain models from domain.models (mostly named ...Base), transfer types from the models package
 * (mostly ending in T), and the remote AlroroAddress response. Most methods that return a value
 * take one source. The exceptions are pageElementToPageContent, which takes three, and the
 * list-to-list conversions. Void fill methods return nothing, so their result has to be written
 * into an argument. Argument order is not uniform: fillBookModel lists the domain object first and
 * fillBookParameters lists the stored one first. Check the implementation before relying on which
 * argument gets written.
 */
package com.alroro.android.photoworld.persistance.mappers.interfaces;

import com.alroro.android.photoworld.database.AddressModel;
import com.alroro.android.photoworld.database.BookModel;
import com.alroro.android.photoworld.database.BookOffer;
import com.alroro.android.photoworld.database.BookParameters;
import com.alroro.android.photoworld.database.CollageModel;
import com.alroro.android.photoworld.database.ExternalImagesModel;
import com.alroro.android.photoworld.database.LayoutTemplate;
import com.alroro.android.photoworld.database.LocationModel;
import com.alroro.android.photoworld.database.OrderModel;
import com.alroro.android.photoworld.database.PageElement;
import com.alroro.android.photoworld.database.PageModel;
import com.alroro.android.photoworld.database.PageSizeModel;
import com.alroro.android.photoworld.database.PhotoModel;
import com.alroro.android.photoworld.database.Placeholder;
import com.alroro.android.photoworld.database.PrintCreationsModel;
import com.alroro.android.photoworld.database.StickerCategory;
import com.alroro.android.photoworld.database.StickerItem;
import com.alroro.android.photoworld.database.StickerModel;
import com.alroro.android.photoworld.database.TextModel;
import com.alroro.android.photoworld.database.TextParameters;
import com.alroro.android.photoworld.database.TextSettings;
import com.alroro.android.photoworld.database.Theme;
import com.alroro.android.photoworld.database.TrackingConfigModel;
import com.alroro.android.photoworld.domain.models.CollageContentBase;
import com.alroro.android.photoworld.domain.models.ContentPlaceholderBase;
import com.alroro.android.photoworld.domain.models.ExternalImagesBase;
import com.alroro.android.photoworld.domain.models.LocationBase;
import com.alroro.android.photoworld.domain.models.OrderBase;
import com.alroro.android.photoworld.domain.models.PageBase;
import com.alroro.android.photoworld.domain.models.PageContent;
import com.alroro.android.photoworld.domain.models.PageContentBase;
import com.alroro.android.photoworld.domain.models.PageTemplate;
import com.alroro.android.photoworld.domain.models.PageTemplateBase;
import com.alroro.android.photoworld.domain.models.PhotoContentBase;
import com.alroro.android.photoworld.domain.models.PrintBase;
import com.alroro.android.photoworld.domain.models.PrintCreationsBase;
import com.alroro.android.photoworld.domain.models.PrintOfferBase;
import com.alroro.android.photoworld.domain.models.PrintPageSizeBase;
import com.alroro.android.photoworld.domain.models.PrintParametersBase;
import com.alroro.android.photoworld.domain.models.PrintThemeBase;
import com.alroro.android.photoworld.domain.models.TextContentBase;
import com.alroro.android.photoworld.domain.models.TextContentParametersBase;
import com.alroro.android.photoworld.domain.models.TextSettingsBase;
import com.alroro.android.photoworld.domain.models.TrackingConfigBase;
import com.alroro.android.photoworld.domain.models.stickers.StickerCategoryBase;
import com.alroro.android.photoworld.domain.models.stickers.StickerContentBase;
import com.alroro.android.photoworld.domain.models.stickers.StickerItemBase;
import com.alroro.android.photoworld.domain.order.models.ShippingAddress;
import com.alroro.android.photoworld.models.CollageT;
import com.alroro.android.photoworld.models.LocationT;
import com.alroro.android.photoworld.models.Output.ThemeT;
import com.alroro.android.photoworld.models.PageLayoutT;
import com.alroro.android.photoworld.models.PageSizeT;
import com.alroro.android.photoworld.models.PlaceholderT;
import com.alroro.android.photoworld.models.ShippingAddressM;
import com.alroro.android.photoworld.models.address.AddressBaseData;
import com.alroro.android.photoworld.models.product.config.TrackingBase;
import com.alroro.android.photoworld.models.productT.BookProductT;
import com.alroro.android.photoworld.models.productT.FramedPrintDefinitionT;
import com.alroro.android.photoworld.models.productT.ProductDefinitionT;
import com.alroro.android.photoworld.models.sticker.StickerCategoryT;
import com.alroro.android.photoworld.models.sticker.StickerItemT;
import com.alroro.android.photoworld.persistance.remote.pixumapi.response.AlroroAddress;

import java.util.List;

public interface IMapper {

    /**
     * Takes the same LocationBase and LocationT pair as fillLocationT below, plus a long
     * timestamp.
     */
    void fillLocationTWithTime(LocationBase locationBase, LocationT locationT, long timestamp);

    void fillLocationT(LocationBase locationBase, LocationT locationT);

    /**
     * One-way conversion from the remote API address response to the ShippingAddress used by the
     * order domain; no reverse method is declared.
     */
    ShippingAddress alroroAddressToShippingAddress(AlroroAddress alroroAddress);

    void fillShippingAddress(ShippingAddressM shippingAddressM, ShippingAddress shippingAddress);

    /**
     * Together with printBaseToBookModel and fillBookModel, this converts between the stored
     * BookModel and the domain PrintBase in both directions.
     */
    PrintBase bookModelToPrintBase(BookModel bookModel);

    BookModel printBaseToBookModel(PrintBase printBase);

    void fillBookModel(PrintBase printBase, BookModel bookModel);

    /**
     * Takes the same two types as fillPrintParametersFromBook, in the opposite order
     * (BookParameters first here, PrintParametersBase first there).
     */
    void fillBookParameters(BookParameters bookParameters, PrintParametersBase printParametersBase);

    void fillPrintParametersFromBook(PrintParametersBase printParametersBase, BookParameters bookParameters);

    /**
     * Book offers only go from the stored BookOffer to the domain PrintOfferBase; the interface
     * declares no reverse.
     */
    PrintOfferBase bookOfferToPrintOffer(BookOffer bookOffer);

    /**
     * In this pair, fillPageBase and fillPageModel, each method's first argument has the type its
     * name mentions.
     */
    void fillPageBase(PageBase pageBase, PageModel pageModel);

    void fillPageModel(PageModel pageModel, PageBase pageBase);

    OrderBase orderModelToBase(OrderModel orderModel);

    OrderModel orderBaseToModel(OrderBase orderBase);

    void fillOrderModel(OrderBase orderBase, OrderModel orderModel);

    /**
     * List form of orderModelToBase; what an empty or null list yields is left to the
     * implementation.
     */
    List<OrderBase> orderModelsToBases(List<OrderModel> orderModels);

    /**
     * AddressBaseData from the models.address package pairs with the stored AddressModel through
     * this method and the next.
     */
    AddressBaseData addressModelToBaseData(AddressModel addressModel);

    AddressModel addressBaseDataToModel(AddressBaseData addressBaseData);

    void fillThemeT(PrintThemeBase theme, ThemeT themeT);

    PrintThemeBase themeTToPrintTheme(ThemeT themeT);

    /**
     * The three product fill methods all take a PrintParametersBase first, with one target type
     * each: book product, generic product definition and framed print definition.
     */
    void fillBookProductT(PrintParametersBase printParametersBase, BookProductT bookProductT);

    void fillProductDefinitionT(PrintParametersBase printParametersBase, ProductDefinitionT productDefinitionT);

    void fillFramedPrintDefinitionT(PrintParametersBase printParametersBase, FramedPrintDefinitionT framedPrintDefinitionT);

    /**
     * Theme conversion exists twice, against the stored Theme here and against the ThemeT transfer
     * type above.
     */
    Theme printThemeToTheme(PrintThemeBase theme);

    PrintThemeBase themeToPrintTheme(Theme theme);

    /**
     * Categories and items each have three fill methods: one toward the T transfer type and one in
     * each direction with the stored StickerCategory or StickerItem record.
     */
    void fillStickerCategoryT(StickerCategoryBase baseStickerCategory, StickerCategoryT stickerCategoryT);

    void fillStickerItemT(StickerItemBase stickerItemBase, StickerItemT stickerItemT);

    void fillStickerCategoryBase(StickerCategory stickerCategory, StickerCategoryBase stickerCategoryBase);

    void fillStickerCategory(StickerCategoryBase stickerCategoryBase, StickerCategory stickerCategory);

    void fillStickerItem(StickerItemBase stickerItemBase, StickerItem stickerItem);

    void fillStickerItemBase(StickerItem stickerItem, StickerItemBase stickerItemBase);

    /**
     * Collage content has fill methods toward the stored CollageModel, back from it, and toward
     * the CollageT transfer type.
     */
    void fillCollageModel(CollageContentBase collageContentBase, CollageModel collageModel);

    void fillCollageContent(CollageModel collageModel, CollageContentBase collageContentBase);

    void fillCollageT(CollageContentBase collageContentBase, CollageT collageT);

    /**
     * Page templates convert both as a returned LayoutTemplate and by filling an existing one.
     * fillLayoutTemplateFromPage takes the concrete PageTemplate rather than PageTemplateBase.
     */
    LayoutTemplate pageTemplateToLayoutTemplate(PageTemplateBase pageTemplate);

    void fillLayoutTemplate(PageTemplateBase pageTemplate, LayoutTemplate layoutTemplate);

    void fillLayoutTemplateFromPage(PageTemplate page, LayoutTemplate layoutTemplate);

    /**
     * Takes two lists and returns nothing, so the caller supplies the list of layout templates the
     * implementation works with.
     */
    void fillLayoutTemplates(List<PageTemplate> pageTemplates, List<LayoutTemplate> layoutTemplates);

    void fillPageLayoutT(PageTemplateBase pageTemplateBase, PageLayoutT pageLayout);

    PageTemplateBase layoutTemplateToPageTemplateBase(LayoutTemplate layoutTemplate);

    /**
     * Placeholders have three counterpart forms: the stored Placeholder, the PlaceholderT transfer
     * type and the domain ContentPlaceholderBase.
     */
    List<ContentPlaceholderBase> placeholdersToContentPlaceholders(List<Placeholder> placeholders);

    Placeholder contentPlaceholderToPlaceholder(ContentPlaceholderBase contentPlaceholder);

    void fillPlaceholder(ContentPlaceholderBase contentPlaceholder, Placeholder placeholder);

    ContentPlaceholderBase placeholderToContentPlaceholder(Placeholder placeholder);

    ContentPlaceholderBase placeholderTToContentPlaceholder(PlaceholderT placeholderT);

    void fillPlaceholderT(ContentPlaceholderBase contentPlaceholder, PlaceholderT placeholderT);

    void fillExternalImagesModel(ExternalImagesBase externalImagesBase, ExternalImagesModel externalImagesModel);

    void fillExternalImagesBase(ExternalImagesModel externalImagesModel, ExternalImagesBase externalImagesBase);

    /**
     * fillTextSettings takes the stored TextSettings first, while fillTextSettingsModel takes the
     * domain TextSettingsBase first.
     */
    void fillTextSettings(TextSettings textSettings, TextSettingsBase textSettingsBase);

    void fillTextSettingsModel(TextSettingsBase textSettingsBase, TextSettings textSettings);

    TextParameters textContentParametersToParameters(TextContentParametersBase contentParametersBase);

    void fillTextParameters(TextContentParametersBase contentParametersBase, TextParameters parameters);

    /**
     * Text content converts to TextModel both as a returned object and by filling an existing one;
     * textModelToContentBase goes the other way.
     */
    TextModel textContentToModel(TextContentBase textContentBase);

    void fillTextModel(TextContentBase textContentBase, TextModel textModel);

    TextContentBase textModelToContentBase(TextModel textModel);

    /**
     * These three methods convert the general PageContentBase to and from PageElement; the photo,
     * sticker and text variants below handle the specific content kinds.
     */
    PageElement pageContentToElement(PageContentBase pageContent);

    PageContentBase pageElementToContentBase(PageElement pageElement);

    void fillPageElement(PageContentBase pageContent, PageElement pageElement);

    /**
     * This pair, fillStickerModel and fillStickerContent, takes StickerModel and
     * StickerContentBase in opposite orders.
     */
    void fillStickerModel(StickerModel stickerModel, StickerContentBase stickerContentBase);

    void fillStickerContent(StickerContentBase stickerContentBase, StickerModel stickerModel);

    /**
     * In this pair, fillPhotoContent and fillPhotoModel, each method's first argument has the type
     * its name mentions.
     */
    void fillPhotoContent(PhotoContentBase photoContentBase, PhotoModel photoModel);

    void fillPhotoModel(PhotoModel photoModel, PhotoContentBase photoContentBase);

    /**
     * Receives the element together with photo and text content, so those two parts can be
     * supplied separately from the element itself.
     */
    PageContent pageElementToPageContent(PageElement pageElement,
                                         PhotoContentBase photoContentBase, TextContentBase textContentBase);

    /**
     * Page size has conversions against both the PageSizeT transfer type and the stored
     * PageSizeModel.
     */
    PrintPageSizeBase pageSizeTToPrintPageSize(PageSizeT pageSizeT);

    void fillPageSizeT(PrintPageSizeBase pageSize, PageSizeT pageSizeT);

    PageSizeModel printPageSizeToModel(PrintPageSizeBase printPageSize);

    PrintPageSizeBase pageSizeModelToPrintPageSize(PageSizeModel pageSizeModel);

    TrackingConfigBase trackingConfigModelToBase(TrackingConfigModel trackingConfigModel);

    /**
     * The fill target is TrackingBase from the product config models, not the stored
     * TrackingConfigModel, which has its own pair of methods.
     */
    void fillTrackingBase(TrackingConfigBase trackingConfigBase, TrackingBase trackingBase);

    TrackingConfigModel trackingConfigBaseToModel(TrackingConfigBase trackingConfigBase);

    PrintCreationsModel printCreationsBaseToModel(PrintCreationsBase printCreationsBase);

    PrintCreationsBase printCreationsModelToBase(PrintCreationsModel printCreationsModel);

    /**
     * Location converts here to and from the stored LocationModel, alongside the LocationT fill
     * methods at the top.
     */
    LocationBase locationModelToBase(LocationModel location);

    LocationModel locationBaseToModel(LocationBase location);

}
