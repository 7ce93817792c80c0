/*
 * Builds and keeps the list behind the product chooser screen for one sale item, which must be set
 * first. getPackageChooserItems lazily wraps the sale item's config groups into a multi-package
 * item, and getSelectedPackage finds the selected package in it. populateItemsForPackage then
 * rebuilds the shared items list for that package: a lone button for single-config calendars or
 * puzzles, otherwise a header plus one product row per config. getSpanSize and computeNotifyModels
 * read the same list to lay out the grid and to locate rows by type, and saveState/restoreState
 * carry the lists, sale item and name through a Bundle.
 */
package com.alroro.android.photoworld.presentation.ui.home.product.style.view.models;

import android.os.Bundle;
import android.text.TextUtils;

import com.alroro.android.photoworld.ApplicationContext;
import com.alroro.android.photoworld.R;
import com.alroro.android.photoworld.domain.enums.ContentKind;
import com.alroro.android.photoworld.domain.logic.CollageContentLogic;
import com.alroro.android.photoworld.domain.logic.PageTemplateLogic;
import com.alroro.android.photoworld.domain.models.CollageContentBase;
import com.alroro.android.photoworld.domain.models.ContentPlaceholderBase;
import com.alroro.android.photoworld.domain.models.PageTemplate;
import com.alroro.android.photoworld.models.storefront.ProductConfigGroupT;
import com.alroro.android.photoworld.models.storefront.ProductConfigT;
import com.alroro.android.photoworld.models.storefront.SaleItemT;
import com.alroro.android.photoworld.presentation.ui.home.product.style.ListSpanProvider;
import com.alroro.android.photoworld.presentation.ui.home.product.view.IProductManager;
import com.alroro.android.photoworld.utils.CollectionsUtils;
import com.alroro.android.photoworld.utils.DeviceUtils;
import com.alroro.android.photoworld.utils.models.Predicate;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import org.greenrobot.eventbus.EventBus;

public class ProductChooserViewModel implements ListSpanProvider {

    /**
     * Rebuilt in full by populateItemsForPackage. Indices here are the positions that getSpanSize
     * and computeNotifyModels work with.
     */
    private ArrayList<ProductChooserBaseItem> items;
    /**
     * getPackageChooserItems adds a wrapper only while this list is empty.
     */
    private ArrayList<ProductChooserMultiPackagesItem> multiPackagesItems;
    private String saleItemName;
    private SaleItemT saleItem;
    /**
     * Fixed at construction: 3 columns on tablet screens and 2 otherwise.
     */
    private final int spanCount;

    @Inject
    protected IProductManager productManager;
    @Inject
    protected EventBus eventBus;

    private PageTemplateLogic pageTemplateLogic;

    public ProductChooserViewModel() {
        // Injection runs first so that productManager and eventBus are set before any method uses
        // them.
        ApplicationContext.getInstance().getApplicationComponent().inject(this);

        items = new ArrayList<>();
        multiPackagesItems = new ArrayList<>();
        spanCount = DeviceUtils.isTabletScreen(ApplicationContext.getInstance().getResources().getDisplayMetrics()) ? 3 : 2;
    }

    /**
     * Builds a photo-count label from the page template with this layout id. If the first
     * placeholder is a group tied to collage content, the min and max counts of every
     * placeholder's collage content are summed into a range. For example, collages of 1–3 and 2–4
     * give "3-7 photos". Otherwise the placeholder count is used, e.g. "4 photos". An unknown
     * template or an empty placeholder list yields an empty string.
     */
    private String buildPhotoCountText(String layoutId) {
        String photoCountText = "";
        PageTemplate pageTemplate = getPageTemplateLogic().getPageTemplateRepository().findPageTemplate(layoutId);
        if (pageTemplate != null
                && pageTemplate.getContentPlaceholders() != null
                && !pageTemplate.getContentPlaceholders().isEmpty()) {

            List<ContentPlaceholderBase> contentPlaceholders = pageTemplate.getContentPlaceholders();
            if (contentPlaceholders.get(0).getKind() == ContentKind.Group && contentPlaceholders.get(0).getCollageContentID() != null) {
                CollageContentLogic collageContentLogic = new CollageContentLogic();
                int minTotalCount = 0;
                int maxTotalCount = 0;
                for (ContentPlaceholderBase placeholder : contentPlaceholders) {
                    if (placeholder.getCollageContentID() != null) {
                        CollageContentBase collageContent = collageContentLogic.getRepository().findById(placeholder.getCollageContentID());
                        if (collageContent != null) {
                            minTotalCount += collageContent.getMinCount();
                            maxTotalCount += collageContent.getMaxCount();
                        }
                    }
                }
                photoCountText = String.format("%s-%s %s", minTotalCount, maxTotalCount, ApplicationContext.getInstance().getString(R.string.photos).toLowerCase());

            } else {
                int itemsCount = contentPlaceholders.size();
                // The singular word is used as stored, while the plural word is lowercased.
                String photoWord = itemsCount == 1 ? ApplicationContext.getInstance().getString(R.string.photo)
                        : ApplicationContext.getInstance().getString(R.string.photos).toLowerCase();
                photoCountText = String.format("%s %s", itemsCount, photoWord);
            }
        }
        return photoCountText;
    }

