package app.coroutines.core;

import kotlin.coroutines.CoroutineContext;

/** The context key that marks a coroutine whose thread context is recorded by a snapshot. */
public final class ThreadContextKey implements CoroutineContext.Key<CoroutineContext.Element> {
    public static final ThreadContextKey INSTANCE = new ThreadContextKey();
}
