/*
 * Restarts background downloads of layout and storefront assets for a fixed list of eleven product
 * categories, with one DownloadManager per category. Each refresh method first cancels and drops
 * the managers from its own previous run. It then creates a fresh manager per category and starts
 * it with a loader that builds that category's remote items. Layout and storefront managers live
 * in separate maps, so refreshing one kind never cancels the other.
 */
package com.alroro.android.photoworld.domain.logic.assets;

import com.alroro.android.photoworld.datamanager.DownloadManager;
import com.alroro.android.photoworld.domain.enums.ProductCategory;
import com.alroro.android.photoworld.domain.interfaces.IStorefrontLogic;
import com.alroro.android.photoworld.domain.logic.DomainBaseLogic;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class DownloadAssetsLogic extends DomainBaseLogic {
	
	/**
	 * Each call returns a new instance, so the maps of running downloads are not shared between
	 * instances.
	 */
	public static final DownloadAssetsLogic create(){
		return new DownloadAssetsLogic();
	}
    
	/**
	 * Keyed by category; holds the managers started by the latest refreshStorefrontAssets so that
	 * the next call can cancel them.
	 */
	private final HashMap<ProductCategory, DownloadManager> storefrontDownloads = new HashMap<ProductCategory, DownloadManager>();
	private final HashMap<ProductCategory, DownloadManager> layoutDownloads = new HashMap<ProductCategory, DownloadManager>();
	
    /**
     * Builds a new list on each call, and its order is the order in which downloads start. A
     * category added here is downloaded by both refresh methods.
     */
    private List<ProductCategory> getDownloadCategories() {
        List<ProductCategory> result = new ArrayList<ProductCategory>();
        result.add(ProductCategory.Calendar);
        result.add(ProductCategory.AdventCalendar);
        result.add(ProductCategory.Book);
        result.add(ProductCategory.PhotoPrints);
        result.add(ProductCategory.Poster);
        result.add(ProductCategory.Canvases);
        result.add(ProductCategory.Squares);
        result.add(ProductCategory.Magnets);
        result.add(ProductCategory.Puzzle);
        result.add(ProductCategory.FramedPrints);
        result.add(ProductCategory.PremiumPhotoPrints);
        return result;
    }
	
  	public void refreshLayoutAssets() {
      	
  		// Cancel every manager from the previous refresh before clearing, since after clear the
  		// map keeps no reference through which they could be cancelled.
  		for (DownloadManager manager : layoutDownloads.values()) {
  			manager.cancel();
  		}
  		layoutDownloads.clear();
  		
  		for (ProductCategory category : getDownloadCategories()) {
  			DownloadManager downloadManager = new DownloadManager();
  			// The manager goes into the map before it starts, so a later refresh can reach it
  			// while its download is under way.
  			layoutDownloads.put(category, downloadManager);
  			downloadManager.startDownload(new LayoutAssetsLoader(category));
		}
      	
    }
  	
  	/**
  	 * The same storefrontLogic goes to every category's loader, which reads the storefront from it
  	 * when it loads its items.
  	 */
  	public void refreshStorefrontAssets(IStorefrontLogic storefrontLogic) {
      	for (DownloadManager manager : storefrontDownloads.values()) {
  			manager.cancel();
  		}
  		storefrontDownloads.clear();
  		
  		for (ProductCategory category : getDownloadCategories()) {
  			DownloadManager downloadManager = new DownloadManager();
  			storefrontDownloads.put(category, downloadManager);
  			downloadManager.startDownload(new StoreFrontRemoteAssetsLoader(storefrontLogic, category));
		}
    }
    
}
