/* Stand-in for the provider interface of Play Core's internal object graph (app/oblanex names it
 * app.core.InstanceProvider as well; its callers point here). */
package internal;

public interface Provider<T> {
    T get();
}
