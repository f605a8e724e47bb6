/*
 * Injection contract for FragMLU, reached by HiltFragMLUBase through its generated component.
 */
package app.args;

import com.tordafen.reports.listeeeee.FragMLU;

public interface FragMLUComponent {
    void injectFragMLU(FragMLU fragMLU);
}
