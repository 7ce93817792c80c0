package com.alroro.android.photoworld.presentation.ui.text.editor;

import com.alroro.android.photoworld.domain.logic.TextContentLogic;
import com.alroro.android.photoworld.enums.TextEditorPopupItemKind;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

/**
 * A font the text editor offers: the name shown in the popup and the name the text content logic
 * resolves to a typeface (an asset under fonts/ without .ttf).
 */
public class TextEditorFont implements Serializable {

    /**
     * The fonts shipped as assets, in the order the popup lists them.
     */
    public static final List<TextEditorFont> FONTS = Collections.unmodifiableList(Arrays.asList(
            new TextEditorFont(TextContentLogic.ROBOTO_REGULAR_FONT_NAME, TextContentLogic.ROBOTO_REGULAR_FONT_FAMILY),
            new TextEditorFont(TextContentLogic.ROBOTO_BOLD_FONT_NAME, TextContentLogic.ROBOTO_BOLD_FONT_FAMILY),
            new TextEditorFont(TextContentLogic.ROBOTO_THIN_FONT_FAMILY, TextContentLogic.ROBOTO_THIN_FILE_NAME),
            new TextEditorFont(TextContentLogic.ANTON_FONT_FAMILY, TextContentLogic.ANTON_FONT_FILE_NAME),
            new TextEditorFont(TextContentLogic.MONTSERRAT_ALTERNATES_BOLD_FONT_FAMILY, TextContentLogic.MONTSERRAT_ALTERNATES_FONT_FILE_NAME),
            new TextEditorFont(TextContentLogic.NEWS_CYCLE_FAMILY, TextContentLogic.NEWS_CYCLE_FILE_NAME),
            new TextEditorFont(TextContentLogic.VESPER_LIBRE_FAMILY, TextContentLogic.VESPER_LIBRE_FILE_NAME),
            new TextEditorFont(TextContentLogic.OPEN_SANS_FAMILY, TextContentLogic.OPEN_SANS_FILE_NAME),
            new TextEditorFont(TextContentLogic.SLABO27PX_REGULAR_FONT_FAMILY, TextContentLogic.SLABO27PX_REGULAR_FILE_NAME),
            new TextEditorFont(TextContentLogic.LIBRE_FRANKLIN_FONT_FAMILY, TextContentLogic.LIBRE_FRANKLIN_THIN_FILE_NAME),
            new TextEditorFont(TextContentLogic.PLAYFAIR_DISPLAY_FONT_FAMILY, TextContentLogic.PLAYFAIR_DISPLAY_FILE_NAME),
            new TextEditorFont("Allura", TextContentLogic.ALLURA_REGULAR_FONT_FAMILY),
            new TextEditorFont("Futura Condensed Medium", TextContentLogic.FUTURA_CONDENSED_MEDIUM_FONT_FILE_NAME),
            new TextEditorFont("Futura Condensed Extra Bold", TextContentLogic.FUTURA_CONDENSED_EXTRA_BOLD_FONT_FILE_NAME)));

    private final String name;
    private final String fontFileName;

    public TextEditorFont(String name, String fontFileName) {
        this.name = name;
        this.fontFileName = fontFileName;
    }

    public String getName() {
        return name;
    }

    public String getFontFileName() {
        return fontFileName;
    }

    /**
     * True when a text element's font name stands for this font, by its shown or its file name,
     * ignoring case as the typeface lookup does.
     */
    public boolean matches(String fontName) {
        return fontName != null && (fontName.equalsIgnoreCase(name) || fontName.equalsIgnoreCase(fontFileName));
    }

    /**
     * The offered fonts, the one matching fontName marked selected.
     */
    public static List<TextEditorPopupItem> createPopupItems(String fontName) {
        List<TextEditorPopupItem> items = new ArrayList<>();
        for (TextEditorFont font : FONTS) {
            items.add(new TextEditorPopupItem(TextEditorPopupItemKind.FONT_NAME, font, font.matches(fontName)));
        }
        return items;
    }
}
