/*
 * Keeps a generated fragment component implementation in a final field and presents it as a
 * DetailViewModel.Factory.
 */
package app.di;

import app.detail.DetailViewModel;

public class ComponentHolder implements DetailViewModel.Factory {
    public final DaggerAppComponent.ActivityRetainedComponentImpl.ActivityComponentImpl.FragmentComponentImpl component;

    public ComponentHolder(DaggerAppComponent.ActivityRetainedComponentImpl.ActivityComponentImpl.FragmentComponentImpl component) {
        this.component = component;
    }
}
