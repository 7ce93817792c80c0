package com.alroro.android.photoworld.utils;

import android.content.Context;
import android.content.res.AssetManager;
import android.graphics.Typeface;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.TextUtils;

import io.github.inflationx.calligraphy3.CalligraphyTypefaceSpan;
import io.github.inflationx.calligraphy3.TypefaceUtils;

/**
 * Builds spannables whose whole text uses one typeface, through Calligraphy spans.
 */
public class FontUtils
{
    public static final String LOG_TAG = "FontUtils";

    public static final String DEFAULT_APP_FONT_PATH = "fonts/Roboto-Regular.ttf";

    public static final String DEFAULT_APP_BOLD_FONT_PATH = "fonts/Roboto-Bold.ttf";


    /**
     * Build a spannable object from resource with another font
     *
     * @param context
     * @param spannableString
     *            The source string resource id
     * @param fontPath
     *            The font in assets folder
     * @return A spannable string builder with atypeface.
     */
    public static SpannableStringBuilder buildSpannableFromResource(Context context, int spannableString, String fontPath)
    {
        SpannableStringBuilder spannableName = new SpannableStringBuilder();
        String str_name = context.getString(spannableString);
        spannableName.append(str_name);
        // SPAN_EXCLUSIVE_EXCLUSIVE means text inserted later at either edge does not take this
        // typeface.
        spannableName.setSpan(new CalligraphyTypefaceSpan(TypefaceUtils.load(context.getAssets(), fontPath)), 0, str_name.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);

        return spannableName;
    }

    /** The image picker's name for buildSpannableFromResource. */
    public static SpannableStringBuilder applyFont(Context context, int stringResId, String fontPath)
    {
        return buildSpannableFromResource(context, stringResId, fontPath);
    }

    /**
     * Build a spannable object from string with another font
     *
     * @param context
     * @param spannableString
     *            The source string
     * @param fontPath
     *            The font in assets folder
     * @return A spannable string builder with atypeface.
     */
    public static SpannableStringBuilder buildSpannableFromFont(Context context, String spannableString, String fontPath)
    {
        SpannableStringBuilder spannableName = new SpannableStringBuilder();

        // Empty input returns an empty builder before setSpan, because a zero-length
        // SPAN_EXCLUSIVE_EXCLUSIVE span is rejected.
        if (TextUtils.isEmpty(spannableString))
        {
            return spannableName;
        }

        spannableName.append(spannableString);
        spannableName.setSpan(new CalligraphyTypefaceSpan(TypefaceUtils.load(context.getAssets(), fontPath)), 0, spannableString.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);

        return spannableName;
    }


    /**
     * Build a spannable object from string with another typeface
     *
     * @param spannableString
     *            The source string
     * @param typeface
     *            The typeface to apply
     * @return A spannable string builder with atypeface.
     */
    public static SpannableStringBuilder buildSpannableWithTypeface(String spannableString, Typeface typeface)
    {
        SpannableStringBuilder spannableName = new SpannableStringBuilder();

        if (TextUtils.isEmpty(spannableString))
        {
            return spannableName;
        }

        spannableName.append(spannableString);
        spannableName.setSpan(new CalligraphyTypefaceSpan(typeface), 0, spannableString.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);

        return spannableName;
    }

    /**
     * Load a prepared typeface
     *
     * @param ctx
     * @param assetPath
     * @return The typeface for asset
     */
    public static final Typeface loadAssetTypeface(Context ctx, String assetPath)
    {
        AssetManager mgr = ctx.getAssets();
        // A new Typeface is loaded on every call; nothing is cached here. A missing asset throws
        // at runtime.
        return (Typeface.createFromAsset(mgr, assetPath));
    }

    public static SpannableStringBuilder buildSpannableFromStringRes(Context context, int stringResId, String fontPath)
    {
        return buildSpannableFromResource(context, stringResId, fontPath);
    }

    public static SpannableStringBuilder styleTextResource(Context context, int stringResId, String fontPath)
    {
        return buildSpannableFromResource(context, stringResId, fontPath);
    }

    public static SpannableStringBuilder styleText(Context context, String text, String fontPath)
    {
        return buildSpannableFromFont(context, text, fontPath);
    }
}
