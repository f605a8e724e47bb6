/*
 * Restores and saves a SavedStateRegistry's bundle for an owner. performRestore must run only once
 * and only while the owner's lifecycle is still INITIALIZED. It pulls the nested bundle out of the
 * saved state and registers the registry as a lifecycle observer. performSave merges any leftover
 * restored state with fresh output from each registered provider into one nested bundle under the
 * same key.
 */
package savedstate;

import android.os.Bundle;

import androidx.arch.core.internal.SafeIterableMap;
import androidx.lifecycle.Lifecycle;

import java.util.Map;

public final class SavedStateController {
    public final SavedStateRegistry registry = new SavedStateRegistry();
    public final SavedStateOwner owner;

    public SavedStateController(SavedStateOwner owner) {
        this.owner = owner;
    }

    public void performRestore(Bundle savedState) {
        Lifecycle lifecycle = owner.getLifecycle();
        if (lifecycle.getCurrentState() != Lifecycle.State.INITIALIZED) {
            throw new IllegalStateException("Restarter must be created only during "
                    + "owner's initialization stage");
        }

        // A second restore throws before anything is added.
        if (registry.mRestored) {
            throw new IllegalStateException("SavedStateRegistry was already restored.");
        }
        if (savedState != null) {
            registry.mRestoredState = savedState.getBundle("androidx.lifecycle.BundlableSavedStateRegistry.key");
        }
        lifecycle.addObserver(registry);
        registry.mRestored = true;
    }

    public void performSave(Bundle outBundle) {
        Bundle components = new Bundle();
        Bundle restoredState = registry.mRestoredState;
        // Restored entries are copied first, so a provider that saves under the same key
        // overwrites the old value.
        if (restoredState != null) {
            components.putAll(restoredState);
        }
        SafeIterableMap.IteratorWithAdditions iterator = registry.mComponents.iteratorWithAdditions();
        while (iterator.hasNext()) {
            Map.Entry entry = (Map.Entry) iterator.next();
            components.putBundle((String) entry.getKey(),
                    ((SavedStateRegistry.SavedStateProvider) entry.getValue()).saveState());
        }
        outBundle.putBundle("androidx.lifecycle.BundlableSavedStateRegistry.key", components);
    }
}
