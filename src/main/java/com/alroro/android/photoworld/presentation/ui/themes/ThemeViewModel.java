/*
 * Pairs a print theme with the path of its generated preview image. The theme is fixed at
 * construction, and the path stays null until it is set.
 */
package com.alroro.android.photoworld.presentation.ui.themes;

import com.alroro.android.photoworld.domain.models.PrintThemeBase;

public class ThemeViewModel {

    private final PrintThemeBase theme;
    private String imagePath;

    public ThemeViewModel(PrintThemeBase theme) {

        this.theme = theme;
    }

    public final PrintThemeBase getTheme() {
        return theme;
    }

    public String getImagePath() {
        return imagePath;
    }
    /**
     * The stored path can be a plain file path, a file URL or an http URL, since ThemesAdapter
     * handles each form when loading.
     */
    public void setImagePath(String imagePath) {
        this.imagePath = imagePath;
    }

}
