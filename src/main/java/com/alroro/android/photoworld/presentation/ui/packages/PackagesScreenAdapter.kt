/*
 * Shows a RecyclerView list for choosing one package and its add-ons, and writes the choice back
 * into the shared printBase. setPackages stores the packages and calls rebuildItems, which reads
 * printBase.packageID and selectedAddOnsIds to build a flat row list: header, title, one row per
 * package, then a separator and add-on rows if the selected package has add-ons. Row clicks go
 * through handleItemClick. A package click writes the new packageID and sku to printBase and
 * rebuilds, while an add-on click edits the comma-joined id string, stores it on printBase and
 * flips that row. getSelectedPackage and getSelectedAddOns read the current choice back from the
 * rows.
 */
package com.alroro.android.photoworld.presentation.ui.packages

import android.util.SparseArray
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.alroro.android.photoworld.R
import com.alroro.android.photoworld.domain.enums.ProductCategory
import com.alroro.android.photoworld.domain.estimate.PsoPackage
import com.alroro.android.photoworld.domain.estimate.PsoPackageAddon
import com.alroro.android.photoworld.domain.localization.IPriceFormatter
import com.alroro.android.photoworld.domain.models.PrintBase
import java.util.EnumSet

class PackagesScreenAdapter(
        val printBase: PrintBase,
        private val productCategory: ProductCategory,
        private val screenTitle: String,
        private val priceFormatter: IPriceFormatter
) :
        RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * Source packages in the order given to setPackages; package rows follow this order.
     */
    private var packages = mutableListOf<PsoPackage>()

    /**
     * Row kinds; type is the int that getItemViewType returns and onCreateViewHolder maps back
     * through fromType.
     */
    enum class ItemType(val type: Int) {
        Header(0),
        Title(1),
        Package(2),
        Separator(3),
        AddOn(4);

        companion object {
            /**
             * Maps each view-type int to its enum entry, filled once when the companion object is
             * initialised.
             */
            private val lookup = SparseArray<ItemType>()

            init {
                for (e in EnumSet.allOf(ItemType::class.java)) {
                    lookup.put(e.type, e)
                }
            }

            /**
             * Only the five ints declared above are registered in lookup.
             */
            fun fromType(type: Int): ItemType {
                return lookup.get(type)
            }
        }
    }

    /**
     * Comma-joined add-on uuids mirrored from printBase.selectedAddOnsIds; it is empty when none
     * are chosen.
     */
    private var selectedAddOnsIds = ""
    /**
     * Flat rows shown by the RecyclerView, indexed by adapter position and recreated by
     * rebuildItems.
     */
    private val items = mutableListOf<PackagesAdapterItem>()

    /**
     * Base row type; separator rows use it directly, and only package and add-on rows set
     * selected.
     */
    open class PackagesAdapterItem(val itemType: ItemType) {
        var selected: Boolean = false
    }

    class PackagesHeaderItem(val headerTitle: String) : PackagesAdapterItem(ItemType.Header)
    class PackagesTitleItem(val title: String) : PackagesAdapterItem(ItemType.Title)
    class PackagesPackageItem(val packageData : PsoPackage, sel: Boolean) : PackagesAdapterItem(ItemType.Package) {
        init {
            selected = sel
        }
    }
    class PackagesAddOnItem(val addOnData: PsoPackageAddon, sel: Boolean) : PackagesAdapterItem(ItemType.AddOn) {
        init {
            selected = sel
        }
    }

    /**
     * Dispatches a row click by its kind; header, title and separator clicks do nothing.
     */
    private fun handleItemClick(position : Int) {
        when ( items.get(position).itemType) {
            ItemType.AddOn -> {
                toggleAddOn( position )
            }

            ItemType.Package -> {
                selectPackage(position)
            }

            ItemType.Header, ItemType.Title, ItemType.Separator -> {
            }
        }
    }

    private fun selectPackage( position: Int ) {
        val packageItem = items.get(position) as PackagesPackageItem
        // Clicking the package that is already selected changes nothing and skips the rebuild.
        if( packageItem.selected ) {
            return
        }
        printBase.packageID = packageItem.packageData.packageUuid
        printBase.sku = packageItem.packageData.productSku
        // Rebuilding moves the selection mark and swaps in the add-on rows of the new package.
        rebuildItems()
    }

    private fun rebuildItems() {
        var packageFound = false
        val pids = printBase.packageID
        selectedAddOnsIds = printBase.selectedAddOnsIds ?: ""
        var packageName = ""
        // Matches the stored packageID ignoring case; packageName takes the matched title for the
        // header, or stays empty.
        if ((!pids.isNullOrEmpty()) && packages.any { p ->
                    when (p.packageUuid.equals(pids, true)) {
                        true -> { packageName = p.title; true }
                        else -> false
                    }
                }) {
            packageFound = true
        }

        items.clear()

        items.add(PackagesHeaderItem(packageName))
        items.add(PackagesTitleItem(screenTitle))

        var selectedPackage: PsoPackage? = null

        packages.forEachIndexed { index, psoPackage ->
            // Without a known stored package the first one is selected
            var selected = index == 0 && !packageFound || psoPackage.packageUuid.equals(pids, true)
            // Example: with packages A and B and a packageID matching B, B is selected; with no
            // packageID, or one matching neither, A is selected.
            items.add(PackagesPackageItem(psoPackage, selected ))
            if (selected) {
                // Keeps printBase.sku in step with the selected package, including the
                // first-package fallback.
                printBase.sku = psoPackage.productSku
                selectedPackage = psoPackage
            }
        }

        // An add-on row starts selected when its uuid occurs in selectedAddOnsIds.
        if (!selectedPackage?.addons.isNullOrEmpty()) {
            items.add(PackagesAdapterItem(ItemType.Separator))
            for (a in selectedPackage?.addons ?: emptyList()) {
                items.add(PackagesAddOnItem(a, selectedAddOnsIds.contains(a.uuid)))
            }
        }

        // The whole list is refreshed because the row count and positions can change.
        notifyDataSetChanged()
    }

    /**
     * Until this runs, items is empty and the list shows no rows.
     */
    fun setPackages( values : List<PsoPackage>) {
        packages.clear()
        packages.addAll(values)
        rebuildItems()
    }

    override fun getItemCount(): Int {
        return items.size
    }

    override fun getItemViewType(position: Int): Int {
        return items.get(position).itemType.type
    }

    override fun onBindViewHolder(viewHolder: RecyclerView.ViewHolder, position: Int) {
        // isLast is true only for the final row, and only add-on rows receive it.
        val lastPosition = items.size - 1
        val isLast = position >= lastPosition

        val item = items.get(position)
        when (item.itemType) {
            ItemType.Header -> {
                val header = viewHolder as HeaderViewHolder
                // printBase.id must be non-null when the header is bound, because it is forced
                // non-null here.
                header.bind((item as PackagesHeaderItem).headerTitle, printBase.id!!, productCategory)
            }
            ItemType.Title -> {
                val title = viewHolder as TitleViewHolder
                title.bindTitle(( item as PackagesTitleItem).title)
            }
            ItemType.AddOn -> {
                val addOn = viewHolder as AddOnViewHolder
                addOn.bind(( item as PackagesAddOnItem).addOnData, item.selected, isLast, priceFormatter )
            }
            ItemType.Separator -> {
            }
            ItemType.Package -> {
                val packageViewHolder = viewHolder as PackageViewHolder
                packageViewHolder.bind(( item as PackagesPackageItem).packageData, item.selected, priceFormatter )
            }
        }

        // Every row gets a listener; handleItemClick ignores rows that are not packages or
        // add-ons.
        viewHolder.itemView.setOnClickListener {
            handleItemClick(position)
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val inflater = LayoutInflater.from(parent.context)
        // viewType comes from getItemViewType, so it is one of the registered ints.
        val type = ItemType.fromType(viewType)
        return when(type) {
            ItemType.Header -> {
                val v = inflater.inflate(R.layout.packages_header_row, parent, false)
                HeaderViewHolder(v)
            }
            ItemType.Title -> {
                val v = inflater.inflate(R.layout.packages_title_row, parent, false)
                TitleViewHolder(v)
            }
            ItemType.Package -> {
                val v = inflater.inflate(R.layout.packages_package_row, parent, false)
                PackageViewHolder(v)
            }
            ItemType.Separator -> {
                val v = inflater.inflate(R.layout.packages_separator_row, parent, false)
                SeparatorViewHolder(v)
            }
            ItemType.AddOn -> {
                val v = inflater.inflate(R.layout.packages_addon_row, parent, false)
                AddOnViewHolder(v)
            }
        }
    }

    /**
     * Collects add-ons whose rows are marked selected, in row order; only the selected package has
     * add-on rows.
     */
    fun getSelectedAddOns() : List<PsoPackageAddon> {
        val result = mutableListOf<PsoPackageAddon>()
        for (i in items) {
            if (i.itemType == ItemType.AddOn && i.selected) {
                result.add((i as PackagesAddOnItem).addOnData)
            }
        }
        return result
    }

    /**
     * Returns the first package row marked selected, or null when no packages were set.
     */
    fun getSelectedPackage() : PsoPackage? {
        for (i in items) {
            if (i.itemType == ItemType.Package && i.selected) {
                return (i as PackagesPackageItem).packageData
            }
        }
        return null
    }

    /**
     * Reads selected before flipping it, so each branch acts on the state from before this click.
     */
    private fun toggleAddOn( position: Int ) {
        val addOnItem = items.get(position)
        val addOn = addOnItem as PackagesAddOnItem
        if( !addOn.selected ) {
            if( !selectedAddOnsIds.contains(addOn.addOnData.uuid)) {
                // Example: starting from "", adding a gives "a", and then adding b gives "a,b".
                selectedAddOnsIds += if (selectedAddOnsIds.length>0) "," + addOn.addOnData.uuid else addOn.addOnData.uuid
            }
        } else {
            if( selectedAddOnsIds.length>0 ) {
                // Deselecting removes every occurrence of the uuid text from the string.
                selectedAddOnsIds = selectedAddOnsIds.replace(addOn.addOnData.uuid, "")
            }
        }
        // Writing back to printBase lets rebuildItems restore these add-ons when it re-reads them.
        printBase.selectedAddOnsIds = selectedAddOnsIds
        addOn.selected = !addOn.selected
        notifyDataSetChanged()
    }
}
