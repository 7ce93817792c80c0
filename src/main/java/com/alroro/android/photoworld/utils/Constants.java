/*
 * Gathers fixed values shared across the app: page, image and sticker scales and limits, date
 * patterns, form field lengths, locale and country codes, intent and notification keys, config
 * file paths, and a large block of analytics event, screen, property and value texts. It holds no
 * behavior, and every member is a public static field that other classes read directly. Most are
 * static final Strings or ints with literal initializers, which Java copies into each calling
 * class at compile time, so editing one means recompiling its callers too. The two store link
 * strings and the two patterns are instead built when the class first initializes.
 */
package com.alroro.android.photoworld.utils;

import java.util.regex.Pattern;

/**
 * General constants
 */
public class Constants {

    public static final String EMPTY_THEME_ID = "00000000-0000-0000-0000-000000000000";

    public static final String DEFAULT_THEME_NAME = "purewhite";

    /**
     * Shown in place of a price string; it contains no digits, so if this text ever reached
     * Double.parseDouble or a similar number parser, that call would throw NumberFormatException.
     */
    public static final String NOT_LOADED_PRICE = "--.--";

    public static final int GB =  1024;

    /**
     * A float multiplier of 0.2: a page dimension of 1500 times this gives 300. Multiplying it
     * into int values yields a float, so int-only callers need a cast or rounding step.
     */
    public static final float STICKER_TO_PAGE_SCALE = 0.2f;

    /**
     * A plain count of pages, not an index; whether reaching 2 or exceeding it is what matters is
     * decided where the value is compared.
     */
    public static final int BOOK_ORDERABLE_EMPTY_PAGES_THRESHOLD = 2;

    /**
     * Zero-based index, so this points at the first element of a page list; a list with no
     * elements has no entry at this index.
     */
    public static final int FRONT_COVER_PAGE_INDEX = 0;

    public static final int THUMBNAIL_MIN_SIZE = 580;

    /**
     * Android ARGB color int: alpha 0xFF is fully opaque and red, green and blue are each 0xf8
     * (248 of 255), a very light gray. As a hex literal above 0x7FFFFFFF, the int value itself is
     * negative.
     */
    public static int EMPTY_IMAGE_BG_COLOR = 0xFFf8f8f8;

    /**
     * Alpha 0x64 is 100 of 255, about 39% opacity, over black with all color channels zero, so the
     * line is translucent and takes its tint partly from whatever is drawn beneath it.
     */
    public static int EMPTY_IMAGE_LINE_COLOR = 0x64000000;

    /**
     * A float factor: a value of 100 scaled by it becomes 236.
     */
    public static float TEXT_IMAGE_SCALE = 2.36f;

    /**
     * Together with MAX_IMAGE_ZOOM this bounds zoom from 0.00001 to 1000, a span of eight powers
     * of ten, so only values at or near zero, negative values or values past a thousandfold fall
     * outside it.
     */
    public static float MIN_IMAGE_ZOOM = 0.00001f;

    public static float MAX_IMAGE_ZOOM = 1000f;

    /**
     * Key for System.getProperty; it returns the same string System.lineSeparator() gives, so
     * either route yields the platform's separator.
     */
    public static final String SYSTEM_LINE_SEPARATOR_PROPERTY = "line.separator";

    /**
     * A ratio of 1 means width equals height, so a page 1000 wide at this ratio is also 1000 tall,
     * whichever way round the ratio is defined.
     */
    public static final float DEFAULT_PAGE_ASPECT_RATIO = 1f;

    /**
     * A charset name accepted by String.getBytes(String) and Charset.forName. UTF-8 is one of the
     * standard charsets every Java platform must support, so looking it up by this name does not
     * fail.
     */
    public static final String PROTOCOL_CHARSET = "UTF-8";

    /**
     * If used as a byte count for SecureRandom.nextBytes, this gives 16 * 8 = 128 random bits.
     */
    public static final int SECURE_RANDOM_LENGHT = 16;

    /**
     * Algorithm name for SecureRandom.getInstance(String). If no installed provider offers it,
     * that call throws the checked NoSuchAlgorithmException, which callers must handle.
     */
    public static final String RANDOM_GENERATOR_ALGORITHM = "SHA1PRNG";

    /**
     * Pattern of a two-digit day, a month name and a four-digit year. Four or more M letters
     * select the full month name rather than an abbreviation, and the name's language comes from
     * the Locale given to the formatter.
     */
    public static final String DATE_FORMAT_ = "dd MMMMM yyyy";

    /**
     * Date and time are joined by a literal T, quoted so it is not read as a pattern letter. The
     * seven trailing S letters are read differently by SimpleDateFormat and by java.time
     * formatters, so text should be parsed with the same formatter type that wrote it.
     */
    public static final String DATE_TIME_FORMAT = "yyyy-MM-dd'T'HH:mm:ss.SSSSSSS";

    /**
     * Same fields as DATE_TIME_FORMAT, but separated only by hyphens, with the quoted T wrapped in
     * hyphens. The output has no colons, spaces or dots, so text from one of these two patterns
     * cannot be parsed with the other.
     */
    public static final String DATE_TIME_FORMAT2 = "yyyy-MM-dd-'T'-HH-mm-ss-SSSSSSS";

    /**
     * Minute precision: no seconds or fractional field, so values formatted with it drop
     * everything below the minute.
     */
    public static final String DATE_TIME_FORMAT_1 = "yyyy-MM-dd'T'HH:mm";

    /**
     * Day comes first, the reverse of the year-first patterns above, so the two orders cannot
     * parse each other's output.
     */
    public static final String DATE_FORMAT_NUMERIC = "dd-MM-yyyy";

    /**
     * The braces are part of the token, so a replacement must search for the whole string
     * including them. A regex method such as replaceAll would read the braces as regex syntax
     * instead of plain text.
     */
    public static final String FIRST_WEEK_DAY_PLACEHOLDER = "{firstweekday}";

    /**
     * Two-digit year with a 24-hour HH clock. The spaces and the hyphen between date and time are
     * copied as literal text, since they are not pattern letters.
     */
    public static final String DATE_FORMAT_PAST_ORDER = "dd.MM.yy - HH:mm";

    public static final int HOME_SCREEN_OFFER_IMAGE_SIZES_CORRECTION = 100;

    public static final int MAX_PHOTO_PRINTS_PAGES = 350;

    public static final String EXTRA_NOTIFICATION_SHOW_CURRENTLY_UPLOADING = "flag.notification.show.currently.uploading";

    /**
     * This key begins with the whole text of EXTRA_NOTIFICATION_SHOW_CURRENTLY_UPLOADING. Exact
     * key lookups such as Intent extras keep the two apart, but a startsWith test on the shorter
     * key would match this one as well.
     */
    public static final String EXTRA_NOTIFICATION_SHOW_UPLOADING_FINISHED = "flag.notification.show.currently.uploading.finished";

    public static final String EXTRA_NOTIFICATION_SHOW_REMOTE_PUSH = "flag.notification.show.remote.push";

    /**
     * Declared float although it holds a whole number, so arithmetic with it yields floats that
     * need converting for int-only APIs.
     */
    public static final float INCOMPLETE_UPLOADS_IMAGE_LAYOUT_SIZE = 60;

    /**
     * If compared with String.length(), these limits count UTF-16 code units, so a character
     * outside the Basic Multilingual Plane, such as many emoji, uses two of the allowed units.
     */
    public static final int CITY_MAX_LENGHT = 70;

    public static final int ADDRESS_1_MAX_LENGHT = 38;

    public static final int ADDRESS_2_MAX_LENGHT = 38;

    /**
     * First and last name limits add up to this one: 40 + 1 + 39 = 80, so both names at their
     * maximum, joined by a single character, exactly reach it.
     */
    public static final int USER_NAME_MAX_LENGHT = 80;

    public static final int USER_FIRST_NAME_MAX_LENGHT = 40;

    public static final int USER_LAST_NAME_MAX_LENGHT = 39;

    public static final int EMAIL_MAX_LENGHT = 255;

    public static final int POST_CODE_MAX_LENGHT = 10;

    /**
     * Despite the TAG suffix this is a dotted key string, and every reader and writer of the
     * setting must use exactly this text.
     */
    public static final String UPLOADS_ON_MOBILE_TAG = "allow.uploads.on.mobile";

    public static final String UPLOAD_SERVICE_EXTRA_IS_APP_RESUME = "UploadService.is.app.resume";

    /**
     * Worked against STICKER_TO_PAGE_SCALE: five stickers at 0.2 each give 0.2 * 5 = 1.0 of a page
     * dimension.
     */
    public static final int MAX_STICKERS_PER_PAGE = 5;

    /**
     * These four keys follow no single style: the two URL keys are lowercase with underscores, and
     * the other two are capitalized words. Each must be used exactly as written.
     */
    public static final String BUGFENDER_DEVICE_URL_KEY = "bugfender_device_url";

    public static final String BUGFENDER_SESSION_URL_KEY = "bugfender_session_url";

    public static final String BUGFENDER_USER_ID_KEY = "UserId";

