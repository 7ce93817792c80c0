/*
 * Drives an expandable list in which each group is one SectionT, shown as a TellMeMoreGroupItem
 * header. Each group has one child, a TellMeMoreContent view holding that section's items. Callers
 * record the group just expanded or collapsed through setExpandedGroup and setLastCollapsedGroup
 * before the list redraws. getGroupView uses those two positions to decide whether the header
 * arrow is animated or simply shown in its resting direction.
 */
package com.alroro.android.photoworld.presentation.ui.tell.me.more;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseExpandableListAdapter;

import com.alroro.android.photoworld.R;
import com.alroro.android.photoworld.models.tell.me.more.SectionT;

import java.util.ArrayList;

public class TellMeMoreExpandableListAdapter extends BaseExpandableListAdapter {

    private Context context;

    private TellMeMoreButtonsHandler buttonsHandler;
    private final ArrayList<SectionT> sections;
    /**
     * -1 means no group. Otherwise it holds the position whose arrow animates when expanded.
     */
    private int expandedGroup = -1;
    /**
     * -1 means no group. Otherwise it holds the position whose arrow animates when collapsed.
     */
    private int lastCollapsedGroup = -1;

    public TellMeMoreExpandableListAdapter(Context context, ArrayList<SectionT> sections, TellMeMoreButtonsHandler handler) {
        this.context = context;
        this.buttonsHandler = handler;
        this.sections = sections;
    }

    public void reset() {
    }

    public void setLastCollapsedGroup (int lastCollapsedGroup) {
        this.lastCollapsedGroup = lastCollapsedGroup;
    }

    public void setExpandedGroup(int groupPosition) {
        expandedGroup = groupPosition;
    }

    @Override
    public Object getChild(final int groupPosition, final int childPosition) {
        return null;
    }

    @Override
    public long getChildId(final int groupPosition, final int childPosition) {
        return childPosition;
    }

    @Override
    public View getChildView(final int groupPosition, final int childPosition, final boolean isLastChild,
            final View convertView, final ViewGroup parent) {

        final SectionT section = sections.get(groupPosition);

        // A recycled view is reused only if it is a TellMeMoreContent built for this same group.
        // Otherwise a new one is made; a view from group 2 offered for group 3 is dropped.
        if (convertView == null || !(convertView instanceof TellMeMoreContent) || ((TellMeMoreContent) convertView).getSectionId() != groupPosition) {
            return new TellMeMoreContent(context, section, groupPosition, buttonsHandler);
        }

        return convertView;
    }

    @Override
    public int getChildrenCount(final int groupPosition) {
        // Each section has exactly one child row, which holds the whole content list.
        return 1;
    }

    @Override
    public Object getGroup(final int groupPosition) {
        return sections.get(groupPosition);
    }

    @Override
    public int getGroupCount() {
        return sections.size();
    }

    @Override
    public long getGroupId(final int groupPosition) {
        return groupPosition;
    }

    @Override
    public View getGroupView(final int groupPosition, final boolean isExpanded,
            final View convertView, final ViewGroup parent) {

        final TellMeMoreGroupItem groupItem;

        if (convertView == null) {
            groupItem = new TellMeMoreGroupItem(context);
        } else {
            // Assumes every recycled group view is a TellMeMoreGroupItem; anything else throws
            // ClassCastException.
            groupItem = (TellMeMoreGroupItem) convertView;
        }

        final SectionT section = sections.get(groupPosition);

        groupItem.setGroupTitleText(section.getTitle());

        // Clears any arrow animation left from the view's previous use before a new one is chosen.
        groupItem.getGroupArrow().clearAnimation();

        if (isExpanded) {

            // The group just expanded starts from the down arrow and runs rotateArrow(0, 180);
            // other expanded groups show the up arrow with no animation.
            if (expandedGroup == groupPosition) {
               groupItem.setGroupArrow(R.drawable.blue_arrow_down);
               groupItem.rotateArrow(0, 180);
            } else {
                groupItem.setGroupArrow(R.drawable.blue_arrow_up);
            }

        } else {
            // Mirrors the expanded case: the group just collapsed starts from the up arrow and
            // rotates, while the others simply show the down arrow.
            if (lastCollapsedGroup == groupPosition) {
                groupItem.setGroupArrow(R.drawable.blue_arrow_up);
                groupItem.rotateArrow(0, 180);
            } else {
                groupItem.setGroupArrow(R.drawable.blue_arrow_down);
            }
        }

        return groupItem;

    }

    @Override
    public boolean hasStableIds() {
        // The ids are the positions themselves, as returned by getGroupId and getChildId.
        return true;
    }

    @Override
    public void onGroupCollapsed(final int groupPosition) {
        super.onGroupCollapsed(groupPosition);
    }

    @Override
    public void onGroupExpanded(final int groupPosition) {
        super.onGroupExpanded(groupPosition);
    }

    @Override
    public boolean isChildSelectable(final int groupPosition, final int childPosition) {
        return true;
    }



}
