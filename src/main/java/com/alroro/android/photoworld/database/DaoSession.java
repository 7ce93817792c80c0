package com.alroro.android.photoworld.database;

import android.database.sqlite.SQLiteDatabase;

import de.greenrobot.dao.c;
import de.greenrobot.dao.g.a;
import de.greenrobot.dao.identityscope.IdentityScopeType;

import java.util.Map;

/**
 * Holds one DAO per entity, each working on its own copy of the DAO configuration.
*/
public class DaoSession extends c {

    /**
     * One configuration per entity, taken from the constructor's map; each is passed to its DAO
     * below and cleared again by clearAllIdentityScopes. Adding an entity means a field here, a
     * DAO field, a copy, a DAO, a c(...) call and a clear line.
     */
    private final a orderDaoClone;
    private final a locationDaoClone;
    private final a pageDaoClone;
    private final a bookDaoClone;
    private final a bookParametersDaoClone;
    private final a sizeDaoClone;
    private final a textParametersDaoClone;
    private final a placeholderDaoClone;
    private final a layoutTemplateDaoClone;
    private final a photoDaoClone;
    private final a textDaoClone;
    private final a pageElementDaoClone;
    private final a bookOfferDaoClone;
    private final a themeDaoClone;
    private final a pageSizeDaoClone;
    private final a systemInfoDaoClone;
    private final a collageDaoClone;
    private final a stickerCategoryDaoClone;
    private final a stickerItemDaoClone;
    private final a stickerDaoClone;
    private final a textSettingsDaoClone;
    private final a externalImagesDaoClone;
    private final a printCreationsDaoClone;
    private final a trackingConfigDaoClone;
    private final a addressDaoClone;

    /**
     * DAOs built on the configurations above; each also gets this session, so all of them share
     * one session.
     */
    private final OrderModelDao orderModelDao;
    private final LocationModelDao locationModelDao;
    private final PageModelDao pageModelDao;
    private final BookModelDao bookModelDao;
    private final BookParametersDao bookParametersDao;
    private final SizeModelDao sizeModelDao;
    private final TextParametersDao textParametersDao;
    private final PlaceholderDao placeholderDao;
    private final LayoutTemplateDao layoutTemplateDao;
    private final PhotoModelDao photoModelDao;
    private final TextModelDao textModelDao;
    private final PageElementDao pageElementDao;
    private final BookOfferDao bookOfferDao;
    private final ThemeDao themeDao;
    private final PageSizeModelDao pageSizeModelDao;
    private final SystemInfoModelDao systemInfoModelDao;
    private final CollageModelDao collageModelDao;
    private final StickerCategoryDao stickerCategoryDao;
    private final StickerItemDao stickerItemDao;
    private final StickerModelDao stickerModelDao;
    private final TextSettingsDao textSettingsDao;
    private final ExternalImagesModelDao externalImagesModelDao;
    private final PrintCreationsModelDao printCreationsModelDao;
    private final TrackingConfigModelDao trackingConfigModelDao;
    private final AddressModelDao addressModelDao;



