/*
 * Models one text box on a photo page. It resolves the box's style from the page content, the
 * placeholder's parameters, an optional theme and saved text settings. It wraps the text into a
 * StaticLayout sized to the padded bounds, and renders background, border and text to a bitmap.
 * The constructor runs initFromContent, which computes style, frame and bounds before building the
 * layout; applyTextContent then sets the text and ellipsizes it. setText, setFontSize,
 * setAlignment and setTextColor rebuild the layout at once, while the other setters leave it until
 * the next rebuild. The fitting helpers measure against bounds height, and state round-trips
 * through a Parcel in a fixed field order.
 */
package com.alroro.android.photoworld.domain.logic;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Paint.FontMetrics;
import android.graphics.Paint.Style;
import android.graphics.Rect;
import android.graphics.Typeface;
import android.os.Build;
import android.os.Parcel;
import android.os.Parcelable;
import android.text.StaticLayout;
import android.text.TextPaint;
import android.text.TextUtils;

import com.alroro.android.photoworld.ApplicationContext;
import com.alroro.android.photoworld.domain.enums.ContentKind;
import com.alroro.android.photoworld.domain.enums.FontKind;
import com.alroro.android.photoworld.domain.enums.LayoutKind;
import com.alroro.android.photoworld.domain.enums.TextAlignment;
import com.alroro.android.photoworld.domain.enums.VerticalAlignment;
import com.alroro.android.photoworld.domain.interfaces.IPageTemplateRepository;
import com.alroro.android.photoworld.domain.interfaces.IRepoFactory;
import com.alroro.android.photoworld.domain.models.ContentPlaceholderBase;
import com.alroro.android.photoworld.domain.models.PageContent;
import com.alroro.android.photoworld.domain.models.PageTemplateBase;
import com.alroro.android.photoworld.domain.models.PrintThemeBase;
import com.alroro.android.photoworld.domain.models.TextContentBase;
import com.alroro.android.photoworld.domain.models.TextContentParametersBase;
import com.alroro.android.photoworld.domain.models.TextSettingsBase;
import com.alroro.android.photoworld.models.RectT;
import com.alroro.android.photoworld.utils.StringUtils;
import com.alroro.android.photoworld.utils.models.SizeT;

import javax.inject.Inject;

public class TextElement implements Parcelable {
	/**
	 * Lets Android recreate an element from a Parcel by way of the Parcel constructor.
	 */
	public static final Creator<TextElement> CREATOR = new Creator<TextElement>() {
		@Override
		public TextElement createFromParcel(Parcel in) {
			return new TextElement(in);
		}

		@Override
		public TextElement[] newArray(int size) {
			return new TextElement[size];
		}
	};
	/**
	 * Both constructors fill these two fields through the application component before anything
	 * else runs.
	 */
	@Inject
	protected IRepoFactory repoFactory;
	@Inject
	protected ITextContentLogic textContentLogic;
	/**
	 * Set only by setElementSize; rendering and fitting use frame and bounds instead.
	 */
	public SizeT size;
	private IPageTemplateRepository pageTemplateRepository;
	private TextContentParametersLogic parametersLogic;
	/**
	 * Neither layout nor paint is written to the Parcel, so after unparceling they stay null until
	 * rebuildLayout runs.
	 */
	private transient StaticLayout layout;
	private transient TextPaint paint;
	private boolean isCover = false;
	private boolean useSettingsFont = false;
	private boolean useSettingsAlignment = false;
	private boolean alwaysVisible = false;
	private Long placeholderId;
	private Long pageId;
	private Integer index;
	private ContentKind kind;
	/**
	 * Used twice: to inset frame into bounds, and to shift the canvas before drawing text in
	 * renderBitmap.
	 */
	private int padding = 10;
	private int backgroundColor = Color.WHITE;
	private int borderColor = Color.WHITE;
	private float borderWidth = 0;
	private int textColor = Color.BLACK;
	private TextAlignment alignment = TextAlignment.LEFT;
	private VerticalAlignment verticalAlignment = VerticalAlignment.TOP;
	private FontKind fontKind = FontKind.MEDIUM;
	private boolean underlined = false;
	private float fontSize = 10;
	private String fontFamily = "Arial";
	private String fontName = "Arial";
	private float textSpacing = 0;
	private String text;
	/**
	 * bounds is frame inset by padding on every side, so a 200x100 frame with padding 10 gives
	 * 180x80 bounds; applyContent later replaces it with a scaled frame that has no inset.
	 */
	private Rect bounds = new Rect();
	private Rect frame = new Rect();
	private Integer pageIndex = 1;
	private boolean enabled = true;
	/**
	 * Built lazily by getTypeface and replaced only in setFontName.
	 */
	private Typeface cachedTypeface;
	private TextSettingsBase settings;

