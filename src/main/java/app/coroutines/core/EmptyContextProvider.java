/*
 * A single shared CoroutineScope whose context is EmptyCoroutineContext, so it adds no dispatcher,
 * job or other element to coroutines started from it.
 */
package app.coroutines.core;

import kotlin.coroutines.CoroutineContext;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.CoroutineScope;

public final class EmptyContextProvider implements CoroutineScope {
    public static final EmptyContextProvider INSTANCE = new EmptyContextProvider();

    @Override
    public CoroutineContext getCoroutineContext() {
        return EmptyCoroutineContext.INSTANCE;
    }
}