    /**
     * daoConfigMap must hold an entry for every one of the 25 DAO classes used below. A missing
     * key makes get return null and clone throw NullPointerException, and no session is built. The
     * same type is applied to every entity.
     */
    public DaoSession(SQLiteDatabase db, IdentityScopeType type, Map<Class<? extends de.greenrobot.dao.a<?, ?>>,
            a> daoConfigMap) {
        super(db);

        // Each configuration is copied from the map, then given the session's type before any DAO
        // is created.
        orderDaoClone = daoConfigMap.get(OrderModelDao.class).clone();
        orderDaoClone.d(type);

        locationDaoClone = daoConfigMap.get(LocationModelDao.class).clone();
        locationDaoClone.d(type);

        pageDaoClone = daoConfigMap.get(PageModelDao.class).clone();
        pageDaoClone.d(type);

        bookDaoClone = daoConfigMap.get(BookModelDao.class).clone();
        bookDaoClone.d(type);

        bookParametersDaoClone = daoConfigMap.get(BookParametersDao.class).clone();
        bookParametersDaoClone.d(type);

        sizeDaoClone = daoConfigMap.get(SizeModelDao.class).clone();
        sizeDaoClone.d(type);

        textParametersDaoClone = daoConfigMap.get(TextParametersDao.class).clone();
        textParametersDaoClone.d(type);

        placeholderDaoClone = daoConfigMap.get(PlaceholderDao.class).clone();
        placeholderDaoClone.d(type);

        layoutTemplateDaoClone = daoConfigMap.get(LayoutTemplateDao.class).clone();
        layoutTemplateDaoClone.d(type);

        photoDaoClone = daoConfigMap.get(PhotoModelDao.class).clone();
        photoDaoClone.d(type);

        textDaoClone = daoConfigMap.get(TextModelDao.class).clone();
        textDaoClone.d(type);

        pageElementDaoClone = daoConfigMap.get(PageElementDao.class).clone();
        pageElementDaoClone.d(type);

        bookOfferDaoClone = daoConfigMap.get(BookOfferDao.class).clone();
        bookOfferDaoClone.d(type);

        themeDaoClone = daoConfigMap.get(ThemeDao.class).clone();
        themeDaoClone.d(type);

        pageSizeDaoClone = daoConfigMap.get(PageSizeModelDao.class).clone();
        pageSizeDaoClone.d(type);

        systemInfoDaoClone = daoConfigMap.get(SystemInfoModelDao.class).clone();
        systemInfoDaoClone.d(type);

        collageDaoClone = daoConfigMap.get(CollageModelDao.class).clone();
        collageDaoClone.d(type);

        stickerCategoryDaoClone = daoConfigMap.get(StickerCategoryDao.class).clone();
        stickerCategoryDaoClone.d(type);

        stickerItemDaoClone = daoConfigMap.get(StickerItemDao.class).clone();
        stickerItemDaoClone.d(type);

        stickerDaoClone = daoConfigMap.get(StickerModelDao.class).clone();
        stickerDaoClone.d(type);

        textSettingsDaoClone = daoConfigMap.get(TextSettingsDao.class).clone();
        textSettingsDaoClone.d(type);

        externalImagesDaoClone = daoConfigMap.get(ExternalImagesModelDao.class).clone();
        externalImagesDaoClone.d(type);

        printCreationsDaoClone = daoConfigMap.get(PrintCreationsModelDao.class).clone();
        printCreationsDaoClone.d(type);

        trackingConfigDaoClone = daoConfigMap.get(TrackingConfigModelDao.class).clone();
        trackingConfigDaoClone.d(type);

        addressDaoClone = daoConfigMap.get(AddressModelDao.class).clone();
        addressDaoClone.d(type);

        // The DAOs are only created once all 25 configurations have been prepared. Each
        // constructor receives this while the session is still being built, so a DAO constructor
        // that calls a getter for a DAO created after it gets null.
        orderModelDao = new OrderModelDao(orderDaoClone, this);
        locationModelDao = new LocationModelDao(locationDaoClone, this);
        pageModelDao = new PageModelDao(pageDaoClone, this);
        bookModelDao = new BookModelDao(bookDaoClone, this);
        bookParametersDao = new BookParametersDao(bookParametersDaoClone, this);
        sizeModelDao = new SizeModelDao(sizeDaoClone, this);
        textParametersDao = new TextParametersDao(textParametersDaoClone, this);
        placeholderDao = new PlaceholderDao(placeholderDaoClone, this);
        layoutTemplateDao = new LayoutTemplateDao(layoutTemplateDaoClone, this);
        photoModelDao = new PhotoModelDao(photoDaoClone, this);
        textModelDao = new TextModelDao(textDaoClone, this);
        pageElementDao = new PageElementDao(pageElementDaoClone, this);
        bookOfferDao = new BookOfferDao(bookOfferDaoClone, this);
        themeDao = new ThemeDao(themeDaoClone, this);
        pageSizeModelDao = new PageSizeModelDao(pageSizeDaoClone, this);
        systemInfoModelDao = new SystemInfoModelDao(systemInfoDaoClone, this);
        collageModelDao = new CollageModelDao(collageDaoClone, this);
        stickerCategoryDao = new StickerCategoryDao(stickerCategoryDaoClone, this);
        stickerItemDao = new StickerItemDao(stickerItemDaoClone, this);
        stickerModelDao = new StickerModelDao(stickerDaoClone, this);
        textSettingsDao = new TextSettingsDao(textSettingsDaoClone, this);
        externalImagesModelDao = new ExternalImagesModelDao(externalImagesDaoClone, this);
        printCreationsModelDao = new PrintCreationsModelDao(printCreationsDaoClone, this);
        trackingConfigModelDao = new TrackingConfigModelDao(trackingConfigDaoClone, this);
        addressModelDao = new AddressModelDao(addressDaoClone, this);

        // Each call pairs an entity class with the DAO built for that same entity; the class and
        // the DAO must stay matched.
        c(OrderModel.class, orderModelDao);
        c(LocationModel.class, locationModelDao);
        c(PageModel.class, pageModelDao);
        c(BookModel.class, bookModelDao);
        c(BookParameters.class, bookParametersDao);
        c(SizeModel.class, sizeModelDao);
        c(TextParameters.class, textParametersDao);
        c(Placeholder.class, placeholderDao);
        c(LayoutTemplate.class, layoutTemplateDao);
        c(PhotoModel.class, photoModelDao);
        c(TextModel.class, textModelDao);
        c(PageElement.class, pageElementDao);
        c(BookOffer.class, bookOfferDao);
        c(Theme.class, themeDao);
        c(PageSizeModel.class, pageSizeModelDao);
        c(SystemInfoModel.class, systemInfoModelDao);
        c(CollageModel.class, collageModelDao);
        c(StickerCategory.class, stickerCategoryDao);
        c(StickerItem.class, stickerItemDao);
        c(StickerModel.class, stickerModelDao);
        c(TextSettings.class, textSettingsDao);
        c(ExternalImagesModel.class, externalImagesModelDao);
        c(PrintCreationsModel.class, printCreationsModelDao);
        c(TrackingConfigModel.class, trackingConfigModelDao);
        c(AddressModel.class, addressModelDao);
    }

