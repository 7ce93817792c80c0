/*
 * Offers the app's routes to customer support: email, WhatsApp and phone, each opened through an
 * Android intent from the held activity. startSupport reads the store country config and collects
 * the contact channels it lists. It then opens the single listed channel directly, falls back to
 * email when none is set, or shows an options dialog when there are several. Each channel method
 * first calls logSupportFlow, which tracks an event tagged with the name of the visible screen.
 * The email path also attaches a database backup as a zip through a FileProvider Uri and limits
 * the chooser to apps that handle mailto.
 */
package com.alroro.android.photoworld.support

import android.aleks.com.eventtracker.EventProperty
import android.content.Intent
import android.content.pm.ResolveInfo
import android.net.Uri
import android.os.Parcelable
import android.os.StrictMode
import android.text.SpannableString
import android.text.TextUtils
import androidx.appcompat.app.AppCompatActivity
import androidx.core.content.FileProvider
import app.backup.DatabaseBackup
import com.alroro.android.photoworld.R
import com.alroro.android.photoworld.UtilsProvider
import com.alroro.android.photoworld.domain.interfaces.IStoreCountryConfigRepository
import com.alroro.android.photoworld.enums.PaymentProcessorKind
import com.alroro.android.photoworld.logger.Logger
import com.alroro.android.photoworld.popupdialogs.CreateDialog
import com.alroro.android.photoworld.presentation.ui.check.out.OrderDetailsFragment
import com.alroro.android.photoworld.presentation.ui.contact.support.ContactSupportOptionsDialogFragment
import com.alroro.android.photoworld.presentation.ui.customize.product.CustomizeProductFragment
import com.alroro.android.photoworld.presentation.ui.home.HomeFragment
import com.alroro.android.photoworld.presentation.ui.home.product.ProductFragment
import com.alroro.android.photoworld.presentation.ui.home.product.style.ProductStyleChooserFragment
import com.alroro.android.photoworld.presentation.ui.home.squares.more.info.SquaresMoreInfoFragment
import com.alroro.android.photoworld.presentation.ui.magicbooks.photo.selector.MagicBookPhotoSelectorFragment
import com.alroro.android.photoworld.presentation.ui.page.editor.PageEditorFragment
import com.alroro.android.photoworld.presentation.ui.project.builder.collage.advent.calendar.AdventCalendarBuilderFragment
import com.alroro.android.photoworld.presentation.ui.project.builder.list.builder.BookBuilderFragment
import com.alroro.android.photoworld.presentation.ui.project.builder.list.calendar.CalendarBuilderFragment
import com.alroro.android.photoworld.presentation.ui.project.builder.list.prints.PrintsBuilderFragment
import com.alroro.android.photoworld.presentation.ui.tell.me.more.TellMeMoreFragment
import com.alroro.android.photoworld.utils.tracker.EventLogger
import java.util.ArrayList
import java.util.Stack

/**
 * A contact support provider, which offers the means to get in contact with support
 */
