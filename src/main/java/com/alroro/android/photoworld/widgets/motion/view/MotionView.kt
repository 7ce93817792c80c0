/*
 * Keeps motion entities in a list drawn in order, so the last is on top, and lets gestures select
 * and transform them. Touch events reach four detectors; taps select, long presses bring forward,
 * and move, scale and rotate gestures change only the selected entity's layer, with move and scale
 * also reported to the callback. The selected entity shows a border and is drawn again in
 * dispatchDraw with a translucent paint. Entities added here get a border paint and starting
 * scale, and deleting or clearing recycles them.
 */
package com.alroro.android.photoworld.widgets.motion.view

import android.content.Context
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.PointF
import android.util.AttributeSet
import android.view.GestureDetector
import android.view.MotionEvent
import android.view.ScaleGestureDetector
import android.widget.FrameLayout
import androidx.core.content.ContextCompat
import androidx.core.view.GestureDetectorCompat
import com.alroro.android.photoworld.R
import com.alroro.android.photoworld.widgets.multitouch.MoveGestureDetector
import com.alroro.android.photoworld.widgets.multitouch.RotateGestureDetector

class MotionView : FrameLayout {

    /**
     * findEntityAt scans from the end so the topmost hit wins.
     */
    val entities: MutableList<MotionEntity> = ArrayList()
    var selectedEntity: MotionEntity? = null
        private set
    private var selectionPaint: Paint? = null
    private var callback: MotionViewCallback? = null
    /**
     * Internal so MotionViewTouchListener can feed them; init creates all four.
     */
    internal var scaleDetector: ScaleGestureDetector? = null
    internal var rotateDetector: RotateGestureDetector? = null
    internal var moveDetector: MoveGestureDetector? = null
    internal var gestureDetector: GestureDetectorCompat? = null
    private val touchListener: OnTouchListener = MotionViewTouchListener(this)

    constructor(context: Context, attrs: AttributeSet) : super(context, attrs) {
        init(context)
    }

    /**
     * The modification flag is false only when the hit entity is already last, e.g. of three,
     * index 2 gives false and index 0 true; a miss clears the selection.
     */
    private fun selectEntityAt(e: MotionEvent) {
        val entity = findEntityAt(e.x, e.y)
        val entityIndex = entities.indexOf(entity)
        val enableBorder = entityIndex <= -1 || entityIndex != entities.size - 1
        selectEntity(entity, true, enableBorder)
    }

    private fun redraw() {
        invalidate()
    }

    /**
     * Entities not in the list are left out, not added.
     */
    private fun bringToFront(entity: MotionEntity) {
        if (entities.remove(entity)) {
            entities.add(entity)
            invalidate()
        }
    }

    private fun drawEntities(canvas: Canvas) {
        for (index in entities.indices) {
            val entity = entities[index]
            entity.draw(canvas, null)
        }
    }

    private fun findEntityAt(x: Float, y: Float): MotionEntity? {
        val point = PointF(x, y)
        for (index in entities.indices.reversed()) {
            val entity = entities[index]
            if (entity.contains(point)) {
                return entity
            }
        }
        return null
    }

    /**
     * Each axis moves only if the new center stays inside the view. E.g. on a 1080-px-wide view,
     * center x 1070 plus 20 skips x while y may still move; a delta of 54 becomes 54 / 1080 = 0.05
     * for the layer.
     */
    private fun translateEntity(entity: MotionEntity, delta: PointF) {
        val newCenterX = entity.centerX + delta.x
        val newCenterY = entity.centerY + delta.y

        var needInvalidation = false

        val newDistanceX: Float
        val newDistanceY: Float
        var diffDistanceX = 0.0f
        var diffDistanceY = 0.0f

        if (newCenterX >= 0.0f && newCenterX <= this.width) {
            diffDistanceX = delta.x * 1.0f / width.toFloat()
            newDistanceX = delta.x
        } else {
            newDistanceX = 0.0f
        }

        if (newCenterY >= 0.0f && newCenterY <= this.height) {
            diffDistanceY = delta.y * 1.0f / this.height.toFloat()
            newDistanceY = delta.y
        } else {
            newDistanceY = 0.0f
        }

        if (newCenterX >= 0.0f && newCenterX <= this.width) {
            entity.moveBy(newDistanceX, 0.0f, diffDistanceX, 0.0f)
            needInvalidation = true
        }

        if (newCenterY >= 0.0f && newCenterY <= this.height) {
            entity.moveBy(0.0f, newDistanceY, 0.0f, diffDistanceY)
            needInvalidation = true
        }

        if (needInvalidation) {
            entity.setUserModified(true)
            redraw()
        }
    }

