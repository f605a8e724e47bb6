/*
 * Drives SavedStateController through a minimal owner built from a LifecycleRegistry and a
 * controller. State that a provider returns is written out by performSave and read back in a fresh
 * owner after performRestore. A second restore on the same controller throws, and so does a
 * restore once the lifecycle has reached CREATED.
 */
package savedstate;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertThrows;

import android.os.Bundle;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleRegistry;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class SavedStateControllerTest {
    /**
     * lifecycle is declared before controller, so it is already set when the controller's
     * constructor receives this.
     */
    static final class Owner implements SavedStateOwner {
        final LifecycleRegistry lifecycle = new LifecycleRegistry(this);
        final SavedStateController controller = new SavedStateController(this);

        @Override public Lifecycle getLifecycle() { return lifecycle; }

        @Override public SavedStateRegistry getSavedStateRegistry() { return controller.registry; }
    }

    @Test
    public void providedStateComesBackOnRestoreAndASecondRestoreThrows() {
        Owner first = new Owner();
        first.controller.performRestore(null);
        Bundle state = new Bundle();
        state.putString("query", "cats");
        first.getSavedStateRegistry().registerSavedStateProvider("search", () -> state);
        Bundle saved = new Bundle();
        first.controller.performSave(saved);

        Owner second = new Owner();
        second.controller.performRestore(saved);
        // The restored bundle is looked up under the key the provider was registered with, search.
        assertEquals("cats", second.getSavedStateRegistry().consumeRestoredStateForKey("search").getString("query"));
        assertThrows(IllegalStateException.class, () -> second.controller.performRestore(saved));
    }

    @Test
    public void restoreAfterTheOwnerIsCreatedThrows() {
        Owner owner = new Owner();
        owner.lifecycle.setCurrentState(Lifecycle.State.CREATED);
        assertThrows(IllegalStateException.class, () -> owner.controller.performRestore(null));
    }
}
