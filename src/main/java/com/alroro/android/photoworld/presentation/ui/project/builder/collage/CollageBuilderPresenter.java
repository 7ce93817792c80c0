/*
 * Drives a single-page collage builder, sitting between the view, interactor and router that it
 * inherits from ProductBuilderPresenter. After builder data loads it keeps the first page of the
 * display model, and it tracks the zoom and scroll geometry of that page's image view against the
 * container view port. calculateImageViewSize must run first, because it sets the scale bounds,
 * the current scale and the view size that the pinch and scroll calculations read. The view must
 * also supply the container view port and the padding before any scroll calculation. Taps and
 * drags are hit-tested against the page contents and then routed to the photo editor, the photo
 * picker or the interactor. Interactor callbacks (images loaded, auto layout, rearrange complete)
 * end in refreshPage, which reloads the builder data and tells the view that the collage changed.
 */
package com.alroro.android.photoworld.presentation.ui.project.builder.collage;

import android.app.Activity;
import android.graphics.Bitmap;
import android.graphics.PointF;
import android.graphics.Rect;
import android.printastic.com.imagepicker.ui.WaitDialog;
import android.text.SpannableString;
import android.text.TextUtils;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import com.alroro.android.photoworld.ApplicationContext;
import com.alroro.android.photoworld.DataHolder;
import com.alroro.android.photoworld.R;
import com.alroro.android.photoworld.domain.enums.ContentKind;
import com.alroro.android.photoworld.domain.enums.PageType;
import com.alroro.android.photoworld.domain.models.Page;
import com.alroro.android.photoworld.domain.models.PageBase;
import com.alroro.android.photoworld.domain.models.PageContent;
import com.alroro.android.photoworld.domain.models.PageTemplate;
import com.alroro.android.photoworld.enums.RearrangePhotosKind;
import com.alroro.android.photoworld.infrastructure.app.com.PageImagesLoadedEvent;
import com.alroro.android.photoworld.infrastructure.app.com.RearrangePhotosCompleteEvent;
import com.alroro.android.photoworld.infrastructure.app.com.RearrangePhotosEvent;
import com.alroro.android.photoworld.infrastructure.app.com.builder.RefreshBookEvent;
import com.alroro.android.photoworld.infrastructure.app.com.events.AutoLayoutComplete;
import com.alroro.android.photoworld.logger.Logger;
import com.alroro.android.photoworld.models.FPoint;
import com.alroro.android.photoworld.models.PointT;
import com.alroro.android.photoworld.models.RectT;
import com.alroro.android.photoworld.presentation.dragdrop.DraggableItem;
import com.alroro.android.photoworld.presentation.ui.project.builder.ProductBuilderData;
import com.alroro.android.photoworld.presentation.ui.project.builder.ProductBuilderPresenter;
import com.alroro.android.photoworld.presentation.ui.project.builder.models.PageContentAtScreen;
import com.alroro.android.photoworld.presentation.ui.project.builder.models.ProductBuilderDisplayModel;
import com.alroro.android.photoworld.utils.FontUtils;
import com.alroro.android.photoworld.utils.ImageUtils;
import com.alroro.android.photoworld.utils.models.SizeT;

import java.io.Serializable;
import java.security.InvalidParameterException;
import java.util.ArrayList;
import java.util.List;

/**
 * Abstract because subclasses must provide getFramedPageSize, the unscaled size that every zoom
 * calculation here multiplies.
 */
public abstract class CollageBuilderPresenter extends ProductBuilderPresenter implements CollageBuilderPresenterInput, CollageBuilderInteractorOutput, Serializable
{
    private static final transient String LOG_TAG = CollageBuilderPresenter.class.getSimpleName();

    //constants
    private final float mMinScalePinchThreshold = 0.005f;
    /**
     * The largest zoom is this multiple of the fit-to-container scale. A fit scale of 0.4 allows
     * zooming up to 0.8.
     */
    protected final float mMaxScaleMultiplier = 2.f;
    /**
     * A pinch whose width change exceeds this many pixels in either direction is ignored:
     * calculateImageViewRect returns null and leaves the scale unchanged.
     */
    protected final int mMaxPinchDiffThreshold = 1000;

    //fields
    protected transient Page mPage;
    /**
     * Current on-screen size of the page image view. calculateImageViewSize replaces it, and so
     * does each accepted pinch in calculateImageViewRect.
     */
    protected SizeT mImageViewSize;
    /**
     * Added to every side's overhang in getContainerOverImagePadding, so the image can scroll this
     * far past the container edges.
     */
    protected int mImageViewPadding;
    /**
     * Scale at which the framed page fits the container. Pinch zoom never goes below it.
     */
    protected float mMinScale;
    /**
     * Upper bound for mCurrentScale, always derived as mMinScale times mMaxScaleMultiplier.
     */
    protected float mMaxScale;
    protected PointT mImageViewOrigin;
    /**
     * Visible container area supplied by the view. Its origin and far edges are compared with the
     * image rect to find the scroll limits.
     */
    protected RectT mContainerViewPortRect;
    protected PointT mViewPortOffset;
    /**
     * Cumulative zoom factor. Each pinch multiplies it, and the result is clamped back into
     * [mMinScale, mMaxScale].
     */
    protected float mCurrentScale;