    /**
     * Returns the DAO built in the constructor; every call returns the same instance.
     */
    public ThemeDao getThemeDao() {
        return themeDao;
    }

    public TrackingConfigModelDao getTrackingConfigModelDao() {
        return trackingConfigModelDao;
    }

    /**
     * Calls clear on what b() returns for every configuration held by this session. A
     * configuration missing from this list is left out, and its entity is not cleared by this
     * call.
     */
    public void clearAllIdentityScopes() {
        orderDaoClone.b().clear();
        locationDaoClone.b().clear();
        pageDaoClone.b().clear();
        bookDaoClone.b().clear();
        bookParametersDaoClone.b().clear();
        sizeDaoClone.b().clear();
        textParametersDaoClone.b().clear();
        placeholderDaoClone.b().clear();
        layoutTemplateDaoClone.b().clear();
        photoDaoClone.b().clear();
        textDaoClone.b().clear();
        pageElementDaoClone.b().clear();
        bookOfferDaoClone.b().clear();
        themeDaoClone.b().clear();
        pageSizeDaoClone.b().clear();
        systemInfoDaoClone.b().clear();
        collageDaoClone.b().clear();
        stickerCategoryDaoClone.b().clear();
        stickerItemDaoClone.b().clear();
        stickerDaoClone.b().clear();
        textSettingsDaoClone.b().clear();
        externalImagesDaoClone.b().clear();
        printCreationsDaoClone.b().clear();
        trackingConfigDaoClone.b().clear();
        addressDaoClone.b().clear();
    }

    public AddressModelDao getAddressModelDao() {
        return addressModelDao;
    }

    public BookModelDao getBookModelDao() {
        return bookModelDao;
    }

    public BookOfferDao getBookOfferDao() {
        return bookOfferDao;
    }

    public BookParametersDao getBookParametersDao() {
        return bookParametersDao;
    }

    public CollageModelDao getCollageModelDao() {
        return collageModelDao;
    }

    /**
     * Also called by ExternalImagesModel.attach.
     */
    public ExternalImagesModelDao getExternalImagesModelDao() {
        return externalImagesModelDao;
    }

    public LayoutTemplateDao getLayoutTemplateDao() {
        return layoutTemplateDao;
    }

    public LocationModelDao getLocationModelDao() {
        return locationModelDao;
    }

    public OrderModelDao getOrderModelDao() {
        return orderModelDao;
    }

    public PageElementDao getPageElementDao() {
        return pageElementDao;
    }

    public PageModelDao getPageModelDao() {
        return pageModelDao;
    }

    public PageSizeModelDao getPageSizeModelDao() {
        return pageSizeModelDao;
    }

    public PhotoModelDao getPhotoModelDao() {
        return photoModelDao;
    }

    public PlaceholderDao getPlaceholderDao() {
        return placeholderDao;
    }

    public PrintCreationsModelDao getPrintCreationsModelDao() {
        return printCreationsModelDao;
    }

    public StickerCategoryDao getStickerCategoryDao() {
        return stickerCategoryDao;
    }

    public StickerItemDao getStickerItemDao() {
        return stickerItemDao;
    }

    public StickerModelDao getStickerModelDao() {
        return stickerModelDao;
    }

    public SystemInfoModelDao getSystemInfoModelDao() {
        return systemInfoModelDao;
    }

    public TextModelDao getTextModelDao() {
        return textModelDao;
    }

    public TextParametersDao getTextParametersDao() {
        return textParametersDao;
    }

    public TextSettingsDao getTextSettingsDao() {
        return textSettingsDao;
    }
}
