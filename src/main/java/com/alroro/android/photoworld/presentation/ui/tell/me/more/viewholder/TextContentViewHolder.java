/*
 * Renders a text content item of the tell-me-more list. Font size, weight, line spacing, colours
 * and margins are chosen from the content kind. Bold markers in the text are parsed, and then
 * markdown-style [title](link) pieces are turned into clickable spans. bindContent drives the
 * whole path: linkifyText finds each link, and replaceSpans swaps it for its title and attaches a
 * span chosen by the link's form. Each span's click is forwarded to the buttons handler from the
 * base holder, and nothing happens when that handler is null.
 */
package com.alroro.android.photoworld.presentation.ui.tell.me.more.viewholder;

import android.graphics.Typeface;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.TextPaint;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.util.TypedValue;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.core.util.PatternsCompat;

import com.alroro.android.photoworld.ApplicationContext;
import com.alroro.android.photoworld.R;
import com.alroro.android.photoworld.domain.interfaces.IStoreCountryConfigRepository;
import com.alroro.android.photoworld.models.tell.me.more.ContentKind;
import com.alroro.android.photoworld.models.tell.me.more.ContentT;
import com.alroro.android.photoworld.models.tell.me.more.TextContent;
import com.alroro.android.photoworld.presentation.ui.tell.me.more.TellMeMoreButtonsHandler;
import com.alroro.android.photoworld.presentation.ui.tell.me.more.TellMeMoreContentAdapter;
import com.alroro.android.photoworld.utils.Constants;
import com.alroro.android.photoworld.utils.StringParser;
import com.alroro.android.photoworld.utils.Utils;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

import javax.inject.Inject;

public class TextContentViewHolder extends TellMeMoreContentAdapter.TellMeMoreContentViewHolder {

  /**
   * Matches any text without '[', then [group 1](group 2), then the rest of the line. Group 1
   * stops at the first ']' and group 2 at the first ')'.
   */
  private static final Pattern MARKDOWN_LINK_PATTERN = Pattern.compile("[^\\[]*\\[([^]]*)]\\(([^)]*)\\)(?:.*)", Pattern.CASE_INSENSITIVE);

  @Inject
  IStoreCountryConfigRepository storeCountryConfigRepository;

  private TextView textView;

  /**
   * Colours and underlines its text with the hyperlink colour, and hands the stored url to
   * onLinkClick.
   */
  private class WebLinkSpan extends ClickableSpan {

    private final String url;

    public WebLinkSpan(String url) {
      this.url = url;
    }

    @Override
    public void onClick(View view) {
      if (getButtonsHandler() != null) {
        getButtonsHandler().onLinkClick(url);
      }
    }

    @Override
    public void updateDrawState(TextPaint drawState) {
      drawState.setColor(Utils.getColorCompat(R.color.colorHyperlink));
      drawState.setUnderlineText(true);
    }
  }

  /**
   * Drawn like the other link spans; a click calls onSupportEmailClick, which takes no argument.
   */
  private class EmailSpan extends ClickableSpan {

    private final String url;

    public EmailSpan(String url) {
      this.url = url;
    }

    @Override
    public void onClick(View view) {
      if (getButtonsHandler() != null) {
        getButtonsHandler().onSupportEmailClick();
      }
    }

    @Override
    public void updateDrawState(TextPaint drawState) {
      drawState.setColor(Utils.getColorCompat(R.color.colorHyperlink));
      drawState.setUnderlineText(true);
    }

  }

  /**
   * Drawn in the hyperlink colour with an underline; a click passes the stored link to
   * onPhoneClick.
   */
  private class PhoneSpan extends ClickableSpan {

    private final String url;

    public PhoneSpan(String url) {
      this.url = url;
    }

    @Override
    public void onClick(View view) {
      if (getButtonsHandler() != null) {
        getButtonsHandler().onPhoneClick(url);
      }
    }

    @Override
    public void updateDrawState(TextPaint drawState) {
      drawState.setColor(Utils.getColorCompat(R.color.colorHyperlink));
      drawState.setUnderlineText(true);
    }

  }

