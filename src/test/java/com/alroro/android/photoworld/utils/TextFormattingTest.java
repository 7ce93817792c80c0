/*
 * Checks that StringParser.parseBoldMarkers removes the double-star markers and covers the text
 * between them with a single bold StyleSpan. It runs under Robolectric so that real Android span
 * classes are available.
 */
package com.alroro.android.photoworld.utils;

import static org.junit.Assert.assertEquals;

import android.graphics.Typeface;
import android.text.SpannableStringBuilder;
import android.text.style.StyleSpan;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class TextFormattingTest {

    @Test
    public void textBetweenDoubleStarsTurnsBold() {
        SpannableStringBuilder text = StringParser.parseBoldMarkers("Order **3** prints");
        assertEquals("Order 3 prints", text.toString());
        StyleSpan[] spans = text.getSpans(0, text.length(), StyleSpan.class);
        assertEquals(1, spans.length);
        assertEquals(Typeface.BOLD, spans[0].getStyle());
        // Span offsets count in the output text, after the markers are removed: "Order " is 6
        // characters, so the bold "3" runs from 6 to 7.
        assertEquals(6, text.getSpanStart(spans[0]));
        assertEquals(7, text.getSpanEnd(spans[0]));

        SpannableStringBuilder leading = StringParser.parseBoldMarkers("**New** album");
        StyleSpan[] leadingSpans = leading.getSpans(0, leading.length(), StyleSpan.class);
        assertEquals("New album", leading.toString());
        // A marker at the very start gives a span that begins at 0 and ends after "New", at 3.
        assertEquals(0, leading.getSpanStart(leadingSpans[0]));
        assertEquals(3, leading.getSpanEnd(leadingSpans[0]));
    }
}
