package com.alroro.android.photoworld.popupdialogs;

/**
 * Constants shared by the popup dialogs
 */
public class Constants {
    // Font Constants
    public static final String DEFAULT_APP_BOLD_FONT_PATH = "fonts/Roboto-Bold.ttf";
}
