/*
 * Shows an order's product preview as one or two overlapping book views inflated from a layout,
 * drawn as a single cover, a stacked pair of pages, or two offset covers depending on the icon
 * style. updatePreviewForPrint looks up the print, its page, its book parameters and its page
 * count, then hands them to updatePreview. updatePreview sets the shared ratio, adjusts the style
 * for calendars and dispatches to one layout method. Layout methods either set view translations
 * directly or, when animating, post a delayed TranslateAnimation that slides a book to the same
 * offset. createPreviewBitmaps and setBookImages work with rendered bitmaps instead of live
 * layouts.
 */
package com.alroro.android.photoworld.widgets;

import android.content.Context;
import android.graphics.Bitmap;
import android.os.Handler;
import android.util.AttributeSet;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.TranslateAnimation;
import android.widget.FrameLayout;

import com.alroro.android.photoworld.ApplicationContext;
import com.alroro.android.photoworld.R;
import com.alroro.android.photoworld.domain.enums.ProductCategory;
import com.alroro.android.photoworld.domain.logic.PageLogic;
import com.alroro.android.photoworld.domain.logic.PrintLogic;
import com.alroro.android.photoworld.domain.models.PageBase;
import com.alroro.android.photoworld.domain.models.PrintBase;
import com.alroro.android.photoworld.domain.models.PrintParametersBase;
import com.alroro.android.photoworld.enums.IconStyleKind;
import com.alroro.android.photoworld.utils.Utils;

import java.util.ArrayList;
import java.util.List;

public class OrderPackageView extends FrameLayout {
    /**
     * Page-count threshold that updatePreviewForPrint uses to derive the withoutBlurPages flag.
     */
    public static final int MIN_PAGES_FOR_BLURRED_ICON = 2;

    /**
     * Aspect ratio passed to every showCover and showPages call made by the layout methods;
     * updatePreview overwrites it before dispatching, so the default of 1 only holds until the
     * first update.
     */
    private Float ratio = 1F;

    public OrderBookView firstBookView;
    public OrderBookView secondBookView;

