/*
 * Copies data between three families of types: the persistence entities from the database package,
 * the domain models, and the product, layout, sticker, theme and location definition types whose
 * names end in T. Methods named like xToY allocate a target, mostly return null for a null source,
 * and hand the copying to a matching fill method. Fill methods write onto a target the caller
 * supplies, and most do nothing when the source is null. Many fill methods come in mirrored pairs,
 * so a change to a field pairing on one side has to be repeated on the other to keep round trips
 * lossless. Enum fields are kept as codes in the entities.
 */
package com.alroro.android.photoworld.persistance.mappers;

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
import com.alroro.android.photoworld.domain.enums.ContentKind;
import com.alroro.android.photoworld.domain.enums.FontKind;
import com.alroro.android.photoworld.domain.enums.ImageScaleKind;
import com.alroro.android.photoworld.domain.enums.ItemValidityKind;
import com.alroro.android.photoworld.domain.enums.LayoutKind;
import com.alroro.android.photoworld.domain.enums.PageSizeKind;
import com.alroro.android.photoworld.domain.enums.PageType;
import com.alroro.android.photoworld.domain.enums.TextAlignment;
import com.alroro.android.photoworld.domain.enums.TrackingType;
import com.alroro.android.photoworld.domain.enums.VerticalAlignment;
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
import com.alroro.android.photoworld.enums.CollageMethod;
import com.alroro.android.photoworld.enums.FrameColour;
import com.alroro.android.photoworld.enums.MountColour;
import com.alroro.android.photoworld.enums.OrderStatus;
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
import com.alroro.android.photoworld.persistance.mappers.interfaces.IMapper;
import com.alroro.android.photoworld.persistance.remote.pixumapi.response.AlroroAddress;
import com.alroro.android.photoworld.utils.StringUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * Holds no fields, so every call depends only on its arguments and one instance can serve any
 * number of callers. The final conversion methods still call fill methods that are not final, so a
 * subclass changes their results by overriding the fill side.
 */
public class Mapper implements IMapper {

    /**
     * Returns null for a null entity. Each pairing here is the exact inverse of
     * locationBaseToModel, so an entity read and written back keeps every value. For example, the
     * entity's hasSubLocations travels through the domain visible flag and its isActive through
     * enabled.
     */
    @Override
    public LocationBase locationModelToBase(LocationModel locationModel) {
        LocationBase location = null;
        if (locationModel != null) {
            location = new LocationBase();

            location.setId(locationModel.getId());
            location.setCount(locationModel.getLocationModelId());
            location.setName(locationModel.getLocationModelName());
            location.setAddress(locationModel.getLocationModelCountryIso());
            location.setParentId(locationModel.getParentLocationsId());
            location.setVisible(locationModel.getHasSubLocations());
            location.setEnabled(locationModel.getIsActive());
        }

        return location;
    }

    /**
     * Returns null for a null order. Otherwise the copy is done by fillOrderModelFromBase, which
     * has no null check of its own and relies on the test made here.
     */
    @Override
    public final OrderModel orderBaseToModel(OrderBase orderBase) {
        OrderModel orderModel = null;

        if (orderBase != null) {
            orderModel = new OrderModel();

            fillOrderModelFromBase(orderModel, orderBase);
        }

        return orderModel;
    }

    /**
     * Neither argument is checked, so both must be non-null. Mirrors fillPhotoContent field for
     * field. The three enum-typed values (source type, upload status and validation status) are
     * stored as their codes, and a null enum becomes a null column rather than a default.
     */
    @Override
    public void fillPhotoModel(PhotoModel photoModel, PhotoContentBase photoContentBase) {
        photoModel.setId(photoContentBase.getId());
        photoModel.setName(photoContentBase.getServerID());
        photoModel.setPath(photoContentBase.getSourceId());
        photoModel.setRotation(photoContentBase.getSourceType() == null ? null : photoContentBase.getSourceType().getAssetItemSourceKind());
        photoModel.setThumbnailUrl(photoContentBase.getLocalUrl());
        photoModel.setFileName(photoContentBase.getFileUrl());
        photoModel.setSize(photoContentBase.getSize());
        photoModel.setUrl(photoContentBase.getThumbnailUrl());
        photoModel.setPreviewSize(photoContentBase.getThumbnailSize());
        photoModel.setThumbnailPath(photoContentBase.getAmazonKey());
        photoModel.setIndex(photoContentBase.getAmazonStatus() == null ? null : photoContentBase.getAmazonStatus().getAmazonUploadStatus());
        photoModel.setStatus(photoContentBase.getValidationStatus() != null ? photoContentBase.getValidationStatus().getKind() : null);
        photoModel.setCreationDate(photoContentBase.getLastModifiedDate());
        photoModel.setOrderModelId(photoContentBase.getOrderID());
        photoModel.setBounds(photoContentBase.getFacesFrame());
        photoModel.setLabel(photoContentBase.getProviderFilePath());
        photoModel.setSelected(photoContentBase.isStockPhoto());
        photoModel.setComment(photoContentBase.getProviderId());
    }

    /**
     * Fills a domain sticker item from a downloaded definition and leaves the target unchanged
     * when stickerItemT is null. The target's database id and sticker category id are not written,
     * so the caller keeps whatever identity the target already had.
     */
    @Override
    public void fillStickerItemT(StickerItemBase stickerItemBase, StickerItemT stickerItemT) {
        if (stickerItemT != null) {
            stickerItemBase.setStickerId(stickerItemT.getId());
            stickerItemBase.setMoveable(stickerItemT.isMoveable());
            stickerItemBase.setResizable(stickerItemT.isResizable());
            stickerItemBase.setRotatable(stickerItemT.isRotatable());
            stickerItemBase.setActive(stickerItemT.isActive());
            // getSticker() is read four times without a check, so a definition whose sticker is
            // null throws NullPointerException here, after the id and the four flags are already
            // written.
            stickerItemBase.setImageUrl(stickerItemT.getSticker().getImageUrl());
            stickerItemBase.setClientImageUrl(stickerItemT.getSticker().getClientImageUrl());
            stickerItemBase.setRotationAngle(stickerItemT.getSticker().getRotationAngle());
            stickerItemBase.setImageSize(stickerItemT.getSticker().getImageSize());
            stickerItemBase.setPrintable(stickerItemT.isPrintable());
        }
    }

    /**
     * Writes domain print parameters into a BookParameters entity, the inverse of
     * fillPrintParametersFromBook. Neither argument is checked for null. Book settings, page size
     * kind and product category become their codes, each null enum becoming null. The other
     * values, including the layout and cover list strings and the frame and mount options, are
     * copied unchanged.
     */
    @Override
    public void fillBookParameters(BookParameters bookParams, PrintParametersBase printParametersBase) {
        bookParams.setId(printParametersBase.getId());
        bookParams.setBookDescriptor(printParametersBase.getBookDescriptor());
        bookParams.setBookSettings(printParametersBase.getBookSettings() == null ? null : printParametersBase.getBookSettings().getBookSettingsKind());
        bookParams.setBookParameterID(printParametersBase.getBookParameterID());
        bookParams.setMaxPageCount(printParametersBase.getMaxPageCount());
        bookParams.setMinPageCount(printParametersBase.getMinPageCount());
        bookParams.setName(printParametersBase.getName());
        bookParams.setPageSizeKind(printParametersBase.getPageSizeKind() == null ? null : printParametersBase.getPageSizeKind().getKind());
        bookParams.setCommaSeparatedFrontCovers(printParametersBase.getCommaSeparatedFrontCovers());
        bookParams.setCommaSeparatedBackCovers(printParametersBase.getCommaSeparatedBackCovers());
        bookParams.setCommaSeparatedFeaturedCovers(printParametersBase.getCommaSeparatedFeaturedCovers());
        bookParams.setCommaSeparatedPageLayouts(printParametersBase.getCommaSeparatedPageLayouts());
        bookParams.setDefaultPageLayoutId(printParametersBase.getDefaultPageLayoutId());
        bookParams.setProductCategory(printParametersBase.getProductCategory() != null ? printParametersBase.getProductCategory().getProductCategory() : null);
        bookParams.setPhysicalSizeScaleFactor(printParametersBase.getPhysicalSizeScaleFactor());
        bookParams.setAvailableFrameColours(printParametersBase.getAvailableFrameColours());
        bookParams.setAvailableFrameWidths(printParametersBase.getAvailableFrameWidths());
        bookParams.setAvailableMountColours(printParametersBase.getAvailableMountColours());
        bookParams.setAvailableMountWidths(printParametersBase.getAvailableMountWidths());
    }

    /**
     * Returns null for a null theme. The pairings are the exact inverse of themeToPrintTheme, and
     * fillThemeT uses the same ones. For example, a downloaded theme's publicId lands in the
     * domain description and is stored back in the entity's publicId column.
     */
    @Override
    public Theme printThemeToTheme(PrintThemeBase printThemeBase) {
        Theme theme = null;
        if (printThemeBase != null) {
            theme = new Theme();
            theme.setId(printThemeBase.getId());
            theme.setName(printThemeBase.getName());
            theme.setPublicId(printThemeBase.getDescription());
            theme.setIsActive(printThemeBase.isActive());
            // The three colour columns are filled from minPages, maxPages and sortOrder, and
            // themeToPrintTheme reads them back into the same three fields, so both methods must
            // change together.
            theme.setPageBackgroundColor(printThemeBase.getMinPages());
            theme.setPlaceholderBackgroundColor(printThemeBase.getMaxPages());
            theme.setTextForegroundColor(printThemeBase.getSortOrder());
            theme.setCommaSeparatedProductCategories(printThemeBase.getPreviewUrl());
        }
        return theme;
    }

    /**
     * Copies domain text settings into the entity, and a null source leaves the entity unchanged.
     * Font kind and text alignment go in as codes, each null enum becoming null. The domain print
     * id becomes the entity's book model id, the inverse of fillTextSettingsModel.
     */
    @Override
    public void fillTextSettings(TextSettings textSettings, TextSettingsBase textSettingBase) {
        if (textSettingBase != null) {
            textSettings.setId(textSettingBase.getId());
            textSettings.setFontName(textSettingBase.getFontName());
            textSettings.setFontFamily(textSettingBase.getFontFamily());
            textSettings.setFontKind(textSettingBase.getFontKind() == null ? null : textSettingBase.getFontKind().getKind());
            textSettings.setFontSize(textSettingBase.getFontSize());
            textSettings.setTextAlignment(textSettingBase.getTextAlignment() != null ? textSettingBase.getTextAlignment().getAlign() : null);
            textSettings.setTextColor(textSettingBase.getTextColor());
            textSettings.setTextUnderlined(textSettingBase.isTextUnderlined());
            textSettings.setBookModelID(textSettingBase.getPrintId());
        }
    }

