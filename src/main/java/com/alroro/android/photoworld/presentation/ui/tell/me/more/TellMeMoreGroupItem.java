/*
 * Provides the custom row view for a section group in the help list. It inflates its layout into
 * itself, holds the title text and arrow image, and lets callers set both. rotateArrow animates
 * the arrow between two angles and keeps the final angle on screen.
 */
package com.alroro.android.photoworld.presentation.ui.tell.me.more;

import android.content.Context;
import android.view.animation.DecelerateInterpolator;
import android.view.animation.RotateAnimation;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.alroro.android.photoworld.R;

public class TellMeMoreGroupItem extends RelativeLayout {
    private TextView titleView;
    private ImageView arrowView;
    private boolean expanded;

    public TellMeMoreGroupItem(Context context) {
        super(context);
        inflateLayout();
    }

    private void inflateLayout()
    {
        // Inflates with this view as the root, so the layout's children are attached directly and
        // the findViewById lookups in bindViews can find them.
        RelativeLayout.inflate(getContext(), R.layout.tell_me_more_group_item, this);

        this.bindViews();
    }

    private void bindViews()
    {
        this.titleView = (TextView) findViewById(R.id.tellMeMoreGroupItemTextView);
        this.arrowView = (ImageView) findViewById(R.id.tellMeMoreGroupItemImageView);
    }

    public void rotateArrow(float fromDegrees, float toDegrees)
    {
        // Both pivots at 0.5 relative to the view rotate the arrow about its own centre.
        final RotateAnimation rotateAnimation = new RotateAnimation(fromDegrees, toDegrees,
                RotateAnimation.RELATIVE_TO_SELF, 0.5f,
                RotateAnimation.RELATIVE_TO_SELF, 0.5f);
        rotateAnimation.setDuration(500);
        rotateAnimation.setInterpolator(new DecelerateInterpolator(1.5F));
        // Fill-after keeps the final angle once the 500 ms animation ends, so a 0 to 180 rotation
        // leaves the arrow pointing the other way.
        rotateAnimation.setFillEnabled(true);
        rotateAnimation.setFillAfter(true);
        this.arrowView.startAnimation(rotateAnimation);

        // The flag flips on every call, whatever angles are passed.
        this.expanded = !this.expanded;
    }

    public ImageView getGroupArrow()
    {
        return this.arrowView;
    }

    public TextView getGroupTitle()
    {
        return this.titleView;
    }

    public void setGroupArrow(int imageResId)
    {
        this.arrowView.setImageResource(imageResId);
    }

    public void setGroupTitleText(String text)
    {
        this.titleView.setText(text);
    }
}
