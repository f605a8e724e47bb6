/*
 * BaseIntroActivity casts its activity component to this and calls it once its context is
 * available.
 */
package app.launch;

import com.tordafen.reports.feature_tanitim.FragTanitim;

public interface LaunchActivityInjector {
    void injectTanitimFragment(FragTanitim fragTanitim);
}
