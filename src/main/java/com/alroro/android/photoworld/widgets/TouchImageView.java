/*
 * Displays a bitmap fitted and centred in the view through an image matrix, and moves it by
 * clamped steps during a decaying fling. onMeasure uses the view size and the bitmap size that
 * setImageBitmap recorded to compute the fit scale, the centring padding and the fitted size, so
 * the bitmap is expected to be set before measuring. translateBy reads the current translation
 * back out of the matrix, clamps the requested step to the bounds from updateBounds, and posts the
 * step to the matrix. While flinging is set, onDraw drives translateBy with the velocity times a
 * shrinking factor.
 */
package com.alroro.android.photoworld.widgets;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Matrix;
import android.graphics.PointF;
import android.widget.ImageView;

@SuppressLint("AppCompatCustomView")
public class TouchImageView extends ImageView {

    /**
     * Holds both the fit scale and the translation; onMeasure and translateBy post to it, and
     * setImageMatrix hands it to the view.
     */
    Matrix matrix;

    float[] matrixValues;

    // view width, view height stores the value of view, and
    // imageWidth and imageHeight stores image width and height
    float imageWidth, imageHeight, viewWidth, viewHeight;

    // the width and height of the image fitted into the view
    float scaledWidth;
    float scaledHeight;
    boolean flinging;

    // paddingX, paddingY contain padding on the x-axis and y-axis
    float paddingX;
    float paddingY;
    float translateX;
    float translateY;
    float minTranslateX;
    float minTranslateY;
    /**
     * Zoom relative to the fitted size; onMeasure resets it to 1, and the bounds and the zoomed
     * sizes are multiplied by it.
     */
    float scale;


    protected TouchImageView(Context context) {
        super(context);
        matrix = new Matrix();
    }


    /**
     * Shift allowed on each axis at the current zoom, less the padding on both sides. With
     * viewWidth 1000, paddingX 100 and scale 2, minTranslateX = 2000 - 1000 - 400 = 600, so
     * translateBy keeps translateX between -600 and 0.
     */
    private void updateBounds() {
        minTranslateX = viewWidth * scale - viewWidth - (2 * paddingX * scale);
        minTranslateY = viewHeight * scale - viewHeight - (2 * paddingY * scale);
    }


    // Translates image by given x and y values. sx and sy are scaledWidth and scaledHeight
    private void translateBy(float x, float y) {
        int sx = Math.round(scaledWidth * scale);
        int sy = Math.round(scaledHeight * scale);
        // Reads the translation back from the matrix so the clamps start from the current
        // position, including earlier fling steps.
        updateTranslation();

        // An image narrower than the view moves only vertically. The clamp keeps translateY + y
        // between -minTranslateY and 0: with translateY -50 and y 80 the sum would be 30, so y
        // becomes 50 and the image stops at 0.
        if (sx < viewWidth) {
            if (translateY + y > 0)
                y = -translateY;
            else if (translateY + y < -minTranslateY)
                y = -(translateY + minTranslateY);

            x = 0;
        } else if (sy < viewHeight) {
            if (translateX + x > 0)
                x = -translateX;
            else if (translateX + x < -minTranslateX)
                x = -(translateX + minTranslateX);
            y = 0;
        } else {
            // The image covers the view on both axes, so each step is clamped on its own.
            if (translateX + x > 0)
                x = -translateX;
            else if (translateX + x < -minTranslateX)
                x = -(translateX + minTranslateX);

            if (translateY + y > 0)
                y = -translateY;
            else if (translateY + y < -minTranslateY)
                y = -(translateY + minTranslateY);
        }

        // post translate to matrix
        matrix.postTranslate(x, y);
        checkBounds();
    }

    // This function checks if the view is within the bounds of the image;
    // the results are not acted upon
    private void checkBounds() {
        updateTranslation();
        int sx = Math.round(scaledWidth * scale);
        int sy = Math.round(scaledHeight * scale);

        // Each test allows a 10 pixel margin at the left edge, or at the right edge of an image
        // wider than the view; an image narrower than the view also passes while its right end
        // stays inside the view.
        boolean xInBounds = (-translateX < 10) || ((sx >= viewWidth) && (translateX + sx - viewWidth < 10)) || (sx <= viewWidth) && (-translateX + sx < viewWidth);
        boolean yInBounds = (-translateY < 10) || ((Math.abs(-translateY + viewHeight - sy)) < 10);
    }


    // This function updates the translation values
    private void updateTranslation() {
        matrix.getValues(matrixValues);
        translateX = matrixValues[Matrix.MTRANS_X];
        translateY = matrixValues[Matrix.MTRANS_Y];
    }

    public void setZoomAllowed(boolean allowed) {

    }

    public void setZoomToOriginalSize(boolean zoomToOriginal) {

    }

    /**
     * Fling speed per axis; each drawn frame moves the image by the velocity times flingFactor.
     */
    PointF velocity;
    float flingFactor;

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        if (!flinging)
            return;

        float flingX = velocity.x * flingFactor;
        float flingY = velocity.y * flingFactor;
        // A step larger than the view size is dropped before the factor decays.
        if (flingX > viewWidth || flingY > viewHeight)
            return;

        flingFactor *= 0.9f;
        // The factor shrinks by 0.9 per frame: a velocity of 100 with factor 1 gives steps of 100,
        // 90, 81 and so on, until both steps fall under 0.1 pixel.
        if (Math.abs(flingX) < 0.1f && Math.abs(flingY) < 0.1f)
            return;

        translateBy(flingX, flingY);
        setImageMatrix(matrix);
    }

    @Override
    public void setOnClickListener(OnClickListener listener) {

    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);

        viewWidth = MeasureSpec.getSize(widthMeasureSpec);
        viewHeight = MeasureSpec.getSize(heightMeasureSpec);

        // Fit scale that keeps the whole bitmap visible: a 1000x800 view and a 500x500 bitmap give
        // min(2, 1.6) = 1.6, an 800x800 image.
        float ratio = Math.min(viewWidth / imageWidth, viewHeight / imageHeight);
        matrix.setScale(ratio, ratio);
        setImageMatrix(matrix);
        scale = 1;

        // Half the leftover space on each axis centres the image; in the example paddingX = (1000
        // - 800) / 2 = 100 and paddingY = 0.
        paddingY = viewHeight - ratio * imageHeight;
        paddingX = viewWidth - ratio * imageWidth;
        paddingY /= 2;
        paddingX /= 2;
        matrix.postTranslate(paddingX, paddingY);

        // Fitted size, 800x800 in the example, which translateBy multiplies by scale.
        scaledHeight = viewHeight - (2 * paddingY);
        scaledWidth = viewWidth - (2 * paddingX);

        // At scale 1 the example gives minTranslateX = 1000 - 1000 - 200 = -200.
        updateBounds();
        setImageMatrix(matrix);
    }

    @Override
    public void setImageBitmap(Bitmap bitmap) {
        super.setImageBitmap(bitmap);
        // A null bitmap leaves the previous dimensions for the next onMeasure.
        if (bitmap != null) {
            imageWidth = bitmap.getWidth();
            imageHeight = bitmap.getHeight();
        }
    }

}
