/*
 * Carries the text formatting stored in one TEXT_PARAMETERS row: font kind, name, family and size,
 * horizontal and vertical alignment, color, line height, underline and two configurable flags,
 * plus a render-as-image flag and a placeholder id. Every field is a nullable wrapper so a NULL
 * column stays null instead of becoming 0 or false. TextParametersDao builds it with the full
 * constructor when reading a row, refills it through the setters, and reads it through the getters
 * when binding a statement.
 */
package com.alroro.android.photoworld.database;

@SuppressWarnings("unused")
public class TextParameters {

    private Long id;
    private Integer fontKind;
    private Integer textAlignment;
    private Integer textColor;
    private Integer verticalAlignment;
    /**
     * Stored in a REAL column and read back as a float.
     */
    private Float lineHeight;
    /**
     * Persisted as 1 or 0; when read back, any non-zero value becomes true.
     */
    private Boolean renderAsImage;
    private String fontName;
    private String fontFamily;
    private Float fontSize;
    /**
     * Kept in the indexed PLACEHOLDER_ID column, so queries filtering on it can use
     * IDX_TEXT_PARAMETERS_PLACEHOLDER_ID.
     */
    private Long placeholderID;
    private Boolean isFontConfigurable;
    private Boolean isAlignmentConfigurable;
    private Boolean isUnderlined;

    public void setTextAlignment(Integer textAlignment) {
        this.textAlignment = textAlignment;
    }

    public void setTextColor(Integer textColor) {
        this.textColor = textColor;
    }

    public void setVerticalAlignment(Integer verticalAlignment) {
        this.verticalAlignment = verticalAlignment;
    }

    public TextParameters() {
    }


    public Boolean getIsAlignmentConfigurable() {
        return this.isAlignmentConfigurable;
    }

    public Boolean getIsFontConfigurable() {
        return this.isFontConfigurable;
    }

    public Boolean getIsUnderlined() {
        return this.isUnderlined;
    }

    public Float getLineHeight() {
        return this.lineHeight;
    }

    public Boolean getRenderAsImage() {
        return this.renderAsImage;
    }

    public Integer getVerticalAlignment() {
        return this.verticalAlignment;
    }

    public void setIsAlignmentConfigurable(Boolean isAlignmentConfigurable) {
        this.isAlignmentConfigurable = isAlignmentConfigurable;
    }

    public void setIsFontConfigurable(Boolean isFontConfigurable) {
        this.isFontConfigurable = isFontConfigurable;
    }

    public void setIsUnderlined(Boolean isUnderlined) {
        this.isUnderlined = isUnderlined;
    }

    public void setLineHeight(Float lineHeight) {
        this.lineHeight = lineHeight;
    }

    public void setRenderAsImage(Boolean renderAsImage) {
        this.renderAsImage = renderAsImage;
    }

    public String getFontFamily() {
        return this.fontFamily;
    }

    public Integer getFontKind() {
        return this.fontKind;
    }

    public String getFontName() {
        return this.fontName;
    }

    public Float getFontSize() {
        return this.fontSize;
    }

    public Long getId() {
        return this.id;
    }

    public Long getPlaceholderID() {
        return this.placeholderID;
    }

    public Integer getTextAlignment() {
        return this.textAlignment;
    }

    public Integer getTextColor() {
        return this.textColor;
    }

    public void setFontFamily(String fontFamily) {
        this.fontFamily = fontFamily;
    }

    public void setFontKind(Integer fontKind) {
        this.fontKind = fontKind;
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

    public void setPlaceholderID(Long placeholderID) {
        this.placeholderID = placeholderID;
    }

    /**
     * Argument order follows the column order of TEXT_PARAMETERS, from id at ordinal 0 to
     * isUnderlined at 13; TextParametersDao.readEntity passes the cursor values positionally in
     * that order, so reordering parameters here breaks that call.
     */
    public TextParameters(Long id, Integer fontKind, Integer textAlignment, Integer textColor,
            Integer verticalAlignment, Float lineHeight, Boolean renderAsImage, String fontName,
            String fontFamily, Float fontSize, Long placeholderID, Boolean isFontConfigurable,
            Boolean isAlignmentConfigurable, Boolean isUnderlined) {
        this.id = id;
        this.fontKind = fontKind;
        this.textAlignment = textAlignment;
        this.textColor = textColor;
        this.verticalAlignment = verticalAlignment;
        this.lineHeight = lineHeight;
        this.renderAsImage = renderAsImage;
        this.fontName = fontName;
        this.fontFamily = fontFamily;
        this.fontSize = fontSize;
        this.placeholderID = placeholderID;
        this.isFontConfigurable = isFontConfigurable;
        this.isAlignmentConfigurable = isAlignmentConfigurable;
        this.isUnderlined = isUnderlined;
    }

    /** called by internal mechanisms, do not call yourself. */
    public void attachSession(DaoSession daoSession) {
        // TextParametersDao.attachEntity calls this with its own session; a null session is
        // ignored, and the DAO returned by the session is not stored.
        if (daoSession != null) {
            daoSession.getTextParametersDao();
        }
    }

}
