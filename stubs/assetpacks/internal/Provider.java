/* Stand-in for the provider interface of Play Core's internal object graph. */
package internal;

public interface Provider<T> {
    T get();
}
