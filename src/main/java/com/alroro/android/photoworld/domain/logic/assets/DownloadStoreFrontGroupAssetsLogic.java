/*
 * Fetches every image that a storefront sale item group refers to: the group image, each sale
 * item's image, each config group's active and inactive icons, and each product config's image.
 * fetch walks that tree and reports true only if every image is found. downloadImage first looks
 * for the file in the local config/products folder and calls PhotoUtils.resolveFilePath only when
 * it is missing.
 */
package com.alroro.android.photoworld.domain.logic.assets;

import android.text.TextUtils;

import com.alroro.android.photoworld.ApplicationContext;
import com.alroro.android.photoworld.domain.interfaces.IRemoteItem;
import com.alroro.android.photoworld.logger.Logger;
import com.alroro.android.photoworld.models.storefront.ProductConfigGroupT;
import com.alroro.android.photoworld.models.storefront.ProductConfigT;
import com.alroro.android.photoworld.models.storefront.SaleItemGroupT;
import com.alroro.android.photoworld.models.storefront.SaleItemT;
import com.alroro.android.photoworld.utils.FileUtils;
import com.alroro.android.photoworld.utils.PhotoUtils;

public class DownloadStoreFrontGroupAssetsLogic implements IRemoteItem {
	
    private static final String LOG_TAG = DownloadStoreFrontGroupAssetsLogic.class.getSimpleName();
    
    /**
     * May be null, in which case fetch returns false without touching any image.
     */
    private final SaleItemGroupT saleItemGroup;
    
    public DownloadStoreFrontGroupAssetsLogic(SaleItemGroupT saleItemGroup){
    	this.saleItemGroup = saleItemGroup;
    }
    
	@Override
	public boolean fetch() {
		// The non-short-circuit &= keeps fetching the remaining images after one fails. A null
		// group counts as a failed fetch.
		boolean result = true;
        if (saleItemGroup != null) { 
            result &= downloadImage(saleItemGroup.getImageUrl());
            if (saleItemGroup.getSaleItems() != null) {
                for (SaleItemT saleItem : saleItemGroup.getSaleItems()) {
                    // Null sale items are skipped without failing the result, unlike a null group.
                    if (saleItem != null) {
                    	result &=  downloadImage(saleItem.getImageUrl());
                        if (saleItem.getProductConfigGroups() != null) {
                            for (ProductConfigGroupT productConfigGroup : saleItem.getProductConfigGroups()) {
                                // A config group with no icon adds no images and does not fail the
                                // group.
                                if (productConfigGroup.getIcon() != null) {
                                	// The two icon URLs are joined with the non-short-circuit &,
                                	// so the inactive icon is still fetched when the active one
                                	// fails.
                                	result &=  downloadImage(productConfigGroup.getIcon().getActiveUrl()) & downloadImage(productConfigGroup.getIcon().getInactiveUrl());
                                }
                                if (productConfigGroup.getProductConfigs() != null) {
                                    for (ProductConfigT productConfig : productConfigGroup.getProductConfigs()) {
                                    	result &=  downloadImage(productConfig.getImageUrl());
                                    }
                                }
                            }
                        }
                    }
                }
            }
        } else {
            result = false;
        }
        
        return result;		
	}
	
    /**
     * Returns true when the file already exists under config/products or resolveFilePath returns a
     * non-empty path. A null or empty URL returns false, so any missing image URL fails the whole
     * group. Exceptions are logged and count as false.
     */
    private final boolean downloadImage(String imageUrl) {
       boolean result = false;
       try {
           if (!TextUtils.isEmpty(imageUrl)) {
               // The name derived from the URL is used both for the existence check and for the
               // resolve call.
               String fileName = SaleItemGroupT.getLocalImageFileName(imageUrl);

               result = FileUtils.fileExists(ApplicationContext.getInstance(), imageUrl, fileName, "config/products");
               // resolveFilePath is called only when the file is not already under
               // config/products, and the path it returns replaces fileName.
               if (!result) {
                   fileName = PhotoUtils.resolveFilePath(imageUrl, fileName, "config/products", null);
               }
               
               // If the file already existed, fileName still holds the derived name, so result
               // stays true unless that name is empty. Otherwise result shows whether
               // resolveFilePath returned a path.
               result = !TextUtils.isEmpty(fileName);
           }

       } catch (Exception ex) {
           Logger.INSTANCE.logError(LOG_TAG, "Error downloading sale item mImages", ex);
       }
       
       return result;
   }	
}
