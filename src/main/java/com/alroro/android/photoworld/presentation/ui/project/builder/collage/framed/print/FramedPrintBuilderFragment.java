/*
 * Framed-print variant of the collage builder screen that adds a frame-colour picker panel to the
 * shared collage editing UI. The presenter is created from ProductBuilderData, or rebound from a
 * serialized instance, through PresentationConfigurator, and getPresenter narrows the inherited
 * presenterInput to the framed-print type. Event-bus subscribers pass removal, update, image-load,
 * refresh, reload, promo, frame-colour and confirmation events on to the presenter, and each skips
 * the call while no presenter is set. The colour panel is shown only while the presenter reports
 * the page at minimum size. The image rectangle is inset on every side by the frame and mount
 * width.
 */
package com.alroro.android.photoworld.presentation.ui.project.builder.collage.framed.print;

import android.content.res.Configuration;
import android.content.res.Resources;
import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.alroro.android.photoworld.ApplicationContext;
import com.alroro.android.photoworld.R;
import com.alroro.android.photoworld.enums.FrameColour;
import com.alroro.android.photoworld.infrastructure.app.com.ChangeFrameColourEvent;
import com.alroro.android.photoworld.infrastructure.app.com.ConfirmationDialogClickListenerPositiveEvent;
import com.alroro.android.photoworld.infrastructure.app.com.PageImagesLoadedEvent;
import com.alroro.android.photoworld.infrastructure.app.com.PageUpdatedEvent;
import com.alroro.android.photoworld.infrastructure.app.com.PromoCodeHasBeenAppliedEvent;
import com.alroro.android.photoworld.infrastructure.app.com.RearrangePhotosEvent;
import com.alroro.android.photoworld.infrastructure.app.com.ReloadProjectBuilderEvent;
import com.alroro.android.photoworld.infrastructure.app.com.builder.DeleteProjectEvent;
import com.alroro.android.photoworld.infrastructure.app.com.builder.PageElementRemovePhotoEvent;
import com.alroro.android.photoworld.infrastructure.app.com.builder.PageElementUpdatedEvent;
import com.alroro.android.photoworld.infrastructure.app.com.builder.RefreshBookEvent;
import com.alroro.android.photoworld.models.RectT;
import com.alroro.android.photoworld.popupdialogs.models.BaseGenericDialogModel;
import com.alroro.android.photoworld.popupdialogs.models.ConfirmationGenericDialogModel;
import com.alroro.android.photoworld.presentation.PresentationConfigurator;
import com.alroro.android.photoworld.presentation.ui.project.builder.ProductBuilderData;
import com.alroro.android.photoworld.presentation.ui.project.builder.collage.CollageBuilderFragment;

import java.io.Serializable;
import java.util.List;

import app.bridge.BridgeManager;
import org.greenrobot.eventbus.Subscribe;

public class FramedPrintBuilderFragment extends CollageBuilderFragment implements FramedPrintBuilderPresenterOutput
{
    public static final String TAG = FramedPrintBuilderFragment.class.getSimpleName();

    /**
     * lets the fragment initialize itself with whatever data it needs
     */
    @Override
    protected void initFromData(ProductBuilderData productBuilderData)
    {
        // The configurator receives this fragment together with the builder data, so the presenter
        // exists only after this call.
        PresentationConfigurator.createFramedPrintBuilderPresenter(this, productBuilderData);
    }

    /**
     * sets the status of the UI elements involved in page editing
     */
    @Override
    protected void setInteractionEnabled(boolean editingEnabled)
    {
        // Without resources nothing is changed, so the panel keeps its current visibility.
        if(getResources() == null)
        {
            return;
        }

        // Enabling is ignored unless the page is at minimum size, so the colour panel can only
        // appear at that size.
        if(!getPresenter().isMinimumSize() && editingEnabled)
        {
            return;
        }

        // Disabling an already hidden panel is a no-op, so only a visible panel is switched off.
        if (!editingEnabled && frameColoursContainer.getVisibility() != View.VISIBLE)
        {
            return;
        }

        // Reached only in two cases: enabled at minimum size gives VISIBLE, and disabled while
        // visible gives GONE.
        frameColoursContainer.setVisibility(editingEnabled ? View.VISIBLE : View.GONE);
    }

