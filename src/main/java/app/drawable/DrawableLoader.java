/*
 * Loads a drawable resource, trying AppCompat first with the given theme applied through a wrapper
 * context, and otherwise falling back to ContextCompat or ResourcesCompat.
 */
package app.drawable;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.drawable.Drawable;

import androidx.appcompat.content.res.AppCompatResources;

import androidx.appcompat.view.ContextThemeWrapper;

import androidx.core.content.ContextCompat;

import androidx.core.content.res.ResourcesCompat;

public final class DrawableLoader {
    /**
     * Cleared the first time AppCompat classes are missing, so every later call skips straight to
     * ResourcesCompat; volatile makes the change visible across threads.
     */
    public static volatile boolean vectorDrawableEnabled = true;

    public static Drawable loadDrawable(Context appContext, Context context, int resId, Resources.Theme theme) {
        try {
            if ( vectorDrawableEnabled )
                return AppCompatResources.getDrawable( theme != null ? new ContextThemeWrapper( context, theme ) : context, resId );
        } catch ( NoClassDefFoundError e ) {
            vectorDrawableEnabled = false;
        } catch ( IllegalStateException e ) {
            String appContextResPkg = appContext.getPackageName();
            String resPkg = context.getPackageName();
            // An IllegalStateException from a context of the app's own package is rethrown rather
            // than hidden by a fallback.
            if ( appContextResPkg.equals( resPkg ) )
                throw e;
            // Resource from another package: fall back to ContextCompat
            return ContextCompat.getDrawable( context, resId );
        } catch ( Resources.NotFoundException e ) {
            // Fall through to ResourcesCompat
        }
        // if the theme to use is null use the default one
        if ( theme == null )
            theme = context.getTheme();
        // Reached when AppCompat is disabled or missing, or the resource was not found there.
        return ResourcesCompat.getDrawable( context.getResources(), resId, theme );
    }
}