    public static final String BUGFENDER_EMAIL_KEY = "Email";

    public static final String COPY_PROJECT_KEY = "CopyProject";

    public static final String BUGFENDER_ALRORO_USER_ID_KEY = "Alroro UserId";

    /**
     * Upper case with no separator, unlike the camel-case keys that follow. Key matching is by
     * exact text, case included.
     */
    public static final String PROMO_CODE_KEY = "PROMOCODE";

    /**
     * The text reads ShowPastOrders while the constant says OPEN; only the text counts when keys
     * are matched.
     */
    public static final String OPEN_PAST_ORDERS_KEY = "ShowPastOrders";

    /**
     * The text names an app store review page rather than the word in the constant's name;
     * matching uses this text.
     */
    public static final String OPEN_GOOGLE_PLAY_KEY = "OpenAppStoreReviewPage";

    /**
     * Relative paths use forward slashes and no leading slash, and all of them share the config
     * prefix, so moving that folder means editing each of these paths together.
     */
    public static final String BOOK_CONFIG_FILE_NAME = "config/bookconfig.json";

    public static final String LOCATION_LIST_CONFIG_FILE_NAME = "config/locationlist.json";

    public static final String STOREFRONT_FILE_NAME = "config/storefront.json";

    public static final String TELL_ME_MORE_FILE_NAME = "config/tellmemore.json";

    /**
     * Folder paths have no trailing slash, so building a file path needs a separator before the
     * file name, for example PRODUCTS_IMAGES_FOLDER + "/" + name + JPG_IMAGE_EXTENSION.
     */
    public static final String PAGE_LAYOUTS_IMAGES_FOLDER = "config/layouts";

    public static final String PRODUCTS_IMAGES_FOLDER = "config/products";

    /**
     * Extensions include the leading dot, so they are appended straight to a base name: "cover" +
     * JPG_IMAGE_EXTENSION gives "cover.jpg".
     */
    public static final String JPG_IMAGE_EXTENSION = ".jpg";

    public static final String PNG_IMAGE_EXTENSION = ".png";

    /**
     * A hyphenated BCP 47 language tag, which Locale.forLanguageTag splits into language and
     * country. The one-argument Locale constructor would keep the whole string as the language, so
     * the two fields below hold the parts separately for the two-argument constructor.
     */
    public static final String DEFAULT_LOCALE = "en-GB";

    public static final String DEFAULT_LOCALE_LANGUAGE = "en";

    public static final String DEFAULT_LOCALE_COUNTRY = "GB";

    /**
     * Same hyphenated tag form as DEFAULT_LOCALE, so it goes through Locale.forLanguageTag rather
     * than the one-argument constructor.
     */
    public static final String GERMAN_LOCALE = "de-DE";

    /**
     * Language codes are lowercase and country codes uppercase, matching what Locale.getLanguage
     * and Locale.getCountry return. String.equals is case-sensitive, so this case must be kept.
     */
    public static final String LANGUAGE_NETHERLANDS = "nl";

    public static final String COUNTRY_CODE_GERMANY = "DE";

    public static final String COUNTRY_CODE_SPAIN = "ES";

    public static final String COUNTRY_CODE_FRANCE = "FR";

    public static final String COUNTRY_CODE_ITALY = "IT";

    public static final String COUNTRY_CODE_NETHERLANDS = "NL";

    public static final String COUNTRY_CODE_BELGIUM = "BE";

    public static final String COUNTRY_CODE_LUXEMBOURG = "LU";

    /**
     * Equal text to DEFAULT_LOCALE_COUNTRY, so comparing against either constant gives the same
     * result.
     */
    public static final String COUNTRY_CODE_GREAT_BRITAIN = "GB";

    public static final String COUNTRY_CODE_SWITZERLAND = "CH";

    public static final String COUNTRY_CODE_AUSTRIA = "AT";

    public static final String COUNTRY_CODE_DENMARK = "DK";

    public static final String COUNTRY_CODE_SWEDEN = "SE";

    /**
     * Same brace-delimited token form as FIRST_WEEK_DAY_PLACEHOLDER. Replacing one token leaves
     * the other tokens' text untouched, so each one needs its own replacement step.
     */
    public static final String LANG_PLACEHOLDER = "{lang}";

    public static final String THEME_PLACEHOLDER = "{theme}";

    public static final String MONTH_PLACEHOLDER = "{month}";

    public static final String YEAR_PLACEHOLDER = "{year}";

    /**
     * Scheme name without a colon or slashes, the form a parsed URI's scheme component takes, so
     * it compares against a parsed scheme rather than the start of a raw string.
     */
    public static final String CONTENT_SCHEME = "content";

    /**
     * The bracket characters are regex metacharacters, so they need quoting in regex-based methods
     * such as split or replaceAll, while indexOf and contains take them as plain text.
     */
    public static final String LINK_START_MARKER = "[";

    public static final String LINK_END_MARKER = "]";

    /**
     * The durations form a ladder: MIN is 100, DEFAULT is 200 (twice MIN) and LONG is 400 (twice
     * DEFAULT). Android's animation setDuration methods take milliseconds, so if passed there
     * these mean 0.1, 0.2 and 0.4 seconds.
     */
    public static final int DEFAULT_ANIMATION_DURATION = 200;

    public static final int LONG_ANIMATION_DURATION = 400;

    public static final int MIN_ANIMATION_DURATION = 100;

    /**
     * Android's NotificationManager replaces a shown notification when another is posted with the
     * same id. Keeping 500 and 550 distinct lets a notice under one id be updated in place without
     * replacing a notice under the other.
     */
    public static final int UPLOADING_NOTIFICATION_ID = 500;

    public static final int UPLOADING_FINISHED_NOTIFICATION_ID = 550;

    /**
     * If passed as a database name, changing this string makes the app open a new, empty database
     * file and leaves existing data under the old name.
     */
    public static final String DB_NAME = "com.fentanor.mibedex-db";

    /**
     * Archive file name that is not derived from DB_NAME, so renaming one does not rename the
     * other.
     */
    public static final String DB_NAME_ZIP = "reportdata-db.zip";

    public static final int DEFAULT_ORDER_QUANTITY = 1;

    /**
     * Holds the same 1 as DEFAULT_ORDER_QUANTITY but carries a different meaning, so changing the
     * default quantity should leave this value alone.
     */
    public static final int ONE_ITEM_ONLY = 1;

    /**
     * Request codes 103 and 104 differ, so a single permission-result callback can tell the two
     * requests apart by their code.
     */
    public static final int PERMISSIONS_REQUEST_READ_STORAGE = 103;

    public static final int PERMISSIONS_REQUEST_IMAGE_LOCATION = 104;

    /**
     * Compared as exact, case-sensitive text against a build flavor name.
     */
    public static final String PRODUCTION_FLAVOR = "production";

    public static final String CLIENT_OS = "android";

    public static final int THUMBNAIL_QUALITY_MEMORY_THRESHOLD = 128;

    /**
     * Built with String.format during class initialization, so unlike the literal constants it is
     * not a compile-time constant and is not copied into callers. The package name is passed as
     * fixed text, not read from the running app, so it stays the same whatever package a build
     * uses.
     */
    public static final String GOOGLE_PLAY_MIBEDEX_ID = String.format("market://details?id=%s", "com.alroro.android.photoworld");

    /**
     * Uses the same package text as GOOGLE_PLAY_MIBEDEX_ID in an https form, so the two must be
     * edited together if that text changes.
     */
    public static final String GOOGLE_PLAY_MIBEDEX_URL = String.format("https://play.google.com/store/apps/details?id=%s", "com.alroro.android.photoworld");

    /**
     * Compiled once during class initialization; a syntax error here would fail the class's static
     * init with ExceptionInInitializerError and leave every constant in it unreachable. The regex
     * is the literal prefix followed by exactly one digit, minus, plus or parenthesis. The doubled
     * backslashes are Java string escapes that leave single backslashes for the regex.
     */
    public static final Pattern PHONE_REGEX = Pattern.compile("tel:[0-9\\-\\+\\(\\)]");

    /**
     * Same character class as PHONE_REGEX after a different prefix. Matching is case-sensitive, so
     * an upper-case prefix would not match unless the pattern were compiled with CASE_INSENSITIVE.
     */
    public static final Pattern WHATSAPP_REGEX = Pattern.compile("whatsapp:[0-9\\-\\+\\(\\)]");

    /**
     * Scheme names have no trailing colon, unlike the prefixes inside the two patterns above, so
     * comparing them with a raw link string needs the colon added.
     */
    public static final String MAIL_TO = "mailto";

    public static final String PHONE_TO = "tel";

    public static final String WHATSAPP_TO = "whatsapp";

    public static final int SPAN_ONE_ROW = 1;

    /**
     * With SPAN_COUNT_PHONE at 2 and SPAN_COUNT_TABLET at 3, six equal items fill three rows in
     * the first case and two rows in the second.
     */
    public static final int SPAN_COUNT_PHONE = 2;

    public static final int SPAN_COUNT_TABLET = 3;

