/*
 * An ImageView that scales its bitmap to fit the view, centers it with a matrix, and moves it by
 * fling steps while holding the content inside the view. setImageBitmap records the bitmap size;
 * onMeasure uses it to rebuild the fit scale, margins, content size and translation limits; onDraw
 * then applies one decaying fling step per frame through clampAndTranslate, which reads the
 * matrix's current translation before limiting the move.
 */
package android.mibedex.com.imagepicker.widget;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Matrix;
import android.graphics.PointF;
import android.view.View;
import android.widget.ImageView;

public class TouchImageView extends ImageView {

    Matrix matrix;
    float[] matrixValues;

    // Size values
    float scale;
    float horizontalMargin;
    float verticalMargin;
    float contentWidth;
    float contentHeight;
    float viewWidth;
    float viewHeight;
    float bitmapWidth;
    float bitmapHeight;

    // Fling variables
    PointF velocity;
    /**
     * Multiplier on velocity for each fling step; it shrinks by ten percent every frame that
     * moves.
     */
    float friction;
    /**
     * Current matrix translation as read back by updateTransValues, not a requested step.
     */
    float transX;
    float transY;
    boolean flinging;

    float maxTransX;
    float maxTransY;

    protected TouchImageView(Context context){
        super(context);
        matrix = new Matrix();
    }

    /**
     * Scaled view size minus view size minus both scaled margins; for a 1000-wide view with 100
     * margins at scale 2 this gives 2000 - 1000 - 400 = 600.
     */
    private void computeMaxTranslation(){
        maxTransX = (viewWidth * scale) - viewWidth - (2 * horizontalMargin * scale);
        maxTransY = (viewHeight * scale) - viewHeight - (2 * verticalMargin * scale);
    }

    /**
     * Limits a requested step so the translation stays between 0 and -maxTrans on each axis; for
     * example, transY at -50 with a step of +80 would reach +30, so the step becomes 50 and lands
     * exactly on 0.
     */
    private void clampAndTranslate(float transX, float transY){
        float contentWidth = Math.round(this.contentWidth * scale);
        float contentHeight = Math.round(this.contentHeight * scale);
        // Read the current translation values
        updateTransValues();

        // Check for vertical bounds
        if(contentWidth < this.viewWidth){
            // Content narrower than the view gets no horizontal move; only the vertical step is
            // limited.
            transX = 0;
            if(this.transY + transY > 0){
                transY = -this.transY;
            } else if(this.transY + transY < -maxTransY){
                // For maxTransY 600, transY -550 and a step of -100, the target -650 is too far,
                // so the step becomes -(600 - 550) = -50 and lands on -600.
                transY = maxTransY + this.transY;
                transY = -transY;
            }
        }

        // Check for horizontal bounds.
        else if(contentHeight < viewHeight){
            transY = 0;
            if(this.transX + transX > 0){
                transX = -this.transX;
            } else if(this.transX + transX < -maxTransX){
                transX = maxTransX + this.transX;
                transX = -transX;
            }
        }

        else{
            // Check for horizontal bounds
            if(this.transX + transX > 0){
                transX = -this.transX;
            } else if(this.transX + transX < -maxTransX){
                transX = maxTransX + this.transX;
                transX = -transX;
            }

            // Check for vertical bounds.
            if(this.transY + transY > 0){
                transY = -this.transY;
            } else if(this.transY + transY < -maxTransY){
                transY = maxTransY + this.transY;
                transY = -transY;
            }
        }

        // postTranslate adds the limited step to the existing translation rather than replacing
        // it.
        matrix.postTranslate(transX, transY);
        checkBounds();
    }

