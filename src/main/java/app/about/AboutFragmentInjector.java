/*
 * Declares one method through which an implementer receives a DiagPrem.
 */
package app.about;

import com.tordafen.reports.dialog.DiagPrem;

public interface AboutFragmentInjector {
    void injectPrem(DiagPrem diagPrem);
}
