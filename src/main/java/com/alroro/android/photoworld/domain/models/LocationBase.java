/*
 * Holds a location's id, count, name, parent id, address, and visible and enabled flags as
 * nullable fields with plain getters and setters.
 */
package com.alroro.android.photoworld.domain.models;

/**
 * Not Serializable, unlike the other models here. Every field is a boxed type, so an unset value
 * reads back as null, and unboxing getVisible or getEnabled into a boolean then throws
 * NullPointerException.
 */
public class LocationBase {

    private Long id;

    private Integer count;

    private String name;

    private Long parentId;

    private String address;

    private Boolean visible;

    private Boolean enabled;

    public Boolean getVisible() {
        return visible;
    }

    public Long getId() {
        return id;
    }

    public Boolean getEnabled() {
        return enabled;
    }

    public String getAddress() {
        return address;
    }

    public Integer getCount() {
        return count;
    }

    public String getName() {
        return name;
    }

    public Long getParentId() {
        return parentId;
    }

    public void setVisible(Boolean visible) {
        this.visible = visible;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public void setEnabled(Boolean enabled) {
        this.enabled = enabled;
    }

    public void setAddress(String address) {
        this.address = address;
    }

    public void setCount(Integer count) {
        this.count = count;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setParentId(Long parentId) {
        this.parentId = parentId;
    }
}
