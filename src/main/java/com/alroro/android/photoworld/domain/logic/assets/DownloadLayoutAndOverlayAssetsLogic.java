/*
 * Wraps one page template and the print themes for its category as a single remote item whose
 * fetch refreshes that template's previews through PageTemplateLogic.
 */
package com.alroro.android.photoworld.domain.logic.assets;

import com.alroro.android.photoworld.domain.interfaces.IRemoteItem;
import com.alroro.android.photoworld.domain.logic.PageTemplateLogic;
import com.alroro.android.photoworld.domain.models.PageTemplateBase;
import com.alroro.android.photoworld.domain.models.PrintThemeBase;

import java.util.List;

public class DownloadLayoutAndOverlayAssetsLogic implements IRemoteItem {
	
	/**
	 * Each item creates its own PageTemplateLogic, and nothing here shares it with other items.
	 */
	private final PageTemplateLogic pageTemplateLogic = new PageTemplateLogic();

	private final PageTemplateBase pageTemplate;
	private final List<PrintThemeBase> printThemes;
	
	public DownloadLayoutAndOverlayAssetsLogic(PageTemplateBase pageTemplate, List<PrintThemeBase> printThemes){
		this.printThemes = printThemes;
		this.pageTemplate = pageTemplate;
	}

	
	/**
	 * The result is whatever updatePreviews reports. Each fetch calls it again, and no result is
	 * kept.
	 */
	@Override
	public boolean fetch() {		
		return pageTemplateLogic.updatePreviews(pageTemplate, printThemes);
	}

}