class ContactSupportProvider(
    private val activity: AppCompatActivity,
    private val utilsProvider: UtilsProvider,
    private val storeConfigRepository: IStoreCountryConfigRepository
) : IContactSupportProvider {
    /**
     * Sends an email to support
     */
    override fun sendEmailSupport() {
        // Tracking runs first, so the event records the screen the user asked from no matter how
        // the later steps turn out.
        logSupportFlow("Flow: Email Support")
        val title = utilsProvider.title
        Logger.logInfo(logTag, String.format("Mail Support Info: %s", title))
        Logger.shutdown()
        val countryConfig = storeConfigRepository.getConfig()
        // Falls back to the fixed address when the config is null or its supportEmail is null or
        // empty, so the result is never empty.
        val contactSupportEmail = if (countryConfig?.supportEmail.isNullOrEmpty()) "service@photostore.example" else countryConfig?.supportEmail
        // Builds "Name <address>" from the string resource and the chosen address; the same value
        // serves as the recipient and as the mailto target used to find mail apps below.
        val emailAddress = String.format("%s <%s>", activity.resources.getString(R.string.mibedex_support), contactSupportEmail)
        // create intent
        var intent = Intent(Intent.ACTION_SEND)
        // The zip type matches the backup attachment and decides which apps can receive
        // ACTION_SEND; it is set even when no attachment ends up being added.
        intent.type = "application/zip"
        intent.putExtra(Intent.EXTRA_EMAIL, arrayOf(emailAddress))
        intent.putExtra(Intent.EXTRA_SUBJECT, activity.resources.getString(R.string.alroro_app))
        intent.putExtra(Intent.EXTRA_TEXT, title)

        val backup = DatabaseBackup()
        // The attachment is added only when createBackup reports success and a backup file exists;
        // otherwise the mail is sent without it.
        if (backup.createBackup()) {
            val file = backup.backupFile
            if (file != null) {
                var uri: Uri? = null
                try {
                    // FileProvider builds a content Uri under the
                    // "com.alroro.android.photoworld.fileprovider" authority and throws
                    // IllegalArgumentException when the file lies outside its configured paths,
                    // which leads to the file Uri fallback.
                    uri = FileProvider.getUriForFile(activity, String.format("%s.fileprovider", "com.alroro.android.photoworld"), file)
                } catch (e: IllegalArgumentException) {
                    // fall back to a plain file uri
                    try {
                        val builder: StrictMode.VmPolicy.Builder = StrictMode.VmPolicy.Builder()
                        StrictMode.setVmPolicy(builder.build())
                        uri = Uri.fromFile(file)
                    } catch (e1: Exception) {
                        Logger.logError(logTag, e1.message, e1)
                    }
                } catch (e: Exception) {
                    // Any other failure is logged and leaves uri null, so the mail is sent without
                    // an attachment.
                    Logger.logError(logTag, e.message, e)
                }
                if (uri != null) {
                    // The read grant lets the receiving mail app open the content Uri.
                    intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION)
                    intent.putExtra(Intent.EXTRA_STREAM, uri)
                }
            }
        }

        // Only apps that handle mailto count as mail apps; the intent actually sent stays
        // ACTION_SEND so it can carry the attachment.
        val emailIntentSearch = Intent(Intent.ACTION_SENDTO, Uri.fromParts("mailto", emailAddress, null))
        val resInfo = activity.packageManager.queryIntentActivities(emailIntentSearch, 0)
        val intents = Stack<Intent>()
        // When no app handles mailto, the chooser instead lists every app that accepts the zip
        // ACTION_SEND.
        if (!resInfo.isEmpty()) {
            resInfo.forEach { resolveInfo: ResolveInfo ->
                val packageName = resolveInfo.activityInfo.packageName
                // Each copy of the prepared send intent, with its extras and Uri grant, is pinned
                // to one mail app's package.
                val emailIntent: Intent = Intent(intent)
                emailIntent.setPackage(packageName)
                intents.add(emailIntent)
            }
            // The first mail app becomes the chooser's target and the rest are passed as initial
            // intents, so with three mail apps one is the target and two are extras; with one app
            // the initial list is empty.
            intent = Intent.createChooser(intents.removeAt(0), activity.resources.getString(R.string.send_email))
            intent.putExtra(Intent.EXTRA_INITIAL_INTENTS, intents.toTypedArray<Parcelable>())
        } else
            intent = Intent.createChooser(intent, activity.resources.getString(R.string.send_email))

        activity.startActivity(intent)
    }

    override fun startWhatsAppSupport(whatsappNumber: String?) {
        logSupportFlow("Flow: WhatsApp Support")
        // A "whatsapp:" prefix is stripped, so "whatsapp:+123" becomes "+123"; a null or empty
        // argument uses a fixed fallback number.
        val contactNumber = if (whatsappNumber.isNullOrEmpty()) "+490000000000" else whatsappNumber.replace("whatsapp:", "")
        val subtitle = utilsProvider.subtitle
        Logger.logInfo(logTag, String.format("Whatsapp Support Info: %s", subtitle))
        // The ACTION_MAIN given to the constructor is replaced by ACTION_VIEW; the URL carries the
        // number and the URL-encoded subtitle as prefilled text.
        val intent = Intent(Intent.ACTION_MAIN)
            .setAction(Intent.ACTION_VIEW)
            .setData(Uri.parse("https://api.whatsapp.com/send?phone=$contactNumber&text=${Uri.encode(subtitle)}"))
            .setPackage("com.whatsapp")
        // Because the package is pinned to WhatsApp, resolveActivity returns null when it is not
        // installed, and the user gets an alert instead of a browser opening the URL.
        if (intent.resolveActivity(activity.packageManager) == null) {
            CreateDialog.showAlertWithButton(activity, SpannableString(""), activity.getString(R.string.whatsapp_not_installed_use_mail_or_phone), activity.getString(R.string.ok), false)
            return
        }
        activity.startActivity(intent)
    }

    override fun logSupportFlow(eventName: String) {
        val manager = activity.supportFragmentManager
        val bookBuilder = manager.findFragmentByTag(BookBuilderFragment.TAG)
        val printsBuilder = manager.findFragmentByTag(PrintsBuilderFragment.TAG)
        val calendarBuilder = manager.findFragmentByTag(CalendarBuilderFragment.TAG)
        val advCalBuilder = manager.findFragmentByTag(AdventCalendarBuilderFragment.className)
        val saleItemsFragment = manager.findFragmentByTag(ProductFragment.TAG)
        val productStyleChooserFragment =
            manager.findFragmentByTag(ProductStyleChooserFragment.TAG)
        val pageBuilderFragment = manager.findFragmentByTag(PageEditorFragment.TAG)
        val orderDetailsFragment =
            manager.findFragmentByTag(OrderDetailsFragment.TAG)
        val homeFragment = manager.findFragmentByTag(HomeFragment.TAG)
        val tellMeMoreFragment = manager.findFragmentByTag(TellMeMoreFragment.TAG)
        val squaresFragment = manager.findFragmentByTag(SquaresMoreInfoFragment.getTag())
        val cartFragment = manager.findFragmentByTag("CartFragment")
        val customizeProductFragment =
            manager.findFragmentByTag(CustomizeProductFragment.TAG)
        val photoSelectorFragment =
            manager.findFragmentByTag(MagicBookPhotoSelectorFragment.getClassNameKey())

        // The first visible fragment in this order wins, so if both the home and cart fragments
        // are visible the context is "Home screen"; all builder screens share "Project Builder".
        val context = when {
            bookBuilder?.isVisible == true || printsBuilder?.isVisible == true ||
                    calendarBuilder?.isVisible == true || advCalBuilder?.isVisible == true -> {
                "Project Builder"
            }
            pageBuilderFragment?.isVisible == true -> {
                "Page Builder"
            }
            orderDetailsFragment?.isVisible == true -> {
                // The kind is read only when the found fragment really is an OrderDetailsFragment;
                // a null kind or one not listed below yields "Order Details", while Visa, for
                // example, yields "Card Shipping Details".
                val paymentProcessorKind = (orderDetailsFragment as? OrderDetailsFragment)?.getPaymentProcessorKind()
                when {
                    paymentProcessorKind != null -> {
                        when (paymentProcessorKind) {
                            PaymentProcessorKind.None -> "Full Discount Shipping Details"
                            PaymentProcessorKind.Paypal -> "PayPal Shipping Details"
                            PaymentProcessorKind.Invoice -> "Invoice Shipping Details"
                            PaymentProcessorKind.Dankort,
                            PaymentProcessorKind.Visa, PaymentProcessorKind.Mastercard, PaymentProcessorKind.Amex -> "Card Shipping Details"
                            else -> "Order Details"
                        }
                    }
                    else -> "Order Details"
                }
            }
            homeFragment?.isVisible == true -> {
                "Home screen"
            }
            tellMeMoreFragment?.isVisible == true -> {
                "FAQ"
            }
            saleItemsFragment?.isVisible == true -> {
                "Sale Items"
            }
            productStyleChooserFragment?.isVisible == true -> {
                "Product Config"
            }
            squaresFragment?.isVisible == true -> {
                "Detail Page"
            }
            cartFragment?.isVisible == true -> {
                "Cart"
            }
            customizeProductFragment?.isVisible == true -> {
                "Customize Product"
            }
            photoSelectorFragment?.isVisible == true -> {
                "Photo Selector"
            }
            else -> {
                ""
            }
        }


        // When no listed screen is visible the context is empty and no event is tracked at all.
        if (!TextUtils.isEmpty(context)) {
            EventLogger.trackWithProperties(
                eventName, EventProperty("Context", context))
        }
    }

    override fun startSupport() {
        val config = storeConfigRepository.getConfig()
        // Options are collected in the order Email, WhatsApp, Phone, each only when its config
        // value is non-empty; the !! assertions hold because that check already rules out a null
        // config or value.
        val supportOptionsCollection: MutableCollection<SupportContactInfo> = ArrayList()

        if (!config?.supportEmail.isNullOrEmpty())
            supportOptionsCollection.add(SupportContactInfo(SupportContactType.Email, config!!.supportEmail!!))

        if (!config?.whatsAppNumber.isNullOrEmpty())
            supportOptionsCollection.add(SupportContactInfo(SupportContactType.WhatsApp, config!!.whatsAppNumber!!))

        if (!config?.phoneNumber.isNullOrEmpty())
            supportOptionsCollection.add(SupportContactInfo(SupportContactType.Phone, config!!.phoneNumber!!))

        // With no configured channel, email still works through its fixed fallback address.
        if (supportOptionsCollection.size <= 0) {
            sendEmailSupport()
            return
        }
        // A single channel opens directly without a dialog; a config with only phoneNumber set,
        // for example, dials that number.
        if (supportOptionsCollection.size == 1) {
            when (supportOptionsCollection.toList()[0].type) {
                SupportContactType.Email -> {
                    sendEmailSupport()
                }
                SupportContactType.WhatsApp -> {
                    startWhatsAppSupport(supportOptionsCollection.toList()[0].identifier)
                }
                SupportContactType.Phone -> {
                    startPhoneSupport(supportOptionsCollection.toList()[0].identifier)
                }
            }
            return
        }

        // Two or more options imply a non-null config, so config!! cannot fail here; the dialog
        // receives the whole config, not the collected list.
        ContactSupportOptionsDialogFragment
            .newInstance(config!!)
            .show(activity.supportFragmentManager, ContactSupportOptionsDialogFragment.tag)
    }

    override fun startPhoneSupport(phoneNumber: String?) {
        logSupportFlow("Flow: Phone Support")
        val config = storeConfigRepository.getConfig()
        // Priority is the argument, then the config's phoneNumber, then a fixed fallback; an
        // argument not containing "tel:" anywhere (ignoring case) gets the prefix, so "+123"
        // becomes "tel:+123".
        val contactNumber: String = when {
            !phoneNumber.isNullOrEmpty() -> {
                if(!phoneNumber.contains("tel:", true))
                    "tel:$phoneNumber"
                else
                    phoneNumber
            }
            !config?.phoneNumber.isNullOrEmpty() -> "tel:${config?.phoneNumber}"
            else -> "tel:+490000000000"
        }
        // ACTION_DIAL opens the dialer with the number filled in but does not place the call.
        val intent = Intent(Intent.ACTION_DIAL)
        intent.data = Uri.parse(contactNumber)
        // When no dialer resolves, the method returns without any message to the user, unlike the
        // WhatsApp path.
        if (intent.resolveActivity(activity.packageManager) != null)
            activity.startActivity(intent)
    }

    companion object {
        /**
         * The simple class name, "ContactSupportProvider", tags every log line this class writes.
         */
        private val logTag = ContactSupportProvider::class.java.simpleName
    }
}
