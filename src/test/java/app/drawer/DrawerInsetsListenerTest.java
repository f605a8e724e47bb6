/*
 * Verifies that DrawerInsetsListener, installed on a DrawerLayout, consumes the top system-window
 * inset and sets the layout's willNotDraw flag by whether that inset is nonzero.
 */
package app.drawer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.graphics.Insets;
import android.view.WindowInsets;
import androidx.drawerlayout.widget.DrawerLayout;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class DrawerInsetsListenerTest {
    /**
     * All other sides are zero, so only the top value can affect the listener.
     */
    private static WindowInsets top(int inset) {
        return new WindowInsets.Builder().setSystemWindowInsets(Insets.of(0, inset, 0, 0)).build();
    }

    @Test
    public void topInsetIsConsumedAndTheLayoutDrawsOnlyWhileThereIsOne() {
        DrawerLayout layout = new DrawerLayout(RuntimeEnvironment.getApplication());
        layout.setOnApplyWindowInsetsListener(new DrawerInsetsListener(layout));
        // A 24 px top inset comes back as 0 after dispatch, so the listener returned consumed
        // insets, and the layout now draws.
        assertEquals(0, layout.dispatchApplyWindowInsets(top(24)).getSystemWindowInsetTop());
        assertFalse(layout.willNotDraw());
        // A zero top inset turns drawing off again.
        layout.dispatchApplyWindowInsets(top(0));
        assertTrue(layout.willNotDraw());
    }
}
