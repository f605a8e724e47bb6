package app.zallatec;

import com.tordafen.reports.stories.FragmentStories;

/**
 * Injects the members of a {@link FragmentStories}.
 */
public interface FragmentInjector {

    /**
     * Called at most once per fragment, from HiltBindingFragment.injectIfNeeded.
     */
    void injectFragment(FragmentStories ui);
}
