/*
 * Holds a snapshot of a picked PickerItemImage. The first constructor copies its ids, source,
 * paths, URLs, date, size and quantity. The second copies another PickedImage field by field.
 * After construction only uniqueId and quantity can change. toThumbnail turns the snapshot back
 * into a ThumbnailItem for display.
 */
package android.mibedex.com.imagepicker.models;

import android.mibedex.com.imagepicker.cache.ThumbnailItem;
import android.mibedex.com.imagepicker.models.thumbnail.IThumbnail;
import android.text.TextUtils;

import java.io.Serializable;
import java.util.Date;

/**
 * An image handed out of the picker when the user is done: a copy of the picked PickerItemImage
 * with its quantity. Serializable, since it travels inside CreateOrderModel.
 */
public class PickedImage implements Serializable {
	/**
	 * Left non-final so that setUniqueId can give a copy made by the copy constructor a different
	 * id.
	 */
	private String uniqueId;
	private final String id;
	private final AssetItemSourceKind source;
	private final String filePath;
	private final String thumbnailCacheId;
	private final String thumbnailUrl;
	private final String thumbnailPath;
	private final String thumbnailName;
	private final String smallThumbnailUrl;
	private final String smallThumbnailFilePath;
	private final String originalImageUrl;
	private final String originalImagePath;
	private final Date imageDate;
	private final int imageWidth;
	private final int imageHeight;
	private int quantity;

	public PickedImage(PickerItemImage image) {
		uniqueId = image.getUniqueId();
		id = image.getId();
		source = image.getSource();
		filePath = image.getFilePath();
		// The thumbnail fields take the big-thumbnail values of the source image; the
		// small-thumbnail values go to their own two fields.
		thumbnailCacheId = image.getBigThumbCacheId();
		thumbnailUrl = image.getBigThumbUrl();
		thumbnailPath = image.getBigThumbFilePath();
		thumbnailName = image.getNamedPathBigThumb();
		smallThumbnailUrl = image.getSmallThumbUrl();
		smallThumbnailFilePath = image.getSmallThumbFilePath();
		originalImageUrl = image.getOriginalImageUrl();
		originalImagePath = image.getOriginalImagePath();
		imageDate = image.getImageDate();
		// A null image size leaves both width and height at 0, and toThumbnail passes those zeros
		// on.
		imageWidth = image.getImageSize() != null ? image.getImageSize().width : 0;
		imageHeight = image.getImageSize() != null ? image.getImageSize().height : 0;
		quantity = image.getQuantity();
	}

	/**
	 * Copy constructor
	 */
	public PickedImage(PickedImage image) {
		uniqueId = image.uniqueId;
		id = image.id;
		source = image.source;
		filePath = image.filePath;
		thumbnailCacheId = image.thumbnailCacheId;
		thumbnailUrl = image.thumbnailUrl;
		thumbnailPath = image.thumbnailPath;
		thumbnailName = image.thumbnailName;
		smallThumbnailUrl = image.smallThumbnailUrl;
		smallThumbnailFilePath = image.smallThumbnailFilePath;
		originalImageUrl = image.originalImageUrl;
		originalImagePath = image.originalImagePath;
		// Only the Date reference is copied, so both objects share the same mutable Date.
		imageDate = image.imageDate;
		imageWidth = image.imageWidth;
		imageHeight = image.imageHeight;
		quantity = image.quantity;
	}

	/**
	 * The thumbnail of the big preview, as PickerItemImage.toThumbnail builds it, under this
	 * image's unique id and quantity.
	 */
	public IThumbnail toThumbnail() {
		// Derives the has-local-file flag here: a null or empty thumbnailPath gives false, a
		// non-empty one gives true.
		return new ThumbnailItem(uniqueId, thumbnailCacheId, thumbnailUrl, thumbnailPath, originalImageUrl, thumbnailName,
				originalImagePath, source, !TextUtils.isEmpty(thumbnailPath), imageDate, imageWidth, imageHeight, id, quantity);
	}

	public String getUniqueId() {
		return uniqueId;
	}

	public void setUniqueId(String uniqueId) {
		this.uniqueId = uniqueId;
	}

	public String getFilePath() {
		return filePath;
	}

	public String getThumbnailPath() {
		return thumbnailPath;
	}

	public String getSmallThumbnailUrl() {
		return smallThumbnailUrl;
	}

	public String getSmallThumbnailFilePath() {
		return smallThumbnailFilePath;
	}

	public String getOriginalImageUrl() {
		return originalImageUrl;
	}

	public int getQuantity() {
		return quantity;
	}

	/**
	 * The value is stored as given, with no range check, so 0 or a negative quantity is kept too.
	 */
	public void setQuantity(int quantity) {
		this.quantity = quantity;
	}

	public String getOriginalImagePath() {
		return originalImagePath;
	}

	public int getImageWidth() {
		return imageWidth;
	}

	public int getImageHeight() {
		return imageHeight;
	}
}
