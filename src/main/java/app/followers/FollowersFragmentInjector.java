/*
 * Declares the one call through which a component injects GoldFrag.
 */
package app.followers;

import com.tordafen.reports.premmmmmmmm.GoldFrag;

public interface FollowersFragmentInjector {
    void injectGold(GoldFrag goldFrag);
}