    public CollageBuilderPresenter( ProductBuilderData productBuilderData )
    {
        super( productBuilderData.getProductId(), productBuilderData.getPackageId(), productBuilderData.getCreateOrderModel(), true, productBuilderData.getOrderIdToDuplicate(), productBuilderData.getCheckoutTitle() );

        // Empty geometry objects are allocated here so the getters return non-null values before
        // the view supplies real ones.
        mContainerViewPortRect = new RectT();
        mImageViewSize = new SizeT();
        mImageViewOrigin = new PointT();
        mViewPortOffset = new PointT();
    }

    /**
     * Chooses one of three outcomes: a limit warning, a picker for a single slot, or the
     * multi-photo picker for the whole page.
     */
    private void openPhotoPicker( PageContent pageContent )
    {
        if( getPage() == null || getInteractor() == null || getRouter() == null || getView() == null || getPrint() == null )
            return;

        // The photo element count of the page is compared numerically with the layout type id that
        // the interactor reports for the product.
        int pageElements = getPage().countPagePhotoElements();
        int layoutTypeId = getInteractor().getLayoutTypeId( getProductId() );

        List<PageContent> pageContents = getInteractor().getPageContents( getPage() );

        // When the interactor returns no page contents and the layout id equals the element count,
        // the limit warning is shown and no picker opens.
        if( pageContents.size() == 0 && layoutTypeId == pageElements )
        {
            getView().showSpannableMessage( new SpannableString( getString( R.string.warning ) ), getString( R.string.photo_limit_reached_main ), getString( R.string.ok ), true );
            return;
        }

        // When the element count differs from the number of contents and the layout id does not
        // exceed the element count, a single image is requested for one content.
        if( pageElements != pageContents.size() && layoutTypeId <= pageElements )
        {
            // A null content, as passed by onAddPhotosButtonClicked, falls back to the first
            // content returned by the interactor.
            if( pageContent == null )
            {
                pageContent = pageContents.get( 0 );
            }

            getRouter().requestPageImage( getPage(), pageContent );
        }
        else
        {
            // Every other case opens the multi-photo picker for this one page with
            // RearrangePhotosKind.None, so no rearrangement is requested.
            List<PageBase> pages = new ArrayList<>( 1 );
            pages.add( getPage() );
            getRouter().showBookBuilderPhotos( pages, getPrint().getId(), getPrintParameters(), false, false, RearrangePhotosKind.None, false );
        }
    }

    /**
     * minimumOffset and maximunOffset are the overhangs on the two sides, as returned by
     * getContainerOverImagePadding. A negative request may go no further than -minimumOffset, and
     * a positive one no further than maximunOffset. With 220 and 320, a request of -500 gives -220
     * and a request of 400 gives 320.
     */
    private int clampHorizontalScroll( int edgeTouched, int minimumOffset, int maximunOffset )
    {
        // Stays maximunOffset only when the request is zero, minimumOffset is non-negative and
        // maximunOffset is negative, because then none of the branches below apply.
        int clampedValue = maximunOffset;

        // When both overhangs are zero or negative, the result is half their difference. With -40
        // and -100 this is floor((-100 - -40) / 2) = -30.
        if( minimumOffset <= 0 && maximunOffset <= 0 )
        {
            clampedValue = (int) Math.floor( ( maximunOffset - minimumOffset ) / 2.f );
        }
        else if( edgeTouched < 0 )
        {
            clampedValue = Math.max( -minimumOffset, edgeTouched );
        }
        else if( edgeTouched > 0 )
        {
            clampedValue = Math.min( maximunOffset, edgeTouched );
        }
        else if( minimumOffset < 0 ) // No scrolling
        {
            clampedValue = -minimumOffset;
        }
        else if( maximunOffset >= 0 ) // no scrolling
        {
            clampedValue = 0;
        }

        return clampedValue;
    }

    /**
     * Applies the same rules as clampHorizontalScroll. calculateScroll passes the bottom overhang
     * as the minimum and the top overhang as the maximum.
     */
    private int clampVerticalScroll( int edgeTouched, int minimumOffset, int maximunOffset )
    {
        int clampedValue = maximunOffset;

        if( minimumOffset <= 0 && maximunOffset <= 0 )
        {
            clampedValue = (int) Math.floor( ( maximunOffset - minimumOffset ) / 2.f );
        }
        else if( edgeTouched < 0 )
        {
            clampedValue = Math.max( -minimumOffset, edgeTouched );
        }
        else if( edgeTouched > 0 )
        {
            clampedValue = Math.min( maximunOffset, edgeTouched );
        }
        else if( minimumOffset < 0 ) // No scrolling
        {
            clampedValue = -minimumOffset;
        }
        else if( maximunOffset >= 0 ) // no scrolling
        {
            clampedValue = 0;
        }

        return clampedValue;
    }

