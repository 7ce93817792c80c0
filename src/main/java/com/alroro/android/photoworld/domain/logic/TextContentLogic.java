/*
 * Turns requested font names into Android Typefaces and applies a placeholder's text parameters
 * and font size to a page content and its text element. findTypeface works in two stages. It first
 * maps a few names to system families; if that gives nothing, it maps the name to a file under
 * fonts/ in the assets and loads that file only when the file-system repository reports the path
 * writable. createTypeface wraps that lookup with a Roboto-Regular asset as a fallback.
 * applyTextElement copies the font name and family, picks a display size whose logical size still
 * fits the page content, and then lets the text element adjust its own size.
 */
package com.alroro.android.photoworld.domain.logic;

import android.graphics.Typeface;

import com.alroro.android.photoworld.ApplicationContext;
import com.alroro.android.photoworld.domain.interfaces.IFileSystemRepository;
import com.alroro.android.photoworld.domain.models.PageContent;
import com.alroro.android.photoworld.domain.models.TextContentParametersBase;
import com.alroro.android.photoworld.provider.FontSizeData;
import com.alroro.android.photoworld.provider.FontsSizeProvider;
import com.alroro.android.photoworld.utils.CollectionsUtils;

import java.util.List;

import javax.inject.Inject;

import org.jetbrains.annotations.NotNull;

public class TextContentLogic extends DomainBaseLogic implements ITextContentLogic {
    // Start font family name constants.
    public static final String ARIAL_UNICODE_MS_FONT_FAMILY = "Arial Unicode MS";
    public static final String SANS_SERIF_FONT_FAMILY = "Sans-Serif";
    public static final String SUPERCLARENDON_FONT_FAMILY = "Superclarendon";
    public static final String DROID_SANS_FONT_FAMILY = "Droid Sans";
    public static final String SUPERCLARENDON_BOLD_FONT_FAMILY = "Superclarendon-Bold";
    public static final String DROID_SANS_BOLD_FONT_FAMILY = "Droid Sans Bold";
    public static final String FUTURA_CONDENSED_EXTRA_BOLD_FONT_NAME = "Futura-CondensedExtraBold";
    public static final String SNELLROUNDHAND_FONT_FAMILY = "SnellRoundhand";
    public static final String FUTURA_CONDENSED_MEDIUM_FONT_FAMILY = "Futura-CondensedMedium";
    public static final String GURMUKHIMN_BOLD_FONT_FAMILY = "GurmukhiMN-Bold";
    public static final String MONTSERRAT_ALTERNATES_BOLD_FONT_FAMILY = "Montserrat Alternates Bold";
    public static final String DINCONDENSED_BOLD_FONT_FAMILY = "DINCondensed-Bold";
    public static final String ANTON_FONT_FAMILY = "Anton";
    public static final String HELVETICANEUE_LIGHT_FONT_FAMILY = "HelveticaNeue-Light";
    public static final String NEWS_CYCLE_FAMILY = "News Cycle";
    public static final String GEORGIA_FONT_FAMILY = "Georgia";
    public static final String VESPER_LIBRE_FAMILY = "Vesper Libre";
    public static final String BODONISVTYTWOITCTT_BOOK_FONT_FAMILY = "BodoniSvtyTwoITCTT-Book";
    public static final String PALATINO_ITALIC_FONT_FAMILY = "Palatino-Italic";
    public static final String OPEN_SANS_FAMILY = "Open Sans Italic";
    public static final String TIMES_NEW_ROMAN_FONT_FAMILY = "TimesNewRomanPSMT";
    public static final String SLABO27PX_REGULAR_FONT_FAMILY = "Slabo 27px";
    public static final String AVENIRNEXTCONDENSED_ULTRALIGHT_FONT_FAMILY = "AvenirNextCondensed-UltraLight";
    public static final String LIBRE_FRANKLIN_FONT_FAMILY = "Libre Franklin Thin";
    public static final String PLAYFAIR_DISPLAY_FONT_FAMILY = "Playfair Display";
    public static final String KANNADASANGAMMN_FONT_FAMILY = "KannadaSangamMN";
    public static final String ROBOTO_THIN_FONT_FAMILY = "Roboto Thin";
    public static final String ALLURA_REGULAR_FONT_FAMILY = "Allura-Regular";
    /**
     * File base names without the .ttf extension; findTypeface builds the asset path as
     * fonts/<name>.ttf from these.
     */
    public static final String FUTURA_CONDENSED_MEDIUM_FONT_FILE_NAME = "Futura-Condensed-Medium";
    public static final String FUTURA_CONDENSED_EXTRA_BOLD_FONT_FILE_NAME = "Futura-Condensed-Extra-Bold";
    /**
     * The *_FONT_NAME value is what callers pass in, while the matching *_FONT_FAMILY value is the
     * file base name it resolves to; Roboto-Regular is also the fallback file in createTypeface.
     */
    public static final String ROBOTO_REGULAR_FONT_NAME = "Roboto Regular";
    public static final String ROBOTO_REGULAR_FONT_FAMILY = "Roboto-Regular";
    public static final String ROBOTO_BOLD_FONT_NAME = "Roboto Bold";
    public static final String ROBOTO_BOLD_FONT_FAMILY = "Roboto-Bold";
    public static final String MONTSERRAT_ALTERNATES_FONT_FILE_NAME = "MontserratAlternates-Bold";
    public static final String ANTON_FONT_FILE_NAME = "Anton-Regular";
    public static final String NEWS_CYCLE_FILE_NAME = "NewsCycle-Regular";
    public static final String VESPER_LIBRE_FILE_NAME = "VesperLibre-Regular";
    public static final String OPEN_SANS_FILE_NAME = "OpenSansCondensed-LightItalic";
    public static final String SLABO27PX_REGULAR_FILE_NAME = "Slabo27px-Regular";
    public static final String LIBRE_FRANKLIN_THIN_FILE_NAME = "LibreFranklin-Thin";
    public static final String PLAYFAIR_DISPLAY_FILE_NAME = "PlayfairDisplay-Regular";
    public static final String ROBOTO_THIN_FILE_NAME = "Roboto-Thin";

