package com.alroro.android.photoworld.models.tell.me.more;

import com.alroro.android.photoworld.domain.enums.ImageScaleKind;

import java.util.ArrayList;

/**
 * An image of a tell-me-more section: its URLs, its size in pixels and how it is scaled into its
 * place.
 */
public class ImageT extends ContentT implements ImageContent {
	private ArrayList<String> imageUrls;
	private int width;
	private int height;
	private ImageScaleKind scale;

	@Override
	public ArrayList<String> getImageUrls()
	{
		return imageUrls;
	}

	public void setImageUrls(ArrayList<String> imageUrls)
	{
		this.imageUrls = imageUrls;
	}

	@Override
	public int getWidth()
	{
		return width;
	}

	public void setWidth(int width)
	{
		this.width = width;
	}

	@Override
	public int getHeight()
	{
		return height;
	}

	public void setHeight(int height)
	{
		this.height = height;
	}

	@Override
	public ImageScaleKind getScale()
	{
		return scale;
	}

	public void setScale(ImageScaleKind scale)
	{
		this.scale = scale;
	}
}
