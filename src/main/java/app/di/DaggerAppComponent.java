/*
 * Wires the app's object graph: a root component holds application-wide singletons, and nested
 * retained, activity, fragment and view-model components draw on them. Components are reached in
 * order: retainedComponentBuilder() gives an ActivityRetainedComponentImpl, whose
 * activityComponentBuilder() gives an ActivityComponentImpl, whose fragmentComponentBuilder()
 * gives a FragmentComponentImpl. Network objects form a chain: SharedPreferences feeds
 * PreferencesStore, which feeds InstagramInterceptor; the interceptors feed the OkHttp clients,
 * those feed Retrofit and the service interfaces, and the services feed the repositories.
 * Activities and fragments get their fields from the inject methods. View models come through
 * getHiltInternalFactoryFactory(), whose key set and ViewModelComponentBuilder lead to
 * getHiltViewModelMap() and SwitchingProvider.get().
 */
package app.di;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.content.SharedPreferences;
import android.content.pm.ApplicationInfo;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.SavedStateHandle;
import androidx.lifecycle.ViewModel;
import androidx.room.Room;

import analyzer.CommentRepository;
import analyzer.LikeRepository;
import analyzer.PostRepository;
import app.analyzer.FollowerAnalyse;
import app.billing.BillingHelper;
import app.billing.SatinAlimCache;
import p1.database.MyDatabase;
import app.download.DownloadFile;
import app.download.MediaRepository;
import app.favourites.data.FavouritesDao;
import app.favourites.data.FavouritesState;
import app.interceptor.InstagramInterceptor;
import app.interceptor.WebInterceptor;
import app.livedata.LogoutManager;
import app.preferences.PreferencesStore;
import app.repository.ApiRepository;
import app.repository.WebRepository;
import app.service.InstagramService;
import app.service.NetworkModule;
import app.service.WebService;
import app.storage.LocalStorage;
import app.users.dao.UsersDao;
import app.users.dao.UsersRepository;

import com.tordafen.reports.ActivityMy;
import com.tordafen.reports.App;
import com.tordafen.reports.analyse.AViewModel;
import com.tordafen.reports.analyse.FragmentAnalyse;
import com.tordafen.reports.baslangic.BaslangicFragment;
import com.tordafen.reports.baslangic.BaslangicViewModel;
import com.tordafen.reports.dialog.DiagPrem;
import com.tordafen.reports.dialog.PremiumDialogViewModel;
import com.tordafen.reports.dwdwdq.FragMain;
import com.tordafen.reports.dwdwdq.FragmentMainViewModel;
import com.tordafen.reports.feature_tanitim.FragTanitim;
import com.tordafen.reports.giris.GirisFragment;
import com.tordafen.reports.giris.GirisViewModel;
import com.tordafen.reports.home.AnaFrag;
import com.tordafen.reports.home.AnaViewModel;
import com.tordafen.reports.insta.InstagramViewModel;
import com.tordafen.reports.insta.WebViewInstaFragment;
import com.tordafen.reports.listeeeee.FragLU;
import com.tordafen.reports.listeeeee.FragLUU;
import com.tordafen.reports.listeeeee.FragMLU;
import com.tordafen.reports.listeeeee.LUVM;
import com.tordafen.reports.mediagosss.MedyaGostericiFrag;
import com.tordafen.reports.mediagosss.MedyaGostericiVM;
import com.tordafen.reports.premmmmm.GoldFragDiag;
import com.tordafen.reports.premmmmmmmm.GoldFrag;
import com.tordafen.reports.premmmmmmmm.GoldVM;
import com.tordafen.reports.stories.FragmentStories;
import com.tordafen.reports.stories.StoriesViewModel;
import com.tordafen.reports.ttrrrccc.FragTrack;
import com.tordafen.reports.uudett.DetailFrag;
import com.tordafen.reports.who123.FragProfilimeBakanlar;
import com.tordafen.reports.who123.WhoViewedViewModel;

import com.google.common.base.Preconditions;

import dagger.hilt.android.ActivityRetainedLifecycle;
import dagger.hilt.android.internal.builders.ActivityComponentBuilder;
import dagger.hilt.android.internal.builders.ActivityRetainedComponentBuilder;
import dagger.hilt.android.internal.builders.FragmentComponentBuilder;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories_InternalFactoryFactory_Factory;
import dagger.hilt.android.internal.managers.ActivityRetainedComponentManager_Lifecycle_Factory;
import dagger.hilt.android.internal.modules.ApplicationContextModule;
import dagger.hilt.android.internal.modules.ApplicationContextModule_ProvideApplicationFactory;
import dagger.hilt.android.internal.modules.ApplicationContextModule_ProvideContextFactory;
import dagger.internal.DoubleCheck;
import dagger.internal.MapBuilder;
import dagger.internal.MemoizedSentinel;

import java.util.Arrays;
import java.util.HashSet;
import java.util.Map;
import java.util.Set;

import javax.inject.Provider;

import kotlin.jvm.internal.Intrinsics;

import mapper.UserStoriesMapper;

import okhttp3.OkHttpClient;
import okhttp3.logging.HttpLoggingInterceptor;

import retrofit2.Retrofit;

/**
 * Object graph for the whole application. Each cached dependency lives in a volatile slot that
 * starts as its own MemoizedSentinel. A provider locks on that object, reads the slot again under
 * the lock, and builds the instance only if the slot still holds the MemoizedSentinel. After the
 * slot is replaced, the fast path returns without locking. Each slot therefore has its own lock,
 * and `volatile` publishes the finished instance to threads that never lock.
 */
public final class DaggerAppComponent extends AppComponent {
  // Each slot starts as a MemoizedSentinel, replaced by its instance on first use (double-checked).
  public volatile Object sharedPreferences = new MemoizedSentinel();

  /**
   * Built with no arguments and then shared: BillingHelper, view model cases 0, 1, 8, 10 and 11,
   * and several fragments all receive this same instance, so whatever it records is visible to all
   * of them.
   */
  public volatile Object satinAlimCache = new MemoizedSentinel();

  /**
   * Holds the BillingHelper that ActivityMy, GoldFragDiag, GoldFrag and FragMain receive. All four
   * get one object, built from its own PreferencesStore and the shared SatinAlimCache.
   */
  public volatile Object billingHelper = new MemoizedSentinel();

  public volatile Object mediaRepository = new MemoizedSentinel();

  /**
   * One interceptor is shared by LogoutManager, InstagramViewModel and both session clients, so
   * state it keeps affects requests from the download client and the API client alike.
   */
  public volatile Object instagramInterceptor = new MemoizedSentinel();

  public volatile Object logoutManager = new MemoizedSentinel();

  public volatile Object loggingInterceptor = new MemoizedSentinel();

