/*
 * Holds the PrintThemeBase given to the constructor and exposes it through getPrintTheme; nothing
 * else is stored.
 */
package com.alroro.android.photoworld.infrastructure.app.com;

import com.alroro.android.photoworld.domain.models.PrintThemeBase;

public class ThemeChosenEvent {
    private PrintThemeBase printTheme;

    public ThemeChosenEvent(PrintThemeBase aPrintTheme) {
        printTheme = aPrintTheme;
    }

    public PrintThemeBase getPrintTheme() {
        return printTheme;
    }
}
