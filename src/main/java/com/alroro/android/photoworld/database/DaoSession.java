/*
 * Builds and hands out the data access objects for the twenty-five entity types listed here, all
 * working on one SQLite database within one session. The constructor takes a shared map of per-DAO
 * configurations, copies each entry, gives the copy an identity scope of the requested type,
 * builds the DAO on that copy and registers the DAO under its entity class. With a caching scope
 * type, loading the same row twice through this session can return the same object until
 * clearAllIdentityScopes empties those scopes. Getters return the instances built once in the
 * constructor, and nothing is recreated later.
 */
package com.alroro.android.photoworld.database;

import android.database.sqlite.SQLiteDatabase;

import de.greenrobot.dao.AbstractDao;
import de.greenrobot.dao.AbstractDaoSession;
import de.greenrobot.dao.internal.DaoConfig;
import de.greenrobot.dao.identityscope.IdentityScopeType;

import java.util.Map;

/**
 * Holds one DAO per entity, each working on its own copy of the DAO configuration.
*/
public class DaoSession extends AbstractDaoSession {

    /**
     * One configuration per entity, taken from the constructor's map; each is passed to its DAO
     * below and cleared again by clearAllIdentityScopes. Adding an entity means a field here, a
     * DAO field, a copy, a DAO, a registerDao(...) call and a clear line.
     */
    private final DaoConfig orderDaoClone;
    private final DaoConfig locationDaoClone;
    private final DaoConfig pageDaoClone;
    private final DaoConfig bookDaoClone;
    private final DaoConfig bookParametersDaoClone;
    private final DaoConfig sizeDaoClone;
    private final DaoConfig textParametersDaoClone;
    private final DaoConfig placeholderDaoClone;
    private final DaoConfig layoutTemplateDaoClone;
    private final DaoConfig photoDaoClone;
    private final DaoConfig textDaoClone;
    private final DaoConfig pageElementDaoClone;
    private final DaoConfig bookOfferDaoClone;
    private final DaoConfig themeDaoClone;
    private final DaoConfig pageSizeDaoClone;
    private final DaoConfig systemInfoDaoClone;
    private final DaoConfig collageDaoClone;
    private final DaoConfig stickerCategoryDaoClone;
    private final DaoConfig stickerItemDaoClone;
    private final DaoConfig stickerDaoClone;
    private final DaoConfig textSettingsDaoClone;
    private final DaoConfig externalImagesDaoClone;
    private final DaoConfig printCreationsDaoClone;
    private final DaoConfig trackingConfigDaoClone;
    private final DaoConfig addressDaoClone;

