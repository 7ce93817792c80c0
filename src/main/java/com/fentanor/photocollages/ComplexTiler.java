/*
 * Places every item of an ItemCollection by repeatedly halving a remaining rectangle along its
 * longer side: each item but the last takes one half, and the last takes whatever is left. Outer
 * edges are inset by the spacing and margin options, while interior edges subtract getItemCount().
 * Items are changed in place through fitSize and their origin positions, and the returned
 * NestedLayout wraps that same item list as its one group.
 */
package com.fentanor.photocollages;

import java.util.List;

import kotlin.collections.CollectionsKt;

import org.jetbrains.annotations.NotNull;

/**
 * Tiler for positions and heights mixed.
 */
public final class ComplexTiler extends Tiler {

    @NotNull
    @Override
    public TilingDirection getDirection() {
        return TilingDirection.complex;
    }

    @NotNull
    @Override
    public TileCollection tile(@NotNull LayoutOptions options, @NotNull ItemCollection items) {
        int itemCount = items.size();
        List<CollageItem> acc = items.getItems();
        // The layout is built before any item moves, but it holds the live list, so the placements
        // below are visible through it.
        NestedLayout layout = new NestedLayout(CollectionsKt.listOf(acc), options.getItemCount(), options.getRect());

        // rect is the still-unfilled area; it starts as the full layout rectangle and halves on
        // each pass.
        Rect2 rect = options.getRect();
        // idx and count each rise once per pass, because every non-last pass runs one of the two
        // split branches. So count equals idx, and count <= 1 holds only for the first two items.
        // With zero items the loop never runs and an empty group is returned.
        for (int idx = 0, count = 0; idx < itemCount; count++) {
            // These flags tell whether rect still touches each edge of the layout rectangle:
            // topBound and rightBound compare x, leftBound and bottomBound compare y, and the far
            // edges allow one pixel of slack.
            boolean topBound = rect.getOrigin().getX() <= options.getRect().getOrigin().getX();
            boolean leftBound = rect.getOrigin().getY() <= options.getRect().getOrigin().getY();
            boolean rightBound = (rect.getOrigin().getX() + rect.getSize().getWidth()) >= ((options.getRect().getOrigin().getX() + options.getRect().getSize().getWidth()) - 1);
            boolean bottomBound = (rect.getOrigin().getY() + rect.getSize().getHeight()) >= ((options.getRect().getOrigin().getY() + options.getRect().getSize().getHeight()) - 1);

            int width, x;
            // Example: a single item in rect (0,0,100,80) with spacingX 4 and spacingY 6 lands
            // here, giving x 4 and width 90.
            if (topBound && rightBound && count <= 1) {
                width = rect.getSize().getWidth() - options.getSpacingX() - options.getSpacingY();
                x = rect.getOrigin().getX() + options.getSpacingX();
            } else if (!topBound) {
                if (rightBound)
                    width = rect.getSize().getWidth() - options.getSpacingY() - options.getItemCount();
                else
                    width = (rect.getSize().getWidth()) - options.getItemCount() - options.getItemCount();
                x = rect.getOrigin().getX() + options.getItemCount();
            } else {
                width = rect.getSize().getWidth() - options.getSpacingX() - options.getItemCount();
                x = rect.getOrigin().getX() + options.getSpacingX();
            }

            // Vertical insets follow the same pattern, with marginX and marginY in place of the
            // spacings.
            int height, y;
            if (leftBound && bottomBound && count <= 1) {
                height = rect.getSize().getHeight() - options.getMarginX() - options.getMarginY();
                y = rect.getOrigin().getY() + options.getMarginX();
            } else if (!leftBound) {
                if (bottomBound)
                    height = rect.getSize().getHeight() - options.getMarginY() - options.getItemCount();
                else
                    height = (rect.getSize().getHeight()) - options.getItemCount() - options.getItemCount();
                y = rect.getOrigin().getY() + options.getItemCount();
            } else {
                height = rect.getSize().getHeight() - options.getMarginX() - options.getItemCount();
                y = rect.getOrigin().getY() + options.getMarginX();
            }

            int children;
            if (idx != itemCount - 1) {
                // A square or taller rect is cut across: the item gets the top half and rect
                // becomes the bottom half. Floor drops an odd pixel, so a height of 101 gives
                // children 50 and leaves rect spanning y+50 to y+100.
                if (rect.getSize().getHeight() >= rect.getSize().getWidth()) {
                    children = (int) (Math.floor(rect.getSize().getHeight() / 2d));

                    int newHeight;
                    if (leftBound && bottomBound && count == 0)
                        newHeight = children - options.getMarginX();
                    else if (leftBound)
                        newHeight = children - options.getMarginX();
                    else if (!bottomBound)
                        newHeight = children - options.getItemCount() - options.getItemCount();
                    else
                        newHeight = children - options.getMarginY();

                    rect = new Rect2(new Position2(rect.getOrigin().getX(), rect.getOrigin().getY() + children), new TileSize(rect.getSize().getWidth(), children));
                    Rect2 targetRect = new Rect2(new Position2(x, y), new TileSize(width, newHeight));
                    // The item is scaled to cover the target size, then its origin is written
                    // field by field through the Position2 that getOrigin returns.
                    items.getItems().get(idx).fitSize(targetRect.getSize());
                    items.getItems().get(idx).getOrigin().setX(targetRect.getOrigin().getX());
                    items.getItems().get(idx).getOrigin().setY((targetRect.getOrigin().getY()));
                    ++idx;
                } else if (rect.getSize().getHeight() < rect.getSize().getWidth()) {
                    // A wider rect is cut down the middle. Example: rect (0,0,200,100) for the
                    // first of several items gives children 100, item width 100 minus spacingX at
                    // x spacingX, and rect becomes (100,0,100,100).
                    children = (int) (Math.floor(rect.getSize().getWidth() / 2d));

                    int width2;
                    if (topBound && rightBound && count == 0)
                        width2 = children - options.getSpacingX();
                    else if (topBound)
                        width2 = children - options.getSpacingX();
                    else if (!rightBound)
                        width2 = children - options.getItemCount() - options.getItemCount();
                    else
                        width2 = children - options.getSpacingY();

                    rect = new Rect2(new Position2(rect.getOrigin().getX() + children, rect.getOrigin().getY()), new TileSize(children, rect.getSize().getHeight()));
                    Rect2 targetRect = new Rect2(new Position2(x, y), new TileSize(width2, height));
                    items.getItems().get(idx).fitSize(targetRect.getSize());
                    items.getItems().get(idx).getOrigin().setX(targetRect.getOrigin().getX());
                    items.getItems().get(idx).getOrigin().setY(targetRect.getOrigin().getY());
                    ++idx;
                }
                // This skips the last-item placement, and the for update still increments count.
                continue;
            }

            // The last item takes the whole remaining area.
            Rect2 targetRect = new Rect2(new Position2(x, y), new TileSize(width, height));
            items.getItems().get(idx).fitSize(targetRect.getSize());
            items.getItems().get(idx).getOrigin().setX(targetRect.getOrigin().getX());
            items.getItems().get(idx).getOrigin().setY(targetRect.getOrigin().getY());
            break;
        }
        return layout;
    }
}
