/*
 * Republishes one attribute identifier from R as a public constant.
 */
package app.res.ids;

public final class AttrIds
{
    public static final int themeAttrId = R.attr.feedbackDialogTheme;
}
