/*
 * Holds the app's shared session state in one lazily created instance: getInstance builds it on
 * first call and, if the application component already exists, has that component inject its
 * dependencies. Most state sits in volatile fields with plain getters and setters, so each read
 * sees the latest write, but a sequence of reads and writes across several fields is not atomic.
 * Upload ids, cached pages and preview bitmaps live in collections. The upload lists and the
 * bitmaps are guarded by locking their own containers. clearProductBuilder, invalidate and
 * clearSession each reset a group of fields together.
 */
package com.alroro.android.photoworld;

import android.graphics.Bitmap;

import com.alroro.android.photoworld.domain.IDataHolder;
import com.alroro.android.photoworld.domain.auth.models.PsoAuthCredentials;
import com.alroro.android.photoworld.domain.interfaces.IOrderRepository;
import com.alroro.android.photoworld.domain.interfaces.IPreferencesRepository;
import com.alroro.android.photoworld.domain.localization.IStoreCountryProvider;
import com.alroro.android.photoworld.domain.logic.external.images.IExternalImagesLogic;
import com.alroro.android.photoworld.domain.models.OrderBase;
import com.alroro.android.photoworld.domain.models.Page;
import com.alroro.android.photoworld.domain.models.PageBase;
import com.alroro.android.photoworld.enums.ConfigurationLoadStatus;
import com.alroro.android.photoworld.enums.PendingUploadsKind;
import com.alroro.android.photoworld.infrastructure.app.com.NeedPhotosEvent;
import com.alroro.android.photoworld.models.ClientConfigT;
import com.alroro.android.photoworld.models.UserLoggedInActionData;
import com.alroro.android.photoworld.models.storefront.SaleItemGroupT;
import com.alroro.android.photoworld.models.storefront.SaleItemT;
import com.alroro.android.photoworld.presentation.enums.AppScreen;
import com.alroro.android.photoworld.presentation.ui.project.builder.ProductBuilderFullDisplayModel;
import com.alroro.android.photoworld.provider.ISchedulerProvider;
import com.alroro.android.photoworld.utils.PreferencesUtil;
import com.alroro.android.photoworld.utils.Utils;
import com.alroro.android.photoworld.utils.models.SizeT;
import com.alroro.android.photoworld.widgets.motion.view.MotionEntity;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.atomic.AtomicLong;

import javax.inject.Inject;

/**
 * Process-wide holder of the session state: client config, credentials, the project being built, the page being
 * edited, pending uploads and the load status of the configuration. One instance, created on first use; the
 * application component injects it once the graph exists.
 */
public class DataHolder implements IDataHolder, IStoreCountryProvider {

    /**
     * Written only inside getInstance under the class lock and never reset there, so the first
     * instance serves the rest of the process.
     */
    private static DataHolder instance;

    /**
     * These four fields stay null until the application component injects them; getToken checks
     * preferencesRepository for null for this reason.
     */
    @Inject
    ISchedulerProvider schedulerProvider;
    @Inject
    IOrderRepository orderRepository;
    @Inject
    IExternalImagesLogic externalImagesLogic;
    @Inject
    IPreferencesRepository preferencesRepository;

    /**
     * The AtomicLong starts at 0 and keeps ids distinct across threads without a lock; it would
     * wrap to negative only after Long.MAX_VALUE calls.
     */
    private final AtomicLong idSequence = new AtomicLong();
    /**
     * Handed out live through getCounts, so callers change it directly; a ConcurrentHashMap
     * rejects null keys and values with a NullPointerException.
     */
    private final Map<String, Integer> counts = new ConcurrentHashMap<>();
    private final Map<String, Integer> uploadStates = new ConcurrentHashMap<>();
    /**
     * The map is concurrent but its ArrayList values are not, so every change made in this class
     * locks the map itself; a caller of getPendingUploads reaches the same lists without that
     * lock.
     */
    private final ConcurrentHashMap<PendingUploadsKind, ArrayList<String>> pendingUploads = new ConcurrentHashMap<>();
    /**
     * Cache keyed by page id; putPage and getPageById keep null keys out, because a
     * ConcurrentHashMap throws on them.
     */
    private final Map<Long, Page> pages = new ConcurrentHashMap<>();
    /**
     * A plain HashMap, returned live by getStarDrawables with no locking here.
     */
    private final Map<Integer, Integer> starDrawables = new HashMap<>();
    /**
     * Every access in this class locks this list; getBitmaps hands out a copy rather than the
     * list.
     */
    private final ArrayList<Bitmap> bitmaps = new ArrayList<>();

