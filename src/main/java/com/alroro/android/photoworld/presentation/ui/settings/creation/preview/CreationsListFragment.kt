/*
 * Lists saved creations in a RecyclerView and opens a page group preview when one is tapped. The
 * injected repository must be set before onCreateView runs, because the list is read there. The
 * adapter calls back into onCreationSelected through OnListFragmentInteractionListener, which
 * hands a PageGroupPreviewFragment to MainActivity.showScreen. When the repository returns no
 * creations, one placeholder row is shown instead of an empty list.
 */
package com.alroro.android.photoworld.presentation.ui.settings.creation.preview

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.alroro.android.photoworld.MainActivity
import com.alroro.android.photoworld.R
import com.alroro.android.photoworld.main.BaseFragment
import com.alroro.android.photoworld.persistance.local.preferences.Creation
import com.alroro.android.photoworld.persistance.local.preferences.ICreationsRepository
import com.alroro.android.photoworld.presentation.ui.settings.creation.preview.page.groups.PageGroupPreviewFragment
import com.alroro.android.photoworld.utils.StringUtils
import java.util.Date
import javax.inject.Inject

class CreationsListFragment : BaseFragment(), OnListFragmentInteractionListener {

    companion object {
        const val TAG = "CreationsListFragment"

        @JvmStatic
        fun newInstance() = CreationsListFragment()
    }

    @Inject
    lateinit var creationsRepository: ICreationsRepository

    /**
     * Nothing in this class changes it, so onCreateView picks LinearLayoutManager.
     */
    private var columnCount = 1

    /**
     * @inheritDoc
     */
    override fun onCreationSelected(item: Creation) {
        // The cast requires the host activity to be MainActivity, or it throws ClassCastException;
        // this fragment's TAG goes to showScreen with three true flags whose meaning showScreen
        // defines.
        val f = PageGroupPreviewFragment.newInstance(item)
        (activity as MainActivity).showScreen(Fragment(), f, CreationsListFragment.TAG, true, true, true)
    }


    /**
     * @inheritDoc
     */
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {

        if (activity != null) {
            // The cast requires an AppCompatActivity host; a null support action bar only skips
            // setting the title.
            val actionBar = (activity as AppCompatActivity).supportActionBar
            if (actionBar != null) StringUtils.setTitleWithFont(
                actionBar,
                activity,
                "Creations",
                "fonts/Roboto-Regular.ttf"
            )
        }

        // The layout manager and adapter are set only when the inflated root is itself a
        // RecyclerView; otherwise the view is returned without them.
        val view = inflater.inflate(R.layout.fragment_creations_list, container, false)

        // Set the adapter
        if (view is RecyclerView) {

            view.layoutManager = when {
                columnCount <= 1 -> LinearLayoutManager(context)
                else -> GridLayoutManager(context, columnCount)
            }

            // Copying into a mutable list lets a placeholder be appended without touching the list
            // the repository returned.
            val items = mutableListOf<Creation>()
            items.addAll(creationsRepository.getCreationsByDateDesc())

            if (items.size <= 0) {
                // With zero creations, one Creation built from "empty", the current date and two
                // blank strings becomes the only row.
                val creation = Creation("empty", Date(), "", "")
                items.add(creation)
            }

            // This fragment is passed as the listener, so row taps reach onCreationSelected.
            view.adapter = CreationsRecyclerViewAdapter(items, this)
        }

        return view
    }

    /**
     * @inheritDoc
     */
    override fun onDestroyView() {
        super.onDestroyView()
    }
}
