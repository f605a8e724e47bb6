package app.parcel;

import android.view.View;

/**
 * A [SizeResolver] which wraps an existing [View].
 *
 * @property view
 *   A View for the SizeResolver
 */
public interface ViewSizeResolver<T extends View> extends SizeResolver {
    /**
     * RealViewSizeResolver returns values fixed at construction from both accessors.
     */
    public T view();

    public boolean subtractPadding();

    public static final int defaultValue2 = 0;
}