	/**
	 * Reads fields in exactly the order writeToParcel writes them, so a change to one must be made
	 * in the other; the layout is not rebuilt here.
	 */
	protected TextElement(Parcel in) {
		ApplicationContext.getInstance().getApplicationComponent().inject(this);
		padding = in.readInt();
		backgroundColor = in.readInt();
		borderColor = in.readInt();
		borderWidth = in.readFloat();
		alignment = TextAlignment.get(in.readInt());
		verticalAlignment = VerticalAlignment.get(in.readInt());
		fontKind = FontKind.get(in.readInt());
		fontSize = in.readFloat();
		fontFamily = in.readString();
		fontName = in.readString();
		textSpacing = in.readFloat();
		textColor = in.readInt();
		text = in.readString();
		bounds = in.readParcelable(Rect.class.getClassLoader());
		frame = in.readParcelable(Rect.class.getClassLoader());
		placeholderId = in.readLong();
		pageId = in.readLong();
		pageIndex = in.readInt();
		useSettingsFont = in.readByte() == 1;
		useSettingsAlignment = in.readByte() == 1;
		isCover = in.readByte() == 1;
		alwaysVisible = in.readByte() == 1;
		index = in.readInt();
		kind = ContentKind.get(in.readInt());
		underlined = in.readByte() == 1;
		settings = (TextSettingsBase) in.readSerializable();
		enabled = in.readByte() == 1;
	}

	/**
	 * text starts empty, so the rebuildLayout inside initFromContent skips building unless
	 * alwaysVisible is set; settings must be assigned before initFromContent because applyStyle
	 * reads it.
	 */
	public TextElement(PageContent content, PrintThemeBase theme, TextSettingsBase settings, boolean enabled) {
		ApplicationContext.getInstance().getApplicationComponent().inject(this);
		text = "";
		pageId = content.getPageID();
		index = content.getIndex();
		kind = content.getKind();
		if (content.getPageBase() != null) {
			pageIndex = content.getPageBase().getIndex();
		}
		this.settings = settings;

		initFromContent(content, theme);

		if (content.getTextContentBase() != null) {
			applyTextContent(content.getTextContentBase());
		}

		this.enabled = enabled;
	}

	/**
	 * Each style value takes the content's own value first and falls back to the placeholder
	 * parameters; only text color consults the theme in between. fontKind is assigned before the
	 * font size is scaled, because getScaledFontSize passes the size through the current fontKind.
	 */
	private void applyStyle(PageContent source, TextContentParametersBase parameters, PrintThemeBase theme) {
		textColor = (source.getTextColor() != null) ? source.getTextColor() :
				(theme != null) ? theme.getTextColor() : Math.round(parameters.getTextColor().intValue());

		underlined = (source.getTextUnderlined() != null) ? source.getTextUnderlined() : parameters.isTextUnderlined();

		verticalAlignment = (source.getVerticalAlignment() != null)
				? source.getVerticalAlignment()
				: parameters.getVerticalAlignment();

		alignment = (source.getTextAlignment() != null)
				? source.getTextAlignment()
				: parameters.getTextAlignment();

		fontName = (source.getFontName() != null) ? source.getFontName() : parameters.getFontName();

		fontFamily = (source.getFontFamily() != null) ? source.getFontFamily() : parameters.getFontFamily();

		fontKind = (source.getFontKind() != null) ? source.getFontKind() : parameters.getFontKind();

		fontSize = source.getFontSize() != null ? source.getFontSize() : parameters.getFontSize();
		fontSize = getScaledFontSize();

		// Saved settings override only non-cover elements without stored text content. Color and
		// underline always apply here, while font and alignment need the matching use-settings
		// flags.
		if (!isCover && source.getTextContentBase() == null && settings != null) {
			if (useSettingsAlignment && settings.getTextAlignment() != null) {
				alignment = settings.getTextAlignment();
			}
			if (useSettingsFont) {
				if (settings.getFontName() != null) {
					fontName = settings.getFontName();
				}
				if (settings.getFontFamily() != null) {
					fontFamily = settings.getFontFamily();
				}
				if (settings.getFontKind() != null) {
					fontKind = settings.getFontKind();
				}
				if (settings.getFontSize() != null) {
					fontSize = settings.getFontSize();
					fontSize = getScaledFontSize();
				}
			}
			if (settings.getTextColor() != null) {
				textColor = settings.getTextColor();
			}
			if (settings.isTextUnderlined() != null) {
				underlined = settings.isTextUnderlined();
			}
		}
	}

