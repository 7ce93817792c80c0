/*
 * Shows country models as text rows in a RecyclerView and forwards a tapped country to the
 * presenter after a short delay. updateCountries replaces the whole list. Click handlers read the
 * row's adapter position at tap time, not the position it had when bound.
 */
package com.alroro.android.photoworld.presentation.ui.settings.countries

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.alroro.android.photoworld.R
import com.alroro.android.photoworld.domain.models.CountryModel

class CountiesAdapter(val presenter: ICountriesPresenter) : RecyclerView.Adapter<CountiesAdapter.ViewHolder>() {

    private val countries: MutableList<CountryModel> = ArrayList()

    override fun getItemCount(): Int {
        return countries.size
    }

    /**
     * Returns null for positions out of range, such as the NO_POSITION value (-1) that a holder
     * reports while it is detached or mid-update, so such taps do nothing.
     */
    fun getCountryAt(position: Int): CountryModel? {
        return countries.getOrNull(position)
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        holder.textView.text = countries[position].name
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val view = LayoutInflater.from(parent.context).inflate(R.layout.location_model_row, parent, false)
        val holder = ViewHolder(view)
        view.setOnClickListener {
            val pos = holder.adapterPosition
            val selectedLocationModel = this.getCountryAt(pos)
            // The country is looked up when the row is tapped but handed to
            // presenter.selectCountry 100 ms later, posted on the row view; a null lookup is
            // dropped.
            it.postDelayed({
                if (selectedLocationModel != null) {
                    presenter.selectCountry(selectedLocationModel)
                }
            }, 100)
        }

        return holder
    }

    fun updateCountries(countriesList: List<CountryModel>) {
        countries.clear()
        countries.addAll(countriesList)
        notifyDataSetChanged()
    }

    class ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val textView: TextView = itemView.findViewById<View>(R.id.locationModelRowTextView) as TextView
    }

}
