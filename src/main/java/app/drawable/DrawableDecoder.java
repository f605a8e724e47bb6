/*
 * Glide decoder that passes a Drawable through unchanged by wrapping it in a
 * SimpleDrawableResource; it claims every input and yields null for a null one.
 */
package app.drawable;

import android.graphics.drawable.Drawable;

import com.bumptech.glide.load.Options;
import com.bumptech.glide.load.ResourceDecoder;

import com.bumptech.glide.load.engine.Resource;

public class DrawableDecoder implements ResourceDecoder<Drawable, Drawable> {

    @Override
    public Resource<Drawable> decode(Drawable model, int width, int height, Options options) {
        if (model != null) {
            return new SimpleDrawableResource(model);
        }
        return null;
    }

    @Override
    public boolean handles(Drawable model, Options options) {
        return true;
    }
}
