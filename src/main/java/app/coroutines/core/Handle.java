package app.coroutines.core;

/** A handle that may be enabled and hands on to its delegate. */
public interface Handle {
    boolean isEnabled();

    HandleDelegate getDelegate();
}