    /**
     * Reads an entity into domain text parameters with no null checks on either argument. The
     * stored codes for font kind and both alignments are passed straight to the domain setters.
     * The entity's placeholder id becomes the domain source id, inverting
     * textContentParametersToParameters.
     */
    @Override
    public void fillTextParameters(TextContentParametersBase textContentParametersBase, TextParameters textParameters) {
        textContentParametersBase.setId(textParameters.getId());
        textContentParametersBase.setFontKind(textParameters.getFontKind());
        textContentParametersBase.setTextAlignment(textParameters.getTextAlignment());
        textContentParametersBase.setTextColor(textParameters.getTextColor());
        textContentParametersBase.setVerticalAlignment(textParameters.getVerticalAlignment());
        textContentParametersBase.setLineHeight(textParameters.getLineHeight());
        textContentParametersBase.setRenderAsImage(textParameters.getRenderAsImage());
        textContentParametersBase.setFontName(textParameters.getFontName());
        textContentParametersBase.setFontFamily(textParameters.getFontFamily());
        textContentParametersBase.setFontSize(textParameters.getFontSize());
        textContentParametersBase.setSourceId(textParameters.getPlaceholderID());
        textContentParametersBase.setFontConfigurable(textParameters.getIsFontConfigurable());
        textContentParametersBase.setAlignmentConfigurable(textParameters.getIsAlignmentConfigurable());
        textContentParametersBase.setUnderlined(textParameters.getIsUnderlined());
    }

    /**
     * Copies a downloaded page layout into a domain template and leaves the template unchanged
     * when the layout is null. The target's id, padding values and placeholders are not written.
     * Layout and page size kinds are looked up from their codes through LayoutKind.get and
     * PageSizeKind.get.
     */
    @Override
    public void fillPageLayoutT(PageTemplateBase pageTemplateBase, PageLayoutT pageLayout) {
        if (pageLayout != null) {
            pageTemplateBase.setIndex(pageLayout.index);
            pageTemplateBase.setActive(pageLayout.isActive);
            pageTemplateBase.setPageLayoutKind(LayoutKind.get(pageLayout.pageLayoutKind));
            pageTemplateBase.setPageSizeKind(PageSizeKind.get(pageLayout.pageSizeKind));
            pageTemplateBase.setParentID(pageLayout.parentId);
            pageTemplateBase.setLayoutTemplateID(pageLayout.layoutId);
            pageTemplateBase.setPreviewURL(pageLayout.previewUrl);
            pageTemplateBase.setPreviewLargeUrl(pageLayout.previewLargeUrl);
            pageTemplateBase.setFullBleed(pageLayout.isFullBleed);
            pageTemplateBase.setSafeArea(pageLayout.safeArea);
            pageTemplateBase.setSupportsTheme(pageLayout.supportsTheme);
            pageTemplateBase.setPageSize(pageLayout.size);
            // A layout without a background colour gets -1 instead of null, so the domain
            // background colour never receives null from this path.
            pageTemplateBase.setBackgroundColor(pageLayout.backgroundColor != null ? pageLayout.backgroundColor : -1);
            pageTemplateBase.setThemeId(pageLayout.themeId);
        }
    }

    /**
     * Unlike printCreationsBaseToModel, this does not test for null and dereferences the entity at
     * once, so callers must pass a non-null value. The four values go into the constructor in the
     * same order that printCreationsBaseToModel passes them back.
     */
    @Override
    public PrintCreationsBase printCreationsModelToBase(PrintCreationsModel printCreationsModel) {
        return new PrintCreationsBase(printCreationsModel.getId(),
                printCreationsModel.getPrintID(),
                printCreationsModel.getCreationUUID(),
                printCreationsModel.getPageUID());
    }

    /**
     * Copies a stored collage into the domain object and leaves it untouched when the entity is
     * null. The stored method code is turned back into a CollageMethod through CollageMethod.get.
     * The reverse step in fillCollageContent reads it out with getMethod().
     */
    @Override
    public void fillCollageModel(CollageContentBase collageContentBase, CollageModel collageModel) {
        if (collageModel != null) {
            collageContentBase.setId(collageModel.getId());
            collageContentBase.setPlaceholderID(collageModel.getPlaceholderID());
            collageContentBase.setMinCount(collageModel.getMinCount());
            collageContentBase.setMaxCount(collageModel.getMaxCount());
            collageContentBase.setEdgeInsets(collageModel.getEdgeInsets());
            collageContentBase.setMethod(CollageMethod.get(collageModel.getMethod()));
            collageContentBase.setItemPadding(collageModel.getItemPadding());
            collageContentBase.setPartitionCount(collageModel.getPartitionCount());
        }
    }

    /**
     * Sets kind, width and height from a downloaded page size. The target's id is not touched, so
     * the caller keeps whatever database id it already had. A null pageSizeT leaves the target as
     * it was.
     */
    @Override
    public void fillPageSizeT(PrintPageSizeBase printPageSizeBase, PageSizeT pageSizeT) {
        if (pageSizeT != null) {
            printPageSizeBase.setPageSizeKind(PageSizeKind.get(pageSizeT.pageSizeKind));
            printPageSizeBase.setWidth(pageSizeT.width);
            printPageSizeBase.setHeight(pageSizeT.height);
        }
    }

    /**
     * Always returns a new list, which is empty for a null input. Each element goes through
     * placeholderToContentPlaceholder, so a null element becomes a null entry and the output keeps
     * the input's order and size. For example, [a, null, b] gives three entries with the middle
     * one null.
     */
    @Override
    public List<ContentPlaceholderBase> placeholdersToContentPlaceholders(List<Placeholder> placeholders) {

        List<ContentPlaceholderBase> contentPlaceholders = new ArrayList<>();
        if (placeholders != null) {
            for (Placeholder placeholder : placeholders) {
                contentPlaceholders.add(placeholderToContentPlaceholder(placeholder));
            }
        }
        return contentPlaceholders;
    }

    /**
     * Does nothing unless both arguments are non-null. Seven fields are copied by direct
     * assignment to ShippingAddressM's fields, and nothing else on the target changes.
     */
    @Override
    public void fillShippingAddress(ShippingAddressM shippingAddressM, ShippingAddress shippingAddress) {
        if (shippingAddressM != null && shippingAddress != null) {
            shippingAddressM.firstName = shippingAddress.getFirstName();
            shippingAddressM.lastName = shippingAddress.getLastName();
            shippingAddressM.address1 = shippingAddress.getAddress1();
            shippingAddressM.address2 = shippingAddress.getAddress2();
            shippingAddressM.city = shippingAddress.getCity();
            shippingAddressM.postCode = shippingAddress.getPostCode();
            shippingAddressM.country = shippingAddress.getCountry();
        }
    }

    /**
     * Returns null for a null entity. Otherwise it allocates a PrintBase and copies through
     * fillBookModel, the inverse of fillBookModelFromPrintBase, which printBaseToBookModel uses.
     */
    @Override
    public PrintBase bookModelToPrintBase(BookModel bookModel) {
        PrintBase printBase = null;
        if (bookModel != null) {
            printBase = new PrintBase();
            fillBookModel(printBase, bookModel);
        }
        return printBase;
    }

    /**
     * Copies a stored sticker item, including its database id and category id, into the domain
     * object. fillStickerItemBase writes the same twelve values back, so the pair round-trips. A
     * null entity leaves the target unchanged.
     */
    @Override
    public void fillStickerItem(StickerItemBase stickerItemBase, StickerItem stickerItem) {
        if (stickerItem != null) {
            stickerItemBase.setId(stickerItem.getId());
            stickerItemBase.setStickerId(stickerItem.getStickerId());
            stickerItemBase.setMoveable(stickerItem.isMoveable());
            stickerItemBase.setResizable(stickerItem.isResizable());
            stickerItemBase.setRotatable(stickerItem.isRotatable());
            stickerItemBase.setActive(stickerItem.isActive());
            stickerItemBase.setImageUrl(stickerItem.getImageUrl());
            stickerItemBase.setClientImageUrl(stickerItem.getClientImageUrl());
            stickerItemBase.setRotationAngle(stickerItem.getRotationAngle());
            stickerItemBase.setImageSize(stickerItem.getImageSize());
            stickerItemBase.setStickerCategoryID(stickerItem.getStickerCategoryId());
            stickerItemBase.setPrintable(stickerItem.isPrintable());
        }
    }

    /**
     * Allocates a new entity and never returns null, but the source is dereferenced without a
     * check, so a null argument throws. Each enum becomes its code, and a null enum becomes a null
     * column. The domain source id goes into placeholderID, the reverse of fillTextParameters.
     */
    @Override
    public TextParameters textContentParametersToParameters(TextContentParametersBase textContentParametersBase) {
        TextParameters textParameters = new TextParameters();

        textParameters.setId(textContentParametersBase.getId());
        // Each enum is read once into a local, so the null test and the code lookup act on the
        // same value.
        FontKind fontKind = textContentParametersBase.getFontKind();
        textParameters.setFontKind(fontKind == null ? null : fontKind.getKind());
        TextAlignment textAlignment = textContentParametersBase.getTextAlignment();
        textParameters.setTextAlignment(textAlignment == null ? null : textAlignment.getAlign());
        textParameters.setTextColor(textContentParametersBase.getTextColor());
        VerticalAlignment verticalAlignment = textContentParametersBase.getVerticalAlignment();
        textParameters.setVerticalAlignment(verticalAlignment != null ? verticalAlignment.getVAlign() : null);
        textParameters.setLineHeight(textContentParametersBase.getLineHeight());
        textParameters.setRenderAsImage(textContentParametersBase.isRenderAsImage());
        textParameters.setFontName(textContentParametersBase.getFontName());
        textParameters.setFontFamily(textContentParametersBase.getFontFamily());
        textParameters.setFontSize(textContentParametersBase.getFontSize());
        textParameters.setPlaceholderID(textContentParametersBase.getSourceId());
        textParameters.setIsFontConfigurable(textContentParametersBase.isFontConfigurable());
        textParameters.setIsAlignmentConfigurable(textContentParametersBase.isAlignmentConfigurable());
        textParameters.setIsUnderlined(textContentParametersBase.isUnderlined());

        return textParameters;
    }

    /**
     * Returns null for null input. The nine values are passed by position in the same order that
     * addressModelToBaseData passes them to AddressBaseData. Reordering one constructor call
     * without the other would swap fields in a round trip.
     */
    @Override
    public AddressModel addressBaseDataToModel(AddressBaseData addressBaseData) {
        if (addressBaseData == null)
            return null;

        return new AddressModel(
                addressBaseData.getId(),
                addressBaseData.getFirstName(),
                addressBaseData.getLastName(),
                addressBaseData.getStreet(),
                addressBaseData.getZip(),
                addressBaseData.getCity(),
                addressBaseData.getCompany(),
                addressBaseData.getCountry(),
                addressBaseData.getRegisterTimestamp()
        );
    }