    /**
     * Measures, per side, how far the image rect plus padding reaches beyond the container view
     * port. left holds the overhang past the container's far x edge and right the overhang before
     * its x origin; top and bottom do the same for y. With a container at x 0 and 1000 wide, an
     * image at x -200 and 1500 wide, and padding 20, left is 1300 + 20 - 1000 = 320 and right is 0
     * + 200 + 20 = 220.
     */
    private Rect getContainerOverImagePadding( RectT imageViewRect )
    {
        if( imageViewRect == null )
        {
            // A null rect is rejected with an exception, not a null result, because both scroll
            // calculators dereference the returned Rect.
            throw new InvalidParameterException( LOG_TAG + " getContainerOverImagePadding( RectT ) parameter must be nonnull" );
        }

        Rect containerOverImagePadding = new Rect();
        containerOverImagePadding.left = imageViewRect.getMaxX() + mImageViewPadding - mContainerViewPortRect.getMaxX();
        containerOverImagePadding.right = ( mContainerViewPortRect.origin.x - imageViewRect.origin.x ) + mImageViewPadding;
        containerOverImagePadding.bottom = ( mContainerViewPortRect.origin.y - imageViewRect.origin.y ) + mImageViewPadding;
        containerOverImagePadding.top = imageViewRect.getMaxY() + mImageViewPadding - mContainerViewPortRect.getMaxY();

        return containerOverImagePadding;
    }

    /**
     * Returns null for null input or when the point hits no image content, so callers can treat
     * null as "nothing to drag".
     */
    private DraggableItem createDraggableItem( PointT scrolledPoint, RectT viewPortRect, boolean loadThumbnail )
    {
        if( scrolledPoint == null || viewPortRect == null )
            return null;

        PageContentAtScreen pageContentAtScreen = getPageContentAtScreen( scrolledPoint, viewPortRect, true );
        if( pageContentAtScreen == null )
            return null;

        // Content without a photo gets an empty URL, which makes the next line skip loading a
        // thumbnail.
        String thumbnailUrl = pageContentAtScreen.getPageContent().getPhotoContentBase() == null ? "" : pageContentAtScreen.getPageContent().getPhotoContentBase().getThumbnailUrl();
        // A bitmap is loaded only when loadThumbnail is true, which getDraggableItem requests for
        // the ANY kind.
        Bitmap thumbnailBitmap = loadThumbnail && !TextUtils.isEmpty( thumbnailUrl ) ? ImageUtils.loadBitmap( ApplicationContext.getInstance(), thumbnailUrl, true, null ) : null;

        // The item identifies its element by page id and content index. It also carries the
        // on-screen rect, the fill flag and the content kind that canMoveItem later uses to find
        // the element again.
        return new DraggableItem( getPage().getId(), pageContentAtScreen.getPageContent().getIndex(), DraggableItem.DraggableItemKind.PAGE_ELEMENT, pageContentAtScreen.getRect(), thumbnailBitmap, pageContentAtScreen.getPageContent().getImageScaleKind().isFill(), pageContentAtScreen.getPageContent().getKind() );
    }

    private void openContentPicker( PageContent pageContent )
    {
        openPhotoPicker( pageContent );
    }

    /**
     * Returns without action unless the content has a photo with a non-empty thumbnail URL. Empty
     * slots go to the picker instead.
     */
    private void showPhotoPreview( PageContent pageContent, FragmentManager fm )
    {
        if( pageContent == null || fm == null || getPage() == null || getPrintParameters() == null || getRouter() == null || pageContent.getPhotoContentBase() == null || TextUtils.isEmpty( pageContent.getPhotoContentBase().getThumbnailUrl() ) )
            return;

        // The editor receives a new PageContent constructed from the tapped one, not the instance
        // held by the page. Its edits come back through onPageContentUpdated.
        PageContent pageContent2 = new PageContent( pageContent );
        getRouter().showImageEditor( getPage(), pageContent2, getPrintParameters().getProductCategory(), fm, mDisplayModel.getImageScaleForError(), mDisplayModel.getImageScaleForWarning() );
    }

    /**
     * Shows a message only when at least one image failed, with the count formatted into it. It
     * then refreshes the page, except when there is no interactor, in which case nothing happens.
     */
    private void handleImagesLoadFailure( int failures )
    {
        if( getInteractor() == null )
            return;

        if( failures > 0 && getView() != null )
        {
            String msg = String.format( ApplicationContext.getInstance().getResources().getString( R.string.unable_to_process_photos_select_again ), failures );
            getView().showMessage( msg );
        }

        refreshPage();
    }

    private void refreshPage()
    {
        reloadPage( true );
    }

    /**
     * With dataReloadRequested false only the view is redrawn. With true the interactor is also
     * asked to reload the builder data first.
     */
    private void reloadPage( boolean dataReloadRequested )
    {
        if( dataReloadRequested && getInteractor() != null )
        {
            getInteractor().loadBuilderData();
        }

        if( getView() != null )
        {
            getView().onCollageDataChanged();
        }
    }

