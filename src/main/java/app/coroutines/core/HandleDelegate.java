package app.coroutines.core;

/** What a Handle hands on to. */
public class HandleDelegate {
}