  /**
   * Filled by provideDownloadClient(). It is a separate slot from instagramClient even though both
   * are built by the same NetworkModule.sessionClient call with the same two interceptors, so
   * there are two distinct OkHttpClient objects.
   */
  public volatile Object downloadClient = new MemoizedSentinel();

  public volatile Object downloadFile = new MemoizedSentinel();

  public volatile Object localStorage = new MemoizedSentinel();

  public volatile Object instagramClient = new MemoizedSentinel();

  /**
   * Written only inside provideInstagramService(); no other method reads or fills it.
   */
  public volatile Object retrofit = new MemoizedSentinel();

  public volatile Object instagramService = new MemoizedSentinel();

  public volatile Object apiRepository = new MemoizedSentinel();

  /**
   * The Room database named "reports". Both DAO slots are derived from it, so the first DAO
   * request also builds the database.
   */
  public volatile Object database = new MemoizedSentinel();

  public volatile Object usersDao = new MemoizedSentinel();

  public volatile Object usersRepository = new MemoizedSentinel();

  public volatile Object favouritesDao = new MemoizedSentinel();

  public volatile Object favouritesRepository = new MemoizedSentinel();

  /**
   * Written only inside provideWebClient(), so the WebInterceptor exists only once the web client
   * has been requested.
   */
  public volatile Object myServiceInterceptorWebInstagram = new MemoizedSentinel();

  public volatile Object webClient = new MemoizedSentinel();

  /**
   * Written only inside provideWebService().
   */
  public volatile Object webRetrofit = new MemoizedSentinel();

  public volatile Object webService = new MemoizedSentinel();

  /**
   * Written only by SwitchingProvider case 0, so it stays a sentinel until an AViewModel has been
   * created.
   */
  public volatile Object webRepository = new MemoizedSentinel();

  /**
   * Source of the Application and Context used throughout; every platform-dependent object is
   * obtained through the factory methods on this module.
   */
  public final ApplicationContextModule application;

  /**
   * Private, so Builder.build() is the only way to create a root. Every slot starts as a sentinel,
   * so nothing is built until first requested.
   */
  private DaggerAppComponent(ApplicationContextModule application) {
    this.application = application;
  }

  /**
   * The static providers take the component explicitly and are called from the nested classes with
   * DaggerAppComponent.this. provideSRepository() makes a new PreferencesStore each call, so this
   * BillingHelper keeps its own wrapper over the shared SharedPreferences.
   */
  public static BillingHelper provideBillingHelper(DaggerAppComponent component) {
    Object instance = component.billingHelper;
    if (instance instanceof MemoizedSentinel) {
      // Between the unlocked read and taking the lock another thread may finish building. The
      // re-read under the lock is what stops two racing threads from each creating a
      // BillingHelper.
      synchronized (instance) {
        instance = component.billingHelper;
        if (instance instanceof MemoizedSentinel) {
          // Dependencies are resolved while this slot's lock is held. Each dependency takes its
          // own slot lock, so locks nest in dependency order: billingHelper, then
          // sharedPreferences, then satinAlimCache.
          PreferencesStore sRepo = component.provideSRepository();
          SatinAlimCache satinAlimCache = component.provideSatinAlimCache();
          // Fails fast with the given name if a dependency came back null, before the constructor
          // sees it.
          Intrinsics.checkNotNullParameter(sRepo, "sRepo");
          Intrinsics.checkNotNullParameter(satinAlimCache, "satinAlimCache");
          BillingHelper billingHelper = new BillingHelper(sRepo, satinAlimCache);
          // If building the dependencies had re-entered this method and stored a different
          // BillingHelper, reentrantCheck throws instead of silently replacing it. While the slot
          // still holds the sentinel, it passes.
          DoubleCheck.reentrantCheck(component.billingHelper, billingHelper);
          // Assign only after construction has finished. A reader of the volatile slot then sees
          // either the MemoizedSentinel or a complete BillingHelper, never a partly built one.
          component.billingHelper = billingHelper;
          instance = billingHelper;
        }
      }
    }
    // On the fast path the slot already holds an object stored by this method, so the cast sees
    // nothing else.
    return (BillingHelper) instance;
  }

  /**
   * Cached like BillingHelper. The MediaRepository gets its own PreferencesStore over the shared
   * SharedPreferences.
   */
  public static MediaRepository provideMediaRepository(DaggerAppComponent component) {
    Object instance = component.mediaRepository;
    if (instance instanceof MemoizedSentinel) {
      synchronized (instance) {
        instance = component.mediaRepository;
        if (instance instanceof MemoizedSentinel) {
          PreferencesStore sRepo = component.provideSRepository();
          Intrinsics.checkNotNullParameter(sRepo, "sRepo");
          MediaRepository mediaRepository = new MediaRepository(sRepo);
          DoubleCheck.reentrantCheck(component.mediaRepository, mediaRepository);
          component.mediaRepository = mediaRepository;
          instance = mediaRepository;
        }
      }
    }
    return (MediaRepository) instance;
  }

  /**
   * The first call can build the whole network chain: InstagramService, its Retrofit, the API
   * OkHttpClient, InstagramInterceptor, the logging interceptor and SharedPreferences, each in its
   * own slot.
   */
  public static ApiRepository provideApiRepository(DaggerAppComponent component) {
    Object instance = component.apiRepository;
    if (instance instanceof MemoizedSentinel) {
      synchronized (instance) {
        instance = component.apiRepository;
        if (instance instanceof MemoizedSentinel) {
          InstagramService service = component.provideInstagramService();
          Intrinsics.checkNotNullParameter(service, "service");
          ApiRepository apiRepository = new ApiRepository(service);
          DoubleCheck.reentrantCheck(component.apiRepository, apiRepository);
          component.apiRepository = apiRepository;
          instance = apiRepository;
        }
      }
    }
    return (ApiRepository) instance;
  }

  /**
   * The first call also builds MyDatabase through provideUsersDao(), if no other DAO has done so
   * yet.
   */
  public static UsersRepository provideUsersRepository(DaggerAppComponent component) {
    Object instance = component.usersRepository;
    if (instance instanceof MemoizedSentinel) {
      synchronized (instance) {
        instance = component.usersRepository;
        if (instance instanceof MemoizedSentinel) {
          UsersDao usersDao = component.provideUsersDao();
          Intrinsics.checkNotNullParameter(usersDao, "usersDao");
          UsersRepository usersRepository = new UsersRepository(usersDao);
          DoubleCheck.reentrantCheck(component.usersRepository, usersRepository);
          component.usersRepository = usersRepository;
          instance = usersRepository;
        }
      }
    }
    return (UsersRepository) instance;
  }

