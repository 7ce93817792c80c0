/*
 * Lists the six content item kinds, each tied to a fixed number from 1 to 6, and maps numbers back
 * to kinds through a lookup filled once when the enum loads. JSON carries the number: get and the
 * deserializer turn it into a kind, and ContentT uses the kind to choose the class to build.
 */
package com.alroro.android.photoworld.models.tell.me.more;

import android.util.SparseArray;

import com.google.gson.JsonDeserializationContext;
import com.google.gson.JsonDeserializer;
import com.google.gson.JsonElement;
import com.google.gson.JsonParseException;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.lang.reflect.Type;
import java.util.EnumSet;

public enum ContentKind implements Serializable {
	@SerializedName("1") Paragraph(1),
	@SerializedName("2") Title(2),
	@SerializedName("3") SubTitle(3),
	@SerializedName("4") Image(4),
	@SerializedName("5") Video(5),
	@SerializedName("6") ImageCarousel(6);

	// Reverse-lookup map for getting a kind from its numeric value
	private static final SparseArray<ContentKind> lookup = new SparseArray<ContentKind>();
	static {
		for(ContentKind e : EnumSet.allOf(ContentKind.class))
		{
			// Enum constants are built before this block runs, so every kind is present here; the
			// constructor must not touch lookup, which is still null while the constants are being
			// made.
			ContentKind.lookup.put(e.getKind(), e);
		}
	}

	private final int mKind;

	public static JsonDeserializer<ContentKind> getDeserializer()
	{
		return new JsonDeserializer<ContentKind>()
		{
			@Override
			public ContentKind deserialize(JsonElement pJsonElement, Type pTypeOfT, JsonDeserializationContext pContext) throws JsonParseException
			{
				// Reads the element as an int, so 4 gives Image; a number outside 1..6 gives null
				// rather than an error.
				ContentKind result = get(pJsonElement.getAsInt());
				return result;
			}
		};
	}

	ContentKind(int value)
	{
		mKind = value;
	}

	public static ContentKind get(int value)
	{
		return ContentKind.lookup.get(value);
	}

	public int getKind()
	{
		return mKind;
	}

	public boolean isImageContent()
	{
		// Video counts as image content here, and isTextContent covers the other three kinds, so
		// each kind falls in exactly one of the two groups.
		return mKind == ContentKind.Image.getKind() || mKind == ContentKind.ImageCarousel.getKind() || mKind == ContentKind.Video.getKind();
	}

	public boolean isTextContent()
	{
		return mKind == ContentKind.Paragraph.getKind() || mKind == ContentKind.Title.getKind() || mKind == ContentKind.SubTitle.getKind();
	}
}
