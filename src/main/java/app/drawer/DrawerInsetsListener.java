/*
 * Applies window insets to a DrawerLayout: children get the insets when the top system inset is
 * positive, drawing is skipped when there is neither a top inset nor a background, and the system
 * insets are consumed.
 */
package app.drawer;

import android.view.View;
import android.view.WindowInsets;

import androidx.drawerlayout.widget.DrawerLayout;

public class DrawerInsetsListener implements View.OnApplyWindowInsetsListener {

    @Override
    public WindowInsets onApplyWindowInsets(View v, WindowInsets insets) {
        DrawerLayout layout = (DrawerLayout)v;
        boolean inset = insets.getSystemWindowInsetTop() > 0;
        layout.setChildInsets(insets, inset);
        layout.setWillNotDraw(!inset && layout.getBackground() == null);
        layout.requestLayout();
        return insets.consumeSystemWindowInsets();
    }

    public DrawerInsetsListener(DrawerLayout layout) {}
}