    /**
     * Milestones in ascending order on a 0 to 100 scale: 15, 65, 80, 98 and 100.
     */
    public static final int PROGRESS_HUNDRED_PERCENT = 100;

    public static final int PROGRESS_NINETY_EIGHT_PERCENT = 98;

    public static final int PROGRESS_EIGHTY_PERCENT = 80;

    public static final int PROGRESS_SIXTY_FIVE_PERCENT = 65;

    public static final int PROGRESS_FIFTEEN_PERCENT = 15;

    /**
     * Equal text to MIX_PANEL_PAGE_BUILDER_VALUE, so the two compare equal with String.equals.
     */
    public static final String FACEBOOK_PAGE_BUILDER = "Page Builder";

    /**
     * Product category texts are display-style words with capitals. The last three print
     * categories drop the spaces the others use, for example PremiumPhotoPrints against Photo
     * Book.
     */
    public static final String MIXPANEL_CATEGORY_BOOK = "Photo Book";

    public static final String MIXPANEL_CATEGORY_LAYFLATBOOK = "Layflat Book";

    public static final String MIXPANEL_CATEGORY_PORTFOLIO = "Portfolio";

    public static final String MIXPANEL_CATEGORY_CALENDAR = "Calendar";

    /**
     * The text is abbreviated to Adv although the constant name spells it out, and reports receive
     * only the abbreviated text.
     */
    public static final String MIXPANEL_CATEGORY_ADVENTCALENDAR = "Adv Calendar";

    public static final String MIXPANEL_CATEGORY_CANVAS = "Canvas";

    public static final String MIXPANEL_CATEGORY_POSTER = "Poster";

    public static final String MIXPANEL_CATEGORY_PUZZLE = "Puzzle";

    public static final String MIXPANEL_CATEGORY_MAGNETS = "Magnets";

    public static final String MIXPANEL_CATEGORY_SQUARES = "Squares";

    /**
     * The text is just Prints, shorter than the constant name suggests.
     */
    public static final String MIXPANEL_CATEGORY_PHOTOPRINTS = "Prints";

    public static final String MIXPANEL_CATEGORY_PREMIUMPHOTOPRINTS = "PremiumPhotoPrints";

    public static final String MIXPANEL_CATEGORY_DOUBLESIDEDPRINTS = "DoubleSidedPrints";

    public static final String MIXPANEL_CATEGORY_FRAMEDPRINTS = "FramedPrints";

    public static final String MIXPANEL_CATEGORY_UNKNOWN = "Unknown";

    /**
     * From here the analytics names mostly follow a pattern: *_PROPERTY texts name event
     * properties, *_VALUE texts are property values, every MIX_PANEL_SHEET_* text begins with
     * Sheet: and every MIX_PANEL_FLOW_* text begins with Flow:. Analytics key on exact text, so an
     * edited string and its old form count as two different names.
     */
    public static final String MIX_PANEL_ORDER_DETAILS = "Order Details";

    public static final String MIX_PANEL_ACTIVE_PROJECTS_VALUE = "Active Projects";

    public static final String MIX_PANEL_ACTION_TYPE_PROPERTY = "Action Type";

    public static final String MIX_PANEL_ACTION_SOURCE_PROPERTY = "Action Source";

    public static final String MIX_PANEL_BUILDER_PROPERTY = "Builder";

    public static final String MIX_PANEL_DISMISSED_VALUE = "Dismissed";

    /**
     * The From and To DB Version keys are separate texts, so one event can carry both ends of a
     * version change.
     */
    public static final String MIX_PANEL_FROM_DB_VERSION_PROPERTY = "From DB Version";

    public static final String MIX_PANEL_TO_DB_VERSION_PROPERTY = "To DB Version";

    public static final String MIX_PANEL_ERROR_CODE_PROPERTY = "Error Code";

    public static final String MIX_PANEL_RESULT_PROPERTY = "Result";

    public static final String MIX_PANEL_PHOTO_COUNT_PROPERTY = "Photo Count";

    public static final String MIX_PANEL_MIN_PHOTO_COUNT_PROPERTY = "Minimum Photo Count";

    public static final String MIX_PANEL_SELECTED_PHOTO_COUNT_PROPERTY = "Selected Photo Count";

    public static final String MIX_PANEL_ORDER_NUMBER_PROPERTY = "Order Number";

    public static final String MIX_PANEL_ORDER_ID_PROPERTY = "Order Id";

    public static final String MIX_PANEL_ORIGINAL_CLIENT_ORDER_ID_PROPERTY = "Original Client Order Id";

    /**
     * Delivery texts share the prefix Delivery with a spaced hyphen, and the Last Address texts
     * below have their own prefix, so none of these keys collide.
     */
    public static final String MIX_PANEL_DELIVERY_FIRST_NAME_PROPERTY = "Delivery - First Name";

    public static final String MIX_PANEL_DELIVERY_LAST_NAME_PROPERTY = "Delivery - Last Name";

    public static final String MIX_PANEL_DELIVERY_ADDRESS_1_PROPERTY = "Delivery - Address 1";

    public static final String MIX_PANEL_DELIVERY_ADDRESS_2_PROPERTY = "Delivery - Address 2";

    public static final String MIX_PANEL_DELIVERY_COUNTRY_PROPERTY = "Delivery - Country";

    public static final String MIX_PANEL_DELIVERY_TOWN_PROPERTY = "Delivery - Town";

    public static final String MIX_PANEL_DELIVERY_POST_CODE_PROPERTY = "Delivery - Post Code";

    public static final String MIX_PANEL_LAST_ADDRESS_CITY_PROPERTY = "Last Address City";

    public static final String MIX_PANEL_LAST_ADDRESS_ZIP_PROPERTY = "Last Address Zip";

    public static final String MIX_PANEL_LAST_ADDRESS_COUNTRY_PROPERTY = "Last Address Country";

    public static final String MIX_PANEL_LAST_ADDRESS_FIRST_NAME_PROPERTY = "Last Address First Name";

    public static final String MIX_PANEL_LAST_ADDRESS_LAST_NAME_PROPERTY = "Last Address Last Name";

    public static final String MIX_PANEL_LAST_ADDRESS_COMPANY_PROPERTY = "Last Address Company";

    public static final String MIX_PANEL_ADDRESSES_COUNT = "Addresses Count";

    public static final String MIX_PANEL_ADDRESS_SELECTED_VALUE = "Address Selected";

    public static final String MIX_PANEL_CAPTION_PROPERTY = "Caption";

    public static final String MIX_PANEL_DEVICE_NAME_PROPERTY = "Device Name";

    public static final String MIX_PANEL_NEW_COUNTRY_ISO_PROPERTY = "New Country ISO";

    public static final String MIX_PANEL_OLD_COUNTRY_ISO_PROPERTY = "Old Country ISO";

    public static final String MIX_PANEL_USER_COUNTRY_ISO_PROPERTY = "User Country ISO";

    public static final String MIX_PANEL_VIDEO_PLAYED_VALUE = "Video Played";

    public static final String MIX_PANEL_VIDEO_FULLY_WATCHED_PROPERTY = "Video Fully Watched";

    public static final String MIX_PANEL_SOURCE_PROPERTY = "Source";

    public static final String MIX_PANEL_STICKER_ID_PROPERTY = "Sticker Id";

    public static final String MIX_PANEL_DESCRIPTION_PROPERTY = "Description";

    public static final String MIX_PANEL_COUNT_PROPERTY = "Count";

    /**
     * Each screen text begins with Sheet: and a space. MIX_PANEL_SHEET_ACTIVE_PROJECT sends the
     * plural Active Projects despite its singular name.
     */
    public static final String MIX_PANEL_SHEET_WELCOME = "Sheet: Welcome";

    public static final String MIX_PANEL_SHEET_HOME = "Sheet: Home";

    public static final String MIX_PANEL_SHEET_PROJECT_BUILDER = "Sheet: Project Builder";

    public static final String MIX_PANEL_SHEET_PHOTO_SELECTOR = "Sheet: Photo Selector";

    public static final String MIX_PANEL_SHEET_PHOTO_SELECTOR_FULLSCREEN = "Sheet: Photo Selector Fullscreen";

    /**
     * Three related texts differ: Sheet: Incomplete Uploads here, Incomplete Uploads Sheet in
     * MIX_PANEL_INCOMPLETE_UPLOADS and Incomplete Uploads in MIX_PANEL_INCOMPLETE_UPLOADS_VALUE.
     * Any report treats them as separate names.
     */
    public static final String MIX_PANEL_SHEET_INCOMPLETE_UPLOADS = "Sheet: Incomplete Uploads";

    public static final String MIX_PANEL_SHEET_ACTIVE_PROJECT = "Sheet: Active Projects";

    public static final String MIX_PANEL_SHEET_LOW_QUALITY_INFO = "Sheet: Low Quality Info";

    public static final String MIX_PANEL_SHEET_PHOTOS_ACCESS_REQUESTED = "Sheet: Photos Access Requested";

    public static final String MIX_PANEL_SHEET_CART = "Sheet: Cart";

