/*
 * A test-settings screen that edits the current draft order's print and stores how many validation
 * errors to emulate. Each button handler gets the draft order's print and its print parameters,
 * then adds or removes pages or changes page quantities through the page logic or the page
 * repository. onStart fills the error-count fields and the prompt switch from the app config
 * repository. onStop writes the four counts back, so the view must still exist when onStop runs.
 */
package com.alroro.android.photoworld.presentation.ui.settings

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.TextView
import androidx.appcompat.widget.SwitchCompat
import com.alroro.android.photoworld.R
import com.alroro.android.photoworld.domain.creationvalidation.CVErrorSettings
import com.alroro.android.photoworld.domain.enums.PageType
import com.alroro.android.photoworld.domain.interfaces.IAppConfigRepo
import com.alroro.android.photoworld.domain.interfaces.IOrderLogic
import com.alroro.android.photoworld.domain.interfaces.IPageRepository
import com.alroro.android.photoworld.domain.interfaces.IPrintParametersRepository
import com.alroro.android.photoworld.domain.logic.IPrintLogic
import com.alroro.android.photoworld.domain.logic.PageLogic
import com.alroro.android.photoworld.domain.models.Page
import com.alroro.android.photoworld.domain.models.Print
import com.alroro.android.photoworld.domain.models.PrintParametersBase
import com.alroro.android.photoworld.main.BaseFragment
import javax.inject.Inject

class ValidationAndErrorEmulationFragment : BaseFragment() {

    @Inject
    lateinit var orderLogic: IOrderLogic
    @Inject
    lateinit var printLogic: IPrintLogic
    @Inject
    lateinit var printParamsRepo: IPrintParametersRepository
    @Inject
    lateinit var pageRepo: IPageRepository
    @Inject
    lateinit var appConfigRepo: IAppConfigRepo
    @Inject
    lateinit var pageLogic: PageLogic

    /**
     * Returns null when there is no draft order, no print for it, or no parameters stored under
     * the print's bookParamsID. It throws if bookParamsID itself is null.
     */
    private fun getPrintAndParams(): Pair<Print, PrintParametersBase>? {
        val print = orderLogic.getDraftOrder()?.let { order -> printLogic.getPrintById(order.printID) }
        // The `return null` inside the elvis leaves the whole function, so a missing parameters
        // record gives null instead of a pair.
        print?.apply { return Pair(this, printParamsRepo.findById(this.bookParamsID!!) ?: return null) }
        return null
    }

    // <editor-fold defaultstate="collapsed" desc="test methods">
    private fun add100Quantity() {
        val pair = getPrintAndParams()
        pair?.apply {
            // apply is inline, so this return leaves add100Quantity itself, not just the lambda.
            if(!second.productCategory.supportsPageQuantity) return
            // Takes the content page with the lowest pageQuantity, so with quantities 1, 2 and 5
            // the page holding 1 becomes 99. first() throws if the print has no content pages.
            val page = first.contentPage.sortedBy { it.pageQuantity }.first()
            page.pageQuantity = 99
            // The new quantity is stored only once the page is written back through the
            // repository.
            pageRepo.insert(page as Page)
        }
    }

    private fun add3Pages() {
        val pair = getPrintAndParams()
        pair?.apply {
            // New pages are numbered after the last content page. For example, a last index of 7
            // gives pages 8, 9 and 10. last() throws when there are no content pages.
            var pageIndex = this.first.contentPage.last().index + 1
            repeat(3) {
                pageLogic.addPageInternal(this.first, this.second, PageType.Content, pageIndex++, this.first.defaultPageThemeId, true, false, "ValidationAndErrorEmulationFragment")
            }
        }
    }

    private fun addBackCover() {
        val pair = getPrintAndParams()
        pair?.apply {
            // The back cover is always added at index 0, whether or not the print already has one.
            pageLogic.addPageInternal(this.first, this.second, PageType.BackCover, 0, this.first.defaultPageThemeId, true, false, "ValidationAndErrorEmulationFragment")
        }
    }

