/*
 * Injection contract for FragLUU, reached by HiltFragLUUBase through its generated component.
 */
package app.args;

import com.tordafen.reports.listeeeee.FragLUU;

public interface FragLUUComponent {
    void injectFragLUU(FragLUU fragLUU);
}
