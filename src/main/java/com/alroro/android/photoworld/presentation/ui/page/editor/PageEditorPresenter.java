/*
 * Presents one page of a photo product in the page editor. It keeps the display model's page list,
 * the selected page and layout positions and the layout template lists, answers the view's
 * queries, and hands the view's actions to the interactor and the router. Page list entries start
 * as PageBase and are replaced in place by full Page objects on first lookup, so later lookups
 * return the same instance. Saving and the preload on leaving run on the io scheduler and report
 * back on the main thread through one CompositeDisposable, which dispose clears. Navigation is
 * posted to the main handler, and the loading indicator is hidden by a later delayed post.
 */
package com.alroro.android.photoworld.presentation.ui.page.editor;

import android.aleks.com.eventtracker.EventProperty;
import android.app.Activity;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.text.TextUtils;

import androidx.fragment.app.FragmentManager;

import com.alroro.android.photoworld.ApplicationContext;
import com.alroro.android.photoworld.DataHolder;
import com.alroro.android.photoworld.R;
import com.alroro.android.photoworld.domain.enums.ContentKind;
import com.alroro.android.photoworld.domain.enums.LayoutKind;
import com.alroro.android.photoworld.domain.enums.PageType;
import com.alroro.android.photoworld.domain.enums.ProductCategory;
import com.alroro.android.photoworld.domain.models.ContentPlaceholderBase;
import com.alroro.android.photoworld.domain.models.OrderBase;
import com.alroro.android.photoworld.domain.models.Page;
import com.alroro.android.photoworld.domain.models.PageBase;
import com.alroro.android.photoworld.domain.models.PageContent;
import com.alroro.android.photoworld.domain.models.PageContentBase;
import com.alroro.android.photoworld.domain.models.PageTemplate;
import com.alroro.android.photoworld.domain.models.PageTemplateBase;
import com.alroro.android.photoworld.domain.models.PrintBase;
import com.alroro.android.photoworld.domain.models.PrintParametersBase;
import com.alroro.android.photoworld.domain.models.PrintThemeBase;
import com.alroro.android.photoworld.domain.models.TextContentBase;
import com.alroro.android.photoworld.domain.models.TextContentParametersBase;
import com.alroro.android.photoworld.domain.models.stickers.StickerContentBase;
import com.alroro.android.photoworld.enums.PageActionKind;
import com.alroro.android.photoworld.enums.TextEditorPopupItemKind;
import com.alroro.android.photoworld.infrastructure.app.com.PageImagesLoadedEvent;
import com.alroro.android.photoworld.infrastructure.app.com.ReloadPageImageEvent;
import com.alroro.android.photoworld.infrastructure.app.com.ShowStickersScreenEvent;
import com.alroro.android.photoworld.infrastructure.app.com.builder.ImageForEditAvailableEvent;
import com.alroro.android.photoworld.infrastructure.app.com.builder.PageElementNeedImageEvent;
import com.alroro.android.photoworld.infrastructure.app.com.builder.PageElementRemovePhotoEvent;
import com.alroro.android.photoworld.infrastructure.app.com.builder.TextForEditAvailableEvent;
import com.alroro.android.photoworld.logger.Logger;
import com.alroro.android.photoworld.models.FRect;
import com.alroro.android.photoworld.models.PointT;
import com.alroro.android.photoworld.models.RectT;
import com.alroro.android.photoworld.presentation.dragdrop.DraggableItem;
import com.alroro.android.photoworld.presentation.dragdrop.PagePreviewBitmapProvider;
import com.alroro.android.photoworld.presentation.ui.image.editor.PhotoEditorViewModel;
import com.alroro.android.photoworld.presentation.ui.page.editor.models.PageBuilderDisplayModel;
import com.alroro.android.photoworld.presentation.ui.page.editor.models.PageFrame;
import com.alroro.android.photoworld.presentation.ui.project.builder.IProductBuilderDataProvider;
import com.alroro.android.photoworld.presentation.ui.project.builder.ProductBuilderFullDisplayModel;
import com.alroro.android.photoworld.presentation.ui.text.editor.TextEditorPopupItem;
import com.alroro.android.photoworld.presentation.ui.text.editor.holders.TextEditorColourViewHolder;
import com.alroro.android.photoworld.provider.ISchedulerProvider;
import com.alroro.android.photoworld.utils.CollectionsUtils;
import com.alroro.android.photoworld.utils.IBitmapTransformer;
import com.alroro.android.photoworld.utils.ITransformInteractor;
import com.alroro.android.photoworld.utils.ImageUtils;
import com.alroro.android.photoworld.utils.PhotoUtils;
import com.alroro.android.photoworld.utils.Utils;
import com.alroro.android.photoworld.utils.managers.PageManager;
import com.alroro.android.photoworld.utils.models.SizeT;
import com.alroro.android.photoworld.utils.tracker.EventLogger;

import io.reactivex.rxjava3.core.Single;
import io.reactivex.rxjava3.core.SingleEmitter;
import io.reactivex.rxjava3.disposables.CompositeDisposable;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import org.jetbrains.annotations.NotNull;

/**
 * Implementing Serializable means only the non-transient fields are written: the display model,
 * both template lists, the positions and the flags. Deserialization does not run this constructor,
 * so init is not called and the injected collaborators, the disposable container, the view, the
 * interactor and the router all come back null until they are set again.
 */
public class PageEditorPresenter implements PageEditorPresenterInput, PageEditorInteractorOutput, Serializable
{

	private static final transient String TAG = PageEditorPresenter.class.getSimpleName();

	@Inject
	protected transient ISchedulerProvider mSchedulerProvider;

	private transient PageEditorPresenterOutput view;

	private transient PageEditorInteractorInput interactor;

	private transient PageEditorRouterInput router;

	@Inject
	protected transient ITransformInteractor transformInteractor;

	@Inject
	protected transient IBitmapTransformer bitmapTransformer;

	@Inject
	protected transient IProductBuilderDataProvider mProductBuilderDataProvider;

	/**
	 * Holds the save and preload subscriptions. dispose clears it, which disposes them, and the
	 * container can still take new subscriptions afterwards.
	 */
	protected transient CompositeDisposable mCompositeDisposable;

	/**
	 * Source of the page list, the print parameters, the order and the last page id. Most getters
	 * here return null, 0 or -1 until onPageBuilderDataLoaded sets it.
	 */
	private PageBuilderDisplayModel mDisplayModel;

	/**
	 * Every template the interactor returned for the current page's kind.
	 * onLoadPossiblePageLayouts fills it, and onLoadAdapterPageLayouts filters it into the next
	 * list.
	 */
	private List<PageTemplate> mLayoutTemplates = new ArrayList<>();

	/**
	 * The filtered subset shown to the user. mSelectedLayoutPosition and the position passed to
	 * onSetPageNewLayout index this list, not the full one.
	 */
	private List<PageTemplate> mPageLayoutTemplates = new ArrayList<>();

	/**
	 * Index into the display model's page list of the page being edited. getPage and
	 * getCurrentPage resolve through it.
	 */
	private int mSelectedPosition;

	private boolean mIsTransitionFinished;

	private boolean mResetPage;

	/**
	 * Index into the displayed layout templates. It is set to -1 on leaving the editor, and
	 * onImagesLoadComplete reads -1 as 0.
	 */
	private int mSelectedLayoutPosition;

	/**
	 * Three-state flag: null until setLayoutsToLoad or setLoadParents runs.
	 * onLoadAdapterPageLayouts unboxes it, so it must be non-null before that method is called.
	 * initLoadParents computes it only while it is still null.
	 */
	private Boolean mLoadParents;

	/**
	 * Gates hasChangesPageModel. onRemovePageReady sets it to false so that a removed page no
	 * longer reports unsaved changes.
	 */
	private boolean mCheckForChanges;

	/**
	 * Runs init first so that injection and the disposable container exist before any other call.
	 * The reset flag starts true, so the first page load through getResetPageBase reloads from
	 * storage.
	 */
	public PageEditorPresenter(int selectedPosition, boolean isTransitionFinished)
	{
		super();
		init();
		mSelectedPosition = selectedPosition;
		mIsTransitionFinished = !isTransitionFinished;
		mResetPage = true;
		mSelectedLayoutPosition = 0;
		mLoadParents = null;
		mCheckForChanges = true;
	}

