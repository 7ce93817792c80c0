package android.mibedex.com.imagepicker.models;

/**
 * Data object of the log-out confirmation: the provider to log out of.
 */
public class ImageProviderLogOutEvent {
	private final ImageProviderKind providerKind;

	public ImageProviderLogOutEvent(ImageProviderKind providerKind) {
		this.providerKind = providerKind;
	}

	public ImageProviderKind getImageProviderKind() {
		return providerKind;
	}
}
