/*
 * Base of every content item, holding only its kind, plus a Gson adapter that reads and writes
 * items as their concrete subclass. Deserializing reads the Kind property, turns its number into a
 * ContentKind, looks up the matching class in classForKind and lets the context build that class.
 * Serializing picks the class from the object's own kind, so the subclass fields are written too.
 */
package com.alroro.android.photoworld.models.tell.me.more;

import com.google.gson.JsonDeserializationContext;
import com.google.gson.JsonDeserializer;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParseException;
import com.google.gson.JsonPrimitive;
import com.google.gson.JsonSerializationContext;
import com.google.gson.JsonSerializer;

import java.io.Serializable;
import java.lang.reflect.Type;

public class ContentT implements Serializable {
	private ContentKind kind;

	public ContentKind getKind()
	{
		return kind;
	}

	public void setKind(ContentKind kind)
	{
		this.kind = kind;
	}

	public static class ContentTypeAdapter implements JsonSerializer<ContentT>, JsonDeserializer<ContentT> {
		@Override
		public ContentT deserialize(JsonElement jsonElement, Type type, JsonDeserializationContext context) throws JsonParseException {
			JsonObject jObj = jsonElement.getAsJsonObject();
			JsonPrimitive prim = (JsonPrimitive) jObj.get(TAG_KIND);
			// A Kind of 2 gives Title and so TitleT; a missing Kind, or a number outside 1..6
			// whose null kind then reaches the switch, throws a NullPointerException.
			ContentKind kind = ContentKind.get(prim.getAsInt());
			Class<?> cls = classForKind(kind);
			return context.deserialize(jsonElement, cls);
		}

		@Override
		public JsonElement serialize(ContentT jsonElement, Type type, JsonSerializationContext context) {
			return context.serialize(jsonElement, classForKind(jsonElement.getKind()));
		}
	}

	public static final String TAG_KIND = "Kind";

	private static final Class classForKind(ContentKind kind)
	{
		// ParagraphT is kept only for a kind that has no case below; each of the six current kinds
		// has its own case, so adding a kind needs a case here.
		Class result = ParagraphT.class;
		switch (kind)
		{
			case Paragraph:
				result = ParagraphT.class;
				break;
			case Title:
				result = TitleT.class;
				break;
			case SubTitle:
				result = SubTitleT.class;
				break;
			case Image:
				result = ImageT.class;
				break;
			case Video:
				result = VideoT.class;
				break;
			case ImageCarousel:
				result = ImageCarouselT.class;
				break;
		}
		return result;
	}
}