    /**
     * Adds one button that opens the group's first config; nothing is added for a group without
     * configs.
     */
    private void addCalendarButton(ProductChooserPackageItem chooserPackageItem) {
        if (chooserPackageItem.getProductConfigGroupT().getProductConfigs().size() > 0) {
            getItems().add(new ProductChooserButtonItem(ApplicationContext.getInstance().getString(R.string.start_your_calendar),
                    chooserPackageItem.getProductConfigGroupT().getProductConfigs().get(0),
                    chooserPackageItem.getProductConfigGroupT()));
        }
    }

    /**
     * Same as addCalendarButton but with the design-now label; it is used for puzzles.
     */
    private void addDesignButton(ProductChooserPackageItem chooserPackageItem) {
        if (chooserPackageItem.getProductConfigGroupT().getProductConfigs().size() > 0) {
            getItems().add(new ProductChooserButtonItem(ApplicationContext.getInstance().getString(R.string.design_now),
                    chooserPackageItem.getProductConfigGroupT().getProductConfigs().get(0),
                    chooserPackageItem.getProductConfigGroupT()));
        }
    }

    /**
     * Non-product rows span the whole row. Product rows in collage categories on phones also keep
     * the full width. Any other product row takes one column unless its template's page ratio
     * exceeds 2.0, which widens it back to the full row. For example, on a 2-column phone a
     * non-collage product with ratio 1.5 gets 1 and one with ratio 2.5 gets 2.
     */
    @Override
    public int getSpanSize(int index) {
        int defaultSpanSize = spanCount;

        ProductChooserBaseItem item = items.get(index);
        if (index < 0 || index >= items.size() || item.getItemType() != ProductChooserItemType.PRODUCT) {
            return defaultSpanSize;
        }

        // On phones, collage categories skip this block and keep spanCount, so each collage
        // product fills a row.
        if (!getSaleItem().getProductCategory().isCollageDescendant() || DeviceUtils.isTabletScreen(ApplicationContext.getInstance().getResources().getDisplayMetrics())) {
            defaultSpanSize = 1;
            ProductChooserProductItem chooserItem = (ProductChooserProductItem) item;
            if (chooserItem != null && chooserItem.getProductConfigT() != null) {
                String productContentDefLayout = chooserItem.getProductConfigT().getContentPage().getLayoutId();
                // An empty content-page layout id falls back to the cover page's layout id.
                if (TextUtils.isEmpty(productContentDefLayout)){
                    productContentDefLayout = chooserItem.getProductConfigT().getCoverPage().getLayoutId();
                }
                PageTemplate pageTemplate = getPageTemplateLogic().getPageTemplateRepository().getPageTemplate(productContentDefLayout);
                if (pageTemplate.getPageRatio() > 2.0F) { // wide templates fill the whole row
                    defaultSpanSize = spanCount;
                }
            }
        }
        return defaultSpanSize;
    }

    @Override
    public final int getSpanCount() {
        return spanCount;
    }

    public ArrayList<NotifyDataSetChangedModel> getProductNotifyModels() {
        return computeNotifyModels(new NotifyDataSetChangedModel(ProductChooserItemType.PRODUCT));
    }

