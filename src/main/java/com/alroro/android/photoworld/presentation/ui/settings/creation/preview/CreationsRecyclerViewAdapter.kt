/*
 * Binds each Creation to a row that shows its order number and creation time, and reports taps to
 * an optional listener. One shared click listener serves every row. onBindViewHolder stores the
 * creation's uuid in the row's tag, and on a click the listener scans values for that uuid and
 * forwards the match. When the listener is null, taps do nothing.
 */
package com.alroro.android.photoworld.presentation.ui.settings.creation.preview

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.alroro.android.photoworld.R
import com.alroro.android.photoworld.persistance.local.preferences.Creation
import java.text.SimpleDateFormat

/**
 * [RecyclerView.Adapter] that can display a [Creation].
 *
 */
class CreationsRecyclerViewAdapter(
    private val values: List<Creation>,
    private val listener: OnListFragmentInteractionListener?
) : RecyclerView.Adapter<CreationsRecyclerViewAdapter.ViewHolder>() {

    private val onClickListener: View.OnClickListener

    init {
        onClickListener = View.OnClickListener { v ->

            val uuid = v.tag as String

            var item: Creation? = null
            // A linear scan on each tap; if uuids repeat, the first match wins, and a uuid missing
            // from values gives no callback.
            for(i in values) {

                val currentUuid = i.uuid
                if (currentUuid == uuid) {
                    item = i
                    break
                }
            }

            if (item != null) {
                listener?.onCreationSelected(item!!)
            }
        }
    }

    /**
     * @inheritDoc
     */
    override fun getItemCount(): Int = values.size

    /**
     * @inheritDoc
     */
    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val item = values[position]

        holder.orderNumberText.text = item.orderNumber

        // Uses the default locale, and hh is a 12-hour clock with no AM/PM marker, so 14:05 on
        // March 3 shows as Mar/03 02:05.
        val dateFormat = SimpleDateFormat("MMM/dd hh:mm")

        val date = dateFormat.format(item.created)
        holder.createdText.text = date

        // Holders are recycled, so the tag and listener are set again on every bind to keep the
        // uuid in step with the row's current item.
        with(holder.rootView) {
            tag = item.uuid
            setOnClickListener(onClickListener)
        }
    }

    /**
     * @inheritDoc
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val view = LayoutInflater.from(parent.context)
            .inflate(R.layout.fragment_collection, parent, false)
        return ViewHolder(view)
    }

    inner class ViewHolder(mView: View) : RecyclerView.ViewHolder(mView) {

        val rootView: View = mView
        /**
         * Each view is looked up once per holder, not once per bind.
         */
        val orderNumberText: TextView = mView.findViewById(R.id.creationIdText)
        val createdText: TextView = mView.findViewById(R.id.creationCreatedText)

        override fun toString(): String {
            return super.toString() + " '" + createdText.text + "'"
        }
    }
}
