/* Stand-in for the lazy value of Play Core's internal object graph: asked for on first get(). */
package app.core;

public interface LazyValue<T> {
    T get();
}
