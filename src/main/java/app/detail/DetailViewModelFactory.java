/*
 * Builds a DetailViewModel for one user id. Its repositories and cache come from the application
 * component reached through the stored factory, and fresh mapper instances are created on every
 * call.
 */
package app.detail;

import app.di.DaggerAppComponent;
import app.di.ComponentHolder;

import com.tordafen.reports.uudett.mapper.PostsMapper;
import com.tordafen.reports.uudett.mapper.ProfilPictureMapper;
import com.tordafen.reports.uudett.mapper.ProfileMapper;

import mapper.HighlightsMapper;
import mapper.UserStoriesMapper;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;

import kotlin.jvm.internal.Intrinsics;

public final class DetailViewModelFactory implements ViewModelProvider.Factory {
    public final DetailViewModel.Factory componentBuilder;
    public final long userId;

    @Override
    public <T extends ViewModel> T create(Class<T> cls) {
        Intrinsics.checkNotNullParameter(cls, "modelClass");
        DetailViewModel.Factory factory = this.componentBuilder;
        // The stored factory is cast to ComponentHolder to reach its fragment component, so a
        // factory of any other type throws ClassCastException here.
        DaggerAppComponent.ActivityRetainedComponentImpl.ActivityComponentImpl.FragmentComponentImpl component = ((ComponentHolder) factory).component;
        // cls is only null-checked, not compared. Whatever class is requested, a new
        // DetailViewModel is returned under an unchecked cast, built on each call.
        return (T) new DetailViewModel(this.userId, DaggerAppComponent.provideApiRepository(component.appComponent), new ProfileMapper(), new HighlightsMapper(), new PostsMapper(), new ProfilPictureMapper(), DaggerAppComponent.provideUsersRepository(component.appComponent), new UserStoriesMapper(), DaggerAppComponent.provideFavouritesRepository(component.appComponent), component.appComponent.provideSatinAlimCache());
    }

    public DetailViewModelFactory(DetailViewModel.Factory factory, long userId) {
        this.componentBuilder = factory;
        this.userId = userId;
    }
}