  /**
   * Caches a FavouritesState in the favouritesRepository slot. It is built over the FavouritesDao,
   * and so over the same MyDatabase as UsersRepository.
   */
  public static FavouritesState provideFavouritesRepository(DaggerAppComponent component) {
    Object instance = component.favouritesRepository;
    if (instance instanceof MemoizedSentinel) {
      synchronized (instance) {
        instance = component.favouritesRepository;
        if (instance instanceof MemoizedSentinel) {
          FavouritesDao favouritesDao = component.provideFavouritesDao();
          Intrinsics.checkNotNullParameter(favouritesDao, "favouritesDao");
          FavouritesState favouritesState = new FavouritesState(favouritesDao);
          DoubleCheck.reentrantCheck(component.favouritesRepository, favouritesState);
          component.favouritesRepository = favouritesState;
          instance = favouritesState;
        }
      }
    }
    return (FavouritesState) instance;
  }

  /**
   * LogoutManager receives the same InstagramInterceptor object that is inside both session
   * clients, not a copy.
   */
  public static LogoutManager provideLogoutManager(DaggerAppComponent component) {
    Object instance = component.logoutManager;
    if (instance instanceof MemoizedSentinel) {
      synchronized (instance) {
        instance = component.logoutManager;
        if (instance instanceof MemoizedSentinel) {
          PreferencesStore sRepo = component.provideSRepository();
          InstagramInterceptor interceptor = component.provideInstagramInterceptor();
          Intrinsics.checkNotNullParameter(sRepo, "sRepo");
          // The string is only the label shown if the check fails; it need not match the local
          // variable name.
          Intrinsics.checkNotNullParameter(interceptor, "myServiceInterceptorInstagram");
          LogoutManager logoutManager = new LogoutManager(sRepo, interceptor);
          DoubleCheck.reentrantCheck(component.logoutManager, logoutManager);
          component.logoutManager = logoutManager;
          instance = logoutManager;
        }
      }
    }
    return (LogoutManager) instance;
  }

  /**
   * DAOs are cached, so every caller gets the one FavouritesDao obtained from the single
   * MyDatabase.
   */
  public final FavouritesDao provideFavouritesDao() {
    Object instance = this.favouritesDao;
    if (instance instanceof MemoizedSentinel) {
      synchronized (instance) {
        instance = this.favouritesDao;
        if (instance instanceof MemoizedSentinel) {
          MyDatabase database = provideDatabase();
          Intrinsics.checkNotNullParameter(database, "MyDatabase");
          instance = database.favouritesDao();
          // Rejects a null DAO. Without this, a null stored in the slot is not a MemoizedSentinel,
          // so every later call would return null without retrying.
          dagger.internal.Preconditions.checkNotNullFromProvides(instance);
          DoubleCheck.reentrantCheck(this.favouritesDao, instance);
          this.favouritesDao = instance;
        }
      }
    }
    return (FavouritesDao) instance;
  }

  /**
   * Shared by provideWebClient(), provideDownloadClient() and provideInstagramClient(), so the
   * chosen level applies to all three clients.
   */
  public final HttpLoggingInterceptor provideHttpLoggingInterceptor() {
    Object instance = this.loggingInterceptor;
    if (instance instanceof MemoizedSentinel) {
      synchronized (instance) {
        instance = this.loggingInterceptor;
        if (instance instanceof MemoizedSentinel) {
          HttpLoggingInterceptor interceptor = new HttpLoggingInterceptor();
          // The local points at the interceptor before setLevel runs, but the slot is written only
          // after configuration, so no other thread sees an unconfigured interceptor.
          instance = interceptor;
          Context context = ApplicationContextModule_ProvideContextFactory.provideContext(application).getApplicationContext();
          // Example: a build whose manifest sets debuggable has the FLAG_DEBUGGABLE bit in flags,
          // so the AND is non-zero and the level is BODY (headers and bodies logged); without that
          // bit the result is 0 and the level is NONE.
          boolean debuggable = (context.getApplicationInfo().flags & ApplicationInfo.FLAG_DEBUGGABLE) != 0;
          HttpLoggingInterceptor.Level level = debuggable ? HttpLoggingInterceptor.Level.BODY : HttpLoggingInterceptor.Level.NONE;
          Intrinsics.checkNotNullParameter(level, "<set-?>");
          interceptor.setLevel(level);
          DoubleCheck.reentrantCheck(this.loggingInterceptor, instance);
          this.loggingInterceptor = instance;
        }
      }
    }
    return (HttpLoggingInterceptor) instance;
  }

  /**
   * Two slots are filled here, under nested locks: instagramService first, then retrofit. The
   * Retrofit is built by NetworkModule.apiRetrofit from the API OkHttpClient.
   */
  public final InstagramService provideInstagramService() {
    Object instance = this.instagramService;
    if (instance instanceof MemoizedSentinel) {
      synchronized (instance) {
        instance = this.instagramService;
        if (instance instanceof MemoizedSentinel) {
          Object retrofitInstance = this.retrofit;
          if (retrofitInstance instanceof MemoizedSentinel) {
            synchronized (retrofitInstance) {
              retrofitInstance = this.retrofit;
              if (retrofitInstance instanceof MemoizedSentinel) {
                retrofitInstance = NetworkModule.apiRetrofit(provideInstagramClient());
                DoubleCheck.reentrantCheck(this.retrofit, retrofitInstance);
                this.retrofit = retrofitInstance;
              }
            }
          }
          Retrofit retrofitClient = (Retrofit) retrofitInstance;
          Intrinsics.checkNotNullParameter(retrofitClient, "retrofit");
          // Retrofit.create returns an implementation of the interface. Caching it means every
          // ApiRepository call goes through this one service object.
          instance = (InstagramService) retrofitClient.create(InstagramService.class);
          dagger.internal.Preconditions.checkNotNullFromProvides(instance);
          DoubleCheck.reentrantCheck(this.instagramService, instance);
          this.instagramService = instance;
        }
      }
    }
    return (InstagramService) instance;
  }

  /**
   * No dependencies. The lock still guarantees one SatinAlimCache even when two threads ask first
   * at the same time.
   */
  public final SatinAlimCache provideSatinAlimCache() {
    Object instance = this.satinAlimCache;
    if (instance instanceof MemoizedSentinel) {
      synchronized (instance) {
        instance = this.satinAlimCache;
        if (instance instanceof MemoizedSentinel) {
          instance = new SatinAlimCache();
          DoubleCheck.reentrantCheck(this.satinAlimCache, instance);
          this.satinAlimCache = instance;
        }
      }
    }
    return (SatinAlimCache) instance;
  }

