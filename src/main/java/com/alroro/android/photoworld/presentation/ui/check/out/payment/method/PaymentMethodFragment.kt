/*
 * Hosts the checkout screen for picking a payment method: a list filled by the injected presenter
 * and a proceed button. The presenter is attached in onCreate, started in onStart and given
 * onDestroy in onStop. It pushes data back through showPaymentMethods, which refills the adapter
 * and toggles the button. Row clicks reach the presenter through the adapter, and the proceed
 * button calls presenter.stop.
 */
package com.alroro.android.photoworld.presentation.ui.check.out.payment.method

import android.os.Bundle
import android.printastic.com.imagepicker.ui.SecureLinearLayoutManager
import android.view.LayoutInflater
import android.view.Menu
import android.view.MenuInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button

import androidx.appcompat.app.AppCompatActivity
import androidx.recyclerview.widget.RecyclerView

import com.alroro.android.photoworld.R
import com.alroro.android.photoworld.enums.PaymentProcessorKind
import com.alroro.android.photoworld.main.BaseFragment
import com.alroro.android.photoworld.presentation.ui.check.out.payment.method.models.PaymentMethodViewItem
import com.alroro.android.photoworld.widgets.RecyclerViewItemsSpaceDecoration

import javax.inject.Inject

import kotlin.jvm.JvmStatic

class PaymentMethodFragment :
    BaseFragment(),
    IPaymentMethodView {
    companion object {
        /**
         * The class's simple name, also passed to SecureLinearLayoutManager in onCreateView.
         */
        val tag: String =
            PaymentMethodFragment::class.java.simpleName

        @JvmStatic
        fun newInstance(): PaymentMethodFragment {
            val fragment = PaymentMethodFragment()
            return fragment
        }
    }

    /**
     * Must be injected before onCreate, because attachView is called there.
     */
    @Inject
    lateinit var presenter: IPaymentMethodPresenter
    private lateinit var recyclerView: RecyclerView
    private lateinit var proceedButton: Button
    /**
     * Null until onCreateView builds it.
     */
    private var adapter: PaymentMethodAdapter? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        presenter.attachView(this)
    }

    override fun onCreateOptionsMenu(
        menu: Menu,
        inflater: MenuInflater,
    ) {
        // Drops any items already in the menu before the superclass handles it.
        menu.clear()
        super.onCreateOptionsMenu(menu, inflater)
    }

    @Suppress("LongMethod")
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View? {
        val view = inflater.inflate(R.layout.fragment_payment_method_selector, container, false)

        (activity as AppCompatActivity?)?.run {
            supportActionBar?.apply {
                show()
                setDisplayShowTitleEnabled(true)
                setDisplayHomeAsUpEnabled(true)
                setTitle(R.string.payment)
                // ActionBar has no such method, so this call resolves to the fragment's own
                // setHasOptionsMenu, which lets onCreateOptionsMenu run.
                setHasOptionsMenu(true)
            }
        }

        recyclerView = view.findViewById(R.id.paymentMethodRecyclerView)
        proceedButton = view.findViewById(R.id.paymentMethodProceedButton)

        val layoutManager =
            SecureLinearLayoutManager(
                context,
                PaymentMethodFragment.tag,
            )
        recyclerView.layoutManager = layoutManager

        // getDimension returns pixels as a float. toInt truncates it, and the 2dp and 4dp sizes
        // are passed to the decoration in alternation.
        val extraSpace =
            resources.getDimension(R.dimen.dimen_4dp).toInt()

        val sideSpace =
            resources.getDimension(R.dimen.dimen_2dp).toInt()

        val decoration =
            RecyclerViewItemsSpaceDecoration(
                sideSpace,
                extraSpace,
                sideSpace,
                extraSpace,
            )
        recyclerView.addItemDecoration(decoration)

        adapter = PaymentMethodAdapter(presenter = presenter)
        recyclerView.adapter = adapter

        // Starts hidden and stays so until showPaymentMethods reports a kind other than
        // NotSelected.
        proceedButton.visibility = View.GONE
        proceedButton.setOnClickListener { presenter.stop() }

        return view
    }

    override fun onStart() {
        super.onStart()
        presenter.start()
    }

    override fun onStop() {
        // Calls the presenter before super.onStop, pairing with presenter.start in onStart.
        presenter.onDestroy()
        super.onStop()
    }

    override fun showPaymentMethods(
        items: List<PaymentMethodViewItem>,
        paymentProcessorKind: PaymentProcessorKind,
    ) {
        adapter?.setItems(items)

        // The latest call decides: NotSelected hides the button, and any other kind shows it.
        proceedButton.visibility =
            if (paymentProcessorKind == PaymentProcessorKind.NotSelected) View.GONE else View.VISIBLE
    }
}
