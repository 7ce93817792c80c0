/*
 * Top-level content holding a version, a list of sections and a last-updated time kept as text to
 * minute precision.
 */
package com.alroro.android.photoworld.models.tell.me.more;

import com.alroro.android.photoworld.utils.DateUtils;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Date;
import java.util.TimeZone;

public class TellMeMoreT implements Serializable{
	private String version;
	private String lastUpdated;
	private ArrayList<SectionT> sections;

	public void clearLastUpdatedDate()
	{
		lastUpdated = "";
	}

	public Date getLastUpdated()
	{
		return DateUtils.parseDate(lastUpdated, "yyyy-MM-dd'T'HH:mm", TimeZone.getDefault());
	}

	public ArrayList<SectionT> getSections()
	{
		return sections;
	}

	public String getVersion()
	{
		return version;
	}

	public void setLastUpdated(Date lastUpdated)
	{
		// Seconds are dropped: a time of 10:15:42 is stored as "...T10:15", so getLastUpdated
		// gives back at most minute precision.
		this.lastUpdated = DateUtils.formatDate(lastUpdated, "yyyy-MM-dd'T'HH:mm");
	}

	public void setSections(ArrayList<SectionT> sections)
	{
		this.sections = sections;
	}

	public void setVersion(String version)
	{
		this.version = version;
	}
}