    /**
     * Returns null for a null entity. Otherwise the copy is fillLayoutTemplate, which a subclass
     * can override even though this method is final.
     */
    @Override
    public final PageTemplateBase layoutTemplateToPageTemplateBase(LayoutTemplate layoutTemplate) {
        PageTemplateBase pageTemplateBase = null;
        if (layoutTemplate != null) {
            pageTemplateBase = new PageTemplateBase();
            fillLayoutTemplate(pageTemplateBase, layoutTemplate);
        }
        return pageTemplateBase;
    }

    /**
     * Returns null for a null offer. Otherwise id, image url, public id and expiry are copied
     * unchanged, with no conversion of the expiry value.
     */
    @Override
    public PrintOfferBase bookOfferToPrintOffer(BookOffer bookOffer) {
        PrintOfferBase printOfferBase = null;
        if (bookOffer != null) {
            printOfferBase = new PrintOfferBase();

            printOfferBase.setId(bookOffer.getId());
            printOfferBase.setImageUrl(bookOffer.getImageUrl());
            printOfferBase.setPublicId(bookOffer.getPublicId());
            printOfferBase.setExpiresAt(bookOffer.getExpiresAt());
        }
        return printOfferBase;
    }

    /**
     * Returns null for a null definition. fillPageSizeT never writes an id, so the result keeps
     * whatever id the new PrintPageSizeBase starts with.
     */
    @Override
    public PrintPageSizeBase pageSizeTToPrintPageSize(PageSizeT pageSizeT) {
        PrintPageSizeBase printPageSizeBase = null;

        if (pageSizeT != null) {
            printPageSizeBase = new PrintPageSizeBase();
            fillPageSizeT(printPageSizeBase, pageSizeT);
        }

        return printPageSizeBase;
    }

    /**
     * Fills a domain theme from a downloaded one and does nothing for a null themeT. Only the
     * name, description, active flag and the three values stored in minPages, maxPages and
     * sortOrder are set; the target's id and preview url stay as they were. The pairings match
     * printThemeToTheme and themeToPrintTheme, so a downloaded colour lands in the entity column
     * of the same name.
     */
    @Override
    public void fillThemeT(PrintThemeBase printThemeBase, ThemeT themeT) {
        if (themeT != null) {
            printThemeBase.setName(themeT.name);
            printThemeBase.setDescription(themeT.publicId);
            printThemeBase.setActive(themeT.isActive);
            printThemeBase.setMinPages(themeT.pageBackgroundColor);
            printThemeBase.setMaxPages(themeT.placeholderBackgroundColor);
            printThemeBase.setSortOrder(themeT.textForegroundColor);
        }
    }

    /**
     * Copies a stored book into a domain print and leaves the print unchanged for a null entity.
     * Every field is copied as stored, including the icon style kind, whose code goes straight to
     * the domain setter. fillBookModelFromPrintBase turns it back into a code.
     */
    @Override
    public void fillBookModel(PrintBase printBase, BookModel bookModel) {
        if (bookModel != null) {
            printBase.setId(bookModel.getId());
            printBase.setBookID(bookModel.getBookId());
            printBase.setOrderID(bookModel.getOrderId());
            printBase.setBookParamsID(bookModel.getBookParamsId());
            printBase.setPackageID(bookModel.getPackageId());
            printBase.setClientOrderId(bookModel.getClientOrderId());
            printBase.setDefaultCoverLayoutId(bookModel.getDefaultCoverLayoutId());
            printBase.setDefaultCoverThemeId(bookModel.getDefaultCoverThemeId());
            printBase.setDefaultPageLayoutId(bookModel.getDefaultPageLayoutId());
            printBase.setDefaultPageThemeId(bookModel.getDefaultPageThemeId());
            printBase.setTitle(bookModel.getTitle());
            printBase.setPhysicalSizeScaleFactor(bookModel.getPhysicalSizeScaleFactor());
            printBase.setIconStyleKind(bookModel.getIconStyleKind());
            printBase.setFrameWidth(bookModel.getFrameWidth());
            printBase.setFrameColour(bookModel.getFrameColour());
            printBase.setMountWidth(bookModel.getMountWidth());
            printBase.setMountColor(bookModel.getMountColor());
            printBase.setMagicBook(bookModel.getIsMagicBook());
            printBase.setTemporary(bookModel.getIsTemporary());
            printBase.setSelectedAddOnsIds(bookModel.getSelectedAddOnsIds());
            printBase.setSku(bookModel.getSku());
            printBase.setDescription(bookModel.getDescription());
        }
    }

    /**
     * Returns null for a null template. The pairings are the exact inverse of fillLayoutTemplate,
     * so a template read with layoutTemplateToPageTemplateBase and written back keeps each value.
     * For example, the entity's minPhotos travels through the domain paddingBottom and back.
     */
    @Override
    public LayoutTemplate pageTemplateToLayoutTemplate(PageTemplateBase pageTemplateBase) {
        LayoutTemplate layoutTemplate = null;

        if (pageTemplateBase != null) {
            layoutTemplate = new LayoutTemplate();

            layoutTemplate.setId(pageTemplateBase.getId());
            layoutTemplate.setLayoutType(pageTemplateBase.getIndex());
            layoutTemplate.setDefault(pageTemplateBase.isActive());
            layoutTemplate.setMinPhotos(pageTemplateBase.getPaddingBottom());
            layoutTemplate.setMaxPhotos(pageTemplateBase.getPaddingLeft());
            layoutTemplate.setPaddingLeft(pageTemplateBase.getPaddingRight());
            layoutTemplate.setPaddingTop(pageTemplateBase.getPaddingTop());
            // The page layout kind and page size kind are dereferenced without checks, so a
            // template with either unset throws NullPointerException. Their codes are stored in
            // paddingRight and paddingBottom, where fillLayoutTemplate decodes them again.
            layoutTemplate.setPaddingRight(pageTemplateBase.getPageLayoutKind().getCode());
            layoutTemplate.setPaddingBottom(pageTemplateBase.getPageSizeKind().getKind());
            layoutTemplate.setName(pageTemplateBase.getParentID());
            layoutTemplate.setThumbnailUrl(pageTemplateBase.getPreviewLargeUrl());
            layoutTemplate.setPreviewUrl(pageTemplateBase.getPreviewURL());
            layoutTemplate.setDescription(pageTemplateBase.getLayoutTemplateID());
            layoutTemplate.setPremium(pageTemplateBase.getFullBleed());
            layoutTemplate.setBounds(pageTemplateBase.getSafeArea());
            layoutTemplate.setRotatable(pageTemplateBase.isSupportsTheme());
            layoutTemplate.setSize(pageTemplateBase.getPageSize());
            layoutTemplate.setSortOrder(pageTemplateBase.getBackgroundColor());
            layoutTemplate.setCode(pageTemplateBase.getThemeId());
        }

        return layoutTemplate;
    }

    /**
     * Writes a domain collage into an entity, the inverse of fillCollageModel. A null source
     * leaves the entity unchanged.
     */
    @Override
    public void fillCollageContent(CollageModel collageModel, CollageContentBase collageContentBase) {
        if (collageContentBase != null) {
            collageModel.setId(collageContentBase.getId());
            collageModel.setPlaceholderID(collageContentBase.getPlaceholderID());
            collageModel.setMinCount(collageContentBase.getMinCount());
            collageModel.setMaxCount(collageContentBase.getMaxCount());
            collageModel.setEdgeInsets(collageContentBase.getEdgeInsets());
            // getMethod() is dereferenced without a check, so a collage with no method throws
            // NullPointerException here, after the id, counts and insets are already written.
            collageModel.setMethod(collageContentBase.getMethod().getMethod());
            collageModel.setItemPadding(collageContentBase.getItemPadding());
            collageModel.setPartitionCount(collageContentBase.getPartitionCount());
        }
    }

    /**
     * Copies a stored layout template into a domain template and does nothing for a null entity.
     * Placeholders are not read here; fillLayoutTemplateFromPage adds them for PageTemplate
     * targets.
     */
    @Override
    public void fillLayoutTemplate(PageTemplateBase pageTemplateBase, LayoutTemplate layoutTemplate) {
        if (layoutTemplate != null) {
            pageTemplateBase.setId(layoutTemplate.getId());
            pageTemplateBase.setIndex(layoutTemplate.getLayoutType());
            pageTemplateBase.setActive(layoutTemplate.isDefault());
            pageTemplateBase.setPaddingBottom(layoutTemplate.getMinPhotos());
            pageTemplateBase.setPaddingLeft(layoutTemplate.getMaxPhotos());
            pageTemplateBase.setPaddingRight(layoutTemplate.getPaddingLeft());
            pageTemplateBase.setPaddingTop(layoutTemplate.getPaddingTop());
            // The stored paddingRight and paddingBottom hold the layout kind and page size kind
            // codes written by pageTemplateToLayoutTemplate. That is why they are decoded with
            // LayoutKind.get and PageSizeKind.get rather than copied.
            pageTemplateBase.setPageLayoutKind(LayoutKind.get(layoutTemplate.getPaddingRight()));
            pageTemplateBase.setPageSizeKind(PageSizeKind.get(layoutTemplate.getPaddingBottom()));
            pageTemplateBase.setParentID(layoutTemplate.getName());
            pageTemplateBase.setPreviewLargeUrl(layoutTemplate.getThumbnailUrl());
            pageTemplateBase.setPreviewURL(layoutTemplate.getPreviewUrl());
            pageTemplateBase.setLayoutTemplateID(layoutTemplate.getDescription());
            pageTemplateBase.setFullBleed(layoutTemplate.getPremium());
            pageTemplateBase.setSafeArea(layoutTemplate.getBounds());
            pageTemplateBase.setSupportsTheme(layoutTemplate.isRotatable());
            pageTemplateBase.setPageSize(layoutTemplate.getSize());
            pageTemplateBase.setBackgroundColor(layoutTemplate.getSortOrder());
            pageTemplateBase.setThemeId(layoutTemplate.getCode());
        }
    }

