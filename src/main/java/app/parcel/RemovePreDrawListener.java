package app.parcel;

import android.view.ViewTreeObserver;

import pa.p_2;

// Detaches the pre-draw listener from the view tree observer.
public final class RemovePreDrawListener extends bb.j_2 implements ab.l_2<Throwable, p_2> {

    public final ViewSizeResolver resolver;
    public final ViewTreeObserver viewTreeObserver;
    public final PreDrawListener listener;
    public RemovePreDrawListener(ViewSizeResolver resolver, ViewTreeObserver viewTreeObserver, PreDrawListener listener) {
        super(1);
        this.resolver = resolver;
        this.viewTreeObserver = viewTreeObserver;
        this.listener = listener;
    }

    /**
     * The Throwable argument is ignored, and the listener is detached from the captured observer
     * whatever value arrives.
     */
    @Override
    public Object d(Object p1) {
        ViewSizeResolver resolver = this.resolver;
        ViewTreeObserver viewTreeObserver = this.viewTreeObserver;
        bb.i_2.d(viewTreeObserver, "viewTreeObserver");
        v1.a.a(resolver, viewTreeObserver, listener);
        return p_2.a;
    }
}