    /**
     * Supplies the text parameters for a page content's placeholder in applyTextElement.
     */
    @Inject
    protected TextContentParametersLogic parametersLogic;
    /**
     * Converts between display and logical font sizes and lists the candidate display sizes.
     */
    @Inject
    protected FontsSizeProvider fontsSizeProvider;

    /**
     * Injection runs here, so both fields are set before any method of this class can run.
     */
    public TextContentLogic() {
        ApplicationContext.getInstance().getApplicationComponent().inject(this);
    }

    /**
     * True when the display size, converted to a logical size, does not exceed the page content's
     * current font size; for example, a logical size of 14 against a page size of 16 fits, but 18
     * does not.
     */
    private boolean fitsFontSize(PageContent pageContent, Integer displayFontSize) {
        Integer logicalFontSize = fontsSizeProvider.toLogicalFontSize(displayFontSize);
        return (logicalFontSize <= pageContent.getFontSize());
    }

    @Override
    public final Typeface findTypeface(String fontName) {
        Typeface typeface = null;
        // First stage: these names get a system family through Typeface.create, and the asset
        // lookup below is skipped.
        if ((fontName.equalsIgnoreCase(ARIAL_UNICODE_MS_FONT_FAMILY) || fontName.equalsIgnoreCase(SANS_SERIF_FONT_FAMILY))) {
            // For Arial Unicode MS will use the system default font.
            typeface = Typeface.create(SANS_SERIF_FONT_FAMILY, Typeface.NORMAL);
        } else if (fontName.equalsIgnoreCase(SUPERCLARENDON_FONT_FAMILY) || fontName.equalsIgnoreCase(DROID_SANS_FONT_FAMILY)) {
            // For Superclarendon will use the Droid Sans.
            typeface = Typeface.create(DROID_SANS_FONT_FAMILY, Typeface.NORMAL);
        } else if (fontName.equalsIgnoreCase(SUPERCLARENDON_BOLD_FONT_FAMILY) || fontName.equalsIgnoreCase(DROID_SANS_BOLD_FONT_FAMILY)) {
            // For Superclarendon will use the Droid Sans.
            typeface = Typeface.create(DROID_SANS_FONT_FAMILY, Typeface.BOLD);
        }

        // Second stage: a known name maps to a bundled file, for example "Georgia" gives
        // fonts/VesperLibre-Regular.ttf, while an unknown name is used as the file name itself, so
        // "Lobster" gives fonts/Lobster.ttf.
        if (typeface == null) {
            String fontFile = fontName;
            if (fontName.equalsIgnoreCase(FUTURA_CONDENSED_EXTRA_BOLD_FONT_NAME)) {
                fontFile = FUTURA_CONDENSED_EXTRA_BOLD_FONT_FILE_NAME;
            } else if (fontName.equalsIgnoreCase(SNELLROUNDHAND_FONT_FAMILY)) {
                fontFile = ALLURA_REGULAR_FONT_FAMILY;
            } else if (fontName.equalsIgnoreCase(FUTURA_CONDENSED_MEDIUM_FONT_FAMILY)) {
                fontFile = FUTURA_CONDENSED_MEDIUM_FONT_FILE_NAME;
            } else if (fontName.equalsIgnoreCase(GURMUKHIMN_BOLD_FONT_FAMILY)
                    || fontName.equalsIgnoreCase(MONTSERRAT_ALTERNATES_BOLD_FONT_FAMILY)) {
                fontFile = MONTSERRAT_ALTERNATES_FONT_FILE_NAME;
            } else if (fontName.equalsIgnoreCase(DINCONDENSED_BOLD_FONT_FAMILY)
                    || fontName.equalsIgnoreCase(ANTON_FONT_FAMILY)) {
                fontFile = ANTON_FONT_FILE_NAME;
            } else if (fontName.equalsIgnoreCase(HELVETICANEUE_LIGHT_FONT_FAMILY)
                    || fontName.equalsIgnoreCase(NEWS_CYCLE_FAMILY)) {
                fontFile = NEWS_CYCLE_FILE_NAME;
            } else if (fontName.equalsIgnoreCase(GEORGIA_FONT_FAMILY)
                    || fontName.equalsIgnoreCase(VESPER_LIBRE_FAMILY)
                    || fontName.equalsIgnoreCase(BODONISVTYTWOITCTT_BOOK_FONT_FAMILY)) {
                fontFile = VESPER_LIBRE_FILE_NAME;
            } else if (fontName.equalsIgnoreCase(PALATINO_ITALIC_FONT_FAMILY)
                    || fontName.equalsIgnoreCase(OPEN_SANS_FAMILY)) {
                fontFile = OPEN_SANS_FILE_NAME;
            } else if (fontName.equalsIgnoreCase(TIMES_NEW_ROMAN_FONT_FAMILY)
                    || fontName.equalsIgnoreCase(SLABO27PX_REGULAR_FONT_FAMILY)) {
                fontFile = SLABO27PX_REGULAR_FILE_NAME;
            } else if (fontName.equalsIgnoreCase(AVENIRNEXTCONDENSED_ULTRALIGHT_FONT_FAMILY)
                    || fontName.equalsIgnoreCase(LIBRE_FRANKLIN_FONT_FAMILY)) {
                fontFile = LIBRE_FRANKLIN_THIN_FILE_NAME;
            } else if (fontName.equalsIgnoreCase(PLAYFAIR_DISPLAY_FONT_FAMILY)) {
                fontFile = PLAYFAIR_DISPLAY_FILE_NAME;
            } else if (fontName.equalsIgnoreCase(KANNADASANGAMMN_FONT_FAMILY)
                    || fontName.equalsIgnoreCase(ROBOTO_THIN_FONT_FAMILY)) {
                fontFile = ROBOTO_THIN_FILE_NAME;
            } else if (fontName.equalsIgnoreCase(ROBOTO_REGULAR_FONT_NAME)) {
                fontFile = ROBOTO_REGULAR_FONT_FAMILY;
            } else if (fontName.equalsIgnoreCase(ROBOTO_BOLD_FONT_NAME)) {
                fontFile = ROBOTO_BOLD_FONT_FAMILY;
            }

            String fileName = String.format("fonts/%s.ttf", fontFile);
            IFileSystemRepository repository = getRepoFactory().createRepo(IFileSystemRepository.class);
            // The asset is loaded only when this check passes; otherwise typeface stays null and
            // the caller receives null.
            if (repository.isWritable(fileName)) {
                typeface = Typeface.createFromAsset(repository.getAssets(), "fonts/" + fontFile + ".ttf");
            }
        }
        return typeface;
    }