    /**
     * Copies a stored external image into the domain object and leaves it unchanged for a null
     * entity. The stored entity type and validation status codes go straight to the domain
     * setters, and fillExternalImagesBase converts them back to codes. The entity's book model id
     * becomes the domain print id.
     */
    @Override
    public void fillExternalImagesModel(ExternalImagesBase externalImagesBase, ExternalImagesModel externalImagesModel) {
        if (externalImagesModel != null) {
            externalImagesBase.setId(externalImagesModel.getId());
            externalImagesBase.setSourceId(externalImagesModel.getSourceId());
            externalImagesBase.setServerId(externalImagesModel.getServerId());
            externalImagesBase.setImageUrl(externalImagesModel.getImageUrl());
            externalImagesBase.setEntityUUID(externalImagesModel.getEntityUuid());
            externalImagesBase.setEntityType(externalImagesModel.getEntityType());
            externalImagesBase.setValidationStatus(externalImagesModel.getValidationStatus());
            externalImagesBase.setPrintId(externalImagesModel.getBookModelId());
        }
    }

    /**
     * Returns null for a null placeholder. Otherwise fillPlaceholder copies the fields.
     * placeholdersToContentPlaceholders relies on this for every list element.
     */
    @Override
    public final ContentPlaceholderBase placeholderToContentPlaceholder(Placeholder placeholder) {
        ContentPlaceholderBase placeholderBase = null;
        if (placeholder != null) {
            placeholderBase = new ContentPlaceholderBase();
            fillPlaceholder(placeholderBase, placeholder);
        }
        return placeholderBase;
    }

    /**
     * Writes a domain sticker into an entity and leaves the entity unchanged for a null source.
     * Fifteen values are copied, the inverse of fillStickerContent.
     */
    @Override
    public void fillStickerModel(StickerModel stickerModel, StickerContentBase stickerContentBase) {
        if (stickerContentBase != null) {
            stickerModel.setId(stickerContentBase.getId());
            stickerModel.setStickerId(stickerContentBase.getStickerId());
            stickerModel.setIsMoveable(stickerContentBase.isMoveable());
            stickerModel.setIsResizable(stickerContentBase.isResizable());
            stickerModel.setIsRotatable(stickerContentBase.isRotatable());
            stickerModel.setImageUrl(stickerContentBase.getImageUrl());
            stickerModel.setClientImageUrl(stickerContentBase.getClientImageUrl());
            stickerModel.setLocalUrl(stickerContentBase.getLocalUrl());
            stickerModel.setRotationAngle(stickerContentBase.getRotationAngle());
            stickerModel.setUniqueId(stickerContentBase.getUniqueId());
            // Validation status is dereferenced without a check, so it must be set.
            // fillStickerContent substitutes UNDETERMINED for a null stored status, which helps
            // stickers read through it meet this need.
            stickerModel.setValidationStatus(stickerContentBase.getValidationStatus().getKind());
            stickerModel.setFrame(stickerContentBase.getFrame());
            stickerModel.setZIndex(stickerContentBase.getZIndex());
            stickerModel.setPageModelStickerModelsId(stickerContentBase.getPageModelStickerModelsID());
            stickerModel.setIsPrintable(stickerContentBase.isPrintable());
        }
    }

    /**
     * Returns null for a null domain placeholder. Otherwise the copy is done by
     * fillPlaceholderFromBase, so that method's need for a non-null content kind and image scale
     * kind applies here too.
     */
    @Override
    public final Placeholder contentPlaceholderToPlaceholder(ContentPlaceholderBase placeholderBase) {
        Placeholder placeholder = null;
        if (placeholderBase != null) {
            placeholder = new Placeholder();
            fillPlaceholderFromBase(placeholder, placeholderBase);
        }
        return placeholder;
    }

    /**
     * Writes a domain sticker item into an entity, the inverse of fillStickerItem, and leaves the
     * entity unchanged for a null source. Unlike fillStickerItemT, this copies the id and category
     * id as well, so the entity keeps its link to its category.
     */
    @Override
    public void fillStickerItemBase(StickerItem stickerItem, StickerItemBase stickerItemBase) {
        if (stickerItemBase != null) {
            stickerItem.setId(stickerItemBase.getId());
            stickerItem.setStickerId(stickerItemBase.getStickerId());
            stickerItem.setIsMoveable(stickerItemBase.isMoveable());
            stickerItem.setIsResizable(stickerItemBase.isResizable());
            stickerItem.setIsRotatable(stickerItemBase.isRotatable());
            stickerItem.setIsActive(stickerItemBase.isActive());
            stickerItem.setImageUrl(stickerItemBase.getImageUrl());
            stickerItem.setClientImageUrl(stickerItemBase.getClientImageUrl());
            stickerItem.setRotationAngle(stickerItemBase.getRotationAngle());
            stickerItem.setImageSize(stickerItemBase.getImageSize());
            stickerItem.setStickerCategoryId(stickerItemBase.getStickerCategoryID());
            stickerItem.setIsPrintable(stickerItemBase.isPrintable());
        }
    }

    /**
     * Reads a stored photo into the domain object with no null checks on either argument. The
     * pairings invert fillPhotoModel. The stored rotation, index and status values hold the source
     * type, upload status and validation status codes, and they are passed to the domain setters
     * unchanged.
     */
    @Override
    public void fillPhotoContent(PhotoContentBase photoContentBase, PhotoModel photoModel) {
        photoContentBase.setId(photoModel.getId());
        photoContentBase.setServerID(photoModel.getName());
        photoContentBase.setSourceId(photoModel.getPath());
        photoContentBase.setSourceType(photoModel.getRotation());
        photoContentBase.setLocalUrl(photoModel.getThumbnailUrl());
        photoContentBase.setFileUrl(photoModel.getFileName());
        photoContentBase.setSize(photoModel.getSize());
        photoContentBase.setThumbnailUrl(photoModel.getUrl());
        photoContentBase.setThumbnailSize(photoModel.getPreviewSize());
        photoContentBase.setAmazonKey(photoModel.getThumbnailPath());
        photoContentBase.setAmazonStatus(photoModel.getIndex());
        photoContentBase.setValidationStatus(photoModel.getStatus());
        photoContentBase.setLastModifiedDate(photoModel.getCreationDate());
        photoContentBase.setOrderID(photoModel.getOrderModelId());
        photoContentBase.setFacesFrame(photoModel.getBounds());
        photoContentBase.setProviderFilePath(photoModel.getLabel());
        photoContentBase.setStockPhoto(photoModel.isSelected());
        photoContentBase.setProviderId(photoModel.getComment());
    }

    /**
     * Fills a domain location from a downloaded top-level location and does nothing for a null
     * locationT. The target's id is not set. The downloaded id goes into count, which
     * locationBaseToModel stores as locationModelId. The parent id is fixed at 0 and the location
     * is enabled.
     */
    @Override
    public void fillLocationT(LocationBase location, LocationT locationT) {
        if (locationT != null) {
            location.setCount(locationT.getId());
            location.setName(locationT.getName());
            location.setAddress(locationT.getCountryISO());
            location.setParentId(0L);
            location.setEnabled(true);

            // visible records whether sub-locations exist. Three sub-locations give true, while an
            // empty or null list gives false.
            if (locationT.getSubLocations() != null && locationT.getSubLocations().size() > 0) {
                location.setVisible(true);
            } else {
                location.setVisible(false);
            }
        }
    }

    /**
     * Returns null for a null theme. Otherwise it delegates to fillThemeT, so the new object's id
     * and preview url stay as constructed.
     */
    @Override
    public PrintThemeBase themeTToPrintTheme(ThemeT themeT) {
        PrintThemeBase printThemeBase = null;

        if (themeT != null) {
            printThemeBase = new PrintThemeBase();
            fillThemeT(printThemeBase, themeT);
        }

        return printThemeBase;
    }

    /**
     * Has no null check, so a null entity throws. The stored type value is resolved through
     * TrackingType.Companion.findByType, while trackingConfigBaseToModel writes the value obtained
     * from getType().
     */
    @Override
    public TrackingConfigBase trackingConfigModelToBase(TrackingConfigModel model) {
        return new TrackingConfigBase(
                model.getId(),
                model.getTrackingId(),
                model.getTrackingName(),
                TrackingType.Companion.findByType(model.getTrackingType())
        );
    }

    /**
     * Returns null for null input. The nine constructor arguments follow the same order used in
     * addressBaseDataToModel, from id through register timestamp.
     */
    @Override
    public AddressBaseData addressModelToBaseData(AddressModel addressModel) {
        if (addressModel == null)
            return null;

        return new AddressBaseData(
                addressModel.getId(),
                addressModel.getFirstName(),
                addressModel.getLastName(),
                addressModel.getStreet(),
                addressModel.getZip(),
                addressModel.getCity(),
                addressModel.getCompany(),
                addressModel.getCountry(),
                addressModel.getRegisterTimestamp());
    }

    /**
     * Returns null for null input. Seven values are passed by position as first name, last name,
     * street, company, city, zip and country, so this argument order has to match the
     * ShippingAddress constructor's parameter order.
     */
    @Override
    public ShippingAddress alroroAddressToShippingAddress(AlroroAddress alroroAddress) {
        if (alroroAddress == null)
            return null;

        return new ShippingAddress(alroroAddress.getFirstName(),
                alroroAddress.getLastName(),
                alroroAddress.getStreet(),
                alroroAddress.getCompany(),
                alroroAddress.getCity(),
                alroroAddress.getZip(),
                alroroAddress.getCountry());
    }

    /**
     * Returns null for a null entity. The stored kind code is decoded with PageSizeKind.get, and
     * printPageSizeToModel encodes it with getKind(). Id, width and height are copied in both
     * directions.
     */
    @Override
    public PrintPageSizeBase pageSizeModelToPrintPageSize(PageSizeModel pageSizeModel) {
        PrintPageSizeBase printPageSizeBase = null;

        if (pageSizeModel != null) {
            printPageSizeBase = new PrintPageSizeBase();

            printPageSizeBase.setId(pageSizeModel.getId());
            printPageSizeBase.setPageSizeKind(PageSizeKind.get(pageSizeModel.getPageSizeKind()));
            printPageSizeBase.setWidth(pageSizeModel.getWidth());
            printPageSizeBase.setHeight(pageSizeModel.getHeight());
        }

        return printPageSizeBase;
    }

    /**
     * Writes a domain external image into the entity and leaves the entity unchanged for a null
     * source. Entity type and validation status are stored as codes, each null enum becoming null.
     * The domain print id becomes bookModelId.
     */
    @Override
    public void fillExternalImagesBase(ExternalImagesModel externalImagesModel, ExternalImagesBase externalImagesBase) {
        if (externalImagesBase != null) {
            externalImagesModel.setId(externalImagesBase.getId());
            externalImagesModel.setSourceId(externalImagesBase.getSourceId());
            externalImagesModel.setServerId(externalImagesBase.getServerId());
            externalImagesModel.setImageUrl(externalImagesBase.getImageUrl());
            externalImagesModel.setEntityUuid(externalImagesBase.getEntityUUID());
            externalImagesModel.setEntityType(externalImagesBase.getEntityType() == null ? null : externalImagesBase.getEntityType().getCode());
            externalImagesModel.setValidationStatus(externalImagesBase.getValidationStatus() != null ? externalImagesBase.getValidationStatus().getKind() : null);
            externalImagesModel.setBookModelId(externalImagesBase.getPrintId());
        }
    }

