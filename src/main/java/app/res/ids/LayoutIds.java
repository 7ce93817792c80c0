/*
 * Republishes two layout identifiers from R as public constants.
 */
package app.res.ids;

public final class LayoutIds
{
    public static final int primaryLayoutId = R.layout.enter_feedback_layout;
    public static final int secondaryLayoutId = R.layout.choose_type_layout;
}
