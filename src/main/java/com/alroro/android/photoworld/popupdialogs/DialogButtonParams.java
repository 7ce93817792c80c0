/*
 * Holds the label, text color, action code and bold flag for one dialog button; CreateDialog
 * builds these and ButtonsAdapter reads them. Fields are set only in constructors and have getters
 * but no setters. The class is Serializable, so instances can go through Java serialization.
 */
package com.alroro.android.photoworld.popupdialogs;

import java.io.Serializable;

public class DialogButtonParams implements Serializable {
    private String mButtonText;
    private int mButtonTextColor;
    /**
     * The two-argument constructor stores -1 here; only the three- and four-argument constructors
     * take a code from the caller.
     */
    private int mButtonActionCode;
    /**
     * Only the four-argument constructor can set this to true; ButtonsAdapter then renders the
     * label with the bold font asset.
     */
    private boolean mButtonTextBold;

    public DialogButtonParams(final String buttonText, final int buttonTextColor) {
        mButtonText = buttonText;
        mButtonTextColor = buttonTextColor;

        mButtonActionCode = -1;
        mButtonTextBold = false;
    }

    public DialogButtonParams(final String buttonText, final int buttonTextColor, final int buttonActionCode) {
        mButtonText = buttonText;
        mButtonTextColor = buttonTextColor;

        mButtonActionCode = buttonActionCode;
        mButtonTextBold = false;
    }

    public DialogButtonParams(final String buttonText, final int buttonTextColor, final int buttonActionCode, final boolean isBold) {
        mButtonText = buttonText;
        mButtonTextColor = buttonTextColor;

        mButtonActionCode = buttonActionCode;
        mButtonTextBold = isBold;
    }

    public String getButtonText() {
        return mButtonText;
    }

    public int getButtonTextColor() {
        return mButtonTextColor;
    }

    public int getButtonActionCode() {
        return mButtonActionCode;
    }

    public boolean isButtonTextBold() {
        return mButtonTextBold;
    }

}