    /**
     * Does nothing when pageModel is null. Column pairings mirror fillPageModel; for example,
     * sequence is the page index and name holds the preview image url.
     */
    @Override
    public void fillPageBase(PageBase pageBase, PageModel pageModel) {
        if (pageModel != null) {
            pageBase.setId(pageModel.getId());
            pageBase.setIndex(pageModel.getSequence());
            pageBase.setPreviewImageUrl(pageModel.getName());
            pageBase.setThumbnailTimeStamp(pageModel.getTimeStamp());
            // The stored kind is decoded with PageType.get, and fillPageModel writes
            // getType().getCode(), so the two stay paired.
            pageBase.setType(PageType.get(pageModel.getKind()));
            pageBase.setUniqueId(pageModel.getNote());
            // A null stored status is read as UNDETERMINED, so a page saved with no status comes
            // back with UNDETERMINED rather than null. fillPageModel makes the same substitution
            // on write.
            pageBase.setValidationStatus(pageModel.getStatus() == null ? ItemValidityKind.UNDETERMINED : ItemValidityKind.get(pageModel.getStatus()));
            pageBase.setThemeId(pageModel.getLabel());
            // pageBackgroundColor comes from the index column and pageQuantity from orientation,
            // and fillPageModel writes them back to the same columns.
            pageBase.setPageBackgroundColor(pageModel.getIndex());
            pageBase.setPrintID(pageModel.getTemplateId());
            pageBase.setLayoutID(pageModel.getParentId());
            pageBase.setPageSize(pageModel.getSize());
            pageBase.setPageQuantity(pageModel.getOrientation());
            pageBase.setSupportsTheme(pageModel.isVisible());
        }
    }

    /**
     * Copies a stored category into the domain object and does nothing for a null entity. The
     * pairings mirror fillStickerCategoryBase: the stored name holds the category id, featured
     * holds the default flag, hidden holds the active flag and thumbnailPath holds the display
     * name.
     */
    @Override
    public void fillStickerCategory(StickerCategoryBase stickerCategoryBase, StickerCategory stickerCategory) {
        if (stickerCategory != null) {
            stickerCategoryBase.setId(stickerCategory.getId());
            stickerCategoryBase.setCategoryId(stickerCategory.getName());
            stickerCategoryBase.setIndex(stickerCategory.getPosition());
            stickerCategoryBase.setDefauil(stickerCategory.getFeatured());
            stickerCategoryBase.setActive(stickerCategory.getHidden());
            stickerCategoryBase.setName(stickerCategory.getThumbnailPath());
            stickerCategoryBase.setPreviewUrl(stickerCategory.getIconPath());
        }
    }

    /**
     * Copies a stored placeholder into the domain object and does nothing for a null entity; the
     * pairings mirror fillPlaceholderFromBase. For example, the stored width and height hold the
     * background and border colours. startTime, parentId and endTime hold the layout template,
     * text parameters and collage content ids.
     */
    @Override
    public void fillPlaceholder(ContentPlaceholderBase placeholderBase, Placeholder placeholder) {
        if (placeholder != null) {
            placeholderBase.setId(placeholder.getId());
            placeholderBase.setBackgroundColor(placeholder.getWidth());
            placeholderBase.setBorderColor(placeholder.getHeight());
            placeholderBase.setBorderWidth(placeholder.getScale());
            placeholderBase.setFrame(placeholder.getBounds());
            placeholderBase.setIndex(placeholder.getRotation());
            // sortOrder and count hold the content kind and image scale kind codes, and are
            // decoded with ContentKind.get and ImageScaleKind.get.
            placeholderBase.setKind(ContentKind.get(placeholder.getSortOrder()));
            placeholderBase.setZIndex(placeholder.getPriority());
            placeholderBase.setFixed(placeholder.isVisible());
            placeholderBase.setRequired(placeholder.isLocked());
            placeholderBase.setPlaceholderGUID(placeholder.getTitle());
            placeholderBase.setSupportsTheme(placeholder.isEnabled());
            placeholderBase.setOverlayImageUrl(placeholder.getLabel());
            placeholderBase.setOverlayServerImageUrl(placeholder.getNote());
            placeholderBase.setOverlayServerHighDefImageUrl(placeholder.getTag());
            placeholderBase.setImageScaleKind(ImageScaleKind.get(placeholder.getCount()));
            placeholderBase.setLayoutTemplatesID(placeholder.getStartTime());
            placeholderBase.setTextParametersID(placeholder.getParentId());
            placeholderBase.setCollageContentID(placeholder.getEndTime());
            placeholderBase.setIsPrintable(placeholder.isSelected());
        }
    }

    /**
     * Returns null for a null element. Otherwise it copies through fillPageElement into a plain
     * PageContentBase with no photo or text attached.
     */
    @Override
    public PageContentBase pageElementToContentBase(PageElement pageElement) {
        PageContentBase pageContent = null;
        if (pageElement != null) {
            pageContent = new PageContentBase();
            fillPageElement(pageContent, pageElement);
        }

        return pageContent;
    }

    /**
     * Returns null for a null element, and the photo and text arguments are then ignored.
     * Otherwise the element's fields are copied first, and then the given photo and text contents,
     * either of which may be null, are handed to the setters unchanged. PageContent can be passed
     * to fillPageElement because it is a PageContentBase.
     */
    @Override
    public PageContent pageElementToPageContent(PageElement pageElement, PhotoContentBase photoContentBase, TextContentBase textContentBase) {
        PageContent pageContent = null;
        if (pageElement != null) {
            pageContent = new PageContent();
            fillPageElement(pageContent, pageElement);
            pageContent.setPhotoContentBase(photoContentBase);
            pageContent.setTextContentBase(textContentBase);
        }

        return pageContent;
    }

    /**
     * Writes a domain page into the entity, the inverse of fillPageBase. A null page leaves the
     * entity unchanged.
     */
    @Override
    public void fillPageModel(PageModel pageModel, PageBase pageBase) {
        if (pageBase != null) {
            pageModel.setId(pageBase.getId());
            pageModel.setSequence(pageBase.getIndex());
            pageModel.setName(pageBase.getPreviewImageUrl());
            pageModel.setTimeStamp(pageBase.getThumbnailTimeStamp());
            // getType() is dereferenced without a check, so a page with no type throws
            // NullPointerException after the id, sequence, name and timestamp are already written.
            pageModel.setKind(pageBase.getType().getCode());
            pageModel.setNote(pageBase.getUniqueId());
            // A null validation status is stored as the UNDETERMINED code, so reading the page
            // back with fillPageBase gives UNDETERMINED, not null.
            pageModel.setStatus((pageBase.getValidationStatus() == null ? ItemValidityKind.UNDETERMINED : pageBase.getValidationStatus()).getKind());
            pageModel.setLabel(pageBase.getThemeId());
            pageModel.setIndex(pageBase.getPageBackgroundColor());
            pageModel.setTemplateId(pageBase.getPrintID());
            pageModel.setParentId(pageBase.getLayoutID());
            pageModel.setSize(pageBase.getPageSize());
            pageModel.setOrientation(pageBase.getPageQuantity());
            pageModel.setVisible(pageBase.isSupportsTheme());
        }
    }

    /**
     * Fills a domain category from a downloaded one, and a null source leaves it unchanged. The
     * downloaded id goes into categoryId and the target's database id is left alone, so
     * fillStickerCategoryBase later stores that downloaded id in the entity's name column.
     */
    @Override
    public void fillStickerCategoryT(StickerCategoryBase stickerCategoryBase, StickerCategoryT stickerCategoryT) {
        if (stickerCategoryT != null) {
            stickerCategoryBase.setCategoryId(stickerCategoryT.getId());
            stickerCategoryBase.setIndex(stickerCategoryT.getIndex());
            stickerCategoryBase.setDefauil(stickerCategoryT.isDefault());
            stickerCategoryBase.setActive(stickerCategoryT.isActive());
            stickerCategoryBase.setName(stickerCategoryT.getName());
            stickerCategoryBase.setPreviewUrl(stickerCategoryT.getPreviewUrl());
        }
    }

    /**
     * Runs fillProductDefinitionT first for the fields every product has, then adds the book-only
     * ones. Neither argument is checked for null. Book settings and page size kind are handed over
     * unchanged, and each of the three cover layout lists is joined into one string with
     * StringUtils.join.
     */
    @Override
    public void fillBookProductT(PrintParametersBase printParametersBase, BookProductT bookProductT) {
        fillProductDefinitionT(printParametersBase, bookProductT);
        printParametersBase.setBookSettings(bookProductT.bookSettingsKind);
        printParametersBase.setPageSizeKind(bookProductT.pageSizeKind);
        printParametersBase.setCommaSeparatedFrontCovers(StringUtils.join(bookProductT.frontCoversLayouts));
        printParametersBase.setCommaSeparatedBackCovers(StringUtils.join(bookProductT.backCoversLayouts));
        printParametersBase.setCommaSeparatedFeaturedCovers(StringUtils.join(bookProductT.featuredCoversLayouts));
    }

    /**
     * Returns null for null input. Only the id and text are carried over, matching fillTextModel
     * in the other direction.
     */
    @Override
    public TextModel textContentToModel(TextContentBase textContentBase) {
        TextModel textModel = null;
        if (textContentBase != null) {
            textModel = new TextModel();
            textModel.setId(textContentBase.getId());
            textModel.setText(textContentBase.getText());
        }

        return textModel;
    }

    /**
     * Returns null for a null entity. Unlike fillThemeT, this also sets the id and the preview
     * url. The preview url comes from the entity's commaSeparatedProductCategories column, which
     * printThemeToTheme fills from previewUrl.
     */
    @Override
    public PrintThemeBase themeToPrintTheme(Theme theme) {
        PrintThemeBase printThemeBase = null;

        if (theme != null) {
            printThemeBase = new PrintThemeBase();

            printThemeBase.setId(theme.getId());
            printThemeBase.setName(theme.getName());
            printThemeBase.setDescription(theme.getPublicId());
            printThemeBase.setActive(theme.getIsActive());
            printThemeBase.setMinPages(theme.getPageBackgroundColor());
            printThemeBase.setMaxPages(theme.getPlaceholderBackgroundColor());
            printThemeBase.setSortOrder(theme.getTextForegroundColor());
            printThemeBase.setPreviewUrl(theme.getCommaSeparatedProductCategories());
        }

        return printThemeBase;
    }

