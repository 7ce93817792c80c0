package com.alroro.android.photoworld.utils;

import com.alroro.android.photoworld.utils.models.Compare;
import com.alroro.android.photoworld.utils.models.Convert;
import com.alroro.android.photoworld.utils.models.Equals;
import com.alroro.android.photoworld.utils.models.Position;
import com.alroro.android.photoworld.utils.models.Predicate;
import com.alroro.android.photoworld.utils.models.Selector;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.Comparator;
import java.util.Iterator;
import java.util.List;

/**
 * This Class contains common extended functions for storage data of different types. (like Lisp)
 */
public class CollectionsUtils {

    /**
     * Checks if is any.
     * @param <T> the generic type
     * @param item            the item to find
     * @param items           the Collection of items
     * @param comparisonPredicate the comparison predicate for the items
     * @return true, if collection contains an item which passed the predicate
     */
    public static <T, K> boolean containsWith(K item, Collection<T> items, Compare<T, K> comparisonPredicate) {
        // Returns false for a null or empty collection and stops at the first match.
        boolean any = false;
        if (items != null) {
            Iterator<T> iterator = items.iterator();
            while (iterator.hasNext() && !any) {
                // The predicate receives the collection element first and the searched item
                // second.
                any = comparisonPredicate.compare(iterator.next(), item);
            }
        }
        return any;
    }

    /**
     * Test if an item is present within the collection.
     * @param <T> the generic type
     * @param item            the item to test
     * @param items           the items collection to iterate
     * @param equalityChecker the equality checker object
     * @return true when at least one of the collection items is equal the item
     */
    public static <T> boolean containsEqual(
            T item
            , Collection<T> items
            , Equals<T> equalityChecker) {

        boolean contains = false;

        if (items != null) {
            Iterator<T> iterator = items.iterator();
            while (iterator.hasNext() && !contains) {
                // The searched item is passed first here, the opposite order from containsWith.
                contains = equalityChecker.areEqual(item, iterator.next());
            }
        }

        return contains;
    }

    /**
     * Filter items by predicate.
     * @param <T> the generic type
     * @param items           the items.
     * @param predicate       the predicate.
     * @return the list
     */
    public static <T> List<T> filter(Collection<T> items, Predicate<T> predicate) {
        // Always returns a new list, which is empty for a null collection.
        List<T> result = new ArrayList<T>();

        if (items != null) {
            for (T t : items) {
                if (predicate.test(t)) {
                    result.add(t);
                }
            }
        }
        return result;
    }

    /**
     * Find first item in the collection.
     * @param <T> the generic type
     * @param items           the Collection.
     * @param predicate       the predicate.
     * @return the t
     */
    public static <T> T findFirst(Collection<T> items, Predicate<T> predicate) {
        // A null result means no match; a null element that passes the predicate is not returned
        // and the search continues.
        T value = null;
        if (items != null) {
            Iterator<T> iterator = items.iterator();
            while (iterator.hasNext() && value == null) {
                T item = iterator.next();
                if (predicate.test(item)) {
                    value = item;
                }
            }
        }
        return value;
    }

    /**
     * Splits the items into consecutive chunks, starting a new chunk once the current one reaches maxSize.
     */
    public static <T> ArrayList<ArrayList<T>> chunkBySize(List<T> items, float maxSize) {
        // A chunk grows while its size is below maxSize, so 5 items with maxSize 2 give [2, 2, 1]
        // and maxSize 2.5 gives chunks of 3. With maxSize 0 or less the first chunk stays empty
        // and every item gets its own chunk.
        ArrayList<ArrayList<T>> result = new ArrayList<>();
        if (items != null && !items.isEmpty()) {
            Iterator<T> iterator = items.iterator();
            ArrayList<T> subList = new ArrayList<>();
            result.add(subList);
            while (iterator.hasNext()) {
                T item = iterator.next();
                if (subList.size() < maxSize) {
                    subList.add(item);
                } else {
                    subList = new ArrayList<>();
                    subList.add(item);
                    result.add(subList);
                }
            }
        }
        return result;
    }

