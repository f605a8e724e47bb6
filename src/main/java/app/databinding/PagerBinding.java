/*
 * Holds the media pager's ViewPager2, set once in the constructor; the media viewer embeds this
 * binding as its included pagerBinding.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

/**
 * Base for the media pager layout (v_me): one ViewPager2.
 */
public abstract class PagerBinding extends ViewDataBinding {

    public final ViewPager2 pager;

    public PagerBinding(Object bindingComponent, View root, int localFieldCount, ViewPager2 pager) {
        super(bindingComponent, root, localFieldCount);
        this.pager = pager;
    }
}
