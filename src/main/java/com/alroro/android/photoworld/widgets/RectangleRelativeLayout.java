/*
 * RelativeLayout that sizes itself to a width-to-height ratio (default 1), fitting inside the
 * space offered and passing exact sizes on to the normal RelativeLayout measure.
 */
package com.alroro.android.photoworld.widgets;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.RelativeLayout;

public class RectangleRelativeLayout extends RelativeLayout {
    private float ratio = 1;

    public RectangleRelativeLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public final float getRatio() {
        return ratio;
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int myWidth = MeasureSpec.getSize(widthMeasureSpec);
        int myHeight = MeasureSpec.getSize(heightMeasureSpec);

        // With ratio 1.5, an offer of 600x300 gives 600 > 450, so the width becomes 450 and the
        // height stays 300; 300x600 gives height 200. A zero height is derived from the width
        // alone. Both results are forced to EXACTLY, whatever mode the parent gave.
        if (myHeight > 0) {
            if (myWidth > myHeight * ratio) {
                myWidth = (int) (myHeight * ratio);
            } else {
                myHeight = (int) (myWidth / ratio);
            }
        } else {
            myHeight = (int) (myWidth / ratio);
        }

        int newSpecWidth = MeasureSpec.makeMeasureSpec(myWidth, MeasureSpec.EXACTLY);
        int newSpecHeight = MeasureSpec.makeMeasureSpec(myHeight, MeasureSpec.EXACTLY);

        super.onMeasure(newSpecWidth, newSpecHeight);
    }

    public void setRatio(float ratio) {
        this.ratio = ratio;
    }

}