	// Private methods

	/**
	 * This method saves page model
	 */
	private void savePageInBackground(Page page, boolean checkPhotoCount, PageActionKind actionKind,
									  SingleEmitter<Page> emitter)
						throws Throwable
	{
		// Runs on the io scheduler from onSavePage. The interactor's result goes to the emitter,
		// and a thrown error reaches onSavePageError through Single.create.
		Page retPage = getInteractor().onSavePage(page, checkPhotoCount, actionKind);

		// If the subscription was disposed while saving, for example by dispose, the result is
		// dropped instead of being delivered to a view that has gone.
		if (!emitter.isDisposed())
			emitter.onSuccess(retPage);

	}

	private void onSavePageSuccess(PageActionKind actionKind, Page page) throws Throwable
	{

		onSavePageReady(page, actionKind);
	}

	/**
	 * Clears the spinner that onSavePage turned on, shows a generic retry toast and logs the
	 * failure. The selected position and the view are left unchanged.
	 */
	private void onSavePageError(Throwable throwable) throws Throwable
	{
		getView().setLoading(false);
		getView().showToast(getStringResource(R.string.wrong_please_try_again));
		Logger.INSTANCE.logError(TAG, throwable.getMessage(), throwable);
	}

	private void routeToImagePicker(PageContent pageContent)
	{
		Page page = getCurrentPage();

		getRouter().sendPageElementNeedImage(page, pageContent);
	}

	private void hideLoadingForImagePicker()
	{
		getView().setLoading(false);
	}

	/**
	 * Set last edited page
	 */
	private void onProductBuilderDataReady(ProductBuilderFullDisplayModel fullDisplayModel)
						throws Throwable
	{

		// Runs on the main thread once the preload has finished. The fresh builder model is stored
		// before the last edited page is recorded and the session is cleared, and only then does
		// the router finish editing with the current page.
		DataHolder.getInstance().setProductBuilderModel(fullDisplayModel);

		getView().setLoading(false);

		setLastEditedPage();

		setSelectedLayoutPosition(-1);

		DataHolder.getInstance().clearSession();

		if (getRouter() != null) {
			Page lastEdited = getPage();

			getRouter().doneEditing(lastEdited);
		}
	}

	private void onPreloadError(Throwable throwable) throws Throwable
	{

		getView().setLoading(false);
	}

	private void openImageEditor(Page page, ImageForEditAvailableEvent imageAvailableEvent,
										 FragmentManager fragmentManager)
	{

		// The image editor gets the page, the content from the event, the product category, the
		// event's validity kind and the display model's error and warning scales. The display
		// model must therefore be loaded before this runs.
		PhotoEditorViewModel viewModel = new PhotoEditorViewModel(page, imageAvailableEvent.getPageContent(),
							getProductCategory(), imageAvailableEvent.getValidityKind(), false,
							mDisplayModel.getImageScaleForError(), mDisplayModel.getImageScaleForWarning());
		getRouter().showImageEditDialog(viewModel, fragmentManager);
	}

	private void hideLoadingForImageEditor()
	{
		getView().setLoading(false);
	}

	private void openStickersScreen(Page editingPage, @NotNull String selectedStickerUniqueId)
	{
		String imageUrl = getTransitionPreviewImageUrl(editingPage);
		getView().showMessage(imageUrl);
		DataHolder.getInstance().putPage(editingPage);
		ShowStickersScreenEvent event = new ShowStickersScreenEvent(
							editingPage.getId(), imageUrl,
							getView().getPageView(), selectedStickerUniqueId);
		getRouter().showStickersScreen(event);
	}

	private void hideLoadingForStickers()
	{
		getView().setLoading(false);
	}

	private void clearPage()
	{
		// Does nothing for a page that has no id. Otherwise the position is looked up before the
		// contents are reset, and the view scrolls back to that position afterwards.
		Page page = getPage();
		if (page == null || page.getId() == null) return;


		int position = getPagePositionByItem(page);

		// Empties the page's contents through PageManager. Two analytics events follow: one for
		// the removed photos, tagged with the Page Builder context, and one for the cleared page.
		PageManager.getInstance().resetPageContents(page);

		EventLogger.trackWithProperties("Flow: Photos Removed",
							new EventProperty("Page Number", page.getIndex()),
							new EventProperty("Context", "Page Builder"));
		EventLogger.trackWithProperties("Flow: Page Cleared",
							new EventProperty("Page Number", page.getIndex()));

		if (getView() != null) {
			getView().scrollToPage(position);
		}
	}

	protected PrintParametersBase getPrintParametersBase()
	{

		return mDisplayModel == null ? null : mDisplayModel.getPrintParametersBase();
	}

	private void openTextEditor(TextForEditAvailableEvent event)
	{

		getRouter().showTextEditorScreen(event);
	}

	/**
	 * Counts only pages whose type is Content, so cover pages are left out. canRemovePage compares
	 * this count with the product's minimum.
	 */
	private int countContentPages()
	{
		int count = 0;

		List<PageBase> pages = getPageBases();

		for (PageBase pageBase : pages) {
			if (pageBase.getType() == PageType.Content) count++;
		}

		return count;
	}

	protected PrintBase getPrintBase()
	{

		return mDisplayModel == null ? null : mDisplayModel.getPrintBase();
	}

	private DraggableItem findDraggableItem(PointT dragPoint, PageFrame pageFrame,
										 boolean loadBitmap)
	{
		DraggableItem item = null;

		// Nothing can be dragged without a frame, a page and a page size, because the touch point
		// can only be mapped through the scale factor those give.
		if (pageFrame == null || pageFrame.getFrame() == null || pageFrame.getPage() == null) return item;

		SizeT pageSize = pageFrame.getPage().getPageSize();
		if (pageSize == null)
			return null;

		int photoCount = 0;

		// Ratio between on-screen width and page width. For example, a frame 540 pixels wide
		// showing a page 1080 units wide gives 0.5, and each element's original frame is scaled by
		// that before the hit test.
		float scaleR = (float) pageFrame.getFrame().size.width / pageSize.width;

		for (PageContentBase contentBase : pageFrame.getPage().getPageContents()) {
			if (contentBase == null) continue;

			if (contentBase.getKind() == ContentKind.Image) {
				photoCount++;
			}
		}

		// Fewer than two image contents leave no other slot to swap with, so no drag item is
		// produced.
		if (photoCount < 2) return item;

		for (PageContent element : pageFrame.getPage().getPageContents()) {
			if (element == null) continue;

			if (element.getOriginalFrame() == null) continue;

			if (element.getKind() != ContentKind.Image) continue;

			RectT elementScaledFrame = element.getOriginalFrame().scale(scaleR);

			// The scaled element frame is relative to the page. Offsetting it by the page frame's
			// origin puts it in the same space as the drag point.
			elementScaledFrame.origin.offset(pageFrame.getFrame().origin);

			if (elementScaledFrame.pointIsInRect(dragPoint)) {

				Bitmap latestDragBitmap = null;
				String filePreviewPath = element.getPhotoContentBase() == null ? "" : element.getPhotoContentBase()
									.getThumbnailUrl();
				Float rotationAngle = transformInteractor.getRotationAngle(element.getImageTransform());
				// Only the ANY kind asks for a bitmap. The thumbnail is loaded from its URL and
				// rotated by the content's transform angle when that angle is set and non-zero, so
				// the drag preview matches what the page shows.
				if (loadBitmap && !TextUtils.isEmpty(filePreviewPath)) {
					latestDragBitmap = ImageUtils.loadBitmap(ApplicationContext.getInstance(),
										filePreviewPath, true, null);

					if (rotationAngle != null && latestDragBitmap != null &&
										rotationAngle.floatValue() != 0.0f) {
						latestDragBitmap = bitmapTransformer.rotateBitmap(latestDragBitmap, rotationAngle);
					}
				}

				// The first image element containing the point wins, and the loop stops there. The
				// fill flag is false when the element has no scale kind.
				item = new DraggableItem(pageFrame.getPage().getId(), element.getIndex(),
									DraggableItem.DraggableItemKind.PAGE_ELEMENT,
									elementScaledFrame, latestDragBitmap,
									element.getImageScaleKind() == null ? false : element.getImageScaleKind().isFill(),
									element.getKind());
				break;
			}
		}

		return item;
	}

