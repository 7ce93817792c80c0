/*
 * Holds the text and two colours that this class, TitleT and SubTitleT serve through TextContent,
 * with plain getters and setters.
 */
package com.alroro.android.photoworld.models.tell.me.more;

/**
 * A block of text of a tell-me-more section. Colours are ARGB ints.
 */
public class ParagraphT extends ContentT implements TextContent {
	private String text;
	/**
	 * Colours that are never set stay 0, which as ARGB is fully transparent black.
	 */
	private int textColor;
	private int backgroundColor;

	@Override
	public String getText()
	{
		return text;
	}

	public void setText(String text)
	{
		this.text = text;
	}

	@Override
	public int getTextColor()
	{
		return textColor;
	}

	public void setTextColor(int textColor)
	{
		this.textColor = textColor;
	}

	@Override
	public int getBackgroundColor()
	{
		return backgroundColor;
	}

	public void setBackgroundColor(int backgroundColor)
	{
		this.backgroundColor = backgroundColor;
	}
}
