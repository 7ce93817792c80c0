/*
 * Draws a crop overlay over an image being edited: the image area outside the crop rectangle is
 * dimmed, white lines split the crop into a three-by-three grid, and a dashed white border
 * outlines the crop. setRects stores the full image bounds, anchored at 0,0, and the crop
 * rectangle. onDraw reads both and draws the overlay only once both are set. Coordinates from the
 * two rectangles are used as canvas coordinates as given, with no scaling.
 */
package com.alroro.android.photoworld.presentation.ui.image.editor;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.DashPathEffect;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.View;

import com.alroro.android.photoworld.R;
import com.alroro.android.photoworld.models.RectT;
import com.alroro.android.photoworld.utils.Utils;
import com.alroro.android.photoworld.utils.models.SizeT;

/**
 * custom control to draw overlay on image edit view
 */

public class ImageEditOverlayView extends View {

    /**
     * Full image area, anchored at 0,0 with the image's width and height; null until setRects
     * runs.
     */
    private RectT imageBounds;
    /**
     * Crop rectangle built from the caller's rectangle in setRects; onDraw uses its origin and
     * size directly as canvas coordinates.
     */
    private RectT cropRect;

    public ImageEditOverlayView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /**
     * method to set cropped and uncropped rectangles
     *
     * @param sizeImage size of the whole image
     * @param rectImage crop rectangle
     * @return the stored crop rectangle
     */
    public final RectT setRects(SizeT sizeImage, RectT rectImage) {
        // Both arguments are dereferenced, so neither may be null. The returned object is the same
        // one onDraw reads, so a caller that changes it affects the next draw.
        imageBounds = new RectT(0, 0, sizeImage.width, sizeImage.height);
        cropRect = new RectT(rectImage);
        return cropRect;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);

        // Until setRects has run, only the base View drawing happens.
        if (cropRect != null && imageBounds != null) {

            // Integer division leaves the remainder to the last cell. A crop 100 wide gives a
            // spacing of 33, with lines at left+33 and left+66, so the right column is 34 px wide.
            // Despite the names, verticalGridHeight is the row height and horizontalGridSpacing is
            // the column width.
            int verticalGridHeight = cropRect.size.height / 3;
            int horizontalGridSpacing = cropRect.size.width / 3;
            // The top and bottom bands span the full image width, while the left and right bands
            // cover only the crop's rows, so no area is filled twice. For an image 1000x800 with a
            // crop at (100,200) sized 600x300, this gives top (0,0,1000,200), bottom
            // (0,500,1000,800), left (0,200,100,500) and right (700,200,1000,500).
            RectF top = new RectF(imageBounds.origin.x, imageBounds.origin.y, imageBounds.origin.x + imageBounds.size.width, cropRect.origin.y);
            RectF bottom = new RectF(imageBounds.origin.x, cropRect.origin.y + cropRect.size.height, imageBounds.origin.x + imageBounds.size.width, imageBounds.origin.y + imageBounds.size.height);
            RectF left = new RectF(imageBounds.origin.x, cropRect.origin.y, cropRect.origin.x, cropRect.origin.y + cropRect.size.height);
            RectF right = new RectF(cropRect.origin.x + cropRect.size.width, cropRect.origin.y, imageBounds.origin.x + imageBounds.size.width, cropRect.origin.y + cropRect.size.height);
            RectF imageFrame = new RectF(cropRect.origin.x, cropRect.origin.y, cropRect.origin.x + cropRect.size.width, cropRect.origin.y + cropRect.size.height);

            Paint overlayPaint = new Paint();
            Paint transPaint = new Paint();
            Paint linePaint = new Paint();

            Path topPath = new Path();
            Path bottomPath = new Path();
            Path leftPath = new Path();
            Path rightPath = new Path();
            Path frameCutOutPath = new Path();
            Path transPath = new Path();
            Path innerPath = new Path();

            overlayPaint.setStyle(Paint.Style.FILL);
            // The dim colour comes from a colour resource through Utils.getColorCompat.
            overlayPaint.setColor(Utils.getColorCompat(R.color.eighty_transparent_black));
            transPaint.setStyle(Paint.Style.FILL);
            transPaint.setColor(Color.TRANSPARENT);
            linePaint.setStyle(Paint.Style.STROKE);
            linePaint.setColor(Color.WHITE);
            linePaint.setStrokeWidth(3);

            topPath.addRect(top, Path.Direction.CW);
            bottomPath.addRect(bottom, Path.Direction.CW);
            leftPath.addRect(left, Path.Direction.CW);
            rightPath.addRect(right, Path.Direction.CW);
            frameCutOutPath.addRect(imageFrame, Path.Direction.CW);
            transPath.addRect(imageFrame, Path.Direction.CW);
            // grid lines dividing the crop area into thirds
            innerPath.moveTo(imageFrame.left + horizontalGridSpacing, imageFrame.top);
            innerPath.lineTo(imageFrame.left + horizontalGridSpacing, imageFrame.bottom);
            innerPath.moveTo(imageFrame.left + (horizontalGridSpacing * 2), imageFrame.top);
            innerPath.lineTo(imageFrame.left + (horizontalGridSpacing * 2), imageFrame.bottom);
            innerPath.moveTo(imageFrame.left, imageFrame.top + (verticalGridHeight));
            innerPath.lineTo(imageFrame.right, imageFrame.top + (verticalGridHeight));
            innerPath.moveTo(imageFrame.left, imageFrame.top + (verticalGridHeight * 2));
            innerPath.lineTo(imageFrame.right, imageFrame.top + (verticalGridHeight * 2));
            topPath.close();
            bottomPath.close();
            leftPath.close();
            rightPath.close();
            transPath.close();
            innerPath.close();
            // Drawing order is the dim bands, then the grid, then the dashed border, so the border
            // lies on top where the grid lines meet it.
            canvas.drawPath(topPath, overlayPaint);
            canvas.drawPath(bottomPath, overlayPaint);
            canvas.drawPath(leftPath, overlayPaint);
            canvas.drawPath(rightPath, overlayPaint);
            canvas.drawPath(transPath, transPaint);
            canvas.drawPath(innerPath, linePaint);

            // transPaint is reused once its fill draw is done: from here on it strokes 3 px white
            // dashes, 10 on and 20 off, starting at phase 0.
            transPaint.setStyle(Paint.Style.STROKE);
            transPaint.setPathEffect(new DashPathEffect(new float[]{10f, 20}, 0));
            transPaint.setColor(Color.WHITE);
            transPaint.setStrokeWidth(3);

            canvas.drawPath(frameCutOutPath, transPaint);
        }
    }

}