    public static final String MIX_PANEL_SHEET_ORDER_COMPLETE = "Sheet: Order Complete";

    public static final String MIX_PANEL_SHEET_MAGIC_BOOK_TYPE = "Sheet: Magic Book Type";

    public static final String MIX_PANEL_SHEET_MAGIC_BOOKS = "Sheet: Magic Books";

    public static final String MIX_PANEL_SHEET_PROJECT_PREVIEW = "Sheet: Project Preview";

    public static final String MIX_PANEL_SHEET_PAGE_BUILDER = "Sheet: Page Builder";

    public static final String MIX_PANEL_SHEET_STICKER_BUILDER = "Sheet: Sticker Builder";

    public static final String MIX_PANEL_SHEET_EDIT_IMAGE = "Sheet: Edit Image";

    public static final String MIX_PANEL_SHEET_SIGNUP = "Sheet: Signup";

    public static final String MIX_PANEL_SHEET_SET_PASSWORD = "Sheet: Set Password";

    public static final String MIX_PANEL_SHEET_SHIPPING_DETAILS = "Sheet: Shipping Details";

    public static final String MIX_PANEL_SHEET_FAQ = "Sheet: FAQ";

    public static final String MIX_PANEL_SHEET_PAST_ORDERS = "Sheet: Past Orders";

    public static final String MIX_PANEL_SHEET_PAST_ORDER_DETAILS = "Sheet: Past Order Details";

    public static final String MIX_PANEL_SHEET_PRODUCT_CONFIG = "Sheet: Product Config";

    public static final String MIX_PANEL_SHEET_PACKAGE = "Sheet: Package";

    public static final String MIX_PANEL_SHEET_BULK_PRICING = "Sheet: Bulk Pricing";

    public static final String MIX_PANEL_SHEET_ADDRESSES = "Sheet: Addresses";

    public static final String MIX_PANEL_SHEET_CARD_TYPE_SELECTION = "Sheet: Card Type Selection";

    public static final String MIX_PANEL_SHEET_PAYMENT_METHOD_SELECTOR = "Sheet: Payment Method Selector";

    public static final String MIX_PANEL_SHEET_CUSTOMIZE_PRODUCT = "Sheet: Customize Product";

    public static final String MIX_PANEL_SHEET_DETAIL_PAGE = "Sheet: Detail Page";

    public static final String MIX_PANEL_SHEET_NEWSFEED_LIST = "Sheet: Newsfeed List";

    public static final String MIX_PANEL_SHEET_NEWSFEED_DETAILS = "Sheet: Newsfeed Details";

    public static final String MIX_PANEL_SHEET_SALE_ITEMS = "Sheet: Sale Items";

    public static final String MIX_PANEL_SHEET_THEME_CHOOSER = "Sheet: Theme Chooser";

    public static final String MIX_PANEL_SHEET_CUSTOM_PUSH_NOTIFICATION_DIALOG = "Sheet: Custom Push Notification Dialog";

    public static final String MIX_PANEL_CART_ITEMS_COUNT_PROPERTY = "Cart Items Count";

    public static final String MIX_PANEL_MINIMUM_PHOTOS_AND_PAGE_CAPTIONS_PROPERTY = "Minimum Photos and Page Captions";

    public static final String MIX_PANEL_MINIMUM_PHOTOS_PROPERTY = "Minimum Photos";

    public static final String MIX_PANEL_TOTAL_ACTIVE_PROJECTS_PROPERTY = "Total Active Projects";

    public static final String MIX_PANEL_ALRORO_BACKEND_VALUE = "Alroro";

    public static final String MIX_PANEL_MIBEDEX_BACKEND_VALUE = "Mibedex";

    public static final String MIX_PANEL_ALRORO_USER_ID_PROPERTY = "Alroro User ID";

    public static final String MIX_PANEL_PREVIOUS_USER_ID = "Previous User ID";

    public static final String MIX_PANEL_BUGFENDER_DEVICE_URL_PROPERTY = "Bugfender Device URL";

    public static final String MIX_PANEL_BUGFENDER_SESSION_URL_PROPERTY = "Bugfender Session URL";

    public static final String MIX_PANEL_PRODUCTBUILDER_VALUE = "ProductBuilder";

    public static final String MIX_PANEL_ACTIVE_PROJECTS_COUNT_PROPERTY = "Active Projects Count";

    public static final String MIX_PANEL_DANKORT_PROPERTY = "Dankort";

    /**
     * The three card values that start here are all lowercase, unlike the capitalized text just
     * above and most other values. Any matching against them is case-sensitive.
     */
    public static final String MIX_PANEL_AMEX_VALUE = "amex";

    public static final String MIX_PANEL_MASTERCARD_VALUE = "mastercard";

    public static final String MIX_PANEL_VISA_VALUE = "visa";

    public static final String MIX_PANEL_PAYPAL_SHIPPING_DETAILS_VALUE = "PayPal Shipping Details";

    public static final String MIX_PANEL_CARD_SHIPPING_DETAILS_VALUE = "Card Shipping Details";

    public static final String MIX_PANEL_INVOICE_SHIPPING_DETAILS_VALUE = "Invoice Shipping Details";

    public static final String MIX_PANEL_FULL_DISCOUNT_SHIPPING_DETAILS_VALUE = "Full Discount Shipping Details";

    public static final String MIX_PANEL_FULL_DISCOUNT_VALUE = "Full Discount";

    /**
     * Same text as MIXPANEL_SUCCESS further down, so the two compare equal.
     */
    public static final String MIX_PANEL_SUCCESS_PROPERTY = "Success";

    public static final String MIX_PANEL_API_ERROR_PROPERTY = "API Error";

    public static final String MIX_PANEL_FLOW_SYSTEM_PHOTOS_ACCESS_REQUESTED = "Flow: System Photos Access Requested";

    public static final String MIX_PANEL_FLOW_APP_BECAME_ACTIVE = "Flow: App Became Active";

    public static final String MIX_PANEL_FLOW_APP_LOST_FOCUS = "Flow: App Lost Focus";

    public static final String MIX_PANEL_FLOW_APP_STARTED = "Flow: App Started";

    public static final String MIX_PANEL_FLOW_APP_ATTRIBUTION_CHANGED = "Flow: App Attribution Changed";

    public static final String MIX_PANEL_FLOW_APP_INSTALLED_AND_ATTRIBUTED = "Flow: App Installed and Attributed";

    public static final String MIX_PANEL_FLOW_TRACKING_SDK_INIT_STARTED = "Flow: Tracking SDK Init Started";

    public static final String MIX_PANEL_FLOW_TRACKING_SDK_INIT_COMPLETED = "Flow: Tracking SDK Init Completed";

    public static final String MIX_PANEL_FLOW_DB_MIGRATION_STARTED = "Flow: DB Migration Started";

    public static final String MIX_PANEL_FLOW_DB_MIGRATION_COMPLETED = "Flow: DB Migration Completed";

    public static final String MIX_PANEL_FLOW_BACKEND_CHANGED = "Flow: Backend Changed";

    public static final String MIX_PANEL_FLOW_MOBILE_DATA_USAGE = "Flow: Mobile Data Usage";

    public static final String MIX_PANEL_FLOW_START_PROJECT = "Flow: Start Project";

    public static final String MIX_PANEL_FLOW_START_PROJECT_FROM_CART = "Flow: Start Project From Cart";

    public static final String MIX_PANEL_FLOW_CHOOSE_ADDRESS = "Flow: Choose Address";

    public static final String MIX_PANEL_FLOW_ORDER_CREATED = "Flow: Order Created";

    public static final String MIX_PANEL_FLOW_ORDER_RECALLED = "Flow: Order Recalled";

    public static final String MIX_PANEL_FLOW_TRACK_ORDER = "Flow: Track Order";

    /**
     * The text is the singular Order Estimate while the constant name is plural; reports see only
     * the text.
     */
    public static final String MIX_PANEL_FLOW_ORDER_ESTIMATES = "Flow: Order Estimate";

    public static final String MIX_PANEL_FLOW_PRICE_DETAILS = "Flow: Price Details";

    public static final String MIX_PANEL_FLOW_EMAIL_SUPPORT = "Flow: Email Support";

    public static final String MIX_PANEL_FLOW_WHATSAPP_SUPPORT = "Flow: WhatsApp Support";

    public static final String MIX_PANEL_FLOW_PHONE_SUPPORT = "Flow: Phone Support";

    public static final String MIX_PANEL_FLOW_GET_SUPPORT = "Flow: Get Support";

    public static final String MIX_PANEL_FLOW_EXPAND_FAQ_TOPIC = "Flow: Expand FAQ Topic";

    public static final String MIX_PANEL_FLOW_CART_ITEM_QUANTITY_CHANGED = "Flow: Cart Item Quantity Changed";

    public static final String MIX_PANEL_FLOW_PRINT_QUANTITY_CHANGED = "Flow: Print Quantity Changed";

    public static final String MIX_PANEL_FLOW_APPLY_PROMO_CODE = "Flow: Apply Promo Code";