    /**
     * For each given model, scans the list and records the index of the first row of that model's
     * type and the total number of such rows. The count is not a contiguous run: for [TEXT,
     * PRODUCT, PRODUCT], a PRODUCT model gets start 1 and count 2. The fields are set only on a
     * match, so a type with no rows keeps whatever values the model already had. Models are
     * mutated and returned in argument order.
     */
    public ArrayList<NotifyDataSetChangedModel> computeNotifyModels(NotifyDataSetChangedModel... notifyModels) {
        ArrayList<NotifyDataSetChangedModel> modelsList = new ArrayList<>();
        for (NotifyDataSetChangedModel notifyModel : notifyModels) {
            int count = 0;
            int startPosition = -1;
            for (int i = 0; i < items.size(); i++) {
                if (items.get(i).getItemType() == notifyModel.getProductChooserItemType()) {
                    count++;
                    notifyModel.setItemsCount(count);
                    if (startPosition == -1) {
                        startPosition = i;
                        notifyModel.setStartPosition(startPosition);
                    }
                }
            }
            modelsList.add(notifyModel);
        }
        return modelsList;
    }

    /**
     * On first use, wraps the sale item's config groups, so setSaleItem must have been called. If
     * the sale item has no groups, the list stays empty and the check repeats on the next call.
     */
    public ArrayList<ProductChooserMultiPackagesItem> getPackageChooserItems() {
        if (getMultiPackagesItems().isEmpty() && getSaleItem().getProductConfigGroups() != null) {
            getMultiPackagesItems().add(new ProductChooserMultiPackagesItem(getSaleItem().getProductConfigGroups()));
        }
        return getMultiPackagesItems();
    }

    protected final PageTemplateLogic getPageTemplateLogic() {
        if (pageTemplateLogic == null) {
            pageTemplateLogic = new PageTemplateLogic();
        }
        return pageTemplateLogic;
    }

    public final ArrayList<ProductChooserBaseItem> getItems() {
        return items;
    }

    protected final ArrayList<ProductChooserMultiPackagesItem> getMultiPackagesItems() {
        return multiPackagesItems;
    }

    public String getSaleItemName() {
        return saleItemName;
    }

    public SaleItemT getSaleItem() {
        return saleItem;
    }

    /**
     * Returns the first selected package across all wrappers, or null if none is selected. Because
     * a new wrapper selects index 0, this returns the first package until the selection is moved.
     */
    public ProductChooserPackageItem getSelectedPackage() {
        ProductChooserPackageItem selectedPackageItem = null;
        ArrayList<ProductChooserMultiPackagesItem> packageChooserItems = getPackageChooserItems();
        for (ProductChooserMultiPackagesItem packageChooserItem : packageChooserItems) {
            selectedPackageItem = CollectionsUtils.findFirst(packageChooserItem.getPackages(), new Predicate<ProductChooserPackageItem>() {
                @Override
                public boolean test(ProductChooserPackageItem item) {
                    return item.isSelected();
                }
            });
            if (selectedPackageItem != null) {
                break;
            }
        }
        return selectedPackageItem;
    }

    /**
     * Counts packages across all wrappers, so zero packages also count as a single package.
     */
    public final boolean hasSinglePackage() {
        int packagesSize = 0;
        for (ProductChooserMultiPackagesItem packageChooserItem : getPackageChooserItems()) {
            packagesSize += packageChooserItem.getPackages().size();
        }
        return packagesSize <= 1;
    }

    /**
     * Passes a fixed "Product Config" string to the manager along with the id and version; this
     * variant also passes a position.
     */
    public void openProductConfigAt(String productId, int productVersion, int position) {
        productManager.openProductCategory(productId, productVersion, position, "Product Config");
    }

    public void openProductConfig(String productId, int productVersion){
        productManager.openCategory(productId, productVersion, "Product Config");
    }

