/*
 * Checks that TextPatterns.nonAlphanumeric strips punctuation, spaces and underscores while
 * keeping non-ASCII letters such as ç and ğ.
 */
package app.text;

import static org.junit.Assert.assertEquals;

import org.junit.Test;

public class TextPatternsTest {
    @Test
    public void removesEverythingButLettersAndDigitsOfAnyScript() {
        assertEquals("abc1çğ", TextPatterns.nonAlphanumeric.replace("a-b c!1 ç_ğ.", ""));
    }
}