  /**
   * Every PreferencesStore in the graph, whether from provideSRepository() or sRepository(), wraps
   * this one SharedPreferences, so values written through any wrapper are seen by all.
   */
  public final SharedPreferences provideSharedPreferences() {
    Object instance = this.sharedPreferences;
    if (instance instanceof MemoizedSentinel) {
      synchronized (instance) {
        instance = this.sharedPreferences;
        if (instance instanceof MemoizedSentinel) {
          Application applicationContext = ApplicationContextModule_ProvideApplicationFactory.provideApplication(application);
          Intrinsics.checkNotNullParameter(applicationContext, "application");
          // Changing the name "prefs" points every PreferencesStore at a different file and hides
          // all values already stored.
          instance = applicationContext.getSharedPreferences("prefs", Context.MODE_PRIVATE);
          // getSharedPreferences is a platform call whose nullability Kotlin cannot see. This
          // check fails fast if it returned null, before null could be cached.
          Intrinsics.checkNotNullExpressionValue(instance, "application.getSharedPre\u2026ME, Context.MODE_PRIVATE)");
          DoubleCheck.reentrantCheck(this.sharedPreferences, instance);
          this.sharedPreferences = instance;
        }
      }
    }
    return (SharedPreferences) instance;
  }

  /**
   * Same pattern as provideFavouritesDao(); both DAOs come from the same database instance.
   */
  public final UsersDao provideUsersDao() {
    Object instance = this.usersDao;
    if (instance instanceof MemoizedSentinel) {
      synchronized (instance) {
        instance = this.usersDao;
        if (instance instanceof MemoizedSentinel) {
          MyDatabase database = provideDatabase();
          Intrinsics.checkNotNullParameter(database, "MyDatabase");
          instance = database.usersDao();
          dagger.internal.Preconditions.checkNotNullFromProvides(instance);
          DoubleCheck.reentrantCheck(this.usersDao, instance);
          this.usersDao = instance;
        }
      }
    }
    return (UsersDao) instance;
  }

  /**
   * The interceptor slot is resolved inline, so its lock is taken while webClient's lock is held.
   */
  public final OkHttpClient provideWebClient() {
    Object instance = this.webClient;
    if (instance instanceof MemoizedSentinel) {
      synchronized (instance) {
        instance = this.webClient;
        if (instance instanceof MemoizedSentinel) {
          HttpLoggingInterceptor httpLoggingInterceptor = provideHttpLoggingInterceptor();
          Object interceptor = this.myServiceInterceptorWebInstagram;
          if (interceptor instanceof MemoizedSentinel) {
            synchronized (interceptor) {
              interceptor = this.myServiceInterceptorWebInstagram;
              if (interceptor instanceof MemoizedSentinel) {
                interceptor = new WebInterceptor();
                DoubleCheck.reentrantCheck(this.myServiceInterceptorWebInstagram, interceptor);
                this.myServiceInterceptorWebInstagram = interceptor;
              }
            }
          }
          WebInterceptor webInterceptor = (WebInterceptor) interceptor;
          Intrinsics.checkNotNullParameter(httpLoggingInterceptor, "httpLoggingInterceptor");
          Intrinsics.checkNotNullParameter(webInterceptor, "myServiceInterceptorWebInstagram");
          OkHttpClient.Builder clientBuilder = new OkHttpClient.Builder();
          // OkHttp runs application interceptors in the order they were added. The logger
          // therefore sees the request before WebInterceptor changes it, and sees the response
          // after WebInterceptor has handled it.
          clientBuilder.addInterceptor(httpLoggingInterceptor);
          clientBuilder.addInterceptor(webInterceptor);
          instance = clientBuilder.build();
          DoubleCheck.reentrantCheck(this.webClient, instance);
          this.webClient = instance;
        }
      }
    }
    return (OkHttpClient) instance;
  }

  /**
   * Mirrors provideInstagramService(), but over the web client and NetworkModule.webRetrofit, so
   * the two services never share a Retrofit or OkHttpClient.
   */
  public final WebService provideWebService() {
    Object instance = this.webService;
    if (instance instanceof MemoizedSentinel) {
      synchronized (instance) {
        instance = this.webService;
        if (instance instanceof MemoizedSentinel) {
          Object retrofitInstance = this.webRetrofit;
          if (retrofitInstance instanceof MemoizedSentinel) {
            synchronized (retrofitInstance) {
              retrofitInstance = this.webRetrofit;
              if (retrofitInstance instanceof MemoizedSentinel) {
                retrofitInstance = NetworkModule.webRetrofit(provideWebClient());
                DoubleCheck.reentrantCheck(this.webRetrofit, retrofitInstance);
                this.webRetrofit = retrofitInstance;
              }
            }
          }
          Retrofit retrofitClient = (Retrofit) retrofitInstance;
          Intrinsics.checkNotNullParameter(retrofitClient, "retrofit");
          instance = (WebService) retrofitClient.create(WebService.class);
          dagger.internal.Preconditions.checkNotNullFromProvides(instance);
          DoubleCheck.reentrantCheck(this.webService, instance);
          this.webService = instance;
        }
      }
    }
    return (WebService) instance;
  }

  /**
   * Entry point for building the root; see Builder.
   */
  public static Builder builder() {
    return new Builder();
  }

  @Override
  public void inject(App app) {
  }

  /**
   * Each call gives a fresh builder, and each build() gives a new retained component with its own
   * lifecycle slot, while the root singletons stay shared.
   */
  @Override
  public ActivityRetainedComponentBuilder retainedComponentBuilder() {
    return new ActivityRetainedComponentBuilderImpl();
  }

  /**
   * Same inputs as provideInstagramClient(), but a separate slot, so downloads use their own
   * OkHttpClient with its own connection pool and dispatcher.
   */
  public final OkHttpClient provideDownloadClient() {
    Object instance = this.downloadClient;
    if (instance instanceof MemoizedSentinel) {
      synchronized (instance) {
        instance = this.downloadClient;
        if (instance instanceof MemoizedSentinel) {
          instance = NetworkModule.sessionClient(provideInstagramInterceptor(), provideHttpLoggingInterceptor());
          DoubleCheck.reentrantCheck(this.downloadClient, instance);
          this.downloadClient = instance;
        }
      }
    }
    return (OkHttpClient) instance;
  }

  /**
   * Feeds only the retrofit slot inside provideInstagramService().
   */
  public final OkHttpClient provideInstagramClient() {
    Object instance = this.instagramClient;
    if (instance instanceof MemoizedSentinel) {
      synchronized (instance) {
        instance = this.instagramClient;
        if (instance instanceof MemoizedSentinel) {
          instance = NetworkModule.sessionClient(provideInstagramInterceptor(), provideHttpLoggingInterceptor());
          DoubleCheck.reentrantCheck(this.instagramClient, instance);
          this.instagramClient = instance;
        }
      }
    }
    return (OkHttpClient) instance;
  }

  /**
   * Room.databaseBuilder only configures the database here. Renaming "reports" would point the app
   * at a new, empty database file.
   */
  public final MyDatabase provideDatabase() {
    Object instance = this.database;
    if (instance instanceof MemoizedSentinel) {
      synchronized (instance) {
        instance = this.database;
        if (instance instanceof MemoizedSentinel) {
          instance = Room.databaseBuilder(ApplicationContextModule_ProvideContextFactory.provideContext(application), MyDatabase.class, "reports").build();
          DoubleCheck.reentrantCheck(this.database, instance);
          this.database = instance;
        }
      }
    }
    return (MyDatabase) instance;
  }

