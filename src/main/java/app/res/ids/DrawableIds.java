/*
 * Republishes one drawable identifier from R as a public constant.
 */
package app.res.ids;

public final class DrawableIds
{
    public static final int drawableId = R.drawable.ic_feedback_24dp;
}