    /**
     * Sorts the items by their converted value and splits them at the largest gaps,
     * choosing the gap whose share of items is closest to chunkSizeFraction.
     */
    public static <T> ArrayList<ArrayList<T>> groupByInterval(List<T> items, float chunkSizeFraction, final Convert<T, Long> convert) {
        // Needs at least two items, because the first gap is read without a check. Sorting a copy
        // leaves the caller's list in its order.
        List<T> bySort = new ArrayList<>(items);
        Collections.sort(bySort, new Comparator<T>() {
            @Override
            public int compare(T left, T right) {
                return convert.convert(left).compareTo(convert.convert(right));
            }
        });

        // Gaps between sorted neighbours, ordered largest first; values 0, 1, 10, 11, 30 give gaps
        // 19, 9, 1, 1.
        ArrayList<Long> byMaxInterval = new ArrayList<>(bySort.size() - 1);
        for (int i = 1; i < bySort.size(); ++i) {
            byMaxInterval.add(i - 1, convert.convert(bySort.get(i)) - convert.convert(bySort.get(i - 1)));
        }
        Collections.sort(byMaxInterval);
        Collections.reverse(byMaxInterval);

        Position max = null;
        Position next = new Position(byMaxInterval.get(0), 0);

        Long splitInterval = byMaxInterval.get(0);
        boolean end = false;
        for (int i = 0; i < byMaxInterval.size() && !end; ++i) {
            Long interval = byMaxInterval.get(i);
            if (interval.equals(next.getTime())) {
                next.setIndex(i + 2);
            } else {
                splitInterval = next.getTime();
                // The share is between 0 and 1, so chunkSizeFraction is meant in that range; only
                // exact float equality ends the search here.
                float percent = (float)next.getIndex() / bySort.size();
                end = percent == chunkSizeFraction;
                if (!end) {
                    if (percent < chunkSizeFraction) {
                        if (max == null) {
                            max = new Position();
                        }
                        max.setTime(next.getTime());
                        max.setIndex(next.getIndex());
                        next.setTime(interval);
                        next.setIndex(i + 2);
                    } else {
                        // compare previous and current % distance
                        if (max != null
                                && (Math.abs((float)max.getIndex() / bySort.size() - chunkSizeFraction)
                                < Math.abs(percent - chunkSizeFraction))) {
                            // The earlier candidate wins when its share is closer to the target
                            // than the one that overshot it.
                            splitInterval = max.getTime();
                        }
                        end = true;
                    }
                }
            }
        }

        // If the loop never reaches a different gap, the largest gap is used as the split limit.
        return splitByGap(bySort, splitInterval, convert);
    }

    /**
     * Splits the sorted items into groups, starting a new group when the gap to the previous item is not below timeLimit.
     */
    public static <T> ArrayList<ArrayList<T>> splitByGap(List<T> items, Long timeLimit, Convert<T, Long> convert) {
        ArrayList<ArrayList<T>> result = new ArrayList<>();
        ArrayList<T> subList = new ArrayList<>();
        // Needs a non-empty list sorted ascending by the converted value, otherwise gaps can be
        // negative and never split.
        subList.add(items.get(0));
        for (int i = 1; i < items.size(); ++i) {
            T t = items.get(i);
            T pt = subList.get(subList.size() - 1);
            // The gap is measured to the previous item. A gap equal to timeLimit starts a new
            // group, so values 0, 5, 10 with limit 5 give three groups.
            Long diff = convert.convert(t) - convert.convert(pt);
            if (diff < timeLimit) {
                subList.add(t);
            } else {
                result.add(subList);
                subList = new ArrayList<>();
                subList.add(t);
            }
        }
        result.add(subList);
        return result;
    }

    /**
     * Maps the items with the selector, skipping null results.
     */
    public static <T, R> List<R> mapNonNull(Collection<T> items, Selector<T, R> selector) {
        // Null selector results are dropped, so the result can be shorter than the input; a null
        // collection gives an empty list.
        List<R> result = new ArrayList<R>();
        if (items != null) {
            for (T item : items) {
                R selectedItem = selector.select(item);
                if (selectedItem != null) {
                    result.add(selectedItem);
                }
            }
        }

        return result;
    }

    public static <T> T find(Collection<T> items, Predicate<T> predicate) {
        return findFirst(items, predicate);
    }
}
