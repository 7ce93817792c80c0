package com.alroro.android.photoworld.presentation.ui.project.builder.collage;

import android.aleks.com.eventtracker.EventParams;
import android.aleks.com.eventtracker.EventProperty;
import android.aleks.com.eventtracker.EventScreens;
import android.aleks.com.eventtracker.EventTracker;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.Rect;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.printastic.com.imagepicker.handlers.BackHandlerInterface;
import android.printastic.com.imagepicker.handlers.BackHandlerObject;
import android.printastic.com.imagepicker.ui.WaitDialog;
import android.text.SpannableString;
import android.text.TextUtils;
import android.util.DisplayMetrics;
import android.view.GestureDetector;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.MotionEvent;
import android.view.ScaleGestureDetector;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.AnimationSet;
import android.view.animation.ScaleAnimation;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.alroro.android.photoworld.ApplicationContext;
import com.alroro.android.photoworld.DataHolder;
import com.alroro.android.photoworld.R;
import com.alroro.android.photoworld.domain.enums.ProductCategory;
import com.alroro.android.photoworld.enums.IValidityKind;
import com.alroro.android.photoworld.enums.RearrangePhotosKind;
import com.alroro.android.photoworld.infrastructure.app.com.RearrangePhotosCompleteEvent;
import com.alroro.android.photoworld.infrastructure.app.com.VideoTutorialEvent;
import com.alroro.android.photoworld.infrastructure.app.com.builder.DeleteProjectEvent;
import com.alroro.android.photoworld.logger.Logger;
import com.alroro.android.photoworld.main.BaseFragment;
import com.alroro.android.photoworld.messaging.push.IPushProviderManager;
import com.alroro.android.photoworld.models.PointT;
import com.alroro.android.photoworld.models.RectT;
import com.alroro.android.photoworld.popupdialogs.CreateDialog;
import com.alroro.android.photoworld.popupdialogs.DialogButtonParams;
import com.alroro.android.photoworld.popupdialogs.listeners.MultiButtonsDialogActionListener;
import com.alroro.android.photoworld.presentation.custom.ui.components.ProductBuilderBottomBar;
import com.alroro.android.photoworld.presentation.custom.ui.components.ProductBuilderTopBar;
import com.alroro.android.photoworld.presentation.decoration.DecorationPlacement;
import com.alroro.android.photoworld.presentation.dragdrop.DragDropDelegate;
import com.alroro.android.photoworld.presentation.dragdrop.DragDropManager;
import com.alroro.android.photoworld.presentation.dragdrop.DragDropSourceItemShadowViewer;
import com.alroro.android.photoworld.presentation.dragdrop.DraggableItem;
import com.alroro.android.photoworld.presentation.enums.AppScreen;
import com.alroro.android.photoworld.presentation.ui.project.builder.ProductBuilderData;
import com.alroro.android.photoworld.presentation.ui.project.builder.collage.advent.calendar.AdventCalendarBuilderFragment;
import com.alroro.android.photoworld.presentation.ui.project.builder.collage.canvas.CanvasBuilderFragment;
import com.alroro.android.photoworld.presentation.ui.project.builder.collage.framed.print.FramedPrintBuilderFragment;
import com.alroro.android.photoworld.presentation.ui.project.builder.collage.poster.PosterBuilderFragment;
import com.alroro.android.photoworld.presentation.ui.project.builder.collage.puzzle.PuzzleBuilderFragment;
import com.alroro.android.photoworld.utils.MathUtils;
import com.alroro.android.photoworld.utils.PhotoUtils;
import com.alroro.android.photoworld.utils.StringUtils;
import com.alroro.android.photoworld.utils.Utils;
import com.alroro.android.photoworld.utils.ViewUtils;
import com.alroro.android.photoworld.utils.models.SizeT;

import java.io.File;
import java.io.Serializable;
import java.lang.ref.WeakReference;

import javax.inject.Inject;

import java.util.ArrayList;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

import mibedex.snaps23.com.imagelibrary.ImageLoadCallback;
import mibedex.snaps23.com.imagelibrary.ImageRequest;

/**
 * The fragment used to build collage products.
 * 
 */

