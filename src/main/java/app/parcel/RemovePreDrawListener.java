/*
 * Cancellation callback for a pending view-size request. It ignores the cause and removes the
 * pre-draw listener, falling back to the view's current observer when the captured one is no
 * longer alive.
 */
package app.parcel;

import android.view.ViewTreeObserver;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

// Detaches the pre-draw listener from the view tree observer.
public final class RemovePreDrawListener extends Lambda<Unit> implements Function1<Throwable, Unit> {

    public final ViewSizeResolver resolver;
    public final ViewTreeObserver viewTreeObserver;
    public final PreDrawListener listener;
    public RemovePreDrawListener(ViewSizeResolver resolver, ViewTreeObserver viewTreeObserver, PreDrawListener listener) {
        // Arity 1 matches the single Throwable argument of Function1.
        super(1);
        this.resolver = resolver;
        this.viewTreeObserver = viewTreeObserver;
        this.listener = listener;
    }

    @Override
    public Unit invoke(Throwable p1) {
        Intrinsics.checkNotNullExpressionValue(viewTreeObserver, "viewTreeObserver");
        ViewSizeResolver.removePreDrawListenerSafe(resolver, viewTreeObserver, listener);
        return Unit.INSTANCE;
    }
}
