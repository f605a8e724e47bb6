/*
 * Injection contract for FragLU, reached by HiltFragLUBase through its generated component.
 */
package app.args;

import com.tordafen.reports.listeeeee.FragLU;

public interface FragLUComponent {
    void injectFragLU(FragLU fragLU);
}