    /**
     * Fills a domain placeholder from a downloaded layout placeholder and does nothing for a null
     * source. The target's id and its layout template, text parameters and collage content ids are
     * not written, so they keep any values the caller set.
     */
    @Override
    public void fillPlaceholderT(ContentPlaceholderBase contentPlaceholderBase, PlaceholderT placeholderT) {
        if (placeholderT != null) {
            contentPlaceholderBase.setBackgroundColor(placeholderT.backgroundColor);
            contentPlaceholderBase.setBorderColor(placeholderT.borderColor);
            contentPlaceholderBase.setBorderWidth(placeholderT.borderWidth);
            contentPlaceholderBase.setFrame(placeholderT.frame);
            contentPlaceholderBase.setIndex(placeholderT.index);
            contentPlaceholderBase.setKind(ContentKind.get(placeholderT.kind));
            contentPlaceholderBase.setZIndex(placeholderT.zIndex);
            contentPlaceholderBase.setFixed(placeholderT.isFixed);
            contentPlaceholderBase.setRequired(placeholderT.isRequired);
            contentPlaceholderBase.setPlaceholderGUID(placeholderT.placeholderId);
            contentPlaceholderBase.setSupportsTheme(placeholderT.supportsTheme);
            contentPlaceholderBase.setIsPrintable(placeholderT.isPrintable);
            // Without an overlay, the three overlay urls are left as they were. With one, the
            // client url fills both the local and server overlay fields, and imageUrl fills the
            // high-definition field.
            if (placeholderT.overlay != null) {
                contentPlaceholderBase.setOverlayImageUrl(placeholderT.overlay.clientImageUrl);
                contentPlaceholderBase.setOverlayServerImageUrl(placeholderT.overlay.clientImageUrl);
                contentPlaceholderBase.setOverlayServerHighDefImageUrl(placeholderT.overlay.imageUrl);
            }
            // A missing image or a scale kind of 0 falls back to FILL
            if (placeholderT.image != null && placeholderT.image.scaleKind != 0) {
                // A non-null image with a non-zero code is decoded directly; for example,
                // scaleKind 2 becomes ImageScaleKind.get(2). Every non-null input reaches one of
                // these two branches, which matters because fillPlaceholderFromBase dereferences
                // the image scale kind.
                contentPlaceholderBase.setImageScaleKind(ImageScaleKind.get(placeholderT.image.scaleKind));
            } else {
                contentPlaceholderBase.setImageScaleKind(ImageScaleKind.FILL);
            }
        }
    }

    /**
     * Returns null for a null domain size. getPageSizeKind() is dereferenced without a check, so a
     * size with no kind throws NullPointerException.
     */
    @Override
    public PageSizeModel printPageSizeToModel(PrintPageSizeBase printPageSizeBase) {
        PageSizeModel pageSizeModel = null;

        if (printPageSizeBase != null) {
            pageSizeModel = new PageSizeModel();
            pageSizeModel.setId(printPageSizeBase.getId());
            pageSizeModel.setPageSizeKind(printPageSizeBase.getPageSizeKind().getKind());
            pageSizeModel.setWidth(printPageSizeBase.getWidth());
            pageSizeModel.setHeight(printPageSizeBase.getHeight());
        }

        return pageSizeModel;
    }

    /**
     * Returns null for null input. The tracking type is dereferenced without a check, so it must
     * be set; it is stored as the value of getType().
     */
    @Override
    public TrackingConfigModel trackingConfigBaseToModel(TrackingConfigBase trackingConfigBase) {
        if (trackingConfigBase == null)
            return null;

        return new TrackingConfigModel(
                trackingConfigBase.getId(),
                trackingConfigBase.getTrackingId(),
                trackingConfigBase.getTrackingName(),
                trackingConfigBase.getTrackingType().getType()
        );
    }

    /**
     * Returns null for null input. The pairings invert locationModelToBase: count is stored as
     * locationModelId, address as the country iso, visible as hasSubLocations and enabled as
     * isActive. A location filled by fillLocationT therefore stores its downloaded id in
     * locationModelId, and whether it has sub-locations in hasSubLocations.
     */
    @Override
    public LocationModel locationBaseToModel(LocationBase locationBase) {
        LocationModel locationModel = null;

        if (locationBase != null) {
            locationModel = new LocationModel();

            locationModel.setId(locationBase.getId());
            locationModel.setLocationModelId(locationBase.getCount());
            locationModel.setLocationModelName(locationBase.getName());
            locationModel.setLocationModelCountryIso(locationBase.getAddress());
            locationModel.setParentLocationsId(locationBase.getParentId());
            locationModel.setHasSubLocations(locationBase.getVisible());
            locationModel.setIsActive(locationBase.getEnabled());
        }

        return locationModel;
    }

    /**
     * Copies the fields common to all product definitions, and is shared by fillBookProductT and
     * fillFramedPrintDefinitionT. Neither argument is checked for null. The definition's id
     * becomes bookParameterID, leaving the target's own id alone. The page layout list is joined
     * into one string by StringUtils.join.
     */
    @Override
    public void fillProductDefinitionT(PrintParametersBase printParametersBase, ProductDefinitionT productDefinitionT) {
        printParametersBase.setBookParameterID(productDefinitionT.id);
        printParametersBase.setProductCategory(productDefinitionT.productCategory);
        printParametersBase.setName(productDefinitionT.name);
        printParametersBase.setBookDescriptor(productDefinitionT.description);
        printParametersBase.setMinPageCount(productDefinitionT.minPageCount);
        printParametersBase.setMaxPageCount(productDefinitionT.maxPageCount);
        printParametersBase.setCommaSeparatedPageLayouts(StringUtils.join(productDefinitionT.pageLayouts));
        printParametersBase.setDefaultPageLayoutId(productDefinitionT.defaultPageLayoutId);
        printParametersBase.setPhysicalSizeScaleFactor(productDefinitionT.physicalSizeScaleFactor);
    }

    /**
     * Returns null for null input. Otherwise fillTextModel copies the id and text.
     */
    @Override
    public TextContentBase textModelToContentBase(TextModel textModel) {
        TextContentBase textContentBase = null;

        if (textModel != null) {
            textContentBase = new TextContentBase();

            fillTextModel(textContentBase, textModel);
        }

        return textContentBase;
    }

    /**
     * Reads a stored sticker into the domain object and does nothing for a null entity. The
     * pairings invert fillStickerModel.
     */
    @Override
    public void fillStickerContent(StickerContentBase stickerContentBase, StickerModel stickerModel) {
        if (stickerModel != null) {
            stickerContentBase.setId(stickerModel.getId());
            stickerContentBase.setStickerId(stickerModel.getStickerId());
            stickerContentBase.setMoveable(stickerModel.isMoveable());
            stickerContentBase.setResizable(stickerModel.isResizable());
            stickerContentBase.setRotatable(stickerModel.isRotatable());
            stickerContentBase.setImageUrl(stickerModel.getImageUrl());
            stickerContentBase.setClientImageUrl(stickerModel.getClientImageUrl());
            stickerContentBase.setLocalUrl(stickerModel.getLocalUrl());
            stickerContentBase.setRotationAngle(stickerModel.getRotationAngle());
            stickerContentBase.setUniqueId(stickerModel.getUniqueId());
            // A null stored status becomes UNDETERMINED. fillStickerModel needs a non-null status
            // when it writes the sticker back, because it calls getKind() on it unchecked.
            stickerContentBase.setValidationStatus(stickerModel.getValidationStatus() == null ? ItemValidityKind.UNDETERMINED : ItemValidityKind.get(stickerModel.getValidationStatus()));
            stickerContentBase.setFrame(stickerModel.getFrame());
            stickerContentBase.setZIndex(stickerModel.getZIndex());
            stickerContentBase.setPageModelStickerModelsID(stickerModel.getPageModelStickerModelsId());
            stickerContentBase.setPrintable(stickerModel.isPrintable());
        }
    }

    /**
     * Fills a domain location for a sub-location. Like fillLocationT, it stores the downloaded id
     * in count and leaves the target's id unset. Here the parent id comes from the id argument,
     * and visible is set to false whatever sub-locations the definition lists. A null locationT
     * leaves the target unchanged.
     */
    @Override
    public void fillLocationTWithTime(LocationBase location, LocationT locationT, long id) {
        if (locationT != null) {
            location.setCount(locationT.getId());
            location.setName(locationT.getName());
            location.setAddress(locationT.getCountryISO());
            location.setParentId(id);
            location.setVisible(false);
            location.setEnabled(true);
        }
    }

    /**
     * Reads stored text settings into the domain object, the inverse of fillTextSettings. The font
     * kind and alignment codes go to the domain setters unchanged, and bookModelID becomes the
     * print id. A null entity leaves the target unchanged.
     */
    @Override
    public void fillTextSettingsModel(TextSettingsBase textSettingsBase, TextSettings textSettings) {
        if (textSettings != null) {
            textSettingsBase.setId(textSettings.getId());
            textSettingsBase.setFontName(textSettings.getFontName());
            textSettingsBase.setFontFamily(textSettings.getFontFamily());
            textSettingsBase.setFontKind(textSettings.getFontKind());
            textSettingsBase.setFontSize(textSettings.getFontSize());
            textSettingsBase.setTextAlignment(textSettings.getTextAlignment());
            textSettingsBase.setTextColor(textSettings.getTextColor());
            textSettingsBase.setTextUnderlined(textSettings.getTextUnderlined());
            textSettingsBase.setPrintId(textSettings.getBookModelID());
        }
    }

    /**
     * Appends to the caller's list without clearing it, so calling twice with the same input
     * duplicates every template. A null input list leaves pageTemplates untouched. A null element
     * still appends an empty PageTemplate, because fillLayoutTemplateFromPage does nothing for it.
     * pageTemplates must be non-null whenever layoutTemplates has elements.
     */
    @Override
    public void fillLayoutTemplates(List<PageTemplate> pageTemplates, List<LayoutTemplate> layoutTemplates) {

        if (layoutTemplates != null) {
            for (LayoutTemplate layoutTemplate : layoutTemplates) {
                PageTemplate pageTemplate = new PageTemplate();
                fillLayoutTemplateFromPage(pageTemplate, layoutTemplate);
                pageTemplates.add(pageTemplate);
            }
        }
    }

    /**
     * Returns null for a null entity. Otherwise fillOrderModel copies the fields, and
     * orderModelsToBases calls this once per element.
     */
    @Override
    public OrderBase orderModelToBase(OrderModel orderModel) {
        OrderBase orderBase = null;

        if (orderModel != null) {
            orderBase = new OrderBase();
            fillOrderModel(orderBase, orderModel);
        }

        return orderBase;
    }

