/*
 * Shows a full-screen dialog that offers up to three ways to reach support (email, WhatsApp and
 * phone), each shown only when the store country config has a non-empty value for it. The config
 * comes in through newInstance arguments. onCreateDialog reads it back from saved state or the
 * arguments, and onSaveInstanceState writes it out again. onCreateView then inflates and binds the
 * views and calls setupOptions, so it depends on onCreateDialog having loaded the config first.
 * Tapping an option posts a matching event on the event bus and closes the dialog after 100 ms,
 * while cancel only closes it.
 */
package com.alroro.android.photoworld.presentation.ui.contact.support

import android.app.Dialog
import android.graphics.Typeface
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.ViewGroup.LayoutParams.MATCH_PARENT
import android.view.Window
import android.widget.Button
import android.widget.RelativeLayout

import com.airbnb.lottie.LottieAnimationView
import com.alroro.android.photoworld.R
import com.alroro.android.photoworld.domain.config.models.AlroroStoreCountryConfigT
import com.alroro.android.photoworld.domain.interfaces.IStoreCountryConfigRepository
import com.alroro.android.photoworld.infrastructure.app.com.ContactSupportEmailEvent
import com.alroro.android.photoworld.infrastructure.app.com.ContactSupportWhatsappEvent
import com.alroro.android.photoworld.infrastructure.app.com.OpenPhoneDiallerEvent
import com.alroro.android.photoworld.popupdialogs.BaseDialogFragment
import com.alroro.android.photoworld.utils.Utils
import org.greenrobot.eventbus.EventBus

import javax.inject.Inject

class ContactSupportOptionsDialogFragment : BaseDialogFragment(), View.OnClickListener {
    /**
     * Loaded in onCreateDialog. While null, setupOptions hides all three options.
     */
    private var storeCountryConfig: AlroroStoreCountryConfigT? = null

    private var rootView: View? = null

    private var cancelButton: Button? = null
    private var animationView: LottieAnimationView? = null
    private var emailOption: View? = null
    private var whatsappOption: View? = null
    private var phoneOption: View? = null

    /**
     * Must be injected before any option is tapped, because the click handlers post to it.
     */
    @Inject protected lateinit var eventBus: EventBus
    @Inject protected lateinit var storeCountryConfigRepository: IStoreCountryConfigRepository

    /**
     * Needs the views bound and storeCountryConfig loaded, which is why onCreateView calls it
     * last.
     */
    private fun setupOptions() {
        emailOption?.run {
            // The null-safe chain plus isNullOrEmpty treats a missing config, a null email and ""
            // alike. Any of them gives GONE, and only a non-empty value gives VISIBLE.
            visibility = if ( !storeCountryConfig?.supportEmail.isNullOrEmpty() ) { View.VISIBLE } else { View.GONE }
        }
        whatsappOption?.run {
            visibility = if ( !storeCountryConfig?.whatsAppNumber.isNullOrEmpty() ) { View.VISIBLE } else { View.GONE }

        }
        phoneOption?.run {
            visibility = if ( !storeCountryConfig?.phoneNumber.isNullOrEmpty() ) { View.VISIBLE } else { View.GONE }

        }
        // One main-looper Handler, reached as `this` inside run, is shared by all three click
        // listeners.
        Handler( Looper.getMainLooper() ).run {
            emailOption?.setOnClickListener {
                // Waits 100 ms, then posts and dismisses. dismissAllowingStateLoss still closes
                // the dialog when the state has already been saved.
                this.postDelayed( {
                    eventBus.post( ContactSupportEmailEvent() )
                    dismissAllowingStateLoss()
                }, 100 )
            }
            whatsappOption?.setOnClickListener {
                this.postDelayed( {
                    // The number is read when the delayed block runs, not when the listener was
                    // set.
                    eventBus.post( ContactSupportWhatsappEvent( storeCountryConfig?.whatsAppNumber ) )
                    dismissAllowingStateLoss()
                }, 100 )
            }
            phoneOption?.setOnClickListener {
                this.postDelayed( {
                    eventBus.post( OpenPhoneDiallerEvent( storeCountryConfig?.phoneNumber ) )
                    dismissAllowingStateLoss()
                }, 100 )
            }
        }

        animationView?.playAnimation()
    }

    /**
     * Only the cancel button is registered with this listener. A click therefore posts no event
     * and just closes the dialog after the same 100 ms delay.
     */
    override fun onClick(view: View) {
        Utils.getMainHandler().postDelayed( {
            dismissAllowingStateLoss()
        }, 100 )
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        // Serves as placeholder content. The view returned by onCreateView is what the dialog ends
        // up showing.
        val fullScreenLayout = RelativeLayout( activity )
        // Throws when the fragment has no activity, so the dialog can only be built while
        // attached.
        val dialog = activity?.run { Dialog( this, R.style.DialogFragmentStyle ) } ?: throw NullPointerException()
        dialog.requestWindowFeature( Window.FEATURE_NO_TITLE )
        dialog.setContentView( fullScreenLayout )

        // Stretches the window to full screen and sets a backdrop built with the
        // eighty_transparent_white colour.
        dialog.window!!.run {

            setLayout( MATCH_PARENT, MATCH_PARENT )
            setBackgroundDrawable( createScreenshotDrawable( Utils.getColorCompat( R.color.eighty_transparent_white ) ) )
        }
        // Restore the store config from the saved state, falling back to the arguments
        val bundle = savedInstanceState ?: arguments
        // If both bundles are null, the field keeps its current value, which is null for a new
        // fragment.
        bundle?.run {
            storeCountryConfig = getSerializable( argumentKey ) as AlroroStoreCountryConfigT
        }

        return dialog
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?,
                              savedInstanceState: Bundle?): View? {
        // attachToRoot is false because DialogFragment places the returned view itself. apply
        // returns the inflated view.
        return inflater.inflate( R.layout.fragment_dialog_contact_support_options, container, false ).apply {
            this@ContactSupportOptionsDialogFragment.rootView = this
            animationView = findViewById( R.id.contactSupportOptionsAnimationView )
            emailOption = findViewById( R.id.contactSupportOptionsMail )
            whatsappOption = findViewById( R.id.contactSupportOptionsWhatsapp )
            phoneOption = findViewById( R.id.contactSupportOptionsPhone )

            cancelButton = findViewById( R.id.contactSupportOptionsCancel )
            // Keeps the button's current typeface and only adds the bold style.
            cancelButton?.setTypeface( cancelButton?.typeface, Typeface.BOLD )
            cancelButton!!.setOnClickListener( this@ContactSupportOptionsDialogFragment )

            setupOptions()
        }
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState( outState )

        // Saved under the same key as the arguments, so after recreation onCreateDialog reads this
        // copy first.
        outState.putSerializable( argumentKey, storeCountryConfig )
    }

    override fun onDestroyView() {
        super.onDestroyView()

    }

    companion object {
        /**
         * Stores the config in the arguments bundle, which is how onCreateDialog gets it on first
         * creation.
         */
        fun newInstance(storeCountryConfig: AlroroStoreCountryConfigT) =
                ContactSupportOptionsDialogFragment().apply {
                    arguments = Bundle().apply {
                        putSerializable( argumentKey, storeCountryConfig )
                    }
                }

        /**
         * Shared key for both the arguments bundle and the saved-state bundle.
         */
        private val argumentKey = "ContactSupportOptionsDialogFragment.AlroroStoreCountryConfigT.Arg"
        val tag = "ContactSupportOptionsDialogFragment"
    }
}