    private fun del100Quantity() {
        val pair = getPrintAndParams()
        pair?.apply {
            if(!second.productCategory.supportsPageQuantity) return
            // Mirrors add100Quantity but picks the page with the highest quantity and resets it to
            // 1.
            val page = first.contentPage.sortedByDescending { it.pageQuantity }.first()
            page.pageQuantity = 1
            pageRepo.insert(page as Page)
        }
    }

    private fun delBackCover() {
        val pair = getPrintAndParams()
        pair?.apply {
            // This non-local return ends delBackCover when there is no back cover, which keeps the
            // `!!` below from throwing.
            if(this.first.backCoverPage==null) return
            pageLogic.dropPage(first.backCoverPage!!, "ValidationAndErrorEmulationFragment")
        }
    }

    private fun delContentPage() {
        val pair = getPrintAndParams()
        pair?.apply {
            // Drops the last content page. last() throws if the list is empty.
            pageLogic.dropPage(first.contentPage.last(), "ValidationAndErrorEmulationFragment")
        }
    }
    //</editor-fold>

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        arguments?.apply {
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        return inflater.inflate(R.layout.fragment_validation_and_error_emulation, container, false)
    }

    override fun onStart() {
        super.onStart()
        requireView().findViewById<TextView>(R.id.add3PagesText).setOnClickListener { add3Pages() }
        requireView().findViewById<TextView>(R.id.delContPageText).setOnClickListener { delContentPage() }
        requireView().findViewById<TextView>(R.id.addBckCovText).setOnClickListener { addBackCover() }
        requireView().findViewById<TextView>(R.id.delBCoverText).setOnClickListener { delBackCover() }
        requireView().findViewById<TextView>(R.id.add100QuanityText).setOnClickListener { add100Quantity() }
        requireView().findViewById<TextView>(R.id.delQ100Text).setOnClickListener { del100Quantity() }
        // The checked state is set before the listener is attached, so loading the stored value
        // does not write it straight back.
        requireView().findViewById<SwitchCompat>(R.id.noResetOnLogoutSwitch).isChecked = appConfigRepo.isPromptEnabled()
        requireView().findViewById<SwitchCompat>(R.id.noResetOnLogoutSwitch).setOnCheckedChangeListener { _, isChecked -> appConfigRepo.setPromptEnabled(isChecked) }

        val settings = appConfigRepo.cvErrorSettings
        // When no error settings are stored, each field shows 0.
        requireView().findViewById<EditText>(R.id.valPageCountErrEdit).setText((settings?.pageInvalidErrors ?: 0).toString())
        requireView().findViewById<EditText>(R.id.valImageInvalidEdit).setText((settings?.imageInvalidErrors ?: 0).toString())
        requireView().findViewById<EditText>(R.id.valImageReadErrEdit).setText((settings?.imageReadErrors ?: 0).toString())
        requireView().findViewById<EditText>(R.id.valPageReadErrEdit).setText((settings?.pageCountReadErrors ?: 0).toString())
    }

    override fun onStop() {
        super.onStop()

        // toInt() throws NumberFormatException on an empty or non-numeric field, so onStop fails
        // if a field was cleared.
        appConfigRepo.cvErrorSettings = CVErrorSettings(
            pageInvalidErrors = requireView().findViewById<EditText>(R.id.valPageCountErrEdit).text.toString().toInt(),
            imageInvalidErrors = requireView().findViewById<EditText>(R.id.valImageInvalidEdit).text.toString().toInt(),
            imageReadErrors = requireView().findViewById<EditText>(R.id.valImageReadErrEdit).text.toString().toInt(),
            pageCountReadErrors = requireView().findViewById<EditText>(R.id.valPageReadErrEdit).text.toString().toInt())


    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    companion object {
        const val TAG = "ValidationAndErrorEmulationFragment"

        @JvmStatic
        fun newInstance(): ValidationAndErrorEmulationFragment {
            // An empty Bundle is attached, so arguments is never null in onCreate for fragments
            // made here.
            val fragment = ValidationAndErrorEmulationFragment()
            val args = Bundle()

            fragment.arguments = args
            return fragment
        }
    }
}
