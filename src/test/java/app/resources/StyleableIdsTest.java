/*
 * Checks that StyleableIds.styleableIds matches RecyclerView's styleable array, and that both it
 * and ThemeAttrs.themeAttrs resolve attributes from an AttributeSet by index.
 */
package app.resources;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.widget.LinearLayout;
import app.theme.ThemeAttrs;
import com.tordafen.reports.R;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class StyleableIdsTest {
    @Test
    public void styledAttributesResolveThroughTheArrays() {
        // The ids in the code are the linked table's: the arrays are RecyclerView's styleable.
        assertArrayEquals(androidx.recyclerview.R.styleable.RecyclerView, StyleableIds.styleableIds);
        Context context = RuntimeEnvironment.getApplication();
        AttributeSet attrs = Robolectric.buildAttributeSet()
                .addAttribute(android.R.attr.orientation, "vertical")
                .addAttribute(R.attr.spanCount, "3")
                .addAttribute(R.attr.stackFromEnd, "true")
                .build();
        // The indexes follow the array order: index 0 is orientation, 10 is spanCount and 11 is
        // stackFromEnd, out of 12 entries.
        TypedArray recycler = context.obtainStyledAttributes(attrs, StyleableIds.styleableIds);
        assertEquals(12, recycler.length());
        // The string vertical resolves through the orientation enum to LinearLayout.VERTICAL.
        assertEquals(LinearLayout.VERTICAL, recycler.getInt(0, -1));
        assertEquals(3, recycler.getInt(10, 0));
        assertEquals(true, recycler.getBoolean(11, false));
        // Each TypedArray is recycled once it has been read.
        recycler.recycle();
        // themeAttrs holds one attribute, and its index 0 also resolves to orientation from the
        // same set.
        TypedArray pager = context.obtainStyledAttributes(attrs, ThemeAttrs.themeAttrs);
        assertEquals(1, pager.length());
        assertEquals(LinearLayout.VERTICAL, pager.getInt(0, -1));
        pager.recycle();
    }
}