    private volatile ClientConfigT clientConfig;
    private volatile PsoAuthCredentials credentials;
    private volatile UserLoggedInActionData userLoggedInActionData;
    private volatile SaleItemT saleItem;
    private volatile SaleItemGroupT saleItemGroup;
    private volatile OrderBase order;
    private volatile ConfigurationLoadStatus configurationLoadStatus;
    private volatile String token;
    private volatile SizeT size;
    private volatile ProductBuilderFullDisplayModel productBuilderModel;
    private volatile NeedPhotosEvent lastAddPhotoEvent;
    private volatile AppScreen lastVisitedScreen;
    private volatile PageBase page;
    /**
     * Starts as an empty list so the first read is not null; setMotionEntities can still replace
     * it with null.
     */
    private volatile List<MotionEntity> motionEntities = new ArrayList<>();
    private volatile Date sessionStartDate;
    // A refresh of the credentials is running while this is set.
    private volatile boolean needPhotos;
    private volatile boolean dataReady;
    /**
     * The only flag that starts true; the other booleans start false and the object fields start
     * null.
     */
    private volatile boolean enabled = true;
    private volatile boolean flag;
    private volatile boolean returningFromProcessing;
    private volatile int currentStep;
    private volatile int currentIndex;

    /**
     * The class lock makes the null check and the creation one step, so concurrent first calls get
     * the same object. Injection runs only in the creating call: if ApplicationContext or its
     * component is still null then, later calls skip this branch and the injected fields stay
     * null.
     */
    public static synchronized DataHolder getInstance() {
        if (instance == null) {
            instance = new DataHolder();
            ApplicationContext applicationContext = ApplicationContext.getInstance();
            if (applicationContext != null && applicationContext.getApplicationComponent() != null) {
                applicationContext.getApplicationComponent().injectDataHolder(instance);
            }
        }
        return instance;
    }

    /**
     * Ids increase by one per call, starting at 1; events carry them so their order can be told.
     */
    public long nextId() {
        // The first call returns 1 and the second returns 2; incrementAndGet gives each concurrent
        // caller a different value.
        return idSequence.incrementAndGet();
    }

    @Override
    public ClientConfigT getClientConfig() {
        return clientConfig;
    }

    @Override
    public void setClientConfig(ClientConfigT config) {
        this.clientConfig = config;
    }

    /**
     * Reads the same field as getClientConfig.
     */
    public ClientConfigT getConfig() {
        return clientConfig;
    }

    @Override
    public Map<String, Integer> getCounts() {
        return counts;
    }

    public Map<String, Integer> getUploadStates() {
        return uploadStates;
    }

    @Override
    public PsoAuthCredentials getCredentials() {
        return credentials;
    }

    @Override
    public void setCredentials(PsoAuthCredentials credentials) {
        this.credentials = credentials;
    }

    @Override
    public boolean isAuthenticated() {
        // Reads the volatile field once, so a setCredentials(null) from another thread between the
        // checks cannot cause a NullPointerException. Credentials whose id token is "" count as
        // not authenticated.
        PsoAuthCredentials current = credentials;
        return current != null && current.getIdToken() != null && !current.getIdToken().isEmpty();
    }

    /**
     * The anonymous user id; set with {@link #setToken(String)}, read from the preferences until then (stored there
     * with IPreferencesRepository.setUserId and read back with getUserId).
     */
    @Override
    public String getToken() {
        // Loaded on first need and then kept; if the preferences return null, the next call tries
        // again. The check and the load are not atomic, so two first calls can both read the
        // preferences.
        if (token == null && preferencesRepository != null) {
            token = preferencesRepository.getUserId();
        }
        return token;
    }

    /**
     * The store country: the stored one, else the client config's, else the network's, else "DE".
     */
    @Override
    public String getStoreCountry() {
        return Utils.getCountryCode();
    }

    @Override
    public void setStoreCountry(String storeCountry) {
        // Writes through a new PreferencesUtil on the application context, not through the
        // injected preferencesRepository.
        new PreferencesUtil(ApplicationContext.getInstance()).setCurrentCountryIso(storeCountry);
    }

    @Override
    public void setToken(String token) {
        this.token = token;
    }

    /**
     * The signed-in user's id when there are credentials, else the anonymous id.
     */
    public String getUserId() {
        // Snapshot as in isAuthenticated. Credentials with a uuid return that uuid; otherwise,
        // including after clearSession, the anonymous token from getToken is returned.
        PsoAuthCredentials current = credentials;
        if (current != null && current.getUuid() != null) {
            return current.getUuid();
        }
        return getToken();
    }

    @Override
    public UserLoggedInActionData getUserLoggedInActionData() {
        return userLoggedInActionData;
    }