    /**
     * Returns null for a null definition. The new placeholder gets no id or parent ids, because
     * fillPlaceholderT writes none. Its image scale kind is assigned even when the definition has
     * no image.
     */
    @Override
    public final ContentPlaceholderBase placeholderTToContentPlaceholder(PlaceholderT placeholderT) {
        ContentPlaceholderBase contentPlaceholder = null;
        if (placeholderT != null) {
            contentPlaceholder = new ContentPlaceholderBase();
            fillPlaceholderT(contentPlaceholder, placeholderT);
        }

        return contentPlaceholder;
    }

    /**
     * Returns null for null content. Otherwise it copies through fillPageElementFromContent, the
     * inverse of fillPageElement.
     */
    @Override
    public PageElement pageContentToElement(PageContentBase pageContentBase) {
        PageElement pageElement = null;
        if (pageContentBase != null) {
            pageElement = new PageElement();
            fillPageElementFromContent(pageElement, pageContentBase);
        }

        return pageElement;
    }

    /**
     * Fills a domain collage from a downloaded definition and leaves it unchanged for a null
     * source. Unlike fillCollageModel, the id and placeholder id are not touched, and the method
     * value is passed through without a CollageMethod.get lookup.
     */
    @Override
    public void fillCollageT(CollageContentBase collageContentBase, CollageT collageT) {
        if (collageT != null) {
            collageContentBase.setMinCount(collageT.getMinCount());
            collageContentBase.setMaxCount(collageT.getMaxCount());
            collageContentBase.setEdgeInsets(collageT.getEdgeInsets());
            collageContentBase.setMethod(collageT.getMethod());
            collageContentBase.setItemPadding(collageT.getItemPadding());
            collageContentBase.setPartitionCount(collageT.getPartitionCount());
        }
    }

    /**
     * Runs fillProductDefinitionT for the common fields, then stores the frame and mount options
     * as joined strings. Colours go through FrameColour.makeCommaSeparatedString and
     * MountColour.makeCommaSeparatedString, and widths go through StringUtils.joinIntegers.
     */
    @Override
    public void fillFramedPrintDefinitionT(PrintParametersBase printParametersBase, FramedPrintDefinitionT framedPrintDefinitionT) {
        fillProductDefinitionT(printParametersBase, framedPrintDefinitionT);

        // frameDefinition and mountDefinition are dereferenced without checks, so both must be
        // present. A null mountDefinition throws only after the frame colours and widths are
        // already stored.
        printParametersBase.setAvailableFrameColours(FrameColour.makeCommaSeparatedString(framedPrintDefinitionT.frameDefinition.availableColours));
        printParametersBase.setAvailableFrameWidths(StringUtils.joinIntegers(framedPrintDefinitionT.frameDefinition.availableWidths));
        printParametersBase.setAvailableMountColours(MountColour.makeCommaSeparatedString(framedPrintDefinitionT.mountDefinition.availableColours));
        printParametersBase.setAvailableMountWidths(StringUtils.joinIntegers(framedPrintDefinitionT.mountDefinition.availableWidths));
    }

    /**
     * Sets only the tracking id and name from the downloaded config. The database id and tracking
     * type are left as they were, so the caller must set the type before
     * trackingConfigBaseToModel, which dereferences it. Neither argument is checked for null.
     */
    @Override
    public void fillTrackingBase(TrackingConfigBase trackingConfigBase, TrackingBase trackingBase) {
        trackingConfigBase.setTrackingId(trackingBase.getId());
        trackingConfigBase.setTrackingName(trackingBase.getName());
    }

    /**
     * Reads a BookParameters entity into domain parameters, the inverse of fillBookParameters,
     * with no null checks. The book settings, page size kind and product category codes go to the
     * domain setters unchanged. The frame and mount option strings are copied as stored.
     */
    @Override
    public void fillPrintParametersFromBook(PrintParametersBase printParametersBase, BookParameters bookParameters) {
        printParametersBase.setId(bookParameters.getId());
        printParametersBase.setBookDescriptor(bookParameters.getBookDescriptor());
        printParametersBase.setBookSettings(bookParameters.getBookSettings());
        printParametersBase.setBookParameterID(bookParameters.getBookParameterID());
        printParametersBase.setMaxPageCount(bookParameters.getMaxPageCount());
        printParametersBase.setMinPageCount(bookParameters.getMinPageCount());
        printParametersBase.setName(bookParameters.getName());
        printParametersBase.setPageSizeKind(bookParameters.getPageSizeKind());
        printParametersBase.setCommaSeparatedFrontCovers(bookParameters.getCommaSeparatedFrontCovers());
        printParametersBase.setCommaSeparatedBackCovers(bookParameters.getCommaSeparatedBackCovers());
        printParametersBase.setCommaSeparatedFeaturedCovers(bookParameters.getCommaSeparatedFeaturedCovers());
        printParametersBase.setCommaSeparatedPageLayouts(bookParameters.getCommaSeparatedPageLayouts());
        printParametersBase.setDefaultPageLayoutId(bookParameters.getDefaultPageLayoutId());
        printParametersBase.setProductCategory(bookParameters.getProductCategory());
        printParametersBase.setPhysicalSizeScaleFactor(bookParameters.getPhysicalSizeScaleFactor());
        printParametersBase.setAvailableFrameColours(bookParameters.getAvailableFrameColours());
        printParametersBase.setAvailableFrameWidths(bookParameters.getAvailableFrameWidths());
        printParametersBase.setAvailableMountColours(bookParameters.getAvailableMountColours());
        printParametersBase.setAvailableMountWidths(bookParameters.getAvailableMountWidths());
    }

    /**
     * Returns null for a null print. Otherwise fillBookModelFromPrintBase does the copy. This
     * method is final, but a subclass can still change its effect by overriding
     * fillBookModelFromPrintBase.
     */
    @Override
    public final BookModel printBaseToBookModel(PrintBase printBase) {
        BookModel bookModel = null;
        if (printBase != null) {
            bookModel = new BookModel();
            fillBookModelFromPrintBase(bookModel, printBase);
        }
        return bookModel;
    }

    /**
     * Extends fillLayoutTemplate for PageTemplate targets by also converting the entity's
     * placeholders, and does nothing for a null entity. The placeholder list is replaced rather
     * than merged. A null placeholder list on the entity yields an empty list, never null.
     */
    @Override
    public void fillLayoutTemplateFromPage(PageTemplate pageTemplate, LayoutTemplate layoutTemplate) {
        if (layoutTemplate != null) {
            fillLayoutTemplate(pageTemplate, layoutTemplate);
            List<ContentPlaceholderBase> contentPlaceholderBases = placeholdersToContentPlaceholders(layoutTemplate.getPlaceholders());
            pageTemplate.setContentPlaceholders(contentPlaceholderBases);
        }
    }

    /**
     * Reads a stored order into the domain object and does nothing for a null entity. A null
     * stored status stays null.
     */
    @Override
    public void fillOrderModel(OrderBase orderBase, OrderModel orderModel) {
        if (orderModel != null) {
            orderBase.setId(orderModel.getId());
            orderBase.setOrderID(orderModel.getOrderId());
            orderBase.setQuantity(orderModel.getQuantity());
            orderBase.setShippingMethodID(orderModel.getShippingMethodId());
            orderBase.setLocale(orderModel.getLocale());
            orderBase.setOrderDate(orderModel.getOrderDate());
            // The stored status is used as an index into OrderStatus.values(), so it must lie
            // between 0 and one less than the number of constants. For example, 1 selects the
            // second constant, while a negative or too-large value throws
            // ArrayIndexOutOfBoundsException.
            orderBase.setStatus(orderModel.getStatus() == null ? null : OrderStatus.values()[orderModel.getStatus()]);
            orderBase.setBasketId(orderModel.getBasketId());
            orderBase.setPrintID(orderModel.getBookModelId());
        }
    }

    /**
     * Reads a stored page element into domain content and does nothing for a null element; the
     * pairings invert fillPageElementFromContent. Several stored values hold domain fields of
     * other names and are passed to the domain setters unchanged. For example, zIndex holds the
     * validation status code, fontSize holds the font kind code and opacity holds the font size.
     */
    @Override
    public void fillPageElement(PageContentBase pageContentBase, PageElement pageElement) {
        if (pageElement != null) {
            pageContentBase.setId(pageElement.getEntityId());
            pageContentBase.setContentOffset(pageElement.getPosition());
            pageContentBase.setFrame(pageElement.getBounds());
            pageContentBase.setElementZoomLevel(pageElement.getAngle());
            pageContentBase.setTimeStamp(pageElement.getCreatedAt());
            pageContentBase.setValidationStatus(pageElement.getZIndex());
            pageContentBase.setTextContentID(pageElement.getTextModelId());
            pageContentBase.setPhotoContentID(pageElement.getPhotoModelId());
            pageContentBase.setPlaceholderID(pageElement.getPlaceholderId());
            pageContentBase.setPageID(pageElement.getPageId());
            pageContentBase.setUniqueId(pageElement.getLabel());
            pageContentBase.setFontName(pageElement.getStyleName());
            pageContentBase.setFontFamily(pageElement.getFontName());
            pageContentBase.setFontKind(pageElement.getFontSize());
            pageContentBase.setFontSize(pageElement.getOpacity());
            pageContentBase.setTextAlignment(pageElement.getAlignment());
            pageContentBase.setVerticalAlignment(pageElement.getLineSpacing());
            pageContentBase.setOverlayImageLocalUrl(pageElement.getCaption());
            pageContentBase.setOverlayImageServerUrl(pageElement.getDescription());
            pageContentBase.setOverlayServerHighDefImageUrl(pageElement.getComment());
            pageContentBase.setHasUserModification(pageElement.getVisible());
            pageContentBase.setBackgroundColor(pageElement.getMarginLeft());
            pageContentBase.setBorderColor(pageElement.getMarginTop());
            pageContentBase.setBorderWidth(pageElement.getScaleFactor());
            pageContentBase.setOriginalFrame(pageElement.getCropRect());
            pageContentBase.setIndex(pageElement.getLayerIndex());
            // The content kind and image scale kind are decoded only when their stored codes are
            // non-null. Otherwise the domain field becomes null.
            pageContentBase.setKind(pageElement.getDepth() == null ? null : ContentKind.get(pageElement.getDepth()));
            pageContentBase.setZIndex(pageElement.getRepeatCount());
            pageContentBase.setFixed(pageElement.getSelected());
            pageContentBase.setImageScaleKind(pageElement.getGroupId() != null ? ImageScaleKind.get(pageElement.getGroupId()) : null);
            pageContentBase.setSupportsTheme(pageElement.getDirty());
            pageContentBase.setTextColor(pageElement.getRevision());
            pageContentBase.setTextUnderlined(pageElement.getArchived());
            pageContentBase.setPrintable(pageElement.getEnabled());
            pageContentBase.setImageTransform(pageElement.getNote());
        }
    }