    /**
     * ViewGroups skip onDraw unless setWillNotDraw(false) is set. Selection alpha is 255 * 0.15 =
     * 38.25, truncated to 38.
     */
    private fun init(context: Context) {
        setWillNotDraw(false)
        selectionPaint = Paint().apply {
            alpha = (255 * Constants.getDefaultAlpha()).toInt()
            isAntiAlias = true
        }

        scaleDetector = ScaleGestureDetector(context, ScaleListener())
        rotateDetector = RotateGestureDetector(context, RotateListener())
        moveDetector = MoveGestureDetector(context, MoveListener())
        gestureDetector = GestureDetectorCompat(context, GestureListener())
        setOnTouchListener(touchListener)
        redraw()
    }

    /**
     * A paint per entity keeps the alpha swap in MotionEntity.draw from touching other entities.
     */
    private fun setupBorder(entity: MotionEntity) {
        val strokeSize = resources.getDimensionPixelSize(R.dimen.stroke_size)
        val borderPaint = Paint().apply {
            strokeWidth = strokeSize.toFloat()
            isAntiAlias = true
            color = ContextCompat.getColor(context, R.color.stroke_color)
        }
        entity.setBorderPaint(borderPaint)
    }

    /**
     * An initialScale of exactly 0 falls back to the layer's initial scale.
     */
    private fun placeEntity(entity: MotionEntity, center: PointF) {
        entity.placeAt(center)
        val entityScale: Float = if (entity.initialScale != 0.0f) entity.initialScale else entity.layer.initialScale
        entity.layer.setScale(entityScale)
    }

    /**
     * Like placeEntity, but moves the center onto the point with moveCenterTo.
     */
    private fun moveEntityToCenter(entity: MotionEntity, center: PointF) {
        entity.moveCenterTo(center)
        val entityScale: Float = if (entity.initialScale != 0.0f) entity.initialScale else entity.layer.initialScale
        entity.layer.setScale(entityScale)
    }

    /**
     * The previous selection loses its border first; null just clears. The callback fires only
     * when updateCallback is true, even for null.
     */
    private fun selectEntity(entity: MotionEntity?, updateCallback: Boolean, hasUserModification: Boolean) {
        if (selectedEntity != null) {
            selectedEntity!!.setShowBorder(false)
        }
        entity?.setShowBorder(true)
        selectedEntity = entity
        if (entity != null) {
            entity.setUserModified(hasUserModification)
            bringToFront(entity)
        }
        invalidate()
        if (updateCallback && callback != null) {
            this.callback?.onEntitySelected(entity)
        }
    }

    /**
     * Neither selects nor invalidates; null is ignored.
     */
    fun addEntity(entity: MotionEntity?, center: PointF) {
        entity?.let {
            setupBorder(it)
            placeEntity(it, center)
            entities.add(it)
        }
    }

    /**
     * Selecting brings the entity to the front, shows its border and notifies the callback.
     */
    fun addEntityAndSelect(entity: MotionEntity?, center: PointF) {
        entity?.let {
            setupBorder(it)
            moveEntityToCenter(it, center)
            entities.add(it)
            selectEntity(it, true, true)
        }
    }

    /**
     * Selection is cleared only if the entity was in the list; removal recycles it.
     */
    fun deleteSelectedEntity() {
        val entity = selectedEntity?.let {
            val del = entities.remove(it)
            if (del) {
                it.recycle()
                invalidate()
            }
            return@let del
        }

        if (entity == true) {
            selectedEntity = null
        }
    }

    /**
     * Acts only when the press falls inside the selected entity.
     */
    private fun bringSelectedToFront(e: MotionEvent) {
        val entity = this.selectedEntity
        if (entity == null) {
            return
        }

        if (entity.contains(e.let { PointF(it.x, e.y) })) {
            bringToFront(entity)
        }
    }

    /**
     * Runs after children draw, so the translucent selected copy lies above them.
     */
    override fun dispatchDraw(canvas: Canvas) {
        super.dispatchDraw(canvas)
        selectedEntity?.draw(canvas, selectionPaint)
    }