    /**
     * Subclasses define the unscaled page size. Every scale, view size and zoom step in this class
     * is a multiple of it.
     */
    @Override
    public abstract SizeT getFramedPageSize();

    /**
     * durationX is the change in pinch width in pixels. The new size is always recomputed from the
     * framed size and the clamped scale, not from the old size, so the view never leaves the scale
     * bounds.
     */
    @Override
    public RectT calculateImageViewRect( int durationX, PointT origin, PointT focalPoint )
    {
        if( getPage() == null || getPage().getPageSize() == null )
            return null;

        // Large jumps are dropped before the scale is touched, so an out-of-range pinch leaves
        // mCurrentScale unchanged.
        int j = Math.abs( durationX );
        if( j > mMaxPinchDiffThreshold )
            return null;

        // The scale grows by the ratio of the new width to the old width. With a width of 500 and
        // durationX 50, a scale of 0.4 becomes 0.4 * 550 / 500 = 0.44.
        mCurrentScale *= ( (float) ( mImageViewSize.width + durationX ) / (float) mImageViewSize.width );

        if( mCurrentScale < mMinScale )
        {
            mCurrentScale = mMinScale;
        }
        else if( mCurrentScale > mMaxScale )
        {
            mCurrentScale = mMaxScale;
        }

        RectT imageViewRect = new RectT();
        imageViewRect.origin = origin;
        imageViewRect.size = mImageViewSize;

        // The focal point is expressed as a fraction of the current view size. Point (250, 300) in
        // a 500x600 view gives (0.5, 0.5).
        PointF screenFocusPoint = new FPoint( (float) focalPoint.x / (float) mImageViewSize.width, (float) focalPoint.y / (float) mImageViewSize.height );

        SizeT framedPageSize = getFramedPageSize();
        if( framedPageSize == null )
            return null;

        SizeT newImageViewSize = framedPageSize.scale( mCurrentScale );

        // The growth is split around the focal fraction. A growth of 100x120 at (0.5, 0.5) gives a
        // scroll point of (50, 60).
        SizeT diffImageView = newImageViewSize.subtract( mImageViewSize );
        // Calculating the image view origin point
        PointT scrollToPoint = new PointT( (int) ( (float) diffImageView.width * screenFocusPoint.x ), (int) ( (float) diffImageView.height * screenFocusPoint.y ) );

        // updating image view size
        mImageViewSize = newImageViewSize;

        RectT newImageViewRect = new RectT();
        newImageViewRect.size = mImageViewSize;

        // Zooming in uses the scroll point directly as the origin. Zooming out passes the old
        // origin through calculateZoomOutScroll to re-clamp it. With no width change, this method
        // assigns no origin.
        if( diffImageView.width > 0 )
        {
            newImageViewRect.origin = scrollToPoint;
        }
        else if( diffImageView.width < 0 )
        {
            newImageViewRect.origin = calculateZoomOutScroll( origin, scrollToPoint );
        }

        return newImageViewRect;
    }

    /**
     * Rejects sizes that are non-positive or equal to Integer.MAX_VALUE. Such values would make
     * the fit scale meaningless.
     */
    @Override
    public SizeT calculateImageViewSize( SizeT containerSize )
    {
        if( containerSize == null || containerSize.height <= 0 || containerSize.width <= 0 || containerSize.height >= Integer.MAX_VALUE || containerSize.width >= Integer.MAX_VALUE || getPage() == null || getPage().getPageSize() == null || getPage() == null || getInteractor() == null )
            return null;

        SizeT framedPageSize = getFramedPageSize();
        if( framedPageSize == null )
            return null;

        // Fit scale, max scale, size and current scale are reset together. A fit scale of 0.5
        // gives a max of 1.0 and a view of half the framed size.
        mMinScale = framedPageSize.scaleToFitInSize( containerSize );
        mMaxScale = mMinScale * mMaxScaleMultiplier;
        mImageViewSize = framedPageSize.scale( mMinScale );
        // Resetting to the minimum makes isMinimumSize true right after layout.
        mCurrentScale = mMinScale;

        return mImageViewSize;
    }

    @Override
    public PointT calculateScroll( PointT currentOrigin, PointT scrollRequest )
    {
        Logger.INSTANCE.logInfo( "SCROLL", String.format( "location: %s, scrollRequest: %s", currentOrigin.flattenToString(), scrollRequest.flattenToString() ) );

        // The horizontal clamp takes right as its minimum and left as its maximum, because of how
        // getContainerOverImagePadding names its sides.
        Rect containerOverImagePadding = getContainerOverImagePadding( new RectT( currentOrigin.x, currentOrigin.y, mImageViewSize.width, mImageViewSize.height ) );

        // With the 220/320 overhangs from getContainerOverImagePadding, a request of (-500, 0)
        // gets its x clamped to -220.
        PointT scroll = new PointT( clampHorizontalScroll( scrollRequest.x, containerOverImagePadding.right, containerOverImagePadding.left ), clampVerticalScroll( scrollRequest.y, containerOverImagePadding.bottom, containerOverImagePadding.top ) );

        Logger.INSTANCE.logInfo( "SCROLL", String.format( "scroll: %s", scroll.flattenToString() ) );

        return scroll;
    }

