/*
 * Declares the one call through which a component injects FragTrack.
 */
package app.reports;

import com.tordafen.reports.ttrrrccc.FragTrack;

public interface ReportsFragmentInjector {
    void injectTrack(FragTrack fragTrack);
}
