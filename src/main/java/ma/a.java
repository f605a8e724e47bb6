package ma;

/**
 * The double-check step of AppComponent2's scoped providers (dagger's DoubleCheck.reentrantCheck,
 * for slots whose sentinel is {@link b}): a slot that already holds another instance means the
 * provider ran again while building it.
 */
public final class a {
    public static Object a(Object currentInstance, Object newInstance) {
        if (!(currentInstance instanceof b) && currentInstance != newInstance) {
            throw new IllegalStateException("Scoped provider was invoked recursively returning different results: "
                    + currentInstance + " & " + newInstance + ". This is likely due to a circular dependency.");
        }
        return newInstance;
    }
}
