package android.mibedex.com.imagepicker.models;

/**
 * Data object of the duplicate prompt: which image, at which index, the answer applies to. The
 * image is null where the index alone finds it.
 */
public class DuplicateParams {
	private final int index;
	private final PickerItemImage image;

	public DuplicateParams(int index, PickerItemImage image) {
		this.index = index;
		this.image = image;
	}

	public int getIndex() {
		return index;
	}

	public PickerItemImage getImage() {
		return image;
	}
}
