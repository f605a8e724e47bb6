/*
 * Reports the display's pixel width and height as a PixelSize straight away, without suspending.
 * Resolvers compare and hash by their context.
 */
package app.parcel;

import android.content.Context;
import android.util.DisplayMetrics;

import kotlin.coroutines.Continuation;
import kotlin.jvm.internal.Intrinsics;

/**
 * A [SizeResolver] that resolves to the display's size in pixels.
 */
public final class DisplaySizeResolver implements SizeResolver {
    public final Context context;

    /**
     *
     * @param context
     *   Context whose display metrics are used
     */
    public DisplaySizeResolver(Context context) {
        Intrinsics.checkNotNullParameter(context, "context");
        this.context = context;
    }

    @Override
    public Object size(Continuation<? super Size> continuation) {
        // Metrics are read afresh on every call rather than stored at construction.
        final DisplayMetrics displayMetrics = context.getResources().getDisplayMetrics();
        // PixelSize throws IllegalArgumentException if either reported dimension is zero or less.
        return new PixelSize(displayMetrics.widthPixels, displayMetrics.heightPixels);
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof DisplaySizeResolver)) return false;
        DisplaySizeResolver other = (DisplaySizeResolver) o;

        // Equality and hash both go through the context, so two resolvers built on one context are
        // equal.
        return Intrinsics.areEqual(context, other.context);
    }

    @Override
    public int hashCode() {
        return context.hashCode();
    }

    @Override
    public String toString() {
        return "DisplaySizeResolver(context=" + context + ')';
    }
}