public abstract class CollageBuilderFragment extends BaseFragment implements BackHandlerObject, DragDropDelegate, DragDropSourceItemShadowViewer,
		ScaleGestureDetector.OnScaleGestureListener, CollageBuilderPresenterOutput, MultiButtonsDialogActionListener
{
	/**
	 * This tag is shared by all builder fragments. createForCategory overwrites it with the tag of
	 * the subclass it creates, and getTag returns it.
	 */
	protected static String tag = CollageBuilderFragment.class.getSimpleName();

	private static final String logTag = CollageBuilderFragment.class.getSimpleName();

	@Inject
    protected EventBus                   eventBus;
	@Inject
	EventTracker eventTracker;
	@Inject
	IPushProviderManager pushProviderManager;
	protected CollageBuilderPresenterInput   presenterInput;
	protected BackHandlerInterface		backHandler;	

	/** The main top bar view which contains navigation item buttons. */
	protected ProductBuilderTopBar		topBar;

	/** The main bottom bar view which contains various buttons and controls. */
	protected ProductBuilderBottomBar	bottomBar;

	/** The image view containing the image that is part of the product layout. */
	protected ImageView					imageView;

	/** The image view for the horizontal line decoration. */
	protected ImageView					horizontalDecorationView;

	/** The image view for the vertical line decoration. */
	protected ImageView					verticalDecorationView;
	protected ImageView					validityImageView;
	/** The container view for the image view. */
	protected FrameLayout				imageContainer;

	/** The drag and drop manager handling drag and drop interactions. */
	protected DragDropManager			dragDropManager;

	/** The drop shadow shown for items that are dragged from the selected page. */
	protected ImageView					dragSourceShadow;

	/** Handles any scaling gestures that happen in the image view. */
	protected ScaleGestureDetector		scaleDetector;

	/** A transparent view used to block user interaction when an alert is shown. */
	protected View						transparentOverlay;
	
	protected RelativeLayout frameColoursContainer;
	
	protected RecyclerView frameColoursRecycler;
	
	protected TextView deleteLabel;
	
	protected ImageView mailImageView;
	protected ImageView phoneImageView;
	protected ImageView whatsappImageView;

	/** The height for the top bar. */
	protected int						topBarHeight;

	/** The size for the top line decoration. */	
	protected int						topDecorationSize;

	/** The size for the right line decoration. */
	protected int						rightDecorationSize;	

	/** The height for the bottom bar. */
	protected int						bottomBarHeight;

	/** An extra height value that can be used to reduce the image view. */
	protected int						extraHeight;

	/** The last raw touch point registered on the image view. */
	protected PointT					lastTouchPoint		= new PointT(0, 0);

	/** Used to detect a scale operation. A scale operation should override a drag operation. */
	protected boolean					isScaling			= false;
	
	/** When set, the page preview image is not loaded into the image view. */
	protected boolean					skipPreview = false;
	
	/** A flag that indicated if the project can be scaled. Subclasses can initialise this flag to enable scaling. */
	protected boolean					scaleEnabled = false;

	/** Used to post work to the main UI thread. */
	protected Handler					handler				= new Handler(Looper.getMainLooper());

	/** The options for collage builder actions. */
	public enum CollageBuilderOptionsAction
	{
		SHUFFLE, ORDER_OLDEST_NEWEST, ORDER_NEWEST_OLDEST
	}

	/** The category of product that this fragment is building. */
	protected ProductCategory			productCategory		= ProductCategory.None;

	/** Tells the fragment has been created and started for the first time. */ 
	protected boolean isFirstStart = true;
	
	/**
	 * The default constructor.
	 */
	protected CollageBuilderFragment()
	{
	}

	/** Called when the fragment is created. */
	@Override
	public void onCreate(Bundle savedInstanceState)
	{
		super.onCreate(savedInstanceState);
		// The enter transition is resumed in loadPreviewImage, from the preview image load
		// callbacks or when no load is started.
		postponeEnterTransition();

		isFirstStart = true;
		
		// The type is checked before the cast so that a wrong host fails with a clear message.
		if (!(getActivity() instanceof BackHandlerInterface))
			throw new ClassCastException("Hosting activity must implement BackHandlerInterface");

		backHandler = (BackHandlerInterface) getActivity();
				
		// Saved state takes precedence over arguments. The keys must match those written in
		// onSaveInstanceState.
		if (savedInstanceState != null)
		{
			Bundle data = app.bridge.BridgeManager.saveState(this, savedInstanceState);
			// A missing key falls back to category value 0.
			productCategory = ProductCategory.Companion.fromId(data.getInt("CollageBuilderFragment.productCategory", 0));
			restorePresenter(data.getSerializable("CollageBuilderFragment.mPresenter"));
		}
		else if (getArguments() != null)
		{
			Bundle argsData = app.bridge.BridgeManager.saveState(this, getArguments());
			// The arguments must hold a ProductBuilderData under this key; productData is
			// dereferenced without a check.
			ProductBuilderData productData = (ProductBuilderData) argsData.getSerializable("CollageBuilderFragment.productBuilderData");
			productCategory = productData.getProductCategory();
			initFromData(productData);
		}
	}
	
	/** Initializes the subclass builder from given data. */
	protected abstract void initFromData(ProductBuilderData builderData);

	protected abstract void restorePresenter(Serializable presenterInput);
	
	/**
	 * Creates the appropriate {@link CollageBuilderFragment} subclass for the given product category.
	 * 
	 * @param builderData
	 *            The builder data holding the product category to create a fragment for.
	 * @return An instance of a {@link CollageBuilderFragment} subclass. Null, if the product category is not supported by any builder fragment.
	 */
	public final static CollageBuilderFragment createForCategory(ProductBuilderData builderData)
	{
		// Unsupported categories return null and leave tag as it was.
		CollageBuilderFragment fragment;
		switch (builderData.getProductCategory())
		{
			case Canvases:
				tag = CanvasBuilderFragment.Companion.getClassTag();
				fragment = CanvasBuilderFragment.Companion.newInstance(builderData);
				break;
			case FramedPrints:
				tag = FramedPrintBuilderFragment.TAG;
				fragment = FramedPrintBuilderFragment.newInstance(builderData);
				break;
			case AdventCalendar:
				tag = AdventCalendarBuilderFragment.Companion.getClassName();
				fragment = AdventCalendarBuilderFragment.Companion.newInstance(builderData);
				break;
			case Puzzle:
				tag = PuzzleBuilderFragment.Companion.getClassTag();
				fragment = PuzzleBuilderFragment.Companion.newInstance(builderData);
				break;
			case Poster:
				tag = PosterBuilderFragment.Companion.getClassTag();
				fragment = PosterBuilderFragment.Companion.newInstance(builderData);
				break;	
			default:
				Logger.INSTANCE.logErrorMessage(logTag, "Unknown product.");
				fragment = null;
		}

		return fragment;
	}

	/** Hook called with false when a scale gesture begins and with true shortly after it ends. */
	protected void setInteractionEnabled(boolean enabled)
	{
	
	}

	/**
	 * Computes the available size for the content of the image view based on the product builder current dimensions.
	 * 
	 * @return The available size.
	 */
	private SizeT computeAvailableSize()
	{
		int desiredPadding = getImagePadding();

		Resources res = ApplicationContext.getInstance().getResources();
		DisplayMetrics metrics = res.getDisplayMetrics();
		int actionBarHeight = (int) Utils.getActionBarHeight(res.getDisplayMetrics());
		int statusBarHeight = (int) Utils.getStatusBarHeight(res);

		int dw = metrics.widthPixels;
		// Both bars, the extra height, the action bar, the status bar and twice the padding are
		// subtracted. For example, 1920 - 150 - 150 - 0 - 168 - 72 - 2*60 gives 1260, and width
		// 1080 - 2*60 gives 960.
		int dh = metrics.heightPixels - topBarHeight - bottomBarHeight - extraHeight - actionBarHeight - statusBarHeight - 2 * desiredPadding;

		return new SizeT(dw - 2 * desiredPadding, dh);
	}

	/**
	 * Returns the tag of the most recently created builder fragment.
	 * 
	 * @return The builder fragment tag.
	 */
	public final static String getBuilderTag()
	{
		return tag;
	}

	/**
    	 * Creates the default delete click listener.
    	 * 
    	 * @return The default delete click listener.
    	 */
    	private View.OnClickListener createDeleteClickListener()
    	{
	    	return v -> showDeleteDialog(v);
    	}

    	/** Shows the delete dialog. */
    	private void showDeleteDialog(View view)
    	{
    		CreateDialog.showActionPopup(new DeleteProjectEvent(DeleteProjectEvent.DeleteIn.BuilderOptions), (AppCompatActivity) getActivity(), ApplicationContext.getInstance().getString(R.string.delete_current_project), ApplicationContext.getInstance().getString(R.string.delete_current_project_message),
    				ApplicationContext.getInstance().getString(R.string.delete), ApplicationContext.getInstance().getString(R.string.no));
    	}	

	/** Inflates the builder layout into the given container and binds its views. */
	private void setupViews(LayoutInflater inflater, ViewGroup container)
	{
		// setupViews also runs from onConfigurationChanged on the existing root, so old children
		// are removed before inflating again.
		container.removeAllViewsInLayout();
		View rootView = inflater.inflate(R.layout.fragment_collage_builder, container);
		imageContainer = (FrameLayout) rootView.findViewById(R.id.collageBuilderImageContainer);
		imageView = (ImageView) rootView.findViewById(R.id.collageBuilderImageView);
		horizontalDecorationView = (ImageView) rootView.findViewById(R.id.collageBuilderHorizontalDecorationImageView);
		verticalDecorationView = (ImageView) rootView.findViewById(R.id.collageBuilderVerticalDecorationImageView);

		dragSourceShadow = (ImageView) rootView.findViewById(R.id.collageBuilderDragSourceShadow);
		topBar = (ProductBuilderTopBar) rootView.findViewById(R.id.collageBuilderFragmentTopButtons);
		bottomBar = (ProductBuilderBottomBar) rootView.findViewById(R.id.collageBuilderBottomBar);
		transparentOverlay = rootView.findViewById(R.id.idTransparentOverlay);
		
		frameColoursRecycler = (RecyclerView) rootView.findViewById(R.id.collageBuilderFrameColoursRecyclerView);
		frameColoursContainer = (RelativeLayout) rootView.findViewById(R.id.collageBuilderFrameColoursContainer);
		deleteLabel = rootView.findViewById(R.id.collageDeleteLabel);
		mailImageView = rootView.findViewById(R.id.collageContactMailImageView);
		phoneImageView = rootView.findViewById(R.id.collageContactPhoneImageView);
		this.whatsappImageView = rootView.findViewById(R.id.collageContactWhatsappImageView);
		this.validityImageView = (ImageView) rootView.findViewById(R.id.imageValidityNotification);
		Resources resources = ApplicationContext.getInstance().getResources();

		// The bar heights and extraHeight must be set before computeAvailableSize, which reads
		// them.
		topBarHeight = (int) resources.getDimension(R.dimen.dimen_50dp);
		bottomBarHeight = (int) resources.getDimension(R.dimen.dimen_50dp);
		extraHeight = getExtraHeight();
		// Decoration sizes are set here and recomputed in refreshLayout.
		topDecorationSize = computeDecorationSize(computeAvailableSize(), DecorationPlacement.Top);
		rightDecorationSize = computeDecorationSize(computeAvailableSize(), DecorationPlacement.Right);

		deleteLabel.setOnClickListener(createDeleteClickListener());
		topBar.setDeleteButtonClickListener(createDeleteClickListener());
		mailImageView.setOnClickListener(v -> onMailIconClicked(v));
		this.whatsappImageView.setOnClickListener(v -> onWhatsappIconClicked(v));
		phoneImageView.setOnClickListener(v -> onPhoneIconClicked(v));
		// A presenter must already be set, through setPresenterInput or restorePresenter, before
		// the view is created.
		getPresenter().onViewCreated();
	}

	private void updateContactVisibility()
	{
		mailImageView.setVisibility(TextUtils.isEmpty(presenterInput.getSupportEmail()) ? View.GONE : View.VISIBLE);
		this.whatsappImageView.setVisibility(TextUtils.isEmpty(presenterInput.getWhatsappNumber()) ? View.GONE : View.VISIBLE);
		phoneImageView.setVisibility(TextUtils.isEmpty(presenterInput.getPhoneNumber()) ? View.GONE : View.VISIBLE);
	}
	private void onMailIconClicked(View v)
	{
		handler.postDelayed(() -> notifyMailSupport(), 100);
	}
	private void onWhatsappIconClicked(View v)
	{
		handler.postDelayed(() -> notifyWhatsappSupport(), 100);
	}

	private void onPhoneIconClicked(View v)
	{
		handler.postDelayed(() -> notifyPhoneSupport(), 100);
	}
	private void onCheckoutClicked(View v)
	{
		eventTracker.trackEvent(EventScreens.INSTANCE.getEditor(), new EventProperty(EventParams.INSTANCE.getActionKey(), "click_checkout"));
		if (getPresenter() != null)
		{
			getPresenter().onCheckoutButtonClicked(imageView, this);
		}
	}
	
	protected void setupFrameColours()
	{
		frameColoursContainer.setVisibility(View.GONE);
		frameColoursRecycler.setVisibility(View.GONE);
	}

	protected CollageBuilderPresenterInput getPresenter()
	{
		return presenterInput;
	}
	
	@Override
	public PointT getDragPoint()
	{
		return lastTouchPoint;
	}

	@Override
	public boolean canMoveItem(DraggableItem src)
	{
		// With no presenter, nothing can be moved.
		if(src == null || getPresenter() == null)
			return false;
		
		return getPresenter().canMoveItem(src);
	}

	@Override
	public boolean canMoveItem(DraggableItem src, DraggableItem dst)
	{
		if (src == null || dst == null || getPresenter() == null)
			return false;

		return getPresenter().canMoveItem(src, dst);
	}
	
	@Override
	public RectT getContainerRect()
	{
		// Compute rectangle frame of image container view.
		int[] containerLocation = new int[2];
		imageContainer.getLocationOnScreen(containerLocation);

		return new RectT(containerLocation[0], containerLocation[1], imageContainer.getWidth(), imageContainer.getHeight());
	}

	@Override
	public void liftSourceItem(DraggableItem src, float scaleFactor, int animationDuration)
	{
		if (dragSourceShadow == null || imageContainer == null)
			return;

		// Compute location of image container view on screen.
		int[] containerLocation = new int[2];
		imageContainer.getLocationOnScreen(containerLocation);

		// Compute rectangle frame of drag source view instance.
		RectT srcFrame = new RectT(src.getFrame());

		// Translate the frame rectangle in terms of the image container's
		// coordinates system.
		srcFrame.origin.offset(-containerLocation[0], -containerLocation[1]);

		if (dragSourceShadow != null)
		{
			// Hides the shadow when it has no area or lies wholly left of or above the container.
			if (srcFrame.size.width <= 0 || srcFrame.size.height <= 0 || (srcFrame.origin.x < 0 && srcFrame.origin.x + srcFrame.size.width < 0)
					|| (srcFrame.origin.y < 0 && srcFrame.origin.y + srcFrame.size.height < 0))
			{
				restoreSourceItem(src);
				return;
			}

			FrameLayout.LayoutParams srcFrameLayoutParams = (FrameLayout.LayoutParams) dragSourceShadow.getLayoutParams();
			// Falls back to new params when the view has none; they are resized below.
			if (srcFrameLayoutParams == null)
				srcFrameLayoutParams = new FrameLayout.LayoutParams(1, 1);

			srcFrameLayoutParams.width = srcFrame.size.width;
			srcFrameLayoutParams.height = srcFrame.size.height;
			srcFrameLayoutParams.leftMargin = srcFrame.origin.x;
			srcFrameLayoutParams.topMargin = srcFrame.origin.y;

			dragSourceShadow.setLayoutParams(srcFrameLayoutParams);
			dragSourceShadow.invalidate();

			// Only the transition to visible is animated. Later calls during the same drag just
			// reposition the shadow.
			boolean animate = dragSourceShadow.getVisibility() != View.VISIBLE;
			dragSourceShadow.setVisibility(View.VISIBLE);
			if (!animate)
				return;

			dragSourceShadow.clearAnimation();

			// Scales from 1 to scaleFactor around the shadow's centre. Fill-after keeps the final
			// scale until clearAnimation.
			Animation animation = new ScaleAnimation(1, scaleFactor, 1, scaleFactor, Animation.RELATIVE_TO_SELF, 0.5f, Animation.RELATIVE_TO_SELF, 0.5f);

			animation.setDuration(animationDuration);

			AnimationSet as = new AnimationSet(true);
			as.setFillEnabled(true);
			as.setFillAfter(true);
			as.addAnimation(animation);
			dragSourceShadow.startAnimation(as);
		}
	}

	@Override
	public void restoreSourceItem(DraggableItem src)
	{
		if (dragSourceShadow == null)
			return;

		dragSourceShadow.setVisibility(View.GONE);
		// Clearing the animation also drops the kept scale.
		dragSourceShadow.clearAnimation();
	}

	@Override
	public void onDragStarted()
	{
		animateToolbars(false);
	}
	
	@Override
	public void setItemDropped(boolean isItemDropped)
	{
	
	}
	
	@Override
	public void onDragEnded()
	{
		animateToolbars(true);
	}

	@Override
	public void showProductTitle(String title)
	{
		if (getActivity() != null && ((AppCompatActivity) getActivity()).getSupportActionBar() != null)
		{
			StringUtils.setTitleWithFont(((AppCompatActivity) getActivity()).getSupportActionBar(), ApplicationContext.getInstance(), title, "fonts/Roboto-Regular.ttf");
		}
	}

	@Override
	public void showOrderDialog(Object productIssue, String title, String text, String firstButton, String secondButton)
	{
		if (getActivity() == null)
			return;

		CreateDialog.showActionPopup(productIssue, (AppCompatActivity) getActivity(), title, text, firstButton, secondButton);
	}	

	@Override
	public void notifyDragStarted() 
	{
		
	}
	
	/** Refreshes the layout when the collage data has changed. */
	@Override
	public void onCollageDataChanged()
	{
		// Check if fragment is still attached to an activity right now.
		if (getActivity() == null || isDetached() || !isAdded())
			return;

		// Refresh layout with new collage data.
		refreshLayout();
	}

	public abstract String getFragmentTagName();
	
	@Override
	public void onStart()
	{
		super.onStart();
		// Registration here is paired with the call in onStop.
		eventBus.register(this);

		if (backHandler != null)
			backHandler.setSelectedHandler(this, getFragmentTagName());

		if (getPresenter() != null)
			getPresenter().onViewShow(getActivity());
		
		// The first start uses the destination transition name. Later starts, such as returning
		// from another screen, use the source name.
		if (isFirstStart)
		{
			imageView.setTransitionName(getString(R.string.destination_shared_element_transition));
			isFirstStart = false;
		}
		else
		{
			imageView.setTransitionName(getString(R.string.source_shared_element_transition));
		}
		DataHolder.getInstance().setProductBuilderModel(null);
		pushProviderManager.scheduleScreenReminder(AppScreen.ProductBuilder);
		pushProviderManager.unsubscribeProduct(productCategory);
	}

	/** Called when the view starts becoming invisible to the user. */
	@Override
	public void onStop()
	{
		eventBus.unregister(this);

		if (getPresenter() != null)
			getPresenter().onViewHide();

		// The back handler is released only after super.onStop.
		super.onStop();

		if (backHandler != null)
			backHandler.setSelectedHandler(null, getFragmentTagName());
	}

	/** Called when the fragment view is created. */
	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState)
	{
		if (getActivity() != null && ((AppCompatActivity) getActivity()).getSupportActionBar() != null)
		{
			((AppCompatActivity) getActivity()).getSupportActionBar().show();
			((AppCompatActivity) getActivity()).getSupportActionBar().setHomeAsUpIndicator(null);
			((AppCompatActivity) getActivity()).getSupportActionBar().setDisplayShowTitleEnabled(true);
			((AppCompatActivity) getActivity()).getSupportActionBar().setDisplayHomeAsUpEnabled(true);
			setHasOptionsMenu(true);
		}

		// This FrameLayout is what getView returns later, and onConfigurationChanged rebuilds its
		// children.
		FrameLayout rootView = new FrameLayout(getActivity());
		setupViews(inflater, rootView);
		getPresenter().onViewInitilized();
		return rootView;
	}

	@Override
	public void onCreateOptionsMenu(Menu menu, MenuInflater inflater)
	{
		super.onCreateOptionsMenu(menu, inflater);
	}

	@Override
	public boolean onOptionsItemSelected(MenuItem menuItem)
	{
		switch (menuItem.getItemId())
		{
			case R.id.how_to_use_mibedex:
				VideoTutorialEvent event = new VideoTutorialEvent(VideoTutorialEvent.VideoViewFragmentAction.ProjectBuilderHelp);
				eventBus.post(event);
				return true;
		}

		return false;
	}

	/** Called to save UI values so if we have to reload after the app has been destroyed in the background and
	 * restored (with its UI state) by the OS, we'll have our last state back.
	 *
	 * @param outState The Bundle to save the state to. */
	@Override
	public void onSaveInstanceState(Bundle outState)
	{
		super.onSaveInstanceState(outState);
		Bundle stateBundle = new Bundle();

		// These keys are read back in onCreate.
		stateBundle.putInt("CollageBuilderFragment.productCategory", productCategory.getProductCategory());
		stateBundle.putSerializable("CollageBuilderFragment.mPresenter", presenterInput);
		app.bridge.BridgeManager.restoreState(this, outState, stateBundle);
	}

	@Override
	public boolean onScale(ScaleGestureDetector detector)
	{
		isScaling = true;

		// Compute current rectangle frame of image container view on screen.
		int[] containerLocation = new int[2];
		imageContainer.getLocationOnScreen(containerLocation);
		getPresenter().getContainerViewPortRect().origin.x = containerLocation[0];
		getPresenter().getContainerViewPortRect().origin.y = containerLocation[1];

		// Compute current origin of image view on screen.
		int[] imageLocation = new int[2];
		imageView.getLocationOnScreen(imageLocation);
		PointT imageOrigin = new PointT(imageLocation[0] - getPresenter().getViewPortOffset().x, imageLocation[1] - getPresenter().getViewPortOffset().y);

		float scaleFactor = detector.getScaleFactor();

		// Difference between the span in pixels between the two pointers now and the details of the previous touch event.
		float deltaLength = detector.getCurrentSpan() - detector.getPreviousSpan();
		// An unchanged span leaves the frame as it is. Returning true still tells the detector
		// that the event was handled.
		if (deltaLength == 0)
			return true;

		// The returned points in the motion event are compressed into a single
		// position representing the instantaneous activity of the touched area.
		PointT focusPoint = new PointT((int) detector.getFocusX(), (int) detector.getFocusY());

		// The span change is truncated to whole pixels. For example, spans of 300 and 312.7 give
		// 12.
		RectT imageFrame = getPresenter().calculateImageViewRect((int) deltaLength, imageOrigin, focusPoint);
		// Returning false lets the detector keep accumulating the span change until a later event
		// is handled.
		if (imageFrame == null)
			return false;

		if (getPresenter().isMinimumSize())
		{
			// At minimum size the image is centred in the container view port. For example, width
			// 1080, image 900 and offset x 0 give x = 90.
			imageFrame.origin = new PointT(getPresenter().getViewPortOffset().x + (getPresenter().getContainerViewPortRect().size.width - imageFrame.size.width)/2,
					getPresenter().getViewPortOffset().y + (getPresenter().getContainerViewPortRect().size.height - imageFrame.size.height)/2);
		}
		else if (imageFrame.origin != null)
		{
			// Otherwise the presenter's origin is a displacement, subtracted from the image's
			// current position relative to the container.
			imageFrame.origin.x = imageLocation[0] - containerLocation[0] - imageFrame.origin.x;
			imageFrame.origin.y = imageLocation[1] - containerLocation[1] - imageFrame.origin.y;
		}
		
		positionImageView(imageFrame);
		
		return true;
	}

	@Override
	public boolean onScaleBegin(ScaleGestureDetector detector)
	{
		isScaling = true;
		setInteractionEnabled(false);
		return true;
	}

	@Override
	public void onScaleEnd(ScaleGestureDetector detector)
	{
		// isScaling is cleared 50 ms after the pinch ends. This keeps onScroll suppressed for
		// touch events that trail the gesture, such as the last finger lifting.
		Runnable action = new Runnable()
		{
			@Override
			public void run()
			{
				if (CollageBuilderFragment.this != null)
				{
					CollageBuilderFragment.this.isScaling = false;
					setInteractionEnabled(true);
				}
			}
		};

		new Handler(Looper.getMainLooper()).postDelayed(action, 50);
	}

	/** Called by the hosting activity when the user presses back. */
	@Override
	public boolean handleBackPressed()
	{
		// While the overlay is visible (background processing), back is consumed and no navigation
		// happens. With no presenter and no overlay, it returns false.
		boolean failsafe = transparentOverlay.getVisibility() == View.VISIBLE;
		
		// The transition name is switched to the destination name before navigating back.
		imageView.setTransitionName(getString(R.string.destination_shared_element_transition));
		
		return getPresenter() != null && !failsafe ? getPresenter().onNavigateBack(getActivity().getSupportFragmentManager()) : failsafe;
	}

	// ==============================================================
	// DRAG AND DROP DELEGATE IMPLEMENTATION
	// ==============================================================	

	@Override
	public DraggableItem findDropTarget(PointT point, DraggableItem.DraggableItemKind itemType, DraggableItem srcItem)
	{
		// If there is no image view instance, the target is invalid.
		RectT targetFrame = getImageRect();
		if(getPresenter() == null || targetFrame == null)
			return null;
		
		// If there is no page or it doesn't contain any page contents, the drop target is invalid.
		if (getPresenter().getPage() == null || getPresenter().getPage().getPageContents() == null || getPresenter().getPage().getPageContents().size() <= 1)
			return null;

		return getPresenter().getDraggableItem(point, targetFrame, itemType, srcItem);
	}
	
	@Override
	public void showWaitDialog(final String message)
	{
		// Show wait dialog unless both thread pools are idle.
		if (!ApplicationContext.APP_LOAD_PRODUCT_IMAGES_THREAD_POOL.isIdle() || !ApplicationContext.APP_DEFAULT_THREAD_POOL.isIdle())
		{
			showOrUpdateWaitDialog(message);
		}
	}

	private void showOrUpdateWaitDialog(final String message)
	{
		WaitDialog waitDialog;
		// An already showing dialog is reused and only its message is replaced.
		if (WaitDialog.getInstance() != null && WaitDialog.getInstance().isShowing())
			waitDialog = WaitDialog.getInstance();
		else
			waitDialog = WaitDialog.showDefault(getActivity());

		if (waitDialog != null)
			waitDialog.setMessage(message);
	}
	
	@Override
	public void onConfigurationChanged(Configuration newConfig)
	{
		super.onConfigurationChanged(newConfig);
		// Views are rebound and the layout is recomputed for the new display metrics.
		setupViews(LayoutInflater.from(getActivity()), (ViewGroup)getView());
		refreshLayout();
	}
	
	protected void rearrangePhotos(RearrangePhotosKind rearrangePhotosKindSelected)
	{
		if (getPresenter() == null)
			return;
		
		getPresenter().onRearrangePhotos(rearrangePhotosKindSelected, getActivity().getSupportFragmentManager());
	}

	/** The rearranged collage is loaded again, for every collage kind. */
	@Subscribe
	public void onRearrangePhotosCompleteEvent(RearrangePhotosCompleteEvent event)
	{
		if (getPresenter() != null)
			getPresenter().onRearrangePhotosCompleteEvent(event);
	}
	// ==============================================================
	// CALLBACKS FROM PRESENTER
	// ==============================================================

	@Override
	public void setupBuilderView()
	{
		bottomBar.setMoreInfoVisibility(View.GONE);
		bottomBar.setNumberOfItemsVisibility(View.GONE);
		// getPresenter is used here without a check, so a presenter must be set when this callback
		// arrives.
		bottomBar.setCheckoutTitle(getPresenter().getCheckoutTitle());
		bottomBar.setPreviewButtonClickListener(new View.OnClickListener()
		{			
			@Override
			public void onClick(View v)
			{
				if (getPresenter() != null)
					getPresenter().onPreviewButtonClick();
			}
		});
		
		bottomBar.setCheckoutButtonClickListener(v -> onCheckoutClicked(v));
		
		if (topBar != null && getPresenter() != null)
		{
			topBar.setRearrangeContainerVisibility(getPresenter().doesSupportRearrange() ? View.VISIBLE : View.GONE);
		}
		
		setupTopBarButtons();
		updateContactVisibility();
		refreshLayout();
		setupFrameColours();
	}
	
	protected void onSetupTopBar()
	{
		topBar.setRearrangeButtonClickListener(new View.OnClickListener()
		{
			@Override
			public void onClick(View view)
			{
				// getActivity() is assumed non-null here because the listener only fires while the
				// view is attached.
				Resources res = getActivity().getResources();
				String shuffleText = res.getString(R.string.shuffle);
				String oldestNewestText = res.getString(R.string.rearrange_oldest_to_newest);
				String newestOldestText = res.getString(R.string.rearrange_newest_to_oldest);

				ArrayList<DialogButtonParams> dialogButtons = new ArrayList<>();
				// Each button's action code is the enum ordinal. onMultiButtonsDialogButtonClicked
				// maps it back through values(), so both sides must use
				// CollageBuilderOptionsAction.
				DialogButtonParams shuffle = new DialogButtonParams(shuffleText, Color.BLACK, CollageBuilderOptionsAction.SHUFFLE.ordinal(), false);
				dialogButtons.add(shuffle);

				DialogButtonParams oldestNewest = new DialogButtonParams(oldestNewestText, Color.BLACK, CollageBuilderOptionsAction.ORDER_OLDEST_NEWEST.ordinal(), false);
				dialogButtons.add(oldestNewest);

				DialogButtonParams newestOldest = new DialogButtonParams(newestOldestText, Color.BLACK, CollageBuilderOptionsAction.ORDER_NEWEST_OLDEST.ordinal(), false);
				dialogButtons.add(newestOldest);

				String title = "";
				String message = "";
				// The fragment, not this anonymous listener, is the button listener, so choices
				// arrive in onMultiButtonsDialogButtonClicked.
				CreateDialog.showVerticalButtons(this, getFragmentTagName(), (AppCompatActivity) getActivity(), CollageBuilderFragment.this, title, message, dialogButtons, true);
			}
		});
	}

	@Override
	public void onMultiButtonsDialogButtonClicked(Object sender, DialogButtonParams parameter)
	{
		// A code outside the enum range throws. Constants without a case below are ignored.
		CollageBuilderOptionsAction buttonAction = CollageBuilderOptionsAction.values()[parameter.getButtonActionCode()];

		switch(buttonAction)
		{
			case SHUFFLE:
				rearrangePhotos(RearrangePhotosKind.Shuffle);
				break;
			case ORDER_OLDEST_NEWEST:
				rearrangePhotos(RearrangePhotosKind.OldestNewest);
				break;
			case ORDER_NEWEST_OLDEST:
				rearrangePhotos(RearrangePhotosKind.NewestOldest);
				break;
		}
	}
	
	private void setupTopBarButtons()
	{
		topBar.setAddButtonClickListener(v -> onAddPhotosClicked(v));
		topBar.setOptionsContainerVisibility(View.GONE);
		topBar.setDeleteContainerVisibility(View.VISIBLE);
		onSetupTopBar();
	}	
	
	private void onAddPhotosClicked(View v)
	{
		if (getPresenter() == null || getActivity() == null)
			return;

		getPresenter().onAddPhotosButtonClicked();
	}
	
	private void notifyMailSupport()
	{
		getPresenter().onMailSupportClicked();
	}

	private void notifyWhatsappSupport()
	{
		getPresenter().onWhatsappSupportClicked("");
	}

	private void notifyPhoneSupport()
	{
		getPresenter().onPhoneSupportClicked();
	}

	@Override
	public void swapItems(final DraggableItem dst, final DraggableItem src)
	{
		if (dst == null || src == null || getPresenter() == null)
			return;

		// The move runs 200 ms later on the main thread. The presenter is checked again when it
		// runs.
		Runnable action = new Runnable()
		{
			@Override
			public void run()
			{
				if (getPresenter() != null)
					getPresenter().moveItem(dst, src);
			}
		};

		Handler handler = Utils.getMainHandler();
		handler.postDelayed(action, 200);
	}
	
	@Override	
	public void restoreWaitDialog(String message)
	{
		showOrUpdateWaitDialog(message);
	}

	@Override
	public void showMessage(String message)
	{
		if (TextUtils.isEmpty(message) || getActivity() == null)
			return;

		CreateDialog.showSimpleAlertWithButton((AppCompatActivity) getActivity(), message, ApplicationContext.getInstance().getString(R.string.ok));
	}

	@Override
	public void showPriceText(String priceText)
	{
		if (bottomBar != null)
			bottomBar.setCurrentPriceText(priceText);
	}

	@Override
	public void showSpannableMessage(SpannableString message, String messageTitle, String messageButtonPositiveLabel, boolean includeDontShow)
	{
		if (getActivity() == null)
			return;

		CreateDialog.showAlertWithButton((AppCompatActivity) getActivity(), message, messageTitle, messageButtonPositiveLabel, includeDontShow);
	}

	@Override
	public void showSpannableDialog(Object callback, SpannableString message, String title, String yesButtonText)
	{
		if (getActivity() == null)
			return;

		CreateDialog.showCancelConfirmation(callback, (AppCompatActivity) getActivity(), message, title, yesButtonText);
	}

	@Override
	public void showErrorDialog(String title, String message)
	{
		if (getActivity() == null)
			return;

		CreateDialog.showSimpleAlertWithButton((AppCompatActivity) getActivity(), title, message);
	}

	@Override
	public boolean autoScrollBy(int deltaX, int deltaY)
	{
		if (imageView == null || getPresenter() == null || imageContainer == null || dragSourceShadow == null)
			return false;

		// Compute current location of image container view on screen.
		int[] containerLocation = new int[2];
		imageContainer.getLocationOnScreen(containerLocation);
		PointT containerFrame = new PointT(containerLocation[0], containerLocation[1]);

		// Compute current origin of image view on screen.
		int[] imageLocation = new int[2];
		imageView.getLocationOnScreen(imageLocation);
		PointT imageOrigin = new PointT(imageLocation[0], imageLocation[1]);
		PointT delta = new PointT(deltaX, deltaY);

		PointT scrolledDelta = getPresenter().calculateScroll(imageOrigin, delta);
		// Gives up when the presenter returned no delta or adjusted both axes. If only one axis
		// was adjusted, the scroll still proceeds.
		if (scrolledDelta == null || scrolledDelta.x != delta.x && scrolledDelta.y != delta.y)
			return false;

		RectT imageViewFrame = new RectT();
		// No size means positionImageView only moves the image view and keeps its width and
		// height.
		imageViewFrame.size = null;
		// Zero is used for an axis that did not scroll, because positionImageView leaves zero
		// components unchanged. For example, scrolledDelta (0, 25) moves only the top margin.
		imageViewFrame.origin.x = (scrolledDelta.x == 0 ? 0 : imageOrigin.x - containerFrame.x - scrolledDelta.x);
		imageViewFrame.origin.y = (scrolledDelta.y == 0 ? 0 : imageOrigin.y - containerFrame.y - scrolledDelta.y);

		positionImageView(imageViewFrame);
		
		FrameLayout.LayoutParams srcFrameLayoutParams = (FrameLayout.LayoutParams) dragSourceShadow.getLayoutParams();
		if(srcFrameLayoutParams == null)
			return true;
		
		int[] shadowLocation = new int[2];
		dragSourceShadow.getLocationOnScreen(shadowLocation);
		// The shadow moves by the same delta so that it stays over the dragged item.
		if(scrolledDelta.x != 0)
			srcFrameLayoutParams.leftMargin = shadowLocation[0] - containerLocation[0] - scrolledDelta.x;
		if(scrolledDelta.y != 0)
			srcFrameLayoutParams.topMargin = shadowLocation[1] - containerLocation[1] - scrolledDelta.y;

		dragSourceShadow.setLayoutParams(srcFrameLayoutParams);
		
		return true;
	}

	/**
	 * Returns the current frame of the image view in screen coordinates.
	 */
	protected RectT getImageRect()
	{
		if (imageView == null)
			return null;

		// Compute rectangle frame of image view instance.
		int[] containerLocation = new int[2];
		imageView.getLocationOnScreen(containerLocation);
		 
		return new RectT(containerLocation[0], containerLocation[1], imageView.getWidth(), imageView.getHeight());
	}
	protected int getImagePadding()
	{
		Resources res = ApplicationContext.getInstance().getResources();
		int padding = (int) res.getDimension(R.dimen.dimen_20dp);
		return padding;
	}

	/**
	 * Recomputes the image view frame and its decorations, and sets up drag, scroll, scale and tap handling for the image view.
	 */
	public void refreshLayout()
	{
		if (getPresenter() == null || getPresenter().getPage() == null || imageContainer == null || imageView == null)
			return;

		SizeT availableSize = computeAvailableSize();
		topDecorationSize = computeDecorationSize(availableSize, DecorationPlacement.Top);
		rightDecorationSize = computeDecorationSize(availableSize, DecorationPlacement.Right);

		Resources res = ApplicationContext.getInstance().getResources();
		DisplayMetrics metrics = res.getDisplayMetrics();
		int desiredPadding = getImagePadding();
		getPresenter().setImageViewPadding(desiredPadding);
		int actionBarHeight = (int) Utils.getActionBarHeight(res.getDisplayMetrics());
		int statusBarHeight = (int) Utils.getStatusBarHeight(res);

		int dw = metrics.widthPixels;
		// The width available to the image leaves padding on both sides and room for the right
		// decoration.
		int sw = dw - 2 * desiredPadding - rightDecorationSize;
		// Padding is not taken off dh here; maxImageSize takes off 2 * desiredPadding.
		int dh = metrics.heightPixels - topBarHeight - bottomBarHeight - extraHeight - actionBarHeight - statusBarHeight - topDecorationSize;
		// The view port starts below the top bar.
		getPresenter().setViewPortOffset(new PointT(0, topBarHeight));

		SizeT maxImageSize = new SizeT(sw, dh - 2 * desiredPadding);
		SizeT viewPortSize = new SizeT(dw, dh);
		RectT containerViewPortRect = getPresenter().getContainerViewPortRect();
		RectT imageFrame;

		// Reuse the current image view frame if the view port and the aspect ratio did not change.
		if (containerViewPortRect != null && containerViewPortRect.size.width == viewPortSize.width
				&& MathUtils.roundFloat((float) getPresenter().getImageViewSize().getRatio(), 2) == MathUtils.roundFloat((float) getPresenter().getFramedPageSize().getRatio(), 2)
				&& getPresenter().getImageViewOrigin().x != 0 && getPresenter().getImageViewOrigin().y != 0)
		{
			imageFrame = new RectT(getPresenter().getImageViewOrigin().x, getPresenter().getImageViewOrigin().y, getPresenter().getImageViewSize().width,
					getPresenter().getImageViewSize().height);
		}
		else
		{
			SizeT imageSize = getPresenter().calculateImageViewSize(maxImageSize);
			if (imageSize == null)
				return;

			// Centred horizontally, with the top two paddings below the view port offset. For
			// example, view port width 1080, image 900, bar 150 and padding 60 give (90, 270).
			imageFrame = new RectT(getPresenter().getViewPortOffset().x + (int) ((viewPortSize.width - imageSize.width) / 2.0f),
					getPresenter().getViewPortOffset().y + 2 * desiredPadding, imageSize.width, imageSize.height);
			// With decorations, the image shifts left by half the right strip and down by the top
			// strip.
			if (topDecorationSize > 0)
			{
				imageFrame.origin.x -= rightDecorationSize / 2;
				imageFrame.origin.y += topDecorationSize;
			}
		}

		positionImageView(imageFrame);

		int[] containerLocation = new int[2];
		imageContainer.getLocationOnScreen(containerLocation);
		// Recorded after positioning, using the container's on-screen location and the view port
		// size.
		getPresenter().setContainerViewPortRect(new RectT(containerLocation[0], containerLocation[1], viewPortSize.width, viewPortSize.height));

		// A new manager is created on every refresh and replaces the long click listener. The
		// container is held weakly.
		dragDropManager = new DragDropManager(getActivity(), new WeakReference<>(imageContainer), this, this, getPresenter());
		dragDropManager.setScrollSpeed(960.0f);
		dragDropManager.setScrollMargins(new Rect(-400, -400, -400, -400));
		imageView.setOnLongClickListener(dragDropManager);

		// Pinch scaling is wired only when a subclass enabled scaleEnabled.
		if (scaleEnabled)
			scaleDetector = new ScaleGestureDetector(getActivity(), this);

		imageView.setOnTouchListener(new View.OnTouchListener()
		{
			GestureDetector gestureDetector = new GestureDetector(CollageBuilderFragment.this.getActivity(), new GestureDetector.SimpleOnGestureListener()
			{
				/** Set when a long press started a drag, so that scrolling is suppressed. */
				public boolean longPressed = false;

				@Override
				public boolean onDown(MotionEvent event)
				{
					longPressed = false;
					return super.onDown(event);
				}

				@Override
				public void onLongPress(MotionEvent event)
				{
					// The long press is forwarded as a long click, which reaches the
					// DragDropManager set above.
					imageView.performLongClick();
					longPressed = true;
				}

				@Override
				public boolean onScroll(MotionEvent firstEvent, MotionEvent currentEvent, float distanceX, float distanceY)
				{
					// Panning requires scaling to be enabled, no drag to be in progress, and no
					// pinch to be active.
					if (getPresenter() != null && imageView != null && !longPressed && !isScaling && scaleEnabled)
					{
						int[] containerLocation = new int[2];
						imageContainer.getLocationOnScreen(containerLocation);
						getPresenter().getContainerViewPortRect().origin.x = containerLocation[0];
						getPresenter().getContainerViewPortRect().origin.y = containerLocation[1];

						int[] imageLocation = new int[2];
						imageView.getLocationOnScreen(imageLocation);
						// The view port offset is subtracted to match the coordinates the
						// presenter uses.
						PointT imageOrigin = new PointT(imageLocation[0] - getPresenter().getViewPortOffset().x,
								imageLocation[1] - getPresenter().getViewPortOffset().y);
						PointT delta = new PointT(lastTouchPoint.x - (int) currentEvent.getRawX(), lastTouchPoint.y - (int) currentEvent.getRawY());

						PointT scrolledDelta = getPresenter().calculateScroll(imageOrigin, delta);
						if (scrolledDelta != null && (scrolledDelta.x != 0 || scrolledDelta.y != 0))
						{
							RectT imageViewFrame = new RectT();
							imageViewFrame.size = null;
							// The view port offset subtracted from imageOrigin is added back to
							// get container-local margins.
							imageViewFrame.origin.x = getPresenter().getViewPortOffset().x + imageOrigin.x - containerLocation[0] - scrolledDelta.x;
							imageViewFrame.origin.y = getPresenter().getViewPortOffset().y + imageOrigin.y - containerLocation[1] - scrolledDelta.y;
							positionImageView(imageViewFrame);
							return true;
						}
					}
					return false;
				}

				@Override
				public boolean onSingleTapUp(MotionEvent event)
				{
					boolean handled = false;
					longPressed = false;
					if (getPresenter() != null && imageView != null)
					{
						// Set to the source name before the tap may start a transition.
						imageView.setTransitionName(getString(R.string.source_shared_element_transition));
						handled = getPresenter().onImageViewTap(imageView, CollageBuilderFragment.this);
					}
					return handled;
				}
			});

			@Override
			public boolean onTouch(View view, MotionEvent event)
			{
				// The scale detector sees each event before the gesture detector.
				if (scaleDetector != null)
					scaleDetector.onTouchEvent(event);

				// The gesture detector must see the event before lastTouchPoint is updated. During
				// onScroll, lastTouchPoint still holds the previous event's raw point, and the
				// scroll delta is measured from it.
				gestureDetector.onTouchEvent(event);
				lastTouchPoint.set((int) event.getRawX(), (int) event.getRawY());
				// Every event is consumed so the rest of the gesture keeps arriving here.
				return true;
			}
		});

		loadPreviewImage();
	}

	/** Loads the page preview image into the image view and sets the decoration images. */
	private void loadPreviewImage()
	{
		// The preview URL is used as a local file path.
		if (getPresenter().getPage() == null || TextUtils.isEmpty(getPresenter().getPage().getPreviewImageUrl()))
		{
			startPostponedEnterTransition();
			return;
		}

		if (validityImageView == null)
			return;

		// The validity icon is cleared before loading and set again only after a successful load.
		validityImageView.setImageDrawable(null);
		File previewFile = new File(getPresenter().getPage().getPreviewImageUrl());
		if (previewFile.exists() && !skipPreview)
		{
			ImageRequest request = ApplicationContext.getImageLoader().load(previewFile);
			request.noFade();
			// A copy of the current picture stays as placeholder, and fading is off, so the image does
			// not flash blank while reloading. The shown bitmap itself is Glide's: this request
			// releases it to the bitmap pool, which may recycle it while it is still on the screen.
			Drawable shown = imageView.getDrawable();
			request.placeholder(shown instanceof BitmapDrawable ? new BitmapDrawable(getResources(), ((BitmapDrawable) shown).getBitmap().copy(Bitmap.Config.ARGB_8888, false)) : shown);
			request.into(imageView, new ImageLoadCallback()
			{
				@Override
				public void onError()
				{
					// The transition is resumed on failure too, so a failed load does not hold it
					// back.
					startPostponedEnterTransition();
				}

				@Override
				public void onSuccess()
				{
					startPostponedEnterTransition();
					updateValidityIndicator();
				}
			});
		}
		else
			startPostponedEnterTransition();

		// Decoration images are set only when a subclass returned a top decoration size.
		if (topDecorationSize > 0)
		{
			verticalDecorationView.setImageResource(getPresenter().getVerticalDecorationDrawable());
			horizontalDecorationView.setImageResource(getPresenter().getHorizontalDecorationDrawable());
		}
	}

	/** Shows the validity status of the current page on the validity image view. */
	private void updateValidityIndicator()
	{
		if (getPresenter() == null || getPresenter().getPage() == null)
			return;

		IValidityKind validity = getPresenter().getPageValidityStatus(getPresenter().getPage());
		PhotoUtils.setValidityIcon(validityImageView, validity);
	}

	/**
	 * Positions the image view to the specified place and size.
	 * 
	 * @param rect
	 *            The new location and size of the image view.
	 */
	private void positionImageView(RectT rect)
	{
		if (imageView == null)
			return;

		// Get current layout parameters of image view.
		FrameLayout.LayoutParams imageViewParams = (FrameLayout.LayoutParams) imageView.getLayoutParams();

		// A rect with neither origin nor size changes nothing.
		if (rect.size == null && rect.origin == null)
		{
			return;
		}

		if (rect.origin != null)
		{
			Logger.INSTANCE.logInfo("positionImageView", String.format("x %d -> %d; y %d -> %d;", imageViewParams.leftMargin, rect.origin.x, imageViewParams.topMargin, rect.origin.y));
			
			// A zero component means "keep the current margin", so a real margin of 0 can never be
			// set. Each applied component is also written into the presenter's image view origin
			// so that refreshLayout can reuse it.
			if(rect.origin.x != 0)
			{
				imageViewParams.leftMargin = rect.origin.x;
				getPresenter().getImageViewOrigin().x = rect.origin.x;
			}
			if(rect.origin.y != 0)
			{
				imageViewParams.topMargin = rect.origin.y;
				getPresenter().getImageViewOrigin().y = rect.origin.y;
			}
		}

		if (rect.size != null)
		{
			imageViewParams.width = rect.size.width;
			imageViewParams.height = rect.size.height;
		}
		imageView.setLayoutParams(imageViewParams);
		
		// Both helpers return early for rects without a size or with any zero origin or size
		// field.
		layoutDecorations(rect);
		positionValidityImage(rect);
	}
		
	private void layoutDecorations(RectT rect)
	{
		if (verticalDecorationView == null || horizontalDecorationView == null)
			return;
		
		// Visibility follows topDecorationSize alone.
		boolean hasDecorations = topDecorationSize > 0;
		int hasDecorationsFlag = hasDecorations ? View.VISIBLE : View.GONE;
		verticalDecorationView.setVisibility(hasDecorationsFlag);
		horizontalDecorationView.setVisibility(hasDecorationsFlag);
		
		if (!hasDecorations)
			return;
		
		Resources res = ApplicationContext.getInstance().getResources();
		FrameLayout.LayoutParams verticalParams = (FrameLayout.LayoutParams) verticalDecorationView.getLayoutParams();
		FrameLayout.LayoutParams horizontalParams = (FrameLayout.LayoutParams) horizontalDecorationView.getLayoutParams();
		
		if (rect == null || rect.size == null || rect.origin == null || rect.origin.x == 0 || rect.origin.y == 0 || rect.size.width == 0 || rect.size.height == 0)
			return;
		
		// The right strip runs from the top of the top strip to the image bottom, and the top
		// strip spans the image plus the right strip. For example, rect (90, 270, 900, 1200) with
		// both sizes 30 gives a vertical strip at (990, 240) sized 30x1230 and a horizontal strip
		// at (90, 240) sized 930x30.
		verticalParams.leftMargin = rect.origin.x + rect.size.width - 0;
		verticalParams.topMargin = rect.origin.y - topDecorationSize + 0;
		verticalParams.width = rightDecorationSize + 0;
		verticalParams.height = rect.size.height + topDecorationSize - 0;
		horizontalParams.leftMargin = rect.origin.x;
		horizontalParams.topMargin = rect.origin.y - topDecorationSize + 0;
		horizontalParams.width = rect.size.width + rightDecorationSize;
		horizontalParams.height = topDecorationSize + 0;
		
		horizontalDecorationView.setLayoutParams(horizontalParams);
		verticalDecorationView.setLayoutParams(verticalParams);
	}

	private void positionValidityImage(RectT rect)
	{
		if(rect == null || validityImageView == null || rect.size == null || rect.origin == null || rect.origin.x == 0 || rect.origin.y == 0 || rect.size.width == 0 || rect.size.height == 0)
			return;

		RelativeLayout.LayoutParams validityParams = (RelativeLayout.LayoutParams) validityImageView.getLayoutParams();
		PointT center = rect.getCenter();
		
		// The icon is centred on the image using its layout params size. For example, centre (540,
		// 870) and width 96 give left 492.
		validityParams.leftMargin = center.x - validityParams.width / 2;
		validityParams.topMargin = center.y - validityParams.height / 2;
		
		validityImageView.setLayoutParams(validityParams);
	}
 
	/**
	 * Returns the default line dimension size for decorations.
	 * 
	 * @param containerSize
	 *            The size of the container.
	 * @param placement
	 *            Which line decoration size placement should be computed.
	 * 
	 * @return The default line dimension size for decorations. Subclasses should override this method to set a value other than 0.
	 */
	protected int computeDecorationSize(SizeT containerSize, DecorationPlacement placement)
	{
		// A value of 0 disables both decoration strips.
		return 0;
	}

	public void setPresenterInput(CollageBuilderPresenterInput presenterInput)
	{
		// Must be called before onCreateView unless the presenter is restored from saved state.
		this.presenterInput = presenterInput;
	}

	/**
	 * Returns an extra height value that penalises the image view. The top and bottom heights summed already penalise the image view size.
	 * 
	 * @return An extra height value to reduce the image view size.
	 */
	protected int getExtraHeight()
	{
		return 0;
	}

	/** Animates on-screen toolbars. */
	private void animateToolbars(boolean show)
	{
		if (getResources() == null)
			return;

		// The top bar slides up by its own height and the bottom bar slides down by its own
		// height.
		int topEnd = -topBarHeight;

		int bottomEnd = bottomBarHeight;

		ViewUtils.animateTranslation(topBar, topEnd, show, 200);
		ViewUtils.animateTranslation(bottomBar, bottomEnd, show, 200);

		// The frame colours panel moves with the bottom bar only while visible.
		if (frameColoursContainer.getVisibility() == View.VISIBLE)
			ViewUtils.animateTranslation(frameColoursContainer, extraHeight + bottomBarHeight, show, 200);
	}

	@Override
	public void onBackgroundProcessingStarting()
	{
		// The overlay is toggled only once views are bound. While it is visible, handleBackPressed
		// consumes back.
		if (topBar != null)
		{
			transparentOverlay.setVisibility(View.VISIBLE);
			topBar.setProgressBarVisibility(true);
		}
	}

	@Override
	public void onBackgroundProcessingFinished()
	{
		if (topBar != null)
		{
			transparentOverlay.setVisibility(View.GONE);
			topBar.setProgressBarVisibility(false);
		}
	}


}