    /**
     * First clamps the request like calculateScroll. Then, on any axis where a side overhang has
     * turned negative after shrinking, the clamp is replaced by a computed offset.
     */
    @Override
    public PointT calculateZoomOutScroll( PointT location, PointT targetScroll )
    {
        Rect containerOverImagePadding = getContainerOverImagePadding( new RectT( location.x, location.y, mImageViewSize.width, mImageViewSize.height ) );
        PointT scroll = new PointT( clampHorizontalScroll( targetScroll.x, containerOverImagePadding.right, containerOverImagePadding.left ), clampVerticalScroll( targetScroll.y, containerOverImagePadding.bottom, containerOverImagePadding.top ) );

        if( containerOverImagePadding.left < 0 || containerOverImagePadding.right < 0 )
        {
            // Both x sides negative: the offset is half of |right| minus |left|. With right -40
            // and left -100 this is floor(-60 / 2) = -30.
            if( containerOverImagePadding.left < 0 && containerOverImagePadding.right < 0 )
            {
                scroll.x = (int) Math.floor( ( Math.abs( containerOverImagePadding.right ) - Math.abs( containerOverImagePadding.left ) ) / 2.f );
            }
            else if( containerOverImagePadding.left < 0 )
            {
                // Only left is negative: the offset is that overhang itself, for example -50.
                scroll.x = containerOverImagePadding.left;
            }
            else if( containerOverImagePadding.right < 0 )
            {
                // Only right is negative: the offset is the negated half. With right -30,
                // floor(-15) negated gives 15.
                scroll.x = -(int) Math.floor( containerOverImagePadding.right / 2.f );
            }
        }

        if( containerOverImagePadding.top < 0 || containerOverImagePadding.bottom < 0 )
        {
            if( containerOverImagePadding.top < 0 && containerOverImagePadding.bottom < 0 )
            {
                // Both y sides negative: with bottom -10 and top -50 the offset is floor((10 - 50)
                // / 2) = -20.
                scroll.y = (int) Math.floor( ( Math.abs( containerOverImagePadding.bottom ) - Math.abs( containerOverImagePadding.top ) ) / 2.f );
            }
            else if( containerOverImagePadding.top < 0 )
            {
                // Only top is negative: half of it. A top of -30 gives -15.
                scroll.y = (int) Math.floor( containerOverImagePadding.top / 2.f );
            }
            else if( containerOverImagePadding.bottom < 0 )
            {
                // Only bottom is negative: the negated half. A bottom of -30 gives 15.
                scroll.y = -(int) Math.floor( containerOverImagePadding.bottom / 2.f );
            }
        }

        return scroll;
    }

    @Override
    public boolean canMoveItem( DraggableItem draggableItem )
    {
        boolean canMove = true;
        switch( draggableItem.getKind() )
        {
            case BOOK_CONTENT_PAGE:
                // not used in this case
                canMove = false;
                break;
            case PAGE_ELEMENT:
                // Looks the element up again by position and content kind, so a stale item whose
                // element is gone cannot be dragged.
                PageContent pageContent = getPage().getPageContent( draggableItem.getPosition(), draggableItem.getContentKind() );
                if( pageContent == null )
                {
                    canMove = false;
                }
                else
                {
                    // empty or fixed elements cannot be moved
                    canMove = pageContent.getPhotoContentBase() != null && !pageContent.getContentPlaceholderBase().isFixed();
                }
                break;
            default:
                Logger.INSTANCE.logErrorMessage( LOG_TAG, "Fatal error. Dragging source element kind should be either BookContentPage or PageContent" );
                canMove = false;
                break;
        }

        return canMove;
    }

    /**
     * Refuses null items, items of different kinds, and a drop onto the same item id and position,
     * since that would move an element onto itself.
     */
    @Override
    public boolean canMoveItem( DraggableItem from, DraggableItem to )
    {
        boolean canMove = false;
        if( from == null || to == null )
        {
            canMove = false;
        }
        else if( from.getKind() != to.getKind() )
        {
            canMove = false;
        }
        else if( from.getKind() == to.getKind() && from.getItemId().equals( to.getItemId() ) && from.getPosition() == to.getPosition() )
        {
            canMove = false;
        }
        else
        {
            switch( from.getKind() )
            {
                case BOOK_CONTENT_PAGE:
                    // not used in this case
                    canMove = false;
                    break;
                case PAGE_ELEMENT:
                    PageContent pageContentFrom = getPage().getPageContent( from.getPosition(), from.getContentKind() );
                    PageContent pageContentTo = getPage().getPageContent( to.getPosition(), to.getContentKind() );
                    if( pageContentFrom == null || pageContentTo == null )
                    {
                        canMove = false;
                    }
                    else
                    {
                        // Two elements may swap only when their placeholders are of the same kind.
                        canMove = pageContentFrom.getContentPlaceholderBase().getKind() == pageContentTo.getContentPlaceholderBase().getKind();
                    }
                    break;
                default:
                    Logger.INSTANCE.logErrorMessage( LOG_TAG, "Fatal error Dragging source element kind should be either BookContentPage or PageContent" );
                    canMove = false;
                    break;
            }
        }

        return canMove;
    }

