/*
 * Declares the injection call that fills in a FragMain's dependencies.
 */
package app.settings;

import com.tordafen.reports.dwdwdq.FragMain;

public interface SettingsFragmentInjector {
    void injectMain(FragMain fragMain);
}
