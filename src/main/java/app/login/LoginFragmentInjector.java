/*
 * Declares the one call through which a component injects GirisFragment.
 */
package app.login;

import com.tordafen.reports.giris.GirisFragment;

public interface LoginFragmentInjector {
    void injectGirisFragment(GirisFragment girisFragment);
}
