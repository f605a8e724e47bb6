/*
 * Resolves to one fixed, non-null Size given at construction. Equality and hashing follow that
 * size.
 */
package app.parcel;

import kotlin.coroutines.Continuation;
import kotlin.jvm.internal.Intrinsics;

public final class RealSizeResolver implements SizeResolver {

    public final Size size;

    public RealSizeResolver(Size size) {
        Intrinsics.checkNotNullParameter(size, "size");
        this.size = size;
    }

    @Override
    public Object size(Continuation<? super Size> continuation) {
        // Returned directly, so the caller never suspends and the continuation is never resumed.
        return size;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof RealSizeResolver)) return false;

        RealSizeResolver other = (RealSizeResolver) o;

        return Intrinsics.areEqual(size, other.size);
    }

    @Override
    public int hashCode() {
        return size.hashCode();
    }

    @Override
    public String toString() {
        return "RealSizeResolver(size=" + size + ')';
    }
}
