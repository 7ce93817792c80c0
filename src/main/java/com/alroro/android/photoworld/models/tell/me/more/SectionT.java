/*
 * Groups an id, a title and an ordered list of content items into one section. The getter returns
 * the stored list itself, so changes made through it show up in the section.
 */
package com.alroro.android.photoworld.models.tell.me.more;

import java.io.Serializable;
import java.util.ArrayList;

public class SectionT implements Serializable{
	private int id;
	private String title;
	private ArrayList<ContentT> contents;

	public ArrayList<ContentT> getContents()
	{
		return contents;
	}

	public int getId()
	{
		return id;
	}

	public String getTitle()
	{
		return title;
	}

	public void setContents(ArrayList<ContentT> contents)
	{
		this.contents = contents;
	}

	public void setId(int id)
	{
		this.id = id;
	}

	public void setTitle(String title)
	{
		this.title = title;
	}
}
