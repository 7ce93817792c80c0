/*
 * Turns text with ** markers into a SpannableStringBuilder in which the marked text is bold and
 * the markers themselves are dropped.
 */
package com.alroro.android.photoworld.utils;

import android.graphics.Typeface;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.style.StyleSpan;

import java.util.StringTokenizer;

public class StringParser {

    public static SpannableStringBuilder parseBoldMarkers(String input) {
        SpannableStringBuilder builder = new SpannableStringBuilder();
        int start = 0;
        final String employeeToken = "**";
        // StringTokenizer treats each '*' as a delimiter and skips empty tokens, so a single
        // asterisk also splits the text.
        StringTokenizer tokenizer = new StringTokenizer(input, employeeToken);
        int occurrencePosition = input.indexOf(employeeToken);
        int numOccurrences = 0;
        // Example: "a **b** c" gives the tokens "a ", "b" and " c", and the count goes 1, 2, 3, so
        // only "b", positions 2 to 3, is made bold.
        if (occurrencePosition == 0) {
            numOccurrences = 1;
        }

        // Tokens alternate between plain and bold text; a leading marker makes the first token bold.
        while (tokenizer.hasMoreTokens()) {
            ++numOccurrences;
            if (numOccurrences % 2 == 0) {
                builder.append(tokenizer.nextToken());
                builder.setSpan(new StyleSpan(Typeface.BOLD), start, builder.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            } else {
                builder.append(tokenizer.nextToken());
                start = builder.length();
            }
        }
        return builder;
    }
}
