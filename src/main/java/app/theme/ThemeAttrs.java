/*
 * Holds one attribute id in a public static int array.
 */
package app.theme;

public final class ThemeAttrs {

    public static final int[] themeAttrs = new int[] {
            16842948
    };
}