    @Override
    public void setUserLoggedInActionData(UserLoggedInActionData userLoggedInActionData) {
        this.userLoggedInActionData = userLoggedInActionData;
    }

    @Override
    public SaleItemT getSaleItem() {
        return saleItem;
    }

    @Override
    public void setSaleItem(SaleItemT saleItem) {
        this.saleItem = saleItem;
    }

    @Override
    public SaleItemGroupT getSaleItemGroup() {
        return saleItemGroup;
    }

    @Override
    public void setSaleItemGroup(SaleItemGroupT saleItemGroup) {
        this.saleItemGroup = saleItemGroup;
    }

    @Override
    public OrderBase getOrder() {
        return order;
    }

    @Override
    public void setOrder(OrderBase order) {
        this.order = order;
    }

    @Override
    public void clearOrder() {
        this.order = null;
    }

    @Override
    public ConfigurationLoadStatus getConfigurationLoadStatus() {
        return configurationLoadStatus;
    }

    /**
     * setConfigurationLoadStatus and setConfigLoadStatus write the same field.
     */
    public void setConfigurationLoadStatus(ConfigurationLoadStatus status) {
        this.configurationLoadStatus = status;
    }

    public void setConfigLoadStatus(ConfigurationLoadStatus status) {
        this.configurationLoadStatus = status;
    }

    @Override
    public SizeT getSize() {
        return size;
    }

    @Override
    public void setSize(SizeT size) {
        this.size = size;
    }

    /**
     * True while a credentials refresh runs; see {@link #setNeedPhotos(boolean)}.
     */
    @Override
    public boolean isReady() {
        // Returns needPhotos, the field setNeedPhotos writes; dataReady is read by isDataReady
        // instead.
        return needPhotos;
    }

    @Override
    public void setNeedPhotos(boolean needPhotos) {
        this.needPhotos = needPhotos;
    }

    /**
     * True once the product builder configuration and its layouts are loaded.
     */
    public boolean isDataReady() {
        // Written only by setReady.
        return dataReady;
    }

    public void setReady(boolean ready) {
        this.dataReady = ready;
    }

    public boolean isEnabled() {
        return enabled;
    }

    public void setEnabled(boolean enabled) {
        this.enabled = enabled;
    }

    @Override
    public void setFlag(boolean flag) {
        this.flag = flag;
    }

    public boolean getFlag() {
        return flag;
    }

    @Override
    public void setCurrentStep(int currentStep) {
        this.currentStep = currentStep;
    }

    public int getCurrentStep() {
        return currentStep;
    }

    public int getCurrentIndex() {
        return currentIndex;
    }

    public void setCurrentIndex(int currentIndex) {
        this.currentIndex = currentIndex;
    }

    @Override
    public void setProductBuilderModel(ProductBuilderFullDisplayModel displayModel) {
        this.productBuilderModel = displayModel;
    }

    public ProductBuilderFullDisplayModel getProductBuilderModel() {
        return productBuilderModel;
    }

    /**
     * getProductBuilderModel, getFullDisplayModel and setBuilderProject all use the
     * productBuilderModel field.
     */
    public ProductBuilderFullDisplayModel getFullDisplayModel() {
        return productBuilderModel;
    }

    /**
     * The project of the builder screens; showing another screen drops it.
     */
    public void setBuilderProject(ProductBuilderFullDisplayModel builderProject) {
        this.productBuilderModel = builderProject;
    }

    @Override
    public void clearProductBuilder() {
        // Clears the model together with the current page and the page cache, so no page of the
        // dropped project can still be found by id.
        this.productBuilderModel = null;
        this.page = null;
        pages.clear();
    }

    /**
     * Drops the cached pages, so the next read comes from the repositories again.
     */
    public void invalidate() {
        // Unlike clearProductBuilder, this leaves productBuilderModel in place.
        pages.clear();
        this.page = null;
    }

    @Override
    public void clearSession() {
        // The token, client config, load status, pages and uploads survive, so after a logout
        // getUserId falls back to the anonymous token.
        this.credentials = null;
        this.userLoggedInActionData = null;
        this.order = null;
        this.productBuilderModel = null;
        this.saleItem = null;
        this.saleItemGroup = null;
    }

    @Override
    public void setLastAddPhotoEvent(NeedPhotosEvent lastAddPhotoEvent) {
        this.lastAddPhotoEvent = lastAddPhotoEvent;
    }

    @Override
    public NeedPhotosEvent getLastAddPhotoEvent() {
        return lastAddPhotoEvent;
    }

    @Override
    public void setLastVisitedScreen(AppScreen mLastVisitedScreen) {
        this.lastVisitedScreen = mLastVisitedScreen;
    }

