/*
 * Calendar variant of the list product builder presenter: it turns off adding pages, rearranging,
 * item counts and the more-info action, and limits moves to page elements, which it hands to the
 * interactor as a swap. The interactor, router and view live in base-class fields. The typed
 * setters here store calendar-specific types and the getters cast them back, so those fields must
 * hold calendar types whenever the getters run.
 */
package com.alroro.android.photoworld.presentation.ui.project.builder.list.calendar;

import android.text.SpannableStringBuilder;

import com.alroro.android.photoworld.ApplicationContext;
import com.alroro.android.photoworld.R;
import com.alroro.android.photoworld.domain.enums.PageType;
import com.alroro.android.photoworld.domain.models.PageBase;
import com.alroro.android.photoworld.enums.RearrangePhotosKind;
import com.alroro.android.photoworld.logger.Logger;
import com.alroro.android.photoworld.presentation.dragdrop.DraggableItem;
import com.alroro.android.photoworld.presentation.ui.project.builder.ProductBuilderData;
import com.alroro.android.photoworld.presentation.ui.project.builder.list.ListProductBuilderPresenter;
import com.alroro.android.photoworld.utils.FontUtils;

import java.io.Serializable;
import java.util.List;

@SuppressWarnings("unused")
public class CalendarBuilderPresenter extends ListProductBuilderPresenter
        implements CalendarBuilderPresenterInput, CalendarBuilderInteractorOutput, Serializable {

    private final static transient String logTag = CalendarBuilderPresenter.class.getSimpleName();

    public CalendarBuilderPresenter(ProductBuilderData productBuilderData) {
        super(productBuilderData, true);
    }

    @Override
    public void onAddPagesClicked() {
    }

    /**
     * Maps a zero-based list position to a one-based one, so 0 becomes 1.
     */
    @Override
    public int getPosition(final int position) {
        return position + 1;
    }

    @Override
    public boolean doesSupportNumberOfItems() {
        return false;
    }

    @Override
    public boolean isShowAddButton() {
        return false;
    }

    @Override
    public boolean doesSupportMoreInfo() {
        return false;
    }

    /**
     * A drag can start only for an item with both an id and a preview bitmap, and only page
     * elements qualify, subject to the base class's canMovePageContent check. Any other kind is
     * logged and refused.
     */
    @Override
    public boolean canMoveItem(final DraggableItem item) {
        if (item == null || item.getItemId() == null || item.getPreviewBitmap() == null) {
            return false;
        }

        boolean isValid = false;
        switch (item.getKind()) {
            case PAGE_ELEMENT: {
                isValid = canMovePageContent(item);
                break;
            }
            default:
                Logger.INSTANCE.logErrorMessage(logTag, "Fatal error Dragging source element kind should be either BookContentPage or PageContent");
                break;
        }
        return isValid;
    }

    /**
     * Besides page elements, a content page source is accepted when the interactor finds a page
     * with its id and that page's type is Content. The answer depends on the source alone.
     */
    @Override
    public boolean canMoveItem(final DraggableItem source, final DraggableItem target) {
        if (source == null || source.getItemId() == null || source.getPreviewBitmap() == null || this.getInteractor() == null) {
            return false;
        }

        boolean isValid = false;
        switch (source.getKind()) {
            case PAGE_ELEMENT: {
                isValid = canMovePageContent(source);
                break;
            }
            case BOOK_CONTENT_PAGE: {
                isValid = false;
                // getItemId was null-checked above, so unboxing it into a long here does not
                // throw.
                final long itemId = source.getItemId();
                final PageBase _item = this.getInteractor().findPageById(itemId);
                if (_item == null) return false;
                if (_item.getType() == PageType.Content) {
                    isValid = true;
                }
                break;
            }
            default:
                Logger.INSTANCE.logErrorMessage(logTag, "Fatal error Dragging source element kind should be either BookContentPage or PageContent");
                break;
        }

        return isValid;
    }

    /**
     * Does nothing unless the interactor, items, view and both drag items are present. Only
     * page-element sources are swapped; other kinds are logged and nothing moves.
     */
    @Override
    public void moveItem(final DraggableItem source, final DraggableItem target) {
        if (this.getInteractor() == null || this.getItems() == null || this.getView() == null ||
                source == null || target == null || this.getInteractor() == null) return;

        switch (source.getKind()) {
            case PAGE_ELEMENT:
                this.getInteractor().swapPageElements(source, target);
                break;
            default:
                Logger.INSTANCE.logErrorMessage(logTag, "Fatal error Dragging source element kind should be either BookContentPage or PageContent");
                break;
        }

    }

    /**
     * Requires the interactor, router, print and print parameters, then passes every page of the
     * current print to the photos screen with no rearrange kind.
     */
    @Override
    public void onAddPhotosButtonClicked() {
        if (this.getInteractor() == null || this.getRouter() == null || this.getPrint() == null || this.getPrintParameters() == null)
            return;
        final List<PageBase> photos = this.getInteractor().getPages(this.getPrint().getId());
        this.getRouter().showBookBuilderPhotos(photos, this.getPrint().getId(), this.getPrintParameters(), false, false, RearrangePhotosKind.None, false);
    }

    @Override
    public boolean doesSupportRearrange() {
        return false;
    }

    /**
     * The label is the add_pages string styled with the Roboto Regular font asset.
     */
    @Override
    public SpannableStringBuilder getAddPhotosButtonText() {
        return FontUtils.buildSpannableFromResource(ApplicationContext.getInstance(), R.string.add_pages, "fonts/Roboto-Regular.ttf");
    }


    @Override
    public void setInteractor(final CalendarBuilderInteractorInput interactor) {
        this.mInteractor = interactor;
    }

    public void setRouter(final CalendarBuilderRouterInput router) {
        this.mRouter = router;
    }

    @Override
    public void setView(final CalendarBuilderPresenterOutput view) {
        this.mView = view;
    }

    /**
     * The cast holds as long as mInteractor was set through setInteractor above or otherwise holds
     * a CalendarBuilderInteractorInput.
     */
    @Override
    protected CalendarBuilderInteractorInput getInteractor() {
        return (CalendarBuilderInteractorInput) this.mInteractor;
    }

    @Override
    protected CalendarBuilderRouterInput getRouter() {
        return (CalendarBuilderRouterInput) this.mRouter;
    }

    @Override
    protected CalendarBuilderPresenterOutput getView() {
        return (CalendarBuilderPresenterOutput) this.mView;
    }
}