	private PageTemplate getPageLayoutTemplateAt(int position)
	{
		// Range-checked lookup into the displayed templates: a negative or too-large position
		// gives null instead of throwing.
		if (getPageLayoutTemplates() == null || position < 0 || position >= getPageLayoutTemplates().size())
			return null;

		return getPageLayoutTemplates().get(position);
	}

	private void hideLoadingForTextEditor()
	{
		getView().setLoading(false);
	}

	private final PageTemplate findPageLayoutTemplateById(Long layoutId)
	{
		// Matches by database id. It gives null on an empty list or when no template matches, and
		// getPageTemplate then falls back to the interactor.
		return getPageLayoutTemplates() == null || getPageLayoutTemplates().isEmpty() ? null : CollectionsUtils
							.findFirst(getPageLayoutTemplates(), layoutTemplate -> layoutTemplate != null && layoutTemplate
												.getId().equals(layoutId));
	}

	private boolean needsLayoutTemplateChange(PageBase page)
	{
		// A page always needs templates loaded when none are held. When some are, the first
		// template's layout kind stands for the whole list: Content pages need PageLayoutKind and
		// other page types need CoverLayoutKind, and a mismatch means the list must be refreshed.
		// A null first template keeps the answer true.
		boolean ret = page != null;

		if (ret && !getLayoutTemplates().isEmpty()) {
			PageTemplate templateBase = getLayoutTemplates().get(0);
			if (templateBase != null) {
				LayoutKind targetPageKind = page.getType() == PageType.Content ? LayoutKind.PageLayoutKind
									: LayoutKind.CoverLayoutKind;
				ret = targetPageKind.getCode() != templateBase.getPageLayoutKind().getCode();
			}
		}

		return ret;
	}

	private final String findLayoutTemplateId(String layoutTemplateId, boolean child)
	{
		if (TextUtils.isEmpty(layoutTemplateId))
			return null;

		String ret = null;

		// The loop stops at the first hit. With child set, it finds the template whose own id
		// matches, ignoring case, and returns that template's stored spelling. Otherwise it
		// returns the id of the first template whose parent id matches, which is the first child
		// of the given template.
		for (int i = 0; i < getLayoutTemplates().size() && TextUtils.isEmpty(ret); i++) {
			PageTemplate templateBase = getLayoutTemplates().get(i);
			if (templateBase == null) continue;

			if (child) {
				if (templateBase.getLayoutTemplateID().equalsIgnoreCase(layoutTemplateId)) {
					ret = templateBase.getLayoutTemplateID();
				}
			} else {
				if (!TextUtils.isEmpty(templateBase.getParentID()) && templateBase.getParentID()
									.equalsIgnoreCase(layoutTemplateId)) {
					ret = templateBase.getLayoutTemplateID();
				}
			}
		}

		return ret;
	}

	private void onPageReset(Page resetPage)
	{
		// When a page is reset from storage, the interactor is asked to delete the local files of
		// contents that were added but never persisted.
		if (getInteractor() != null)
			getInteractor().deleteLocalFilesOfNewContents(resetPage);
	}

	private final String getLayoutTemplateIdForPage(boolean textLayout)
	{
		Page page = getPage();

		String layoutId = null;

		if (page != null) {
			PageTemplateBase pageTemplateBase = getPageTemplate(page);


			// For a page with text content, the template's parent id is looked up, giving the
			// parent's id if that parent is in the list. For a page without text, the template's
			// own id is used to find its first child. The result is null when there is no match.
			String id = textLayout ? pageTemplateBase.getParentID() : pageTemplateBase.getLayoutTemplateID();

			layoutId = findLayoutTemplateId(id, textLayout);
		}

		return layoutId;
	}

	private boolean handleEmptyPage(PageBase pageMode)
	{
		boolean ret = false;

		if (getInteractor() != null && getView() != null) {

			// A page the interactor says cannot be edited counts as empty. A warning is shown for
			// it, and the caller skips persisting it. Without an interactor or a view the page is
			// never treated as empty.
			ret = !getInteractor().canEditPage(pageMode);
			if (ret) {
				getView().showWarning(pageMode.getUniqueId());
			}
		}

		return ret;
	}

	private String getStringResource(int resId)
	{

		return ApplicationContext.getInstance().getResources().getString(resId);
	}

	/**
	 * Persisting here means asking the interactor to remove the page from the print. The
	 * interactor's completion comes back through onRemovePageReady.
	 */
	private void persistPage(Page page)
	{
		if (getInteractor() == null) return;

		getInteractor().removePage(getPrintBase(), page);
	}

	private void hideLoadingAfterThemeApply()
	{
		getView().setLoading(false);
	}

	private void savePageIfNotEmpty()
	{
		Page page = getPage();
		if (page == null || page.getId() == null) return;

		if (!handleEmptyPage(page)) {
			persistPage(page);
		}
	}

	/**
	 * Unlike getEditingPageAtPosition, this always reloads the page from the interactor, even when
	 * a full Page is already in the list. Any in-memory edits at that index are replaced.
	 */
	private Page loadPageAtPosition(int index)
	{
		Page page = null;
		List<PageBase> pageModels = getPageBases();

		if (pageModels == null || getInteractor() == null)
			return page;

		if (index >= 0 && index < getPageBases().size()) {
			PageBase pageModel = getPageBases().get(index);
			if (pageModel != null) {
				page = loadPage(pageModel.getId());
				replacePageBaseWithPage(index, page);
			}
		}

		return page;
	}

	private void hideLoadingAfterCaption()
	{
		getView().setLoading(false);
	}

	private void copyMatchingContents(Page srcPage, Page destPage)
	{

		// Contents are copied only between pages with the same layout id, matched by index and
		// content kind. Destination contents with no match keep their current state.
		if (srcPage == null || destPage == null) return;

		if (!destPage.getLayoutID().equals(srcPage.getLayoutID()))
			return;

		List<PageContent> contents = destPage.getPageContents();

		for (PageContent photoElement : contents) {
			PageContent matchingContent = srcPage.getPageContent(photoElement.getIndex(),
								photoElement.getKind());
			if (matchingContent != null) {
				photoElement.copy(matchingContent);
			}
		}
	}

	private void hideLoadingAfterClear()
	{
		getView().setLoading(false);
	}

	private void routeToCaptionEditor(PageContent pageContent)
	{

		getRouter().onEditCaptionEvent(pageContent);
	}

	private void hideLoadingAfterCaptionEdit()
	{
		getView().setLoading(false);
	}

	@Override
	public boolean canChangeLayout()
	{

		// Both capability checks read flags from the product category and return false while print
		// parameters are not loaded.
		return getProductCategory() != null && getProductCategory().getSupportChangeLayout();
	}

	@Override
	public boolean canDoClear()
	{

		return getProductCategory() != null && getProductCategory().canDoClearPage();
	}

	@Override
	public boolean canMoveItem(DraggableItem dragSourceElement)
	{
		boolean ret = false;

		if (dragSourceElement == null)
			return ret;

		// Whole content pages are never reported as movable. A page element qualifies only when it
		// holds a photo and its fixed flag is explicitly false; a null flag counts as not movable.
		switch (dragSourceElement.getKind()) {
			case BOOK_CONTENT_PAGE:
				break;
			case PAGE_ELEMENT:
				if (dragSourceElement.getItemId() == null) return ret;

				Page page = getPage(dragSourceElement.getItemId());
				if (page == null) return ret;

				PageContent pageContent = page.getPageContent(dragSourceElement.getPosition(),
									dragSourceElement.getContentKind());
				if (pageContent == null) return ret;

				ret = pageContent.getPhotoContentBase() != null && pageContent.isFixed() != null && !pageContent
									.isFixed();
				break;
			default:
				Logger.INSTANCE.logErrorMessage(TAG, "Fatal error Dragging source " +
									"element kind should be either BookContentPage or PageContent");
		}

		return ret;
	}

	@Override
	public boolean canRemovePage()
	{

		// Only photo-print products may drop pages, and only while they keep more content pages
		// than the print parameters' minimum. For example, with a minimum of 10, a product with 11
		// content pages can remove one and a product with 10 cannot.
		ProductCategory productCategory = getProductCategory();

		if (productCategory == null)
			return false;

		if (!getProductCategory().isPhotoPrintsDescendant()) return false;

		PrintParametersBase printParameters = getPrintParametersBase();

		if (printParameters == null) return false;

		return countContentPages() > printParameters.getMinPageCount();
	}