    public AppScreen getAppScreen() {
        return lastVisitedScreen;
    }

    public Date getSessionStartDate() {
        return sessionStartDate;
    }

    public void setSessionStartDate(Date sessionStartDate) {
        this.sessionStartDate = sessionStartDate;
    }

    public boolean isReturningFromProcessing() {
        return returningFromProcessing;
    }

    public void setReturningFromProcessing(boolean returningFromProcessing) {
        this.returningFromProcessing = returningFromProcessing;
    }

    // Pages

    public PageBase getPage() {
        return page;
    }

    public void setPage(PageBase page) {
        this.page = page;
    }

    public void putPage(Page page) {
        // A page with the same id replaces the cached one; a null page or a page without an id is
        // ignored.
        if (page != null && page.getId() != null) {
            pages.put(page.getId(), page);
        }
    }

    public Page getPageById(Long id) {
        // A null id returns null before reaching the map, whose get would throw on it.
        return id == null ? null : pages.get(id);
    }

    // Stickers

    public List<MotionEntity> getMotionEntities() {
        return motionEntities;
    }

    public void setMotionEntities(List<MotionEntity> motionEntities) {
        this.motionEntities = motionEntities;
    }

    public Map<Integer, Integer> getStarDrawables() {
        return starDrawables;
    }

    // Uploads, by kind: each kind holds the ids of the images in it

    public ConcurrentHashMap<PendingUploadsKind, ArrayList<String>> getPendingUploads() {
        return pendingUploads;
    }

    public void addUploadEntry(PendingUploadsKind kind, String id) {
        // A kind never holds the same id twice through this method, although one id can sit under
        // several kinds; contains scans the list, so each add costs time in proportion to its
        // length.
        synchronized (pendingUploads) {
            ArrayList<String> ids = uploadsOf(kind);
            if (!ids.contains(id)) {
                ids.add(id);
            }
        }
    }

    public void mergeUploads(PendingUploadsKind kind, Collection<String> ids) {
        // A null collection is a no-op; ids already present under the kind are skipped, so merging
        // ["a","b"] into ["b"] gives ["b","a"].
        if (ids == null) {
            return;
        }
        synchronized (pendingUploads) {
            ArrayList<String> current = uploadsOf(kind);
            for (String id : ids) {
                if (!current.contains(id)) {
                    current.add(id);
                }
            }
        }
    }

    public void removeUpload(String id) {
        // ArrayList.remove drops only the first match, which is enough because the adding methods
        // never put an id twice into one kind; the id leaves every kind.
        synchronized (pendingUploads) {
            for (ArrayList<String> ids : pendingUploads.values()) {
                ids.remove(id);
            }
        }
    }

    /**
     * removeAll drops every occurrence of each given id from every kind; a null collection is a
     * no-op.
     */
    public void removeUploads(Collection<String> ids) {
        if (ids == null) {
            return;
        }
        synchronized (pendingUploads) {
            for (ArrayList<String> current : pendingUploads.values()) {
                current.removeAll(ids);
            }
        }
    }

    /**
     * Callers must hold the pendingUploads lock, because this get-then-put is not atomic on its
     * own. The first access to a kind creates and stores an empty list for it.
     */
    private ArrayList<String> uploadsOf(PendingUploadsKind kind) {
        ArrayList<String> ids = pendingUploads.get(kind);
        if (ids == null) {
            ids = new ArrayList<>();
            pendingUploads.put(kind, ids);
        }
        return ids;
    }

    // Preview bitmaps of the auto layout, by index

    public ArrayList<Bitmap> getBitmaps() {
        synchronized (bitmaps) {
            // The copy lets callers iterate without the lock, but the Bitmap objects are shared,
            // so a later recycleBitmaps recycles bitmaps that the copy still holds.
            return new ArrayList<>(bitmaps);
        }
    }

    public Bitmap getBitmap(int index) {
        synchronized (bitmaps) {
            // An index outside 0 to size-1 returns null instead of throwing.
            return index >= 0 && index < bitmaps.size() ? bitmaps.get(index) : null;
        }
    }

    public void addBitmap(Bitmap bitmap) {
        synchronized (bitmaps) {
            bitmaps.add(bitmap);
        }
    }

    /**
     * Null entries added through addBitmap are skipped, and bitmaps already recycled are not
     * recycled again; the list is empty afterwards.
     */
    public void recycleBitmaps() {
        synchronized (bitmaps) {
            for (Bitmap bitmap : bitmaps) {
                if (bitmap != null && !bitmap.isRecycled()) {
                    bitmap.recycle();
                }
            }
            bitmaps.clear();
        }
    }
}
