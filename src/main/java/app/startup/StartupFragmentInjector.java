/*
 * Declares the injection call that fills in a BaslangicFragment's dependencies.
 */
package app.startup;

import com.tordafen.reports.baslangic.BaslangicFragment;

public interface StartupFragmentInjector {
    void injectBaslangicFragment(BaslangicFragment baslangicFragment);
}
