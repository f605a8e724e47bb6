package app.parcel;

import android.view.ViewTreeObserver;

public final class PreDrawListener implements ViewTreeObserver.OnPreDrawListener {

    public final ViewSizeResolver resolver;
    public final ViewTreeObserver viewTreeObserver;
    public final pd.i_2<ParcelableBase> continuation;
    public boolean resumed;

    public PreDrawListener(ViewSizeResolver resolver, ViewTreeObserver viewTreeObserver, pd.i_2 continuation) {
        this.resolver = resolver;
        this.viewTreeObserver = viewTreeObserver;
        this.continuation = continuation;
    }

    @Override
    public boolean onPreDraw() {
        final PixelSize pixelSize = v1.a.t(resolver);
        if (pixelSize != null) {
            ViewSizeResolver resolver = this.resolver;
            ViewTreeObserver viewTreeObserver = this.viewTreeObserver;
            bb.i_2.d(viewTreeObserver, "viewTreeObserver");
            // The listener is detached before resuming, so later draw passes no longer call back
            // here.
            v1.a.a(resolver, viewTreeObserver, this);
            // resumed keeps the continuation from being resumed twice if onPreDraw runs again.
            if (!resumed) {
                resumed = true;
                continuation.j(pixelSize);
            }
        }
        // Always true, so the draw pass proceeds even while no size is known yet.
        return true;
    }
}
