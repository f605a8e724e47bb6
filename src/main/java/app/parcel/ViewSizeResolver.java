package app.parcel;

import android.util.DisplayMetrics;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;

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

    /** The view's size in pixels, or null while either side is still unknown. */
    public static PixelSize getSize(ViewSizeResolver<?> resolver) {
        View view = resolver.view();
        ViewGroup.LayoutParams params = view.getLayoutParams();
        boolean padded = resolver.subtractPadding();
        int width = dimension(view, params == null ? -1 : params.width, view.getWidth(),
                padded ? view.getPaddingLeft() + view.getPaddingRight() : 0, true);
        if (width <= 0) return null;
        int height = dimension(view, params == null ? -1 : params.height, view.getHeight(),
                padded ? view.getPaddingTop() + view.getPaddingBottom() : 0, false);
        if (height <= 0) return null;
        return new PixelSize(width, height);
    }

    /** The layout param less padding, else the laid-out size less padding, else the display's for wrap_content. */
    private static int dimension(View view, int paramSize, int viewSize, int padding, boolean isWidth) {
        if (paramSize - padding > 0) return paramSize - padding;
        if (viewSize - padding > 0) return viewSize - padding;
        if (paramSize != ViewGroup.LayoutParams.WRAP_CONTENT) return 0;
        DisplayMetrics metrics = view.getContext().getResources().getDisplayMetrics();
        return isWidth ? metrics.widthPixels : metrics.heightPixels;
    }

    /** Detaches the listener from the given observer while it is alive, else from the view's current one. */
    public static void removePreDrawListenerSafe(ViewSizeResolver<?> resolver, ViewTreeObserver observer,
            ViewTreeObserver.OnPreDrawListener listener) {
        if (observer.isAlive()) observer.removeOnPreDrawListener(listener);
        else resolver.view().getViewTreeObserver().removeOnPreDrawListener(listener);
    }
}
