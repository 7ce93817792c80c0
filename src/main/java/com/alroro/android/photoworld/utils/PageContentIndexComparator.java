package com.alroro.android.photoworld.utils;

import com.alroro.android.photoworld.domain.models.PageContent;

import java.util.Comparator;

/**
 * This class will compare PageContent objects based on their index.
 */

public class PageContentIndexComparator implements Comparator<PageContent>
{
    /**
     * Ascending by placeholder index. A missing placeholder or index throws NullPointerException.
     */
    @Override
    public int compare(final PageContent a, final PageContent b) {return a.getContentPlaceholderBase().getIndex().compareTo(b.getContentPlaceholderBase().getIndex());}
}
