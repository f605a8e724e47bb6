/*
 * Declares the one call through which a component injects MedyaGostericiFrag.
 */
package app.media;

import com.tordafen.reports.mediagosss.MedyaGostericiFrag;

public interface MediaFragmentInjector {
    void injectMedyaGos(MedyaGostericiFrag medyaGostericiFrag);
}