    /**
     * restores the presenter for the FramedPrintBuilderFragment
     * @param framedPrintBuilderPresenter a presenter to restore the state from
     */
    @Override
    protected void restorePresenter(Serializable framedPrintBuilderPresenter)
    {
        // A null or any other serialized type fails this check, and then no presenter is bound.
        if(framedPrintBuilderPresenter instanceof FramedPrintBuilderPresenter)
        {
            PresentationConfigurator.bindFramedPrintBuilder(this, (FramedPrintBuilderPresenter)framedPrintBuilderPresenter);
        }
    }

    /**
     * creates a new instance of the FramedPrintBuilderFragment
     * @param productBuilderData the data to initialize the fragment with
     * @return the created FramedPrintBuilderFragment
     */
    public static FramedPrintBuilderFragment newInstance(ProductBuilderData productBuilderData)
    {
        // The builder data goes into args under the key string below, and args is handed to
        // BridgeManager.restoreState together with an empty bundle.
        FramedPrintBuilderFragment companion = new FramedPrintBuilderFragment();
        Bundle args = new Bundle();
        args.putSerializable("CollageBuilderFragment.productBuilderData", productBuilderData);

        Bundle bundle = new Bundle();
        BridgeManager.restoreState(companion, bundle, args);
        // The bundle filled by restoreState, not args, becomes the fragment's arguments.
        companion.setArguments(bundle);
        return companion;
    }

    @Override
    public String getFragmentTagName()
    {
        return TAG;
    }

    @Override
    public FramedPrintBuilderPresenterInput getPresenter()
    {
        // Any presenterInput that is not a FramedPrintBuilderPresenterInput makes this cast throw
        // ClassCastException.
        return (FramedPrintBuilderPresenterInput) presenterInput;
    }

    /**
     * The narrower parameter type means only framed-print presenters can be stored through this
     * method.
     */
    public void setPresenterInput(FramedPrintBuilderPresenterInput presenter)
    {
        super.setPresenterInput(presenter);
    }

    @Subscribe
    public void onChangeFrameColourEvent(ChangeFrameColourEvent event)
    {
        if(getPresenter() != null)
        {
            getPresenter().onFrameColourUpdated(event.getColour());
        }
    }

    @Subscribe
    public void onConfirmationDialogClickListenerConfirmEvent(ConfirmationDialogClickListenerPositiveEvent event)
    {
        // Only confirmations whose model is a ConfirmationGenericDialogModel are handled, and the
        // model's data object picks the action, while any other data object is ignored.
        if(event != null && event.getModel() instanceof ConfirmationGenericDialogModel && getPresenter() != null)
        {
            BaseGenericDialogModel model = event.getModel();

            if (model.getDataObject() instanceof DeleteProjectEvent)
            {
                getPresenter().onDeleteProjectConfirmed(((DeleteProjectEvent)model.getDataObject()).getDeleteIn());
            }
            else if (model.getDataObject() instanceof RearrangePhotosEvent)
            {
                // The rearrange kind is read from the RearrangePhotosEvent kept in the dialog
                // model.
                getPresenter().onRearrangePhotosConfirmed(((RearrangePhotosEvent)model.getDataObject()).getKind(), getActivity().getSupportFragmentManager());
            }
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);

        //allow the page to be scaled
        scaleEnabled = true;
    }

    @Override
    protected int getExtraHeight()
    {
        // Uses the application resources, so it does not depend on the fragment being attached.
        Resources res = ApplicationContext.getInstance().getResources();
        boolean isLandscape = res.getConfiguration().orientation == Configuration.ORIENTATION_LANDSCAPE;
        // Portrait reserves the frame-colours height, and landscape reserves nothing, which
        // matches the vertical colour list that setupFrameColours uses in landscape.
        int height = isLandscape ? 0 : (int)res.getDimension(R.dimen.frame_colours_height);
        return height;
    }