    public static final String MIX_PANEL_FLOW_PROMO_CODE_RESULT = "Flow: Promo Code Result";

    public static final String MIX_PANEL_FLOW_ORDER_DETAILS_CHECKOUT = "Flow: Order Details Checkout";

    /**
     * The text reads Order Detail, singular, unlike the constant name and the text of
     * MIX_PANEL_FLOW_ORDER_DETAILS_CHECKOUT.
     */
    public static final String MIX_PANEL_FLOW_ORDER_DETAILS_FIELD_ACTIVE = "Flow: Order Detail Field Active";

    public static final String MIX_PANEL_FLOW_PROJECT_BUILDER_CHECKOUT = "Flow: Project Builder Checkout";

    public static final String MIX_PANEL_FLOW_PROCEED_TO_PAYMENT = "Flow: Proceed To Payment";

    public static final String MIX_PANEL_FLOW_PACKAGE_SELECTED = "Flow: Package Selected";

    public static final String MIX_PANEL_FLOW_PAYMENT_METHOD_SELECTED = "Flow: Payment Method Selected";

    public static final String MIX_PANEL_FLOW_CARD_TYPE_SELECTED = "Flow: Card Type Selected";

    public static final String MIX_PANEL_FLOW_ORDER_CONFIRMED = "Flow: Order Confirmed";

    public static final String MIX_PANEL_FLOW_MAGIC_BOOK_TYPE_SELECTED = "Flow: Magic Book Type Selected";

    public static final String MIX_PANEL_FLOW_MAGIC_BOOK_PREVIEW_CREATED = "Flow: Magic Book Preview Created";

    /**
     * The text leaves out the word Magic that the constant name has.
     */
    public static final String MIX_PANEL_FLOW_MAGIC_PROJECT_PREVIEW_ORIENTATION = "Flow: Project Preview Orientation";

    public static final String MIX_PANEL_FLOW_ITEM_VALIDATION_RESPONSE = "Flow: Item Validation Response";

    public static final String MIX_PANEL_FLOW_CREATION_VALIDATION_RESPONSE = "Flow: Creation Validation Response";

    public static final String MIX_PANEL_FLOW_AUTO_LAYOUT_REQUESTED = "Flow: Auto Layout Requested";

    public static final String MIX_PANEL_FLOW_AUTO_LAYOUT_COMPLETE = "Flow: Auto Layout Complete";

    public static final String MIX_PANEL_FLOW_SHOW_MAGIC_BOOKS = "Flow: Show Magic Books";

    public static final String MIX_PANEL_FLOW_PHOTOS_REPLACED = "Flow: Photos Replaced";

    public static final String MIX_PANEL_FLOW_PHOTOS_ADDED = "Flow: Photos Added";

    public static final String MIX_PANEL_FLOW_PHOTOS_REMOVED = "Flow: Photos Removed";

    public static final String MIX_PANEL_FLOW_SORT_PHOTOS = "Flow: Sort Photos";

    public static final String MIX_PANEL_FLOW_PROJECT_IS_ORDERABLE = "Flow: Project Is Orderable";

    public static final String MIX_PANEL_FLOW_ZOOM_STICKER_BUILDER = "Flow: Zoom Sticker Builder";

    public static final String MIX_PANEL_FLOW_IGNORE_LOW_QUALITY_PHOTO_WARNINGS = "Flow: Ignore Low Quality Photo warnings";

    public static final String MIX_PANEL_FLOW_ONE_PHOTO_PER_PAGE = "Flow: One photo per page";

    public static final String MIX_PANEL_FLOW_THEME_CHANGED = "Flow: Theme Changed";

    public static final String MIX_PANEL_FLOW_CAPTION_CHANGED = "Flow: Caption Changed";

    /**
     * All five debug events share the text prefix Flow: Debug, so filtering on that prefix catches
     * each of them.
     */
    public static final String MIX_PANEL_FLOW_DEBUG_ACTIVE_ORDER_COMPLETED = "Flow: Debug Active Order Completed";

    public static final String MIX_PANEL_FLOW_DEBUG_ADD_COVER_FAILED = "Flow: Debug Add Cover Failed";

    public static final String MIX_PANEL_FLOW_DEBUG_CREATE_ORDER_EXCEPTION = "Flow: Debug Create Order Exception";

    public static final String MIX_PANEL_FLOW_DEBUG_FAILED_UPLOAD = "Flow: Debug Failed Upload";

    public static final String MIX_PANEL_FLOW_DEBUG_PAYMENT_ORDER_EXCEPTION = "Flow: Debug Payment Order Exception";

    public static final String MIX_PANEL_FLOW_DETAIL_PAGE_CANCEL = "Flow: Detail Page Cancel";

    public static final String MIX_PANEL_FLOW_DETAIL_PAGE_CONTINUE = "Flow: Detail Page Continue";

    public static final String MIX_PANEL_FLOW_DISMISS_NEWSFEED_DETAILS = "Flow: Dismiss Newsfeed Details";

    public static final String MIX_PANEL_FLOW_DISMISS_NEWSFEED_LIST = "Flow: Dismiss Newsfeed List";

    public static final String MIX_PANEL_FLOW_NEWSFEED_ACTION = "Flow: Newsfeed Action";

    public static final String MIX_PANEL_FLOW_NEWSFEED_LOADED = "Flow: Newsfeed Loaded";

    /**
     * These in-app texts use a hyphenated In-app and a lowercase word message, a different case
     * style from most Flow texts.
     */
    public static final String MIX_PANEL_FLOW_IN_APP_CHEER_MESSAGE = "Flow: In-app Cheer message";

    public static final String MIX_PANEL_FLOW_IN_APP_PAYMENT_CANCEL_MESSAGE = "Flow: In-app Payment Cancel message";

    public static final String MIX_PANEL_FLOW_IN_APP_VIDEO_MESSAGE = "Flow: In-app Video message";

    public static final String MIX_PANEL_FLOW_CUSTOM_PUSH_NOTIFICATION_DIALOG = "Flow: Custom Push Notification Dialog";

    public static final String MIX_PANEL_FLOW_NATIVE_PUSH_NOTIFICATION_DIALOG_REQUESTED = "Flow: Native Push Notification Dialog Requested";

    public static final String MIX_PANEL_FLOW_PUSH_NOTIFICATION_PERMISSION_RESULT = "Flow: Push Notification Permission Result";

    public static final String MIX_PANEL_FLOW_NOTIFICATION_TAPPED = "Flow: Notification Tapped";

    public static final String MIX_PANEL_FLOW_NOTIFY_UPLOADS_COMPLETE = "Flow: Notify Uploads Complete";

    public static final String MIX_PANEL_FLOW_SILENT_PUSH_RECEIVED = "Flow: Silent Push Received";

    public static final String MIX_PANEL_FLOW_UPDATE_APP_PROMPT = "Flow: Update App Prompt";

    public static final String MIX_PANEL_FLOW_PAGE_BUILDER_CANCEL = "Flow: Page Builder Cancel";

    public static final String MIX_PANEL_FLOW_SALE_ITEM_GROUP_SELECTED = "Flow: Sale Item Group Selected";

    public static final String MIX_PANEL_FLOW_SALE_ITEM_SELECTED = "Flow: Sale Item Selected";

    public static final String MIX_PANEL_LAYOUT_ID_PROPERTY = "Layout Id";

    /**
     * Full screen and Full Screen Editor differ in case and wording, and
     * MIX_PANEL_SHEET_PHOTO_SELECTOR_FULLSCREEN writes Fullscreen as one word. All three are
     * distinct strings.
     */
    public static final String MIX_PANEL_FULLSCREEN_VALUE = "Full screen";

    public static final String MIX_PANEL_FULL_SCREEN_EDITOR_VALUE = "Full Screen Editor";

    public static final String MIX_PANEL_FILE_NOT_FOUND_VALUE = "File Not Found";

    public static final String MIX_PANEL_ZOOM_SCALE_ERROR_VALUE = "Zoom Scale Error";

    public static final String MIX_PANEL_LOW_QUALITY_ERROR_VALUE = "Low Quality Error";

    public static final String MIX_PANEL_MESSAGE_ID_PROPERTY = "Message ID";

    public static final String MIX_PANEL_MESSAGE_COUNT_PROPERTY = "Message Count";

    public static final String MIX_PANEL_BUTTON_PROPERTY = "Button";

    public static final String MIX_PANEL_REENGAGEMENT_VALUE = "Reengagement";

    public static final String MIX_PANEL_TRANSACTION_VALUE = "Transaction";

    public static final String MIX_PANEL_CANCEL_VALUE = "Cancel";

    public static final String MIX_PANEL_PROCEED_VALUE = "Proceed";

    public static final String MIX_PANEL_CART_VALUE = "Cart";

    public static final String MIX_PANEL_DISMISSED_BY_USER_PROPERTY = "Dismissed By User";

    public static final String MIX_PANEL_UPLOADS_COMPLETE_VALUE = "Uploads Complete";

    public static final String MIX_PANEL_DISMISS_VALUE = "Dismiss";