    public OrderPackageView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initViews(context);
    }

    /**
     * The layout must contain both book view ids, since every other method uses these two fields
     * without null checks.
     */
    private void initViews(Context context) {
        inflate(getContext(), R.layout.order_package_view, this);

        firstBookView = findViewById(R.id.order_book_view1);
        secondBookView = findViewById(R.id.order_book_view2);
    }

    /**
     * Calendars get a softcover first book and other categories a hardcover one, while the second
     * book is always a softcover with 25dp margins on every side. Its x offset is half that margin
     * to the left, computed in integer pixels: a margin of 25px gives -12, not -12.5.
     */
    private void layoutBigAndSmallPortrait(String imageUrl, boolean shouldAnimate, ProductCategory type) {
        IconStyleKind artSoftCover = type.isCalendar() ? IconStyleKind.SINGLE_SOFTCOVER : IconStyleKind.SINGLE_HARDCOVER;
        firstBookView.showCover(imageUrl, artSoftCover, ratio, type, "");
        secondBookView.showCover(imageUrl, IconStyleKind.SINGLE_SOFTCOVER, ratio, type, "");
        int space = (int) ApplicationContext.getInstance().getResources().getDimension(R.dimen.dimen_25dp);
        LayoutParams secondBookParams = (LayoutParams) secondBookView.getLayoutParams();
        secondBookParams.setMargins(space, space, space, space);
        secondBookView.setVisibility(View.VISIBLE);

        final float secondBookX = -space / 2;

        // Without animation the offset goes straight into translationX. With animation
        // translationX is left untouched, and the fillAfter animation holds the book at the offset
        // visually instead. Portrait layouts only shift along x, so the animation's y target is 0.
        if (!shouldAnimate) {
            secondBookView.setTranslationX(secondBookX);
            return;
        }

        // The Handler binds to the calling thread's looper, so this must run on a thread that has
        // one, such as the UI thread; the 100 ms delay counts from this call.
        Handler mHandler = new Handler();
        mHandler.postDelayed(new Runnable() {
            @Override
            public void run() {
                animateTranslation(secondBookView, secondBookX, 0);
            }
        }, 100);
    }

    /**
     * Both books are hardcover covers rendered as ProductCategory.Book, whatever the order's
     * category. The first moves right and up by 5dp. The second moves left and down by half its
     * margin plus 5dp, with the half taken in integer pixels: margin 25px and offset 5px give x
     * -17 and y 17.
     */
    private void layoutBigAndSmallSquare(String imageUrl, boolean shouldAnimate) {
        firstBookView.showCover(imageUrl, IconStyleKind.SINGLE_HARDCOVER, ratio, ProductCategory.Book, "");
        secondBookView.showCover(imageUrl, IconStyleKind.SINGLE_HARDCOVER, ratio, ProductCategory.Book, "");
        int space = (int) ApplicationContext.getInstance().getResources().getDimension(R.dimen.dimen_25dp);
        LayoutParams secondBookParams = (LayoutParams) secondBookView.getLayoutParams();
        secondBookParams.setMargins(space, space, space, space);
        secondBookView.setVisibility(View.VISIBLE);

        float offset = ApplicationContext.getInstance().getResources().getDimension(R.dimen.dimen_5dp);
        final float firstBookX = offset;
        final float firstBookY = -offset;

        final float secondBookX = -(space / 2 + offset);
        final float secondBookY = space / 2 + offset;

        if (!shouldAnimate) {
            firstBookView.setTranslationX(firstBookX);
            firstBookView.setTranslationY(firstBookY);
            secondBookView.setTranslationX(secondBookX);
            secondBookView.setTranslationY(secondBookY);
            return;
        }

        Handler mHandler = new Handler();
        mHandler.postDelayed(new Runnable() {
            @Override
            public void run() {
                animateTranslation(firstBookView, firstBookX, firstBookY);
                animateTranslation(secondBookView, secondBookX, secondBookY);
            }
        }, 100);
    }

    /**
     * updatePreview passes its withoutBlurPages flag in as shouldAnimate, so the flag decides
     * whether the first book gets a pages image (third argument true) at all; when it is false,
     * firstBookView is not redrawn. The second book always shows the pages with false. The pair is
     * then offset diagonally by 2dp in opposite directions, with no animation in either case.
     */
    private void layoutStackedCover(String imageUrl, boolean shouldAnimate) {
        if (shouldAnimate) {
            firstBookView.showPages(imageUrl, ratio, true);
        }

        secondBookView.showPages(imageUrl, ratio, false);
        secondBookView.setVisibility(View.VISIBLE);

        float offset = ApplicationContext.getInstance().getResources().getDimension(R.dimen.dimen_2dp);
        setBookTranslations(-offset, offset);
    }

    /**
     * Calendars get a softcover first book shifted 15dp left and a second book shifted 15dp right.
     * Other categories get a hardcover first book at x 0 and a second book shifted 8dp right. In
     * both cases the first moves down 5dp and the second up 5dp. The second book's margins are not
     * set here, so margins from an earlier big-and-small layout stay until resetMargins.
     */
    private void layoutMultiItem(String imageUrl, boolean shouldAnimate, ProductCategory type) {
        boolean isCalendar = type.isCalendar();
        IconStyleKind style = isCalendar
                ? IconStyleKind.SINGLE_SOFTCOVER
                : IconStyleKind.SINGLE_HARDCOVER;

        firstBookView.showCover(imageUrl, style, ratio, type, "");
        secondBookView.showCover(imageUrl, IconStyleKind.SINGLE_SOFTCOVER, ratio, type, "");

        secondBookView.setVisibility(View.VISIBLE);

        float firstBookY = ApplicationContext.getInstance().getResources().getDimension(R.dimen.dimen_5dp);
        final float secondBookY = -firstBookY;

        final float firstBookX = isCalendar
                ? -ApplicationContext.getInstance().getResources().getDimension(R.dimen.dimen_15dp)
                : 0;

        final float secondBookX = isCalendar
                ? ApplicationContext.getInstance().getResources().getDimension(R.dimen.dimen_15dp)
                : ApplicationContext.getInstance().getResources().getDimension(R.dimen.dimen_8dp);

        if (!shouldAnimate) {
            firstBookView.setTranslationX(firstBookX);
            firstBookView.setTranslationY(firstBookY);
            secondBookView.setTranslationX(secondBookX);
            secondBookView.setTranslationY(secondBookY);
            return;
        }

        Handler mHandler = new Handler();
        mHandler.postDelayed(new Runnable() {
            @Override
            public void run() {
                animateTranslation(firstBookView, firstBookX, firstBookY);
                animateTranslation(secondBookView, secondBookX, secondBookY);
            }
        }, 100);
    }

    /**
     * Only the first book is drawn. Translations and margins from a previous layout are left as
     * they were, and the second book is hidden rather than cleared.
     */
    private void layoutSingleBook(String imageUrl, IconStyleKind style, ProductCategory type, String bookParameterID) {
        firstBookView.showCover(imageUrl, style, ratio, type, bookParameterID);
        secondBookView.setVisibility(View.GONE);
    }

    /**
     * The same offset is used for x and y, so each book moves along the diagonal: -2dp puts the
     * first book up-left and +2dp puts the second down-right.
     */
    private void setBookTranslations(float firstBookOffset, float secondBookOffset) {
        firstBookView.setTranslationX(firstBookOffset);
        firstBookView.setTranslationY(firstBookOffset);

        secondBookView.setTranslationX(secondBookOffset);
        secondBookView.setTranslationY(secondBookOffset);
    }

    /**
     * Offsets are absolute pixels from the view's current position, animated over 500 ms.
     * fillAfter keeps the final frame drawn, while the view's translation properties and touch
     * bounds stay where they were.
     */
    private void animateTranslation(OrderBookView bookView, float xTo, float yTo) {
        TranslateAnimation translateAnimation = new TranslateAnimation(Animation.ABSOLUTE, 0,
                Animation.ABSOLUTE, xTo,
                Animation.ABSOLUTE, 0,
                Animation.ABSOLUTE, yTo);

        final int duration = 500;
        translateAnimation.setDuration(duration);
        translateAnimation.setFillAfter(true);
        bookView.startAnimation(translateAnimation);
    }

    /* -------------------------------------------------------- */
    /* -------------------- Public section -------------------- */
    /* -------------------------------------------------------- */

    public void resetMargins() {
        // Clears the 25dp margins that the big-and-small layouts put on the second book, and any
        // on the first, by editing the existing params objects.
        LayoutParams bookViewALayoutParams = (LayoutParams) firstBookView.getLayoutParams();
        LayoutParams bookViewBLayoutParams = (LayoutParams) secondBookView.getLayoutParams();
        bookViewALayoutParams.setMargins(0, 0, 0, 0);
        bookViewBLayoutParams.setMargins(0, 0, 0, 0);
    }

    /**
     * Builds bitmaps from the first book view only and leaves the on-screen layout unchanged.
     * Categories without blurred-preview support get one softcover cover bitmap, whatever style is
     * passed. NONE yields the pages bitmap with the false flag, preceded by a true-flag one when
     * withoutBlurPages is set. Multi-book styles collapse to one hardcover cover. A style matched
     * by no case leaves the list empty. The ratio argument is used as given and does not update
     * the ratio field.
     */
    public List<Bitmap> createPreviewBitmaps(String imageUrl, String bookParameterID, IconStyleKind iconStyleKind, Float ratio, ProductCategory type, boolean withoutBlurPages) {
        List<Bitmap> bitmaps = new ArrayList<>();

        IconStyleKind resultIconStyleKind;

        if (!type.getSupportBlurredPreview()) {
            resultIconStyleKind = IconStyleKind.SINGLE_SOFTCOVER;
        } else {
            resultIconStyleKind = iconStyleKind;
        }

        switch (resultIconStyleKind) {
            case NONE: {
                if (withoutBlurPages) {
                    Bitmap bitmap = firstBookView.createPagesBitmap(imageUrl, ratio, true);
                    bitmaps.add(bitmap);
                }
                Bitmap bitmap = firstBookView.createPagesBitmap(imageUrl, ratio, false);
                bitmaps.add(bitmap);
                break;
            }
            case SINGLE_HARDCOVER:
            case SINGLE_SOFTCOVER: {
                Bitmap bitmap = firstBookView.createCoverBitmap(imageUrl, bookParameterID, resultIconStyleKind, type, R.drawable.past_order_icon_bookie, ratio);
                bitmaps.add(bitmap);
                break;
            }
            case MULTI_ITEM:
            case BIG_AND_SMALL_SQUARE:
            case BIG_AND_SMALL_PORTRAIT: {
                Bitmap bitmap = firstBookView.createCoverBitmap(imageUrl, bookParameterID, IconStyleKind.SINGLE_HARDCOVER, type, R.drawable.past_order_icon_bookie, ratio);
                bitmaps.add(bitmap);
                break;
            }
        }

        return bitmaps;
    }

    /**
     * Without a page, the ratio comes from Utils.getCurrentOrderPageRatio and the image URL stays
     * an empty string. A calendar's SINGLE_HARDCOVER becomes SINGLE_SOFTCOVER, and an
     * AdventCalendar is forced to SINGLE_SOFTCOVER whatever style was requested. For NONE,
     * withoutBlurPages rather than shouldAnimate reaches layoutStackedCover, and the single styles
     * ignore both flags.
     */
    public void updatePreview(IconStyleKind iconStyleKind, boolean shouldAnimate, ProductCategory type, PageBase pageBase, boolean withoutBlurPages, String bookParameterID) {
        if (pageBase != null) {
            setRatio(pageBase.getPageRatio());
        } else {
            setRatio(Utils.getCurrentOrderPageRatio());
        }

        String pageUrl = "";
        if (pageBase != null) {
            pageUrl = pageBase.getPreviewImageUrl();
        }

        if (type.isCalendar() && iconStyleKind == IconStyleKind.SINGLE_HARDCOVER) {
            iconStyleKind = IconStyleKind.SINGLE_SOFTCOVER;
        }
        if(type == ProductCategory.AdventCalendar){
            iconStyleKind = IconStyleKind.SINGLE_SOFTCOVER;
        }

        switch (iconStyleKind) {
            case NONE: {
                layoutStackedCover(pageUrl, withoutBlurPages);
                break;
            }
            case SINGLE_HARDCOVER:
            case SINGLE_SOFTCOVER: {
                layoutSingleBook(pageUrl, iconStyleKind, type, bookParameterID);
                break;
            }
            case MULTI_ITEM: {
                layoutMultiItem(pageUrl, shouldAnimate, type);
                break;
            }
            case BIG_AND_SMALL_SQUARE: {
                layoutBigAndSmallSquare(pageUrl, shouldAnimate);
                break;
            }
            case BIG_AND_SMALL_PORTRAIT: {
                layoutBigAndSmallPortrait(pageUrl, shouldAnimate, type);
                break;
            }
        }
    }

    /**
     * The print and its book parameters are dereferenced without checks, so printID must resolve
     * to both. Products without a cover take their page from getPageBaseById and others from
     * findPageBase. updatePreview accepts a null page.
     */
    public void updatePreviewForPrint(Long printID, IconStyleKind iconStyleKind, boolean shouldAnimate, ProductCategory type) {
        PrintLogic printsLogic = new PrintLogic();
        PrintBase print = printsLogic.getPrintById(printID);
        PageBase pageBase = type.hasNoCover()
                ? printsLogic.getPageBaseById(printID)
                : printsLogic.findPageBase(printID);

        PrintParametersBase bookParameters = printsLogic.getPrintParametersRepository()
                .findById(print.getBookParamsID());

        PageLogic pageLogic = new PageLogic();

        int countBlurPages = pageLogic.getPageRepo()
                .countByPrint(printID);

        // A print with 1 page passes false, and one with 2 or more passes true.
        boolean moreThanTwoBlurPage = countBlurPages >= MIN_PAGES_FOR_BLURRED_ICON;

        updatePreview(iconStyleKind, shouldAnimate, type, pageBase, moreThanTwoBlurPage, bookParameters.getBookParameterID());
    }

    /**
     * Clears only the first book's image and hides the second; translations, margins and the ratio
     * are kept.
     */
    public void clearPreview() {
        firstBookView.clearImage();
        secondBookView.setVisibility(View.GONE);
    }

    /**
     * A null or empty list leaves the views as they are. One bitmap goes to the first book with
     * the false flag, and the second book is hidden. With two or more, the first two are shown
     * with the true flag and offset diagonally by 2dp like the stacked layout, and any further
     * bitmaps are ignored.
     */
    public void setBookImages(List<Bitmap> images) {
        if (images == null || images.isEmpty()) {
            return;
        }

        if (images.size() == 1) {
            firstBookView.setBookImage(images.get(0), false);
            secondBookView.setVisibility(View.GONE);
        } else if (images.size() > 1) {
            Bitmap imageA = images.get(0);
            Bitmap imageB = images.get(1);
            float offset = ApplicationContext.getInstance().getResources().getDimension(R.dimen.dimen_2dp);
            firstBookView.setBookImage(imageA, true);
            secondBookView.setBookImage(imageB, true);
            secondBookView.setVisibility(View.VISIBLE);
            setBookTranslations(-offset, offset);
        }
    }

    /**
     * Affects only later layout calls; views already drawn keep their old ratio.
     */
    public void setRatio(Float ratio) {
        this.ratio = ratio;
    }
}
