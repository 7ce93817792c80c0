/*
 * Builds and keeps the ordered list of text and image rows shown on a more-info screen for one
 * MoreInfoT. The row list starts empty and is filled only by refreshItems, which reads pixel sizes
 * from the given Resources and then picks rows by the info's kind. Only the Canvases kind yields
 * rows or a title; every other kind leaves both empty. saveState and restoreState move the info
 * and the row list through a Bundle under fixed keys, which is why the row classes are
 * Serializable.
 */
package com.alroro.android.photoworld.presentation.ui.home.product.info.view.model;

import android.content.res.Resources;
import android.os.Bundle;

import com.alroro.android.photoworld.ApplicationContext;
import com.alroro.android.photoworld.R;
import com.alroro.android.photoworld.models.storefront.MoreInfoT;

import java.util.ArrayList;

import app.bridge.BridgeManager;

public class MoreInfoViewModel {
    private MoreInfoT moreInfo;
    private ArrayList<MoreInfoBaseItem> moreInfoItems;

    public MoreInfoViewModel(MoreInfoT moreInfo) {
        this.moreInfo = moreInfo;

        moreInfoItems = new ArrayList<>();
    }

    /**
     * Returns an empty string for every kind except Canvases, and reads the string through the
     * application-wide context rather than a passed Resources.
     */
    public String getTitle() {
        String title = "";

        // moreInfo must be non-null here and in refreshItems, or this call throws before the
        // switch runs.
        switch (getMoreInfo().getMoreInfoKind()) {
            case Canvases:
                title = ApplicationContext.getInstance().getResources().getString(R.string.our_canvases_tile);
                break;
            default:
                break;
        }

        return title;
     }

    public void refreshItems(Resources resources) {
        // getDimensionPixelSize rounds the dimension to whole pixels; the int is widened to float
        // because MoreInfoTextItem stores float sizes.
        float defaultTextSize = resources.getDimensionPixelSize(R.dimen.default_text_size);
        float titleTextSize = resources.getDimensionPixelSize(R.dimen.fontsize_22dp);

        // Clearing first makes a repeated call rebuild the rows instead of appending a second
        // copy; the list object stays the same, so anyone holding it sees the new rows.
        getMoreInfoItems().clear();

        switch (getMoreInfo().getMoreInfoKind()) {
            case Canvases:
                addCanvasesItems(defaultTextSize, titleTextSize);
                break;
            default:
                break;
        }
    }

    /**
     * Appends the fixed canvases sequence of eleven rows: hero image, centered title, three
     * paragraphs, a two-image row, then text 4, image 2, text 5, image 3 and text 6.
     */
    private void addCanvasesItems(float defaultTextSize, float titleTextSize) {
        // Display canvases hero
        //
        MoreInfoImageItem imageItem = new MoreInfoImageItem(R.drawable.more_info_canvases_hero);
        getMoreInfoItems().add(imageItem);

        // Display title: premium canvases
        //
        String premiumCanvasesTitle = ApplicationContext.getInstance().getString(R.string.premium_canvases);
        MoreInfoTextItem canvasesTitle = new MoreInfoTextItem(premiumCanvasesTitle, titleTextSize, true);
        getMoreInfoItems().add(canvasesTitle);

        // Display text(s) image(s)
        //
        String canvasesText1 = ApplicationContext.getInstance().getString(R.string.more_info_canvases_text1);
        MoreInfoTextItem canvasesText = new MoreInfoTextItem(canvasesText1, defaultTextSize, false);
        getMoreInfoItems().add(canvasesText);

        String canvasesText2 = ApplicationContext.getInstance().getString(R.string.more_info_canvases_text2);
        canvasesText = new MoreInfoTextItem(canvasesText2, defaultTextSize, false);
        getMoreInfoItems().add(canvasesText);

        String canvasesText3 = ApplicationContext.getInstance().getString(R.string.more_info_canvases_text3);
        canvasesText = new MoreInfoTextItem(canvasesText3, defaultTextSize, false);
        getMoreInfoItems().add(canvasesText);

        // Both ids go into one image row, unlike the single-id rows built with the other
        // constructor.
        ArrayList<Integer> canvases1Images = new ArrayList<>();
        canvases1Images.add(R.drawable.more_info_canvases_image_1_1);
        canvases1Images.add(R.drawable.more_info_canvases_image_1_2);
        imageItem = new MoreInfoImageItem(canvases1Images);
        getMoreInfoItems().add(imageItem);

        // Display text 4
        //
        String canvasesText4 = ApplicationContext.getInstance().getString(R.string.more_info_canvases_text4);
        canvasesText = new MoreInfoTextItem(canvasesText4, defaultTextSize, false);
        getMoreInfoItems().add(canvasesText);

        // Display image 2
        //
        imageItem = new MoreInfoImageItem(R.drawable.more_info_canvases_image_2);
        getMoreInfoItems().add(imageItem);

        // Display text 5
        //
        String canvasesText5 = ApplicationContext.getInstance().getString(R.string.more_info_canvases_text5);
        canvasesText = new MoreInfoTextItem(canvasesText5, defaultTextSize, false);
        getMoreInfoItems().add(canvasesText);

        // Display image 3
        //
        imageItem = new MoreInfoImageItem(R.drawable.more_info_canvases_image_3);
        getMoreInfoItems().add(imageItem);

        // Display text 6
        //
        String canvasesText6 = ApplicationContext.getInstance().getString(R.string.more_info_canvases_text6);
        canvasesText = new MoreInfoTextItem(canvasesText6, defaultTextSize, false);
        getMoreInfoItems().add(canvasesText);
    }

    public MoreInfoT getMoreInfo() {
        return moreInfo;
    }

    /**
     * Returns the live list, not a copy, so a caller that changes it changes this model's rows.
     */
    public ArrayList<MoreInfoBaseItem> getMoreInfoItems() {
        return moreInfoItems;
    }

    /**
     * Reads both fields back from the Bundle that BridgeManager.saveState returns; when that
     * Bundle is null, the fields keep their current values. The keys must match the ones written
     * in saveState.
     */
    public void restoreState(Bundle savedInstanceState) {
        final Bundle bundle = BridgeManager.saveState(this, savedInstanceState);

        if (bundle != null) {
            moreInfo = (MoreInfoT) bundle.getSerializable("MoreInfoViewModel.mMoreInfo");
            moreInfoItems = (ArrayList<MoreInfoBaseItem>) bundle.getSerializable("MoreInfoViewModel.mMoreInfoItems");
        }
    }

    /**
     * Packs the info and the whole row list under the keys that restoreState reads, then hands
     * this Bundle together with the saved-state Bundle to BridgeManager.restoreState.
     */
    public void saveState(Bundle savedInstanceState) {
        final Bundle bundle = new Bundle();

        bundle.putSerializable("MoreInfoViewModel.mMoreInfo", moreInfo);
        bundle.putSerializable("MoreInfoViewModel.mMoreInfoItems", moreInfoItems);

        BridgeManager.restoreState(this, savedInstanceState, bundle);
    }
}