    /**
     * Returns null for null input. The arguments go to the entity constructor in the order
     * printCreationsModelToBase passes them to PrintCreationsBase.
     */
    @Override
    public PrintCreationsModel printCreationsBaseToModel(PrintCreationsBase printCreationsBase) {
        if (printCreationsBase == null)
            return null;

        return new PrintCreationsModel(
                printCreationsBase.getId(),
                printCreationsBase.getPrintID(),
                printCreationsBase.getCreationUUID(),
                printCreationsBase.getPageUID()
        );
    }

    /**
     * Writes a domain print into a book entity, the inverse of fillBookModel, and leaves the
     * entity unchanged for a null print. The icon style kind is stored as its code, or null when
     * unset, and everything else is copied as it is. printBaseToBookModel calls this after
     * allocating the entity.
     */
    public void fillBookModelFromPrintBase(BookModel bookModel, PrintBase printBase) {
        if (printBase != null) {
            bookModel.setId(printBase.getId());
            bookModel.setBookId(printBase.getBookID());
            bookModel.setOrderId(printBase.getOrderID());
            bookModel.setBookParamsId(printBase.getBookParamsID());
            bookModel.setPackageId(printBase.getPackageID());
            bookModel.setClientOrderId(printBase.getClientOrderId());
            bookModel.setDefaultCoverLayoutId(printBase.getDefaultCoverLayoutId());
            bookModel.setDefaultCoverThemeId(printBase.getDefaultCoverThemeId());
            bookModel.setDefaultPageLayoutId(printBase.getDefaultPageLayoutId());
            bookModel.setDefaultPageThemeId(printBase.getDefaultPageThemeId());
            bookModel.setTitle(printBase.getTitle());
            bookModel.setPhysicalSizeScaleFactor(printBase.getPhysicalSizeScaleFactor());
            bookModel.setIconStyleKind(printBase.getIconStyleKind() == null ? null : printBase.getIconStyleKind().getIconStyleKind());
            bookModel.setFrameWidth(printBase.getFrameWidth());
            bookModel.setFrameColour(printBase.getFrameColour());
            bookModel.setMountWidth(printBase.getMountWidth());
            bookModel.setMountColor(printBase.getMountColor());
            bookModel.setIsMagicBook(printBase.isMagicBook());
            bookModel.setIsTemporary(printBase.isTemporary());
            bookModel.setSelectedAddOnsIds(printBase.getSelectedAddOnsIds());
            bookModel.setSku(printBase.getSku());
            bookModel.setDescription(printBase.getDescription());
        }
    }

    /**
     * Writes a domain category into an entity, the inverse of fillStickerCategory, and does
     * nothing for a null source. For a category filled by fillStickerCategoryT, the downloaded id
     * ends up in the entity's name column and the display name in thumbnailPath.
     */
    @Override
    public void fillStickerCategoryBase(StickerCategory stickerCategory, StickerCategoryBase stickerCategoryBase) {
        if (stickerCategoryBase != null) {
            stickerCategory.setId(stickerCategoryBase.getId());
            stickerCategory.setName(stickerCategoryBase.getCategoryId());
            stickerCategory.setPosition(stickerCategoryBase.getIndex());
            stickerCategory.setFeatured(stickerCategoryBase.isDefauil());
            stickerCategory.setHidden(stickerCategoryBase.isActive());
            stickerCategory.setThumbnailPath(stickerCategoryBase.getName());
            stickerCategory.setIconPath(stickerCategoryBase.getPreviewUrl());
        }
    }

    /**
     * Writes a domain order into an entity with no null checks, so both arguments must be
     * non-null; orderBaseToModel performs that check before calling. The status enum is stored as
     * the value of getStatus(), or null when unset. The domain print id becomes bookModelId.
     */
    public void fillOrderModelFromBase(OrderModel orderModel, OrderBase orderBase) {
        orderModel.setId(orderBase.getId());
        orderModel.setOrderId(orderBase.getOrderID());
        orderModel.setQuantity(orderBase.getQuantity());
        orderModel.setShippingMethodId(orderBase.getShippingMethodID());
        orderModel.setLocale(orderBase.getLocale());
        orderModel.setStatus(orderBase.getStatus() == null ? null : orderBase.getStatus().getStatus());
        orderModel.setOrderDate(orderBase.getOrderDate());
        orderModel.setBasketId(orderBase.getBasketId());
        orderModel.setBookModelId(orderBase.getPrintID());
    }

    /**
     * Always returns a new list, which is empty for a null input, with one entry per input element
     * in the same order. A null element yields a null entry; for example, [a, null] gives [A,
     * null].
     */
    @Override
    public List<OrderBase> orderModelsToBases(List<OrderModel> orderModels) {

        List<OrderBase> orderBases = new ArrayList<>();

        if (orderModels != null) {
            for (OrderModel orderModel : orderModels) {
                orderBases.add(orderModelToBase(orderModel));
            }
        }

        return orderBases;
    }

    /**
     * Writes domain content into a page element, the inverse of fillPageElement, and does nothing
     * for null content. Enum fields become their codes, and a null enum stays null.
     */
    public void fillPageElementFromContent(PageElement pageElement, PageContentBase pageContentBase) {
        if (pageContentBase != null) {
            pageElement.setEntityId(pageContentBase.getId());
            pageElement.setPosition(pageContentBase.getContentOffset());
            pageElement.setBounds(pageContentBase.getFrame());
            pageElement.setAngle(pageContentBase.getElementZoomLevel());
            pageElement.setCreatedAt(pageContentBase.getTimeStamp());
            pageElement.setZIndex(pageContentBase.getValidationStatus() == null ? null : pageContentBase.getValidationStatus().getKind());
            pageElement.setTextModelId(pageContentBase.getTextContentID());
            pageElement.setPhotoModelId(pageContentBase.getPhotoContentID());
            pageElement.setPlaceholderId(pageContentBase.getPlaceholderID());
            pageElement.setPageId(pageContentBase.getPageID());
            pageElement.setLabel(pageContentBase.getUniqueId());
            pageElement.setStyleName(pageContentBase.getFontName());
            pageElement.setFontName(pageContentBase.getFontFamily());
            pageElement.setFontSize(pageContentBase.getFontKind() == null ? null : pageContentBase.getFontKind().getKind());
            pageElement.setOpacity(pageContentBase.getFontSize());
            pageElement.setAlignment(pageContentBase.getTextAlignment() == null ? null : pageContentBase.getTextAlignment().getAlign());
            pageElement.setLineSpacing(pageContentBase.getVerticalAlignment() == null ? null : pageContentBase.getVerticalAlignment().getVAlign());
            pageElement.setCaption(pageContentBase.getOverlayImageLocalUrl());
            pageElement.setDescription(pageContentBase.getOverlayImageServerUrl());
            pageElement.setComment(pageContentBase.getOverlayServerHighDefImageUrl());
            pageElement.setVisible(pageContentBase.getHasUserModification());
            pageElement.setMarginLeft(pageContentBase.getBackgroundColor());
            pageElement.setMarginTop(pageContentBase.getBorderColor());
            pageElement.setScaleFactor(pageContentBase.getBorderWidth());
            pageElement.setCropRect(pageContentBase.getOriginalFrame());
            pageElement.setLayerIndex(pageContentBase.getIndex());
            pageElement.setDepth(pageContentBase.getKind() == null ? null : pageContentBase.getKind().getCode());
            pageElement.setRepeatCount(pageContentBase.getZIndex());
            // Null fixed, supportsTheme and printable flags are stored as false. After a round
            // trip through fillPageElement, such a null flag comes back as false.
            pageElement.setSelected(pageContentBase.isFixed() == null ? false : pageContentBase.isFixed());
            pageElement.setGroupId(pageContentBase.getImageScaleKind() != null ? pageContentBase.getImageScaleKind().getKind() : null);
            pageElement.setDirty(pageContentBase.isSupportsTheme() == null ? false : pageContentBase.isSupportsTheme());
            pageElement.setRevision(pageContentBase.getTextColor());
            pageElement.setArchived(pageContentBase.getTextUnderlined());
            pageElement.setEnabled(pageContentBase.isPrintable() != null ? pageContentBase.isPrintable() : false);
            pageElement.setNote(pageContentBase.getImageTransform());
        }
    }

    /**
     * Copies only the id and text. A null entity leaves the target unchanged.
     */
    @Override
    public void fillTextModel(TextContentBase textContentBase, TextModel textModel) {
        if (textModel != null) {
            textContentBase.setId(textModel.getId());
            textContentBase.setText(textModel.getText());
        }
    }

    /**
     * Writes a domain placeholder into an entity, the inverse of fillPlaceholder, and does nothing
     * for a null source.
     */
    public void fillPlaceholderFromBase(Placeholder placeholder, ContentPlaceholderBase placeholderBase) {
        if (placeholderBase != null) {
            placeholder.setId(placeholderBase.getId());
            placeholder.setWidth(placeholderBase.getBackgroundColor());
            placeholder.setHeight(placeholderBase.getBorderColor());
            placeholder.setScale(placeholderBase.getBorderWidth());
            placeholder.setBounds(placeholderBase.getFrame());
            placeholder.setRotation(placeholderBase.getIndex());
            // getKind() is dereferenced without a check, so a placeholder with no content kind
            // throws NullPointerException after its id, colours, frame and index are already
            // written.
            placeholder.setSortOrder(placeholderBase.getKind().getCode());
            placeholder.setPriority(placeholderBase.getZIndex());
            placeholder.setVisible(placeholderBase.isFixed());
            placeholder.setLocked(placeholderBase.isRequired());
            placeholder.setTitle(placeholderBase.getPlaceholderGUID());
            placeholder.setEnabled(placeholderBase.isSupportsTheme());
            placeholder.setLabel(placeholderBase.getOverlayImageUrl());
            placeholder.setNote(placeholderBase.getOverlayServerImageUrl());
            placeholder.setTag(placeholderBase.getOverlayServerHighDefImageUrl());
            // The image scale kind is dereferenced the same way. fillPlaceholderT assigns one on
            // every non-null input, but a placeholder built some other way must have it set before
            // this call.
            placeholder.setCount(placeholderBase.getImageScaleKind().getKind());
            placeholder.setStartTime(placeholderBase.getLayoutTemplatesID());
            placeholder.setParentId(placeholderBase.getTextParametersID());
            placeholder.setEndTime(placeholderBase.getCollageContentID());
            placeholder.setSelected(placeholderBase.getIsPrintable());
        }
    }
}
