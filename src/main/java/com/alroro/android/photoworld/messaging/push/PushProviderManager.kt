/*
 * Reports this app's user data and activity to the Batch push SDK, implementing
 * IPushProviderManager. App screens and product categories are turned into fixed strings, which
 * are then sent as Batch events or stored as user attributes and tags. Each profile change goes
 * through a Batch.User editor and only takes effect when save() is called. Order history flows
 * from the order repository through the print and print-parameter repositories into per-category
 * tags and date attributes. initialize sets up the SDK configuration and notification look, and
 * handleNotificationIntent copies a campaign ID from an opened notification into preferences and
 * EventLogger.
 */
package com.alroro.android.photoworld.messaging.push

import android.app.Application
import android.content.Intent
import android.os.Bundle
import com.batch.android.Batch
import com.batch.android.BatchActivityLifecycleHelper
import com.batch.android.BatchEventData
import com.batch.android.Config
import com.alroro.android.photoworld.DataHolder
import com.alroro.android.photoworld.domain.enums.ProductCategory
import com.alroro.android.photoworld.domain.interfaces.IOrderRepository
import com.alroro.android.photoworld.domain.interfaces.IPreferencesRepository
import com.alroro.android.photoworld.domain.interfaces.IPrintParametersRepository
import com.alroro.android.photoworld.domain.interfaces.IPrintRepository
import com.alroro.android.photoworld.persistance.remote.pixumapi.response.AlroroUserData
import com.alroro.android.photoworld.presentation.enums.AppScreen
import com.alroro.android.photoworld.utils.tracker.EventLogger
import javax.inject.Inject

/**
 * The injected repositories are read only by refreshOrderAttributes (orders, prints, print
 * parameters) and handleNotificationIntent (preferences).
 */
