/*
 * Asks the user to accept a promo code offer in a full-screen dialog with no title, over a tinted
 * screenshot backdrop. onCreateDialog builds the window around an empty container. onCreateView
 * inflates the offer layout and wires its two buttons. Each button waits 100 ms and then dismisses
 * the dialog. Only the positive button first posts PromoCodeOfferConfirmedEvent on the injected
 * bus, so listeners hear about acceptance but get no event when the offer is declined.
 */
package com.alroro.android.photoworld.presentation.ui.promocodes

import android.app.Dialog
import android.os.Bundle
import android.os.Handler
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.Window
import android.widget.Button
import android.widget.RelativeLayout
import com.alroro.android.photoworld.R
import com.alroro.android.photoworld.infrastructure.app.com.PromoCodeOfferConfirmedEvent
import com.alroro.android.photoworld.popupdialogs.BaseDialogFragment
import com.alroro.android.photoworld.utils.Utils
import javax.inject.Inject
import org.greenrobot.eventbus.EventBus

class PromoCodeOfferDialogFragment : BaseDialogFragment() {

    /**
     * Filled by injection outside this class and read only by the positive button's handler.
     */
    @Inject
    protected lateinit var eventBus: EventBus

    //region Fields
    private var positiveButton: Button? = null
    private var negativeButton: Button? = null
    //endregion

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
    }

    //region Overriding BaseDialogFragment
    /////////////////////////////////////////////////
    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val container = RelativeLayout(activity)
        val dialog = Dialog(activity!!, R.style.DialogFragmentStyle).apply {
            requestWindowFeature(Window.FEATURE_NO_TITLE)
        }
        dialog.setContentView(container)
        // The non-null assertion throws if the dialog has no window.
        val window = dialog.window!!
        window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
        // The dialog fills the screen, and the translucent white tint lets the screenshot behind
        // it show through.
        window.setBackgroundDrawable(createScreenshotDrawable(Utils.getColorCompat(R.color.eighty_transparent_white)))
        return dialog
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?,
                              savedInstanceState: Bundle?): View? {
        val rootView = inflater.inflate(R.layout.fragment_promo_code_offer, container, false)
        positiveButton = rootView.findViewById(R.id.positiveButton)
        negativeButton = rootView.findViewById(R.id.negativeButton)

        positiveButton?.setOnClickListener(object : View.OnClickListener {

            override fun onClick(v: View) {
                // Handler() binds to the looper of the calling thread, which is the main thread
                // here because click callbacks run there.
                Handler().postDelayed({
                    eventBus.post(PromoCodeOfferConfirmedEvent())
                    dismissAllowingStateLoss()
                }, 100)
            }
        })

        negativeButton?.setOnClickListener(object : View.OnClickListener {

            override fun onClick(v: View) {
                // Declining only closes the dialog and posts nothing.
                Handler().postDelayed({
                    dismissAllowingStateLoss()
                }, 100)
            }
        })

        return rootView
    }

    companion object
}