    @Override
    public RectT getContainerViewPortRect()
    {
        return mContainerViewPortRect;
    }

    /**
     * PAGE_ELEMENT drags skip the thumbnail and ANY loads it. BOOK_CONTENT_PAGE always yields
     * null.
     */
    @Override
    public DraggableItem getDraggableItem( PointT scrolledPoint, RectT viewPortRect, DraggableItem.DraggableItemKind draggableItemKind, DraggableItem currentDraggedItem )
    {
        DraggableItem dragItem = null;
        switch( draggableItemKind )
        {
            case BOOK_CONTENT_PAGE:
                // Not used in this layout
                break;
            case PAGE_ELEMENT:
                dragItem = createDraggableItem( scrolledPoint, viewPortRect, false );
                break;
            case ANY:
                dragItem = createDraggableItem( scrolledPoint, viewPortRect, true );
                break;
        }
        return dragItem;
    }

    @Override
    public PointT getImageViewOrigin()
    {
        return mImageViewOrigin;
    }

    @Override
    public SizeT getImageViewSize()
    {
        return mImageViewSize;
    }

    @Override
    public Page getPage()
    {
        return mPage;
    }

    @Override
    public PageContentAtScreen getPageContentAtScreen( PointT scrolledPoint, RectT viewPortRect, boolean imagesOnly )
    {
        // Page coordinates are scaled to the view port width. With a 2000-wide page and a 500-wide
        // view port the scale is 0.25, so a frame at (400, 800) sized 200x200 maps to (100, 200)
        // sized 50x50, then shifts by the view port origin.
        float scale = (float) viewPortRect.size.width / (float) getPage().getPageSize().width;
        PageContentAtScreen pageContentAtScreen = null;

        // Contents are tested in list order and the first hit wins, so overlapping frames resolve
        // to the earlier content.
        for( PageContent pageContent : getPage().getPageContents() )
        {
            if( pageContent == null || pageContent.getOriginalFrame() == null )
                continue;

            // With imagesOnly set, any kind other than ContentKind.Image is skipped even when the
            // point falls inside it.
            if( imagesOnly && pageContent.getKind() != ContentKind.Image )
                continue;

            RectT pageAtScreen = pageContent.getOriginalFrame().scale( scale );
            pageAtScreen.origin.offset( viewPortRect.origin );

            if( pageAtScreen.pointIsInRect( scrolledPoint ) )
            {
                pageContentAtScreen = new PageContentAtScreen( pageContent, pageAtScreen );
                break;
            }
        }

        return pageContentAtScreen;
    }

    public String getProductId()
    {
        return mProductId;
    }

    @Override
    public String getTransitionPreviewImageUrl()
    {
        // Without an interactor an empty string is returned rather than null.
        if( getInteractor() == null )
            return "";

        return getInteractor().getTransitionPreviewImageUrl( mPage );
    }

    @Override
    public int getHorizontalDecorationDrawable() {
        return 0;
    }

    @Override
    public int getVerticalDecorationDrawable() {
        return 0;
    }

    @Override
    public PointT getViewPortOffset()
    {
        return mViewPortOffset;
    }

    /**
     * Allows a tolerance of 0.005 above the minimum. With a minimum of 0.4, any scale up to 0.405
     * counts as minimum size.
     */
    @Override
    public boolean isMinimumSize()
    {
        return mCurrentScale <= mMinScale + mMinScalePinchThreshold;
    }

    /**
     * Only PAGE_ELEMENT moves are delegated, and the interactor performs the move on the current
     * page. Missing print parameters make this return without action, although they are not passed
     * on.
     */
    @Override
    public void moveItem( DraggableItem from, DraggableItem to )
    {
        if( from == null || to == null || getInteractor() == null || getPrintParameters() == null )
            return;

        switch( from.getKind() )
        {
            case BOOK_CONTENT_PAGE:
                // not used in this case
                break;
            case PAGE_ELEMENT:
                getInteractor().movePhotoElement( from, to, getPage() );
                break;
            default:
                Logger.INSTANCE.logErrorMessage( LOG_TAG, "Fatal error Dragging source element kind should be either BookContentPage or PageContent" );
                break;
        }
    }

    @Override
    public void onAddPhotosButtonClicked()
    {
        // Passing null lets openPhotoPicker decide the target content itself.
        openPhotoPicker( null );
    }

