package android.mibedex.com.imagepicker.models;

/**
 * How a provider shows in the providers list: its title, its icon and the icon's size, and
 * whether it is the selected one.
 */
public class ImageProviderDisplayInfo {
	private final ImageProviderKind kind;
	private final int titleRes;
	private final int iconRes;
	private final boolean largeIcon;
	private boolean selected;

	public ImageProviderDisplayInfo(ImageProviderKind kind, int titleRes, int iconRes, boolean largeIcon) {
		this.kind = kind;
		this.titleRes = titleRes;
		this.iconRes = iconRes;
		this.largeIcon = largeIcon;
	}

	public ImageProviderKind getKind() {
		return kind;
	}

	public int getTitleRes() {
		return titleRes;
	}

	public int getIconRes() {
		return iconRes;
	}

	public boolean isLargeIcon() {
		return largeIcon;
	}

	public boolean isSelected() {
		return selected;
	}

	public void setSelected(boolean selected) {
		this.selected = selected;
	}
}
