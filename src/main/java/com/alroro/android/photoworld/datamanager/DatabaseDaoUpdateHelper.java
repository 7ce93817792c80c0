package com.alroro.android.photoworld.datamanager;

import android.aleks.com.eventtracker.EventProperty;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.text.TextUtils;

import com.google.gson.Gson;
import com.alroro.android.photoworld.ApplicationContext;
import com.alroro.android.photoworld.database.AddressModelDao;
import com.alroro.android.photoworld.database.BookModelDao;
import com.alroro.android.photoworld.database.BookOfferDao;
import com.alroro.android.photoworld.database.BookParametersDao;
import com.alroro.android.photoworld.database.CollageModelDao;
import com.alroro.android.photoworld.database.DaoMaster;
import com.alroro.android.photoworld.database.ExternalImagesModelDao;
import com.alroro.android.photoworld.database.LayoutTemplateDao;
import com.alroro.android.photoworld.database.LocationModelDao;
import com.alroro.android.photoworld.database.OrderModelDao;
import com.alroro.android.photoworld.database.PageElementDao;
import com.alroro.android.photoworld.database.PageModelDao;
import com.alroro.android.photoworld.database.PageSizeModelDao;
import com.alroro.android.photoworld.database.PhotoModelDao;
import com.alroro.android.photoworld.database.PlaceholderDao;
import com.alroro.android.photoworld.database.PrintCreationsModelDao;
import com.alroro.android.photoworld.database.StickerCategoryDao;
import com.alroro.android.photoworld.database.StickerItemDao;
import com.alroro.android.photoworld.database.StickerModelDao;
import com.alroro.android.photoworld.database.SystemInfoModelDao;
import com.alroro.android.photoworld.database.TextParametersDao;
import com.alroro.android.photoworld.database.TextSettingsDao;
import com.alroro.android.photoworld.database.ThemeDao;
import com.alroro.android.photoworld.domain.enums.PageSizeKind;
import com.alroro.android.photoworld.domain.enums.ProductCategory;
import com.alroro.android.photoworld.domain.interfaces.IPreferencesRepository;
import com.alroro.android.photoworld.domain.logic.magicbook.analyzer.ICalvinProvider;
import com.alroro.android.photoworld.domain.order.IPurchaseRepo;
import com.alroro.android.photoworld.logger.Logger;
import com.alroro.android.photoworld.models.RectT;
import com.alroro.android.photoworld.models.address.AddressBaseData;
import com.alroro.android.photoworld.persistance.local.preferences.EmarsysConfigRepo;
import com.alroro.android.photoworld.persistance.local.preferences.IEmarsysConfigRepo;
import com.alroro.android.photoworld.persistance.local.preferences.LastUsedAddressRepo;
import com.alroro.android.photoworld.persistance.local.preferences.PreferencesRepository;
import com.alroro.android.photoworld.persistance.local.preferences.PurchaseRepo;
import com.alroro.android.photoworld.utils.Utils;
import com.alroro.android.photoworld.utils.tracker.EventLogger;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;

/**
 * Passed to greenDAO as its open helper; onCreate is inherited from DaoMaster.OpenHelper and is
 * called here only in the drop-and-recreate path for target versions at or below 3.
 */
public class DatabaseDaoUpdateHelper extends DaoMaster.OpenHelper {
    /**
     * Log tag for every Logger call in this class except the opening "greenDAO" line of onUpgrade.
     */
    private static final String TAG = DatabaseDaoUpdateHelper.class.getSimpleName();

    /**
     * Used only by the version 45 step, which asks it to delete its cache database.
     */
    private final ICalvinProvider calvinProvider;
    /**
     * Passed, with gson, to the LastUsedAddressRepo that receives addresses copied out of
     * ORDER_MODEL in the version 40 step.
     */
    private final Context context;
    private final Gson gson;
    /**
     * Maps layout ids being replaced (keys) to the ids that replace them (values). Cleared at the
     * start of each onUpgrade, filled by the version 10 and 11 steps, with both sets when an
     * upgrade spans both, and handed to ApplicationContext only if one of those steps ran.
     */
    private final HashMap<String, String> uuidReplacements = new HashMap<>();

    /**
     * Stores the collaborators that onUpgrade needs later; the database name and cursor factory go
     * straight to the greenDAO base helper.
     */
    public DatabaseDaoUpdateHelper(Context context, String name,
                                   SQLiteDatabase.CursorFactory factory, Gson gson,
                                   ICalvinProvider calvinProvider) {
        super(context, name, factory);
        this.context = context;
        this.gson = gson;
        this.calvinProvider = calvinProvider;
    }

    /**
     * Adds a column and then writes a value into it on every existing row, because ALTER TABLE ADD
     * COLUMN without a DEFAULT clause leaves old rows NULL. defaultValue is spliced into the SQL
     * text as written, so a string default must carry its own quotes, as "''" does for the version
     * 40 description column, while numbers and booleans are passed bare, as "1".
     */
    private void addColumnWithDefault(SQLiteDatabase db, String tableName, String columnName, String type, String defaultValue) {

        // The type string is used as given; SQLite accepts any type name here, such as BOOLEAN or
        // TEXT, and derives the column's affinity from it.
        final String alterSql = String.format(" ALTER TABLE %s ADD COLUMN %s %s ", tableName, columnName, type);
        Logger.INSTANCE.logInfoFormatted(TAG, "Executing sql %s", alterSql);
        db.execSQL(alterSql);

        // There is no WHERE clause, so every row present in the table at this moment receives
        // defaultValue.
        final String sql = String.format(" UPDATE %s SET %s = %s ", tableName, columnName, defaultValue);
        Logger.INSTANCE.logInfoFormatted(TAG, "Executing sql %s", sql);
        db.execSQL(sql);
    }

    /**
     * Returns the LOCATION_MODEL country ISO value for the row with the given id, or the initial
     * "" when no row matches, which copyAddressesToRepo then stores as the country. If several
     * rows matched, the loop would keep the value of the last one read; a NULL column value is
     * returned as null, not "".
     */
    private String getCountryIso(SQLiteDatabase db, long id) {

        String countryIso = "";

        // Locale.ENGLISH makes %d print plain ASCII digits whatever the device locale, so the id
        // in the WHERE clause stays a valid SQL number.
        String query = String.format(
                Locale.ENGLISH,
                "SELECT %s FROM %s WHERE %s = %d",
                LocationModelDao.Properties.LocationModelCountryISO.columnName,
                "LOCATION_MODEL",
                LocationModelDao.Properties.Id.columnName,
                id);

        Logger.INSTANCE.logInfoFormatted(TAG, "Executing sql %s", query);
        Cursor cursor = db.rawQuery(query, null);

        if (cursor.moveToFirst()) {
            do {
                int index = cursor.getColumnIndex(LocationModelDao.Properties.LocationModelCountryISO.columnName);
                countryIso = cursor.getString(index);

                Logger.INSTANCE.logInfoFormatted(TAG, "Country ISO: %s", countryIso);

            } while (cursor.moveToNext());
        }

        // Closed before returning; the value has already been copied into countryIso.
        if (!cursor.isClosed()) {
            cursor.close();
        }

        return countryIso;
    }

    private List<String> getTableColumns(SQLiteDatabase db, String table) {
        List<String> columns = new ArrayList<>();
        Cursor c = db.rawQuery("pragma table_info(" + table + ");", null);

        while (c.moveToNext()) {
            columns.add(c.getString(c.getColumnIndex("name")));
        }

        c.close();

        return columns;
    }

    /**
     * Runs an address query against ORDER_MODEL and writes each returned row into addressRepo as
     * the last used address, so with several rows the final one read wins. Returns false only when
     * the query yields no rows, which lets the caller try a fallback query; true means at least
     * one row was written, even if its fields were NULL. The query must select ADDRESS1, ADDRESS2,
     * CITY, POST_CODE, RECIPIENT_NAME and COUNTRY_ID, the names looked up below.
     */
    private boolean copyAddressesToRepo(final SQLiteDatabase db,
                                        final String query,
                                        final LastUsedAddressRepo addressRepo) {
        Cursor cursor;
        boolean result = true;
        Logger.INSTANCE.logInfoFormatted(TAG, "Executing sql %s", query);
        cursor = db.rawQuery(query, null);

        if (cursor.moveToFirst()) {
            do {

                final int address1Index = cursor.getColumnIndex("ADDRESS1");
                final int address2Index = cursor.getColumnIndex("ADDRESS2");
                final int cityIndex = cursor.getColumnIndex("CITY");
                final int postCodeIndex = cursor.getColumnIndex("POST_CODE");
                final int recipientNameIndex = cursor.getColumnIndex("RECIPIENT_NAME");
                final int countryIdIndex = cursor.getColumnIndex("COUNTRY_ID");

                //
                // Get the values
                //

                String address1 = cursor.getString(address1Index);
                String address2 = cursor.getString(address2Index);
                String city = cursor.getString(cityIndex);
                String postCode = cursor.getString(postCodeIndex);
                String recipientName = cursor.getString(recipientNameIndex);
                long countryId = cursor.getLong(countryIdIndex);

                //
                // Set the values
                //
                AddressBaseData addressData = new AddressBaseData();
                addressData.setStreet(address1);
                addressData.setCompany(address2);
                addressData.setCity(city);
                addressData.setZip(postCode);

                // The recipient name is split into tokens: the first becomes the first name and,
                // only when there are two or more, the last becomes the last name, so middle
                // tokens are dropped. For tokens [a, b, c] the result is first name a and last
                // name c; for [a] only the first name is set. The null check covers a null result
                // from the split.
                String[] nameParts = Utils.splitWhitespace(recipientName);
                if (nameParts != null) {
                    if (nameParts.length > 0) {
                        addressData.setFirstName(nameParts[0]);
                    }
                    if (nameParts.length > 1) {
                        addressData.setLastName(nameParts[nameParts.length - 1]);
                    }
                }

                // COUNTRY_ID holds a LOCATION_MODEL row id, resolved to its ISO code by a separate
                // query while this cursor stays open; an id with no match leaves the country as
                // "".
                String countryISO = getCountryIso(db, countryId);
                addressData.setCountry(countryISO);

                //
                // Save the address data
                //
                addressRepo.setLastUsedAddress(addressData);
                Logger.INSTANCE.logInfoFormatted(TAG, "Set address data: %s", addressData.toString());

            } while (cursor.moveToNext());
        } else {
            result = false;
        }

        if (!cursor.isClosed()) {
            cursor.close();
        }

        return result;
    }

