/*
 * Mutable set of text styling options (font, size, line height, colour, alignment, underline,
 * configurability) with an id and a source id. Integer codes for font kind and both alignments are
 * turned into enums by their setters, and copyFrom fills every style field from a TextT in one
 * call. Several getters are aliases that return the same field under a second name.
 */
package com.alroro.android.photoworld.domain.models;

import com.alroro.android.photoworld.domain.enums.FontKind;
import com.alroro.android.photoworld.domain.enums.TextAlignment;
import com.alroro.android.photoworld.domain.enums.VerticalAlignment;
import com.alroro.android.photoworld.models.TextT;

public class TextContentParametersBase {
    private Long id;
    private String fontFamily;
    private FontKind fontKind;
    private String fontName;
    private Float fontSize;
    private Float lineHeight;
    private Long sourceId;
    private TextAlignment textAlignment;
    private Integer textColor;
    private VerticalAlignment verticalAlignment;
    private Boolean alignmentConfigurable;
    private Boolean fontConfigurable;
    private Boolean renderAsImage;
    private Boolean underlined;

    public TextContentParametersBase() {}

    /**
     * Copies only the style fields; id and sourceId keep their current values. A null text throws
     * a NullPointerException on the first field read.
     */
    public void copyFrom(TextT text) {
        setFontKind(text.fontKind);
        setTextAlignment(text.textAlignment);
        setTextColor(text.textColor);
        setVerticalAlignment(text.verticalAlignment);
        // Boxes the source line height into a Float; getTextSpacing later returns this same value.
        setLineHeight(new Float(text.lineHeight));
        setRenderAsImage(text.renderAsImage);
        setFontName(text.fontName);
        setFontFamily(text.fontFamily);
        // The source size is cast to float first, so a wider numeric type loses precision here.
        setFontSize((float)text.fontSize);
        setFontConfigurable(text.isFontConfigurable);
        setAlignmentConfigurable(text.isAlignmentConfigurable);
        setUnderlined(text.isUnderlined);
    }

    public void setUnderlined(Boolean underlined) {
        this.underlined = underlined;
    }

    /**
     * A null code leaves the field null instead of calling VerticalAlignment.get; a non-null code
     * is resolved by that lookup each time it is set.
     */
    public void setVerticalAlignment(Integer verticalAlignment) {
        this.verticalAlignment = (verticalAlignment == null ? null : com.alroro.android.photoworld.domain.enums.VerticalAlignment.get(verticalAlignment));
    }

    public String getFontFamily() {
        return fontFamily;
    }

    public FontKind getFontKind() {
        return fontKind;
    }

    public String getFontName() {
        return fontName;
    }

    public Float getFontSize() {
        return fontSize;
    }

    public Long getId() {
        return id;
    }

    public Float getLineHeight() {
        return lineHeight;
    }

    public Long getSourceId() {
        return sourceId;
    }

    public TextAlignment getTextAlignment() {
        return textAlignment;
    }

    public Integer getTextColor() {
        return textColor;
    }

    public VerticalAlignment getVerticalAlignment() {
        return verticalAlignment;
    }

    public Boolean isAlignmentConfigurable() {
        return alignmentConfigurable;
    }

    public Boolean isFontConfigurable() {
        return fontConfigurable;
    }

    public Boolean isRenderAsImage() {
        return renderAsImage;
    }

    /**
     * Returns the same field as isFontConfigurable.
     */
    public Boolean getUseSettingsFont() {
        return fontConfigurable;
    }

    /**
     * Returns the same field as isAlignmentConfigurable.
     */
    public Boolean getUseSettingsAlignment() {
        return alignmentConfigurable;
    }

    /**
     * Returns lineHeight, so spacing and line height cannot be set apart.
     */
    public Float getTextSpacing() {
        return lineHeight;
    }

    /**
     * Returns the same field as isUnderlined.
     */
    public Boolean isTextUnderlined() {
        return underlined;
    }

    public Boolean isUnderlined() {
        return underlined;
    }

    public void setAlignmentConfigurable(Boolean alignmentConfigurable) {
        this.alignmentConfigurable = alignmentConfigurable;
    }

    public void setFontConfigurable(Boolean fontConfigurable) {
        this.fontConfigurable = fontConfigurable;
    }

    public void setFontFamily(String fontFamily) {
        this.fontFamily = fontFamily;
    }

    public void setFontKind(Integer fontKind) {
        // Null stays null; any other code is resolved through FontKind.get.
        this.fontKind = (fontKind == null ? null : FontKind.get(fontKind));
    }

    public void setFontName(String fontName) {
        this.fontName = fontName;
    }

    public void setFontSize(Float fontSize) {
        this.fontSize = fontSize;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public void setLineHeight(Float lineHeight) {
        this.lineHeight = lineHeight;
    }

    public void setSourceId(Long sourceId) {
        this.sourceId = sourceId;
    }

    public void setRenderAsImage(Boolean renderAsImage) {
        this.renderAsImage = renderAsImage;
    }

    public void setTextAlignment(Integer alignment) {
        // Same null handling as the other enum setters, here through TextAlignment.get.
        this.textAlignment = (alignment == null ? null : com.alroro.android.photoworld.domain.enums.TextAlignment.get(alignment));
    }

    /**
     * Stored as the raw integer, with no conversion.
     */
    public void setTextColor(Integer textColor) {
        this.textColor = textColor;
    }

}