	/**
	 * Draws in unscaled frame coordinates from the origin, since renderBitmap has already scaled
	 * the canvas.
	 */
	private void drawBackground(Canvas canvas) {
		Rect rect = new Rect(0, 0, frame.width(), frame.height());
		Paint p = new Paint();
		p.setStyle(Style.FILL);
		p.setColor(backgroundColor);
		canvas.drawRect(rect, p);

		//draw border
		if (borderWidth > 0) {
			// A stroke is centered on the rectangle edge, so insetting by half its width keeps the
			// border inside the frame; width 5 gives inset 2 and the rect (2, 2, w-2, h-2).
			int inset = (int) Math.floor(borderWidth / 2);
			rect = new Rect(inset, inset, frame.width() - inset, frame.height() - inset);
			p = new Paint();
			p.setStyle(Style.STROKE);
			p.setStrokeWidth(borderWidth);
			p.setColor(borderColor);
			canvas.drawRect(rect, p);
		}
	}

	/**
	 * A print id is only set when the settings object is created here; existing settings keep
	 * theirs. Enum values are stored as their integer codes.
	 */
	public TextSettingsBase updateSettings(Long printId) {
		if (settings == null) {
			settings = new TextSettingsBase();
			settings.setPrintId(printId);
		}
		settings.setFontName(fontName);
		settings.setFontFamily(fontFamily);
		settings.setFontKind(fontKind.getKind());
		settings.setFontSize(fontSize);
		settings.setTextAlignment(alignment.getAlign());
		settings.setTextColor(textColor);
		settings.setTextUnderlined(underlined);
		return settings;
	}

	@Override
	public int describeContents() {
		return 0;
	}

	public String getDisplayText() {
		return text;
	}

	/**
	 * Needs a built layout. Height is at least 200 but never above the bounds height, so a layout
	 * height of 120 with bounds height 300 gives 200; empty text returns a default RectT.
	 */
	public RectT getTextRect() {
		RectT rect = new RectT();
		if (!TextUtils.isEmpty(getDisplayText())) {
			Rect lineRect = new Rect();
			layout.getLineBounds(0, lineRect);
			rect.origin.set(lineRect.left, lineRect.top);
			rect.size.set(layout.getWidth(), Math.min(bounds.height(), Math.max(200, layout.getHeight())));
		}
		return rect;
	}

	public final RectT getFrameRect() {
		return new RectT(bounds);
	}

	public Typeface getTypeface() {
		if (cachedTypeface == null) {
			cachedTypeface = textContentLogic.createTypeface(fontName);
		}
		return cachedTypeface;
	}

	public TextAlignment getTextAlignment() {
		return alignment;
	}

	public boolean isUnderlined() {
		return underlined;
	}

	public SizeT getSize() {
		return size;
	}

	public final VerticalAlignment getVerticalAlignment() {
		return verticalAlignment;
	}

	/**
	 * Empty text leaves any earlier layout and paint untouched unless alwaysVisible is set. Lines
	 * wrap at bounds width, with spacing multiplier 1, no extra spacing and no font padding.
	 */
	public void rebuildLayout() {
		if (text.isEmpty() && !alwaysVisible) {
			return;
		}
		paint = new TextPaint();
		paint.setUnderlineText(underlined);
		paint.setColor(textColor);
		paint.setTextSize(fontSize);
		paint.setTypeface(getTypeface());
		paint.setAntiAlias(true);

		layout =
				new StaticLayout(StringUtils.chomp(text), paint, bounds.width(), alignment.getLayoutAlignment(), 1f, 0f,
						false);
	}

	public final boolean isUseSettingsAlignment() {
		return useSettingsAlignment;
	}

	public final boolean isCover() {
		return isCover;
	}

	public final boolean isUseSettingsFont() {
		return useSettingsFont;
	}