    public static final String MIX_PANEL_LOCAL_NOTIFY_VALUE = "LocalNotify";

    public static final String MIX_PANEL_DEEP_LINK_VALUE = "Deep Link";

    public static final String MIX_PANEL_OK_BUTTON_VALUE = "Ok Button";

    public static final String MIX_PANEL_CLIENT_ERROR_PROPERTY = "Client Error";

    public static final String MIX_PANEL_BACKEND_PROPERTY = "Backend";

    public static final String MIX_PANEL_PAYMENT_METHOD_PROPERTY = "Payment Method";

    public static final String MIX_PANEL_AMOUNT_PROPERTY = "Amount";

    public static final String MIX_PANEL_CURRENCY_PROPERTY = "Currency";

    public static final String MIX_PANEL_CLIENT_ORDER_ID_PROPERTY = "Client Order Id";

    public static final String MIX_PANEL_CLIENT_IMAGE_ID_PROPERTY = "Client Image Id";

    public static final String MIX_PANEL_PROJECT_ID_PROPERTY = "Project Id";

    public static final String MIX_PANEL_PHOTOS_COUNT_PROPERTY = "Photos Count";

    public static final String MIX_PANEL_PAGE_CAPTIONS_PROPERTY = "Page Captions";

    public static final String MIX_PANEL_IMAGE_SOURCES_PROPERTY = "Image Sources";

    public static final String MIX_PANEL_GENDER_PROPERTY = "Gender";

    public static final String MIX_PANEL_FIELD_NAME_PROPERTY = "Field Name";

    public static final String MIX_PANEL_PAGE_NUMBER_PROPERTY = "Page Number";

    public static final String MIX_PANEL_PACKAGE_ID_PROPERTY =  "Package Id";

    public static final String MIX_PANEL_PACKAGE_ID_NAME_PROPERTY =  "Package Id Name";

    /**
     * An event text placed among the property keys; it still begins with Flow: like the other flow
     * events.
     */
    public static final String MIX_PANEL_FLOW_PAGE_THEME_CHANGED = "Flow: Page Theme Changed";

    public static final String MIX_PANEL_CONTEXT_PROPERTY = "Context";

    public static final String MIX_PANEL_PRODUCT_ID_PROPERTY =  "Product Id";

    public static final String MIX_PANEL_PRODUCT_ID_NAME_PROPERTY =  "Product Id Name";

    public static final String MIX_PANEL_PRODUCT_CATEGORY_PROPERTY =  "Product Category";

    public static final String MIX_PANEL_PRODUCT_SIZE_INDEX = "Product Size Index";

    public static final String MIX_PANEL_AUTOSELECTED_PERCENT_LEFT = "Autoselected Percent Left";

    public static final String MIX_PANEL_MANUALLY_SELECTED_PERCENT = "Manually Selected Percent";

    public static final String MIX_PANEL_AUTOSELECTED_PERCENT = "Autoselected Percent";

    public static final String MIX_PANEL_SLIDER_PERCENT = "Slider Percent";

    public static final String MIX_PANEL_IS_NEW_USER_PROPERTY =  "Is New User";

    public static final String MIX_PANEL_USER_CHANGED_PROPERTY =  "User Changed";

    public static final String MIX_PANEL_IS_MAGIC_BOOK_PROPERTY =  "Is Magic Book";

    /**
     * Create Project has no Flow: prefix, so it is a different name from any MIX_PANEL_FLOW_*
     * text.
     */
    public static final String MIX_PANEL_CREATE_PROJECT = "Create Project";

    public static final String MIX_PANEL_FLOW_ROTATE_IMAGE =  "Flow: Rotate image";

    public static final String MIX_PANEL_FLOW_ADD_PHOTOS =  "Flow: Add Photos";

    public static final String MIX_PANEL_FLOW_BULK_SELECTED =  "Flow: Bulk Selected";

    public static final String MIX_PANEL_FLOW_TOO_FEW_PHOTOS_SELECTED =  "Flow: Too Few Photos Selected";

    public static final String MIX_PANEL_FLOW_UPLOADS_RESTARTED = "Flow: Uploads Restarted";

    public static final String MIX_PANEL_FLOW_EDIT_PROJECT =  "Flow: Edit Project";

    public static final String MIX_PANEL_FLOW_DUPLICATE_PROJECT =  "Flow: Duplicate Project";

    public static final String MIX_PANEL_FLOW_DELETE_PROJECT =  "Flow: Delete Project";

    public static final String MIX_PANEL_FLOW_CONTINUE_PROJECT =  "Flow: Continue Project";

    /**
     * The text is Creating Order, not Create Order as the constant name reads, and reports receive
     * the text.
     */
    public static final String MIX_PANEL_FLOW_CREATE_ORDER =  "Flow: Creating Order";

    public static final String MIX_PANEL_FLOW_ADD_TO_CART =  "Flow: Add To Cart";

    public static final String MIX_PANEL_FLOW_REMOVE_FROM_CART =  "Flow: Remove From Cart";

    public static final String MIX_PANEL_FLOW_TOO_MANY_STICKERS =  "Flow: Too Many Stickers";

    public static final String MIX_PANEL_FLOW_ADD_STICKER =  "Flow: Add Sticker";

    public static final String MIX_PANEL_FLOW_REMOVE_STICKER =  "Flow: Remove Sticker";

    public static final String MIX_PANEL_FLOW_ADD_CAPTION =  "Flow: Add Caption";

    public static final String MIX_PANEL_FLOW_REMOVE_CAPTION =  "Flow: Remove Caption";

    public static final String MIX_PANEL_FLOW_EDIT_CAPTION =  "Flow: Edit Caption";

    public static final String MIX_PANEL_FLOW_EDIT_MAGIC_BOOK =  "Flow: Edit Magic Book";

    public static final String MIX_PANEL_FLOW_PREVIEW_MAGIC_BOOK =  "Flow: Preview Magic Book";

    public static final String MIX_PANEL_FLOW_PREVIOUS_PAGE =  "Flow: Previous Page";

    public static final String MIX_PANEL_FLOW_NEXT_PAGE =  "Flow: Next Page";

    public static final String MIX_PANEL_FLOW_VIEW_PAST_ORDER = "Flow: View Past Order";

    public static final String MIX_PANEL_FLOW_BEGIN_SIGNUP = "Flow: Begin Signup";

    public static final String MIX_PANEL_FLOW_SIGNUP_COMPLETE = "Flow: Signup Complete";

    public static final String MIX_PANEL_FLOW_RESET_PASSWORD = "Flow: Reset Password";

    public static final String MIX_PANEL_FLOW_SET_PASSWORD = "Flow: Set Password";

    public static final String MIX_PANEL_FLOW_LOGOUT = "Flow: Logout";

    public static final String MIX_PANEL_FLOW_REGISTER_ANONYMOUS_USER = "Flow: Register Anonymous User";

    public static final String MIX_PANEL_FLOW_NEWSLETTER_SUBSCRIPTION = "Flow: Newsletter Subscription";

    public static final String MIX_PANEL_FLOW_VIEW_VIDEO_TUTORIAL = "Flow: View Video Tutorial";

    public static final String MIX_PANEL_FLOW_PROJECT_PREVIEW_NAVIGATE = "Flow: Project Preview Navigate";

    public static final String MIX_PANEL_FLOW_PRODUCT_ORDERED =  "Flow: Product Ordered";

    public static final String MIX_PANEL_FLOW_VIEW_SQUARES_VIDEO =  "Flow: View Squares Video";

    public static final String MIX_PANEL_FLOW_PHOTO_SELECTION_COMPLETE = "Flow: Photo Selection Complete";

    public static final String MIX_PANEL_FLOW_PRODUCT_CONFIG_SELECTED = "Flow: Product Config Selected";

    public static final String MIX_PANEL_FLOW_PRODUCT_SIZE_SELECTED = "Flow: Product Size Selected";

    public static final String MIX_PANEL_FLOW_ADDRESS_SELECTED = "Flow: Address Selected";

    public static final String MIX_PANEL_FLOW_ADDRESS_DELETED = "Flow: Address Deleted";

    public static final String MIX_PANEL_FLOW_CHANGE_STORE_COUNTRY =  "Flow: Change Store Country";

    public static final String MIX_PANEL_FLOW_PAGE_CLEARED =  "Flow: Page Cleared";

    public static final String MIX_PANEL_FLOW_PAGE_LAYOUT_CHANGED = "Flow: Page Layout Changed";

    public static final String MIX_PANEL_FLOW_PAGE_MOVED = "Flow: Page Moved";

    public static final String MIX_PANEL_FLOW_PHOTO_MOVED = "Flow: Photo Moved";

    public static final String MIX_PANEL_FLOW_PAGE_ADDED = "Flow: Page Added";

    public static final String MIX_PANEL_FLOW_PAGE_DELETED = "Flow: Page Deleted";

    /**
     * The text ID is upper case, while other identifier keys such as Layout Id and Project Id use
     * Id; case-sensitive keys keep the two spellings apart.
     */
    public static final String MIX_PANEL_ID_PROPERTY = "ID";