    @Override
    public void onAutoLayoutComplete( AutoLayoutComplete autoLayoutComplete )
    {
        refreshPage();
    }

    @Override
    public void onBackgroundProcessingFinished()
    {
        getView().onBackgroundProcessingFinished();
    }

    @Override
    public void onBackgroundProcessingStarting()
    {
        getView().onBackgroundProcessingStarting();
    }

    /**
     * The superclass runs first so mDisplayModel holds the new data. An empty page list keeps
     * whatever page was held before.
     */
    @Override
    public void onBuilderDataLoaded( ProductBuilderDisplayModel displayModelX )
    {
        super.onBuilderDataLoaded( displayModelX );

        if( mDisplayModel.getPages() != null && mDisplayModel.getPages().size() > 0 )
        {
            mPage = mDisplayModel.getPages().get( 0 );
        }

        if( getView() != null )
        {
            getView().setupBuilderView();
        }

        if( getPrint() != null )
        {
            // The order estimate is requested with the sequence number from
            // getBookEstimateSequenceNumber.
            getInteractor().loadOrderEstimate( getPrint(), getPrint().getPackageID(), getBookEstimateSequenceNumber() );
        }
    }

    /**
     * Returns true only when the router was asked to show the page. Any null argument, or a
     * missing page or router, returns false.
     */
    @Override
    public boolean onImageViewTap( View imageView, Fragment fragment )
    {
        if( mPage != null && imageView != null && fragment != null && getRouter() != null )
        {
            getRouter().showPage( mPage, imageView, fragment );
            return true;
        }
        return false;
    }

    @Override
    public void onImagesLoadComplete( RefreshBookEvent event )
    {
        if( event == null )
            return;

        // Both image-load events funnel into the same failure handling and refresh.
        handleImagesLoadFailure( event.getFailedImagesCount() );
    }

    @Override
    public void onImagesLoadComplete( PageImagesLoadedEvent event )
    {
        if( event == null )
            return;

        handleImagesLoadFailure( event.getFailedImagesCount() );
    }

    /**
     * Returns true whenever an image content was hit, even if the preview or picker then returns
     * early on its own checks.
     */
    @Override
    public boolean onImageViewTap( FragmentManager fm, PointT scrolledPoint, RectT viewPortRect )
    {
        if( fm == null || scrolledPoint == null || viewPortRect == null )
            return false;

        PageContentAtScreen pageContentAtScreen = getPageContentAtScreen( scrolledPoint, viewPortRect, true );
        if( pageContentAtScreen == null || pageContentAtScreen.getPageContent() == null )
            return false;

        // Filled slots open the photo editor. Empty slots open the picker aimed at that slot.
        if( pageContentAtScreen.getPageContent().getPhotoContentBase() != null && !TextUtils.isEmpty( pageContentAtScreen.getPageContent().getPhotoContentBase().getThumbnailUrl() ) )
        {
            showPhotoPreview( pageContentAtScreen.getPageContent(), fm );
        }
        else
        {
            openContentPicker( pageContentAtScreen.getPageContent() );
        }

        return true;
    }

    @Override
    public void onPageContentUpdated( PageContent pageContent )
    {
        if( pageContent == null || getPage() == null || getInteractor() == null || getPrintParameters() == null )
            return;

        // Edits from the photo editor reach the page only through the interactor.
        getInteractor().setImageContent( getPage(), pageContent );
    }

    @Override
    public void onPageUpdateReady()
    {
        getView().onCollageDataChanged();
    }

    /**
     * When the page has fewer filled photo elements than the interactor's count, a dialog is shown
     * instead of rearranging. For example, with 10 elements and 7 filled it formats 10 and 3.
     * Shuffle uses its own message text.
     */
    @Override
    public void onRearrangePhotos( RearrangePhotosKind rearrangePhotosKind, FragmentManager fm )
    {
        if( getPage() == null || getOrder() == null || getInteractor() == null || getView() == null || getRouter() == null )
            return;

        int imageViewCount = getPage().countNotEmptyPhotoElements();
        int photoElementCount = getInteractor().getPhotoElementCount( getPage() );

        if( imageViewCount < photoElementCount )
        {
            String title = getString( R.string.reorder_works_best_when_when_you_have_more );
            String msg = String.format( title, photoElementCount, photoElementCount - imageViewCount );
            if( rearrangePhotosKind == RearrangePhotosKind.Shuffle )
            {
                msg = String.format( getString( R.string.shuffle_works_best_when_when_you_have_more ), photoElementCount, photoElementCount - imageViewCount );
            }

            RearrangePhotosEvent event = new RearrangePhotosEvent( rearrangePhotosKind );
            getView().showOrderDialog( event, FontUtils.buildSpannableFromResource( ApplicationContext.getInstance(), R.string.add_photos, "fonts/Roboto-Bold.ttf" ).toString(), msg, getString( R.string.add_photos ), getString( R.string.not_now ) );
        }
        else
        {
            // Enough photos are present, so the router rearranges the whole order directly.
            getRouter().rearrangePhotos( getOrder(), rearrangePhotosKind, getString( R.string.preparing ), fm );
        }
    }

