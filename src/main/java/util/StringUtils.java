package util;

/**
 * String helpers called by the binding mapper and DetailFragArgs.
 */
public final class StringUtils {

    private StringUtils() {
    }

    public static String concat(String prefix, Object value) {
        return prefix + value;
    }

    public static StringBuilder newBuilder(String start) {
        return new StringBuilder(start);
    }
}