	@Override
	public void dispose()
	{
		// Cancels pending saves and preloads before the interactor is disposed, so their callbacks
		// do not run on a torn-down presenter.
		if (mCompositeDisposable != null) {
			mCompositeDisposable.clear();
		}

		if (getInteractor() != null)
			getInteractor().dispose();
	}

	@Override
	public Bitmap drawEmptyImageOnPreview(PageContent pageContent)
	{
		if (pageContent.getPageBase() == null)
			return null;

		// When the page itself has no size, the size of its layout template is used instead.
		SizeT pageSize = pageContent.getPageBase().getPageSize();
		if (pageSize == null) {
			PageTemplate template = getPageTemplate(pageContent.getPageBase());
			pageSize = template.getPageSize();
		}


		// Picks the smaller of the two ratios so that the whole page fits the thumbnail limit. For
		// example, with a limit of 500 and a 2000 by 1000 page, the ratios are 0.25 and 0.5, so
		// 0.25 is used, and an 800 by 600 frame becomes a 200 by 150 bitmap.
		float wTot = PhotoUtils.getThumbnailSizeLimit();
		float wCoeff = wTot / pageSize.width;
		float hCoeff = wTot / pageSize.height;
		float coeff = Math.min(wCoeff, hCoeff);

		int previewSizeW = Math.round(pageContent.getFrame().size.width * coeff);
		int previewSizeH = Math.round(pageContent.getFrame().size.height * coeff);
		SizeT previewSize = new SizeT(previewSizeW, previewSizeH);

		// Draws the shared empty-placeholder artwork over the full area of a new ARGB_8888 bitmap
		// of that size and returns the bitmap.
		Canvas canvas = new Canvas();
		Bitmap result = Bitmap.createBitmap(previewSize.width,
							previewSize.height, Bitmap.Config.ARGB_8888);

		canvas.setBitmap(result);

		FRect r = new FRect(0, 0, previewSize.width, previewSize.height);

		PagePreviewBitmapProvider.getInstance()
				.drawEmptyImagePlaceholder(canvas, r);

		return result;
	}

	@Override
	public List<PageBase> getAllPages()
	{

		return getPageBases();
	}

	@Override
	public List<TextEditorPopupItem> getColourPopupItems()
	{
		// Builds one colour item for each print theme of the product category. An item is marked
		// selected when the theme's description matches the current page's theme id, ignoring
		// case. The list is empty without an interactor or a category.
		List<TextEditorPopupItem> list = new ArrayList<>();

		if (getInteractor() == null || getProductCategory() == null)
			return list;

		Page page = getCurrentPage();
		String themeId = page.getThemeId();

		List<PrintThemeBase> themes = getInteractor().getPrintThemes(getProductCategory());
		if (themes != null) {
			boolean isSelected = false;
			for (PrintThemeBase theme : themes) {
				int color = theme.getMinPages();
				isSelected = themeId.equalsIgnoreCase(theme.getDescription());
				TextEditorColourViewHolder.TextColourViewModel model = new TextEditorColourViewHolder.TextColourViewModel(color, theme);
				list.add(new TextEditorPopupItem(TextEditorPopupItemKind.COLOUR, model, isSelected));
			}
		}

		return list;
	}

	@Override
	public Page getCurrentPage()
	{
		Page page = getPage();
		if (page == null) {
			return null;
		}

		return page;
	}

	@Override
	public PageBuilderDisplayModel getDisplayModel()
	{

		return mDisplayModel;
	}

	@Override
	public DraggableItem getDraggableItem(PointT touchPoint, PageFrame pageFrame,
										 DraggableItem.DraggableItemKind draggableItemKind,
										 DraggableItem dragSourceElement)
	{

		DraggableItem dragItem = null;

		// PAGE_ELEMENT drags only hit-test and carry no bitmap, while ANY also loads the preview
		// bitmap. Every other kind returns null.
		switch (draggableItemKind) {
			case PAGE_ELEMENT:
				dragItem = findDraggableItem(touchPoint, pageFrame, false);
				break;
			case ANY:
				dragItem = findDraggableItem(touchPoint, pageFrame, true);
				break;
			default:
				break;
		}

		return dragItem;
	}

	@Override
	public Page getEditingPageAtPosition(int index)
	{
		Page page = null;
		PageBase pageBase = null;

		List<PageBase> pageBases = getPageBases();

		if (pageBases == null || getInteractor() == null)
			return page;

		// Reuses a Page that is already in the list. Otherwise the page is loaded once and cached
		// in place at this index, so the next call returns the same object.
		if (index >= 0 && index < getPageBases().size()) {
			pageBase = getPageBases().get(index);
			if (pageBase != null) {
				if (pageBase instanceof Page) {
					page = (Page) pageBase;
				} else {
					page = loadPage(pageBase.getId());
					replacePageBaseWithPage(index, page);
				}
			}
		}

		return page;
	}

	@Override
	public Page getPage(Long pageId)
	{
		PageBase pageBase = null;
		Page page = null;

		List<PageBase> pageBases = getPageBases();

		if (pageBases == null)
			return page;

		// Linear scan by id that stops at the first match. As with the other lookups, a PageBase
		// that is not yet loaded is loaded and cached in the list.
		for (int i = 0; i < getPageBases().size() && page == null; i++) {
			pageBase = getPageBases().get(i);
			if (pageBase != null && pageBase.getId().equals(pageId)) {
				if (pageBase instanceof Page) {
					page = (Page) pageBase;
				} else {
					page = loadPage(pageBase.getId());
					replacePageBaseWithPage(i, page);
				}
			}
		}

		return page;
	}

	public List<PageBase> getPageBases()
	{

		return mDisplayModel == null ? null : mDisplayModel.getPageBases();
	}

	public List<PageTemplate> getLayoutTemplates()
	{
		return mLayoutTemplates;
	}

	@Override
	public List<PageTemplate> getPageLayoutTemplates()
	{
		return mPageLayoutTemplates;
	}

	@Override
	public int getPagePositionByItem(PageBase pageBase)
	{

		List<PageBase> pageBases = getPageBases();

		if (pageBases == null) return -1;

		int pos = -1;

		for (int i = 0; i < getPageBases().size(); i++) {
			PageBase pb = getPageBases().get(i);
			if (pb != null && pb.getId().equals(pageBase.getId())) {
				pos = i;
				break;
			}
		}

		return pos;
	}

	@Override
	public PageTemplate getPageTemplate(PageBase page)
	{
		// The displayed template list is checked first because it is already in memory. Only a
		// miss there goes to the interactor's database lookup.
		PageTemplate pageTemplate = findPageLayoutTemplateById(page.getLayoutID());

		if (pageTemplate == null && getInteractor() != null) {
			pageTemplate = getInteractor().getPageTemplateWithDbId(page.getLayoutID());
		}

		return pageTemplate;
	}

	@Override
	public PageTemplateBase getPageTemplateByDbId(Long layoutId)
	{
		if (getInteractor() == null) return null;

		return getInteractor().getPageTemplateBase(layoutId);
	}

	@Override
	public PageTemplate getPageTemplateWithDbId(Long layoutId)
	{
		if (getInteractor() == null) {
			return null;
		}

		return getInteractor().getPageTemplateWithDbId(layoutId);
	}

	@Override
	public PrintThemeBase getPageTheme(PageContent pageContent)
	{
		// A theme is returned only when the page and the content both support themes and the
		// content is attached to a page. Otherwise the result is null.
		if (getInteractor() == null || pageContent == null || pageContent.getPageBase() == null ||
							!pageContent.getPageBase().isSupportsTheme() || !pageContent.isSupportsTheme() || pageContent
							.getPageID() == null)
			return null;

		return getInteractor().getPrintTheme(pageContent.getPageBase().getThemeId());
	}

	@Override
	public int getPositionByPageModelId(int id)
	{

		int position = -1;

		for (int i = 0; i < getPageBases().size(); i++) {
			PageBase pm = getPageBases().get(i);
			if (pm.getId().equals((long) id)) {
				position = i;
				break;
			}
		}

		return position;
	}