  /**
   * The interceptor keeps its own PreferencesStore wrapper, made at construction. Its settings are
   * read through the shared SharedPreferences.
   */
  public final InstagramInterceptor provideInstagramInterceptor() {
    Object instance = this.instagramInterceptor;
    if (instance instanceof MemoizedSentinel) {
      synchronized (instance) {
        instance = this.instagramInterceptor;
        if (instance instanceof MemoizedSentinel) {
          instance = new InstagramInterceptor(provideSRepository());
          DoubleCheck.reentrantCheck(this.instagramInterceptor, instance);
          this.instagramInterceptor = instance;
        }
      }
    }
    return (InstagramInterceptor) instance;
  }

  /**
   * Not cached: each caller gets a new PreferencesStore. State kept inside one wrapper object is
   * not seen by others, but values written through SharedPreferences are.
   */
  public final PreferencesStore provideSRepository() {
    return new PreferencesStore(provideSharedPreferences());
  }

  /**
   * An inner class, so it reaches the root providers through DaggerAppComponent.this. It adds a
   * single cached value of its own, the lifecycle.
   */
  public final class ActivityRetainedComponentImpl extends ActivityRetainedComponent {
    public volatile Object lifecycle = new MemoizedSentinel();

    private ActivityRetainedComponentImpl() {
    }

    /**
     * The lifecycle is cached per retained component, so repeated calls on one component return
     * the same object, while another component gets another.
     */
    @Override
    public ActivityRetainedLifecycle getActivityRetainedLifecycle() {
      Object instance = this.lifecycle;
      if (instance instanceof MemoizedSentinel) {
        synchronized (instance) {
          instance = this.lifecycle;
          if (instance instanceof MemoizedSentinel) {
            instance = ActivityRetainedComponentManager_Lifecycle_Factory.newInstance();
            DoubleCheck.reentrantCheck(this.lifecycle, instance);
            this.lifecycle = instance;
          }
        }
      }
      return (ActivityRetainedLifecycle) instance;
    }

    /**
     * Each call gives a new builder. Activity components keep no state of their own, so all their
     * objects come from the root.
     */
    @Override
    public ActivityComponentBuilder activityComponentBuilder() {
      return new ActivityComponentBuilderImpl();
    }

    /**
     * Provider fields stay null until getHiltViewModelMap() fills them. The providers cache
     * nothing themselves, so each get() builds a new view model, while the dependencies it asks
     * for from the root are shared.
     */
    public final class ViewModelComponentImpl extends ViewModelComponent {
      public volatile Provider<AViewModel> aViewModel;

      public volatile Provider<AnaViewModel> anaViewModel;

      public volatile Provider<BaslangicViewModel> baslangicViewModel;

      public volatile Provider<FragmentMainViewModel> fragmentMainViewModel;

      public volatile Provider<GirisViewModel> girisViewModel;

      public volatile Provider<GoldVM> goldVM;

      public volatile Provider<InstagramViewModel> instagramViewModel;

      public volatile Provider<LUVM> lUVM;

      public volatile Provider<MedyaGostericiVM> medyaGostericiVM;

      public volatile Provider<PremiumDialogViewModel> premiumDialogViewModel;

      public volatile Provider<StoriesViewModel> storiesViewModel;

      public volatile Provider<WhoViewedViewModel> whoViewedViewModel;

      public ViewModelComponentImpl(SavedStateHandle savedStateHandle) {
      }

      // View model class names mapped to lazily created providers.
      @Override
      public Map<String, Provider<ViewModel>> getHiltViewModelMap() {
        // 12 must match the number of entries added below. Adding a view model means raising this
        // size, adding a field, a SwitchingProvider id and a switch case, and adding the key in
        // ActivityComponentImpl.getHiltInternalFactoryFactory().
        MapBuilder<String, Provider<ViewModel>> mapBuilder = MapBuilder.newMapBuilder(12);
        // First call: the field is null, so SwitchingProvider(0) is created and stored; later
        // calls reuse that provider. Every later key follows the same pattern with its own id.
        Provider aViewModel = this.aViewModel;
        if (aViewModel == null) {
          aViewModel = new SwitchingProvider<>(0);
          this.aViewModel = aViewModel;
        }
        // The key is the view model's fully qualified class name, the same string listed in
        // getHiltInternalFactoryFactory(), which is how the two are matched.
        mapBuilder.put("com.tordafen.reports.analyse.AViewModel", aViewModel);
        Provider anaViewModel = this.anaViewModel;
        if (anaViewModel == null) {
          anaViewModel = new SwitchingProvider<>(1);
          this.anaViewModel = anaViewModel;
        }
        mapBuilder.put("com.tordafen.reports.home.AnaViewModel", anaViewModel);
        Provider baslangicViewModel = this.baslangicViewModel;
        if (baslangicViewModel == null) {
          baslangicViewModel = new SwitchingProvider<>(2);
          this.baslangicViewModel = baslangicViewModel;
        }
        mapBuilder.put("com.tordafen.reports.baslangic.BaslangicViewModel", baslangicViewModel);
        Provider fragmentMainViewModel = this.fragmentMainViewModel;
        if (fragmentMainViewModel == null) {
          fragmentMainViewModel = new SwitchingProvider<>(3);
          this.fragmentMainViewModel = fragmentMainViewModel;
        }
        mapBuilder.put("com.tordafen.reports.dwdwdq.FragmentMainViewModel", fragmentMainViewModel);
        Provider girisViewModel = this.girisViewModel;
        if (girisViewModel == null) {
          girisViewModel = new SwitchingProvider<>(4);
          this.girisViewModel = girisViewModel;
        }
        mapBuilder.put("com.tordafen.reports.giris.GirisViewModel", girisViewModel);
        Provider goldVM = this.goldVM;
        if (goldVM == null) {
          goldVM = new SwitchingProvider<>(5);
          this.goldVM = goldVM;
        }
        mapBuilder.put("com.tordafen.reports.premmmmmmmm.GoldVM", goldVM);
        Provider instagramViewModel = this.instagramViewModel;
        if (instagramViewModel == null) {
          instagramViewModel = new SwitchingProvider<>(6);
          this.instagramViewModel = instagramViewModel;
        }
        mapBuilder.put("com.tordafen.reports.insta.InstagramViewModel", instagramViewModel);
        Provider lUVM = this.lUVM;
        if (lUVM == null) {
          lUVM = new SwitchingProvider<>(7);
          this.lUVM = lUVM;
        }
        mapBuilder.put("com.tordafen.reports.listeeeee.LUVM", lUVM);
        Provider medyaGostericiVM = this.medyaGostericiVM;
        if (medyaGostericiVM == null) {
          medyaGostericiVM = new SwitchingProvider<>(8);
          this.medyaGostericiVM = medyaGostericiVM;
        }
        mapBuilder.put("com.tordafen.reports.mediagosss.MedyaGostericiVM", medyaGostericiVM);
        Provider premiumDialogViewModel = this.premiumDialogViewModel;
        if (premiumDialogViewModel == null) {
          premiumDialogViewModel = new SwitchingProvider<>(9);
          this.premiumDialogViewModel = premiumDialogViewModel;
        }
        mapBuilder.put("com.tordafen.reports.dialog.PremiumDialogViewModel", premiumDialogViewModel);
        Provider storiesViewModel = this.storiesViewModel;
        if (storiesViewModel == null) {
          storiesViewModel = new SwitchingProvider<>(10);
          this.storiesViewModel = storiesViewModel;
        }
        mapBuilder.put("com.tordafen.reports.stories.StoriesViewModel", storiesViewModel);
        Provider whoViewedViewModel = this.whoViewedViewModel;
        if (whoViewedViewModel == null) {
          whoViewedViewModel = new SwitchingProvider<>(11);
          this.whoViewedViewModel = whoViewedViewModel;
        }
        mapBuilder.put("com.tordafen.reports.who123.WhoViewedViewModel", whoViewedViewModel);
        // Holds twelve entries. If two puts used the same key, MapBuilder would keep only one of
        // them.
        return mapBuilder.build();
      }

