/*
 * Resolves a view's pixel size, returning it at once when getSize can already compute it.
 * Otherwise it registers a PreDrawListener and suspends on a cancellable continuation. The
 * listener resumes on the first pass with a positive size. RemovePreDrawListener, run on
 * cancellation, detaches the listener.
 */
package app.parcel;

import android.view.View;
import android.view.ViewTreeObserver;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.IntrinsicsKt;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.coroutines.CancellableContinuationImpl;

/**
 * A [SizeResolver] that wraps an existing [View] and resolves its size on a pre-draw pass.
 *
 * @property view
 *   A View
 * @property subtractPadding
 *   Flag handed on to the size computation
 */
public final class RealViewSizeResolver<T extends View> implements ViewSizeResolver<T> {

    public final T view;
    public final boolean subtractPadding;

    public RealViewSizeResolver(T view, boolean subtractPadding) {
        super();
        Intrinsics.checkNotNullParameter(view, "view");
        this.view = view;
        this.subtractPadding = subtractPadding;
    }

    @Override
    public T view() {
        return view;
    }

    @Override
    public boolean subtractPadding() {
        return subtractPadding;
    }

    // Returns the size at once if known, else suspends until a pre-draw pass yields one.
    @Override
    public Object size(Continuation<? super Size> continuation) {
        // Fast path: a non-null PixelSize is returned without touching the view tree observer.
        Object size = ViewSizeResolver.getSize(this);
        if (size != null) return size;

        CancellableContinuationImpl<Size> cont = new CancellableContinuationImpl<>(IntrinsicsKt.intercepted(continuation), 1);
        // Links the continuation to the caller's job before any listener or cancellation handler
        // is registered.
        cont.initCancellability();
        // The one observer instance captured here goes to both the listener and the cancellation
        // handler, so both remove from the observer the listener was added to.
        final ViewTreeObserver viewTreeObserver = view.getViewTreeObserver();
        final PreDrawListener preDrawListener = new PreDrawListener(this, viewTreeObserver, cont);
        viewTreeObserver.addOnPreDrawListener(preDrawListener);
        cont.invokeOnCancellation(new RemovePreDrawListener(this, viewTreeObserver, preDrawListener));
        // Returns the suspension marker while the continuation is still waiting for a pre-draw
        // pass.
        return cont.getResult();
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof RealViewSizeResolver)) return false;
        RealViewSizeResolver<?> other = (RealViewSizeResolver<?>) o;
        if (!Intrinsics.areEqual(view, other.view)) return false;
        if (subtractPadding != other.subtractPadding) return false;
        return true;
    }

    @Override
    public int hashCode() {
        int result = view.hashCode();
        // Boolean.hashCode gives 1231 for true and 1237 for false, which is added after the view
        // hash is scaled by 31.
        result = 31 * result + Boolean.hashCode(subtractPadding);
        return result;
    }

    @Override
    public String toString() {
        return "RealViewSizeResolver(view=" +view+", subtractPadding="+subtractPadding+")";
    }

}