	public boolean isEnabled() {
		return enabled;
	}

	/**
	 * useTheme needs theme support on the page, or on the template when there is no page, and on
	 * the content as well. Both use-settings flags are set before applyStyle reads them. With null
	 * parameters the current style fields are kept. A themed element takes its border color from
	 * the theme's text color.
	 */
	public void initFromContent(PageContent content, PrintThemeBase theme) {
		ContentPlaceholderBase placeholder = content.getContentPlaceholderBase();
		TextContentParametersBase parameters = getParametersLogic().getTextParameters(placeholder);
		PageTemplateBase pageTemplate = getPageTemplateRepository().getBaseById(placeholder.getLayoutTemplatesID());
		boolean useTheme = ((content.getPageBase() != null) ? content.getPageBase().isSupportsTheme()
				: pageTemplate.isSupportsTheme()) && content.isSupportsTheme();

		isCover = (content.getPageBase() != null) ? content.getPageBase().getType().isCover() : pageTemplate.getPageLayoutKind() == LayoutKind.CoverLayoutKind;

		if (parameters != null) {
			if (parameters.getUseSettingsFont() != null) {
				useSettingsFont = parameters.getUseSettingsFont();
			}
			if (parameters.getUseSettingsAlignment() != null) {
				useSettingsAlignment = parameters.getUseSettingsAlignment();
			}
			textSpacing = parameters.getTextSpacing();

			applyStyle(content, parameters, (useTheme) ? theme : null);
		}
		placeholderId = content.getPlaceholderID();
		frame = content.getOriginalFrame().createRect();
		bounds = content.getOriginalFrame().createRect();
		bounds.inset(padding, padding);

		backgroundColor = (useTheme && theme != null) ? theme.getBackgroundColor() : content.getBackgroundColor();
		borderColor = (useTheme && theme != null) ? theme.getTextColor() : content.getBorderColor();
		borderWidth = content.getBorderWidth();
		rebuildLayout();
	}

	/**
	 * A null text leaves the current text and layout unchanged.
	 */
	public void applyTextContent(TextContentBase textContent) {
		String txt = textContent.getText();
		if (txt != null) {
			setText(txt);
			ellipsize();
		}
	}

	/**
	 * Only bounds is rescaled and frame stays as it was, so bounds here carries no padding inset.
	 */
	public void applyContent(PageContent content, float scale) {
		bounds = content.getOriginalFrame().scale(scale).createRect();
		rebuildLayout();
	}

	/**
	 * Does not rebuild the layout, so the new size appears only after the next rebuild.
	 */
	public void setCustomFontSize(float size) {
		fontSize = size;
		fontKind = FontKind.CUSTOM;
	}

	public void setFontFamily(String family) {
		fontFamily = family;
	}

	/**
	 * The typeface is recreated at once, but the layout keeps the old one until rebuilt.
	 */
	public void setFontName(String name) {
		fontName = name;
		cachedTypeface = null;
		cachedTypeface = textContentLogic.createTypeface(fontName);
	}

	public void setFontSize(float size) {
		this.fontSize = size;
		rebuildLayout();
	}

	public void setAlignment(TextAlignment value) {
		alignment = value;
		rebuildLayout();
	}

	public void setTextColor(int textColor) {
		this.textColor = textColor;
		rebuildLayout();
	}

	public void setText(String text) {
		// The regex strips all trailing whitespace, so "abc \n" becomes "abc".
		this.text = text.replaceFirst("\\s+$", "");
		rebuildLayout();
	}

	public void toggleUnderline() {
		underlined = !underlined;
		// paint is non-null only once a layout has been built, so nothing is drawn before the
		// element has text.
		if (paint != null) {
			rebuildLayout();
		}
	}

	public void setElementSize(SizeT size) {
		this.size = size;
	}