    /**
     * One DAO per entity, each built on the matching scoped config above and kept for the
     * session's whole life; these are what the getters return.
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
     * Each entity needs its DAO class as a key in daoConfigMap: a missing key makes get return
     * null and the clone call throws NullPointerException, so the session is never built. The
     * single type argument is applied to all twenty-five copies, so every DAO in one session
     * follows the same caching policy.
     */
    public DaoSession(SQLiteDatabase db, IdentityScopeType type, Map<Class<? extends AbstractDao<?, ?>>,
            DaoConfig> daoConfigMap) {
        // Passes the database to the base session; as the first statement it runs before any
        // configuration is copied or any DAO is registered.
        super(db);

        // Copy first, then scope: initIdentityScope runs on the copy, not on the object held in
        // the shared map, so another session built from the same map sets up its own scope. The
        // same two steps repeat for each entity below.
        orderDaoClone = daoConfigMap.get(OrderModelDao.class).clone();
        orderDaoClone.initIdentityScope(type);

        locationDaoClone = daoConfigMap.get(LocationModelDao.class).clone();
        locationDaoClone.initIdentityScope(type);

        pageDaoClone = daoConfigMap.get(PageModelDao.class).clone();
        pageDaoClone.initIdentityScope(type);

        bookDaoClone = daoConfigMap.get(BookModelDao.class).clone();
        bookDaoClone.initIdentityScope(type);

        bookParametersDaoClone = daoConfigMap.get(BookParametersDao.class).clone();
        bookParametersDaoClone.initIdentityScope(type);

        sizeDaoClone = daoConfigMap.get(SizeModelDao.class).clone();
        sizeDaoClone.initIdentityScope(type);

        textParametersDaoClone = daoConfigMap.get(TextParametersDao.class).clone();
        textParametersDaoClone.initIdentityScope(type);

        placeholderDaoClone = daoConfigMap.get(PlaceholderDao.class).clone();
        placeholderDaoClone.initIdentityScope(type);

        layoutTemplateDaoClone = daoConfigMap.get(LayoutTemplateDao.class).clone();
        layoutTemplateDaoClone.initIdentityScope(type);

        photoDaoClone = daoConfigMap.get(PhotoModelDao.class).clone();
        photoDaoClone.initIdentityScope(type);

        textDaoClone = daoConfigMap.get(TextModelDao.class).clone();
        textDaoClone.initIdentityScope(type);

        pageElementDaoClone = daoConfigMap.get(PageElementDao.class).clone();
        pageElementDaoClone.initIdentityScope(type);

        bookOfferDaoClone = daoConfigMap.get(BookOfferDao.class).clone();
        bookOfferDaoClone.initIdentityScope(type);

        themeDaoClone = daoConfigMap.get(ThemeDao.class).clone();
        themeDaoClone.initIdentityScope(type);

        pageSizeDaoClone = daoConfigMap.get(PageSizeModelDao.class).clone();
        pageSizeDaoClone.initIdentityScope(type);

        systemInfoDaoClone = daoConfigMap.get(SystemInfoModelDao.class).clone();
        systemInfoDaoClone.initIdentityScope(type);

        collageDaoClone = daoConfigMap.get(CollageModelDao.class).clone();
        collageDaoClone.initIdentityScope(type);

        stickerCategoryDaoClone = daoConfigMap.get(StickerCategoryDao.class).clone();
        stickerCategoryDaoClone.initIdentityScope(type);

        stickerItemDaoClone = daoConfigMap.get(StickerItemDao.class).clone();
        stickerItemDaoClone.initIdentityScope(type);

        stickerDaoClone = daoConfigMap.get(StickerModelDao.class).clone();
        stickerDaoClone.initIdentityScope(type);

        textSettingsDaoClone = daoConfigMap.get(TextSettingsDao.class).clone();
        textSettingsDaoClone.initIdentityScope(type);

        externalImagesDaoClone = daoConfigMap.get(ExternalImagesModelDao.class).clone();
        externalImagesDaoClone.initIdentityScope(type);

        printCreationsDaoClone = daoConfigMap.get(PrintCreationsModelDao.class).clone();
        printCreationsDaoClone.initIdentityScope(type);

        trackingConfigDaoClone = daoConfigMap.get(TrackingConfigModelDao.class).clone();
        trackingConfigDaoClone.initIdentityScope(type);

        // This is the last copy; a new entity's copy has to be made here, before the DAO
        // constructions that follow, since each DAO takes its scoped config when it is built.
        addressDaoClone = daoConfigMap.get(AddressModelDao.class).clone();
        addressDaoClone.initIdentityScope(type);

        // DAOs are built only after every config has its identity scope, so each receives a fully
        // set up copy; each also gets this session, which ExternalImagesModelDao keeps and passes
        // to its entities on attach.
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

        // Registration maps each entity class to its DAO inside the base session, so the session's
        // generic entity methods can find the right DAO from an object's class; no DAO is found
        // there for a class that is not registered.
        registerDao(OrderModel.class, orderModelDao);
        registerDao(LocationModel.class, locationModelDao);
        registerDao(PageModel.class, pageModelDao);
        registerDao(BookModel.class, bookModelDao);
        registerDao(BookParameters.class, bookParametersDao);
        registerDao(SizeModel.class, sizeModelDao);
        registerDao(TextParameters.class, textParametersDao);
        registerDao(Placeholder.class, placeholderDao);
        registerDao(LayoutTemplate.class, layoutTemplateDao);
        registerDao(PhotoModel.class, photoModelDao);
        registerDao(TextModel.class, textModelDao);
        registerDao(PageElement.class, pageElementDao);
        registerDao(BookOffer.class, bookOfferDao);
        registerDao(Theme.class, themeDao);
        registerDao(PageSizeModel.class, pageSizeModelDao);
        registerDao(SystemInfoModel.class, systemInfoModelDao);
        registerDao(CollageModel.class, collageModelDao);
        registerDao(StickerCategory.class, stickerCategoryDao);
        registerDao(StickerItem.class, stickerItemDao);
        registerDao(StickerModel.class, stickerModelDao);
        registerDao(TextSettings.class, textSettingsDao);
        registerDao(ExternalImagesModel.class, externalImagesModelDao);
        registerDao(PrintCreationsModel.class, printCreationsModelDao);
        registerDao(TrackingConfigModel.class, trackingConfigModelDao);
        registerDao(AddressModel.class, addressModelDao);
    }

