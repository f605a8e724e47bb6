package app.coroutines.core;

import kotlin.coroutines.CoroutineContext;

/**
 * A caller frame that records the thread context to restore; kotlinx.coroutines keeps its own one
 * internal. DispatcherUtilsKt.getCaller fills both fields.
 */
public class ThreadContextSnapshot<T> {
    public CoroutineContext savedContext;
    public Object savedValue;
}