    /**
     * Deselects without a callback so no border lands in the bitmap, leaving the selection
     * cleared. The view needs a nonzero size or createBitmap fails.
     */
    val thumbnailImage: Bitmap
        get() {
            selectEntity(null, false, true)
            return Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888).apply {
                eraseColor(Color.WHITE)
                this@MotionView.drawEntities(Canvas(this))
            }
        }

    /**
     * Draws every entity, the selected one with its border.
     */
    override fun onDraw(canvas: Canvas) {
        drawEntities(canvas)
        super.onDraw(canvas)
    }

    fun setMotionViewCallback(callback: MotionViewCallback?) {
        this.callback = callback
    }

    /**
     * Recycles but keeps entities listed; clearEntities also empties the list.
     */
    fun releaseAll() {
        entities.forEach {
            it.recycle()
        }
    }

    fun clearEntities() {
        releaseAll()
        entities.clear()
        invalidate()
    }

    /**
     * The first uniqueId match wins; no match clears the selection and reports null.
     */
    fun selectEntityById(uniqueId: String, hasUserModification: Boolean) {
        var foundEntity: MotionEntity? = null
        for (it in entities) {
            if (it.layer.uniqueId == uniqueId) {
                foundEntity = it
                break
            }
        }
        selectEntity(foundEntity, true, hasUserModification)
    }

    internal interface Constants {
        companion object {
            private val DEFAULT_ALPHA = 0.15f
            fun getDefaultAlpha(): Float {
                return DEFAULT_ALPHA
            }
        }
    }

    /**
     * onScaleChanged gets scaleFactor minus one, e.g. 1.1 gives 0.1.
     */
    interface MotionViewCallback {
        fun onScaleChanged(scaleFactorDiff: Float)

        fun onEntityDoubleTap(entity: MotionEntity)

        fun onMove(delta: PointF)

        fun onEntitySelected(entity: MotionEntity?)
    }

    private inner class GestureListener : GestureDetector.SimpleOnGestureListener() {
        /**
         * The first tap of a double tap already selects here, so onDoubleTap sees that entity.
         */
        override fun onSingleTapUp(event: MotionEvent): Boolean {
            selectEntityAt(event)
            return true
        }

        /**
         * Reports the current selection, which need not be under the event.
         */
        override fun onDoubleTap(event: MotionEvent): Boolean {
            if (selectedEntity != null && callback != null) {
                callback?.onEntityDoubleTap(selectedEntity!!)
            }
            return true
        }

        override fun onLongPress(event: MotionEvent) {
            bringSelectedToFront(event)
        }
    }

    private inner class RotateListener : RotateGestureDetector.SimpleOnRotateGestureListener() {
        override fun onRotate(detector: RotateGestureDetector): Boolean {
            if (selectedEntity != null) {
                selectedEntity!!.setUserModified(true)
                // The detector's delta is negated before reaching the layer.
                selectedEntity!!.layer.postRotate(-detector.rotationDegreesDelta)
                redraw()
            }
            return true
        }
    }

    private inner class MoveListener : MoveGestureDetector.SimpleOnMoveGestureListener() {
        override fun onMove(detector: MoveGestureDetector, event: MotionEvent): Boolean {
            val pointerCount = event.pointerCount
            // One or two pointers only; the callback gets the delta even with nothing selected,
            // while the entity moves only within translateEntity's bounds.
            if (1 <= pointerCount && 2 >= pointerCount && detector.isInProgress) {
                callback?.onMove(detector.focusDelta)

                if (selectedEntity != null) {
                    translateEntity(selectedEntity!!, detector.focusDelta)
                }
            }
            return true
        }
    }

    private inner class ScaleListener : ScaleGestureDetector.SimpleOnScaleGestureListener() {
        override fun onScale(detector: ScaleGestureDetector): Boolean {
            // E.g. a factor of 0.9 gives -0.1; the callback hears it even with nothing selected.
            val scaleFactorDiff = detector.scaleFactor - 1.0f

            callback?.onScaleChanged(scaleFactorDiff)

            if (selectedEntity != null) {
                selectedEntity?.setUserModified(true)
                selectedEntity?.layer?.postScale(scaleFactorDiff)
                redraw()
            }
            return true
        }
    }

    companion object {
        private val TAG = MotionView::class.java.simpleName
    }
}