	@Override
	public ProductCategory getProductCategory()
	{

		// Returns null while the display model or its print parameters are missing. Many
		// capability checks rely on that null to answer false.
		return mDisplayModel == null || mDisplayModel.getPrintParametersBase() == null ? null : getPrintParametersBase()
							.getProductCategory();

	}

	/**
	 * While mResetPage is true, the page is reloaded from the interactor even if a full Page is
	 * already in the list, so in-memory edits are replaced, and the interactor deletes the local
	 * photo files of its contents without an id. It falls back to getPage when nothing is loaded.
	 * mResetPage starts true in the constructor and is cleared in onViewShow.
	 */
	@Override
	public PageBase getResetPageBase(int index)
	{
		PageBase page = null;

		if (isResetPage()) {
			page = loadPageAtPosition(index);
			if (page != null) {
				onPageReset((Page) page);
			}
		}

		if (page == null) {
			page = getPage();
		}

		return page;
	}

	@Override
	public int getSelectedLayoutPosition()
	{
		return mSelectedLayoutPosition;
	}

	@Override
	public float getSelectedPageRatio()
	{
		// Uses the selected page's own ratio when a page can be resolved, and the current order's
		// ratio otherwise.
		Page page = getPage();

		if (page != null) return page.getPageRatio();

		return Utils.getCurrentOrderPageRatio();
	}

	@Override
	public int getSelectedPosition()
	{
		return mSelectedPosition;
	}

	@Override
	public TextContentParametersBase getTextContentParametersBase(Long contentId)
	{

		if (getInteractor() == null) return null;

		return getInteractor().getTextContentParametersBase(contentId);
	}

	@Override
	public String getTransitionPreviewImageUrl(Page page)
	{
		return getInteractor() != null && page != null ? getInteractor().getTransitionPreviewImageUrl(page)
							: null;
	}

	@Override
	public RectT getViewPortFrame(PageTemplateBase pageTemplateBase, ContentPlaceholderBase placeholder)
	{
		if (getInteractor() == null)
			return null;

		return getInteractor().getViewPortFrame(pageTemplateBase, placeholder);
	}

	@Override
	public boolean hasChangesPageModel()
	{
		// Compares the page being edited with a fresh copy loaded from storage. It stops at the
		// first difference, checking in this order: the copy is missing, the layout id, the theme,
		// each content, and then the stickers.
		boolean hasChanges = isCheckForChanges();

		if (hasChanges) {
			Page selectedPage = getCurrentPage();

			if (selectedPage == null) return false;

			Page backupPage = loadPage(selectedPage.getId());

			hasChanges = backupPage == null;

			if (!hasChanges) {
				hasChanges = selectedPage.getLayoutID().longValue() != backupPage.getLayoutID()
									.longValue();
			}

			if (!hasChanges && selectedPage.getThemeId() != null) {
				hasChanges = !selectedPage.getThemeId().equals(backupPage.getThemeId());
			}

			if (!hasChanges) {
				// Overlay contents are skipped. Text contents are compared by their text, where a
				// null text differs from a non-null one. Other contents differ on the photo
				// content id, the zoom level or either offset coordinate, and photo id or zoom
				// count only when the current value is set.
				for (int i = 0; i < selectedPage.getPageContents().size() && !hasChanges; i++) {
					PageContent element = selectedPage.getPageContents().get(i);
					ContentKind kind = element.getKind();
					if (kind == ContentKind.Overlay) continue;

					PageContent revertPageContent = backupPage.getPageContent(element.getIndex(), element.getKind());

					if (element == null || revertPageContent == null) {
						hasChanges = true;
						break;
					}

					if (element.getKind() == ContentKind.Text) {
						String currentText = element.getTextContentBase() != null ? element.getTextContentBase()
											.getText() : null, initialText = (revertPageContent
											.getTextContentBase() != null ?
											revertPageContent
																.getTextContentBase()
																.getText() : null);

						hasChanges = (currentText == null && initialText != null)
											|| (currentText != null && initialText == null) || (
												currentText != null && initialText != null &&
														!currentText.equals(initialText));
					} else {
						hasChanges = (element.getPhotoContentID() != null &&
											!element.getPhotoContentID()
															.equals(revertPageContent.getPhotoContentID()))
											|| (element.getElementZoomLevel() != null &&
											!element.getElementZoomLevel().equals(revertPageContent.getElementZoomLevel()))
											|| element.getContentOffset().x != revertPageContent
											.getContentOffset().x ||
											element.getContentOffset().y != revertPageContent.getContentOffset().y;
					}

				}
			}

			if (!hasChanges) {
				// Stickers differ first on count. With equal counts, each current sticker is
				// looked up by its unique id in the stored copy, and a missing sticker or a
				// different rotation, z-index or frame counts as a change.
				hasChanges = (selectedPage.getStickerContentBases().size() != backupPage
									.getStickerContentBases().size());
				for (int i = 0; i < selectedPage.getStickerContentBases().size() && !hasChanges; i++) {
					StickerContentBase selectedPageSticker = selectedPage.getStickerContentBases().get(i);
					StickerContentBase backupPageSticker = backupPage.getStickerContent(selectedPageSticker
										.getUniqueId());

					hasChanges = backupPageSticker == null ||
										!(selectedPageSticker.getRotationAngle() == backupPageSticker.getRotationAngle()) || (
											!(selectedPageSticker.getZIndex() == backupPageSticker
																.getZIndex())) || (
											!(selectedPageSticker.getFrame()
																.equals(backupPageSticker.getFrame()))
								);
				}
			}

			// Records an analytics event when leaving the editor would discard nothing.
			if (!hasChanges) {
				onTrackMixPanelEvent("No Changes");
			}
		}

		return hasChanges;
	}

	@Override
	public boolean hasCover()
	{

		PrintParametersBase printParameters = getPrintParametersBase();

		if (printParameters == null) return false;

		// A product has a cover when its print parameters name a default front cover layout id; an
		// empty id means no cover.
		return !TextUtils.isEmpty(printParameters.getFrontCoverDefaultPageLayoutId());
	}

	public void init()
	{
		// Must run before anything uses the scheduler provider, the transform helpers, the data
		// provider or the disposable container.
		ApplicationContext.getInstance().getApplicationComponent().inject(this);
		mCompositeDisposable = new CompositeDisposable();
	}

	@Override
	public void initLoadParents()
	{

		// Decides only once whether parents or children are listed. Later calls keep the earlier
		// choice until setLoadParents or setLayoutsToLoad changes it.
		if (getLoadParents() == null) setLayoutsToLoad();
	}

	protected boolean isCheckForChanges()
	{
		return mCheckForChanges;
	}

	@Override
	public boolean isLastPage(int position)
	{


		// A position past the end of the list counts as last, and so does a page whose id equals
		// the display model's last content page id, which is 0 when no model is loaded.
		return position >= getPageBases().size() || getPageBases().get(position).getId() == getLastContentPageId();
	}

	@Override
	public boolean isPageHasText(PageBase page)
	{
		if (page != null) {

			Page p = getPage(page.getId());

			if (p != null) {
				// A page that has a title placeholder counts as having text only when its title is
				// filled. Other pages use their general text check.
				return p.hasPageTitleContent() ? p.hasPageTitle() : (p.hasText());
			}
		}

		return false;
	}

	protected boolean isResetPage()
	{
		return mResetPage;
	}

	@Override
	public boolean isTransitionFinished()
	{

		return mIsTransitionFinished;
	}

	@Override
	public Page loadPage(Long pageId)
	{
		if (getInteractor() == null) return null;

		return getInteractor().loadPage(pageId);
	}

	// Public methods
	@Override
	public void moveItem(DraggableItem dragSourceElement, DraggableItem dragDestinationElement)
	{

		if (getInteractor() == null || dragSourceElement == null || dragDestinationElement == null)
			return;

		// Only page elements are moved, through the interactor, which reports back with
		// onMovePageElementReady. Whole pages are ignored, and any other kind is logged.
		switch (dragSourceElement.getKind()) {
			case BOOK_CONTENT_PAGE:
				break;
			case PAGE_ELEMENT:
				getInteractor().movePhoto(dragSourceElement, dragDestinationElement);
				break;
			default:
				Logger.INSTANCE.logErrorMessage(TAG, "Fatal error Dragging source " +
									"element kind should be either BookContentPage or PageContent");
		}
	}

