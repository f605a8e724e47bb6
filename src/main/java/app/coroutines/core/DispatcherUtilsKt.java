/*
 * Holds three coroutine helpers. The first builds a coroutine context from a scope plus extra
 * elements and adds Dispatchers.Default only when no interceptor is set. The second walks caller
 * frames to find a ThreadContextSnapshot and records a context and value on it. A static block
 * reads the kotlinx.coroutines.scheduler property once, at class load, into
 * useSchedulerDispatcher.
 */
package app.coroutines.core;

import kotlinx.coroutines.CoroutineDispatcher;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.Dispatchers;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.ContinuationInterceptor;
import kotlin.coroutines.CoroutineContext;
import kotlin.coroutines.jvm.internal.CoroutineStackFrame;

public final class DispatcherUtilsKt {
    /**
     * Set once by the static block; false only when the property is "off".
     */
    public static final boolean useSchedulerDispatcher;

    // Dispatchers.Default is added only when the combined context has no interceptor of its own.
    public static final CoroutineContext newCoroutineContext(CoroutineScope scope, CoroutineContext context) {
        // Elements in context replace elements with the same key from the scope.
        CoroutineContext combined = scope.getCoroutineContext().plus(context);
        CoroutineDispatcher defaultDispatcher = Dispatchers.getDefault();
        // If the scope carries its own dispatcher, combined already has an interceptor and is
        // returned as it is. An empty scope with an empty context gains Dispatchers.Default, and a
        // combined context that is exactly Dispatchers.Default is returned unchanged.
        return combined != defaultDispatcher ? combined.get(ContinuationInterceptor.Key) == null ? combined.plus(defaultDispatcher) : combined : combined;
    }

    // Walks the caller frames up to the nearest ThreadContextSnapshot, stopping at a DispatchedCoroutine.
    public static final ThreadContextSnapshot<?> getCaller(Continuation<?> continuation, CoroutineContext context, Object value) {
        boolean isStackFrame = continuation instanceof CoroutineStackFrame;
        ThreadContextSnapshot<?> snapshot = null;
        // A continuation that is not a stack frame has no caller chain to walk, so nothing is
        // recorded.
        if (!isStackFrame) {
            return null;
        }
        // The walk runs only when context holds a ThreadContextKey element.
        if (context.get(ThreadContextKey.INSTANCE) == null) {
            return null;
        }
        CoroutineStackFrame coroutineStackFrame = (CoroutineStackFrame) continuation;
        // The starting frame itself is never tested as a snapshot, only its callers are; if it is
        // already a DispatchedCoroutine, the loop does not run and null is returned.
        while (!(coroutineStackFrame instanceof DispatchedCoroutine)) {
            coroutineStackFrame = coroutineStackFrame.getCallerFrame();
            if (coroutineStackFrame == null) {
                break;
            }
            if (coroutineStackFrame instanceof ThreadContextSnapshot) {
                snapshot = (ThreadContextSnapshot<?>) coroutineStackFrame;
                break;
            }
        }
        if (snapshot != null) {
            // Overwrites any context and value the snapshot held before.
            snapshot.savedContext = context;
            snapshot.savedValue = value;
        }
        return snapshot;
    }

    // Accepts only "", "on" (enabled) and "off" (disabled); any other value is rejected.
    static {
        String property = System.getProperty("kotlinx.coroutines.scheduler");
        // An unset property leaves the scheduler enabled.
        boolean enabled = true;
        if (property != null) {
            if (property.equals("off")) {
                enabled = false;
            } else if (!property.equals("") && !property.equals("on")) {
                throw new IllegalStateException("System property 'kotlinx.coroutines.scheduler' has unrecognized value '" + property + '\'');
            }
        }
        useSchedulerDispatcher = enabled;
    }
}
