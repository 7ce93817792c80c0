/*
 * Draws a fixed outline picture, scaled to fit a target rectangle on a Canvas: a tilted rectangle
 * outline, a filled and bordered rectangle, a jagged closed polyline, a small filled square with a
 * plus sign, and an oval. drawPlaceholderInRect works out one uniform scale and a centring offset,
 * and moves the canvas origin to that offset. It then hands off to drawScaledPlaceholder, which
 * multiplies each drawn design-unit path by that scale. The canvas matrix is saved before drawing
 * and restored after, so callers get it back unchanged.
 */
package com.alroro.android.photoworld.utils;

import android.graphics.Canvas;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.Region;

import com.alroro.android.photoworld.models.FRect;
import com.alroro.android.photoworld.models.FSize;

/**
 * This class can be used to draw an empty image placeholder.
 * Placeholder will be drawn with specified colors.
 */
public class EmptyImagePlaceholderDrawer {
    /**
     * Design-space size, in the same units as every coordinate in drawScaledPlaceholder; the fit
     * scale is measured against it.
     */
    private static FSize placeholderSize = new FSize(980f,920f);

    /**
     * Method to draw placeholder in specified rect. Aspect ratio will be preserved.
     *
     * @param rect   bitmap bounds to draw placeholder
     * @param canvas target canvas
     */

    public static void drawPlaceholderInRect(FRect rect, Canvas canvas, int strokeColor, int fillColor) {
        // A null canvas draws nothing; rect must be non-null.
        if (canvas != null) {
            // Worked example: a 490x920 rect at (10,20) gives scaleWidth 0.5 and scaleHeight 1.0.
            float scaleWidth = rect.size.width / EmptyImagePlaceholderDrawer.placeholderSize.width;
            float scaleHeight = rect.size.height / EmptyImagePlaceholderDrawer.placeholderSize.height;

            // Taking the smaller factor keeps the aspect ratio and keeps the whole drawing inside
            // rect; here scale is 0.5, so the drawing is 490x460.
            float scale = Math.min(scaleWidth, scaleHeight);
            // Leftover space is split evenly to centre the drawing: dx = 10 + (490-490)/2 = 10,
            // and dy = 20 + (920-460)/2 = 250.
            float dx = rect.origin.x + (rect.size.width - (scale * EmptyImagePlaceholderDrawer.placeholderSize.width)) / 2f;
            float dy = rect.origin.y + (rect.size.height - (scale * EmptyImagePlaceholderDrawer.placeholderSize.height)) / 2f;

            // Restoring to this count afterwards undoes the translation and any saves left open
            // below it, so the caller's matrix is unchanged.
            int count = canvas.save();
            canvas.translate(dx, dy);
            drawScaledPlaceholder(scale, canvas, strokeColor, fillColor);
            canvas.restoreToCount(count);
        }
    }