    /**
     * Returns the ThemeDao made in the constructor; the field is final, so every call gives the
     * same instance, tied to this session's theme identity scope.
     */
    public ThemeDao getThemeDao() {
        return themeDao;
    }

    /**
     * Gives the same single instance on every call; a second DaoSession built from the same map
     * has its own TrackingConfigModelDao with a separate scope.
     */
    public TrackingConfigModelDao getTrackingConfigModelDao() {
        return trackingConfigModelDao;
    }

    /**
     * Calls clear on the identity scope for every configuration held by this session. A
     * configuration missing from this list is left out, and its entity is not cleared by this
     * call.
     */
    public void clearAllIdentityScopes() {
        // Clearing empties only the in-memory caches: rows in the database are untouched, but
        // objects loaded earlier are no longer handed out, so later loads build fresh entity
        // objects from the cursor.
        orderDaoClone.getIdentityScope().clear();
        locationDaoClone.getIdentityScope().clear();
        pageDaoClone.getIdentityScope().clear();
        bookDaoClone.getIdentityScope().clear();
        bookParametersDaoClone.getIdentityScope().clear();
        sizeDaoClone.getIdentityScope().clear();
        textParametersDaoClone.getIdentityScope().clear();
        placeholderDaoClone.getIdentityScope().clear();
        layoutTemplateDaoClone.getIdentityScope().clear();
        photoDaoClone.getIdentityScope().clear();
        textDaoClone.getIdentityScope().clear();
        pageElementDaoClone.getIdentityScope().clear();
        bookOfferDaoClone.getIdentityScope().clear();
        themeDaoClone.getIdentityScope().clear();
        pageSizeDaoClone.getIdentityScope().clear();
        systemInfoDaoClone.getIdentityScope().clear();
        collageDaoClone.getIdentityScope().clear();
        stickerCategoryDaoClone.getIdentityScope().clear();
        stickerItemDaoClone.getIdentityScope().clear();
        stickerDaoClone.getIdentityScope().clear();
        textSettingsDaoClone.getIdentityScope().clear();
        externalImagesDaoClone.getIdentityScope().clear();
        printCreationsDaoClone.getIdentityScope().clear();
        trackingConfigDaoClone.getIdentityScope().clear();
        addressDaoClone.getIdentityScope().clear();
    }

    /**
     * Getters from here on follow the same pattern: each returns the final DAO field set once in
     * the constructor, so callers may keep the reference for as long as the session is used.
     */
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
     * Returns the DAO whose attachEntity passes this session to each ExternalImagesModel it
     * attaches.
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

    /**
     * LayoutTemplate.getPlaceholders calls this getter on the session given to the template's
     * attach, then looks placeholders up by the template id.
     */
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

    /**
     * Like the other getters it cannot return null once the constructor has finished, since the
     * constructor assigns every DAO field.
     */
    public TextSettingsDao getTextSettingsDao() {
        return textSettingsDao;
    }
}
