/*
 * Exposes the image URLs, width, height and scale kind of image-style content.
 */
package com.alroro.android.photoworld.models.tell.me.more;

import com.alroro.android.photoworld.domain.enums.ImageScaleKind;

import java.util.ArrayList;

public interface ImageContent {

	ArrayList<String> getImageUrls();
	int getWidth();
	int getHeight();
	ImageScaleKind getScale();
}