    @Override
    public final Typeface createTypeface(String fontName) {
        Typeface typeface = findTypeface(fontName);
        if (typeface == null) {
            IFileSystemRepository repository = getRepoFactory().createRepo(IFileSystemRepository.class);
            typeface = Typeface.createFromAsset(repository.getAssets(), "fonts/" + ROBOTO_REGULAR_FONT_FAMILY + ".ttf");
        }
        return typeface;
    }

    @Override
    public void applyTextElement(@NotNull PageContent pageContent, @NotNull TextElement textElement) {
        TextContentParametersBase parameters = parametersLogic.getTextParameters(pageContent.getContentPlaceholderBase());

        if (parameters != null && parameters.getFontSize() != null) {
            // Name and family go to both objects, so the page content and the element it describes
            // report the same font.
            pageContent.setFontName(parameters.getFontName());
            pageContent.setFontFamily(parameters.getFontFamily());
            textElement.setFontName(parameters.getFontName());
            textElement.setFontFamily(parameters.getFontFamily());

            // The parameter font size is rounded (13.6 becomes 14) and passed along with the
            // element's frame height and current typeface to produce the candidate display sizes.
            List<Integer> displayFontSizes = fontsSizeProvider.provideDisplayFontSizesDesc(new FontSizeData(Math.round(parameters.getFontSize()), textElement.getFrameRect().size.height, textElement.getTypeface()));

            if (!displayFontSizes.isEmpty()) {
                // Takes the first candidate in list order whose logical size fits the page
                // content's current size; if none fits, the font size is left unchanged at this
                // step.
                Integer displayFontSize = CollectionsUtils.findFirst(displayFontSizes, childFontSize -> fitsFontSize(pageContent, childFontSize));
                if (displayFontSize != null) {
                    Integer logicalFontSize = fontsSizeProvider.toLogicalFontSize(displayFontSize);
                    // The page content stores the logical size as a float, while the element takes
                    // it as an int.
                    pageContent.setFontSize((float) logicalFontSize);
                    textElement.setFontSize(logicalFontSize);
                }
            }

            // This runs after the list step, so when adjustFontSize returns true the element's
            // adjusted size overrides the chosen one and is copied back to the page content.
            if (textElement.adjustFontSize()) {
                pageContent.setFontSize(textElement.getFontSize());
            }
        }
    }
}