      /**
       * A single class serves all twelve view models, choosing which one to build by id. Ids 0 to
       * 11 line up with the order of the map entries above.
       */
      public final class SwitchingProvider<T> implements Provider<T> {
        public final int id;

        @Override
        @SuppressWarnings("unchecked")
        public T get() {
          // Every call builds a fresh view model. The root singletons it receives are shared with
          // the rest of the app, but the objects created with new inside a case belong to that
          // view model alone.
          switch (id) {
            case 0:
              {
                // AViewModel takes nine arguments. The shared ApiRepository, UsersRepository,
                // WebRepository and SatinAlimCache come from root slots; a new PreferencesStore
                // and four helpers are made per view model.
                DaggerAppComponent component = DaggerAppComponent.this;
                ApiRepository apiRepository = provideApiRepository(component);
                PreferencesStore preferencesStore = component.provideSRepository();
                UsersRepository usersRepository = provideUsersRepository(component);
                // A new FollowerAnalyse per AViewModel, with its iRepo field set to the shared
                // ApiRepository before it is passed on.
                FollowerAnalyse helper = new FollowerAnalyse();
                helper.iRepo = provideApiRepository(component);
                PostRepository analyzeUsers = new PostRepository();
                provideApiRepository(component);
                CommentRepository daily = new CommentRepository();
                provideApiRepository(component);
                LikeRepository posts = new LikeRepository();
                provideApiRepository(component);
                // The WebRepository is resolved here, under its own lock, building the web client,
                // web Retrofit and WebService on first use.
                Object webRepository = component.webRepository;
                if (webRepository instanceof MemoizedSentinel) {
                  synchronized (webRepository) {
                    webRepository = component.webRepository;
                    if (webRepository instanceof MemoizedSentinel) {
                      WebService service = component.provideWebService();
                      Intrinsics.checkNotNullParameter(service, "service");
                      WebRepository repository = new WebRepository(service);
                      DoubleCheck.reentrantCheck(component.webRepository, repository);
                      component.webRepository = repository;
                      webRepository = repository;
                    }
                  }
                }
                WebRepository webRepo = (WebRepository) webRepository;
                SatinAlimCache satinAlimCache = component.provideSatinAlimCache();
                return (T) new AViewModel(apiRepository, preferencesStore, usersRepository, helper, analyzeUsers, daily, posts, webRepo, satinAlimCache);
              }
            case 1:
              {
                DaggerAppComponent component = DaggerAppComponent.this;
                PreferencesStore preferencesStore = component.provideSRepository();
                ApiRepository apiRepository = provideApiRepository(component);
                // A new FollowerAnalyse per AnaViewModel. Unlike case 0, no field is set on it
                // here before it is passed in.
                FollowerAnalyse followerAnalyse = new FollowerAnalyse();
                FavouritesState favouritesState = provideFavouritesRepository(component);
                SatinAlimCache satinAlimCache = component.provideSatinAlimCache();
                return (T) new AnaViewModel(preferencesStore, apiRepository, followerAnalyse, favouritesState, satinAlimCache);
              }
            case 2:
              {
                PreferencesStore preferencesStore = DaggerAppComponent.this.provideSRepository();
                return (T) new BaslangicViewModel(preferencesStore);
              }
            // Cases 3, 4, 7 and 9 build their view models with no constructor arguments.
            case 3:
              return (T) new FragmentMainViewModel();
            case 4:
              return (T) new GirisViewModel();
            case 5:
              {
                PreferencesStore preferencesStore = DaggerAppComponent.this.provideSRepository();
                return (T) new GoldVM(preferencesStore);
              }
            case 6:
              {
                DaggerAppComponent component = DaggerAppComponent.this;
                PreferencesStore preferencesStore = component.provideSRepository();
                InstagramInterceptor interceptor = component.provideInstagramInterceptor();
                // The view model gets the same interceptor instance that the session clients and
                // LogoutManager hold.
                return (T) new InstagramViewModel(preferencesStore, interceptor);
              }
            case 7:
              return (T) new LUVM();
            case 8:
              {
                SatinAlimCache satinAlimCache = DaggerAppComponent.this.provideSatinAlimCache();
                return (T) new MedyaGostericiVM(satinAlimCache);
              }
            case 9:
              return (T) new PremiumDialogViewModel();
            case 10:
              {
                DaggerAppComponent component = DaggerAppComponent.this;
                ApiRepository apiRepository = provideApiRepository(component);
                // A new UserStoriesMapper for each StoriesViewModel.
                UserStoriesMapper storiesMapper = new UserStoriesMapper();
                PreferencesStore preferencesStore = component.provideSRepository();
                SatinAlimCache satinAlimCache = component.provideSatinAlimCache();
                return (T) new StoriesViewModel(apiRepository, storiesMapper, preferencesStore, satinAlimCache);
              }
            case 11:
              {
                DaggerAppComponent component = DaggerAppComponent.this;
                PreferencesStore preferencesStore = component.provideSRepository();
                UsersRepository usersRepository = provideUsersRepository(component);
                SatinAlimCache satinAlimCache = component.provideSatinAlimCache();
                return (T) new WhoViewedViewModel(preferencesStore, usersRepository, satinAlimCache);
              }
            // Only ids 0 to 11 are created in getHiltViewModelMap(), so this throws only if a
            // provider is constructed with any other id.
            default:
              throw new AssertionError(id);
          }
        }

