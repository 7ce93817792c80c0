/*
 * Exposes text together with its text and background colours as ints.
 */
package com.alroro.android.photoworld.models.tell.me.more;

public interface TextContent
{
	String getText();

	int getTextColor();
	int getBackgroundColor();
}
