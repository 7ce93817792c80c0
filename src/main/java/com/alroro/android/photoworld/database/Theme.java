/*
 * Data holder for one THEME row: an id, a name and publicId, an isActive flag, three Integer
 * colour fields, and one product-categories string. Every field is a nullable wrapper or String,
 * so a missing value is null rather than 0 or false. There is no logic beyond the getters and
 * setters.
 */
package com.alroro.android.photoworld.database;

/**
 * Entity mapped to table "THEME".
 * A theme of the catalogue with its colours; commaSeparatedProductCategories lists the product
 * categories it applies to.
 */
public class Theme {

    private Long id;
    private String name;
    private String publicId;
    /**
     * This is a Boolean wrapper, so it can be null. Unboxing it, as in if (theme.getIsActive()),
     * throws NullPointerException when it is null, while Boolean.TRUE.equals(theme.getIsActive())
     * treats null as false.
     */
    private Boolean isActive;
    /**
     * Like the other two colours this is an Integer, so null means no stored value and is distinct
     * from 0.
     */
    private Integer pageBackgroundColor;
    private Integer placeholderBackgroundColor;
    private Integer textForegroundColor;
    /**
     * Held as a single string; the class itself never splits or parses it.
     */
    private String commaSeparatedProductCategories;

    public Theme() {
    }

    /**
     * Arguments follow the field order with id first, so callers passing values by position must
     * keep that order.
     */
    public Theme(Long id, String name, String publicId, Boolean isActive, Integer pageBackgroundColor, Integer placeholderBackgroundColor, Integer textForegroundColor, String commaSeparatedProductCategories) {
        this.id = id;
        this.name = name;
        this.publicId = publicId;
        this.isActive = isActive;
        this.pageBackgroundColor = pageBackgroundColor;
        this.placeholderBackgroundColor = placeholderBackgroundColor;
        this.textForegroundColor = textForegroundColor;
        this.commaSeparatedProductCategories = commaSeparatedProductCategories;
    }

    public Long getId() {
        return id;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getPublicId() {
        return publicId;
    }

    public void setPublicId(String publicId) {
        this.publicId = publicId;
    }

    public Boolean getIsActive() {
        return isActive;
    }

    public void setIsActive(Boolean isActive) {
        this.isActive = isActive;
    }

    public Integer getPageBackgroundColor() {
        return pageBackgroundColor;
    }

    public void setPageBackgroundColor(Integer pageBackgroundColor) {
        this.pageBackgroundColor = pageBackgroundColor;
    }

    public Integer getPlaceholderBackgroundColor() {
        return placeholderBackgroundColor;
    }

    public void setPlaceholderBackgroundColor(Integer placeholderBackgroundColor) {
        this.placeholderBackgroundColor = placeholderBackgroundColor;
    }

    public Integer getTextForegroundColor() {
        return textForegroundColor;
    }

    public void setTextForegroundColor(Integer textForegroundColor) {
        this.textForegroundColor = textForegroundColor;
    }

    public String getCommaSeparatedProductCategories() {
        return commaSeparatedProductCategories;
    }

    public void setCommaSeparatedProductCategories(String commaSeparatedProductCategories) {
        this.commaSeparatedProductCategories = commaSeparatedProductCategories;
    }
}