	@Override
	public void onApplyTheme(PrintThemeBase theme)
	{
		if (getInteractor() != null && getView() != null) {
			Page page = getCurrentPage();

			// Applies the theme only when it differs from the page's current one, and tracks that
			// change. The view is then refreshed at the page's position.
			if (page != null && !page.getThemeId().equals(theme.getDescription())) {

				int pageNumber = page.getIndex();
				EventLogger.trackWithProperties("Flow: Page Theme Changed",
									new EventProperty("Page Number", pageNumber),
									new EventProperty("Theme Id",
														theme.getDescription()));

				int pos = getPagePositionByItem(page.getId());
				getInteractor().applyTheme(page, theme);

				getView().setPageCount(pos);
			}
		}

		// The loading indicator is hidden after 100 ms on the main handler, even when no theme was
		// applied.
		Utils.getMainHandler().postDelayed(() -> hideLoadingAfterThemeApply(), 100);
	}

	@Override
	public void onCaptionButtonClicked()
	{
		// Ignored when there is no view or when the view reports itself active.
		if (getView() == null || getView().isViewActive()) return;

		getView().setLoading(true);

		Page page = getPage();
		if (page != null) {
			boolean textLayout = page.hasTextPageContent();
			String textLayoutId = getLayoutTemplateIdForPage(textLayout);

			boolean hasTextSpace = textLayout;
			// Exclusive-or of the two flags: a text layout is needed when the existence of a
			// matching template and the page's current text space disagree. For example, a page
			// without text whose template has a child gives true.
			boolean needsTextLayout = differs(!TextUtils.isEmpty(textLayoutId), hasTextSpace);
			// When a matching template exists, the layout list is rebuilt for parents or children
			// according to the page's text state and the page is shown with that template.
			// Otherwise the view only updates the page state.
			if (!TextUtils.isEmpty(textLayoutId) && !getLayoutTemplates().isEmpty()) {
				setLoadParents(textLayout);
				onLoadAdapterPageLayouts();
				getView().showPage(page, textLayoutId, needsTextLayout);
			} else {
				getView().updatePageState(page, needsTextLayout);
			}
		}

		Utils.getMainHandler().postDelayed(() -> hideLoadingAfterCaption(), 400);
	}

	@Override
	public void onClearPageButtonClicked()
	{
		if (getView() == null || getView().isViewActive()) return;

		getView().setLoading(true);

		// Products that may drop pages have the page removed unless it is reported as empty. All
		// other products have the page's contents cleared instead.
		if (canRemovePage()) {
			savePageIfNotEmpty();
		} else {
			clearPage();
		}

		Utils.getMainHandler().postDelayed(() -> hideLoadingAfterClear(), 400);
	}

	@Override
	public void onEditCaptionEvent(PageContent pageContent)
	{
		if (getRouter() == null || getView() == null || getView().isViewActive()) return;

		getView().setLoading(true);

		// The router call is posted first and the loading indicator is hidden 400 ms later. Both
		// run on the main handler in that order.
		Utils.getMainHandler().post(() -> routeToCaptionEditor(pageContent));

		Utils.getMainHandler().postDelayed(() -> hideLoadingAfterCaptionEdit(), 400);
	}

	@Override
	public void onImagesLoadComplete(PageImagesLoadedEvent event)
	{
		if (event == null) return;

		if (event.getFailedPhotoCount() > 0 && getView() != null) {
			// The failed-photo count fills the placeholder of the localized message.
			String message = String.format(ApplicationContext.getInstance().getResources()
									.getString(R.string.unable_to_process_photos_select_again), event.getFailedPhotoCount());
			getView().showToast(message);
		}

		// A copy of the page is taken from DataHolder before any layout switch. Its contents can
		// then be copied onto the page that results from the switch, as long as both share a
		// layout id.
		Page copyPage = null;

		if (getCurrentPage() != null) {
			Page srcPage = DataHolder.getInstance().getPageById(getCurrentPage().getId());

			if (srcPage != null) {
				copyPage = srcPage.clone();
			}
		}

		if (canChangeLayout()) {

			// A layout position of -1, set after leaving, is read as the first displayed template.
			PageTemplateBase layoutSelected = getPageLayoutTemplateAt(getSelectedLayoutPosition() < 0 ? 0 : getSelectedLayoutPosition());
			long currentLayoutId = layoutSelected == null ? -1 : layoutSelected.getId();
			long destLayoutId = event.getLayoutId();

			// When the images arrived for a different layout, the view selects that layout by its
			// position in the displayed list, and nothing happens if it is not listed there. When
			// the layout is the same, only the page at the event's position is refreshed.
			if (destLayoutId != currentLayoutId) {

				int dstPos = -1;

				for (int i = 0; i < getPageLayoutTemplates().size(); i++) {
					layoutSelected = getPageLayoutTemplates().get(i);
					if (layoutSelected != null && layoutSelected.getId().equals(destLayoutId)) {
						dstPos = i;
						break;
					}
				}

				if (dstPos >= 0) {
					if (getView() != null) {
						getView().setLayoutSelected(dstPos, false);
						Page destPage = getCurrentPage();
						copyMatchingContents(copyPage, destPage);
					}
				}
			} else {
				int pos = -1;

				if (getView() != null) {

					pos = getPagePositionByItem(event.getPageContent().getPageBase().getId());

					Page destPage = getPage(event.getPageContent().getPageBase().getId());
					copyMatchingContents(copyPage, destPage);

					getView().setPageCount(pos);
				}
			}
		} else {
			if (getView() != null) {
				int pos = getPagePositionByItem(event.getPageContent().getPageBase().getId());

				Page destPage = getPage(event.getPageContent().getPageBase().getId());
				copyMatchingContents(copyPage, destPage);

				getView().setPageCount(pos);
			}
		}
	}

	@Override
	public void onLoadAdapterPageLayouts()
	{

		getPageLayoutTemplates().clear();

		for (PageTemplate templateBase : getLayoutTemplates()) {
			if (templateBase == null) continue;

			boolean noParent = TextUtils.isEmpty(templateBase.getParentID());

			String child = findLayoutTemplateId(templateBase.getLayoutTemplateID(), false);
			boolean hasChildren = !TextUtils.isEmpty(child);

			// With parents loaded, only templates without a parent are listed. Otherwise all child
			// templates are listed, plus any parent template that has no children, so that every
			// layout stays reachable.
			boolean addItem = ((getLoadParents() && noParent) || ((!getLoadParents()) && !noParent))
								|| ((!getLoadParents()) && noParent && !hasChildren);

			if (addItem) {
				getPageLayoutTemplates().add(templateBase);
			}
		}
	}

	@Override
	public void onLoadPossiblePageLayouts()
	{

		if (getInteractor() == null)
			return;

		Page pageModel = getPage();

		// The full template list is replaced only when the page kind no longer matches what is
		// held, so repeated calls for the same kind do not query the interactor again.
		if (pageModel != null && needsLayoutTemplateChange(pageModel)) {

			getLayoutTemplates().clear();
			if (getInteractor() != null) {
				List<PageTemplate> layouts = getInteractor().getPageTemplates(pageModel);
				if (layouts != null) {
					getLayoutTemplates().addAll(layouts);
				}
			}
		}
	}

	@Override
	public void onMovePageElementReady(Page page)
	{
		if (getView() == null) return;

		int pos = getPagePositionByItem(page);
		getView().setPageCount(pos);
	}

	@Override
	public void onPageBuilderDataLoaded(PageBuilderDisplayModel displayModel)
	{
		mDisplayModel = displayModel;
	}

	@Override
	public void onPageElementNeedImageEvent(PageElementNeedImageEvent event)
	{
		if (getView() == null || getView().isViewActive()) return;

		if (getRouter() != null && event != null && event.getPage() != null
							&& event.getPageContent() != null) {
			getRouter().onPageElementNeedImageEvent(event);
		}
	}

