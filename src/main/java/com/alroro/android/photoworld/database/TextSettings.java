/*
 * Holds one TEXT_SETTINGS row: font name, family, kind and size, text alignment and color, an
 * underline flag and a bookModelID link. Fields are nullable wrappers so NULL columns read back as
 * null. TextSettingsDao creates it through the nine-argument constructor when reading a row and
 * reads it through the getters when binding a statement.
 */
package com.alroro.android.photoworld.database;

@SuppressWarnings({"unused, NullableProblems"})
public class TextSettings {

    private Long id;
    private String fontName;
    private String fontFamily;
    private Integer fontKind;
    private Float fontSize;
    private Integer textAlignment;
    private Integer textColor;
    // Stored as 1 or 0; any non-zero stored value reads back as true.
    private Boolean textUnderlined;
    // Kept in the indexed BOOK_MODEL_ID column.
    private Long bookModelID;

    public TextSettings() {
    }

    public Long getBookModelID() {
        return this.bookModelID;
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

    public Integer getTextAlignment() {
        return this.textAlignment;
    }

    public Integer getTextColor() {
        return this.textColor;
    }

    public Boolean getTextUnderlined() {
        return this.textUnderlined;
    }

    public void setBookModelID(Long bookModelID) {
        this.bookModelID = bookModelID;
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

    public void setTextAlignment(Integer textAlignment) {
        this.textAlignment = textAlignment;
    }

    public void setTextColor(Integer textColor) {
        this.textColor = textColor;
    }

    public void setTextUnderlined(Boolean textUnderlined) {
        this.textUnderlined = textUnderlined;
    }

    // Parameter order must match the TEXT_SETTINGS column order, id first and bookModelID last,
    // because TextSettingsDao.readEntity passes cursor values positionally.
    public TextSettings(Long id, String fontName, String fontFamily, Integer fontKind, Float fontSize, Integer textAlignment, Integer textColor, Boolean textUnderlined, Long bookModelID) {
        this.id = id;
        this.fontName = fontName;
        this.fontFamily = fontFamily;
        this.fontKind = fontKind;
        this.fontSize = fontSize;
        this.textAlignment = textAlignment;
        this.textColor = textColor;
        this.textUnderlined = textUnderlined;
        this.bookModelID = bookModelID;
    }

    /** called by internal mechanisms, do not call yourself. */
    public void attachSession(DaoSession daoSession) {
        // Called from TextSettingsDao.attachEntity with the DAO's session; a null session is
        // ignored and the returned DAO is not stored.
        if (daoSession != null) {
            daoSession.getTextSettingsDao();
        }
    }
}
