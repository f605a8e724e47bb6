package bb;

import kotlin.jvm.internal.Intrinsics;

/** Kotlin's null checks under the shrunk names AppComponent2 calls them by. */
public final class i_2 {
    public static void e(Object value, String name) {
        Intrinsics.checkNotNullParameter(value, name);
    }

    public static void d(Object value, String expression) {
        Intrinsics.checkNotNullExpressionValue(value, expression);
    }
}
