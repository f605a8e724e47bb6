package app.coroutines.core;

/** A dispatched coroutine's frame: DispatcherUtilsKt.getCaller stops its walk at one. */
public class DispatchedCoroutine {
}
