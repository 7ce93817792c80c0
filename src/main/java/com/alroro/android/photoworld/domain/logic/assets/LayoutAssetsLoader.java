/*
 * Builds the remote items for one product category's layout assets: one
 * DownloadLayoutAndOverlayAssetsLogic per page template of the category, each given the same list
 * of active print themes.
 */
package com.alroro.android.photoworld.domain.logic.assets;

import com.alroro.android.photoworld.domain.enums.ProductCategory;
import com.alroro.android.photoworld.domain.interfaces.IRemoteItem;
import com.alroro.android.photoworld.domain.interfaces.IRemoteItemsLoader;
import com.alroro.android.photoworld.domain.logic.PageTemplateLogic;
import com.alroro.android.photoworld.domain.logic.PrintThemeLogic;
import com.alroro.android.photoworld.domain.models.PageTemplate;
import com.alroro.android.photoworld.domain.models.PageTemplateBase;
import com.alroro.android.photoworld.domain.models.PrintThemeBase;

import java.util.ArrayList;
import java.util.List;

public class LayoutAssetsLoader implements IRemoteItemsLoader {
	
	private final PageTemplateLogic pageTemplateLogic = new PageTemplateLogic();
	
	private ProductCategory category;
    
    public LayoutAssetsLoader(ProductCategory category){
    	this.category = category;
    }		

	@Override
	public List<IRemoteItem> loadItems() {
		List<IRemoteItem> result = new ArrayList<IRemoteItem>();
		// Themes are loaded once and the same list is handed to every item, so all templates of
		// the category share one snapshot of the active themes.
		List<PrintThemeBase> printThemes = (new PrintThemeLogic()).getActiveThemes(category);
		
		// An empty template list yields an empty result, so nothing is fetched for that category.
		List<PageTemplate> templates = pageTemplateLogic.getTemplatesForCategory(category);
		for (PageTemplateBase template : templates) {
			result.add(new DownloadLayoutAndOverlayAssetsLogic(template, printThemes));
		}
		
		return result;
	}

}