    public static final String MIX_PANEL_TICK_VALUE = "Tick";

    public static final String MIX_PANEL_LEFT_VALUE = "Left";

    public static final String MIX_PANEL_CENTER_VALUE = "Center";

    public static final String MIX_PANEL_TOP_BANNER_VALUE = "Top Banner";

    public static final String MIX_PANEL_RIGHT_VALUE = "Right";

    public static final String MIX_PANEL_HOME_VALUE = "Home";

    public static final String MIX_PANEL_HOME_SCREEN_VALUE = "Home screen";

    public static final String MIX_PANEL_HOME_SCREEN_HELP = "Home screen Help";

    public static final String MIX_PANEL_SETTINGS_VALUE = "Settings";

    public static final String MIX_PANEL_PRODUCT_CELL_VALUE = "Product cell";

    public static final String MIX_PANEL_PRODUCT_CONFIG = "Product Config";

    /**
     * Same text as MIX_PANEL_PRODUCT_CONFIG just above, so the two are interchangeable under
     * String.equals.
     */
    public static final String MIX_PANEL_PRODUCT_CONFIG_VALUE = "Product Config";

    public static final String MIX_PANEL_CUSTOMIZE_PRODUCT_VALUE = "Customize Product";

    public static final String MIX_PANEL_DETAIL_PAGE_VALUE = "Detail Page";

    public static final String MIX_PANEL_PAST_ORDERS_VALUE = "Past Orders";

    public static final String MIX_PANEL_PROJECT_BUILDER_VALUE = "Project Builder";

    public static final String MIX_PANEL_PAGE_BUILDER_VALUE = "Page Builder";

    public static final String MIX_PANEL_MAGIC_BOOK_VALUE = "Magic Book";

    public static final String MIX_PANEL_MAGIC_BOOKS_VALUE = "Magic Books";

    public static final String MIX_PANEL_CAMPAIGN_PROPERTY = "Campaign";

    public static final String MIX_PANEL_BATCH_CAMPAIGN_ID = "Batch Campaign Id";

    public static final String MIX_PANEL_CAMPAIGN_NAME_PROPERTY = "Campaign Name";

    /**
     * LogIn, SignUp and ResetPassword are camel case without spaces, so they differ from spaced
     * texts such as the Reset Password in MIX_PANEL_FLOW_RESET_PASSWORD.
     */
    public static final String MIX_PANEL_LOGIN_VALUE = "LogIn";

    public static final String MIX_PANEL_SIGNUP_VALUE = "SignUp";

    public static final String MIX_PANEL_RESET_PASSWORD_VALUE = "ResetPassword";

    public static final String MIX_PANEL_SCREEN_PROPERTY = "Screen";

    public static final String MIX_PANEL_SECONDS_ON_SCREEN_PROPERTY = "Seconds On Screen";

    public static final String MIX_PANEL_INCOMPLETE_UPLOADS_VALUE = "Incomplete Uploads";

    public static final String MIX_PANEL_FILES_PROPERTY = "Files";

    public static final String MIX_PANEL_ORIENTATION_PROPERTY = "Orientation";

    public static final String MIX_PANEL_PORTRAIT_VALUE = "Portrait";

    public static final String MIX_PANEL_LANDSCAPE_VALUE = "Landscape";

    public static final String MIX_PANEL_PAGE_COUNT_PROPERTY = "Page Count";

    public static final String MIX_PANEL_READ_COUNT_PROPERTY = "Read Count";

    public static final String MIX_PANEL_UNREAD_COUNT_PROPERTY = "Unread Count";

    public static final String MIX_PANEL_NEWSLETTER_PROPERTY = "Newsletter";

    public static final String MIX_PANEL_CONTENT_IS_REQUIRED_VALUE = "Content Is Required";

    /**
     * Written as one camel-case word, like IsActive and IsValid below, while most other property
     * texts use spaced words.
     */
    public static final String MIX_PANEL_HASVALIDATIONERRORS_PROPERTY = "HasValidationErrors";

    public static final String MIX_PANEL_VALIDATION_ERROR_PROPERTY = "Validation error";

    public static final String MIX_PANEL_FAQ_VALUE = "FAQ";

    public static final String MIX_PANEL_UPDATE_VALUE = "Update";
    
    public static final String MIX_PANEL_FAQ_OPENED_VALUE = "FAQ opened";

    public static final String MIX_PANEL_CARD_PROPERTY = "Card";

    public static final String MIX_PANEL_PAY_PAL_PROPERTY = "PayPal";

    public static final String MIX_PANEL_IDEAL_PROPERTY = "iDEAL";

    public static final String MIX_PANEL_MAESTRO_PROPERTY = "Maestro";

    public static final String MIX_PANEL_INVOICE_PROPERTY = "Invoice";

    public static final String MIX_PANEL_TYPE_PROPERTY = "Type";

    public static final String MIX_PANEL_INTENT_PROPERTY = "Intent";

    public static final String MIX_PANEL_NONE_PROPERTY = "None";

    public static final String MIX_PANEL_BUILDER_FOOTER_VALUE = "Builder Footer";

    public static final String MIX_PANEL_BUILDER_OPTIONS_VALUE = "Builder Options";

    public static final String MIX_PANEL_PACKAGE_NAME_PROPERTY = "Package Name";

    public static final String MIX_PANEL_PAGE_BUILDER_HELP = "Page Builder Help";

    public static final String MIX_PANEL_PROJECT_BUILDER_HELP = "Project Builder Help";

    public static final String MIX_PANEL_PRODUCT_CONFIG_HELP_VALUE = "Product Config Help";

    public static final String MIX_PANEL_CART_HELP_VALUE = "Cart Help";

    public static final String MIX_PANEL_CUSTOMIZE_PRODUCT_HELP_VALUE = "Customize Product Help";

    public static final String MIX_PANEL_CUSTOM_DIALOG_VALUE = "Custom Dialog";

    public static final String MIX_PANEL_DETAIL_PAGE_HELP_VALUE = "Detail Page Help";

    public static final String MIX_PANEL_SALE_ITEMS_HELP_VALUE = "Sale Items Help";

    public static final String MIX_PANEL_PAGE_ELEMENT_CLIENT_ID_PROPERTY = "Page element client ID";

    public static final String MIX_PANEL_ADD_ON_IDS_PROPERTY = "AddOn Ids";

    public static final String MIX_PANEL_IS_SET_PASSWORD_PROPERTY = "Is Set Password";

    /**
     * The square-bracketed prefix is part of the key text, not markup, and all four of these keys
     * share it.
     */
    public static final String MIX_PANEL_ADJUST_NETWORK_PROPERTY = "[Adjust]Network";

    public static final String MIX_PANEL_ADJUST_CAMPAIGN_PROPERTY = "[Adjust]Campaign";

    public static final String MIX_PANEL_ADJUST_ADGROUP_PROPERTY = "[Adjust]Adgroup";

    public static final String MIX_PANEL_ADJUST_CREATIVE_PROPERTY = "[Adjust]Creative";

    public static final String MIX_PANEL_APP_STATE_PROPERTY = "App State";

    public static final String MIX_PANEL_APP_TOTAL_PENDING_UPLOADS_PROPERTY = "Total Pending Uploads";

    public static final String MIX_PANEL_APP_STATE_BACKGROUND = "Background";

    public static final String MIX_PANEL_APP_STATE_ACTIVE = "Active";

    public static final String MIX_PANEL_APP_STATE_INACTIVE = "Inactive";

    public static final String MIX_PANEL_APP_STARTED_PROPERTY = "App Started";

    public static final String MIX_PANEL_BOOK_INDEX_PROPERTY = "Book Index";

    public static final String MIX_PANEL_MODE_PROPERTY = "Mode";

    public static final String MIX_PANEL_BUCKET_PROPERTY = "Bucket";

    public static final String MIX_PANEL_IS_ACTIVE_PROPERTY = "IsActive";

    public static final String MIX_PANEL_IS_VALID_PROPERTY = "IsValid";

    public static final String MIX_PANEL_CREATION_ID_PROPERTY = "Creation Id";

    public static final String MIX_PANEL_INCOMPLETE_UPLOADS = "Incomplete Uploads Sheet";
    
    public static final String MIX_PANEL_SHIPPINGPAYMENT_VALUE = "ShippingPayment";

    public static final String MIX_PANEL_MEDIUM_PROPERTY = "Medium";

    public static final String MIX_PANEL_TOTAL_QUALITY_ERRORS_PROPERTY = "Total Quality Errors";

    public static final String MIX_PANEL_IGNORED_WARNINGS_PROPERTY = "Ignored Warnings";

    public static final String MIX_PANEL_UPLOADS_COUNT_PROPERTY = "Uploads Count";

    public static final String MIX_PANEL_INSTRUCTION_PROPERTY = "Instruction";

    public static final String MIX_PANEL_WARNING_PROPERTY = "Warning";

    public static final String MIX_PANEL_KEEP_CHANGES_VALUE = "Keep Changes";

    public static final String MIX_PANEL_NEWSFEED_VALUE = "Newsfeed";