    /**
     * Each block below runs only when the upgrade crosses its version, meaning oldVersion < N and
     * newVersion >= N. Going from 12 to 15, for example, runs the 13, 14 and 15 blocks in that
     * order and skips every other. Blocks expect the schema left by the blocks before them, so a
     * new step goes at the end under the next number, and a change to an existing block alters
     * what every later block finds.
     */
    @Override
    public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {

        // Start time for the "Time Taken" property sent with the completion event at the end of
        // this method.
        final long timePre = System.currentTimeMillis();
        Logger.INSTANCE.logInfo("greenDAO", "Upgrading schema from version " + oldVersion + " to " + newVersion + " ");
        // The same From and To properties are sent again on the completion event at the end,
        // together with the elapsed time.
        EventLogger.trackWithProperties("Flow: DB Migration Started", new EventProperty("From DB Version", oldVersion), new EventProperty("To DB Version", newVersion));

        // prepare repositories
        IPreferencesRepository preferencesRepository = new PreferencesRepository();
        // The repositories are created before any block because the version 40, 43 and 44 blocks
        // write into them and the closing section sets the face detection and login preferences.
        IPurchaseRepo purchaseRepo = new PurchaseRepo();
        IEmarsysConfigRepo emarsysConfigRepo = new EmarsysConfigRepo(ApplicationContext.getInstance());
        LastUsedAddressRepo addressRepo = new LastUsedAddressRepo(context, gson);

        // These flags are set by the version blocks and acted on only after every block has run.
        // The inactive layouts value and the face detection value are written at the end even when
        // false, so an upgrade that sets neither writes false; the product change notice, the
        // logout and the mapping save act only when their flag is true.
        boolean notifyAboutMagicBookProductChange = false;
        boolean doFaceDetectAllPhotos = false;
        boolean shouldMigrateInactiveLayouts = false;

        // The map is an instance field, so without clearing, entries from an earlier onUpgrade
        // call on this helper would be saved again with this upgrade's mapping.
        uuidReplacements.clear();

        // A target at or below 3 discards all data: every table is dropped and onCreate creates
        // the tables again. Since every later block needs newVersion of at least 4, none of them
        // runs in this case.
        if (newVersion <= 3) {
            // Dropping all tables from all versions up to version 3
            DaoMaster.dropAllTables(db, true);
            onCreate(db);
        }


        // DAO createTable calls here and below pass true, which in greenDAO adds IF NOT EXISTS, so
        // a table that already exists is left as it is.
        if (oldVersion < 4 && newVersion >= 4) {
            BookOfferDao.createTable(db, true);
        }

        // Versions 5 and 6 each add one text column to BOOK_MODEL with no backfill, so existing
        // books hold NULL in it.
        if (oldVersion < 5 && newVersion >= 5) {
            String alterSql = "ALTER TABLE BOOK_MODEL ADD COLUMN " + BookModelDao.Properties.PackageID.columnName + " TEXT ";
            db.execSQL(alterSql);
        }

        if (oldVersion < 6 && newVersion >= 6) {
            String alterSql = "ALTER TABLE BOOK_MODEL ADD COLUMN " + BookModelDao.Properties.ClientOrderId.columnName + " TEXT ";
            db.execSQL(alterSql);
        }

        // Version 7 adds IsFullBleed and SafeArea to layout templates without a backfill; existing
        // templates hold NULL for both.
        if (oldVersion < 7 && newVersion >= 7) {
            String alterSql = "ALTER TABLE LAYOUT_TEMPLATE ADD COLUMN " + LayoutTemplateDao.Properties.IsFullBleed.columnName + " INTEGER ";
            db.execSQL(alterSql);
            alterSql = "ALTER TABLE LAYOUT_TEMPLATE ADD COLUMN " + LayoutTemplateDao.Properties.SafeArea.columnName + " TEXT ";
            db.execSQL(alterSql);
        }

        // Version 8 adds two configuration flags to TEXT_PARAMETERS and six font and alignment
        // columns to PAGE_ELEMENT, none of them backfilled.
        if (oldVersion < 8 && newVersion >= 8) {
            String alterSql = "ALTER TABLE TEXT_PARAMETERS ADD COLUMN " + TextParametersDao.Properties.IsFontConfigurable.columnName + " INTEGER ";
            db.execSQL(alterSql);

            alterSql = "ALTER TABLE TEXT_PARAMETERS ADD COLUMN " + TextParametersDao.Properties.IsAlignmentConfigurable.columnName + " INTEGER ";
            db.execSQL(alterSql);

            alterSql = "ALTER TABLE PAGE_ELEMENT ADD COLUMN " + PageElementDao.Properties.FontName.columnName + " TEXT ";
            db.execSQL(alterSql);

            alterSql = "ALTER TABLE PAGE_ELEMENT ADD COLUMN " + PageElementDao.Properties.FontFamily.columnName + " TEXT ";
            db.execSQL(alterSql);

            alterSql = "ALTER TABLE PAGE_ELEMENT ADD COLUMN " + PageElementDao.Properties.FontKind.columnName + " INTEGER ";
            db.execSQL(alterSql);

            alterSql = "ALTER TABLE PAGE_ELEMENT ADD COLUMN " + PageElementDao.Properties.FontSize.columnName + " REAL ";
            db.execSQL(alterSql);

            alterSql = "ALTER TABLE PAGE_ELEMENT ADD COLUMN " + PageElementDao.Properties.TextAlignment.columnName + " INTEGER ";
            db.execSQL(alterSql);

            alterSql = "ALTER TABLE PAGE_ELEMENT ADD COLUMN " + PageElementDao.Properties.VerticalAlignment.columnName + " INTEGER ";
            db.execSQL(alterSql);

            // Sets the flag that makes the end of onUpgrade call saveVersionInfo(0); the blocks
            // below set it the same way.
            notifyAboutMagicBookProductChange = true;
        }

        // Version 9 adds product category and overlay URL columns and then backfills them; each
        // UPDATE has to run after the ALTER that creates its target column.
        if (oldVersion < 9 && newVersion >= 9) {
            // add new COLUMNS for BookParameters

            // Product category as int
            String alterSql = "ALTER TABLE BOOK_PARAMETERS ADD COLUMN " + BookParametersDao.Properties.ProductCategory.columnName + " INTEGER ";
            db.execSQL(alterSql);

            // Fill with the book category for all existing rows
            alterSql = "UPDATE BOOK_PARAMETERS SET " + BookParametersDao.Properties.ProductCategory.columnName + " = " + ProductCategory.Book.getProductCategory();
            // Every BOOK_PARAMETERS row present now receives the Book category code; without this
            // the new column would stay NULL for all of them.
            db.execSQL(alterSql);

            // Comma separated page layouts
            alterSql = "ALTER TABLE BOOK_PARAMETERS ADD COLUMN " + BookParametersDao.Properties.CommaSeparatedPageLayouts.columnName + " TEXT ";
            db.execSQL(alterSql);

            // Add ServerHighDefImageUrl to PLACEHOLDER and PAGE_ELEMENT
            // PLACEHOLDER: OverlayServerHighDefImageUrl
            alterSql = "ALTER TABLE PLACEHOLDER ADD COLUMN " + PlaceholderDao.Properties.OverlayServerHighDefImageUrl.columnName + " TEXT ";
            db.execSQL(alterSql);

            // PAGE_ELEMENT: OverlayImageLocalUrl
            alterSql = "ALTER TABLE PAGE_ELEMENT ADD COLUMN " + PageElementDao.Properties.OverlayImageLocalUrl.columnName + " TEXT ";
            db.execSQL(alterSql);

            // PAGE_ELEMENT: OverlayImageServerUrl
            alterSql = "ALTER TABLE PAGE_ELEMENT ADD COLUMN " + PageElementDao.Properties.OverlayImageServerUrl.columnName + " TEXT ";
            db.execSQL(alterSql);

            // PAGE_ELEMENT: OverlayServerHighDefImageUrl
            alterSql = "ALTER TABLE PAGE_ELEMENT ADD COLUMN " + PageElementDao.Properties.OverlayServerHighDefImageUrl.columnName + " TEXT ";
            db.execSQL(alterSql);

            // migrate PLACEHOLDER.OverlayServerImageUrl --> PLACEHOLDER.OverlayServerHighDefImageUrl
            alterSql = "UPDATE PLACEHOLDER SET " + PlaceholderDao.Properties.OverlayServerHighDefImageUrl.columnName + " = " + PlaceholderDao.Properties.OverlayServerImageUrl.columnName;
            // Copies within PLACEHOLDER, row by row, so the new high-definition column starts
            // equal to the existing server image URL.
            Logger.INSTANCE.logInfoFormatted(TAG, "Executing sql %s", alterSql);
            db.execSQL(alterSql);

            // migrate local placehoder url: PAGE_ELEMENT.OverlayImageLocalUrl <--> PLACEHOLDER.OverlayImageUrl
            alterSql = "UPDATE PAGE_ELEMENT SET " + PageElementDao.Properties.OverlayImageLocalUrl.columnName +
                    " = (SELECT " + PlaceholderDao.Properties.OverlayImageUrl.columnName + " FROM PLACEHOLDER AS plc WHERE plc." + PlaceholderDao.Properties.Id.columnName + " = PAGE_ELEMENT." + PageElementDao.Properties.PageElementPlaceholderID.columnName + ")";
            // Correlated subquery: each PAGE_ELEMENT takes the value from the PLACEHOLDER row that
            // its PageElementPlaceholderID points to. An element whose placeholder id is NULL or
            // matches no row gets NULL, because the subquery then returns nothing. Every
            // placeholder-to-element copy below uses this same pattern.
            Logger.INSTANCE.logInfoFormatted(TAG, "Executing sql %s", alterSql);
            db.execSQL(alterSql);

            // migrate local placehoder url: PAGE_ELEMENT.OverlayImageServerUrl <--> PLACEHOLDER.OverlayServerImageUrl
            alterSql = "UPDATE PAGE_ELEMENT SET " + PageElementDao.Properties.OverlayImageServerUrl.columnName +
                    " = (SELECT " + PlaceholderDao.Properties.OverlayServerImageUrl.columnName + " FROM PLACEHOLDER AS plc WHERE plc." + PlaceholderDao.Properties.Id.columnName + " = PAGE_ELEMENT." + PageElementDao.Properties.PageElementPlaceholderID.columnName + ")";
            Logger.INSTANCE.logInfoFormatted(TAG, "Executing sql %s", alterSql);
            db.execSQL(alterSql);

            // migrate local placehoder url: PAGE_ELEMENT.OverlayServerHighDefImageUrl <-->
            alterSql = "UPDATE PAGE_ELEMENT SET " + PageElementDao.Properties.OverlayServerHighDefImageUrl.columnName +
                    " = (SELECT " + PlaceholderDao.Properties.OverlayServerHighDefImageUrl.columnName + " FROM PLACEHOLDER AS plc WHERE plc." + PlaceholderDao.Properties.Id.columnName + " = PAGE_ELEMENT." + PageElementDao.Properties.PageElementPlaceholderID.columnName + ")";
            // This copy reads the PLACEHOLDER column filled a few statements above, so those two
            // UPDATEs must stay in this order.
            Logger.INSTANCE.logInfoFormatted(TAG, "Executing sql %s", alterSql);
            db.execSQL(alterSql);

            // Add Locale to ORDER_MODEL
            alterSql = "ALTER TABLE ORDER_MODEL ADD COLUMN " + OrderModelDao.Properties.Locale.columnName + " TEXT ";
            db.execSQL(alterSql);

            // Fill locale with "en-GB"
            alterSql = "UPDATE ORDER_MODEL SET " + OrderModelDao.Properties.Locale.columnName + " = \"" + "en-GB" + "\"";
            // Every existing order is given the same locale text, since the column did not exist
            // before this step and holds no per-order value.
            Logger.INSTANCE.logInfoFormatted(TAG, "Executing sql %s", alterSql);
            db.execSQL(alterSql);

            notifyAboutMagicBookProductChange = true;
        }

        // Version 10 introduces themes: theme support flags on templates and placeholders default
        // to 1, pages get a theme id and a background color, books get default layout and theme
        // ids, title and scale factor, and the theme table is created.
        if (oldVersion < 10 && newVersion >= 10) {

            // Add "SupportsThemes" to LAYOUT_TEMPLATE --> default value 1
            String alterSql = "ALTER TABLE LAYOUT_TEMPLATE ADD COLUMN " + LayoutTemplateDao.Properties.SupportsTheme.columnName + " INTEGER ";
            Logger.INSTANCE.logInfoFormatted(TAG, "Executing sql %s", alterSql);
            db.execSQL(alterSql);

            // set default value 1
            alterSql = "UPDATE LAYOUT_TEMPLATE SET " + LayoutTemplateDao.Properties.SupportsTheme.columnName + " = 1 ";
            Logger.INSTANCE.logInfoFormatted(TAG, "Executing sql %s", alterSql);
            // Every existing layout template is marked as supporting themes; placeholders get the
            // same treatment below.
            db.execSQL(alterSql);

            // Add "SupportsThemes" to PLACEHOLDER --> default value 1
            alterSql = "ALTER TABLE PLACEHOLDER ADD COLUMN " + PlaceholderDao.Properties.SupportsTheme.columnName + " INTEGER ";
            Logger.INSTANCE.logInfoFormatted(TAG, "Executing sql %s", alterSql);
            db.execSQL(alterSql);

            // set default value 1
            alterSql = "UPDATE PLACEHOLDER SET " + PlaceholderDao.Properties.SupportsTheme.columnName + " = 1 ";
            Logger.INSTANCE.logInfoFormatted(TAG, "Executing sql %s", alterSql);
            db.execSQL(alterSql);

            // Add "ThemeId" to PAGE_MODEL
            alterSql = "ALTER TABLE PAGE_MODEL ADD COLUMN " + PageModelDao.Properties.ThemeId.columnName + " TEXT ";
            Logger.INSTANCE.logInfoFormatted(TAG, "Executing sql %s", alterSql);
            db.execSQL(alterSql);

            // Add "PageBackgroundColor" to PAGE_MODEL
            alterSql = "ALTER TABLE PAGE_MODEL ADD COLUMN " + PageModelDao.Properties.PageBackgroundColor.columnName + " INTEGER ";
            Logger.INSTANCE.logInfoFormatted(TAG, "Executing sql %s", alterSql);
            db.execSQL(alterSql);

            // set default background to white
            alterSql = "UPDATE PAGE_MODEL SET " + PageModelDao.Properties.PageBackgroundColor.columnName + " = -1 ";
            // -1 as a 32-bit ARGB int is 0xFFFFFFFF, every channel at full value, which is the
            // opaque white named in the comment above.
            Logger.INSTANCE.logInfoFormatted(TAG, "Executing sql %s", alterSql);
            db.execSQL(alterSql);

            // Add "DefaultCoverLayoutId" to BOOK_MODEL
            alterSql = "ALTER TABLE BOOK_MODEL ADD COLUMN " + BookModelDao.Properties.DefaultCoverLayoutId.columnName + " TEXT ";
            db.execSQL(alterSql);

            // Add "DefaultCoverThemeId" to BOOK_MODEL
            alterSql = "ALTER TABLE BOOK_MODEL ADD COLUMN " + BookModelDao.Properties.DefaultCoverThemeId.columnName + " TEXT ";
            db.execSQL(alterSql);

            // Add "DefaultPageLayoutId" to BOOK_MODEL
            alterSql = "ALTER TABLE BOOK_MODEL ADD COLUMN " + BookModelDao.Properties.DefaultPageLayoutId.columnName + " TEXT ";
            db.execSQL(alterSql);

            // Add "DefaultPageThemeId" to BOOK_MODEL
            alterSql = "ALTER TABLE BOOK_MODEL ADD COLUMN " + BookModelDao.Properties.DefaultPageThemeId.columnName + " TEXT ";
            db.execSQL(alterSql);

            // Add "Title" to BOOK_MODEL
            alterSql = "ALTER TABLE BOOK_MODEL ADD COLUMN " + BookModelDao.Properties.Title.columnName + " TEXT ";
            db.execSQL(alterSql);

            // Add "PhysicalSizeScaleFactor" to BOOK_MODEL
            alterSql = "ALTER TABLE BOOK_MODEL ADD COLUMN " + BookModelDao.Properties.PhysicalSizeScaleFactor.columnName + " REAL ";
            db.execSQL(alterSql);

            // Existing books get a scale factor of 1 instead of NULL.
            alterSql = "UPDATE BOOK_MODEL SET " + BookModelDao.Properties.PhysicalSizeScaleFactor.columnName + " = 1 ";
            Logger.INSTANCE.logInfoFormatted(TAG, "Executing sql %s", alterSql);
            db.execSQL(alterSql);

            // Add ThemeDB
            ThemeDao.createTable(db, true);

            // create mapping between old and new uuid's
            uuidReplacements.put("b0fecf14-11cd-45c0-b97e-ea57d5cbd874", "d0a2d020-a725-4e2f-af9a-f7ec8f48d436");
            // Each put maps an id in use before this version (key) to the id that replaces it
            // (value). The map is saved at the end only because this block also sets
            // shouldMigrateInactiveLayouts.
            uuidReplacements.put("6051e8c1-e6d7-4beb-a884-1de476db7f74", "bbbbee49-b400-485b-821e-821985c20454");
            uuidReplacements.put("19257b3c-b5b5-400f-9db3-2662d4b0b181", "b59810b0-2836-4556-8611-815bb6804f93");
            uuidReplacements.put("2a625daa-92aa-4356-81f5-43f4a753449b", "dceb6d46-b14d-4328-8dbe-edf72690fa4e");
            uuidReplacements.put("efc8ea85-95f6-4fa7-bcb1-9f3dbf70bdb4", "b9d65937-d606-452b-af0f-7ba87519c93e");
            uuidReplacements.put("7ddbfb1b-98b4-432b-b456-5c7f48d1a33d", "fc32d70a-761b-4194-87a0-cac704f56bed");

            // Requests the inactive layouts migration; the request and the map are handed to
            // ApplicationContext after the last block.
            shouldMigrateInactiveLayouts = true;
            notifyAboutMagicBookProductChange = true;
        }

        // Version 11 adds an order date, marks every existing page element as user-modified, and
        // adds further id replacements to the map filled by version 10.
        if (oldVersion < 11 && newVersion >= 11) {

            // ORDER_MODEL: add OrderDate field
            String alterSql = "ALTER TABLE ORDER_MODEL ADD COLUMN " + OrderModelDao.Properties.OrderDate.columnName + " INTEGER ";
            db.execSQL(alterSql);

            // PAGE_ELEMENT: add HasUserModification field
            alterSql = "ALTER TABLE PAGE_ELEMENT ADD COLUMN " + PageElementDao.Properties.HasUserModification.columnName + " INTEGER ";
            db.execSQL(alterSql);

            // All existing page elements are flagged as modified; the OrderDate column added above
            // gets no backfill and stays NULL for existing orders.
            alterSql = "UPDATE PAGE_ELEMENT SET " + PageElementDao.Properties.HasUserModification.columnName + " = 1 ";
            Logger.INSTANCE.logInfoFormatted(TAG, "Executing sql %s", alterSql);
            db.execSQL(alterSql);

            // create mapping between old and new uuid's
            uuidReplacements.put("ba881d4b-e38a-4524-8206-54f928305027", "fb697ead-4ce0-445b-8f55-a1e2aa4a985e");
            // These entries join those of version 10 when both blocks run; a key put twice keeps
            // the value of the later put.
            uuidReplacements.put("f200a374-cfe5-41c6-b4db-c6745bd34f88", "9346efbe-04d1-4c7c-9f1a-0cf82b525aac");
            uuidReplacements.put("99856b9b-cf15-4ef4-bf7e-434e139b725f", "ee0e1948-7518-42d6-b9c4-656352b25089");
            uuidReplacements.put("4b9f4ae0-d3f9-4529-902e-ea46d54c6095", "7ec6a0af-5f17-49af-8ef6-b617a6da5d74");
            uuidReplacements.put("3be4c7ee-5736-4cfe-83c2-5ba71e3dce02", "ccf3e0af-8be4-42fb-ab6d-d66d47b6ecd6");
            uuidReplacements.put("eee08ca0-a183-446c-b01c-5acdde65a56f", "01f1e700-0957-41f6-ab99-9e8f9a8c3f2b");
            uuidReplacements.put("24d68f8f-ad4e-4313-90dc-f65ea67476db", "1be735ff-8323-4d88-9568-b76f53d7daba");
            uuidReplacements.put("3b5ab11e-17b6-4b22-b100-7cb991f95560", "9097532a-6610-4c71-8a0f-4f5388844919");
            uuidReplacements.put("8ff98f9c-dbf6-45b9-99fb-9d0d11c0d492", "ed048d18-7f13-46a7-ac1f-b0ae749c5465");
            uuidReplacements.put("a6ffd2fd-d87a-478c-b6dd-2bd999270b25", "44700f8b-8810-4c22-bcc7-087ba410baa3");
            uuidReplacements.put("cc1e0504-5ccc-4e4d-ae98-29a2b1e0355a", "5673ae4d-c5f4-49bb-8704-6379c5912623");
            uuidReplacements.put("c6516c5f-4067-46e3-bc54-685a8ec5371b", "4376c142-35ed-411a-8358-723b8a4adc10");
            uuidReplacements.put("b8834028-cf32-4366-a2e7-0223cddd9f5c", "c2b2ca42-9012-417e-a09c-ed854a428845");
            uuidReplacements.put("9603a2d7-9ef6-4e86-8875-932afd1577a1", "1c59d93b-605e-4978-b77a-e68a29766229");
            uuidReplacements.put("626931a8-c397-4eef-a0fa-21d432cc33b2", "3ff24595-343a-49a1-91ca-90d949bd4f7f");
            uuidReplacements.put("6e9b011f-b4e1-4ca0-af3d-aa2940b9abdc", "6109046f-bc4b-4be4-859e-24517d1ad274");
            uuidReplacements.put("156c9bb5-3de7-428b-a075-92fd2bcdb159", "8e2498bd-65c2-4df9-b774-e135add9381f");
            uuidReplacements.put("80091987-cbec-4781-98ac-9bc12daac3af", "769b161e-9523-4b01-9849-b9f7ff2e5aa5");
            uuidReplacements.put("fc7d2454-d76c-4360-810c-3e6a44642bc2", "2fd32ff7-e593-407f-aa92-940baf505bca");
            uuidReplacements.put("ec08bfe5-6b4f-4605-9b07-0007183a2621", "f702a6ba-53a4-44fa-9224-fa796e53e580");
            uuidReplacements.put("443b270c-22b9-4507-b880-3548c5afaaac", "90d66ec4-d55b-4fea-b0c4-7275ba598629");
            uuidReplacements.put("c3a81923-ed47-4e9b-af80-213f2f1035c7", "cd4b3261-4fa8-4a74-b9c5-dc7c32ff909b");
            uuidReplacements.put("0bc644cb-5407-49e8-bf5f-e7dc94379781", "492bbf75-1177-4ac8-82c2-6d705dbaeeb4");
            uuidReplacements.put("d82016b3-b418-45fb-9670-9d1ce187a526", "0ba1e7ee-4677-4c23-972d-f1b04c7adde6");
            uuidReplacements.put("737d0c3a-848c-4f65-bd84-40fa131a48fa", "d1aef39d-97bd-47af-a061-3f1bdfdf3394");
            uuidReplacements.put("6aad23d7-e5cf-42b7-9614-4d9fa94009e4", "7e153053-afeb-470f-879b-d36d51056cfa");
            uuidReplacements.put("48599648-be84-495d-9dc0-0f12653e739b", "02c3d126-5c7c-47ae-b950-eeddbe40dc46");
            uuidReplacements.put("0d9a091a-9b90-4508-931d-d9c75421027a", "f13529ae-b200-40c0-ab95-bafdd8ee4635");
            uuidReplacements.put("678d2d49-81ea-4c33-8580-d4e461222938", "a3550218-c369-420a-aba2-3eccb25f0e16");

            // As in version 10, requests the inactive layouts migration so the combined map is
            // saved at the end.
            shouldMigrateInactiveLayouts = true;
            notifyAboutMagicBookProductChange = true;
        }

        // Version 12 changes no table; it only sets the product change flag.
        if (oldVersion < 12 && newVersion >= 12) {
            notifyAboutMagicBookProductChange = true;
        }

        // Version 13 stores a face frame per photo, creates and seeds the page size table, adds
        // lookup indexes, and requests face detection over all photos.
        if (oldVersion < 13 && newVersion >= 13) {
            String alterSql = String.format(" ALTER TABLE %s ADD COLUMN %s %s ", "PHOTO_MODEL", PhotoModelDao.Properties.FacesFrame.columnName, "TEXT");
            Logger.INSTANCE.logInfoFormatted(TAG, "Executing sql %s", alterSql);
            db.execSQL(alterSql);

            // Every photo gets the flattened string of a default-constructed RectT, wrapped in
            // single quotes as an SQL string literal, in place of NULL.
            String updateSql = String.format(" UPDATE %s SET %s = '%s' ", "PHOTO_MODEL", PhotoModelDao.Properties.FacesFrame.columnName, new RectT().flattenToString());
            Logger.INSTANCE.logInfoFormatted(TAG, "Executing sql %s", updateSql);
            db.execSQL(updateSql);

            // The page size table is created just before the INSERT below fills it.
            PageSizeModelDao.createTable(db, true);

            // Seeds PAGE_SIZE_MODEL with five rows of kind, width and height in one multi-row
            // INSERT. For example the A4Portrait row has width 2100 and height 2970, and
            // A4Landscape swaps the two. The version 14 block reads these rows to fill
            // LAYOUT_TEMPLATE, so the rows present in this table decide which templates get a page
            // size.
            String insertSql = String.format(
                    " INSERT INTO %s (%s, %s, %s) VALUES (%s, %s, %s), (%s, %s, %s), (%s, %s, %s), (%s, %s, %s), (%s, %s, %s) ",
                    "PAGE_SIZE_MODEL",
                    PageSizeModelDao.Properties.PageSizeKind.columnName,
                    PageSizeModelDao.Properties.Width.columnName,
                    PageSizeModelDao.Properties.Height.columnName,

                    PageSizeKind.Square.getKind(),
                    2100,
                    2100,

                    PageSizeKind.A4Landscape.getKind(),
                    2970,
                    2100,

                    PageSizeKind.A4Portrait.getKind(),
                    2100,
                    2970,

                    PageSizeKind.A4PortraitCalendar.getKind(),
                    2100,
                    2800,

                    PageSizeKind.Giant.getKind(),
                    3060,
                    2830);
            Logger.INSTANCE.logInfoFormatted(TAG, "Executing sql %s", insertSql);
            db.execSQL(insertSql);

            String indexSql;

            // Each index uses IF NOT EXISTS, so a statement does nothing when an index of that
            // name is already present.
            indexSql = "CREATE INDEX IF NOT EXISTS IDX_PHOTO_MODEL_SERVER_ID ON PHOTO_MODEL (\"SERVER_ID\");";
            db.execSQL(indexSql);

            indexSql = "CREATE INDEX IF NOT EXISTS IDX_PHOTO_MODEL_SOURCE_ID ON PHOTO_MODEL (\"SOURCE_ID\");";
            db.execSQL(indexSql);

            indexSql = "CREATE INDEX IF NOT EXISTS IDX_PHOTO_MODEL_AMAZON_STATUS ON PHOTO_MODEL (\"AMAZON_STATUS\");";
            db.execSQL(indexSql);

            indexSql = "CREATE INDEX IF NOT EXISTS IDX_PHOTO_MODEL_VALIDATION_STATUS ON PHOTO_MODEL (\"VALIDATION_STATUS\");";
            db.execSQL(indexSql);

            indexSql = "CREATE INDEX IF NOT EXISTS IDX_PHOTO_MODEL_PHOTO_MODEL_ORDER_MODEL_ID ON PHOTO_MODEL (\"PHOTO_MODEL_ORDER_MODEL_ID\");";
            db.execSQL(indexSql);

            indexSql = "CREATE INDEX IF NOT EXISTS IDX_PAGE_MODEL_TYPE ON PAGE_MODEL (\"TYPE\");";
            db.execSQL(indexSql);

            indexSql = "CREATE INDEX IF NOT EXISTS IDX_PAGE_MODEL_UNIQUE_ID ON PAGE_MODEL (\"UNIQUE_ID\");";
            db.execSQL(indexSql);

            indexSql = "CREATE INDEX IF NOT EXISTS IDX_PAGE_MODEL_PAGE_MODELS_ID ON PAGE_MODEL (\"PAGE_MODELS_ID\");";
            db.execSQL(indexSql);

            indexSql = "CREATE INDEX IF NOT EXISTS IDX_PAGE_MODEL_PAGE_MODEL_LAYOUT_MODEL_ID ON PAGE_MODEL (\"PAGE_MODEL_LAYOUT_MODEL_ID\");";
            db.execSQL(indexSql);

            indexSql = "CREATE INDEX IF NOT EXISTS IDX_PAGE_ELEMENT_TEXT_MODEL_ID ON PAGE_ELEMENT (\"TEXT_MODEL_ID\");";
            db.execSQL(indexSql);

            indexSql = "CREATE INDEX IF NOT EXISTS IDX_PAGE_ELEMENT_PHOTO_MODEL_PAGE_ELEMENTS_ID ON PAGE_ELEMENT (\"PHOTO_MODEL_PAGE_ELEMENTS_ID\");";
            db.execSQL(indexSql);

            indexSql = "CREATE INDEX IF NOT EXISTS IDX_PAGE_ELEMENT_PAGE_ELEMENT_PLACEHOLDER_ID ON PAGE_ELEMENT (\"PAGE_ELEMENT_PLACEHOLDER_ID\");";
            db.execSQL(indexSql);

            indexSql = "CREATE INDEX IF NOT EXISTS IDX_PAGE_ELEMENT_PAGE_MODEL_PAGE_ELEMENTS_ID ON PAGE_ELEMENT (\"PAGE_MODEL_PAGE_ELEMENTS_ID\");";
            db.execSQL(indexSql);

            indexSql = "CREATE INDEX IF NOT EXISTS IDX_PAGE_ELEMENT_UNIQUE_ID ON PAGE_ELEMENT (\"UNIQUE_ID\");";
            db.execSQL(indexSql);

            indexSql = "CREATE INDEX IF NOT EXISTS IDX_TEXT_PARAMETERS_PLACEHOLDER_ID ON TEXT_PARAMETERS (\"PLACEHOLDER_ID\");";
            db.execSQL(indexSql);

            indexSql = "CREATE INDEX IF NOT EXISTS IDX_ORDER_MODEL_ORDER_MODEL_BOOK_MODEL_ID ON ORDER_MODEL (\"ORDER_MODEL_BOOK_MODEL_ID\");";
            db.execSQL(indexSql);

            indexSql = "CREATE INDEX IF NOT EXISTS IDX_LAYOUT_TEMPLATE_LAYOUT_TEMPLATE_ID ON LAYOUT_TEMPLATE (\"LAYOUT_TEMPLATE_ID\");";
            db.execSQL(indexSql);

            // Read at the end of onUpgrade and written to preferences as the request to detect
            // faces in every photo.
            doFaceDetectAllPhotos = true;
            notifyAboutMagicBookProductChange = true;
        }

        // Version 14 gives each layout template and then each page a "width,height" page size
        // string taken from PAGE_SIZE_MODEL.
        if (oldVersion < 14 && newVersion >= 14) {
            String sql = String.format(" ALTER TABLE %s ADD COLUMN %s %s ", "LAYOUT_TEMPLATE", LayoutTemplateDao.Properties.PageSize.columnName, "TEXT");
            Logger.INSTANCE.logInfoFormatted(TAG, "Executing sql %s", sql);
            db.execSQL(sql);

            sql = String.format("SELECT %s, %s, %s FROM %s AS psm", PageSizeModelDao.Properties.Width.columnName, PageSizeModelDao.Properties.Height.columnName, PageSizeModelDao.Properties.PageSizeKind.columnName, "PAGE_SIZE_MODEL");
            Logger.INSTANCE.logInfoFormatted(TAG, "Executing sql %s", sql);
            // One UPDATE runs per page size row: templates whose PageSizeKind equals that row's
            // kind receive its width and height joined by a comma. For the A4Portrait row (2100,
            // 2970) that is 2100,2970. Templates whose kind matches no row keep NULL.
            Cursor cursor = db.rawQuery(sql, null);

            int indexWidth;
            int indexHeight;
            int indexPageSizeKind;

            if (cursor.moveToFirst()) {
                do {
                    indexWidth = cursor.getColumnIndex(PageSizeModelDao.Properties.Width.columnName);
                    indexHeight = cursor.getColumnIndex(PageSizeModelDao.Properties.Height.columnName);
                    indexPageSizeKind = cursor.getColumnIndex(PageSizeModelDao.Properties.PageSizeKind.columnName);

                    int width = cursor.getInt(indexWidth);
                    int height = cursor.getInt(indexHeight);
                    int pageSizeKind = cursor.getInt(indexPageSizeKind);

                    String pageSize = String.format("\"%s,%s\"", width, height);

                    sql = String.format("UPDATE %s SET %s = %s WHERE %s = %s", "LAYOUT_TEMPLATE", LayoutTemplateDao.Properties.PageSize.columnName, pageSize, LayoutTemplateDao.Properties.PageSizeKind.columnName, pageSizeKind);

                    Logger.INSTANCE.logInfoFormatted(TAG, "Executing sql %s", sql);
                    db.execSQL(sql);
                } while (cursor.moveToNext());
            }

            // Closed after the loop; the UPDATEs ran through execSQL while the cursor was still
            // open.
            if (!cursor.isClosed()) {
                cursor.close();
            }

            // Pages are filled only after templates, because each page copies its size from the
            // template its PageModelLayoutModelID points to.
            sql = String.format(" ALTER TABLE %s ADD COLUMN %s %s ", "PAGE_MODEL", PageModelDao.Properties.PageSize.columnName, "TEXT");
            Logger.INSTANCE.logInfoFormatted(TAG, "Executing sql %s", sql);
            db.execSQL(sql);

            // The alias psm stands for LAYOUT_TEMPLATE here; a page with no matching template gets
            // NULL.
            sql = String.format("UPDATE %s SET %s = ( SELECT %s FROM %s AS psm WHERE psm.%s = %s.%s )",
                    "PAGE_MODEL",
                    PageModelDao.Properties.PageSize.columnName,

                    LayoutTemplateDao.Properties.PageSize.columnName,
                    "LAYOUT_TEMPLATE",

                    LayoutTemplateDao.Properties.Id.columnName,
                    "PAGE_MODEL",
                    PageModelDao.Properties.PageModelLayoutModelID.columnName);
            Logger.INSTANCE.logInfoFormatted(TAG, "Executing sql %s", sql);
            db.execSQL(sql);

            notifyAboutMagicBookProductChange = true;
        }

        // Version 15 adds ProviderFilePath to photos with no backfill, so existing photos hold
        // NULL.
        if (oldVersion < 15 && newVersion >= 15) {
            // Add "ProviderFilePath" to PHOTO_MODEL
            String alterSql = String.format(" ALTER TABLE %s ADD COLUMN %s %s ", "PHOTO_MODEL", PhotoModelDao.Properties.ProviderFilePath.columnName, "TEXT");
            Logger.INSTANCE.logInfoFormatted(TAG, "Executing sql %s", alterSql);
            db.execSQL(alterSql);

            notifyAboutMagicBookProductChange = true;
        }

        // Version 16 adds IconStyleKind to books, filled by product category, and BackgroundColor
        // to layout templates.
        if (oldVersion < 16 && newVersion >= 16) {

            //
            // Add "IconStyleKind" to BOOK_MODEL
            //
            String alterSql = String.format(" ALTER TABLE %s ADD COLUMN %s %s ", "BOOK_MODEL", BookModelDao.Properties.IconStyleKind.columnName, "INTEGER");
            Logger.INSTANCE.logInfoFormatted(TAG, "Executing sql %s", alterSql);
            // Books whose parameters have one of the five print-type categories get 0, and the
            // next statement gives Book and Calendar books 2. A book whose category is in neither
            // list, or whose BookParamsID matches no parameter row, keeps NULL.
            db.execSQL(alterSql);

            // Update default
            alterSql = String.format(
                    "UPDATE %s SET %s = 0 WHERE %s IN ( SELECT %s FROM %s WHERE %s IN ( %s, %s, %s, %s, %s ) )",
                    "BOOK_MODEL",
                    BookModelDao.Properties.IconStyleKind.columnName,
                    BookModelDao.Properties.BookParamsID.columnName,
                    BookParametersDao.Properties.Id.columnName,
                    "BOOK_PARAMETERS",
                    BookParametersDao.Properties.ProductCategory.columnName,
                    ProductCategory.PhotoPrints.getProductCategory(),
                    ProductCategory.Magnets.getProductCategory(),
                    ProductCategory.Canvases.getProductCategory(),
                    ProductCategory.FramedPrints.getProductCategory(),
                    ProductCategory.PremiumPhotoPrints.getProductCategory());
            Logger.INSTANCE.logInfoFormatted(TAG, "Executing sql %s", alterSql);
            db.execSQL(alterSql);

            // Update book and calendar
            alterSql = String.format(
                    "UPDATE %s SET %s = 2 WHERE %s IN ( SELECT %s FROM %s WHERE %s IN ( %s, %s ) )",
                    "BOOK_MODEL",
                    BookModelDao.Properties.IconStyleKind.columnName,
                    BookModelDao.Properties.BookParamsID.columnName,
                    BookParametersDao.Properties.Id.columnName,
                    "BOOK_PARAMETERS",
                    BookParametersDao.Properties.ProductCategory.columnName,
                    ProductCategory.Book.getProductCategory(),
                    ProductCategory.Calendar.getProductCategory());
            Logger.INSTANCE.logInfoFormatted(TAG, "Executing sql %s", alterSql);
            db.execSQL(alterSql);

            //
            // Add "BackgroundColor" to LAYOUT_TEMPLATE
            //
            alterSql = String.format(" ALTER TABLE %s ADD COLUMN %s %s ", "LAYOUT_TEMPLATE", LayoutTemplateDao.Properties.BackgroundColor.columnName, "INTEGER");
            Logger.INSTANCE.logInfoFormatted(TAG, "Executing sql %s", alterSql);
            db.execSQL(alterSql);

            // Update default
            alterSql = String.format(" UPDATE %s SET %s = -1 ", "LAYOUT_TEMPLATE", LayoutTemplateDao.Properties.BackgroundColor.columnName);
            Logger.INSTANCE.logInfoFormatted(TAG, "Executing sql %s", alterSql);
            // -1 is 0xFFFFFFFF, the same opaque white used for page backgrounds in version 10.
            db.execSQL(alterSql);
        }

        // Version 17 creates the system info table, empty.
        if (oldVersion < 17 && newVersion >= 17) {
            //
            // Create the system info table
            //
            SystemInfoModelDao.createTable(db, true);
        }

        // There is no version 18 block, so crossing 18 changes nothing by itself.
        if (oldVersion < 19 && newVersion >= 19) {
            String sql;

            sql = String.format(" ALTER TABLE %s ADD COLUMN %s %s ", "PHOTO_MODEL", PhotoModelDao.Properties.StockPhoto.columnName, "BOOLEAN");
            Logger.INSTANCE.logInfoFormatted(TAG, "Executing sql %s", sql);
            db.execSQL(sql);

            // Add default value
            sql = String.format(" UPDATE %s SET %s = 0 ", "PHOTO_MODEL", PhotoModelDao.Properties.StockPhoto.columnName);
            // Existing photos are marked as not being stock photos.
            Logger.INSTANCE.logInfoFormatted(TAG, "Executing sql %s", sql);
            db.execSQL(sql);
        }

        // Version 20 adds IsRainbowTheme to pages and sets it to 0 for every existing page.
        if (oldVersion < 20 && newVersion >= 20) {
            String addRainbowThemeSql;
            addRainbowThemeSql = String.format(" ALTER TABLE %s ADD COLUMN %s %s ", "PAGE_MODEL", PageModelDao.Properties.IsRainbowTheme.columnName, "BOOLEAN");
            Logger.INSTANCE.logInfoFormatted(TAG, "Executing sql %s", addRainbowThemeSql);
            db.execSQL(addRainbowThemeSql);

            // Add default value
            addRainbowThemeSql = String.format(" UPDATE %s SET %s = 0 ", "PAGE_MODEL", PageModelDao.Properties.IsRainbowTheme.columnName);
            Logger.INSTANCE.logInfoFormatted(TAG, "Executing sql %s", addRainbowThemeSql);
            db.execSQL(addRainbowThemeSql);

            notifyAboutMagicBookProductChange = true;
        }

        // Version 21 moves placeholder attributes onto page elements: for each new PAGE_ELEMENT
        // column it adds the column and then fills it from the element's placeholder with the
        // correlated subquery pattern of version 9.
        if (oldVersion < 21 && newVersion >= 21) {
            String addColumnSql;

            // The collage table is created empty, and the CollageID column added to PLACEHOLDER
            // below gets no backfill, so existing placeholders hold NULL.
            CollageModelDao.createTable(db, true);

            // Add CollageID to PLACEHOLDER
            addColumnSql = String.format(" ALTER TABLE %s ADD COLUMN %s %s ", "PLACEHOLDER", PlaceholderDao.Properties.CollageID.columnName, "LONG");
            Logger.INSTANCE.logInfoFormatted(TAG, "Executing sql %s", addColumnSql);
            db.execSQL(addColumnSql);

            // Add BackgroundColor to PAGE_ELEMENT
            addColumnSql = String.format(" ALTER TABLE %s ADD COLUMN %s %s ", "PAGE_ELEMENT", PageElementDao.Properties.BackgroundColor.columnName, "INTEGER");
            Logger.INSTANCE.logInfoFormatted(TAG, "Executing sql %s", addColumnSql);
            db.execSQL(addColumnSql);

            String updateSql;

            // BackgroundColor
            updateSql = "UPDATE PAGE_ELEMENT SET " + PageElementDao.Properties.BackgroundColor.columnName +
                    " = (SELECT " + PlaceholderDao.Properties.BackgroundColor.columnName + " FROM PLACEHOLDER AS plc WHERE plc." + PlaceholderDao.Properties.Id.columnName + " = PAGE_ELEMENT." + PageElementDao.Properties.PageElementPlaceholderID.columnName + ")";
            // Every copy in this block follows the same add-then-update order, since an UPDATE
            // naming a column that has not been added yet would fail.
            Logger.INSTANCE.logInfoFormatted(TAG, "Executing sql %s", updateSql);
            db.execSQL(updateSql);

            // Add BorderColor to PAGE_ELEMENT
            addColumnSql = String.format(" ALTER TABLE %s ADD COLUMN %s %s ", "PAGE_ELEMENT", PageElementDao.Properties.BorderColor.columnName, "INTEGER");
            Logger.INSTANCE.logInfoFormatted(TAG, "Executing sql %s", addColumnSql);
            db.execSQL(addColumnSql);

            // BorderColor
            updateSql = "UPDATE PAGE_ELEMENT SET " + PageElementDao.Properties.BorderColor.columnName +
                    " = (SELECT " + PlaceholderDao.Properties.BorderColor.columnName + " FROM PLACEHOLDER AS plc WHERE plc." + PlaceholderDao.Properties.Id.columnName + " = PAGE_ELEMENT." + PageElementDao.Properties.PageElementPlaceholderID.columnName + ")";
            Logger.INSTANCE.logInfoFormatted(TAG, "Executing sql %s", updateSql);
            db.execSQL(updateSql);

            // Add BorderWidth to PAGE_ELEMENT
            addColumnSql = String.format(" ALTER TABLE %s ADD COLUMN %s %s ", "PAGE_ELEMENT", PageElementDao.Properties.BorderWidth.columnName, "FLOAT");
            Logger.INSTANCE.logInfoFormatted(TAG, "Executing sql %s", addColumnSql);
            db.execSQL(addColumnSql);

            // Border Width
            updateSql = "UPDATE PAGE_ELEMENT SET " + PageElementDao.Properties.BorderWidth.columnName +
                    " = (SELECT " + PlaceholderDao.Properties.BorderWidth.columnName + " FROM PLACEHOLDER AS plc WHERE plc." + PlaceholderDao.Properties.Id.columnName + " = PAGE_ELEMENT." + PageElementDao.Properties.PageElementPlaceholderID.columnName + ")";
            Logger.INSTANCE.logInfoFormatted(TAG, "Executing sql %s", updateSql);
            db.execSQL(updateSql);

            // Add OriginalFrame to PAGE_ELEMENT
            addColumnSql = String.format(" ALTER TABLE %s ADD COLUMN %s %s ", "PAGE_ELEMENT", PageElementDao.Properties.OriginalFrame.columnName, "STRING");
            Logger.INSTANCE.logInfoFormatted(TAG, "Executing sql %s", addColumnSql);
            db.execSQL(addColumnSql);

            // OriginalFrame from the placeholder frame
            updateSql = "UPDATE PAGE_ELEMENT SET " + PageElementDao.Properties.OriginalFrame.columnName +
                    " = (SELECT " + PlaceholderDao.Properties.Frame.columnName + " FROM PLACEHOLDER AS plc WHERE plc." + PlaceholderDao.Properties.Id.columnName + " = PAGE_ELEMENT." + PageElementDao.Properties.PageElementPlaceholderID.columnName + ")";
            // OriginalFrame is filled from the placeholder's Frame column, not from a column of
            // the same name.
            Logger.INSTANCE.logInfoFormatted(TAG, "Executing sql %s", updateSql);
            db.execSQL(updateSql);

            // Add "Index" to PAGE_ELEMENT
            addColumnSql = String.format(" ALTER TABLE %s ADD COLUMN \"%s\" %s ", "PAGE_ELEMENT", PageElementDao.Properties.Index.columnName, "INTEGER");
            // Index is quoted in both the ALTER above and the UPDATE below because INDEX is an SQL
            // keyword and cannot serve as a bare column name.
            Logger.INSTANCE.logInfoFormatted(TAG, "Executing sql %s", addColumnSql);
            db.execSQL(addColumnSql);

            // "Index"
            updateSql = "UPDATE PAGE_ELEMENT SET \"" + PageElementDao.Properties.Index.columnName + "\" =" +
                    " (SELECT \"" + PlaceholderDao.Properties.Index.columnName + "\" FROM PLACEHOLDER AS plc WHERE plc." + PlaceholderDao.Properties.Id.columnName + " = PAGE_ELEMENT." + PageElementDao.Properties.PageElementPlaceholderID.columnName + ")";
            Logger.INSTANCE.logInfoFormatted(TAG, "Executing sql %s", updateSql);
            db.execSQL(updateSql);

            // Add "Kind" to PAGE_ELEMENT
            addColumnSql = String.format(" ALTER TABLE %s ADD COLUMN %s %s ", "PAGE_ELEMENT", PageElementDao.Properties.Kind.columnName, "INTEGER");
            Logger.INSTANCE.logInfoFormatted(TAG, "Executing sql %s", addColumnSql);
            db.execSQL(addColumnSql);

            // "Kind"
            updateSql = "UPDATE PAGE_ELEMENT SET " + PageElementDao.Properties.Kind.columnName + " =" +
                    " (SELECT " + PlaceholderDao.Properties.Kind.columnName + " FROM PLACEHOLDER AS plc WHERE plc." + PlaceholderDao.Properties.Id.columnName + " = PAGE_ELEMENT." + PageElementDao.Properties.PageElementPlaceholderID.columnName + ")";
            Logger.INSTANCE.logInfoFormatted(TAG, "Executing sql %s", updateSql);
            db.execSQL(updateSql);

            // Add "ZIndex" to PAGE_ELEMENT
            addColumnSql = String.format(" ALTER TABLE %s ADD COLUMN %s %s ", "PAGE_ELEMENT", PageElementDao.Properties.ZIndex.columnName, "INTEGER");
            Logger.INSTANCE.logInfoFormatted(TAG, "Executing sql %s", addColumnSql);
            db.execSQL(addColumnSql);

            // "ZIndex"
            updateSql = "UPDATE PAGE_ELEMENT SET " + PageElementDao.Properties.ZIndex.columnName + " =" +
                    " (SELECT " + PlaceholderDao.Properties.ZIndex.columnName + " FROM PLACEHOLDER AS plc WHERE plc." + PlaceholderDao.Properties.Id.columnName + " = PAGE_ELEMENT." + PageElementDao.Properties.PageElementPlaceholderID.columnName + ")";
            Logger.INSTANCE.logInfoFormatted(TAG, "Executing sql %s", updateSql);
            db.execSQL(updateSql);

            // Add "IsFixed" to PAGE_ELEMENT
            addColumnSql = String.format(" ALTER TABLE %s ADD COLUMN %s %s ", "PAGE_ELEMENT", PageElementDao.Properties.IsFixed.columnName, "BOOLEAN");
            Logger.INSTANCE.logInfoFormatted(TAG, "Executing sql %s", addColumnSql);
            db.execSQL(addColumnSql);

            // "IsFixed"
            updateSql = "UPDATE PAGE_ELEMENT SET " + PageElementDao.Properties.IsFixed.columnName + " =" +
                    " (SELECT " + PlaceholderDao.Properties.IsFixed.columnName + " FROM PLACEHOLDER AS plc WHERE plc." + PlaceholderDao.Properties.Id.columnName + " = PAGE_ELEMENT." + PageElementDao.Properties.PageElementPlaceholderID.columnName + ")";
            Logger.INSTANCE.logInfoFormatted(TAG, "Executing sql %s", updateSql);
            db.execSQL(updateSql);

            // Add "ImageScaleKind" to PAGE_ELEMENT
            addColumnSql = String.format(" ALTER TABLE %s ADD COLUMN %s %s ", "PAGE_ELEMENT", PageElementDao.Properties.ImageScaleKind.columnName, "INTEGER");
            Logger.INSTANCE.logInfoFormatted(TAG, "Executing sql %s", addColumnSql);
            db.execSQL(addColumnSql);

            // "ImageScaleKind"
            updateSql = "UPDATE PAGE_ELEMENT SET " + PageElementDao.Properties.ImageScaleKind.columnName + " =" +
                    " (SELECT " + PlaceholderDao.Properties.ImageScaleKind.columnName + " FROM PLACEHOLDER AS plc WHERE plc." + PlaceholderDao.Properties.Id.columnName + " = PAGE_ELEMENT." + PageElementDao.Properties.PageElementPlaceholderID.columnName + ")";
            Logger.INSTANCE.logInfoFormatted(TAG, "Executing sql %s", updateSql);
            db.execSQL(updateSql);

            // Add "SupportsTheme" to PAGE_ELEMENT
            addColumnSql = String.format(" ALTER TABLE %s ADD COLUMN %s %s ", "PAGE_ELEMENT", PageElementDao.Properties.SupportsTheme.columnName, "BOOLEAN");
            Logger.INSTANCE.logInfoFormatted(TAG, "Executing sql %s", addColumnSql);
            db.execSQL(addColumnSql);

            // "SupportsTheme"
            updateSql = "UPDATE PAGE_ELEMENT SET " + PageElementDao.Properties.SupportsTheme.columnName + " =" +
                    " (SELECT " + PlaceholderDao.Properties.SupportsTheme.columnName + " FROM PLACEHOLDER AS plc WHERE plc." + PlaceholderDao.Properties.Id.columnName + " = PAGE_ELEMENT." + PageElementDao.Properties.PageElementPlaceholderID.columnName + ")";
            Logger.INSTANCE.logInfoFormatted(TAG, "Executing sql %s", updateSql);
            db.execSQL(updateSql);

            // Page elements now hold their own copies of these values; the PLACEHOLDER columns
            // they came from are left in place.
            notifyAboutMagicBookProductChange = true;
        }

        // Version 22 removes five columns from BOOK_PARAMETERS by rebuilding the table, then adds
        // frame and mount columns to BOOK_MODEL.
        if (oldVersion < 22 && newVersion >= 22) {

            // Read from the live table, so the copy list matches whatever columns this database
            // has after the blocks that ran before.
            List<String> bookParametersColumnToKeep = getTableColumns(db, "BOOK_PARAMETERS");

            String[] columnNamesRemove = {
                    "PADDING_LEFT",
                    "PADDING_TOP",
                    "PADDING_RIGHT",
                    "PADDING_BOTTOM",
                    "PREVIEW_URL",
            };

            // removeAll drops every occurrence of each listed name; a name the table does not have
            // is simply ignored.
            bookParametersColumnToKeep.removeAll(Arrays.asList(columnNamesRemove));
            // Example: table columns A, PADDING_LEFT, B leave the list [A, B], joined to "A,B" for
            // both sides of the INSERT ... SELECT.
            String columns = TextUtils.join(",", bookParametersColumnToKeep);

            // Rename, recreate, copy, drop: the old rows stay under BOOK_PARAMETERS_old until the
            // INSERT has copied them into the new table. Every kept name must also exist in the
            // recreated table, or the INSERT fails.
            String alterSql = "ALTER TABLE BOOK_PARAMETERS RENAME TO BOOK_PARAMETERS_old;";
            db.execSQL(alterSql);

            // The original name is free after the rename, so this creates a new table; its columns
            // that are not in the copy list are left NULL or at their declared defaults.
            BookParametersDao.createTable(db, true);

            String sql = "INSERT INTO BOOK_PARAMETERS ( " + columns + " ) " +
                    "SELECT " + columns + " FROM BOOK_PARAMETERS_old;";
            db.execSQL(sql);

            // Dropped only once the copy has succeeded.
            sql = "DROP TABLE BOOK_PARAMETERS_old;";
            db.execSQL(sql);

            // Add book frame properties:
            String addColumnSql;

            // Frame Width
            addColumnSql = String.format(" ALTER TABLE %s ADD COLUMN %s %s ", "BOOK_MODEL", BookModelDao.Properties.FrameWidth.columnName, "INTEGER");
            Logger.INSTANCE.logInfoFormatted(TAG, "Executing sql %s", addColumnSql);
            db.execSQL(addColumnSql);

            // Frame Colour
            addColumnSql = String.format(" ALTER TABLE %s ADD COLUMN %s %s ", "BOOK_MODEL", BookModelDao.Properties.FrameColour.columnName, "INTEGER");
            Logger.INSTANCE.logInfoFormatted(TAG, "Executing sql %s", addColumnSql);
            db.execSQL(addColumnSql);

            // Mount Width
            addColumnSql = String.format(" ALTER TABLE %s ADD COLUMN %s %s ", "BOOK_MODEL", BookModelDao.Properties.MountWidth.columnName, "INTEGER");
            Logger.INSTANCE.logInfoFormatted(TAG, "Executing sql %s", addColumnSql);
            db.execSQL(addColumnSql);

            // Mount Color
            addColumnSql = String.format(" ALTER TABLE %s ADD COLUMN %s %s ", "BOOK_MODEL", BookModelDao.Properties.MountColor.columnName, "INTEGER");
            Logger.INSTANCE.logInfoFormatted(TAG, "Executing sql %s", addColumnSql);
            db.execSQL(addColumnSql);

            notifyAboutMagicBookProductChange = true;
        }

        // Version 23 adds a per-page quantity and a product category list on themes.
        if (oldVersion < 23 && newVersion >= 23) {
            // Add "PAGE_MODEL.Quantity" property:
            String addColumnSql = String.format(" ALTER TABLE %s ADD COLUMN %s %s ", "PAGE_MODEL", PageModelDao.Properties.Quantity.columnName, "INTEGER");
            Logger.INSTANCE.logInfoFormatted(TAG, "Executing sql %s", addColumnSql);
            db.execSQL(addColumnSql);

            // Set default value:
            String updateSql = String.format(" UPDATE %s SET %s = 1 ", "PAGE_MODEL", PageModelDao.Properties.Quantity.columnName);
            Logger.INSTANCE.logInfoFormatted(TAG, "Executing sql %s", updateSql);
            // Every existing page gets quantity 1.
            db.execSQL(updateSql);

            // Add "THEME.CommaSeparatedProductCategories"

            if (oldVersion >= 10) {
                // Skipped when oldVersion is below 10, because for those databases the THEME table
                // was created by ThemeDao.createTable in the version 10 block of this same run.
                addColumnSql = String.format(
                        " ALTER TABLE %s ADD COLUMN %s %s ",
                        "THEME",
                        ThemeDao.Properties.CommaSeparatedProductCategories.columnName,
                        "STRING");
                Logger.INSTANCE.logInfoFormatted(TAG, "Executing sql %s", addColumnSql);
                // Any exception from this ALTER is logged and swallowed, so the rest of the
                // upgrade carries on.
                try {
                    db.execSQL(addColumnSql);
                } catch (Exception e) {
                    Logger.INSTANCE.logError(TAG, e.getMessage(), e);
                }
            }

            notifyAboutMagicBookProductChange = true;
        }

        // Version 24 changes no table; it only sets the product change flag.
        if (oldVersion < 24 && newVersion >= 24) {
            notifyAboutMagicBookProductChange = true;
        }

        // Version 25 adds two book flags and sets both to 0 for every existing book in one UPDATE.
        if (oldVersion < 25 && newVersion >= 25) {

            notifyAboutMagicBookProductChange = true;

            //
            // Add "IsMagicBook" to BOOK_MODEL
            //
            String alterSql = String.format(" ALTER TABLE %s ADD COLUMN %s %s ", "BOOK_MODEL", BookModelDao.Properties.IsMagicBook.columnName, "BOOLEAN");
            Logger.INSTANCE.logInfoFormatted(TAG, "Executing sql %s", alterSql);
            db.execSQL(alterSql);

            //
            // Add "IsTemporary" to BOOK_MODEL
            //
            alterSql = String.format(" ALTER TABLE %s ADD COLUMN %s %s ", "BOOK_MODEL", BookModelDao.Properties.IsTemporary.columnName, "BOOLEAN");
            Logger.INSTANCE.logInfoFormatted(TAG, "Executing sql %s", alterSql);
            db.execSQL(alterSql);

            //
            // Set IsMagicBook and IsTemporary default value to 0
            //
            alterSql = String.format(" UPDATE %s SET %s = 0, %s = 0 ", "BOOK_MODEL", BookModelDao.Properties.IsMagicBook.columnName, BookModelDao.Properties.IsTemporary.columnName);
            Logger.INSTANCE.logInfoFormatted(TAG, "Executing sql %s", alterSql);
            db.execSQL(alterSql);
        }

        // Version 26 adds SelectedAddOnsIds to books with no backfill.
        if (oldVersion < 26 && newVersion >= 26) {
            // add "SelectedAddOnsIds" column
            String sql = String.format(" ALTER TABLE %s ADD COLUMN %s %s ",
                    "BOOK_MODEL",
                    BookModelDao.Properties.SelectedAddOnsIds.columnName,
                    "STRING"
            );
            Logger.INSTANCE.logInfoFormatted(TAG, "Executing sql %s", sql);
            db.execSQL(sql);

            notifyAboutMagicBookProductChange = true;
        }

        // Version 27 merges PLACEHOLDER rows that share a PLACEHOLDER_GUID into the row with the
        // highest _id and points page elements at that surviving row.
        if (oldVersion < 27 && newVersion >= 27) {
            // Removes any table of this name first so the CREATE TABLE ... AS below does not fail
            // on an existing one.
            String dropTempTableSql = "drop table if exists [TMP_PLACEHOLDER]";

            Logger.INSTANCE.logInfoFormatted(TAG, "Executing sql %s", dropTempTableSql);
            db.execSQL(dropTempTableSql);

            // Records the _id and GUID of each placeholder that at least one page element
            // references; the GROUP BY lists each referenced id once. This has to come before the
            // delete, because afterwards the removed rows and their GUIDs are gone and their
            // elements could not be mapped.
            String createTempTableSql = "create table [TMP_PLACEHOLDER] as " +
                    "select " +
                    "a.[_id] as _id, " +
                    "a.[PLACEHOLDER_GUID] as PLACEHOLDER_GUID " +
                    "from ( " +
                    "select  b.[_id], b.[PLACEHOLDER_GUID] from ( " +
                    "select [PAGE_ELEMENT_PLACEHOLDER_ID] from [PAGE_ELEMENT] as a group by a.[PAGE_ELEMENT_PLACEHOLDER_ID] " +
                    ") as a inner join [PLACEHOLDER] as b on a.[PAGE_ELEMENT_PLACEHOLDER_ID] = b._id " +
                    ") as a";
            Logger.INSTANCE.logInfoFormatted(TAG, "Executing sql %s", createTempTableSql);
            db.execSQL(createTempTableSql);

            // For each GUID held by more than one row, every row except the one with MAX(_id) is
            // deleted. Example: rows 5, 9 and 12 share a GUID, so 5 and 9 are deleted and 12
            // stays; a GUID held by a single row is untouched.
            String deleteSql = "delete from [PLACEHOLDER] where _id in ( select a._id from [PLACEHOLDER] as a inner join ( select * from ( select [PLACEHOLDER_GUID], count(*) as GRP_CNT, MAX(_id) as PLCID from [PLACEHOLDER] group by [PLACEHOLDER_GUID] ) where GRP_CNT > 1 ) as b on a.[PLACEHOLDER_GUID] = b.[PLACEHOLDER_GUID] and a._id != b.PLCID )";
            Logger.INSTANCE.logInfoFormatted(TAG, "Executing sql %s", deleteSql);
            db.execSQL(deleteSql);

            // Each element looks up its old placeholder id in TMP_PLACEHOLDER, takes that GUID and
            // finds the remaining PLACEHOLDER row with it. In the example above an element
            // pointing to 5 or 9 now points to 12, and one already pointing to 12 keeps it. An
            // element whose id is not in TMP_PLACEHOLDER gets NULL.
            String updateSql = "update [PAGE_ELEMENT] set [PAGE_ELEMENT_PLACEHOLDER_ID] = ( select b.[_id] from [TMP_PLACEHOLDER] as a inner join [PLACEHOLDER] as b on a.[PLACEHOLDER_GUID] = b.[PLACEHOLDER_GUID] where a.[_id] = [PAGE_ELEMENT].[PAGE_ELEMENT_PLACEHOLDER_ID] )";
            Logger.INSTANCE.logInfoFormatted(TAG, "Executing sql %s", updateSql);
            db.execSQL(updateSql);

            // A plain index on PLACEHOLDER_GUID, created after the duplicate rows are gone.
            String createIndexSql = "CREATE INDEX IF NOT EXISTS IX_PLACEHOLDER_GUID_UNIQUE ON PLACEHOLDER (\"PLACEHOLDER_GUID\");";
            db.execSQL(createIndexSql);

            // The helper table is dropped once the mapping has been applied.
            dropTempTableSql = "drop table if exists [TMP_PLACEHOLDER]";

            Logger.INSTANCE.logInfoFormatted(TAG, "Executing sql %s", dropTempTableSql);
            db.execSQL(dropTempTableSql);

            notifyAboutMagicBookProductChange = true;
        }

        // Version 28 adds text color and underline columns to page elements and text parameters
        // and ThemeId to layout templates; only IsUnderlined gets a backfill.
        if (oldVersion < 28 && newVersion >= 28) {
            String addColumnSql;

            addColumnSql = String.format(" ALTER TABLE %s ADD COLUMN %s %s ", "PAGE_ELEMENT", PageElementDao.Properties.TextColor.columnName, "INTEGER");
            Logger.INSTANCE.logInfoFormatted(TAG, "Executing sql %s", addColumnSql);
            db.execSQL(addColumnSql);

            addColumnSql = String.format(" ALTER TABLE %s ADD COLUMN %s %s ", "PAGE_ELEMENT", PageElementDao.Properties.TextUnderlined.columnName, "INTEGER");
            Logger.INSTANCE.logInfoFormatted(TAG, "Executing sql %s", addColumnSql);
            db.execSQL(addColumnSql);

            addColumnSql = String.format(" ALTER TABLE %s ADD COLUMN %s %s ", "TEXT_PARAMETERS", TextParametersDao.Properties.IsUnderlined.columnName, "INTEGER");
            Logger.INSTANCE.logInfoFormatted(TAG, "Executing sql %s", addColumnSql);
            db.execSQL(addColumnSql);

            String updateSql;

            updateSql = "UPDATE TEXT_PARAMETERS SET " + TextParametersDao.Properties.IsUnderlined.columnName + " = 0 ";
            Logger.INSTANCE.logInfoFormatted(TAG, "Executing sql %s", updateSql);
            db.execSQL(updateSql);

            addColumnSql = String.format(" ALTER TABLE %s ADD COLUMN %s %s ", "LAYOUT_TEMPLATE", LayoutTemplateDao.Properties.ThemeId.columnName, "STRING");
            Logger.INSTANCE.logInfoFormatted(TAG, "Executing sql %s", addColumnSql);
            db.execSQL(addColumnSql);

            notifyAboutMagicBookProductChange = true;
        }

        // Version 29 creates the sticker category, item and model tables.
        if (oldVersion < 29 && newVersion >= 29) {
            StickerCategoryDao.createTable(db, true);
            StickerItemDao.createTable(db, true);
            StickerModelDao.createTable(db, true);

            notifyAboutMagicBookProductChange = true;
        }

        // Version 30 adds IsPrintable, defaulting to 1, to placeholders and page elements through
        // addColumnWithDefault.
        if (oldVersion < 30 && newVersion >= 30) {

            // add column IsPrintable to PLACEHOLDER
            addColumnWithDefault(
                    db,
                    "PLACEHOLDER",
                    PlaceholderDao.Properties.IsPrintable.columnName,
                    "BOOLEAN",
                    "1");

            // add column IsPrintable to PAGE_ELEMENT
            addColumnWithDefault(
                    db,
                    "PAGE_ELEMENT",
                    PageElementDao.Properties.IsPrintable.columnName,
                    "BOOLEAN",
                    "1");

            // add columns only to stickers models if user upgraded only to this version (from 29)
            // because otherwise the sticker createTable() calls above create all table columns
            if (oldVersion == 29) {
                // A failure while adding the sticker columns is logged and the upgrade continues.
                try {
                    // add column IsPrintable to STICKER_ITEM
                    addColumnWithDefault(
                            db,
                            "STICKER_ITEM",
                            StickerItemDao.Properties.IsPrintable.columnName,
                            "BOOLEAN",
                            "1");

                    // add column IsPrintable to STICKER_MODEL
                    addColumnWithDefault(
                            db,
                            "STICKER_MODEL",
                            StickerModelDao.Properties.IsPrintable.columnName,
                            "BOOLEAN",
                            "1");
                } catch (Exception ex) {
                    Logger.INSTANCE.logError(TAG, ex.getMessage(), ex);
                }
            }

            notifyAboutMagicBookProductChange = true;
        }

        // Version 31 marks every existing location as active.
        if (oldVersion < 31 && newVersion >= 31) {
            // add column IsActive to LOCATION_MODEL
            addColumnWithDefault(
                    db,
                    "LOCATION_MODEL",
                    LocationModelDao.Properties.IsActive.columnName,
                    "BOOLEAN",
                    "1");

            notifyAboutMagicBookProductChange = true;
        }

        // Version 32 rebuilds BOOK_MODEL without TRAVEL_BOOK_TEMPLATE_ID and, when the target is
        // below 40, ORDER_MODEL without USE_PIGGY_BANK_DISCOUNT, both with the rename, recreate,
        // copy and drop sequence of version 22.
        if (oldVersion < 32 && newVersion >= 32) {

            {
                List<String> bookModelColumnToKeep = getTableColumns(db, "BOOK_MODEL");
                // List.remove drops only the first match and does nothing when the column is
                // absent, so the rebuild still runs on a table that lacks it.
                bookModelColumnToKeep.remove("TRAVEL_BOOK_TEMPLATE_ID");

                String columns = TextUtils.join(",", bookModelColumnToKeep);

                String alterSql = "ALTER TABLE " + "BOOK_MODEL" + " RENAME TO " + "BOOK_MODEL" + "_old" + ";";
                db.execSQL(alterSql);

                // BOOK_MODEL is recreated through BookModelDao here, which is why the version 39
                // and 40 blocks add their BOOK_MODEL columns only when oldVersion is 32 or more,
                // that is when this rebuild did not run in the same upgrade.
                BookModelDao.createTable(db, true);

                // Copies only the columns read from the old BOOK_MODEL; a column of the recreated
                // table that the old one lacked is not listed and stays NULL or at its declared
                // default.
                String sql = "INSERT INTO BOOK_MODEL ( " + columns + " ) " +
                        "SELECT " + columns + " FROM BOOK_MODEL_old;";
                db.execSQL(sql);

                sql = "DROP TABLE " + "BOOK_MODEL" + "_old" + ";";
                db.execSQL(sql);


                //version 40 adds the same ORDER_MODEL modification
                if (newVersion < 40) {

                    // A target of 40 or more skips this rebuild because the version 40 block
                    // rebuilds ORDER_MODEL with a fixed column list that leaves this column out
                    // anyway.
                    List<String> orderModelColumnToKeep = getTableColumns(db, "ORDER_MODEL");
                    orderModelColumnToKeep.remove("USE_PIGGY_BANK_DISCOUNT");

                    columns = TextUtils.join(",", orderModelColumnToKeep);

                    alterSql = "ALTER TABLE " + "ORDER_MODEL" + " RENAME TO " + "ORDER_MODEL" + "_old" + ";";
                    db.execSQL(alterSql);

                    OrderModelDao.createTable(db, true);

                    sql = "INSERT INTO ORDER_MODEL ( " + columns + " ) " +
                            "SELECT " + columns + " FROM ORDER_MODEL_old;";
                    db.execSQL(sql);

                    sql = "DROP TABLE " + "ORDER_MODEL" + "_old" + ";";
                    db.execSQL(sql);
                }
            }

            notifyAboutMagicBookProductChange = true;
        }

        // Version 33 fills the new page column through PageModelLayoutModelID; pages with no
        // matching template get NULL.
        if (oldVersion < 33 && newVersion >= 33) {
            String addSupportsThemeSql;
            // Add "SupportsTheme" to PAGE_MODEL, taken from the page's layout template
            addSupportsThemeSql = String.format(" ALTER TABLE %s ADD COLUMN %s %s ", "PAGE_MODEL", PageModelDao.Properties.SupportsTheme.columnName, "BOOLEAN");
            Logger.INSTANCE.logInfoFormatted(TAG, "Executing sql %s", addSupportsThemeSql);
            db.execSQL(addSupportsThemeSql);

            addSupportsThemeSql = String.format("UPDATE %s SET %s = ( SELECT %s FROM %s AS psm WHERE psm.%s = %s.%s )",
                    "PAGE_MODEL",
                    PageModelDao.Properties.SupportsTheme.columnName,
                    LayoutTemplateDao.Properties.SupportsTheme.columnName,
                    "LAYOUT_TEMPLATE",
                    LayoutTemplateDao.Properties.Id.columnName,
                    "PAGE_MODEL",
                    PageModelDao.Properties.PageModelLayoutModelID.columnName);
            Logger.INSTANCE.logInfoFormatted(TAG, "Executing sql %s", addSupportsThemeSql);
            db.execSQL(addSupportsThemeSql);

            notifyAboutMagicBookProductChange = true;
        }

        // Version 34 adds ProviderId to photos and sets it to an empty string rather than NULL.
        if (oldVersion < 34 && newVersion >= 34) {
            // Add "ProviderId" to PHOTO_MODEL
            String alterSql = String.format(" ALTER TABLE %s ADD COLUMN %s %s ", "PHOTO_MODEL", PhotoModelDao.Properties.ProviderId.columnName, "TEXT");
            Logger.INSTANCE.logInfoFormatted(TAG, "Executing sql %s", alterSql);
            db.execSQL(alterSql);

            // Update default
            alterSql = String.format(" UPDATE %s SET %s = '' ", "PHOTO_MODEL", PhotoModelDao.Properties.ProviderId.columnName);
            Logger.INSTANCE.logInfoFormatted(TAG, "Executing sql %s", alterSql);
            db.execSQL(alterSql);
        }

        // Version 35 changes no table; it only marks the first launch as complete in
        // ApplicationContext.
        if (oldVersion < 35 && newVersion >= 35) {
            ApplicationContext.getInstance().markFirstLaunchComplete();
        }

        // Versions 36 and 37 add the ImageTransform column without a backfill and the
        // TextSettingsDao table, respectively.
        if (oldVersion < 36 && newVersion >= 36) {
            String alterSql = "ALTER TABLE PAGE_ELEMENT ADD COLUMN " + PageElementDao.Properties.ImageTransform.columnName + " TEXT ";
            db.execSQL(alterSql);
        }

        if (oldVersion < 37 && newVersion >= 37) {
            TextSettingsDao.createTable(db, true);
        }

        // Set only by version 38 and read after the last block to mark the user as logged out.
        boolean userShouldBeLoggedOut = false;
        // Version 38 creates the external images table and shifts PAGE_MODEL type values down by
        // one.
        if (oldVersion < 38 && newVersion >= 38) {
            ExternalImagesModelDao.createTable(db, true);

            // shift the page type values down by one: 1 -> 0, 2 -> 1, 3 -> 2

            // 1 -> 0
            {
                // The three UPDATEs must run in this order, lowest value first. Running 3 to 2
                // before 2 to 1 would move a type 3 page down twice, 3 to 2 and then 2 to 1. In
                // this order a type 3 page ends at 2 and a type 1 page at 0.
                String sql = String.format(" UPDATE %s SET %s = 0 WHERE %s = 1 ",
                        "PAGE_MODEL",
                        PageModelDao.Properties.Type.columnName,
                        PageModelDao.Properties.Type.columnName
                );
                Logger.INSTANCE.logInfoFormatted(TAG, "Executing sql %s", sql);
                db.execSQL(sql);
            }

            // 2 -> 1
            {
                String sql = String.format(" UPDATE %s SET %s = 1 WHERE %s = 2 ",
                        "PAGE_MODEL",
                        PageModelDao.Properties.Type.columnName,
                        PageModelDao.Properties.Type.columnName
                );
                Logger.INSTANCE.logInfoFormatted(TAG, "Executing sql %s", sql);
                db.execSQL(sql);
            }

            // 3 -> 2
            {
                String sql = String.format(" UPDATE %s SET %s = 2 WHERE %s = 3 ",
                        "PAGE_MODEL",
                        PageModelDao.Properties.Type.columnName,
                        PageModelDao.Properties.Type.columnName
                );
                Logger.INSTANCE.logInfoFormatted(TAG, "Executing sql %s", sql);
                db.execSQL(sql);
            }

            // Read at the end of onUpgrade to set the user as logged out in preferences.
            userShouldBeLoggedOut = true;
        }

        // Version 39 adds Sku to BOOK_MODEL only for databases already at 32 or later; older ones
        // had BOOK_MODEL recreated through BookModelDao.createTable by the version 32 block of
        // this same run.
        if (oldVersion >= 32 && oldVersion < 39 && newVersion >= 39)
        {
            String addColumnSql = String.format(" ALTER TABLE %s ADD COLUMN %s %s ",
                    "BOOK_MODEL",
                    BookModelDao.Properties.Sku.columnName,
                    "INTEGER"
            );
            Logger.INSTANCE.logInfoFormatted(TAG, "Executing sql %s", addColumnSql);
            db.execSQL(addColumnSql);
        }

        // Version 40 reshapes ORDER_MODEL: it adds and fills Status and BasketId, moves the active
        // order's print id, promo code and address into the repositories, and then rebuilds the
        // table keeping only nine columns. Every read of the old columns has to happen before that
        // rebuild, which discards them.
        if (oldVersion < 40 && newVersion >= 40) {

            String sql;
            Logger.INSTANCE.logInfo(TAG, "Creating table PrintCreationsModel ");

            PrintCreationsModelDao.createTable(db, true);

            //move field to ORDER_MODEL from PrintPointer:
            sql = String.format(" ALTER TABLE %s ADD COLUMN %s %s ",
                    "ORDER_MODEL",
                    OrderModelDao.Properties.Status.columnName,
                    "INT"
            );
            Logger.INSTANCE.logInfoFormatted(TAG, "Executing sql %s", sql);
            db.execSQL(sql);

            // Status starts at 0 for every order and the next statement raises completed orders to
            // 2, so the two must run in this order; orders not completed end at 0.
            sql = String.format("UPDATE %s SET %s = 0",
                    "ORDER_MODEL",
                    OrderModelDao.Properties.Status.columnName,
                    OrderModelDao.Properties.Id.columnName
            );
            Logger.INSTANCE.logInfoFormatted(TAG, "Executing sql %s", sql);
            db.execSQL(sql);

            sql = String.format("UPDATE %s SET %s = 2 WHERE IS_COMPLETED = 1",
                    "ORDER_MODEL",
                    OrderModelDao.Properties.Status.columnName,
                    OrderModelDao.Properties.Id.columnName

            );
            Logger.INSTANCE.logInfoFormatted(TAG, "Executing sql %s", sql);
            db.execSQL(sql);

            //create new column
            sql = String.format(" ALTER TABLE %s ADD COLUMN %s %s ",
                    "ORDER_MODEL",
                    OrderModelDao.Properties.BasketId.columnName,
                    "TEXT"
            );
            Logger.INSTANCE.logInfoFormatted(TAG, "Executing sql %s", sql);
            db.execSQL(sql);

            //move clientOrderId from Book to Order Model:
            sql = String.format("UPDATE %s SET %s = ( SELECT %s FROM %s AS bm WHERE bm.%s = %s.%s )",
                    "ORDER_MODEL",
                    OrderModelDao.Properties.BasketId.columnName,
                    BookModelDao.Properties.ClientOrderId.columnName,
                    "BOOK_MODEL",
                    BookModelDao.Properties.Id.columnName,
                    "ORDER_MODEL",
                    OrderModelDao.Properties.OrderModelBookModelID.columnName);
            // Each order takes ClientOrderId from the BOOK_MODEL row named by its
            // OrderModelBookModelID, with bm standing for BOOK_MODEL; an order with no matching
            // book gets NULL.
            Logger.INSTANCE.logInfoFormatted(TAG, "Executing sql %s", sql);
            db.execSQL(sql);

            //move properties from the active order to the repositories
            sql = String.format("SELECT %s, %s FROM %s AS psm WHERE IS_ACTIVE = 1",
                    OrderModelDao.Properties.OrderModelBookModelID.columnName,
                    "PROMO_CODE",
                    "ORDER_MODEL");
            Logger.INSTANCE.logInfoFormatted(TAG, "Executing sql %s", sql);
            // For each active order, the linked book id becomes the active print id and the
            // PROMO_CODE value, with NULL turned into "", is passed to
            // purchaseRepo.consumePurchase. With several active orders the last row read decides
            // the active print id.
            Cursor cursor = db.rawQuery(sql, null);

            if (cursor.moveToFirst()) {
                do {
                    int indexprinltId = cursor.getColumnIndex(OrderModelDao.Properties.OrderModelBookModelID.columnName);
                    int indexTrackId = cursor.getColumnIndex("PROMO_CODE");

                    long printId = cursor.getLong(indexprinltId);
                    String trackId = cursor.getString(indexTrackId);

                    preferencesRepository.setActivePrintId(printId);

                    if(trackId == null) {
                        trackId = "";
                    }
                    purchaseRepo.consumePurchase(trackId);

                    Logger.INSTANCE.logInfoFormatted(TAG, "Set active print ID: %d", printId);

                } while (cursor.moveToNext());
            }

            if (!cursor.isClosed()) {
                cursor.close();
            }

            //move addresses from Orders to repo
            String fiedlsImp = "ADDRESS1, ADDRESS2, CITY, POST_CODE, RECIPIENT_NAME, COUNTRY_ID";

            // The address is taken from the active order first.
            sql = String.format("SELECT %s FROM %s AS psm WHERE IS_ACTIVE = 1", fiedlsImp, "ORDER_MODEL");

            boolean isActiveOrderAddrCopySucceeded = copyAddressesToRepo(db, sql, addressRepo);
            // copyAddressesToRepo returns false only when no active order row exists; the address
            // of the completed order with the greatest OrderDate is then used instead. If that
            // query also yields nothing, the address repository is left as it was.
            if (!isActiveOrderAddrCopySucceeded) {
                //copy addresses of last completed order
                sql = String.format("SELECT %s FROM %s AS psm WHERE IS_COMPLETED = 1 ORDER BY %s DESC LIMIT 1", fiedlsImp, "ORDER_MODEL", OrderModelDao.Properties.OrderDate.columnName);
                copyAddressesToRepo(db, sql, addressRepo);
            }

            //cut not needed columns
            final String[] orderModelColumnToKeep = {
                    OrderModelDao.Properties.Id.columnName,
                    OrderModelDao.Properties.OrderID.columnName,
                    OrderModelDao.Properties.Quantity.columnName,
                    OrderModelDao.Properties.ShippingMethodID.columnName,
                    OrderModelDao.Properties.Locale.columnName,
                    OrderModelDao.Properties.OrderDate.columnName,
                    OrderModelDao.Properties.Status.columnName,
                    OrderModelDao.Properties.BasketId.columnName,
                    OrderModelDao.Properties.OrderModelBookModelID.columnName
            };

            String columns = TextUtils.join(",", Arrays.asList(orderModelColumnToKeep));

            // Same rename, recreate, copy and drop sequence as version 22; all nine names must
            // exist in both the old table and the recreated one, or the INSERT fails.
            sql = "ALTER TABLE ORDER_MODEL RENAME TO ORDER_MODEL_old;";
            db.execSQL(sql);

            OrderModelDao.createTable(db, true);

            sql = "INSERT INTO ORDER_MODEL ( " + columns + " ) " +
                    "SELECT " + columns + " FROM ORDER_MODEL_old;";
            db.execSQL(sql);

            sql = "DROP TABLE ORDER_MODEL_old;";
            db.execSQL(sql);

            //add new field
            if (oldVersion >= 32) {
                // Only when the version 32 rebuild did not run in this upgrade; the empty-string
                // default keeps its quotes because addColumnWithDefault splices it into the SQL as
                // written.
                addColumnWithDefault(db, "BOOK_MODEL", BookModelDao.Properties.Description.columnName, "TEXT", "''");
            }
        }

        // Version 41 creates TRACKING_CONFIG_MODEL from raw SQL instead of a DAO createTable call,
        // plus indexes on TRACKING_ID and TRACKING_TYPE; IF NOT EXISTS on each statement leaves an
        // existing table or index in place.
        if (oldVersion < 41 && newVersion >= 41) {
            String sql;
            Logger.INSTANCE.logInfo(TAG, "Creating table TrackingConfigModel ");

            sql = "CREATE TABLE IF NOT EXISTS \"TRACKING_CONFIG_MODEL\" (\"_id\" INTEGER PRIMARY KEY ,\"TRACKING_ID\" TEXT,\"TRACKING_NAME\" TEXT,\"TRACKING_TYPE\" INTEGER);";
            db.execSQL(sql);

            sql = "CREATE INDEX IF NOT EXISTS IDX_TRACKING_CONFIG_MODEL_TRACKING_ID ON TRACKING_CONFIG_MODEL (\"TRACKING_ID\");";
            db.execSQL(sql);

            sql = "CREATE INDEX IF NOT EXISTS IDX_TRACKING_CONFIG_MODEL_TRACKING_TYPE ON TRACKING_CONFIG_MODEL (\"TRACKING_TYPE\");";
            db.execSQL(sql);
        }

        // Version 42 creates the address table through AddressModelDao.
        if (oldVersion < 42 && newVersion >= 42) {
            Logger.INSTANCE.logInfo(TAG, "Creating table ADDRESS_DATA ");
            AddressModelDao.createTable(db, true);
        }

        // Version 43 changes no table; it resets the values held by emarsysConfigRepo to empty
        // strings and a contact field id of -1.
        if (oldVersion < 43 && newVersion >= 43) {
            // clear emarsys config
            emarsysConfigRepo.setAppCode("");
            emarsysConfigRepo.setContactFieldId(-1);
            emarsysConfigRepo.setPushToken("");
            emarsysConfigRepo.setContactFieldValue("");
        }

        // Version 44 indexes PRINT_CREATIONS_MODEL by CREATION_UUID and sets the first app start
        // and first login flags in emarsysConfigRepo back to true.
        if (oldVersion < 44 && newVersion >= 44) {
            String sql;
            Logger.INSTANCE.logInfo(TAG, "Creating index IDX_PRINT_CREATIONS_MODEL_CREATION_ID ");

            sql = "CREATE INDEX IF NOT EXISTS IDX_PRINT_CREATIONS_MODEL_CREATION_ID ON PRINT_CREATIONS_MODEL (\"CREATION_UUID\");";
            db.execSQL(sql);
            emarsysConfigRepo.setFirstAppStart(true);
            emarsysConfigRepo.setFirstLogin(true);
        }

        // Version 45 changes no table here; it only asks calvinProvider to delete its cache
        // database.
        if (oldVersion < 45 && newVersion >= 45) {
            calvinProvider.deleteCacheDatabase();
        }

        //
        // Report the upgraded versions
        //
        ApplicationContext.getInstance().onDatabaseUpgraded(oldVersion, newVersion);

        //
        // Mark the inactive layouts migration as pending
        //
        ApplicationContext.getInstance().setInactiveLayoutsMigrationPending(shouldMigrateInactiveLayouts);

        //
        // Detect faces in all photos
        //
        preferencesRepository.setFaceDetectAllPhotos(doFaceDetectAllPhotos);

        //
        // Log the user out
        //
        if (userShouldBeLoggedOut) {
            // Runs only when version 38 was crossed.
            preferencesRepository.setUserLoggedIn(false);
        }

        //
        // Save the uuid replacements
        //
        if (shouldMigrateInactiveLayouts) {
            // Saved only when version 10 or 11 ran; otherwise the map, cleared at the start, is
            // not handed over.
            ApplicationContext.getInstance().saveInactiveLayoutsMigrationMapping(uuidReplacements);
        }

        //
        // Notify that the MagicBook product has changed
        //
        if (notifyAboutMagicBookProductChange) {
            // Called with 0 when any block set the product change flag, which every block from 8
            // to 33 sets except 16, 17 and 19, and none from 34 on.
            ApplicationContext.getInstance().saveVersionInfo(0);
        }

        // Elapsed milliseconds between the start of onUpgrade and this point, sent as "Time
        // Taken".
        final long timePost = System.currentTimeMillis();
        // Sent only when every step above returned normally; an exception from any execSQL leaves
        // the migration without a completion event.
        EventLogger.trackWithProperties("Flow: DB Migration Completed", new EventProperty("From DB Version", oldVersion), new EventProperty("To DB Version", newVersion), new EventProperty("Time Taken", (timePost - timePre)));
    }
}
