/*
 * Declares the one call through which a component injects FragProfilimeBakanlar.
 */
package app.profile;

import com.tordafen.reports.who123.FragProfilimeBakanlar;

public interface ProfileFragmentInjector {
    void injectProfileBakan(FragProfilimeBakanlar fragProfilimeBakanlar);
}
