package app.args;

import com.tordafen.reports.listeeeee.FragMLU;
import com.google.android.material.tabs.TabLayout;

import app.list.LUAdapter;

import kotlin.jvm.internal.Intrinsics;

public final class MLUTabSelectedListener implements TabLayout.OnTabSelectedListener {

    public final FragMLU fragment;

    public MLUTabSelectedListener(FragMLU fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onTabSelected(TabLayout.Tab tab) {
        LUAdapter adapter;
        if (tab != null && tab.getPosition() == 0) {
            adapter = fragment.getListAdapter();
            // When the adapter is unset, the branch ends in a throw, so submitList is never reached
            // with a null adapter.
            if (adapter == null) {
                Intrinsics.throwUninitializedPropertyAccessException("listAdapter");
                throw null;
            }
        } else {
            adapter = fragment.getListAdapter();
            if (adapter == null) {
                Intrinsics.throwUninitializedPropertyAccessException("listAdapter");
                throw null;
            }
        }
        // The list is cleared whichever tab was selected.
        adapter.submitList(null);
    }

    /**
     * The other two callbacks do nothing.
     */
    @Override
    public void onTabReselected(TabLayout.Tab tab) {}

    @Override
    public void onTabUnselected(TabLayout.Tab tab) {}
}