        public SwitchingProvider(int id) {
          this.id = id;
        }
      }
    }

    /**
     * Given to the view model factory, which sets the SavedStateHandle and calls build() to get a
     * ViewModelComponentImpl whose map it reads.
     */
    public final class ViewModelComponentBuilder
        implements dagger.hilt.android.internal.builders.ViewModelComponentBuilder {
      public SavedStateHandle savedStateHandle;

      private ViewModelComponentBuilder() {
      }

      @Override
      public ViewModelComponentBuilder savedStateHandle(SavedStateHandle handle) {
        this.savedStateHandle = handle;
        return this;
      }

      @Override
      public ViewModelComponentImpl build() {
        return new ViewModelComponentImpl(savedStateHandle);
      }
    }

    /**
     * Activity components hold no slots; every object they hand out comes from the root or is made
     * fresh.
     */
    public final class ActivityComponentImpl extends ActivityComponent {
      public ActivityComponentImpl(Activity activity) {
      }

      /**
       * Each call builds a new key set and a new ViewModelComponentBuilder. Fragment components
       * reach this same method through delegation.
       */
      @Override
      public DefaultViewModelFactories.InternalFactoryFactory getHiltInternalFactoryFactory() {
        Application applicationContext = ApplicationContextModule_ProvideApplicationFactory.provideApplication(DaggerAppComponent.this.application);
        String[] remainingKeys = {"com.tordafen.reports.insta.InstagramViewModel",
            "com.tordafen.reports.listeeeee.LUVM", "com.tordafen.reports.mediagosss.MedyaGostericiVM",
            "com.tordafen.reports.dialog.PremiumDialogViewModel",
            "com.tordafen.reports.stories.StoriesViewModel",
            "com.tordafen.reports.who123.WhoViewedViewModel"};
        Preconditions.checkArgument(true, "the total number of elements must fit in an int");
        // Class names of the view models the factory may create.
        String[] keys = new String[12];
        keys[0] = "com.tordafen.reports.analyse.AViewModel";
        keys[1] = "com.tordafen.reports.home.AnaViewModel";
        keys[2] = "com.tordafen.reports.baslangic.BaslangicViewModel";
        keys[3] = "com.tordafen.reports.dwdwdq.FragmentMainViewModel";
        keys[4] = "com.tordafen.reports.giris.GirisViewModel";
        keys[5] = "com.tordafen.reports.premmmmmmmm.GoldVM";
        // Copies the six remaining names into slots 6 to 11. The two parts together must give the
        // same 12 names as the map in ViewModelComponentImpl.getHiltViewModelMap().
        System.arraycopy(remainingKeys, 0, keys, 6, 6);
        // The HashSet drops duplicates: if two names in keys were equal, the set would hold 11
        // names instead of 12, and one view model class would be missing.
        Set<String> keySet = new HashSet<>(Arrays.asList(keys));
        ViewModelComponentBuilder viewModelComponentBuilder = new ViewModelComponentBuilder();
        // The factory receives the application, the allowed class names and the builder. A view
        // model class in the set is then created through the builder and the map from
        // getHiltViewModelMap().
        return DefaultViewModelFactories_InternalFactoryFactory_Factory.newInstance(applicationContext, keySet, viewModelComponentBuilder);
      }

      /**
       * Only billingHelper is assigned. The MediaRepository call assigns nothing, but on first
       * injection it fills that root slot, so later users find it already built.
       */
      @Override
      public void inject(ActivityMy activity) {
        sRepository();
        activity.billingHelper = provideBillingHelper(DaggerAppComponent.this);
        provideMediaRepository(DaggerAppComponent.this);
      }

      /**
       * FragTanitim gets its own PreferencesStore wrapper over the shared SharedPreferences.
       */
      @Override
      public void injectTanitimFragment(FragTanitim fragTanitim) {
        fragTanitim.preferencesStore = sRepository();
      }

      /**
       * A new wrapper on each call, over the same cached SharedPreferences as
       * DaggerAppComponent.provideSRepository().
       */
      public final PreferencesStore sRepository() {
        return new PreferencesStore(DaggerAppComponent.this.provideSharedPreferences());
      }

      /**
       * Each call gives a new builder, and each built fragment component is a thin view onto the
       * root.
       */
      @Override
      public FragmentComponentBuilder fragmentComponentBuilder() {
        return new FragmentComponentBuilderImpl();
      }

      /**
       * Fragment components also hold no slots of their own; every inject method reads root
       * singletons or makes new objects.
       */
      public final class FragmentComponentImpl extends FragmentComponent {
        /**
         * The root component, for factories that build objects of this fragment scope.
         */
        public final DaggerAppComponent appComponent = DaggerAppComponent.this;

        public FragmentComponentImpl(Fragment fragment) {
        }

        /**
         * GoldFragDiag, GoldFrag, FragMain and ActivityMy all receive the one BillingHelper in the
         * root slot.
         */
        @Override
        public void inject(GoldFragDiag goldFragDiag) {
          goldFragDiag.billingHelper = provideBillingHelper(DaggerAppComponent.this);
        }

        @Override
        public void injectProfileBakan(FragProfilimeBakanlar fragProfilimeBakanlar) {
          // The same SatinAlimCache that FragmentAnalyse, DetailFrag, MedyaGostericiFrag and the
          // view models receive.
          fragProfilimeBakanlar.satinAlimCache = DaggerAppComponent.this.provideSatinAlimCache();
        }

        @Override
        public void injectGold(GoldFrag goldFrag) {
          goldFrag.billingHelper = provideBillingHelper(DaggerAppComponent.this);
        }

        @Override
        public void injectBaslangicFragment(BaslangicFragment baslangicFragment) {
          // Reaches the activity component's sRepository() through ActivityComponentImpl.this, so
          // a new wrapper is made per injection.
          baslangicFragment.kucukDepolama = ActivityComponentImpl.this.sRepository();
        }

        @Override
        public void injectFragment(FragmentStories fragmentStories) {
          // Assigns no field. On first injection its only effect is to build the BillingHelper
          // slot.
          provideBillingHelper(DaggerAppComponent.this);
        }

        @Override
        public void injectAna(AnaFrag anaFrag) {
          // A new FollowerAnalyse per injection; hesapCache gets the shared LogoutManager.
          anaFrag.hesapDagitici = new FollowerAnalyse();
          anaFrag.hesapCache = provideLogoutManager(DaggerAppComponent.this);
          provideBillingHelper(DaggerAppComponent.this);
        }

