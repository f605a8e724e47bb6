/*
 * Holds one public static array of twelve fixed int values and nothing else.
 */
package app.resources;

public final class StyleableIds {
    public static final int[] styleableIds = {
            16842948,
            16842987,
            16842993,
            2130968958,
            2130968959,
            2130968960,
            2130968961,
            2130968962,
            2130969089,
            2130969355,
            2130969433,
            2130969444
    };
}
