package app.detail;

import app.di.AppComponent2;
import app.di.ComponentHolder;

import bb.i_2;

import com.tordafen.reports.uudett.mapper.PostsMapper;
import com.tordafen.reports.uudett.mapper.ProfilPictureMapper;
import com.tordafen.reports.uudett.mapper.ProfileMapper;

import mapper.UserDetailsMapper;
import mapper.UserStoriesMapper;

import u1.n0_2;
import u1.p0_2;

public final class DetailViewModelFactory implements p0_2.b {
    public final DetailViewModel.Factory componentBuilder;
    public final long userId;

    @Override // u1.p0_2.b
    public <T extends n0_2> T a(Class<T> cls) {
        i_2.e(cls, "modelClass");
        DetailViewModel.Factory factory = this.componentBuilder;
        // componentBuilder must be a ComponentHolder, or this cast throws.
        AppComponent2.ActivityComponent.FragmentComponentImpl.FragmentImpl component = ((ComponentHolder) factory).component;
        // The requested class is ignored and a DetailViewModel is always returned through an
        // unchecked cast. Each call builds new mappers, while repositories and the cache come from
        // the app component.
        return (T) new DetailViewModel(this.userId, AppComponent2.provideApiRepository(component.fragmentComponent.activityComponent.appComponent), new ProfileMapper(), new UserDetailsMapper(), new PostsMapper(), new ProfilPictureMapper(), AppComponent2.provideUsersRepository(component.fragmentComponent.activityComponent.appComponent), new UserStoriesMapper(), AppComponent2.provideFavouritesRepository(component.fragmentComponent.activityComponent.appComponent), component.fragmentComponent.activityComponent.appComponent.provideSatinAlimCache());
    }

    public DetailViewModelFactory(DetailViewModel.Factory factory, long userId) {
        this.componentBuilder = factory;
        this.userId = userId;
    }
}
