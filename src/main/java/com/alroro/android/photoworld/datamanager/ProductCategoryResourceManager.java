/*
 * Maps a generic string resource id to a product-specific one, such as book wording to calendar
 * wording, by product category. Each category group has its own lookup table filled once in the
 * static initializer, and mapResourceId returns the input id unchanged when that table has no
 * entry for it.
 */
package com.alroro.android.photoworld.datamanager;

import com.alroro.android.photoworld.R;
import com.alroro.android.photoworld.domain.enums.ProductCategory;

import java.util.HashMap;

public class ProductCategoryResourceManager {

    /**
     * Keys are the generic string ids and values their replacements; the maps are private and
     * written only in the static block.
     */
    private static HashMap<Integer, Integer> calendarResourceMap = new HashMap<>();
    private static HashMap<Integer, Integer> photoPrintsResourceMap;
    private static HashMap<Integer, Integer> squaresResourceMap;
    private static HashMap<Integer, Integer> defaultResourceMap;
    private static HashMap<Integer, Integer> adventCalendarResourceMap;


    static {
        calendarResourceMap.put(R.string.choose_your_book, R.string.choose_your_calendar);
        calendarResourceMap.put(R.string.your_book_cover_no_title, R.string.your_calendar_cover_no_title);
        calendarResourceMap.put(R.string.your_book_cover_no_photos, R.string.your_calendar_cover_no_photos);
        calendarResourceMap.put(R.string.book_contains_empty_pages_message, R.string.calendar_contains_empty_pages_message);

        photoPrintsResourceMap = new HashMap<>();
        photoPrintsResourceMap.put(R.string.choose_your_book, R.string.choose_your_paper);
        photoPrintsResourceMap.put(R.string.number_of_copies, R.string.amount_of_sets);
        photoPrintsResourceMap.put(R.string.copies, R.string.amount_of_sets);


        squaresResourceMap = new HashMap<>();
        squaresResourceMap.put(R.string.choose_your_book, R.string.your_artwork);
        squaresResourceMap.put(R.string.number_of_copies, R.string.amount_of_sets);
        squaresResourceMap.put(R.string.copies, R.string.amount_of_sets);

        // Shared by Magnets, Canvases, FramedPrints, PremiumPhotoPrints and Poster. Unlike the
        // squares map it has no entry for copies, so that id passes through unchanged.
        defaultResourceMap = new HashMap<>();
        defaultResourceMap.put(R.string.choose_your_book, R.string.your_artwork);
        defaultResourceMap.put(R.string.number_of_copies, R.string.amount_of_sets);

        adventCalendarResourceMap = new HashMap<>();
        adventCalendarResourceMap.put(R.string.choose_your_book, R.string.your_artwork);
    }

    /**
     * Example: (Calendar, choose_your_book) gives choose_your_calendar; (PhotoPrints,
     * your_book_cover_no_title) has no entry and returns the input. Categories without a case also
     * return the input, and a null category throws NullPointerException at the switch.
     */
    public static int mapResourceId(ProductCategory productCategory, int productResourceId) {
        int id = productResourceId;
        switch (productCategory) {
            case Calendar:
                // containsKey is checked first because get on a missing key returns null, which
                // would throw when unboxed into the int.
                if (calendarResourceMap.containsKey(productResourceId)) {
                    id = calendarResourceMap.get(productResourceId);
                }
                break;
            case PhotoPrints:
                if(photoPrintsResourceMap.containsKey(productResourceId)) {
                    id = photoPrintsResourceMap.get(productResourceId);
                }
                break;
            case Squares:
                if(squaresResourceMap.containsKey(productResourceId)){
                    id = squaresResourceMap.get(productResourceId);
                }
                break;
            case Magnets:
            case Canvases:
            case FramedPrints:
            case PremiumPhotoPrints:
            case Poster:
                if(defaultResourceMap.containsKey(productResourceId)){
                    id = defaultResourceMap.get(productResourceId);
                }
                break;
            case AdventCalendar:
                if (adventCalendarResourceMap.containsKey(productResourceId)) {
                    id =  adventCalendarResourceMap.get(productResourceId);
                }
                break;
        }
        return id;
    }
}
