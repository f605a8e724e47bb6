package app.text;

import androidx.annotation.NonNull;

import kotlin.text.Regex;

/**
 * Holder for regular expressions reused across text handling.
 */
public final class TextPatterns {

    /**
     * Matches any character that is neither a letter nor a digit, in any script.
     */
    @NonNull
    public static final Regex nonAlphanumeric = new Regex("[^\\p{L}\\p{Digit}]");

}
