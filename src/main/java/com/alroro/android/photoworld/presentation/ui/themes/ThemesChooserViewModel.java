/*
 * Backs a theme chooser screen by loading the current order's print, its page size and its product
 * category's print themes, and by building preview images for those themes. loadThemes fills
 * order, print, pageSize, printThemes and the shared themeModels list, wrapping each theme in a
 * ThemeViewModel. generatePreviewImages needs order and print from loadThemes. It picks
 * previewPage and hands it, the themes and the wait dialog to CreateThemePreviewImagesAsync.
 * refreshThemePreviews reads previewPage, sets an image path on each theme model and notifies the
 * adapter. It does nothing until generatePreviewImages has chosen a page.
 */
package com.alroro.android.photoworld.presentation.ui.themes;

import android.printastic.com.imagepicker.ui.WaitDialog;

import androidx.recyclerview.widget.RecyclerView;

import com.alroro.android.photoworld.ApplicationContext;
import com.alroro.android.photoworld.async.tasks.CreateThemePreviewImagesAsync;
import com.alroro.android.photoworld.domain.enums.PageType;
import com.alroro.android.photoworld.domain.enums.ProductCategory;
import com.alroro.android.photoworld.domain.logic.OrderLogic;
import com.alroro.android.photoworld.domain.logic.PageLogic;
import com.alroro.android.photoworld.domain.logic.PrintLogic;
import com.alroro.android.photoworld.domain.logic.PrintThemeLogic;
import com.alroro.android.photoworld.domain.models.OrderBase;
import com.alroro.android.photoworld.domain.models.Page;
import com.alroro.android.photoworld.domain.models.PageBase;
import com.alroro.android.photoworld.domain.models.PageTemplateBase;
import com.alroro.android.photoworld.domain.models.Print;
import com.alroro.android.photoworld.domain.models.PrintParametersBase;
import com.alroro.android.photoworld.domain.models.PrintThemeBase;
import com.alroro.android.photoworld.utils.PhotoUtils;
import com.alroro.android.photoworld.utils.models.SizeT;

import java.util.ArrayList;
import java.util.List;

public class ThemesChooserViewModel {

    /* Domain logic */
    private final OrderLogic orderLogic = new OrderLogic();
    private final PrintLogic printLogic = new PrintLogic();
    private final PageLogic pageLogic = new PageLogic();
    private final PrintThemeLogic printThemeLogic = new PrintThemeLogic();

    /**
     * Set by loadThemes. generatePreviewImages returns early, hiding the dialog, while either is
     * null.
     */
    private OrderBase order;
    private Print print;

    /**
     * Taken from the print's first content page, and assigned only when such a page exists.
     */
    private SizeT pageSize;

    /**
     * Can be null when the theme lookup returns nothing, and is passed as-is to the preview task.
     */
    private List<PrintThemeBase> printThemes;

    /**
     * Null until generatePreviewImages picks a page, and while it is null refreshThemePreviews
     * does nothing.
     */
    private Page previewPage;

    /**
     * The same list instance is always returned by getThemeModels and is refilled in place, so an
     * adapter holding it sees new contents after a notify.
     */
    private List<ThemeViewModel> themeModels = new ArrayList<>();

    /**
     * Builds a new decoration on each call from the application resources and the category of the
     * print loaded by loadThemes.
     */
    public RecyclerView.ItemDecoration getItemDecoration() {
        return new ThemeItemDecoration(ApplicationContext.getInstance().getResources(), getProductCategory());
    }

    /**
     * Falls back to a square ratio of 1 when no page size is known, for example before loadThemes
     * or for a print without a first content page.
     */
    public float getSizeRatio() {
        return pageSize != null ? (float) pageSize.getRatio() : 1;
    }

    public SizeT getPageSize() {
        return pageSize;
    }

    public ProductCategory getProductCategory() {
        return printLogic.getProductCategory(print);
    }

    public List<ThemeViewModel> getThemeModels() {
        return themeModels;
    }

    /**
     * True for any category that does not descend from photo prints.
     */
    public boolean isNotPhotoPrints() {
        return !getProductCategory().isPhotoPrintsDescendant();
    }

    public void loadThemes() {
        // Cleared first, so each early return below leaves an empty list rather than themes from
        // an earlier load.
        themeModels.clear();

        /* Load current order */
        order = orderLogic.getOrderRepository().getCurrentOrder();

        if (order == null) {
            return;
        }

        /* Load current print */
        print = printLogic.getPrint(order.getPrintID());

        if (print == null) {
            return;
        }

        PageBase page = print.getFirstContentPage();
        if (page != null) {
            this.pageSize = page.getPageSize();
        }

        // The themes come from the category stored in the print parameters looked up by print id,
        // not from getProductCategory.
        PrintParametersBase params = orderLogic.getPrintParametersLogic().getPrintParameters(print.getId());

        /* Set print themes */
        printThemes = printThemeLogic.getPrintThemes(params.getProductCategory());

        // A null theme list leaves themeModels empty; otherwise the models keep the order of the
        // returned themes.
        if (printThemes != null) {
            for (PrintThemeBase theme : printThemes) {
                themeModels.add(new ThemeViewModel(theme));
            }
        }
    }

    /**
     * previewPage is shared by every theme, so it is recoloured for each theme before that theme's
     * preview path is built. After the loop it keeps the colour of the last theme in the list.
     */
    public void refreshThemePreviews(RecyclerView.Adapter adapter) {
        if (this.previewPage == null) {
            return;
        }

        // Every preview path is requested with the same thumbnail size limit.
        int maxImageSize = PhotoUtils.getThumbnailSizeLimit();
        for (ThemeViewModel themeModel : themeModels) {
            previewPage.setTextContentsForegroundColour(themeModel.getTheme().getSortOrder());
            themeModel.setImagePath(pageLogic.buildPreviewFilePath(print, previewPage, previewPage.getPageContents(), previewPage.getStickerContentBases(), themeModel.getTheme(), maxImageSize));
        }
        // The adapter is notified once, after all paths have been set.
        adapter.notifyDataSetChanged();
    }

    public void generatePreviewImages(WaitDialog dialog) {
        // No async task is started on this path, so the dialog is hidden here so it does not stay
        // open.
        if (this.order == null || this.print == null) {
            if (dialog != null && dialog.isShowing()) {
                dialog.hide();
            }
            return;
        }

        Page firstContentPage = null;

        // Reset so a page chosen on an earlier call is never reused if the print no longer yields
        // one.
        previewPage = null;
        // Chooses the first Content page that is not empty and has a template without a safe area.
        // For pages [empty Content, Content whose template has a safe area, Content whose template
        // has none], the third page wins. Without the third, the first Content page is used.
        for (Page page : print.getContentPage()) {
            if (page.getType() == PageType.Content) {
                if (firstContentPage == null) {
                    firstContentPage = page;
                }

                if (!page.isEmptyPage()) {
                    PageTemplateBase pageTemplate = page.getPageTemplate();

                    if (pageTemplate != null && pageTemplate.getSafeArea() == null) {
                        previewPage = page;
                        break;
                    }
                }
            }
        }

        if (previewPage == null) {
            previewPage = firstContentPage;
        }

        // Reached only when the print has no page of type Content at all.
        if (previewPage == null) {
            if (dialog != null && dialog.isShowing()) {
                dialog.hide();
            }
            return;
        }

        // From here the dialog is left to the async task, which gets the chosen page and the full
        // theme list.
        CreateThemePreviewImagesAsync asyncTask = new CreateThemePreviewImagesAsync(previewPage, printThemes, dialog);
        asyncTask.execute();
    }

}