    public static final String MIX_PANEL_DISCARD_CHANGES_VALUE = "Discard Changes";

    public static final String MIX_PANEL_NEWSFEE_CELL_VALUE = "Newsfeed Cell";

    public static final String MIX_PANEL_SEQUENCE_NUMBER_PROP = "alroro-mpsqn";

    public static final String MIX_PANEL_NO_CHANGES_VALUE = "No Changes";

    public static final String MIX_PANEL_ALL_PHOTOS_FILLED_PROPERTY = "All Photos Filled";

    public static final String MIX_PANEL_NEWSLETTER_SECTION_DISPLAYED = "Newsletter Section Displayed";

    /**
     * Promo Code differs from PROMO_CODE_KEY's upper-case PROMOCODE; the two are unrelated
     * strings.
     */
    public static final String MIX_PANEL_PROMO_CODE_PROPERTY = "Promo Code";

    public static final String MIX_PANEL_TIME_TAKEN_PROPERTY = "Time Taken";

    /**
     * Several MIXPANEL_-prefixed texts repeat MIX_PANEL_ ones: MIXPANEL_SUCCESS equals
     * MIX_PANEL_SUCCESS_PROPERTY, and MIXPANEL_DISMISS equals MIX_PANEL_DISMISS_VALUE.
     */
    public static final String MIXPANEL_SUCCESS = "Success";

    public static final String MIXPANEL_DISMISS = "Dismiss";

    public static final String MIXPANEL_ERROR = "Error";

    /**
     * Same text as MIX_PANEL_NEWSFEED_VALUE; only the Java names differ in their prefix.
     */
    public static final String MIXPANEL_NEWSFEED_VALUE = "Newsfeed";

    public static final String MIXPANEL_SUBSCRIBED = "Subscribed";

    public static final String MIXPANEL_NOT_SUBSCRIBED = "Not Subscribed";

    public static final String MIX_PANEL_NOTIFICATION_PROMPT_SHOWN = "Notification Prompt Shown";

    public static final String MIX_PANEL_SELECTED_PERM_GRANTED_PROPERTY = "Permission Granted";

    public static final String MIX_PANEL_INDEX = "Index";

    public static final String MIX_PANEL_TOTAL_UPLOADS_PROPERTY = "Total Uploads";

    public static final String MIX_PANEL_TOTAL_STICKERS_PROPERTY = "Total Stickers";

    public static final String MIX_PANEL_THEME_ID_PROPERTY = "Theme Id";

    public static final String MIX_PANEL_FONT_SIZE_PROPERTY = "Font Size";

    public static final String MIX_PANEL_FONT_FAMILY_PROPERTY = "Font Family";

    public static final String MIX_PANEL_FONT_COLOUR_PROPERTY = "Font Colour";

    public static final String MIX_PANEL_TEXT_ALIGNMENT_PROPERTY = "Text Alignment";

    public static final String MIX_PANEL_FONT_SIZE_CHANGED_PROPERTY = "Font Size Changed";

    public static final String MIX_PANEL_FONT_FAMILY_CHANGED_PROPERTY = "Font Family Changed";

    public static final String MIX_PANEL_FONT_COLOUR_CHANGED_PROPERTY = "Font Colour Changed";

    public static final String MIX_PANEL_TEXT_ALIGNMENT_CHANGED_PROPERTY = "Text Alignment Changed";

    public static final String MIX_PANEL_DETAILS_COMPLETE_PROPERTY = "Details Complete";

    public static final String MIX_PANEL_PROJECT_COMPLETE_PROPERTY = "Project Complete";

    public static final String MIX_PANEL_INVALID_ASPECT_RATIO_VALUE = "Invalid Aspect Ratio";

    public static final String MIX_PANEL_INVALID_PAGE_LAYOUT_VALUE = "Invalid Page Layout";

    public static final String MIX_PANEL_MISSING_TEXT_CONTENT_VALUE = "Missing Text Content";

    public static final String MIX_PANEL_INVALID_IMAGE_FRAME_VALUE = "Invalid Image Frame";

    public static final String MIX_PANEL_SORT_ORDER_PROPERTY = "Sort Order";

    public static final String MIX_PANEL_NEWEST_TO_OLDEST_PROPERTY = "Newest to Oldest";

    public static final String MIX_PANEL_OLDEST_TO_NEWEST_PROPERTY = "Oldest to Newest";

    public static final String MIX_PANEL_INCREASE_VALUE = "Increase";

    public static final String MIX_PANEL_DECREASE_VALUE = "Decrease";

    public static final String MIX_PANEL_TOTAL_PHOTOS_SELECTED = "Total Photos Selected";

    public static final String MIX_PANEL_PHOTOS_TO_BE_DELETED_VALUE = "Photos to be deleted";

    /**
     * Lowercase true and false are the same text Boolean.toString produces, so String.valueOf on a
     * boolean equals one of these two.
     */
    public static final String MIX_PANEL_TRUE_VALUE = "true";

    public static final String MIX_PANEL_FALSE_VALUE ="false";

    public static final String MIX_PANEL_BY_USER_PROPERTY = "By User";

    public static final String MIX_PANEL_IS_FORCED = "Is Forced";

    public static final String MIX_PANEL_TOPIC_PROPERTY = "Topic";

    /**
     * The text includes Number although the constant name does not, and its To counterpart follows
     * the same form.
     */
    public static final String MIX_PANEL_FROM_PAGE_PROPERTY = "From Page Number";

    public static final String MIX_PANEL_FROM_POSITION_NUMBER_PROPERTY = "From Position Number";

    public static final String MIX_PANEL_FROM_PAGE_PHOTO_COUNT_PROPERTY = "From Page Photo Count";

    public static final String MIX_PANEL_FROM_PAGE_EXISTING_LAYOUT_ID_PROPERTY = "From Page Existing Layout Id";

    public static final String MIX_PANEL_FROM_PAGE_RESULTING_LAYOUT_ID_PROPERTY = "From Page Resulting Layout Id";

    public static final String MIX_PANEL_TO_PAGE_PROPERTY = "To Page Number";

    public static final String MIX_PANEL_TO_POSITION_NUMBER_PROPERTY = "To Position Number";

    public static final String MIX_PANEL_TO_PAGE_PHOTO_COUNT_PROPERTY = "To Page Photo Count";

    public static final String MIX_PANEL_TO_PAGE_EXISTING_LAYOUT_ID_PROPERTY = "To Page Existing Layout Id";

    public static final String MIX_PANEL_TO_PAGE_RESULTING_LAYOUT_ID_PROPERTY = "To Page Resulting Layout Id";

    public static final String MIX_PANEL_TO_BACKEND_PROPERTY = "To Backend";

    public static final String MIX_PANEL_REPLACE_VALUE  = "Replace";

    public static final String MIX_PANEL_IGNORE_VALUE  = "Ignore";

    public static final String MIX_PANEL_ADD_VALUE  = "Add";

    public static final String MIX_PANEL_SALE_ITEMS = "Sale Items";

    public static final String MIX_PANEL_SALE_ITEM_ID= "Sale Item Id";

    public static final String MIX_PANEL_SALE_ITEM_ID_NAME = "Sale Item Id Name";

    public static final String MIX_PANEL_SALE_ITEM_GROUP_ID = "Sale Item Group Id";

    public static final String MIX_PANEL_SALE_ITEM_GROUP_ID_NAME = "Sale Item Group Id Name";

    public static final String MIX_PANEL_IMAGEPICKER_VALUE  = "Image Picker";

    public static final String MIX_PANEL_PAGE_TYPE_PROPERTY = "Page Type";

    public static final String MIX_PANEL_MAGIC_BOOK_PHOTO_SELECTOR_VALUE = "Photo Selector";

    public static final String MIX_PANEL_MAGIC_BOOK_TYPE_SELECTED_VALUE = "Magic Book Type Selected";

    public static final String MIX_PANEL_NEWSFEED_DETAILS_SCREEN_VALUE = "Newsfeed Details Screen";

    public static final String MIX_PANEL_IN_APP_MSG_HELP = "In-app message";

    public static final String MIX_PANEL_CARD_TYPE_PROPERTY = "Card type";

    public static final String MIX_PANEL_PAYMENT_METHODS_PROPERTY = "Payment Methods";

    public static final String MIX_PANEL_BULK_SELECTED_PROPERTY = "Bulk Selected";

    /**
     * Identical text to MIX_PANEL_BULK_SELECTED_PROPERTY, while MIX_PANEL_FLOW_BULK_SELECTED adds
     * the Flow: prefix and so is a separate string.
     */
    public static final String MIX_PANEL_BULK_SELECTED_VALUE = "Bulk Selected";

    /**
     * Enabled and Disabled are capitalized, unlike MIX_PANEL_TRUE_VALUE and MIX_PANEL_FALSE_VALUE,
     * so they are not the strings Boolean.toString gives.
     */
    public static final String MIX_PANEL_RESULT_ENABLED = "Enabled";

    public static final String MIX_PANEL_RESULT_DISABLED = "Disabled";

}