  /**
   * Drawn in the hyperlink colour with an underline; a click passes the stored link to
   * onWhatsAppClick.
   */
  private class WhatsAppSpan extends ClickableSpan {

    private final String url;

    public WhatsAppSpan(String url) {
      this.url = url;
    }

    @Override
    public void onClick(View view) {
      if (getButtonsHandler() != null) {
        getButtonsHandler().onWhatsAppClick(url);
      }
    }

    @Override
    public void updateDrawState(TextPaint drawState) {
      drawState.setColor(Utils.getColorCompat(R.color.colorHyperlink));
      drawState.setUnderlineText(true);
    }

  }

  public TextContentViewHolder(View itemView,
      TellMeMoreButtonsHandler buttonsHandler) {
    super(itemView, buttonsHandler);
    // Injection runs before initViews, so the repository field is already set when the adapter
    // first binds this holder.
    ApplicationContext.getInstance().getApplicationComponent().inject(this);
    initViews();
  }

  /**
   * Create clickable spans based on markdown link like text: [Title](link).
   */
  private SpannableStringBuilder linkifyText(CharSequence text) {

    SpannableStringBuilder body = new SpannableStringBuilder(text);
    Matcher matcher = MARKDOWN_LINK_PATTERN.matcher(text); // group(1) returns the name of the link, group(2) returns the actual link

    while (matcher.find()) {
      if (matcher.groupCount() != 2) continue;
      // Get actual links start- and end-index
      int begIndex = matcher.start(1);
      int endIndex = matcher.end(2);

      // Get actual link
      String link = matcher.group(2);

      // Get name of the link
      String title = matcher.group(1);

      // The range widens by one on each side to take in the '[' before the title and the ')' after
      // the link. Example: in "See [Help](page) now" the title starts at 5 and the link ends at
      // 15, so characters 4 to 15 are replaced by "Help".
      replaceSpans(body, begIndex - 1, endIndex + 1, link, title);
      // The body is now shorter than the text the old matcher scanned, and the trailing (?:.*) has
      // consumed the rest of the line, so matching restarts on the updated body. Replaced links no
      // longer contain brackets, so they are not matched again.
      matcher = MARKDOWN_LINK_PATTERN.matcher(body.toString());
    } // while loop end

    return body;
  }

  /**
   * Replaces the [title](link) text between start and end with the title. The title then gets one
   * click type, tried in order: email address, web URL or mailto prefix, phone pattern or tel
   * prefix, WhatsApp pattern or whatsapp prefix. A link matching none of them still loses its
   * markup but gets no span.
   */
  private void replaceSpans(SpannableStringBuilder body, int start, int end, String link, String title) {

    // Replace link to title.
    body.replace(start, end, title);

    if (PatternsCompat.EMAIL_ADDRESS.matcher(link).matches()) {
      body.setSpan(new TextContentViewHolder.EmailSpan(link), start, start + title.length(), Spannable.SPAN_INCLUSIVE_INCLUSIVE);
    }
    else if (PatternsCompat.WEB_URL.matcher(link).matches() || link.startsWith("mailto")) {
      body.setSpan(new TextContentViewHolder.WebLinkSpan(link), start, start + title.length(), Spannable.SPAN_INCLUSIVE_INCLUSIVE);
    }
    // Else, if link is phone link, create and set Phone span
    else if (Constants.PHONE_REGEX.matcher(link).matches() || link.startsWith("tel")) {
      body.setSpan(new TextContentViewHolder.PhoneSpan(link), start, start + title.length(), Spannable.SPAN_INCLUSIVE_INCLUSIVE);
    }
    // Else, if link is whatsapp link, create and set Whatsapp span
    else if (Constants.WHATSAPP_REGEX.matcher(link).matches() || link.startsWith("whatsapp")) {
      body.setSpan(new TextContentViewHolder.WhatsAppSpan(link), start, start + title.length(), Spannable.SPAN_INCLUSIVE_INCLUSIVE);
    }
  }