	/**
	 * getFittingIndex also resets the text and rebuilds the layout. Adding 1 turns the last
	 * fitting index into a count of characters that fit. For 50 characters of which 20 fit, 17 are
	 * kept plus "..." for 20 in total; with 3 or fewer fitting, only "..." remains. Only layout
	 * changes, while text keeps the full string.
	 */
	public void ellipsize() {
		int originalLength = text.length();
		int fittingIndex = getFittingIndex(text) + 1;
		if (originalLength > fittingIndex) {
			String ellipsizedText = text.trim();
			int maxLength = fittingIndex - 3;
			if (fittingIndex > 3) {
				if (!TextUtils.isEmpty(ellipsizedText) && maxLength <= ellipsizedText.length()) {
					ellipsizedText = ellipsizedText.substring(0, maxLength);
				}
			} else {
				ellipsizedText = "";
			}
			StringBuilder builder = new StringBuilder();
			builder.append(StringUtils.chomp(ellipsizedText));
			builder.append("...");

			// StaticLayout.Builder exists from API 23; both branches use the same width,
			// alignment, spacing and padding.
			if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
				layout = StaticLayout.Builder.obtain(builder.toString(), 0,
						builder.toString().length(), paint, bounds.width())
						.setAlignment(alignment.getLayoutAlignment())
						.setLineSpacing(0f, 1)
						.setIncludePad(false)
						.build();
			} else {
				layout = new StaticLayout(builder.toString(), paint, bounds.width(),
						alignment.getLayoutAlignment(), 1, 0f, false);
			}
		}
	}

	public boolean adjustFontSize() {
		return shrinkFontToFit(0.5f);
	}

	/**
	 * Each pass lowers fontSize by increment, rebuilds and measures again until every character
	 * fits; from 12 with 0.5 the sizes tried are 11.5, 11 and so on. Returns true once at least
	 * one step was taken, and empty text is never changed.
	 */
	public boolean shrinkFontToFit(float increment) {
		boolean didShrink = false;
		if (!text.isEmpty()) {
			rebuildLayout();
			int expectedCharCount = text.length();
			boolean fits = expectedCharCount <= getFittingIndex(text) + 1;
			while (!fits) {
				fontSize -= increment;
				paint.setTextSize(fontSize);
				rebuildLayout();
				fits = expectedCharCount <= getFittingIndex(text) + 1;
				didShrink = true;
			}
		}
		return didShrink;
	}

	/**
	 * Taking the smaller ratio keeps the aspect ratio inside the target: a 100x100 target and a
	 * 200x50 frame give min(0.5, 2) = 0.5, so the result is 100x25. A zero-size frame returns null
	 * before any division.
	 */
	public Bitmap createThumbnail(SizeT size) {
		if (text.length() <= 0 && !alwaysVisible) {
			return null;
		}
		if (frame.height() <= 0 || frame.width() <= 0) {
			return null;
		}
		return renderBitmap(Math.min((float) size.width / frame.width(), (float) size.height / frame.height()));
	}

	public Bitmap renderBitmap(float scale) {
		if (text.length() <= 0 && !alwaysVisible) {
			return null;
		}
		// Caps the rendered font at 256 pixels; a font size of 40 at scale 8 would give 320, so
		// the scale drops to 6.4.
		if (fontSize * scale > 256) {
			scale = 256 / fontSize;
		}
		SizeT size = getScaledSize(scale);
		Bitmap b = Bitmap.createBitmap(size.width, size.height, Bitmap.Config.ARGB_8888);
		Canvas canvas = new Canvas(b);

		canvas.save();
		canvas.scale(scale, scale);

		drawBackground(canvas);
		// Moves the origin from the frame corner to the bounds corner, where the layout starts.
		canvas.translate(padding, padding);

		if (verticalAlignment != VerticalAlignment.TOP) {
			// diff is the free height left in bounds under the layout; BOTTOM shifts by all of it.
			int diff = bounds.height() - layout.getHeight();
			switch (verticalAlignment) {
				case CENTER:
					FontMetrics fm = layout.getPaint().getFontMetrics();
					// CENTER shifts by half of diff, then corrects by the gap between half the
					// descent-to-ascent span and half the bottom-to-top span of the font metrics.
					double lineUp = (Math.ceil(fm.bottom) - Math.ceil(fm.top)) / 2;
					double lineDown = (Math.ceil(fm.descent) - Math.ceil(fm.ascent)) / 2;
					double yOffset = lineDown - lineUp;
					canvas.translate(0, (float) (diff / 2F - yOffset));
					break;
				case BOTTOM:
					canvas.translate(0, diff);
					break;
				default:
					break;
			}
		}

		layout.draw(canvas);

		canvas.restore();
		return b;
	}

	public final int getBackgroundColor() {
		return backgroundColor;
	}

	public final String getFontFamily() {
		return fontFamily;
	}

	public final FontKind getFontKind() {
		return fontKind;
	}

	public final String getFontName() {
		return fontName;
	}

	public final float getFontSize() {
		return fontSize;
	}

	/**
	 * The result depends on the current fontKind, so callers must set the kind before scaling.
	 */
	public Float getScaledFontSize() {
		return fontKind.getFontSize(fontSize);
	}

	/**
	 * Returns 0x0 for empty text that is not always visible; otherwise the frame size times scale,
	 * rounded.
	 */
	public SizeT getScaledSize(float scale) {
		SizeT size = new SizeT(0, 0);
		if (text.length() <= 0 && !alwaysVisible) {
			return size;
		}
		size.width = Math.round(frame.width() * scale);
		size.height = Math.round(frame.height() * scale);
		return size;
	}

	// Returns the index of the last character that still fits into the bounds.
	public int getFittingIndex(String text) {
		// This call replaces the element's own text with the trimmed argument and rebuilds the
		// layout. Lines are walked from last to first, and each one ending below the bounds height
		// moves the index to just before that line's start. With 5 lines of which 3 fit, the
		// result is lineStart(3) - 1. It is clamped to 0, which also covers empty text.
		int index = 0;
		setText(text);
		int length = this.text.length();
		if (length <= 0) {
			return index; // no fit
		}
		int lineCount = layout.getLineCount();
		int maxHeight = bounds.height();

		index = this.text.length() - 1;
		for (int i = lineCount - 1; i >= 0; i--) {
			boolean hasFit = layout.getLineBottom(i) <= maxHeight;
			if (hasFit) {
				break;
			}
			if (!hasFit) {
				index = layout.getLineStart(i) - 1;
			}
		}
		return index >= 0 ? index : 0;
	}

	public final int getLineCount() {
		// Reports 1 until a layout has been built.
		return layout == null ? 1 : layout.getLineCount();
	}

	public ContentKind getContentKind() {
		return kind;
	}

	public Integer getIndex() {
		return index;
	}

	public Long getPageId() {
		return pageId;
	}

	public Integer getPageIndex() {
		return pageIndex;
	}

	/**
	 * Created on first use from the injected repo factory and kept afterwards.
	 */
	public IPageTemplateRepository getPageTemplateRepository() {
		if (pageTemplateRepository == null) {
			pageTemplateRepository = getRepoFactory().createRepo(IPageTemplateRepository.class);
		}

		return pageTemplateRepository;
	}

	public Long getPlaceholderId() {
		return placeholderId;
	}

	protected IRepoFactory getRepoFactory() {
		return repoFactory;
	}

	public final TextAlignment getAlignment() {
		return alignment;
	}

	@Override
	public void writeToParcel(Parcel dest, int flags) {
		dest.writeInt(padding);
		dest.writeInt(backgroundColor);
		dest.writeInt(borderColor);
		dest.writeFloat(borderWidth);
		dest.writeInt(alignment.getAlign());
		dest.writeInt(verticalAlignment.getVAlign());
		dest.writeInt(fontKind.getKind());
		dest.writeFloat(fontSize);
		dest.writeString(fontFamily);
		dest.writeString(fontName);
		dest.writeFloat(textSpacing);
		dest.writeInt(textColor);
		dest.writeString(text);
		dest.writeParcelable(bounds, flags);
		dest.writeParcelable(frame, flags);
		dest.writeLong(placeholderId);
		dest.writeLong(pageId);
		dest.writeInt(pageIndex);
		dest.writeByte((byte) (useSettingsFont ? 1 : 0));
		dest.writeByte((byte) (useSettingsAlignment ? 1 : 0));
		dest.writeByte((byte) (isCover ? 1 : 0));
		dest.writeInt(alwaysVisible ? 1 : 0);
		dest.writeInt(index);
		dest.writeInt(kind.getCode());
		dest.writeByte((byte) (underlined ? 1 : 0));
		dest.writeSerializable(settings);
		dest.writeByte((byte) (enabled ? 1 : 0));
	}

	public final int getTextColor() {
		return textColor;
	}

	/**
	 * Created on first use with new rather than injected.
	 */
	public TextContentParametersLogic getParametersLogic() {
		if (parametersLogic == null) {
			parametersLogic = new TextContentParametersLogic();
		}

		return parametersLogic;
	}

	public String getText() {
		return getDisplayText();
	}

	public final RectT getBoundsRect() {
		return getFrameRect();
	}

}
