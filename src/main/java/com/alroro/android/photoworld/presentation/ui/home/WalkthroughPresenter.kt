/*
 * Builds the fixed three-page walkthrough content, in order, each page pairing an image, a caption
 * and a button label, with the last page using a different label from the first two.
 */
package com.alroro.android.photoworld.presentation.ui.home

import com.alroro.android.photoworld.R
import com.alroro.android.photoworld.domain.logic.ICountryResolver
import javax.inject.Inject

class WalkthroughPresenter @Inject constructor(private val countryResolver: ICountryResolver): IWalkthroughPresenter {


    override fun getWalkthroughData(): WalkthroughtViewData {

        // The country check changes only the first page's image; the other two pages are the same
        // everywhere.
        val isGermany = countryResolver.isGermany()
        val items: MutableList<WalkthroughItem> = ArrayList()
        items.add(WalkthroughItem(if (isGermany) R.drawable.welcome_1_de else R.drawable.welcome_1,
                R.string.print_your_memories,
                R.string.next))

        items.add(WalkthroughItem(R.drawable.welcome_2,
                R.string.your_year_snaps_calendar,
                R.string.next))

        items.add(WalkthroughItem(R.drawable.welcome_3,
                R.string.creative_photo_prints,
                R.string.get_started))

        return WalkthroughtViewData(items)
    }
}
