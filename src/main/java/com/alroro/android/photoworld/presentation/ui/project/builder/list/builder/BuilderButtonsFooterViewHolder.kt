/*
 * Binds the builder list's footer row: it shows or hides the add-pages button and the mail,
 * WhatsApp and phone contact icons from presenter values, sets the button and delete-label text,
 * and wires their click listeners. Every action goes to the presenter held by the base ViewHolder.
 * The add-pages tap is logged and forwarded at once. The delete and contact taps are posted to a
 * main-thread Handler and reach the presenter 100 ms later. bindFooter does nothing when no
 * presenter is present.
 */
package com.alroro.android.photoworld.presentation.ui.project.builder.list.builder

import android.aleks.com.eventtracker.EventParams
import android.aleks.com.eventtracker.EventProperty
import android.aleks.com.eventtracker.EventScreens
import android.os.Handler
import android.os.Looper
import android.view.View
import android.widget.Button
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import com.alroro.android.photoworld.ApplicationContext
import com.alroro.android.photoworld.R
import com.alroro.android.photoworld.infrastructure.app.com.builder.DeleteProjectEvent
import com.alroro.android.photoworld.presentation.ui.project.builder.list.BuilderAdapter
import com.alroro.android.photoworld.presentation.ui.project.builder.list.ListProductBuilderPresenterInput
import com.alroro.android.photoworld.utils.FontUtils
import com.alroro.android.photoworld.utils.tracker.EventLogger

class BuilderButtonsFooterViewHolder(itemView: View, presenter: ListProductBuilderPresenterInput?) : BuilderAdapter.ViewHolder(itemView, presenter) {

    /**
     * Bound to the main looper, so the delayed presenter calls below run on the UI thread.
     */
    private val handler: Handler = Handler(Looper.getMainLooper())

    /**
     * findViewById yields null when the layout lacks the id, so every later use of these views
     * goes through a safe call.
     */
    private val buttonsContainer: LinearLayout? = itemView.findViewById(R.id.buttonsContainer)
    private val addPagesButton: Button? = itemView.findViewById(R.id.addPagesButton)
    private val deleteLabel: TextView? = itemView.findViewById(R.id.deleteLabel)
    private val mailImageView: View? = itemView.findViewById(R.id.contactMailImageView)
    private val whatsappImageView: View? = itemView.findViewById(R.id.contactWhatsappImageView)
    private val phoneImageView: View? = itemView.findViewById(R.id.contactPhoneImageView)

    /**
     * The footer gives the base holder no image view; this and getItemView both return null.
     */
    override fun getImageView(): ImageView? = null

    override fun getItemView(): View? = null

    fun bindFooter() {
        // With no presenter the method returns before touching any view, leaving visibility, text
        // and listeners as they were.
        val presenter = presenter ?: return
        buttonsContainer?.visibility = if (presenter.isShowAddButton) View.VISIBLE else View.GONE
        // orEmpty makes a null value count as empty, so an icon shows only for a non-empty contact
        // value; a null supportEmail, for example, hides the mail icon.
        mailImageView?.visibility = if (presenter.supportEmail.orEmpty().isNotEmpty()) View.VISIBLE else View.GONE
        whatsappImageView?.visibility = if (presenter.whatsappNumber.orEmpty().isNotEmpty()) View.VISIBLE else View.GONE
        phoneImageView?.visibility = if (presenter.phoneNumber.orEmpty().isNotEmpty()) View.VISIBLE else View.GONE

        addPagesButton?.text = presenter.addPhotosButtonText
        deleteLabel?.text = FontUtils.buildSpannableFromResource(
            ApplicationContext.getInstance(), R.string.delete_project, "fonts/Roboto-Regular.ttf"
        )

        // When the add button is hidden, its listener is cleared to null rather than kept from an
        // earlier bind.
        addPagesButton?.setOnClickListener(if (presenter.isShowAddButton) View.OnClickListener {
            EventLogger.logFirebaseEvent(EventScreens.INSTANCE.editor, EventProperty(EventParams.INSTANCE.actionKey, "add_page"))
            this.presenter.onAddPagesClicked()
        } else null)

        deleteLabel?.setOnClickListener {
            // The presenter call is queued to run 100 ms after the tap instead of inside the click
            // callback.
            handler.postDelayed({
                this.presenter.onDeleteButtonClicked(DeleteProjectEvent.DeleteIn.BuilderFooter)
            }, 100)
        }
        mailImageView?.setOnClickListener {
            handler.postDelayed({
                this.presenter.onMailSupportClicked()
            }, 100)
        }
        whatsappImageView?.setOnClickListener {
            handler.postDelayed({
                this.presenter?.onWhatsappSupportClicked(this.presenter?.whatsappNumber)
            }, 100)
        }
        phoneImageView?.setOnClickListener {
            handler.postDelayed({
                this.presenter.onPhoneSupportClicked()
            }, 100)
        }

    }
}