    /**
     * Coordinates are in design units relative to the current canvas origin; the caller places
     * that origin, and this method only scales.
     */
    private static void drawScaledPlaceholder(float scale, Canvas canvas, int strokeColor, int fillColor) {
        if (canvas == null) {
            return;
        }

        // Scale goes on each path, not on the canvas, so the stroke width of 2 stays 2 pixels at
        // any scale.
        Matrix scaleMatrix = new Matrix();
        scaleMatrix.setScale(scale, scale);

        // The caller's colors are replaced by ImageUtils.withAlpha results, alpha 100 for strokes
        // and 255 for fills, before the paints below take them.
        strokeColor = ImageUtils.withAlpha(100, strokeColor);
        fillColor = ImageUtils.withAlpha(255, fillColor);

        
        {
            int count = canvas.save();
            Path behindPicture = new Path();
            behindPicture.addRect(FRect.getRectF(-354.3f, -291.8f, 708.5f, 583.5f), Path.Direction.CW);

            Matrix mxPicture = new Matrix();
            mxPicture.setTranslate(384.5f, 430.5f);
            mxPicture.setRotate(( float ) Math.toRadians(-6));

            behindPicture.transform(mxPicture);

            Region.Op op = Region.Op.INTERSECT;
            // fillPaint fills the two solid rectangles; strokePaint outlines the polyline, the
            // bordered rectangle, the plus sign and the oval.
            Paint fillPaint = new Paint();
            fillPaint.setColor(fillColor);
            fillPaint.setStyle(Paint.Style.FILL);

            Paint strokePaint = new Paint();
            strokePaint.setColor(strokeColor);
            strokePaint.setStyle(Paint.Style.STROKE);
            strokePaint.setStrokeWidth(2);
            strokePaint.setAntiAlias(true);

            int count2 = canvas.save();

            // The origin moves to the scaled design point (384.5, 430.5) and turns 6 degrees
            // counter-clockwise, so the rectangle below is drawn tilted about that point.
            canvas.translate(384.5f*scale, 430.5f*scale);
            canvas.rotate(-6);

            Path p = new Path();
            p.addRect(FRect.getRectF(-354.3f, -291.8f, 708.5f, 583.5f), Path.Direction.CW);
            p.transform(scaleMatrix);

            Paint strokePaint2 = new Paint();
            strokePaint2.setColor(strokeColor);
            strokePaint2.setStyle(Paint.Style.STROKE);
            strokePaint2.setAntiAlias(true);
            strokePaint2.setStrokeWidth(2);
            canvas.drawPath(p, strokePaint2);
            // Restoring here drops the rotation, so every later shape is drawn upright.
            canvas.restoreToCount(count2);

            canvas.restoreToCount(count);

            // This filled rectangle is painted after the tilted outline, so it covers whatever
            // part of that outline lies beneath it.
            behindPicture = new Path();
            behindPicture.addRect(FRect.getRectF(168.2f, 269.8f, 708.5f, 583.5f), Path.Direction.CW);
            behindPicture.transform(scaleMatrix);
            canvas.drawPath(behindPicture, fillPaint);

            {
                int count1 = canvas.save();
                Path picturePath = new Path();
                picturePath.setFillType(Path.FillType.EVEN_ODD);

                picturePath.moveTo(168.3f, 792f);
                picturePath.lineTo(355.8f, 598.3f);
                picturePath.lineTo(439.2f, 665.8f);
                picturePath.lineTo(647.5f, 436.7f);
                picturePath.lineTo(876.7f, 686.7f);
                picturePath.lineTo(876.7f, 853.3f);
                picturePath.lineTo(168.3f, 853.3f);
                picturePath.lineTo(168.3f, 792f);

                picturePath.close();
                picturePath.transform(scaleMatrix);

                Path p1 = new Path();
                p1.moveTo(168.3f, 792f);
                p1.lineTo(355.8f, 598.3f);
                p1.lineTo(439.2f, 665.8f);
                p1.lineTo(647.5f, 436.7f);
                p1.lineTo(876.7f, 686.7f);
                p1.lineTo(876.7f, 853.3f);
                p1.lineTo(168.3f, 853.3f);
                p1.lineTo(168.3f, 792f);
                p1.close();
                p1.transform(scaleMatrix);

                // Outlines the closed jagged polyline, which runs from (168.3, 792) up to a peak
                // at (647.5, 436.7) and back along y 853.3.
                canvas.drawPath(p1, strokePaint);
                canvas.restoreToCount(count1);

                int countBB = canvas.save();
                Path BB = new Path();
                BB.addRect(FRect.getRectF(168.2f, 269.8f, 708.5f, 583.5f), Path.Direction.CW);
                BB.transform(scaleMatrix);

                Path BB2 = new Path();
                BB2.addRect(FRect.getRectF(168.2f, 269.8f, 708.5f, 583.5f), Path.Direction.CW);
                BB2.transform(scaleMatrix);

                // Strokes a border around the same rectangle that was filled above.
                canvas.drawPath(BB2, strokePaint);
                canvas.restoreToCount(countBB);

                countBB = canvas.save();
                BB = new Path();
                BB.addRect(FRect.getRectF(168.2f, 269.8f, 708.5f, 583.5f), Path.Direction.CW);
                BB.transform(scaleMatrix);

                BB2 = new Path();
                BB2.addRect(FRect.getRectF(168.2f, 269.8f, 708.5f, 583.5f), Path.Direction.CW);
                BB2.transform(scaleMatrix);

                canvas.restoreToCount(countBB);
            }

            {
                // This square uses the fill paint and is drawn after the earlier shapes, so it
                // sits on top of them wherever they overlap.
                Path behindRect = new Path();
                behindRect.addRect(FRect.getRectF(709.8f, 686.8f, 208.5f, 208.5f), Path.Direction.CW);
                behindRect.transform(scaleMatrix);

                canvas.drawPath(behindRect, fillPaint);

                // Vertical line at x 855.8 from y 749.2 to 915.8 (midpoint 832.5); together with
                // the horizontal line at y 832.5 it forms a plus sign, each stroke 166.6 units
                // long.
                Path cross1 = new Path();
                cross1.moveTo(855.8f, 749.2f);
                cross1.lineTo(855.8f, 915.8f);

                cross1.transform(scaleMatrix);
                canvas.drawPath(cross1, strokePaint);

                Path cross2 = new Path();
                cross2.moveTo(939.2f, 832.5f);
                cross2.lineTo(772.5f, 832.5f);
                cross2.transform(scaleMatrix);
                canvas.drawPath(cross2, strokePaint);
            }

            {
                int count3 = canvas.save();
                Path circle = new Path();
                circle.moveTo(225f, 285f);

                circle.lineTo(528.3f, 285f);
                circle.lineTo(528.3f, 588.3f);

                circle.lineTo(225f, 588.3f);
                circle.lineTo(225f, 285f);

                circle.close();
                circle.moveTo(376.7f, 478.3f);
                circle.addOval(FRect.getRectF(335f, 395f, 418.3f, 478.3f), Path.Direction.CW);
                circle.close();
                circle.transform(scaleMatrix);
                circle.setFillType(Path.FillType.EVEN_ODD);

                Path p1 = new Path();

                // The oval is stroked with the same 2-pixel outline paint as the other outlined
                // shapes.
                p1.addOval(FRect.getRectF(335f, 395f, 83f, 83f), Path.Direction.CW);
                p1.transform(scaleMatrix);
                canvas.drawPath(p1, strokePaint);

                canvas.restoreToCount(count3);
            }
           

        }
    }
    
}
