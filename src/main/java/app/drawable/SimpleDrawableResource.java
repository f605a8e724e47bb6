/*
 * Concrete drawable resource whose class is the drawable's runtime class and whose recycle does
 * nothing.
 */
package app.drawable;

import android.graphics.drawable.Drawable;

public final class SimpleDrawableResource extends DrawableResource<Drawable> {

    public SimpleDrawableResource(Drawable drawable) {
        super( drawable );
    }

    @Override
    public Class<Drawable> getResourceClass() {
        return (Class<Drawable>) drawable.getClass();
    }

    @Override
    public int getSize() {
        // Four bytes per intrinsic pixel, floored at 1: 10×20 gives 800, while width -1 and height
        // 20 give -80, so 1.
        return Math.max(1, 4 * drawable.getIntrinsicWidth() * drawable.getIntrinsicHeight());
    }

    @Override
    public void recycle() { }
}
