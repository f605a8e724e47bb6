package app.args;

import com.tordafen.reports.listeeeee.FragMLU;
import com.google.android.material.tabs.TabLayout;

import d2.StoriesListAdapter;

public final class MLUTabSelectedListener implements TabLayout.d {

    public final FragMLU fragment;

    public MLUTabSelectedListener(FragMLU fragment) {
        this.fragment = fragment;
    }

    @Override
    public void c(TabLayout.g tab) {
        StoriesListAdapter a;
        if (tab != null && tab.d == 0) {
            a = fragment.userListAdapter;
            // When the adapter is unset, the branch ends in a throw, so k is never reached with a
            // null adapter.
            if (a == null) {
                bb.i_2.l("userListAdapter");
                throw null;
            }
        } else {
            a = fragment.userListAdapter;
            if (a == null) {
                bb.i_2.l("userListAdapter");
                throw null;
            }
        }
        // k is called with null whichever tab was selected.
        a.k(null);
    }

    /**
     * The other two callbacks do nothing.
     */
    @Override
    public void a(TabLayout.g tab) {}

    @Override
    public void b(TabLayout.g tab) {}
}
