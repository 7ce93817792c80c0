/*
 * Runs a sticker editor screen. It lays out a page image and a MotionView canvas sized to the
 * window, fills category and item lists from IStickersPresenter, and turns the presenter's show
 * callbacks into ImageEntity objects placed on the canvas. Page geometry computed in
 * layoutPageView (pageRect, canvasRect) is shared by showStickerContent, showStickerItem and
 * saveChangesAndClose, which skip their work while it is null. Entities survive view recreation
 * through DataHolder, which is written in onStop and read in onCreateView, and survive
 * configuration changes by re-inflating into the existing root. Confirmation dialogs answer
 * through EventBus events, received only between onStart and onStop.
 */
package com.alroro.android.photoworld.presentation.ui.sticker.editor

import android.aleks.com.eventtracker.EventProperty
import android.content.Context
import android.content.res.Configuration
import android.graphics.Bitmap
import android.graphics.Outline
import android.graphics.PointF
import android.graphics.Typeface
import android.os.Bundle
import android.printastic.com.imagepicker.handlers.BackHandlerInterface
import android.printastic.com.imagepicker.handlers.BackHandlerObject
import android.mibedex.com.imagepicker.ui.HandleBackPressedEvent
import android.printastic.com.imagepicker.ui.SecureLinearLayoutManager
import android.text.Spannable
import android.text.SpannableString
import android.text.style.StyleSpan
import android.util.DisplayMetrics
import android.view.LayoutInflater
import android.view.Menu
import android.view.MenuInflater
import android.view.View
import android.view.ViewGroup
import android.view.ViewOutlineProvider
import android.widget.ImageView
import android.widget.TextView

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.alroro.android.photoworld.ApplicationContext
import com.alroro.android.photoworld.BundleDelegate
import com.alroro.android.photoworld.DataHolder
import com.alroro.android.photoworld.R
import com.alroro.android.photoworld.domain.models.stickers.StickerContentBase
import com.alroro.android.photoworld.domain.models.stickers.StickerItemBase
import com.alroro.android.photoworld.infrastructure.app.com.ConfirmationDialogClickListenerNegativeEvent
import com.alroro.android.photoworld.infrastructure.app.com.ConfirmationDialogClickListenerPositiveEvent
import com.alroro.android.photoworld.infrastructure.app.com.RemoveAllStickersEvent
import com.alroro.android.photoworld.infrastructure.app.com.StickerContentsUpdateEvent
import com.alroro.android.photoworld.logger.Logger
import com.alroro.android.photoworld.main.BaseFragment
import com.alroro.android.photoworld.messaging.push.IPushProviderManager
import com.alroro.android.photoworld.models.FPoint
import com.alroro.android.photoworld.models.FRect
import com.alroro.android.photoworld.models.RectT
import com.alroro.android.photoworld.popupdialogs.CreateDialog
import com.alroro.android.photoworld.presentation.enums.AppScreen
import com.alroro.android.photoworld.presentation.ui.sticker.editor.adapters.StickerCategoryAdapter
import com.alroro.android.photoworld.presentation.ui.sticker.editor.adapters.StickerItemAdapter
import com.alroro.android.photoworld.presentation.ui.sticker.editor.listeners.StickerCategorySelectedListener
import com.alroro.android.photoworld.presentation.ui.sticker.editor.listeners.StickerItemSelectedListener
import com.alroro.android.photoworld.presentation.ui.sticker.editor.presenter.IStickersPresenter
import com.alroro.android.photoworld.utils.ImageUtils
import com.alroro.android.photoworld.utils.Utils
import com.alroro.android.photoworld.utils.models.SizeT
import com.alroro.android.photoworld.utils.tracker.EventLogger
import com.alroro.android.photoworld.widgets.RecyclerViewItemsSpaceDecoration
import com.alroro.android.photoworld.widgets.ScaleLayout
import com.alroro.android.photoworld.widgets.motion.view.ImageEntity
import com.alroro.android.photoworld.widgets.motion.view.MotionEntity
import com.alroro.android.photoworld.widgets.motion.view.MotionView
import com.alroro.android.photoworld.widgets.motion.view.viewmodel.Layer

import java.util.UUID

import javax.inject.Inject

import app.limits.CompletionCallback
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe

import kotlin.math.floor

