package savedstate;

import android.os.Bundle;

import androidx.arch.core.internal.SafeIterableMap;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleEventObserver;
import androidx.lifecycle.LifecycleOwner;

/**
 * The registry that SavedStateController restores and saves: each provider registered under a key
 * gives its state on save, and the state restored for a key is handed out once.
 */
public final class SavedStateRegistry implements LifecycleEventObserver {
    public final SafeIterableMap<String, SavedStateProvider> mComponents = new SafeIterableMap<>();
    public Bundle mRestoredState;
    public boolean mRestored;
    /** True from the owner's start to its stop. */
    public boolean mAllowingSavingState = true;

    public interface SavedStateProvider {
        Bundle saveState();
    }

    public void registerSavedStateProvider(String key, SavedStateProvider provider) {
        mComponents.putIfAbsent(key, provider);
    }

    public Bundle consumeRestoredStateForKey(String key) {
        if (mRestoredState == null) return null;
        Bundle state = mRestoredState.getBundle(key);
        mRestoredState.remove(key);
        return state;
    }

    @Override
    public void onStateChanged(LifecycleOwner source, Lifecycle.Event event) {
        if (event == Lifecycle.Event.ON_START) mAllowingSavingState = true;
        else if (event == Lifecycle.Event.ON_STOP) mAllowingSavingState = false;
    }
}
