package ma;

/** The sentinel of a scoped slot in AppComponent2 that holds no instance yet (dagger's MemoizedSentinel). */
public final class b {
}
