/*
 * Adds a video URL and an autoplay flag to everything ImageT holds, so a video item also carries
 * image data.
 */
package com.alroro.android.photoworld.models.tell.me.more;

public class VideoT extends ImageT {
	private String videoUrl;
	private boolean autoPlay;

	public String getVideoUrl()
	{
		return videoUrl;
	}

	public boolean isAutoPlay()
	{
		return autoPlay;
	}

	public void setAutoPlay(boolean autoPlay)
	{
		this.autoPlay = autoPlay;
	}

	public void setVideoUrl(String videoUrl)
	{
		this.videoUrl = videoUrl;
	}
}
