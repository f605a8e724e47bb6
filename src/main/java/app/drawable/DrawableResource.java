/*
 * Base of Glide resources that hold a non-null drawable, hand out copies built from its constant
 * state, and warm up the bitmap behind bitmap or GIF drawables before first use.
 */
package app.drawable;

import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;

import com.bumptech.glide.load.engine.Initializable;
import com.bumptech.glide.load.engine.Resource;
import com.bumptech.glide.load.resource.gif.GifDrawable;

/**
 * A base {@link Resource} wrapping a {@link android.graphics.drawable.Drawable};
 * {@link #get()} returns a new drawable from its constant state when there is one.
 */
public abstract class DrawableResource<T extends Drawable>
        implements Resource, Initializable {

    /**
     * Never null: the constructor rejects null with a NullPointerException.
     */
    public final T drawable;

    public DrawableResource(T drawable) {
        if ( drawable == null )
            throw new NullPointerException( "Argument must not be null" );

        this.drawable = drawable;
    }

    @Override
    public Object get() {
        Drawable.ConstantState constantState = drawable.getConstantState();
        // Without a constant state no copy can be made, so every caller shares the wrapped
        // drawable itself.
        if ( constantState == null )
            return drawable;
        else
            return constantState.newDrawable();
    }

    @Override
    public void initialize() {
        // prepareToDraw lets the bitmap be readied ahead of its first draw; other drawable types
        // are left untouched.
        if ( drawable instanceof BitmapDrawable )
            ((BitmapDrawable) drawable).getBitmap().prepareToDraw();
        else if ( drawable instanceof GifDrawable )
            ((GifDrawable) drawable).getFirstFrame().prepareToDraw();
    }
}