  /**
   * Title and SubTitle get 20dp, Paragraph gets 12dp, and null or any other kind gets no margin.
   * getTopMargin applies the same rule above the text.
   */
  private int getBottomMargin(ContentKind kind) {
    if (kind == null) {
      return 0;
    }
    switch (kind) {
      case Title:
      case SubTitle:
        return itemView.getContext().getResources().getDimensionPixelSize(R.dimen.dimen_20dp);
      case Paragraph:
        return itemView.getContext().getResources().getDimensionPixelSize(R.dimen.dimen_12dp);
      default:
        return 0;
    }
  }

  /**
   * Multiplier for setLineSpacing: paragraphs are spaced 1.2 times, and every other kind, null
   * included, uses 1.
   */
  private float getLineSpacing(ContentKind kind) {
    return kind == ContentKind.Paragraph ? 1.2f : 1;
  }

  /**
   * Starts from the 15dp size and overrides it for SubTitle (16dp) and Title (18dp). The result is
   * in pixels, which is why bindContent passes it with COMPLEX_UNIT_PX.
   */
  private int getFontSize(ContentKind kind) {
    int fontSize = itemView.getContext().getResources().getDimensionPixelSize(R.dimen.fontsize_15dp);
    if (kind == ContentKind.SubTitle) {
      fontSize = itemView.getContext().getResources().getDimensionPixelSize(R.dimen.fontsize_16dp);
    }
    if (kind == ContentKind.Title) {
      fontSize = itemView.getContext().getResources().getDimensionPixelSize(R.dimen.fontsize_18dp);
    }
    return fontSize;
  }

  private int getTextStyle(ContentKind kind) {
    return kind == ContentKind.Title || kind == ContentKind.SubTitle ? Typeface.BOLD : Typeface.NORMAL;
  }

  private int getTopMargin(ContentKind kind) {
    if (kind == null) {
      return 0;
    }
    switch (kind) {
      case Title:
      case SubTitle:
        return itemView.getContext().getResources().getDimensionPixelSize(R.dimen.dimen_20dp);
      case Paragraph:
        return itemView.getContext().getResources().getDimensionPixelSize(R.dimen.dimen_12dp);
      default:
        return 0;
    }
  }

  private void initViews() {
    textView = itemView.findViewById(R.id.tellMeMoreTextContent);
  }

  private void setLinkifiedText(CharSequence text) {
    SpannableStringBuilder body = linkifyText(text);
    textView.setText(body);
    // Without LinkMovementMethod the TextView would not route touches to the ClickableSpans, so no
    // onClick would run.
    textView.setMovementMethod(LinkMovementMethod.getInstance());
  }

  @Override
  protected void bindContent(ContentT content) {
    if ((content instanceof TextContent)) {
      TextContent textContent = (TextContent)content;
      // Every style property and margin is set on each bind because holders are reused for items
      // of other kinds. Skipping one would leave the previous item's value in place.
      itemView.setBackgroundColor(textContent.getBackgroundColor());
      textView.setTextSize(TypedValue.COMPLEX_UNIT_PX, getFontSize(content.getKind()));
      Typeface font = textView.getTypeface();
      // The current typeface stays as the base and only its style changes: bold for Title and
      // SubTitle, normal otherwise.
      textView.setTypeface(font, getTextStyle(content.getKind()));
      textView.setTextColor(textContent.getTextColor());
      textView.setLineSpacing(1, getLineSpacing(content.getKind()));
      // Bold markers are parsed first. If the result is Spanned, the SpannableStringBuilder in
      // linkifyText keeps those spans while links are replaced.
      setLinkifiedText(StringParser.parseBoldMarkers(textContent.getText()));
      RelativeLayout.LayoutParams textViewLayoutParams = ((RelativeLayout.LayoutParams)textView.getLayoutParams());
      textViewLayoutParams.topMargin = getTopMargin(content.getKind());
      textViewLayoutParams.bottomMargin = getBottomMargin(content.getKind());
    }
  }

}