	@Override
	public void onPageElementUpdated(PageContent pageContent)
	{
		Page page = getCurrentPage();

		if (page == null)
			return;

		// The update is copied into the current page's element with the same index and kind, and
		// only when both belong to the same page. The view is then told about the copied element.
		PageContent photoElement = page.getPageContent(pageContent.getIndex(), pageContent.getKind());

		if (photoElement != null) {
			if (photoElement.getPageID() == null) return;

			if (pageContent != null && pageContent.getPageID() != null &&
								photoElement.getPageID().equals(pageContent.getPageID())) {
				photoElement.copy(pageContent);
				PageContent pageElement = photoElement;

				getView().onContentUpdated(pageElement);
			}
		}
	}

	@Override
	public void onReloadPageImage(ReloadPageImageEvent event)
	{
		if (getRouter() != null) {
			getRouter().onReloadPageImage(event);
		}
	}

	@Override
	public void onRemovePage(final String pageModelId)
	{
		if (getInteractor() != null) {
			// Resolves the page by its id through the interactor and then hands it to the same
			// removal path as the clear button.
			Page page = getInteractor().findPage(pageModelId);
			persistPage(page);
		}
	}

	@Override
	public void onRemovePageReady(boolean success)
	{

		// Leaving after a removal resets the layout choice and turns off change checking, so going
		// back does not ask about unsaved edits.
		setSelectedLayoutPosition(-1);
		setCheckForChanges(false);

		if (getRouter() != null) {
			getRouter().navigateBack();
		}
	}

	@Override
	public void onRemovePhoto(PageElementRemovePhotoEvent event)
	{
		if (getInteractor() == null || event == null)
			return;

		PageContentBase pageContentBase = event.getPageContent();
		if (pageContentBase == null) return;

		// The event's content is resolved to the live instance in the page list before removal, so
		// the interactor works on the object the view shows. The interactor reports completion
		// through onRemovePhotoReady.
		Page page = getPage(pageContentBase.getPageID());
		if (page == null) return;

		PageContent pageContent = page.getPageContent(pageContentBase.getIndex(),
							pageContentBase.getKind());
		if (pageContent == null) return;

		int position = getPagePositionByItem(page.getId());

		getInteractor().removePhoto(pageContent, page, position);

		EventLogger.trackWithProperties("Flow: Photos Removed",
							new EventProperty("Page Number", page.getIndex()),
							new EventProperty("Context", "Full Screen Editor"));
	}

	@Override
	public void onRemovePhotoReady(int position)
	{
		if (getView() == null) {
			return;
		}
		getView().setPageCount(position);
	}

	@Override
	public void onSavePage(final Page page, final boolean checkPhotoCount, final PageActionKind actionKind)
						throws Exception
	{
		// Does nothing until the interactor, the view and the product data are all present.
		// Otherwise the spinner is shown and the save runs on the io scheduler, with the outcome
		// handled on the main thread.
		if (getInteractor() == null || getView() == null || getProductCategory() == null)
			return;

		getView().setLoading(true);

		Single<Page> obs = Single.create(emitter -> savePageInBackground(page, checkPhotoCount, actionKind, emitter));

		mCompositeDisposable.add(obs
							.subscribeOn(mSchedulerProvider.ioScheduler())
							.observeOn(mSchedulerProvider.mainThreadScheduler())
							.subscribe(
												savedPage -> onSavePageSuccess(actionKind, savedPage),
												e -> onSavePageError(e))
		);
	}

	/**
	 * Remove progress view or navigate back or navigate to next page
	 */
	public void onSavePageReady(Page page, PageActionKind actionKind)
	{

		if (getView() == null)
			return;

		int pageNumber = page.getIndex();

		// The first switch only records analytics for the action. The second switch decides what
		// follows once the view has been told the page was saved.
		switch (actionKind) {
			case NextPage:
				EventLogger.trackWithProperties("Flow: Next Page", new EventProperty(
									"Page Number", pageNumber));
				break;
			case PrevPage:
				EventLogger.trackWithProperties("Flow: Previous Page", new EventProperty
									("Page Number", pageNumber));
				break;
			case BackPage:
				onTrackMixPanelEvent("Keep Changes");
				break;
		}

		getView().onPageSaved(page);

		switch (actionKind) {
			case NextPage:
				getView().setLoading(false);
				// Moves to the next or previous page, clamped to the list. For example, with 5
				// pages, Next at index 4 stays at 4, and Prev at index 0 stays at 0.
				setSelectedPosition(Math.min(getSelectedPosition() + 1, getPageBases().size() - 1));
				getView().showProgress();
				break;
			case PrevPage:
				getView().setLoading(false);
				setSelectedPosition(Math.max(mSelectedPosition - 1, 0));
				getView().showProgress();
				break;
			case BackPage:
			case SavePage:
				// Back and Save keep the spinner on while the builder data reloads, and
				// onProductBuilderDataReady hides it before leaving.
				preloadBuilderDataOnBack();
				break;
			default:
				getView().setLoading(false);
		}
	}

	@Override
	public void onSetCaptionButtonText()
	{
		Page page = getPage();

		if (page == null || getInteractor() == null) return;

		boolean textLayout = page.hasTextPageContent();
		String textLayoutId = getLayoutTemplateIdForPage(textLayout);
		if (getView() != null) {
			// Text space exists when the page has a title placeholder or otherwise has text
			// content. Setting a title is allowed for every category except AdventCalendar, and
			// also when print parameters are missing.
			boolean hasTextSpace = page.hasPageTitleContent() ?
								page.hasPageTitleContent() : textLayout;

			boolean allowSetTitle = getPrintParametersBase() == null ||
								getPrintParametersBase().getProductCategory() != ProductCategory.AdventCalendar;

			getView().refreshPage(page, hasTextSpace, !TextUtils.isEmpty(textLayoutId), allowSetTitle);
		}
	}

	@Override
	public String onSetPageNewLayout(int position, boolean forceRefresh) throws Exception
	{
		Page currentPage = getCurrentPage();

		// When the list is not empty, the position must be inside it, because get is called
		// without a range check.
		PageTemplate layoutTemplateBase = getPageLayoutTemplates().isEmpty() ? null : getPageLayoutTemplates()
							.get(position);

		String layoutId = "";

		if (currentPage != null && layoutTemplateBase != null && getProductCategory() != null) {

			// The interactor changes the layout only when the chosen template differs from the
			// page's layout. The change is tracked in either case, and the template's layout id is
			// returned, or an empty string when nothing could be applied.
			if (!currentPage.getLayoutID().equals(layoutTemplateBase.getId())) {
				getInteractor().setPageLayout(currentPage, layoutTemplateBase, forceRefresh);
			}

			EventLogger.trackWithProperties("Flow: Page Layout Changed",
								new EventProperty("Page Number", currentPage.getIndex()),
								new EventProperty("Layout Id",
																	layoutTemplateBase.getLayoutTemplateID()));

			layoutId = layoutTemplateBase.getLayoutTemplateID();
		}

		return layoutId;
	}

	@Override
	public void onTrackMixPanelEvent(String action)
	{
		EventLogger.trackWithProperties("Flow: Page Builder Cancel",
							new EventProperty("Result", action));
	}

	@Override
	public void onViewCreated()
	{
		if (getView() == null) {
			return;
		}
		getView().close();
	}

	@Override
	public void onViewInitilized()
	{

		if (getInteractor() == null) return;

		getInteractor().loadPageBuilderData();
	}

	@Override
	public void onViewShow(Activity activity)
	{
		// From now on getResetPageBase returns in-memory pages instead of reloading them, so edits
		// made in this session are kept.
		setResetPage(false);

		getView().setLoading(false);

		// The page is dereferenced for tracking, so a current page must exist when the view is
		// shown.
		PageBase page = getCurrentPage();

		EventLogger.trackWithProperties("Sheet: Page Builder",
							new EventProperty("Page Number", page.getIndex()));

	}

	@Override
	public void onViewHide()
	{
	}

	@Override
	public void openImagePickerPageContent(PageContent pageContent)
	{
		if (getRouter() == null || getView() == null || getView().isViewActive())
			return;

		getView().setLoading(true);

		Utils.getMainHandler().post(() -> routeToImagePicker(pageContent));

		Utils.getMainHandler().postDelayed(() -> hideLoadingForImagePicker(), 400);
	}

