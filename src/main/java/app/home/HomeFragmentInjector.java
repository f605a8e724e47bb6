/*
 * A component implements this to fill an AnaFrag's injected dependencies.
 */
package app.home;

import com.tordafen.reports.home.AnaFrag;

public interface HomeFragmentInjector {
    void injectAna(AnaFrag anaFrag);
}
