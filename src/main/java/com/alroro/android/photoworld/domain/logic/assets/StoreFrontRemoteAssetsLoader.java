/*
 * Selects the storefront sale item groups that belong to one product category and wraps each one
 * as a DownloadStoreFrontGroupAssetsLogic that fetches its images. The storefront is read from
 * IStorefrontLogic each time items are loaded.
 */
package com.alroro.android.photoworld.domain.logic.assets;

import com.alroro.android.photoworld.domain.enums.ProductCategory;
import com.alroro.android.photoworld.domain.interfaces.IRemoteItem;
import com.alroro.android.photoworld.domain.interfaces.IRemoteItemsLoader;
import com.alroro.android.photoworld.domain.interfaces.IStorefrontLogic;
import com.alroro.android.photoworld.models.storefront.SaleItemGroupT;
import com.alroro.android.photoworld.models.storefront.SaleItemT;
import com.alroro.android.photoworld.models.storefront.StorefrontT;

import java.util.ArrayList;
import java.util.List;

public class StoreFrontRemoteAssetsLoader implements IRemoteItemsLoader {
	
	public static final String TAG = StoreFrontRemoteAssetsLoader.class.getSimpleName();
	
    private final IStorefrontLogic storefrontLogic;
    private ProductCategory category;
    
    public StoreFrontRemoteAssetsLoader(IStorefrontLogic storefrontLogic, ProductCategory category){
    	this.category = category;
    	this.storefrontLogic = storefrontLogic;
    }
    
    
	@Override
	public List<IRemoteItem> loadItems() {
		List<IRemoteItem> result = new ArrayList<IRemoteItem>();
		StorefrontT storefront = storefrontLogic.get();
		// A missing storefront or group list gives an empty list rather than an error.
		if (storefront != null && storefront.getSaleItemGroups() != null) {			 
             for (SaleItemGroupT group : storefront.getSaleItemGroups()) {
                 // Groups that are null or have no sale items are skipped, because the category is
                 // read from the first sale item.
                 if (group == null || group.getSaleItems() == null || group.getSaleItems() == null || group.getSaleItems().isEmpty()) {
                     continue;
                 }

                 // Only the first sale item decides the group's category. For example, a group
                 // whose first item is a Poster goes only to the Poster loader, whatever the later
                 // items are.
                 SaleItemT saleItem = group.getSaleItems().get(0);
                 if (saleItem != null && saleItem.getProductCategory() == category) {
                     result.add(new DownloadStoreFrontGroupAssetsLogic(group));
                 }
             }
         }
		
		return result;
	}

}
