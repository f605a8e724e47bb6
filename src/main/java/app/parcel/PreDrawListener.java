/*
 * Watches pre-draw passes until the resolver's view has a positive size. It then detaches itself
 * and resumes the waiting size request with that PixelSize.
 */
package app.parcel;

import android.view.ViewTreeObserver;

import kotlin.jvm.internal.Intrinsics;
import kotlinx.coroutines.CancellableContinuation;

public final class PreDrawListener implements ViewTreeObserver.OnPreDrawListener {

    public final ViewSizeResolver resolver;
    public final ViewTreeObserver viewTreeObserver;
    public final CancellableContinuation<Size> continuation;
    /**
     * Keeps the continuation from being resumed twice if another pre-draw call arrives after the
     * size was found.
     */
    public boolean resumed;

    public PreDrawListener(ViewSizeResolver resolver, ViewTreeObserver viewTreeObserver, CancellableContinuation continuation) {
        this.resolver = resolver;
        this.viewTreeObserver = viewTreeObserver;
        this.continuation = continuation;
    }

    @Override
    public boolean onPreDraw() {
        // Null while either side is still unknown; the listener then stays registered for the next
        // pass.
        final PixelSize pixelSize = ViewSizeResolver.getSize(resolver);
        if (pixelSize != null) {
            Intrinsics.checkNotNullExpressionValue(viewTreeObserver, "viewTreeObserver");
            ViewSizeResolver.removePreDrawListenerSafe(resolver, viewTreeObserver, this);
            if (!resumed) {
                resumed = true;
                continuation.resumeWith(pixelSize);
            }
        }
        // Always true, so the pending draw proceeds whether or not a size was found.
        return true;
    }
}