	@Override
	public void preloadBuilderDataOnBack()
	{
		getView().setLoading(true);
		// Reloads the full builder model on the io scheduler. On success the editor is left
		// through the router, and on error the spinner is only hidden.
		mCompositeDisposable.add(mProductBuilderDataProvider.getFullDisplayModelSingle()
							.subscribeOn(mSchedulerProvider.ioScheduler())
							.observeOn(mSchedulerProvider.mainThreadScheduler())
							.subscribe(
												fullDisplayModel -> onProductBuilderDataReady(fullDisplayModel),
												e -> onPreloadError(e))
		);
	}

	@Override
	public void replacePageBaseWithPage(int index, Page page)
	{

		// Writes into the display model's list at the given index, which is how lazily loaded
		// pages are cached for later lookups.
		if (mDisplayModel != null && mDisplayModel.getPageBases() != null)
			mDisplayModel.getPageBases().set(index, page);
	}

	protected void setCheckForChanges(boolean checkForChanges)
	{

		this.mCheckForChanges = checkForChanges;
	}

	// Public Setters

	@Override
	public void setInteractor(PageEditorInteractorInput interactor)
	{

		this.interactor = interactor;
	}

	@Override
	public void setLastEditedPage()
	{
		DataHolder.getInstance().setPage(getPage());
	}

	@Override
	public void setLayoutsToLoad()
	{
		Page page = getPage();

		if (page != null) {
			// Lists parent templates when the page's template has no text placeholder and child
			// templates when it has one.
			setLoadParents(!getPageTemplate(page).hasPlaceholderWithText());
		}
	}

	@Override
	public void setLoadParents(boolean loadParents)
	{
		this.mLoadParents = loadParents;
	}

	@Override
	public void setResetPage(boolean resetPage)
	{
		this.mResetPage = resetPage;
	}

	public void setRouter(PageEditorRouterInput router)
	{

		this.router = router;
	}

	@Override
	public void setSelectedLayoutPosition(int layoutPosition)
	{
		mSelectedLayoutPosition = layoutPosition;
	}

	@Override
	public void setSelectedPosition(int selectedPosition)
	{

		this.mSelectedPosition = selectedPosition;
	}

	@Override
	public void setTransitionFinished(boolean transitionFinished)
	{
		this.mIsTransitionFinished = transitionFinished;
	}

	@Override
	public void setView(PageEditorPresenterOutput view)
	{

		this.view = view;
	}

	@Override
	public boolean shouldUpdateLayoutTemplate()
	{
		Page page = getPage();

		ContentPlaceholderBase placeholderWithTextContent = null;

		boolean ret = false;

		if (page == null || getInteractor() == null) {
			return ret;
		}

		PageTemplate pageTemplate = getInteractor().getPageTemplateWithDbId(page.getLayoutID());

		// Returns true only when the page's template has a text placeholder and the matching page
		// content either has no text object or has empty text.
		placeholderWithTextContent = pageTemplate.getPlaceholderWithText();

		if (placeholderWithTextContent != null) {
			PageContent pagePhotoElement = page.getPageContent(
								placeholderWithTextContent.getIndex(),
								placeholderWithTextContent.getKind());
			if (pagePhotoElement != null && (pagePhotoElement.getTextContentBase() == null ||
								pagePhotoElement.isEmptyText())) {
				ret = true;
			}
		}

		return ret;
	}

	@Override
	public void showImageEditScreen(ImageForEditAvailableEvent imageAvailableEvent,
										 FragmentManager fragmentManager)
	{
		Page page = getCurrentPage();
		if (page == null || getRouter() == null || getView() == null ||
							getView().isViewActive() || getProductCategory() == null)
			return;

		getView().showEmptyState();
		getView().setLoading(true);

		// The view switches to its empty state, the editor is opened on the next main-loop turn,
		// and the spinner is hidden 400 ms later.
		Utils.getMainHandler().post(() -> openImageEditor(page, imageAvailableEvent, fragmentManager));

		Utils.getMainHandler().postDelayed(() -> hideLoadingForImageEditor(), 400);
	}

	@Override
	public void showStickersScreen(@NotNull String selectedStickerUniqueId)
	{
		Page editingPage = getCurrentPage();
		if (editingPage == null || getRouter() == null || getView() == null || getView()
							.isViewActive()) return;

		getView().setLoading(true);

		Utils.getMainHandler().post(() -> openStickersScreen(editingPage, selectedStickerUniqueId));

		Utils.getMainHandler().postDelayed(() -> hideLoadingForStickers(), 400);
	}

	@Override
	public void showTextEditorScreen(TextForEditAvailableEvent event)
	{
		if (getRouter() == null || getView() == null) return;

		getView().setLoading(true);

		Utils.getMainHandler().post(() -> openTextEditor(event));

		Utils.getMainHandler().postDelayed(() -> hideLoadingForTextEditor(), 400);
	}

	@Override
	public int getPagePositionByItem(Long itemId)
	{

		List<PageBase> pageBases = getPageBases();

		if (pageBases == null) return -1;

		int pos = -1;

		for (int i = 0; i < getPageBases().size(); i++) {
			PageBase pb = getPageBases().get(i);
			if (pb != null && pb.getId().equals(itemId)) {
				pos = i;
				break;
			}
		}

		return pos;
	}

	@Override
	public boolean canMoveItem(DraggableItem srcItem, DraggableItem dstItem)
	{
		boolean ret = false;

		if (srcItem == null || dstItem == null)
			return ret;

		// A move needs both items to be of the same drag kind and not to be the same slot on the
		// same page.
		if (srcItem.getKind() != dstItem.getKind()) return ret;

		if (srcItem.getKind() == dstItem.getKind() && srcItem.getItemId()
							.equals(dstItem.getItemId()) &&
							srcItem.getPosition() == dstItem.getPosition()) {
			return ret;
		}

		switch (srcItem.getKind()) {
			case BOOK_CONTENT_PAGE:
				break;
			case PAGE_ELEMENT:
				Page srcPage = getPage(srcItem.getItemId());

				if (srcPage == null) return ret;

				Page destPage = getPage(dstItem.getItemId());


				if (destPage == null) return ret;

				PageContentBase pSrc = srcPage.getPageContent(srcItem.getPosition(),
									srcItem.getContentKind());
				PageContentBase pDst = destPage.getPageContent(dstItem.getPosition(),
									dstItem.getContentKind());

				// Two page elements can swap only when both exist on their pages and have the same
				// content kind.
				ret = pSrc != null && pDst != null &&
									pSrc.getKind() == pDst.getKind();
				break;
			default:
				Logger.INSTANCE.logErrorMessage(TAG, "Fatal error Dragging " +
									"source element kind should be either BookContentPage or PageContent");
		}

		return ret;
	}

	public Page getPage()
	{

		Page page;
		PageBase pageBase;

		if (getPageBases() == null) return null;

		// Resolves the selected position to a full Page. DataHolder is tried before storage, and
		// the result is cached in the list, so the view and this presenter share one instance.
		if (getSelectedPosition() >= 0 && getSelectedPosition() < getPageBases().size()) {
			pageBase = getPageBases().get(getSelectedPosition());

			if (pageBase != null) {
				if (pageBase instanceof Page) {
					return (Page) pageBase;
				} else {
					page = DataHolder.getInstance().getPageById(pageBase.getId());

					if (page == null) {
						page = loadPage(pageBase.getId());
					}

					replacePageBaseWithPage(getSelectedPosition(), page);

					return page;
				}
			}
		}

		return null;
	}

	private boolean differs(boolean hasLayout, boolean hasTextSpace)
	{
		// True when exactly one of the two flags is set.
		return hasLayout ? !hasTextSpace : hasTextSpace;
	}

	/**
	 * Null check wrapper
	 * @return last content page id or 0 if not available
	 */
	protected long getLastContentPageId()
	{
		return mDisplayModel == null ? 0 : mDisplayModel.getLastPageId();
	}

	protected Boolean getLoadParents()
	{
		return mLoadParents;
	}

	/**
	 * Null check wrapper
	 * @return {@link OrderBase} or null if not available
	 */
	protected OrderBase getOrderBase()
	{
		return mDisplayModel == null ? null : mDisplayModel.getOrderBase();
	}

	protected PageEditorRouterInput getRouter()
	{

		return router;
	}

	protected PageEditorInteractorInput getInteractor()
	{

		return interactor;
	}

	protected PageEditorPresenterOutput getView()
	{

		return view;
	}
}