class StickersFragment : BaseFragment(),
    StickerCategorySelectedListener, StickerItemSelectedListener, IStickersView,
    MotionView.MotionViewCallback, BackHandlerObject {

  /* Event Bus */
  @Inject
  lateinit var mEventBus: EventBus

  /**
   * Used only in onStart to schedule a reminder for the stickers editor screen.
   */
  @Inject
  lateinit var pushProviderManager: IPushProviderManager

  /* Presenter Layer */
  @Inject
  lateinit var mStickersPresenter: IStickersPresenter

  /**
   * Its onComplete is called at both onStart and onStop; nothing else in this class touches it.
   */
  @Inject
  lateinit var garbageCollector: CompletionCallback

  /**
   * Taken from the hosting activity in onCreate; this fragment registers itself as the selected
   * handler in onStart and clears that registration in closeEditor and onDestroy.
   */
  private var backHandlerInterface: BackHandlerInterface? = null

  private var pageImageView: ImageView? = null

  private var categoryRecyclerView: RecyclerView? = null
  private var itemsRecyclerView: RecyclerView? = null
  private var motionView: MotionView? = null

  private var categoryAdapter: StickerCategoryAdapter? = null
  private var itemAdapter: StickerItemAdapter? = null

  /**
   * Restored from arguments or saved state in onCreate and handed to the presenter's selectPage
   * there.
   */
  private var pageId: Long = 0L
  /**
   * Unique id of the sticker to select when stickers are shown; showStickerContent reselects it
   * after each content callback.
   */
  private var selectedStickerUniqueId: String = ""
  /**
   * Zero means no category has been chosen yet; setupCategoryList then falls back to the
   * presenter's pageId.
   */
  private var stickerCategorySelectedId: Long = 0L
  /**
   * Shown in the page image view until the fragment is resumed; replaced and recycled when
   * onCreate loads one from pathTransitionPhoto.
   */
  private var transitionViewBitmap: Bitmap? = null
  /**
   * Screen rect of the page inside the canvas, with origin set to the centering insets; null until
   * layoutPageView finds a page size, and sticker placement is skipped while it is null.
   */
  private var pageRect: RectT? = null
  /**
   * Whole canvas area as computed in layoutPageView; set only together with pageRect.
   */
  private var canvasRect: FRect? = null

  /**
   * Recomputed on every createContentView; it switches both lists between vertical and horizontal
   * and changes which dimensions are subtracted when sizing the canvas.
   */
  private var landscape: Boolean = false

  private var scaleLayout: ScaleLayout? = null

  /**
   * Requires to prevent sticker entities loading at
   * View creation each time.
   */
  private var entitiesLoaded = false

  /**
   * Prevents tracking the "Flow: Zoom Sticker Builder" event more than once.
   */
  private var isZoomStickerBuilder = false

  /**
   * Reused buffer that createContentView fills from the default display on each layout pass.
   */
  private val displayMetrics = DisplayMetrics()

  /**
   * Builds or rebuilds the whole view tree; it is called from onCreateView with a fresh root and
   * from onConfigurationChanged with the existing root, and entities are the ones to keep on the
   * canvas.
   */
  private fun createContentView(inflater: LayoutInflater, container: ViewGroup?,
                                entities: List<MotionEntity>?): View? {

    // Reset page data
    pageRect = null
    canvasRect = null

    // On a configuration change the container is the fragment's current root, so the old layout is
    // removed before the new one is inflated into it.
    container?.removeAllViewsInLayout()

    // With a non-null root this inflate attaches the layout to the container and returns the
    // container, so the lookups below search inside it.
    val view = inflater.inflate(
        R.layout.stickers_fragment,
        container
    )

    pageImageView = view.findViewById(R.id.pageImageView) as ImageView?
    categoryRecyclerView = view.findViewById(R.id.stickerCategoryRecyclerView) as RecyclerView?
    itemsRecyclerView = view.findViewById(R.id.stickerItemsRecyclerView) as RecyclerView?
    motionView = view.findViewById(R.id.stickersMotionView) as MotionView?
    scaleLayout = view.findViewById(R.id.stickersViewPort) as ScaleLayout?

    mStickersPresenter.registerView(this)
    motionView?.setMotionViewCallback(this)

    // A square display gives false, so it is laid out as portrait.
    activity?.windowManager?.defaultDisplay?.getMetrics(displayMetrics)
    landscape = displayMetrics.widthPixels > displayMetrics.heightPixels

    // Must run before bindEntities and before any presenter callback places stickers, because
    // placement reads pageRect and canvasRect.
    layoutPageView()
    bindEntities(entities)

    setupCategoryList()
    setupItemList()

    return view
  }

  /**
   * Computes the canvas area left after the lists, separators and margins, fits the presenter's
   * page into it, centres it, clips the MotionView to that page area and sizes the page image view
   * to match.
   */
  private fun layoutPageView() {
    val viewSize: SizeT = Utils.getActivityContentSize(activity)
    val imageViewMargin = resources.getDimension(R.dimen.sticker_page_image_view_margin)
    val topSeparatorHeight = resources.getDimension(R.dimen.sticker_top_separator_height)
    val pickerHeight = resources.getDimension(R.dimen.sticker_category_view_height)
    val itemListHeight = resources.getDimension(R.dimen.sticker_item_view_height)

    // In landscape the lists sit beside the canvas, so only one separator and the margins come off
    // the height; in portrait two separators, the category picker and the item list also come off.
    val canvasHeight: Int = if (landscape) {
      floor(
          viewSize.height.toDouble() -
              (topSeparatorHeight + imageViewMargin * 2)
      )
    } else {
      floor(
          viewSize.height.toDouble() -
              (topSeparatorHeight * 2 + pickerHeight + itemListHeight + imageViewMargin * 2)
      )
    }.toInt()

    // In landscape the picker and item list heights are taken off the width instead, since the
    // lists run vertically there.
    val canvasWidth: Int = if (landscape) {
      floor(
          viewSize.width.toDouble() -
              (pickerHeight + itemListHeight + imageViewMargin * 2)
      )
    } else {
      floor(
          viewSize.width.toDouble() -
              (imageViewMargin * 2)
      )
    }.toInt()

    val canvasLayoutRect = RectT(0, 0, canvasWidth, canvasHeight)

    // A null page size leaves both pageRect and canvasRect null.
    val pageSize: SizeT? = mStickersPresenter.pageSize

    var pageRect: RectT? = null

    if (pageSize != null) {
      val scale: Float = mStickersPresenter.scale

      // Layout canvas frame
      val scaledPageSize: SizeT = pageSize.scale(
          pageSize.scaleToFitInSize(
              RectT(
                  canvasLayoutRect.origin.x,
                  canvasLayoutRect.origin.y,
                  canvasLayoutRect.size.width,
                  canvasLayoutRect.size.height
              ).size
          )
      )
      // The height is the fitted width divided by the presenter's scale, for example a width of
      // 600 with scale 0.8 gives a height of 750.
      val pageScreenRect = RectT(
          0, 0,
          scaledPageSize.width,
          (scaledPageSize.width / scale).toInt()
      )

      // Half the leftover space on each axis centres the page, for example a 1000 by 800 canvas
      // with a 600 by 750 page gives insets of 200 and 25.
      var insetHeight = (canvasLayoutRect.size.height - pageScreenRect.size.height) / 2
      var insetWidth = (canvasLayoutRect.size.width - pageScreenRect.size.width) / 2
      // Its size fields hold the far edges rather than a width and height (800 and 775 in the
      // example above), which is what PageOutlineProvider passes to Outline.setRect as right and
      // bottom.
      val originalPageScreenRect = RectT(
          insetWidth, insetHeight,
          canvasLayoutRect.size.width - insetWidth,
          canvasLayoutRect.size.height - insetHeight
      )

      pageScreenRect.origin.x = insetWidth
      pageScreenRect.origin.y = insetHeight

      // Mask center part of the page view
      this.motionView?.outlineProvider = PageOutlineProvider(originalPageScreenRect)
      // Anything drawn on the MotionView outside the page area is clipped.
      this.motionView?.clipToOutline = true

      // Size the page image view to the page rect
      this.pageImageView?.layoutParams?.width = pageScreenRect.size.width
      this.pageImageView?.layoutParams?.height = pageScreenRect.size.height
      this.canvasRect = FRect(canvasLayoutRect)

      pageRect = pageScreenRect
    }

    this.pageRect = pageRect
  }

  /**
   * Shows the transition bitmap while the fragment is not yet resumed, then either loads stickers
   * for the first time or passes the current entities to the presenter's clearEntities on later
   * rebuilds.
   */
  private fun bindEntities(entities: List<MotionEntity>?) {
    if (!isResumed) {
      if (pageImageView != null && transitionViewBitmap != null) {
        pageImageView?.setImageBitmap(transitionViewBitmap)
        // A blank path means no transition photo is stored yet, so the presenter is asked to save
        // this bitmap; the path can later be set through showTransitionPhoto.
        if (pathTransitionPhoto.isBlank()) {
          transitionViewBitmap?.let { mStickersPresenter.saveTransitionScreenshot(it) }
        }
      }
    }

    // The flag is restored from saved state, so a recreated fragment does not call refreshStickers
    // again.
    if (this.entitiesLoaded) {
      mStickersPresenter.clearEntities(entities)
    } else {
      this.entitiesLoaded = true
      mStickersPresenter.refreshStickers()
    }
  }

  /**
   * Sticker Categories
   */
  private fun setupCategoryList() {
    categoryRecyclerView?.setHasFixedSize(true)
    // The list orientation follows the screen orientation, so in landscape the categories stack
    // vertically beside the canvas.
    val layoutManager = SecureLinearLayoutManager(activity, if (landscape) {
      LinearLayoutManager.VERTICAL
    } else {
      LinearLayoutManager.HORIZONTAL
    }, false, TAG)
    categoryRecyclerView?.layoutManager = layoutManager

    // The same 5dp spacing is applied on the two sides along the scroll axis: top and bottom in
    // landscape, left and right in portrait.
    val screenMetrics = ApplicationContext.ApplicationContext().resources.getDimensionPixelSize(R.dimen.dimen_5dp)
    if (landscape) {
      categoryRecyclerView?.addItemDecoration(RecyclerViewItemsSpaceDecoration(0, screenMetrics, 0, screenMetrics))
    } else {
      categoryRecyclerView?.addItemDecoration(RecyclerViewItemsSpaceDecoration(screenMetrics, 0, screenMetrics, 0))
    }

    // Defaults the selection to the page id from the presenter when nothing was restored or
    // chosen.
    if (stickerCategorySelectedId == 0L) {
      stickerCategorySelectedId = mStickersPresenter.pageId
    }

    categoryAdapter = StickerCategoryAdapter(
        mStickersPresenter.stickerCategories,
        stickerCategorySelectedId,
        this,
        landscape
    )

    categoryRecyclerView?.adapter = categoryAdapter

    // Minus one, meaning no scroll, when the adapter is missing or the id is not in the category
    // list.
    val indexOfSelectedCategory = categoryAdapter?.indexOfCategory(stickerCategorySelectedId) ?: -1
    if (indexOfSelectedCategory > -1) {
      categoryRecyclerView?.scrollToPosition(indexOfSelectedCategory)
    }
  }

  /**
   * Fills the item list with the presenter's items for the current category; onCategorySelected
   * replaces this adapter later.
   */
  private fun setupItemList() {
    itemsRecyclerView?.setHasFixedSize(true)
    val layoutManager = SecureLinearLayoutManager(activity, if (landscape) {
      LinearLayoutManager.VERTICAL
    } else {
      LinearLayoutManager.HORIZONTAL
    }, false, TAG)

    itemsRecyclerView?.layoutManager = layoutManager

    val items = mStickersPresenter.getStickerItems(this.stickerCategorySelectedId)

    itemAdapter = StickerItemAdapter(items, this, mStickersPresenter)
    itemsRecyclerView?.adapter = itemAdapter
  }

  override fun getPageRect(): RectT? {
    return this.pageRect
  }

  /**
   * Stickers
   */
  override fun onCategorySelected(stickerCategoryID: Long?) {
    // Update category selected ID
    if (stickerCategoryID != null) {
      // A null id or the already selected id leaves both lists untouched.
      val refreshCategoryId = stickerCategoryID
      if (this.stickerCategorySelectedId != refreshCategoryId) {
        this.stickerCategorySelectedId = refreshCategoryId

        // The category adapter was built with the selected id, so it is redrawn here to reflect
        // the new selection.
        categoryAdapter?.notifyDataSetChanged()

        val items = mStickersPresenter.getStickerItems(this.stickerCategorySelectedId)
        itemAdapter = StickerItemAdapter(items, this, mStickersPresenter)

        // A new adapter is swapped in rather than the old one being updated, because the items
        // come as a fresh list from the presenter.
        itemsRecyclerView?.swapAdapter(itemAdapter, false)
      }
    }
  }

  override fun showPageImage(pageImage: Bitmap?) {
    if (pageImageView != null && pageImage != null) {
      pageImageView?.setImageBitmap(pageImage)
    }
  }

  override fun onEntityDoubleTap(entity: MotionEntity) {

  }

  /**
   * Zooms the page viewport only when no sticker is selected; the analytics event fires once, and
   * the flag that guards it is kept across saved state.
   */
  override fun onScaleChanged(scaleFactorDiff: Float) {
    if (scaleLayout != null && motionView != null) {
      if (motionView?.selectedEntity == null) {
        scaleLayout?.transform(scaleFactorDiff, 0f, 0f)
      }

      if (!isZoomStickerBuilder) {
        isZoomStickerBuilder = true
        val pageNumber = mStickersPresenter.pageNumber
        EventLogger.trackWithProperties("Flow: Zoom Sticker Builder",
            EventProperty("Page Number", pageNumber))
      }
    }
  }

  /**
   * Pans the page viewport by the gesture delta, but only when no sticker is selected.
   */
  override fun onMove(delta: PointF) {
    if (scaleLayout != null && motionView != null) {
      if (motionView?.selectedEntity == null) {
        scaleLayout?.transform(0f, delta.x, delta.y)
      }
    }
  }

  override fun onEntitySelected(entity: MotionEntity?) {

  }

  /**
   * Converts a stored sticker's logical page frame to screen coordinates and adds it to the
   * canvas, then reapplies the remembered selection.
   */
  override fun showStickerContent(
      stickerContent: StickerContentBase,
      stickerImage: Bitmap?,
      hasUserModificationSticker: Boolean
  ) {
    if (stickerImage != null && motionView != null) {
      // pageRect and canvasRect are only set when pageSize was non-null in layoutPageView, which
      // the non-null assertion on viewScale depends on.
      pageRect?.let { pageScreenRect ->
        canvasRect?.let { canvasLayoutRect ->
          val viewScale: Float? = mStickersPresenter.pageSize?.scaleToFitInSize(pageScreenRect.size)
          // For example, a frame at (300, 200) with size 200 by 100 and a centre point of (250,
          // 150) becomes origin (50, 50) after the offset below.
          val stickerLogicalFrame = RectT(stickerContent.frame)

          // Apply center offset
          stickerLogicalFrame.origin.offset(
              -mStickersPresenter.centerPoint.x,
              -mStickersPresenter.centerPoint.y
          )

          // Apply page small scale
          val stickerScreenFrame = stickerLogicalFrame.scaleRound(viewScale!!.toDouble())
          // The layer scale is the sticker's share of the page width, for example a 100 wide
          // screen frame on a 600 wide page gives about 0.167.
          val stickerScale = stickerScreenFrame.size.width.toFloat() / pageScreenRect.size.width

          val layer = Layer(
              stickerContent.stickerId,
              stickerContent.uniqueId,
              stickerContent.localUrl
          )

          layer.setScale(stickerScale)
          layer.setRotation(stickerContent.rotationAngle.toFloat())

          // Passed as the ImageEntity's initial scale; showStickerItem uses the same 0.20 for new
          // stickers.
          val initialScale = 0.20f

          val entity: MotionEntity = ImageEntity(
              layer, stickerImage, initialScale,
              canvasLayoutRect.size.width.toInt(), canvasLayoutRect.size.height.toInt(),
              pageScreenRect.size.width * 1f / stickerImage.width
          )

          // Mark whether the user has modified the sticker
          entity.setUserModified(hasUserModificationSticker)

          // Get position point
          val margin = FPoint(
              pageScreenRect.size.width * 0.5f,
              pageScreenRect.size.height * 0.5f
          )
          // The page centre minus half the sticker's screen size, subtracted from the frame origin
          // below, gives the point passed to addEntity.
          val marginD = FPoint(
              stickerScreenFrame.size.width * 0.5f,
              stickerScreenFrame.size.height * 0.5f
          )
          val position = margin.subtract(marginD)
          val offset = FPoint(
              stickerScreenFrame.origin.x * 1f, stickerScreenFrame.origin.y * 1f
          )
          val positionPoint = offset.subtract(position)

          Logger.logDebug(TAG_LOG, "pageScale = $viewScale")
          Logger.logDebug(TAG_LOG, "stickerScale = $stickerScale; initialScale = $initialScale; layer scale = ${layer.getScale()}")
          Logger.logDebug(TAG_LOG, "stickerScreenFrame = ${stickerScreenFrame.flattenToString()}")
          Logger.logDebug(TAG_LOG, "stickerLogicalFrame = ${stickerLogicalFrame.flattenToString()}")
          Logger.logDebug(TAG_LOG, "canvas width = ${canvasLayoutRect.size.width}")
          Logger.logDebug(TAG_LOG, "canvas height = ${canvasLayoutRect.size.height}")
          Logger.logDebug(TAG_LOG, "page screen rect = ${pageScreenRect.flattenToString()}")
          Logger.logDebug(TAG_LOG, "sticker position x = ${positionPoint.x}, y = ${positionPoint.y}")
          Logger.logDebug(TAG_LOG, "holyScale = ${entity.scale}")

          motionView?.addEntity(entity, positionPoint)
        }
      }
    }

    // Check sticker selection
    motionView?.let { mV ->
      val doNotDeselect: Boolean = !mStickersPresenter.hasSticker(selectedStickerUniqueId)
      mV.selectEntityById(selectedStickerUniqueId, doNotDeselect)
    }
  }

  /**
   * Adds a newly picked catalog sticker with a fresh unique id, centred in the currently visible
   * part of the zoomed and panned viewport, and selects it.
   */
  override fun showStickerItem(
      stickerItem: StickerItemBase,
      stickerImage: Bitmap?, localUrl: String
  ) {
    val motionView = this.motionView
    if (stickerImage != null && motionView != null) {
      pageRect?.let { pageScreenRect ->
        scaleLayout?.let { vP ->
          canvasRect?.let { canvasLayoutRect ->
            // Create sticker entity
            val layer = Layer(
                stickerItem.stickerId,
                UUID.randomUUID().toString(),
                localUrl
            )

            val viewScale: Float = 0.20f

            // Initial scale for conversion purpose
            layer.setScale(viewScale)
            layer.setRotation(stickerItem.rotationAngle.toFloat())

            // Create entity and populate with frame
            val entity = ImageEntity(
                layer, stickerImage, viewScale,
                motionView.width, motionView.height,
                pageScreenRect.size.width * 1f / stickerImage.width
            )

            // Get position point
            val offsetX = vP.translateX.toFloat() / vP.scale * (-1f)
            val offsetY = vP.translateY.toFloat() / vP.scale * (-1f)

            entity.setPosition(offsetX, offsetY)

            val positionPoint = FPoint(
                canvasLayoutRect.size.width * 0.5f,
                canvasLayoutRect.size.height * 0.5f
            )

            positionPoint.offset(offsetX, offsetY)

            motionView.addEntityAndSelect(entity, positionPoint)

            val stickerId = stickerItem.stickerId
            // Counted after addEntityAndSelect, so the reported total includes the sticker just
            // added.
            val countStickers = motionView.entities.size
            EventLogger.trackWithProperties("Flow: Add Sticker",
                EventProperty("Page Number", mStickersPresenter.pageNumber),
                EventProperty("Sticker Id", stickerId),
                EventProperty("Total Stickers", countStickers)
            )
          }
        }
      }
    }
  }

  /**
   * onBackPressed
   */
  override fun handleBackPressed(): Boolean {
    // With changes, a confirmation dialog is shown and true is returned; the answer comes back as
    // an EventBus event carrying HandleBackPressedEvent. Without changes, the canvas is cleared
    // and false is returned.
    val hasChanges = mStickersPresenter.hasSelectedEntities(this.motionView?.entities)
    if (hasChanges) {
      // Show alert dialog
      CreateDialog.showConfirmation(
          HandleBackPressedEvent(),
          appCompatActivity,
          getString(R.string.would_you_like_to_save_your_changes_on_this_pages),
          getString(R.string.yes),
          getString(R.string.no),
          false
      )
    } else {
      motionView?.clearEntities()
    }

    return hasChanges
  }

  /**
   * Rebuilds the layout for the new orientation in the existing root, keeping the current
   * entities; entitiesLoaded is normally already true here, so bindEntities takes the
   * clearEntities path.
   */
  override fun onConfigurationChanged(newConfig: Configuration) {
    super.onConfigurationChanged(newConfig)

    val entities = motionView?.entities
    val inflater = LayoutInflater.from(activity)
    val rootFrame = view as ViewGroup?

    createContentView(inflater, rootFrame, entities)
  }

  /**
   * Event Callbacks
   */
  @Subscribe
  fun onConfirmationDialogClickListenerCancelEvent(
      event: ConfirmationDialogClickListenerNegativeEvent?
  ) {

    // Declining the save prompt closes the editor without saving; negative answers to other
    // dialogs are ignored.
    val dataModel = event?.model
    if (dataModel != null) {
      val model = dataModel.dataObject
      if (model is HandleBackPressedEvent) {
        closeEditor()
      }
    }

  }

  @Subscribe
  fun onConfirmationDialogClickListenerConfirmEvent(
      event: ConfirmationDialogClickListenerPositiveEvent
  ) {

    // Confirming remove-all clears the canvas and reports zero stickers; confirming the back-press
    // prompt saves and closes.
    if (event.model != null) {
      val model = event.model.dataObject
      if (model is RemoveAllStickersEvent) {
        motionView?.clearEntities()

        val pageNumber = mStickersPresenter.pageNumber
        val stickerId = 0
        EventLogger.trackWithProperties("Flow: Remove Sticker",
            EventProperty("Page Number", pageNumber),
            EventProperty("Total Stickers", stickerId))
      } else if (model is HandleBackPressedEvent) {
        saveChangesAndClose()
      }
    }
  }

  /**
   * This pattern checks that parent activity
   * implements BackPressed interface. In case,
   * when it does not implement the interface, exception will be thrown.
   */
  override fun onCreate(savedInstanceState: Bundle?) {
    super.onCreate(savedInstanceState)
    // Delay the enter transition until the view is created
    postponeEnterTransition()
    // An existing handler is kept; otherwise the activity is cast and stored.
    if (appCompatActivity is BackHandlerInterface) {
      if (backHandlerInterface == null) {
        backHandlerInterface = appCompatActivity as BackHandlerInterface
      }
    } else {
      throw ClassCastException("Hosting activity must implement BackHandlerInterface")
    }

    setHasOptionsMenu(true)

    appCompatActivity.supportActionBar?.setDisplayHomeAsUpEnabled(true)
    appCompatActivity.supportActionBar?.setDisplayShowCustomEnabled(true)
    appCompatActivity.supportActionBar?.setCustomView(R.layout.layout_sctickers_toolbar)

    // Preset view
    val viewSavedState = savedInstanceState ?: arguments
    viewSavedState?.let { state ->
      pageId = state.pageId
      selectedStickerUniqueId = state.selectedStickerUniqueId

      // Read transition bitmap
      if (state.pathTransitionPhoto.isNotBlank()) {
        pathTransitionPhoto = state.pathTransitionPhoto

        // Load transition view bitmap
        transitionViewBitmap?.recycle()
        transitionViewBitmap = null

        transitionViewBitmap = ImageUtils.loadBitmapIfExists(
            ApplicationContext.ApplicationContext(),
            pathTransitionPhoto, null
        )
      }

      stickerCategorySelectedId = state.stickerCategorySelectedId
      entitiesLoaded = state.viewInitialized
      isZoomStickerBuilder = state.isTrackEventZoomStickerBuilder
    }

    // Runs in onCreate, ahead of the view setup that queries the presenter for page size, scale
    // and categories.
    mStickersPresenter.selectPage(pageId)

    // Both controls live in the custom action bar view set a few lines above; if either is
    // missing, its click handler is simply not attached.
    val doneTextView = appCompatActivity.supportActionBar?.customView?.findViewById(R.id.doneTextView) as TextView?
    val removeStickerImageView = appCompatActivity.supportActionBar?.customView?.findViewById(R.id.removeStickerImageView) as TextView?

    doneTextView?.setOnClickListener {
      saveChangesAndClose()
    }

    removeStickerImageView?.setOnClickListener {
      removeSelectedSticker()
    }
  }

  override fun onCreateOptionsMenu(menu: Menu, inflater: MenuInflater) {
    // Clears any items already in the menu before the superclass is called.
    menu.clear()

    super.onCreateOptionsMenu(menu, inflater)
  }

  override fun onCreateView(
      inflater: LayoutInflater,
      container: ViewGroup?,
      savedInstanceState: Bundle?
  ): View? {
    // A fresh ConstraintLayout serves as the fragment's root, and createContentView inflates the
    // layout into it.
    val rootFrame = ConstraintLayout(activity as Context)
    // Entities stored in onStop, so a view recreated after being stopped gets the same stickers
    // back.
    val entities = DataHolder.getInstance().motionEntities
    return createContentView(inflater, rootFrame, entities)
  }

  /**
   * Undoes the action bar customisation from onCreate and releases the presenter and back handler.
   */
  override fun onDestroy() {
    appCompatActivity.supportActionBar?.setDisplayShowCustomEnabled(false)
    appCompatActivity.supportActionBar?.setCustomView(null)

    mStickersPresenter.detachView()

    backHandlerInterface?.setSelectedHandler(null, TAG)
    super.onDestroy()
  }

  /**
   * Writes the same Bundle keys that onCreate reads back.
   */
  override fun onSaveInstanceState(outState: Bundle) {
    super.onSaveInstanceState(outState)
    outState.let { state ->
      state.pageId = pageId
      state.viewInitialized = entitiesLoaded
      state.selectedStickerUniqueId = selectedStickerUniqueId
      state.pathTransitionPhoto = pathTransitionPhoto
      state.stickerCategorySelectedId = stickerCategorySelectedId
      state.isTrackEventZoomStickerBuilder = isZoomStickerBuilder
    }
  }

  override fun onStart() {
    super.onStart()
    garbageCollector.onComplete()
    // EventBus subscriptions, and so the dialog answers, are active only from here until onStop.
    mEventBus.register(this)
    backHandlerInterface?.setSelectedHandler(this, TAG)

    val pageNumber = mStickersPresenter.pageNumber
    EventLogger.trackWithProperties("Sheet: Sticker Builder",
        EventProperty("Page Number", pageNumber))
    pushProviderManager.scheduleScreenReminder(AppScreen.StickersEditor)
  }

  override fun onStop() {
    super.onStop()
    garbageCollector.onComplete()
    mEventBus.unregister(this)
    // Disposables held by the item adapter are cleared every time the fragment stops.
    itemAdapter?.clearDisposables()

    // Saved here so onCreateView can rebind the same entities after the view is recreated.
    DataHolder.getInstance().motionEntities = motionView?.entities
  }

  override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
    super.onViewCreated(view, savedInstanceState)
    // Resume the postponed enter transition
    startPostponedEnterTransition()
  }

  /**
   * Stickers View
   */
  override fun showTransitionPhoto(pathTransitionPhoto: String) {
    this.pathTransitionPhoto = pathTransitionPhoto
  }

  /**
   * Below the per-page limit a non-null id is passed to the presenter; at or above it, an alert is
   * shown only when the activity exists and the fragment is visible. A missing MotionView does
   * nothing.
   */
  override fun onStickerItemSelected(stickerID: Long?, localUrl: String) {
    val entities = motionView?.entities
    if (entities != null) {
      if (entities.size < Utils.getMaxStickersPerPage()) {
        if (stickerID != null) {
          mStickersPresenter.addSticker(stickerID, localUrl)
        }
      } else if (activity != null && isVisible) {
        // Show max reached stickers
        val spannable = SpannableString(getString(R.string.too_many_stickers))
        val span = StyleSpan(Typeface.BOLD) // Bold title text
        spannable.setSpan(span, 0, spannable.length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
        CreateDialog.showAlertWithButton(
            appCompatActivity,
            spannable,
            getString(R.string.you_have_reached_max_stickers_per_page),
            getString(R.string.ok),
            true
        )

        val pageNumber = mStickersPresenter.pageNumber
        val stickerId = entities.size
        EventLogger.trackWithProperties("Flow: Too Many Stickers",
            EventProperty("Page Number", pageNumber),
            EventProperty("Total Stickers", stickerId))
      }
    }
  }

  /**
   * Clears both the shared DataHolder list and the canvas, unregisters this fragment as back
   * handler, then forwards the back press to the activity.
   */
  private fun closeEditor() {
    DataHolder.getInstance().motionEntities.clear()
    motionView?.clearEntities()
    backHandlerInterface?.setSelectedHandler(null, TAG)
    activity?.onBackPressed()
  }

  /**
   * Positions are sent to the presenter only when page geometry and entities exist and it reports
   * changes; the editor always closes, and StickerContentsUpdateEvent is posted afterwards.
   */
  private fun saveChangesAndClose() {
    val pageScreenRect = pageRect
    val entities = this.motionView?.entities
    if (pageScreenRect != null && entities != null) {
      if (mStickersPresenter.hasSelectedEntities(entities)) {
        this.mStickersPresenter.updateStickerPositions(
            pageScreenRect, entities)
      }
    }

    closeEditor()
    mEventBus.post(StickerContentsUpdateEvent())
  }

  /**
   * With a selection, that sticker is deleted at once; with none, but stickers present, a
   * confirmation for removing all is shown, answered through RemoveAllStickersEvent; an empty
   * canvas does nothing.
   */
  private fun removeSelectedSticker() {
    val motionView = this.motionView
    if (motionView != null) {
      if (motionView.selectedEntity != null) {
        val entity = motionView.selectedEntity
        // Read before deletion, since the selection is gone afterwards; the count below is taken
        // after deletion.
        val stickerId = entity?.layer?.getStickerId()
        motionView.deleteSelectedEntity()

        val pageNumber = mStickersPresenter.pageNumber
        val countStickers = motionView.entities.size
        EventLogger.trackWithProperties("Flow: Remove Sticker",
            EventProperty("Page Number", pageNumber),
            EventProperty("Sticker Id", stickerId),
            EventProperty("Total Stickers", countStickers))
      } else if (motionView.entities.isNotEmpty()) {
        // Show alert dialog
        CreateDialog.showConfirmationWithTitle(
            RemoveAllStickersEvent(),
            appCompatActivity,
            getString(R.string.warning),
            getString(R.string.remove_all_stickers),
            getString(R.string.remove),
            getString(R.string.cancel),
            false
        )
      }
    }
  }

  /**
   * Empty until restored in onCreate or set through showTransitionPhoto; bindEntities uses a blank
   * value to decide whether to save the transition screenshot.
   */
  private var pathTransitionPhoto = ""

  fun setTransitionViewBitmap(transitionViewBitmap: Bitmap?) {
    this.transitionViewBitmap = transitionViewBitmap
  }

  companion object {
    /**
     * Exposes the class's simple name, which is also the prefix for every Bundle key below.
     */
    val fragmentTag: String
      get() = TAG

    private val TAG = StickersFragment::class.java.simpleName

    private const val TAG_LOG = "CHECK_CHANGES_STICKERS"

    /**
     * These delegated Bundle properties are shared by newInstance, onCreate and
     * onSaveInstanceState, so a key changed here changes what all three read and write.
     */
    private var Bundle.pageId by BundleDelegate.BundleLong(TAG + ".page_id")
    private var Bundle.viewInitialized by BundleDelegate.BundleBoolean(TAG + ".view_initialized", false)
    private var Bundle.selectedStickerUniqueId by BundleDelegate.BundleString(TAG + ".selected_sticker_unique_id")
    private var Bundle.pathTransitionPhoto by BundleDelegate.BundleString(TAG + ".path_transition_photo")
    private var Bundle.stickerCategorySelectedId by BundleDelegate.BundleLong(TAG + ".sticker_category_selected_id")
    private var Bundle.isTrackEventZoomStickerBuilder by BundleDelegate.BundleBoolean(
        TAG + ".is_track_event_zoom_sticker_builder", false
    )

    /**
     * Only the page id and selected sticker id are passed in; every other saved field takes the
     * delegate's default until state is saved.
     */
    fun newInstance(pageId: Long, selectedStickerUniqueId: String): StickersFragment {
      val args = Bundle()

      val fragment = StickersFragment()

      args.pageId = pageId
      args.selectedStickerUniqueId = selectedStickerUniqueId

      fragment.arguments = args

      return fragment
    }
  }

  /**
   * Supplies the page rectangle as the MotionView's outline; bounds holds left and top in origin
   * and right and bottom in size, matching Outline.setRect.
   */
  private class PageOutlineProvider(private val bounds: RectT) : ViewOutlineProvider() {

    override fun getOutline(view: View, outline: Outline) {
      outline.setRect(
          bounds.origin.x,
          bounds.origin.y,
          bounds.size.width,
          bounds.size.height
      )
    }
  }

}