    /**
     * Reads the current translation and judges, with a 10-pixel tolerance for top, bottom and left
     * and a strict comparison for the right, whether each edge of the scaled content shows in the
     * view.
     */
    private void checkBounds(){
        updateTransValues();

        float contentWidth = Math.round(this.contentWidth * scale);
        float contentHeight = Math.round(this.contentHeight * scale);
        float errorNumber = 10;                // Error range for comparing float values.

        boolean topVisible = -transY < errorNumber ? true: false;
        boolean bottomVisible = Math.abs(-transY + viewHeight - contentHeight) < errorNumber ? true : false;
        boolean leftVisible = -transX < errorNumber ? true : false;
        boolean rightVisible = -transX + contentWidth < viewWidth ? true : false;
    }


    /**
     * Matrix.getValues fills nine entries, so matrixValues must hold at least nine floats.
     */
    private void updateTransValues(){
        matrix.getValues(matrixValues);
        transX = matrixValues[Matrix.MTRANS_X];
        transY = matrixValues[Matrix.MTRANS_Y];
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);

        // Skip flinging if not allowed.
        if(!flinging){
            return;
        }

        // Step for this frame is velocity times the current friction, which falls 1, 0.9, 0.81 and
        // so on.
        float tempXFling = velocity.x * friction;
        float tempYFling = velocity.y * friction;

        // Finish fling when either velocity is greater than the view dimensions.
        if(tempXFling > viewWidth || tempYFling > viewHeight){
            return;
        }

        // Decay happens after the early return above, so a frame that exits there does not lower
        // friction.
        friction *= 0.9f;

        // Stop fling if both velocities become less than 0.1
        if(Math.abs(tempXFling) < 0.1 && Math.abs(tempYFling) < 0.1){
            // With velocity 10 this is reached once friction has decayed 44 times, giving a step
            // of about 0.097.
            return;
        }

        clampAndTranslate(tempXFling, tempYFling);
        // The matrix is pushed to the view again so the new translation is drawn.
        setImageMatrix(matrix);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);

        // Spec sizes are taken as they are, whatever the measure mode.
        viewWidth = MeasureSpec.getSize(widthMeasureSpec);
        viewHeight = MeasureSpec.getSize(heightMeasureSpec);

        // The smaller ratio keeps the whole bitmap visible; a 1000x800 view and a 500x500 bitmap
        // give min(2, 1.6) = 1.6.
        float bitmapScale = Math.min(viewWidth/bitmapWidth, viewHeight/bitmapHeight);
        matrix.setScale(bitmapScale, bitmapScale);
        setImageMatrix(matrix);

        // Measuring resets any zoom back to the fitted size.
        scale = 1;

        // Centering the bitmap.

        float verticalFreeSpace = viewHeight - bitmapScale * bitmapHeight;
        float horizontalFreeSpace = viewWidth - bitmapScale * bitmapWidth;

        verticalMargin = verticalFreeSpace;
        horizontalMargin = horizontalFreeSpace;


        // Free space is split evenly; the example leaves 200 horizontal and 0 vertical, so the
        // margins are 100 and 0.
        verticalMargin = verticalMargin/2;
        horizontalMargin = horizontalMargin/2;

        // Applied after setScale, so the margins move the scaled image in view pixels.
        matrix.postTranslate(horizontalMargin, verticalMargin);

        // Equals the fitted bitmap size, 800x800 in the example.
        contentWidth = this.viewWidth - (2 * horizontalMargin);
        contentHeight = this.viewHeight - (2 * verticalMargin);

        // Must follow the margin and scale updates; at scale 1 it yields minus twice each margin,
        // -200 and 0 here.
        computeMaxTranslation();

        setImageMatrix(matrix);
    }

    @Override
    public void setImageBitmap(Bitmap bm) {
        super.setImageBitmap(bm);

        // A null bitmap keeps the previous size, so later measuring still uses the old dimensions.
        if(bm != null){
            bitmapWidth = bm.getWidth();
            bitmapHeight = bm.getHeight();
        }
    }


    @Override
    public void setOnClickListener(View.OnClickListener l){

    }

    public void setZoomToOriginalSize(boolean zoomToOriginalSize){

    }

    public void setZoomAllowed(boolean zoomAllowed){

    }
}
