package i8;

import dagger.internal.Preconditions;

/** Dagger's check on a provided value, under the shrunk name AppComponent2 calls it by. */
public final class a {
    public static <T> T H(T instance) {
        return Preconditions.checkNotNullFromProvides(instance);
    }
}