class PushProviderManager @Inject constructor(
    private val orderRepository: IOrderRepository,
    private val printRepository: IPrintRepository,
    private val printParametersRepository: IPrintParametersRepository,
    private val preferencesRepository: IPreferencesRepository
) : IPushProviderManager {

    /**
     * These strings are the names under which data is stored in Batch, so renaming one starts a
     * new attribute, tag collection or event there and leaves earlier data under the old name.
     */
    companion object {
        // Push payload keys
        const val PARAM_BATCH_CAMPAIGN_ID = "batch_campaign_id"
        /**
         * handleNotificationIntent looks for a Bundle stored under this intent extra, then reads
         * the campaign ID key from that bundle.
         */
        const val PARAM_BATCH_PAYLOAD_KEY = "batchPushPayload"

        // Product tags
        const val VAL_PRODUCT_SQUARES = "Squares"
        const val VAL_PRODUCT_POSTER = "Poster"
        const val VAL_PRODUCT_PHOTOBOOK = "Photo Book"
        const val VAL_PRODUCT_PUZZLE = "Puzzle"
        const val VAL_PRODUCT_CANVAS = "Canvas"
        const val VAL_PRODUCT_CALENDAR = "Calendar"
        const val VAL_PRODUCT_ADV_CALENDAR = "Adv Calendar"
        const val VAL_PRODUCT_PRINTS = "Prints"
        const val VAL_PRODUCT_MAGNETS = "Magnets"

        // Attributes
        const val ATTRIB_CLIENT_INSTALLATION_ID = "client_installation_id"
        /**
         * This attribute is never set here; refreshAttributes only removes it.
         */
        const val ATTRIB_LAST_ORDERED_PRODUCT = "last_ordered_product"
        /**
         * Name of the tag collection that refreshOrderAttributes rebuilds from submitted orders.
         */
        const val ATTRIB_LAST_ORDERED_PRODUCTS = "last_ordered_products"
        /**
         * identifyUser writes this as a Double, while the order count is written as a Long.
         */
        const val ATTRIB_TOTAL_REVENUE = "total_revenue_count"
        const val ATTRIB_LAST_ORDER_DATE = "last_order_date"
        const val ATTRIB_LAST_ORDER_AMOUNT = "last_order_amount"
        const val ATTRIB_TOTAL_NUMBER_OF_ORDERS = "total_nb_orders"
        /**
         * getLastOrderDateTag picks one of these per category, so each category keeps only one
         * date.
         */
        const val ATTRIB_LAST_ORDERDATE_CALENDAR = "last_orderdate_calendar"
        const val ATTRIB_LAST_ORDERDATE_ADVCALENDAR = "last_orderdate_advcalendar"
        const val ATTRIB_LAST_ORDERDATE_PRINTS = "last_orderdate_prints"
        const val ATTRIB_LAST_ORDERDATE_SQUARES = "last_orderdate_squares"
        const val ATTRIB_LAST_ORDERDATE_MAGNETS = "last_orderdate_magnets"
        const val ATTRIB_LAST_ORDERDATE_PUZZLE = "last_orderdate_puzzle"
        const val ATTRIB_LAST_ORDERDATE_CANVAS = "last_orderdate_canvas"
        const val ATTRIB_LAST_ORDERDATE_POSTER = "last_orderdate_poster"
        const val ATTRIB_LAST_ORDERDATE_PHOTOBOOK = "last_orderdate_photobook"
        /**
         * Both name attributes are written only when the value is non-null and non-empty.
         */
        const val ATTRIB_FIRST_NAME = "firstname"
        const val ATTRIB_LAST_NAME = "lastname"

        // Events
        const val EVENT_VISITED_PAGE = "visited_page"
        const val EVENT_ABANDONED_PURCHASE = "abandoned_purchase"
        const val EVENT_CONFIRMED_PURCHASE = "confirmed_purchase"
        const val EVENT_FAILED_PURCHASE = "failed_purchase"
        const val EVENT_ADDED_PICTURE = "added_picture"
        const val EVENT_ADDED_PROJECT_TO_CART = "added_project_to_cart"
        const val EVENT_SELECTED_WALL_ART = "selected_wall_art"
        const val EVENT_USED_EDITOR = "used_editor"
        const val EVENT_REMOVED_PROJECT = "removed_project"

        // Pages
        const val VAL_PAGE_SPLASH = "Splash"
        const val VAL_PAGE_HOME = "Home"
        const val VAL_PAGE_DETAIL_PAGE = "Detail Page"
        const val VAL_PAGE_PAGE_EDITOR = "Page Editor"
        const val VAL_PAGE_CUSTOMIZE_PRODUCT = "Customize Product"
        const val VAL_PAGE_PRODUCT_BUILDER = "Product Builder"
        const val VAL_PAGE_WELCOME = "Welcome"
        const val VAL_PAGE_FAQ = "FAQ"
        const val VAL_PAGE_SALE_ITEMS = "Sale Items"
        const val VAL_PAGE_COVER_CHOOSER = "Cover Chooser"
        const val VAL_PAGE_SIZE_AND_STYLE = "Size and Style"
        const val VAL_PAGE_MAGIC_BOOKS_LIST = "Magic books List"
        const val VAL_PAGE_IMAGE_PICKER = "Image Picker"
        const val VAL_PAGE_IMAGE_PICKER_FULLSCREEN = "Image Picker Fullscreen"
        const val VAL_PAGE_THEME_CHOOSER = "Theme Chooser"
        const val VAL_PAGE_IMAGE_EDITOR_SCREEN = "Image Editor"
        const val VAL_PAGE_STICKERS_EDITOR = "Stickers Editor"
        const val VAL_PAGE_TEXT_EDITOR = "Text Editor"
        const val VAL_PAGE_PRODUCT_PREVIEW = "Product Preview"
        const val VAL_PAGE_PACKAGES = "Packages"
        const val VAL_PAGE_SHIPPING_PAYMENT = "Shipping Payment"
        const val VAL_PAGE_BULK_PRICING = "Bulk Pricing"
        const val VAL_PAGE_MAGIC_BOOK_TYPE = "Magic Book Type"
        const val VAL_PAGE_INCOMPLETE_UPLOADS = "Incomplete Uploads"
        const val VAL_PAGE_LOGIN_SIGNUP = "Login SignUp"
        const val VAL_PAGE_ORDER_COMPLETED = "Order Completed"
        const val VAL_PAGE_CURRENT_PROJECTS = "Current Projects"
        const val VAL_PAGE_PAST_ORDERS_LIST = "Past Orders List"
        const val VAL_PAGE_PAST_ORDER = "Past Order"
        const val VAL_PAGE_SETTINGS = "Settings"
        const val VAL_PAGE_CHOOSE_COUNTRY_SETTINGS = "Choose Country Settings"
        const val VAL_PAGE_MAGIC_BOOK_PREVIEW = "Magic Book Preview"
        const val VAL_PAGE_PAYMENT = "Payment"
        const val VAL_PAGE_PAYMENT_METHOD_SELECTOR = "Payment Method Selector"
        const val VAL_PAGE_CART = "Cart"
        const val VAL_PAGE_NEWSFEED = "Newsfeed"
        const val VAL_PAGE_NEWSFEED_DETAIL = "Newsfeed Detail"
        const val VAL_PAGE_PHOTO_SELECTOR = "Photo Selector"
        const val VAL_PAGE_ADDRESSES = "Addresses"
        const val VAL_PAGE_SET_PASSWORD = "Set Password"

        // Data
        const val DATA_KEY_PRODUCT_CATEGORY = "product_category"
        const val DATA_KEY_PICTURE_COUNT = "picture_count"
    }

    /**
     * Any category without its own branch falls into else and is stored under the photobook date,
     * so a new ProductCategory member goes there unless a branch is added. For example, Canvases
     * becomes last_orderdate_canvas.
     */
    private fun getLastOrderDateTag(productCategory: ProductCategory): String {
        return when (productCategory) {
            ProductCategory.Calendar -> ATTRIB_LAST_ORDERDATE_CALENDAR
            ProductCategory.AdventCalendar -> ATTRIB_LAST_ORDERDATE_ADVCALENDAR
            ProductCategory.PhotoPrints -> ATTRIB_LAST_ORDERDATE_PRINTS
            ProductCategory.Squares -> ATTRIB_LAST_ORDERDATE_SQUARES
            ProductCategory.Magnets -> ATTRIB_LAST_ORDERDATE_MAGNETS
            ProductCategory.Puzzle -> ATTRIB_LAST_ORDERDATE_PUZZLE
            ProductCategory.Canvases -> ATTRIB_LAST_ORDERDATE_CANVAS
            ProductCategory.Poster -> ATTRIB_LAST_ORDERDATE_POSTER
            else -> ATTRIB_LAST_ORDERDATE_PHOTOBOOK
        }
    }

    /**
     * Uses the same branches as getLastOrderDateTag, so keep both in step, or a category's tag and
     * date attribute will disagree.
     */
    private fun getProductTag(category: ProductCategory): String {
        return when (category) {
            ProductCategory.Calendar -> VAL_PRODUCT_CALENDAR
            ProductCategory.AdventCalendar -> VAL_PRODUCT_ADV_CALENDAR
            ProductCategory.PhotoPrints -> VAL_PRODUCT_PRINTS
            ProductCategory.Squares -> VAL_PRODUCT_SQUARES
            ProductCategory.Magnets -> VAL_PRODUCT_MAGNETS
            ProductCategory.Puzzle -> VAL_PRODUCT_PUZZLE
            ProductCategory.Canvases -> VAL_PRODUCT_CANVAS
            ProductCategory.Poster -> VAL_PRODUCT_POSTER
            else -> VAL_PRODUCT_PHOTOBOOK
        }
    }

    /**
     * All changes go into one editor and are written by a single save at the end. The collection
     * is cleared before the loop, so the tags show only the current submitted orders; without the
     * clear, tags from earlier refreshes would stay.
     */
    private fun refreshOrderAttributes() {
        val editorB = Batch.User.editor()

        // When no last order date exists, the attribute is left as it was, not removed.
        orderRepository.lastOrderDate?.let {
            editorB.setAttribute(ATTRIB_LAST_ORDER_DATE, it)
        }

        editorB.clearTagCollection(ATTRIB_LAST_ORDERED_PRODUCTS)

        for (order in orderRepository.submittedOrders) {
            // -1 is passed when an ID is null; the order is skipped only if findById returns null
            // for it.
            val print = printRepository.findById(order.printID ?: -1)
            val printParametersBase =
                printParametersRepository.findById(print?.bookParamsID ?: -1)
            // Orders without a print or print parameters add neither a tag nor a date.
            if (print == null || printParametersBase == null) continue


            val category = printParametersBase.productCategory
            editorB.addTag(ATTRIB_LAST_ORDERED_PRODUCTS, getProductTag(category))
            // Each order overwrites the date for its category, so the value kept is that of the
            // last matching order in submittedOrders iteration order.
            editorB.setAttribute(getLastOrderDateTag(category), order.orderDate)
        }

        editorB.save()
    }

    /**
     * The installation ID is written only for a non-null, non-empty token, so otherwise the stored
     * value stays. Three separate saves happen: token, legacy removal, then order data.
     */
    private fun refreshAttributes() {
        val token = DataHolder.getInstance().token
        if (token?.isNotEmpty() == true) {
            Batch.User.editor()
                .setAttribute(ATTRIB_CLIENT_INSTALLATION_ID, token).save()
        }

        // The single-product attribute is superseded by the last_ordered_products tag collection
        Batch.User.editor().removeAttribute(ATTRIB_LAST_ORDERED_PRODUCT).save()

        refreshOrderAttributes()
    }

    /**
     * Missing order statistics are written as 0 and 0.0, not skipped, so they overwrite earlier
     * totals. A null email leaves the Batch identifier unchanged.
     */
    override fun identifyUser(userData: AlroroUserData) {
        Batch.User.editor()
            .setAttribute(
                ATTRIB_TOTAL_NUMBER_OF_ORDERS,
                userData.orderStatistic?.totalOrders ?: 0L
            )
            .setAttribute(
                ATTRIB_TOTAL_REVENUE,
                userData.orderStatistic?.totalRevenue ?: 0.0
            )
            .save()

        userData.email?.let {
            Batch.User.editor()
                .setIdentifier(it)
                .save()
        }

        if (!userData.firstName.isNullOrEmpty())
            Batch.User.editor()
                .setAttribute(
                    ATTRIB_FIRST_NAME,
                    userData.firstName as String
                )
                .save()
        if (!userData.lastName.isNullOrEmpty())
            Batch.User.editor()
                .setAttribute(
                    ATTRIB_LAST_NAME,
                    userData.lastName as String
                )
                .save()
    }

    /**
     * Removes the identifier, every attribute and every tag, including installation ID and order
     * data. refreshRegistration rebuilds those two, but the names and totals come back only
     * through identifyUser.
     */
    override fun clearNotifications() {
        Batch.User.editor()
            .setIdentifier(null)
            .clearAttributes()
            .clearTags()
            .save()
    }

    /**
     * Only sends the selected_wall_art event, with no label or data.
     */
    override fun clearBadge() {
        Batch.User.trackEvent(EVENT_SELECTED_WALL_ART)
    }

    /**
     * Only sends the confirmed_purchase event.
     */
    override fun registerDevice() {
        Batch.User.trackEvent(EVENT_CONFIRMED_PURCHASE)
    }

    /**
     * Only sends the failed_purchase event.
     */
    override fun unregisterDevice() {
        Batch.User.trackEvent(EVENT_FAILED_PURCHASE)
    }

    /**
     * Rewrites the installation ID and all order-derived attributes and tags from the
     * repositories.
     */
    override fun refreshRegistration() {
        refreshAttributes()
    }

    /**
     * Only sends the abandoned_purchase event.
     */
    override fun reset() {
        Batch.User.trackEvent(EVENT_ABANDONED_PURCHASE)
    }

    /**
     * Returns Batch's installation ID.
     */
    override fun getRegistrationToken(): String? {
        return Batch.User.getInstallationID()
    }

    /**
     * This when has no else, so adding an AppScreen member stops compilation until a page string
     * is mapped here.
     */
    override fun getScreenMessage(screen: AppScreen): String {
        return when (screen) {
            AppScreen.Splash -> VAL_PAGE_SPLASH
            AppScreen.Home -> VAL_PAGE_HOME
            AppScreen.DetailPage -> VAL_PAGE_DETAIL_PAGE
            AppScreen.PageEditor -> VAL_PAGE_PAGE_EDITOR
            AppScreen.CustomizeProduct -> VAL_PAGE_CUSTOMIZE_PRODUCT
            AppScreen.ProductBuilder -> VAL_PAGE_PRODUCT_BUILDER
            AppScreen.Welcome -> VAL_PAGE_WELCOME
            AppScreen.FAQ -> VAL_PAGE_FAQ
            AppScreen.SaleItems -> VAL_PAGE_SALE_ITEMS
            AppScreen.CoverChooser -> VAL_PAGE_COVER_CHOOSER
            AppScreen.SizeAndStyle -> VAL_PAGE_SIZE_AND_STYLE
            AppScreen.MagicBooksList -> VAL_PAGE_MAGIC_BOOKS_LIST
            AppScreen.ImagePicker -> VAL_PAGE_IMAGE_PICKER
            AppScreen.ImagePickerFullscreen -> VAL_PAGE_IMAGE_PICKER_FULLSCREEN
            AppScreen.ThemeChooser -> VAL_PAGE_THEME_CHOOSER
            AppScreen.ImageEditorScreen -> VAL_PAGE_IMAGE_EDITOR_SCREEN
            AppScreen.StickersEditor -> VAL_PAGE_STICKERS_EDITOR
            AppScreen.TextEditor -> VAL_PAGE_TEXT_EDITOR
            AppScreen.ProductPreview -> VAL_PAGE_PRODUCT_PREVIEW
            AppScreen.Packages -> VAL_PAGE_PACKAGES
            AppScreen.BulkPricing -> VAL_PAGE_BULK_PRICING
            AppScreen.ShippingPayment -> VAL_PAGE_SHIPPING_PAYMENT
            AppScreen.IncompleteUploads -> VAL_PAGE_INCOMPLETE_UPLOADS
            AppScreen.MagicBookType -> VAL_PAGE_MAGIC_BOOK_TYPE
            AppScreen.LoginSignup -> VAL_PAGE_LOGIN_SIGNUP
            AppScreen.OrderCompleted -> VAL_PAGE_ORDER_COMPLETED
            AppScreen.CurrentProjects -> VAL_PAGE_CURRENT_PROJECTS
            AppScreen.PastOrdersList -> VAL_PAGE_PAST_ORDERS_LIST
            AppScreen.PastOrder -> VAL_PAGE_PAST_ORDER
            AppScreen.Settings -> VAL_PAGE_SETTINGS
            AppScreen.MagicBookPreview -> VAL_PAGE_MAGIC_BOOK_PREVIEW
            AppScreen.CountryChooserSettings -> VAL_PAGE_CHOOSE_COUNTRY_SETTINGS
            AppScreen.Payment -> VAL_PAGE_PAYMENT
            AppScreen.PaymentMethodSelector -> VAL_PAGE_PAYMENT_METHOD_SELECTOR
            AppScreen.Cart -> VAL_PAGE_CART
            AppScreen.Addresses -> VAL_PAGE_ADDRESSES
            AppScreen.Newsfeed -> VAL_PAGE_NEWSFEED
            AppScreen.NewsfeedDetail -> VAL_PAGE_NEWSFEED_DETAIL
            AppScreen.PhotoSelector -> VAL_PAGE_PHOTO_SELECTOR
            AppScreen.SetPassword -> VAL_PAGE_SET_PASSWORD
        }
    }

    /**
     * The data part is null when no category is given. For example, navigateTo(Cart, Poster) sends
     * visited_page with label "Cart" and product_category "Poster".
     */
    override fun navigateTo(screen: AppScreen, productCategory: ProductCategory?) {
        Batch.User.trackEvent(
            EVENT_VISITED_PAGE,
            getScreenMessage(screen),
            productCategory?.let {
                BatchEventData().put(
                    DATA_KEY_PRODUCT_CATEGORY,
                    getProductTag(it)
                )
            }
        )
    }

    /**
     * Sends added_project_to_cart with the product tag as label, e.g. Puzzle gives "Puzzle".
     */
    override fun showProductPromo(productCategory: ProductCategory) {
        Batch.User.trackEvent(
            EVENT_ADDED_PROJECT_TO_CART,
            getProductTag(productCategory)
        )
    }

    /**
     * Same event and label as navigateTo, but never with category data.
     */
    override fun scheduleScreenReminder(screen: AppScreen) {
        Batch.User.trackEvent(
            EVENT_VISITED_PAGE,
            getScreenMessage(screen)
        )
    }

    /**
     * Sends removed_project labelled with the product tag.
     */
    override fun scheduleProductReminder(productCategory: ProductCategory) {
        Batch.User.trackEvent(
            EVENT_REMOVED_PROJECT,
            getProductTag(productCategory)
        )
    }

    /**
     * Sends used_editor labelled with the product tag.
     */
    override fun unsubscribeProduct(productCategory: ProductCategory) {
        Batch.User.trackEvent(
            EVENT_USED_EDITOR,
            getProductTag(productCategory)
        )
    }

    /**
     * The lifecycle helper lets Batch follow activity lifecycle events. The icon resource and
     * colour apply to the notifications Batch shows.
     */
    override fun initialize(app: Application, notificationIconResId: Int, notificationColor: Int) {
        Batch.setConfig(Config("YOUR_BATCH_API_KEY"))

        app.registerActivityLifecycleCallbacks(BatchActivityLifecycleHelper())
        Batch.Push.setSmallIconResourceId(notificationIconResId)
        Batch.Push.setNotificationsColor(notificationColor)
    }

    /**
     * "-1" marks a missing ID, both when the bundle is absent and when the key is missing, so an
     * actual ID of "-1" is ignored too. Only a real ID overwrites the stored preference and the
     * EventLogger value; otherwise both keep their earlier value.
     */
    override fun handleNotificationIntent(intent: Intent) {
        val bundle = intent.getParcelableExtra(PARAM_BATCH_PAYLOAD_KEY) as Bundle?
        val batchCampaignId = bundle?.getString(PARAM_BATCH_CAMPAIGN_ID, "-1") ?: "-1"
        if (batchCampaignId != "-1") {
            preferencesRepository.batchCampaignId = batchCampaignId
            EventLogger.setBatchCampaignId(batchCampaignId)
        }
    }

    /**
     * For example, (Puzzle, 12) sends added_picture with label "Puzzle" and picture_count 12.
     */
    override fun trackPhotosAdded(productCategory: ProductCategory, numberPhotosAdded: Int) {
        Batch.User.trackEvent(
            EVENT_ADDED_PICTURE,
            getProductTag(productCategory),
            BatchEventData().put(
                DATA_KEY_PICTURE_COUNT,
                numberPhotosAdded
            )
        )
    }

    /**
     * Records the amount as a Batch transaction, not as a user attribute.
     */
    override fun trackOrderValue(amount: Double) {
        Batch.User.trackTransaction(
            amount
        )
    }

    /**
     * Overwrites last_order_amount with each call, so only the latest amount is kept.
     */
    override fun trackCreditValue(amount: Double) {
        Batch.User.editor()
            .setAttribute(
                ATTRIB_LAST_ORDER_AMOUNT,
                amount
            )
            .save()
    }
}
