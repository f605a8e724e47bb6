/*
 * Declares the injection method the fragment component applies to GoldFragDiag.
 */
package premium;

import com.tordafen.reports.premmmmm.GoldFragDiag;

public interface GoldFragDiagInjector {
    void inject(GoldFragDiag fragment);
}
