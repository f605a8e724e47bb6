/*
 * Declares the one call through which a component injects FragmentAnalyse.
 */
package app.items;

import com.tordafen.reports.analyse.FragmentAnalyse;

public interface ItemsFragmentInjector {
    void injectAnalyseFragment(FragmentAnalyse fragmentAnalyse);
}