    @Override
    public void onRearrangePhotosCompleteEvent( RearrangePhotosCompleteEvent rearrangePhotosCompleteEvent )
    {
        if( getPage() == null )
            return;

        // A zero failure count refreshes the page without showing a failure message.
        handleImagesLoadFailure( 0 );
    }

    @Override
    public void onRearrangePhotosConfirmed( RearrangePhotosKind rearrangePhotosKind, FragmentManager fm )
    {
        if( getPrint() == null || getPage() == null || getRouter() == null )
            return;

        List<PageBase> pages = new ArrayList<>( 1 );
        pages.add( getPage() );
        // After the user confirms, the multi-photo picker opens with the chosen rearrange kind, so
        // the user can add photos first.
        getRouter().showBookBuilderPhotos( pages, getPrint().getId(), getPrintParameters(), false, false, rearrangePhotosKind, false );
    }

    @Override
    public void onRefresh()
    {
        refreshPage();
    }

    @Override
    public void onRemovePhoto( PageContent pageContent )
    {
        // The content's index must fall inside the page's content list. The page's own content at
        // that index, not the caller's object, is what goes to the interactor.
        if( pageContent == null || getPage() == null || getInteractor() == null || getPage().getPageContents() == null || pageContent.getIndex() < 0 || pageContent.getIndex() >= getPage().getPageContents().size() || getPrintParameters() == null )
            return;

        PageContent currentPageContent = getPage().getPageContents().get( pageContent.getIndex() );
        getInteractor().insertPageContent( getPage(), currentPageContent );
    }

    @Override
    public boolean doesSupportMoreInfo()
    {
        return false;
    }

    @Override
    public boolean doesSupportPageQuantity()
    {
        return false;
    }

    @Override
    public boolean doesSupportNumberOfItems()
    {
        return false;
    }


    /**
     * The page's own template decides first. Only without one is the print's content template
     * consulted. With neither available the answer is false.
     */
    @Override
    public boolean doesSupportRearrange()
    {
        boolean doesSupport = false;

        if( getPage() != null && getPage().getPageTemplate() != null )
        {
            doesSupport = getPage().getPageTemplate().isDynamicTemplate();
        }
        else if( getPrint() != null )
        {
            PageTemplate pageTemplate = getInteractor().getPageTemplate( getPrint(), PageType.Content );
            if( pageTemplate != null )
            {
                doesSupport = pageTemplate.isDynamicTemplate();
            }
        }

        return doesSupport;
    }

    @Override
    public void onStickerContentsUpdate()
    {
        if( getPage() == null || getInteractor() == null || getPrintParameters() == null )
            return;

        // The background indicator starts before the asynchronous update. Its matching finish
        // arrives through onBackgroundProcessingFinished.
        onBackgroundProcessingStarting();
        // Sticker contents come from the DataHolder's page with the same id, not from mPage.
        Page page = DataHolder.getInstance().getPageById( getPage().getId() );

        getInteractor().updateStickerContentsAsync( getPage(), page.getStickerContentBases() );
    }

    /**
     * Records whether a wait dialog was active before the superclass handles the show. If it was,
     * and the WaitDialog singleton is not showing afterwards, the page is reloaded. The data is
     * reloaded only when the builder does not load it on start.
     */
    @Override
    public void onViewShow( Activity context )
    {
        boolean waitDialogWasShowing = false;
        if( isWaitDialogActive() && getView() != null )
            waitDialogWasShowing = true;

        super.onViewShow( context );

        if( waitDialogWasShowing )
        {
            boolean waitDialogShowing = false;
            if( WaitDialog.getInstance() != null )
            {
                waitDialogShowing = WaitDialog.getInstance().isShowing();
            }

            if( !waitDialogShowing )
            {
                reloadPage( !shouldLoadBuilderDataOnStart() );
            }
        }
    }

    @Override
    public void setContainerViewPortRect( RectT containerViewPortRect )
    {
        // getContainerOverImagePadding reads this rect on every scroll, so a non-null rect must be
        // set before scrolling.
        mContainerViewPortRect = containerViewPortRect;
    }

    @Override
    public void setImageViewPadding( int padding )
    {
        mImageViewPadding = padding;
    }

    @Override
    public void setViewPortOffset( PointT viewPortOffset )
    {
        mViewPortOffset = viewPortOffset;
    }

    @Override
    protected CollageBuilderInteractorInput getInteractor()
    {
        // Narrows the inherited interactor to the collage interface. An interactor of another type
        // fails with a ClassCastException here.
        return (CollageBuilderInteractorInput) mInteractor;
    }

    @Override
    protected CollageBuilderRouterInput getRouter()
    {
        return (CollageBuilderRouterInput) mRouter;
    }

    @Override
    protected CollageBuilderPresenterOutput getView()
    {
        return (CollageBuilderPresenterOutput) mView;
    }
}
