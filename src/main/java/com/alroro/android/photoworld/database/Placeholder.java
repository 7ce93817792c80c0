/*
 * Holds one placeholder's values as plain mutable fields. Callers fill them one at a time through
 * setters or all at once through the twenty-argument constructor, and read them back through
 * matching getters that do no checks and compute nothing. Wrapper-typed fields such as width,
 * scale and parentId can be null, while the four boolean flags default to false.
 */
package com.alroro.android.photoworld.database;

import com.alroro.android.photoworld.models.RectT;

public class Placeholder {
	/**
	 * A Long rather than a long, so an unset id is null instead of 0.
	 */
	private Long id;

	private String title;
	private Integer width;
	private Integer height;
	/**
	 * The Float wrapper lets scale stay null when no value is given, unlike a primitive that would
	 * read as 0.
	 */
	private Float scale;
	private Integer rotation;

	private Integer sortOrder;
	private Integer priority;
	/**
	 * The primitive boolean flags can never be null; a caller that needs to tell "unset" apart
	 * from false cannot do so with these.
	 */
	private boolean visible;
	private boolean locked;
	private String label;
	private String note;
	private String tag;
    private Integer count;
	private boolean enabled;
	private Long parentId;
    private boolean selected;
	/**
	 * startTime and endTime are independent Long values, and nothing here relates or orders them.
	 */
	private Long startTime;
	private Long endTime;

    /**
     * bounds holds a RectT reference exactly as passed in; nothing here converts or copies it.
     */
    private RectT bounds;

    /**
     * Leaves every wrapper field null and every boolean false until setters run.
     */
    public Placeholder() {
    }

	public void setId(Long id) {
		this.id = id;
	}

	public void setCount(Integer count) {
		this.count = count;
	}

	public void setRotation(Integer rotation) {
		this.rotation = rotation;
	}

	public void setVisible(boolean visible) {
		this.visible = visible;
	}

	public void setSelected(boolean selected) {
		this.selected = selected;
	}

	public void setLocked(boolean locked) {
		this.locked = locked;
	}

	public void setSortOrder(Integer sortOrder) {
		this.sortOrder = sortOrder;
	}

	public void setStartTime(Long startTime) {
		this.startTime = startTime;
	}

	public void setLabel(String label) {
		this.label = label;
	}

	public void setTag(String tag) {
		this.tag = tag;
	}

	public void setNote(String note) {
		this.note = note;
	}

	public void setTitle(String title) {
		this.title = title;
	}

	public void setEnabled(boolean enabled) {
		this.enabled = enabled;
	}

	public void setParentId(Long parentId) {
		this.parentId = parentId;
	}

	public void setPriority(Integer priority) {
		this.priority = priority;
	}

	public void attach(DaoSession daoSession) {
		if (daoSession != null) {
			daoSession.getPlaceholderDao();
		}
	}

	public Integer getWidth() {
		return this.width;
	}

	public Integer getHeight() {
		return this.height;
	}

	public Float getScale() {
		return this.scale;
	}

	public Long getEndTime() {
		return this.endTime;
	}

	public RectT getBounds() {
		return this.bounds;
	}

	public Long getId() {
		return this.id;
	}

	public Integer getCount() {
		return this.count;
	}

	public Integer getRotation() {
		return this.rotation;
	}

	public boolean isVisible() {
		return this.visible;
	}

	public boolean isSelected() {
		return this.selected;
	}

	public boolean isLocked() {
		return this.locked;
	}

	public Integer getSortOrder() {
		return this.sortOrder;
	}

	public Long getStartTime() {
		return this.startTime;
	}

	public String getLabel() {
		return this.label;
	}

	public String getTag() {
		return this.tag;
	}

	public String getNote() {
		return this.note;
	}

	public String getTitle() {
		return this.title;
	}

	public boolean isEnabled() {
		return this.enabled;
	}

	public Long getParentId() {
		return this.parentId;
	}

	public Integer getPriority() {
		return this.priority;
	}

	public void setWidth(Integer width) {
		this.width = width;
	}

	public void setHeight(Integer height) {
		this.height = height;
	}

	public void setScale(Float scale) {
		this.scale = scale;
	}

	public void setEndTime(Long endTime) {
		this.endTime = endTime;
	}

	public void setBounds(RectT bounds) {
		this.bounds = bounds;
	}

    /**
     * The parameter order differs from the field declarations: bounds comes sixth, right after
     * scale, even though it is declared last. Positional callers must follow this signature, not
     * the field list.
     */
    public Placeholder(Long id, String title, Integer width, Integer height,
            Float scale, RectT bounds, Integer rotation, Integer sortOrder,
            Integer priority, boolean visible, boolean locked, String label,
            String note, String tag, Integer count, boolean enabled,
            Long parentId, boolean selected, Long startTime, Long endTime) {
        this.id = id;
        this.title = title;
        this.width = width;
        this.height = height;
        this.scale = scale;
        this.bounds = bounds;
        this.rotation = rotation;
        this.sortOrder = sortOrder;
        this.priority = priority;
        this.visible = visible;
        this.locked = locked;
        this.label = label;
        this.note = note;
        this.tag = tag;
        this.count = count;
        this.enabled = enabled;
        this.parentId = parentId;
        this.selected = selected;
        this.startTime = startTime;
        this.endTime = endTime;
    }

}