    /**
     * Clears the rows back to front, then rebuilds them for the given package. Calendar or puzzle
     * categories whose group has exactly one config get only a button row and return early.
     * Otherwise a header row comes first, followed by one product row per config.
     */
    public void populateItemsForPackage(ProductChooserPackageItem packageItem) {
        for (int i = getItems().size() - 1; i >= 0; i--) {
            getItems().remove(i);
        }

        if (getSaleItem().getProductCategory() != null && getSaleItem().getProductCategory().isCalendar() && packageItem.getProductConfigGroupT().getProductConfigs().size() == 1) {
            addCalendarButton(packageItem);
            return;
        }

        if (getSaleItem().getProductCategory() != null && getSaleItem().getProductCategory().isPuzzle() && packageItem.getProductConfigGroupT().getProductConfigs().size() == 1) {
            addDesignButton(packageItem);
            return;
        }

        getItems().add(new ProductChooserTextItem(ApplicationContext.getInstance().getString(R.string.choose_your_style)));
        if (packageItem.getProductConfigGroupT() != null && packageItem.getProductConfigGroupT().getProductConfigs() != null) {

            // For collage categories, checks whether any config's content template is dynamic.
            // Only then does each product row get a photo-count label; otherwise labels stay
            // empty. After the first match the loop keeps running but does no more work.
            boolean containsMultiPhotoTemplate = false;
            if (getSaleItem().getProductCategory().isCollageDescendant()) {
                for (int i = 0; i < packageItem.getProductConfigGroupT().getProductConfigs().size(); i++) {
                    if (!containsMultiPhotoTemplate) {
                        ProductConfigT configT = packageItem.getProductConfigGroupT().getProductConfigs().get(i);
                        if (configT != null && configT.getContentPage() != null) {
                            String productContentDefLayout = configT.getContentPage().getLayoutId();
                            if (!TextUtils.isEmpty(productContentDefLayout)) {
                                PageTemplate pageTemplate = getPageTemplateLogic().getPageTemplateByLayoutId(productContentDefLayout);
                                if (pageTemplate != null && pageTemplate.isDynamicTemplate()) {
                                    containsMultiPhotoTemplate = true;
                                }
                            }
                        }
                    }
                }
            }

            // i is the product's index within its group, not its position in items, which is
            // shifted by the header row.
            int i = 0;
            for (ProductConfigT productChooserProduct : packageItem.getProductConfigGroupT().getProductConfigs()) {
                String productLabelText = "";
                if (containsMultiPhotoTemplate) {
                    if (productChooserProduct != null && productChooserProduct.getContentPage() != null) {
                        productLabelText = buildPhotoCountText(productChooserProduct.getContentPage().getLayoutId());
                    }
                }
                getItems().add(new ProductChooserProductItem(i, productChooserProduct, packageItem.getProductConfigGroupT(), productLabelText));
                i++;
            }
        }
    }

    /**
     * Hands the chosen config and its group to the product manager; no state here changes.
     */
    public void selectProduct(ProductConfigT productConfig, ProductConfigGroupT productConfigGroup) {
        productManager.openProductConfig(productConfig, productConfigGroup);
    }

    /**
     * Reads back the four values under the keys that saveState writes. If no bundle is returned,
     * the current fields stay as they are. The casts assume the stored values are those same
     * lists.
     */
    public void restoreState(Bundle savedInstanceState) {
        Bundle bundle = app.bridge.BridgeManager.saveState(this, savedInstanceState);
        if (bundle != null) {
            saleItem = (SaleItemT) bundle.getSerializable("ProductChooserViewModel.mSaleItemT");
            items = (ArrayList<ProductChooserBaseItem>) bundle.getSerializable("ProductChooserViewModel.mProductChooserItems");
            multiPackagesItems = (ArrayList<ProductChooserMultiPackagesItem>) bundle.getSerializable("ProductChooserViewModel.mProductChooserMultiPackagesItems");
            saleItemName = bundle.getString("ProductChooserViewModel.mSaleItemName");
        }
    }

    /**
     * Stores the sale item, the rows, the package wrappers and the name under fixed keys that
     * restoreState reads. The lists go in as Serializable values, which is why the item models
     * implement Serializable.
     */
    public void saveState(Bundle outState) {
        Bundle ownBundle = new Bundle();
        ownBundle.putSerializable("ProductChooserViewModel.mSaleItemT", saleItem);
        ownBundle.putSerializable("ProductChooserViewModel.mProductChooserItems", items);
        ownBundle.putSerializable("ProductChooserViewModel.mProductChooserMultiPackagesItems", multiPackagesItems);
        ownBundle.putString("ProductChooserViewModel.mSaleItemName", saleItemName);

        app.bridge.BridgeManager.restoreState(this, outState, ownBundle);
    }

    public void setSaleItem(SaleItemT saleItem) {
        this.saleItem = saleItem;
    }

    public void setSaleItemName(String saleItemName) {
        this.saleItemName = saleItemName;
    }
}