    @Override
    protected RectT getImageRect()
    {
        // Returns null when the view, the presenter or its page is missing.
        if(imageView == null || getPresenter() == null || getPresenter().getPage() == null)
        {
            return null;
        }

        int location[] = new int[2];
        imageView.getLocationOnScreen(location);
        int framedAndMountWidth = getPresenter().getFrameAndMountWidth();

        // The rectangle is in screen coordinates, shrunk by the frame and mount width on each
        // side. For example, a view at (100, 200) of size 600x800 with width 50 gives origin (150,
        // 250) and size 500x700.
        RectT rect = new RectT(location[0] + framedAndMountWidth,
                location[1] + framedAndMountWidth,
                imageView.getWidth() - 2 * framedAndMountWidth,
                imageView.getHeight() - 2 * framedAndMountWidth);
        return rect;
    }

    @Subscribe
    public void onPageElementRemovePhotoEvent(PageElementRemovePhotoEvent event)
    {
        if(getPresenter() != null)
        {
            getPresenter().onRemovePhoto(event.getPageContent());
        }
    }

    @Subscribe
    public void onPageElementUpdatedEvent(PageElementUpdatedEvent event)
    {
        if(getPresenter() != null)
        {
            getPresenter().onPageContentUpdated(event.getPageContent());
        }
    }

    /**
     * Both the images-loaded event and RefreshBookEvent go to overloads of onImagesLoadComplete.
     */
    @Subscribe
    public void onPageImagesLoadedEvent(PageImagesLoadedEvent event)
    {
        if(getPresenter() != null)
        {
            getPresenter().onImagesLoadComplete(event);
        }
    }

    @Subscribe
    public void onPageUpdatedEvent(PageUpdatedEvent event)
    {
        // A page update is handled as a full refresh of the current page.
        if(getPresenter() != null)
        {
            getPresenter().onRefresh();
        }
    }

    @Subscribe
    public void onPromoCodeAppliedEvent(PromoCodeHasBeenAppliedEvent event)
    {
        if(getPresenter() != null)
        {
            getPresenter().onPromoCodeApplied();
        }
    }

    @Subscribe
    public void onRefreshBookEvent(RefreshBookEvent event)
    {
        if(getPresenter() != null)
        {
            getPresenter().onImagesLoadComplete(event);
        }
    }

    @Subscribe
    public void onReloadProjectBuilderEvent(ReloadProjectBuilderEvent event)
    {
        if(getPresenter() != null)
        {
            getPresenter().onReload();
        }
    }

    @Override
    protected void setupFrameColours()
    {
        // Rebuilds and shows the colour list. It returns early without a presenter, a recycler
        // or a colour list.
        if(getPresenter() == null || frameColoursRecycler == null)
        {
            return;
        }

        List<FrameColour> frameColours = getPresenter().getAvailableFrameColours();

        if (frameColours == null)
        {
            return;
        }

        // Orientation is read from application resources, giving a vertical list in landscape and
        // a horizontal one in portrait.
        boolean isLandscape = ApplicationContext.getInstance().getResources().getConfiguration().orientation == Configuration.ORIENTATION_LANDSCAPE;

        frameColoursRecycler.setLayoutManager(new LinearLayoutManager(getActivity(), isLandscape ? LinearLayoutManager.VERTICAL : LinearLayoutManager.HORIZONTAL, false));
        // Each rebuild creates a new adapter from the current colour list and mount colour,
        // replacing the previous one.
        FramedPrintBuilderFrameColoursAdapter adapter = new FramedPrintBuilderFrameColoursAdapter(frameColours, getPresenter().getMountColour());
        frameColoursRecycler.setAdapter(adapter);
        // The recycler is always made visible, but its container follows the same minimum-size
        // rule as setInteractionEnabled, so the list shows only when both are visible.
        frameColoursRecycler.setVisibility(View.VISIBLE);
        frameColoursContainer.setVisibility(getPresenter().isMinimumSize() ? View.VISIBLE : View.GONE);
    }
}
