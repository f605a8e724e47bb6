/*
 * Continuation-style contract: size returns a Size directly or suspends until one is known.
 */
package app.parcel;

import kotlin.coroutines.Continuation;

public interface SizeResolver {
    public Object size(Continuation<? super Size> continuation);

    public static final int defaultValue = 0;
}