        @Override
        public void injectAnalyseFragment(FragmentAnalyse fragmentAnalyse) {
          ActivityComponentImpl.this.sRepository();
          // The LogoutManager is passed through a setter rather than written to a field, so any
          // logic in setLogoutManager runs during injection.
          fragmentAnalyse.setLogoutManager(provideLogoutManager(DaggerAppComponent.this));
          provideBillingHelper(DaggerAppComponent.this);
          fragmentAnalyse.satinAlimCache = DaggerAppComponent.this.provideSatinAlimCache();
        }

        @Override
        public void injectMain(FragMain fragMain) {
          // mediaRepository and billingHelper are root singletons; settingsRepo is a new wrapper
          // per injection.
          fragMain.mediaRepository = provideMediaRepository(DaggerAppComponent.this);
          fragMain.settingsRepo = ActivityComponentImpl.this.sRepository();
          fragMain.billingHelper = provideBillingHelper(DaggerAppComponent.this);
        }

        @Override
        public void inject(DetailFrag detailFrag) {
          detailFrag.satinAlimCache = DaggerAppComponent.this.provideSatinAlimCache();
          // A new ComponentHolder is made around this fragment component on each injection; the
          // holder reaches the root through the appComponent field.
          detailFrag.detailViewModelAssistedFactory = new ComponentHolder(this);
        }

        /**
         * DownloadFile and LocalStorage are resolved inline here under their own root slot locks,
         * so those two slots are filled only when a MedyaGostericiFrag is first injected.
         */
        @Override
        public void injectMedyaGos(MedyaGostericiFrag medyaGostericiFrag) {
          DaggerAppComponent component = DaggerAppComponent.this;
          Object downloadFile = component.downloadFile;
          if (downloadFile instanceof MemoizedSentinel) {
            synchronized (downloadFile) {
              downloadFile = component.downloadFile;
              if (downloadFile instanceof MemoizedSentinel) {
                // Called while the downloadFile lock is held, so the downloadClient,
                // instagramInterceptor, sharedPreferences and loggingInterceptor locks nest inside
                // it.
                OkHttpClient okHttpClient = component.provideDownloadClient();
                Context context = ApplicationContextModule_ProvideContextFactory.provideContext(component.application);
                Intrinsics.checkNotNullParameter(okHttpClient, "okHttpClient");
                Intrinsics.checkNotNullParameter(context, "context");
                DownloadFile file = new DownloadFile(okHttpClient, context);
                DoubleCheck.reentrantCheck(component.downloadFile, file);
                component.downloadFile = file;
                downloadFile = file;
              }
            }
          }
          medyaGostericiFrag.downloadFile = (DownloadFile) downloadFile;
          Object localStorage = component.localStorage;
          if (localStorage instanceof MemoizedSentinel) {
            synchronized (localStorage) {
              localStorage = component.localStorage;
              if (localStorage instanceof MemoizedSentinel) {
                Context context = ApplicationContextModule_ProvideContextFactory.provideContext(component.application);
                Intrinsics.checkNotNullParameter(context, "context");
                LocalStorage storage = new LocalStorage(context);
                DoubleCheck.reentrantCheck(component.localStorage, storage);
                component.localStorage = storage;
                localStorage = storage;
              }
            }
          }
          // insiderPlayer receives the cached LocalStorage, and reviewUtils below receives the
          // cached MediaRepository.
          medyaGostericiFrag.insiderPlayer = (LocalStorage) localStorage;
          medyaGostericiFrag.satinAlimCache = DaggerAppComponent.this.provideSatinAlimCache();
          medyaGostericiFrag.reviewUtils = provideMediaRepository(DaggerAppComponent.this);
          provideBillingHelper(DaggerAppComponent.this);
        }

        @Override
        public DefaultViewModelFactories.InternalFactoryFactory getHiltInternalFactoryFactory() {
          // Delegates, so fragment-scoped view models use the same key set and the same map as
          // activity-scoped ones.
          return ActivityComponentImpl.this.getHiltInternalFactoryFactory();
        }

        /**
         * The fragments handled by this and the following five inject methods receive no fields
         * from this component.
         */
        @Override
        public void injectFragMLU(FragMLU fragMLU) {
        }

        @Override
        public void injectPrem(DiagPrem diagPrem) {
        }

        @Override
        public void injectWebViewInstagramFragment(WebViewInstaFragment webViewInstaFragment) {
        }

        @Override
        public void injectTrack(FragTrack fragTrack) {
        }

        @Override
        public void injectGirisFragment(GirisFragment girisFragment) {
        }

        @Override
        public void injectFragLU(FragLU fragLU) {
        }

        @Override
        public void injectFragLUU(FragLUU fragLUU) {
        }
      }

      /**
       * Holds the fragment given to fragment(...) until build() passes it on. Each build() call
       * makes a new FragmentComponentImpl.
       */
      public final class FragmentComponentBuilderImpl implements FragmentComponentBuilder {
        public Fragment fragment;

        private FragmentComponentBuilderImpl() {
        }

        @Override
        public FragmentComponentBuilder fragment(Fragment fragment) {
          this.fragment = fragment;
          return this;
        }

        @Override
        public FragmentComponentImpl build() {
          return new FragmentComponentImpl(fragment);
        }
      }
    }

    /**
     * Holds the activity given to activity(...) until build() passes it on. Each build() call
     * makes a new ActivityComponentImpl.
     */
    public final class ActivityComponentBuilderImpl implements ActivityComponentBuilder {
      public Activity activity;

      private ActivityComponentBuilderImpl() {
      }

      @Override
      public ActivityComponentBuilder activity(Activity activity) {
        this.activity = activity;
        return this;
      }

      @Override
      public ActivityComponentImpl build() {
        return new ActivityComponentImpl(activity);
      }
    }
  }

  /**
   * Takes no inputs; build() simply makes a new retained component.
   */
  public final class ActivityRetainedComponentBuilderImpl implements ActivityRetainedComponentBuilder {
    private ActivityRetainedComponentBuilderImpl() {
    }

    @Override
    public ActivityRetainedComponentImpl build() {
      return new ActivityRetainedComponentImpl();
    }
  }

  /**
   * The only way to reach the private DaggerAppComponent constructor.
   */
  public static final class Builder {
    public ApplicationContextModule applicationWrapper;

    private Builder() {
    }

    /**
     * Returns this for chaining. If called more than once, the last wrapper passed is the one
     * build() uses.
     */
    public Builder applicationContextModule(ApplicationContextModule applicationWrapper) {
      this.applicationWrapper = applicationWrapper;
      return this;
    }

    /**
     * Call applicationContextModule(...) first. The component keeps that wrapper for its whole life and
     * has no way to replace it later.
     */
    public AppComponent build() {
      // Rejects build() with an error naming ApplicationContextModule when applicationWrapper is
      // still null, so no component is ever built without a context source.
      dagger.internal.Preconditions.checkBuilderRequirement(applicationWrapper, ApplicationContextModule.class);
      return new DaggerAppComponent(applicationWrapper);
    }
  }
}
