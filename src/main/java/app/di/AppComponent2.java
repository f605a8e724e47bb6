package app.di;

import aa.t_2;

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
 * starts as its own ma.b object. A provider locks on that object, reads the slot again under the
 * lock, and builds the instance only if the slot still holds the ma.b object. After the slot is
 * replaced, the fast path returns without locking. Each slot therefore has its own lock, and
 * `volatile` publishes the finished instance to threads that never lock.
 */
public final class AppComponent2 extends AppComponent {
  // Each slot starts as an ma.b sentinel and is replaced by its instance on first use (double-checked).
  public volatile Object sharedPreferences = new ma.b();

  public volatile Object satinAlimCache = new ma.b();

  public volatile Object billingHelper = new ma.b();

  public volatile Object mediaRepository = new ma.b();

  public volatile Object instagramInterceptor = new ma.b();

  public volatile Object logoutManager = new ma.b();

  public volatile Object loggingInterceptor = new ma.b();

  public volatile Object downloadClient = new ma.b();

  public volatile Object downloadFile = new ma.b();

  public volatile Object localStorage = new ma.b();

  public volatile Object instagramClient = new ma.b();

  public volatile Object retrofit = new ma.b();

  public volatile Object instagramService = new ma.b();

  public volatile Object apiRepository = new ma.b();

  public volatile Object database = new ma.b();

  public volatile Object usersDao = new ma.b();

  public volatile Object usersRepository = new ma.b();

  public volatile Object favouritesDao = new ma.b();

  public volatile Object favouritesRepository = new ma.b();

  public volatile Object myServiceInterceptorWebInstagram = new ma.b();

  public volatile Object webClient = new ma.b();

  public volatile Object webRetrofit = new ma.b();

  public volatile Object webService = new ma.b();

  public volatile Object webRepository = new ma.b();

  /**
   * Application wrapper from the Builder. The SharedPreferences, the logging level, the database
   * and the download and storage helpers all read the context from it.
   */
  public final ApplicationContextModule application;

  private AppComponent2(ApplicationContextModule application) {
    this.application = application;
  }

  /**
   * Static form of a cached provider: it takes the component explicitly. The lock is the slot's
   * initial object, not the component, so building BillingHelper blocks only other callers of this
   * slot.
   */
  public static BillingHelper provideBillingHelper(AppComponent2 component) {
    Object instance = component.billingHelper;
    if (instance instanceof ma.b) {
      // Re-read under the lock: another thread may have replaced the slot between the first read
      // and acquiring the lock.
      synchronized (instance) {
        instance = component.billingHelper;
        if (instance instanceof ma.b) {
          // The PreferencesStore is a new wrapper, but the BillingHelper built here is cached. It
          // therefore keeps that one wrapper for the life of the component.
          PreferencesStore sRepo = component.provideSRepository();
          SatinAlimCache satinAlimCache = component.provideSatinAlimCache();
          bb.i_2.e(sRepo, "sRepo");
          bb.i_2.e(satinAlimCache, "satinAlimCache");
          BillingHelper billingHelper = new BillingHelper(sRepo, satinAlimCache);
          ma.a.a(component.billingHelper, billingHelper);
          // Assign only after construction has finished. A reader of the volatile slot then sees
          // either the ma.b object or a complete BillingHelper, never a partly built one.
          component.billingHelper = billingHelper;
          instance = billingHelper;
        }
      }
    }
    return (BillingHelper) instance;
  }

  public static MediaRepository provideMediaRepository(AppComponent2 component) {
    Object instance = component.mediaRepository;
    if (instance instanceof ma.b) {
      synchronized (instance) {
        instance = component.mediaRepository;
        if (instance instanceof ma.b) {
          PreferencesStore sRepo = component.provideSRepository();
          bb.i_2.e(sRepo, "sRepo");
          MediaRepository mediaRepository = new MediaRepository(sRepo);
          ma.a.a(component.mediaRepository, mediaRepository);
          component.mediaRepository = mediaRepository;
          instance = mediaRepository;
        }
      }
    }
    return (MediaRepository) instance;
  }

  public static ApiRepository provideApiRepository(AppComponent2 component) {
    Object instance = component.apiRepository;
    if (instance instanceof ma.b) {
      synchronized (instance) {
        instance = component.apiRepository;
        if (instance instanceof ma.b) {
          InstagramService service = component.provideInstagramService();
          bb.i_2.e(service, "service");
          ApiRepository apiRepository = new ApiRepository(service);
          ma.a.a(component.apiRepository, apiRepository);
          component.apiRepository = apiRepository;
          instance = apiRepository;
        }
      }
    }
    return (ApiRepository) instance;
  }

  public static UsersRepository provideUsersRepository(AppComponent2 component) {
    Object instance = component.usersRepository;
    if (instance instanceof ma.b) {
      synchronized (instance) {
        instance = component.usersRepository;
        if (instance instanceof ma.b) {
          UsersDao usersDao = component.provideUsersDao();
          bb.i_2.e(usersDao, "usersDao");
          UsersRepository usersRepository = new UsersRepository(usersDao);
          ma.a.a(component.usersRepository, usersRepository);
          component.usersRepository = usersRepository;
          instance = usersRepository;
        }
      }
    }
    return (UsersRepository) instance;
  }

  /**
   * The slot is named favouritesRepository but holds a FavouritesState built over the DAO from
   * provideFavouritesDao.
   */
  public static FavouritesState provideFavouritesRepository(AppComponent2 component) {
    Object instance = component.favouritesRepository;
    if (instance instanceof ma.b) {
      synchronized (instance) {
        instance = component.favouritesRepository;
        if (instance instanceof ma.b) {
          FavouritesDao favouritesDao = component.provideFavouritesDao();
          bb.i_2.e(favouritesDao, "favouritesDao");
          FavouritesState favouritesState = new FavouritesState(favouritesDao);
          ma.a.a(component.favouritesRepository, favouritesState);
          component.favouritesRepository = favouritesState;
          instance = favouritesState;
        }
      }
    }
    return (FavouritesState) instance;
  }

  /**
   * LogoutManager shares the cached InstagramInterceptor with the Instagram clients and
   * InstagramViewModel, so every holder works on the same interceptor object.
   */
  public static LogoutManager provideLogoutManager(AppComponent2 component) {
    Object instance = component.logoutManager;
    if (instance instanceof ma.b) {
      synchronized (instance) {
        instance = component.logoutManager;
        if (instance instanceof ma.b) {
          PreferencesStore sRepo = component.provideSRepository();
          InstagramInterceptor interceptor = component.provideInstagramInterceptor();
          bb.i_2.e(sRepo, "sRepo");
          bb.i_2.e(interceptor, "myServiceInterceptorInstagram");
          LogoutManager logoutManager = new LogoutManager(sRepo, interceptor);
          ma.a.a(component.logoutManager, logoutManager);
          component.logoutManager = logoutManager;
          instance = logoutManager;
        }
      }
    }
    return (LogoutManager) instance;
  }

  /**
   * The DAO comes from the cached MyDatabase, so this DAO and the users DAO are backed by the same
   * database instance.
   */
  public final FavouritesDao provideFavouritesDao() {
    Object instance = this.favouritesDao;
    if (instance instanceof ma.b) {
      synchronized (instance) {
        instance = this.favouritesDao;
        if (instance instanceof ma.b) {
          MyDatabase database = provideDatabase();
          bb.i_2.e(database, "MyDatabase");
          instance = database.favouritesDao();
          i8.a.H(instance);
          ma.a.a(this.favouritesDao, instance);
          this.favouritesDao = instance;
        }
      }
    }
    return (FavouritesDao) instance;
  }

  /**
   * Built once and shared by the Instagram client, the download client and the web client.
   */
  public final HttpLoggingInterceptor provideHttpLoggingInterceptor() {
    Object instance = this.loggingInterceptor;
    if (instance instanceof ma.b) {
      synchronized (instance) {
        instance = this.loggingInterceptor;
        if (instance instanceof ma.b) {
          HttpLoggingInterceptor interceptor = new HttpLoggingInterceptor();
          instance = interceptor;
          Context context = ApplicationContextModule_ProvideContextFactory.provideContext(application).getApplicationContext();
          // Decided at run time from the installed app's flags, not at build time. A debuggable
          // install logs at BODY level; any other install uses NONE.
          boolean debuggable = (context.getApplicationInfo().flags & ApplicationInfo.FLAG_DEBUGGABLE) != 0;
          HttpLoggingInterceptor.Level level = debuggable ? HttpLoggingInterceptor.Level.BODY : HttpLoggingInterceptor.Level.NONE;
          bb.i_2.e(level, "<set-?>");
          interceptor.setLevel(level);
          ma.a.a(this.loggingInterceptor, instance);
          this.loggingInterceptor = instance;
        }
      }
    }
    return (HttpLoggingInterceptor) instance;
  }

  /**
   * Locks nest here: this slot's lock, then retrofit's, then the locks taken by
   * provideInstagramClient. Locks are only ever taken from a dependent toward its dependencies. A
   * provider that calls back up this chain would not deadlock, since Java locks are reentrant, but
   * it would find its own slot still unset and recurse without end.
   */
  public final InstagramService provideInstagramService() {
    Object instance = this.instagramService;
    if (instance instanceof ma.b) {
      synchronized (instance) {
        instance = this.instagramService;
        if (instance instanceof ma.b) {
          // The retrofit slot has no provider method of its own. It is filled only here, from the
          // Instagram client.
          Object retrofitInstance = this.retrofit;
          if (retrofitInstance instanceof ma.b) {
            synchronized (retrofitInstance) {
              retrofitInstance = this.retrofit;
              if (retrofitInstance instanceof ma.b) {
                retrofitInstance = NetworkModule.apiRetrofit(provideInstagramClient());
                ma.a.a(this.retrofit, retrofitInstance);
                this.retrofit = retrofitInstance;
              }
            }
          }
          Retrofit retrofitClient = (Retrofit) retrofitInstance;
          bb.i_2.e(retrofitClient, "retrofit");
          instance = (InstagramService) retrofitClient.create(InstagramService.class);
          i8.a.H(instance);
          ma.a.a(this.instagramService, instance);
          this.instagramService = instance;
        }
      }
    }
    return (InstagramService) instance;
  }

  /**
   * A single SatinAlimCache per component. Billing, several view models and several fragments read
   * and write the same object.
   */
  public final SatinAlimCache provideSatinAlimCache() {
    Object instance = this.satinAlimCache;
    if (instance instanceof ma.b) {
      synchronized (instance) {
        instance = this.satinAlimCache;
        if (instance instanceof ma.b) {
          instance = new SatinAlimCache();
          ma.a.a(this.satinAlimCache, instance);
          this.satinAlimCache = instance;
        }
      }
    }
    return (SatinAlimCache) instance;
  }

  public final SharedPreferences provideSharedPreferences() {
    Object instance = this.sharedPreferences;
    if (instance instanceof ma.b) {
      synchronized (instance) {
        instance = this.sharedPreferences;
        if (instance instanceof ma.b) {
          // Cast to Application because the application context of an installed app is its
          // Application object.
          Application applicationContext = ApplicationContextModule_ProvideApplicationFactory.provideApplication(application);
          bb.i_2.e(applicationContext, "application");
          // Mode 0 is Context.MODE_PRIVATE. Changing the name "prefs" points every
          // PreferencesStore at a different file and hides all values already stored.
          instance = applicationContext.getSharedPreferences("prefs", 0);
          bb.i_2.d(instance, "application.getSharedPre\u2026ME, Context.MODE_PRIVATE)");
          ma.a.a(this.sharedPreferences, instance);
          this.sharedPreferences = instance;
        }
      }
    }
    return (SharedPreferences) instance;
  }

  public final UsersDao provideUsersDao() {
    Object instance = this.usersDao;
    if (instance instanceof ma.b) {
      synchronized (instance) {
        instance = this.usersDao;
        if (instance instanceof ma.b) {
          MyDatabase database = provideDatabase();
          bb.i_2.e(database, "MyDatabase");
          instance = database.usersDao();
          i8.a.H(instance);
          ma.a.a(this.usersDao, instance);
          this.usersDao = instance;
        }
      }
    }
    return (UsersDao) instance;
  }

  /**
   * The web client is separate from the Instagram and download clients. It shares only the logging
   * interceptor with them and adds its own WebInterceptor.
   */
  public final OkHttpClient provideWebClient() {
    Object instance = this.webClient;
    if (instance instanceof ma.b) {
      synchronized (instance) {
        instance = this.webClient;
        if (instance instanceof ma.b) {
          HttpLoggingInterceptor httpLoggingInterceptor = provideHttpLoggingInterceptor();
          // The WebInterceptor slot is filled only here, so it exists only once a web client has
          // been built.
          Object interceptor = this.myServiceInterceptorWebInstagram;
          if (interceptor instanceof ma.b) {
            synchronized (interceptor) {
              interceptor = this.myServiceInterceptorWebInstagram;
              if (interceptor instanceof ma.b) {
                interceptor = new WebInterceptor();
                ma.a.a(this.myServiceInterceptorWebInstagram, interceptor);
                this.myServiceInterceptorWebInstagram = interceptor;
              }
            }
          }
          WebInterceptor webInterceptor = (WebInterceptor) interceptor;
          bb.i_2.e(httpLoggingInterceptor, "httpLoggingInterceptor");
          bb.i_2.e(webInterceptor, "myServiceInterceptorWebInstagram");
          OkHttpClient.Builder clientBuilder = new OkHttpClient.Builder();
          clientBuilder.addInterceptor(httpLoggingInterceptor);
          clientBuilder.addInterceptor(webInterceptor);
          instance = clientBuilder.build();
          ma.a.a(this.webClient, instance);
          this.webClient = instance;
        }
      }
    }
    return (OkHttpClient) instance;
  }

  /**
   * Uses its own webRetrofit slot, built from the web client. The web service and the Instagram
   * service never share a Retrofit instance.
   */
  public final WebService provideWebService() {
    Object instance = this.webService;
    if (instance instanceof ma.b) {
      synchronized (instance) {
        instance = this.webService;
        if (instance instanceof ma.b) {
          Object retrofitInstance = this.webRetrofit;
          if (retrofitInstance instanceof ma.b) {
            synchronized (retrofitInstance) {
              retrofitInstance = this.webRetrofit;
              if (retrofitInstance instanceof ma.b) {
                retrofitInstance = NetworkModule.webRetrofit(provideWebClient());
                ma.a.a(this.webRetrofit, retrofitInstance);
                this.webRetrofit = retrofitInstance;
              }
            }
          }
          Retrofit retrofitClient = (Retrofit) retrofitInstance;
          bb.i_2.e(retrofitClient, "retrofit");
          instance = (WebService) retrofitClient.create(WebService.class);
          i8.a.H(instance);
          ma.a.a(this.webService, instance);
          this.webService = instance;
        }
      }
    }
    return (WebService) instance;
  }

  public static Builder builder() {
    return new Builder();
  }

  @Override
  public void inject(App app) {
  }

  @Override
  public ActivityRetainedComponentBuilder retainedComponentBuilder() {
    return new ServiceComponentBuilder();
  }

  /**
   * Built from the same two interceptors as provideInstagramClient, but cached in its own slot.
   * Downloads and API calls therefore use two distinct client objects.
   */
  public final OkHttpClient provideDownloadClient() {
    Object instance = this.downloadClient;
    if (instance instanceof ma.b) {
      synchronized (instance) {
        instance = this.downloadClient;
        if (instance instanceof ma.b) {
          instance = NetworkModule.sessionClient(provideInstagramInterceptor(), provideHttpLoggingInterceptor());
          ma.a.a(this.downloadClient, instance);
          this.downloadClient = instance;
        }
      }
    }
    return (OkHttpClient) instance;
  }

  public final OkHttpClient provideInstagramClient() {
    Object instance = this.instagramClient;
    if (instance instanceof ma.b) {
      synchronized (instance) {
        instance = this.instagramClient;
        if (instance instanceof ma.b) {
          instance = NetworkModule.sessionClient(provideInstagramInterceptor(), provideHttpLoggingInterceptor());
          ma.a.a(this.instagramClient, instance);
          this.instagramClient = instance;
        }
      }
    }
    return (OkHttpClient) instance;
  }

  /**
   * One database for the whole component. The users DAO and the favourites DAO are both taken from
   * it.
   */
  public final MyDatabase provideDatabase() {
    Object instance = this.database;
    if (instance instanceof ma.b) {
      synchronized (instance) {
        instance = this.database;
        if (instance instanceof ma.b) {
          instance = Room.databaseBuilder(ApplicationContextModule_ProvideContextFactory.provideContext(application), MyDatabase.class, "reports").build();
          ma.a.a(this.database, instance);
          this.database = instance;
        }
      }
    }
    return (MyDatabase) instance;
  }

  /**
   * Holds one PreferencesStore wrapper for its whole life, because the interceptor is cached.
   */
  public final InstagramInterceptor provideInstagramInterceptor() {
    Object instance = this.instagramInterceptor;
    if (instance instanceof ma.b) {
      synchronized (instance) {
        instance = this.instagramInterceptor;
        if (instance instanceof ma.b) {
          instance = new InstagramInterceptor(provideSRepository());
          ma.a.a(this.instagramInterceptor, instance);
          this.instagramInterceptor = instance;
        }
      }
    }
    return (InstagramInterceptor) instance;
  }

  /**
   * Not cached: every call returns a new wrapper. State shared between callers must live in the
   * SharedPreferences underneath, not in fields of PreferencesStore.
   */
  public final PreferencesStore provideSRepository() {
    return new PreferencesStore(provideSharedPreferences());
  }

  /**
   * Scope that outlives individual activities. Its lifecycle object is created once per instance
   * of this class.
   */
  public final class ActivityRetainedComponentImpl extends HiltComponentBase {
    public volatile Object lifecycle = new ma.b();

    private ActivityRetainedComponentImpl() {
    }

    @Override
    public ActivityRetainedLifecycle getActivityRetainedLifecycle() {
      Object instance = this.lifecycle;
      if (instance instanceof ma.b) {
        synchronized (instance) {
          instance = this.lifecycle;
          if (instance instanceof ma.b) {
            instance = ActivityRetainedComponentManager_Lifecycle_Factory.newInstance();
            ma.a.a(this.lifecycle, instance);
            this.lifecycle = instance;
          }
        }
      }
      return (ActivityRetainedLifecycle) instance;
    }

    @Override
    public ActivityComponentBuilder activityComponentBuilder() {
      return new ActivityComponentBuilderImpl();
    }

    /**
     * Provides view models by class name. The constructor ignores the SavedStateHandle it
     * receives, so no view model here is built from saved state.
     */
    public final class ViewModelComponentImpl extends ReceiverComponent {
      public volatile oa.a<AViewModel> aViewModel;

      public volatile oa.a<AnaViewModel> anaViewModel;

      public volatile oa.a<BaslangicViewModel> baslangicViewModel;

      public volatile oa.a<FragmentMainViewModel> fragmentMainViewModel;

      public volatile oa.a<GirisViewModel> girisViewModel;

      public volatile oa.a<GoldVM> goldVM;

      public volatile oa.a<InstagramViewModel> instagramViewModel;

      public volatile oa.a<LUVM> lUVM;

      public volatile oa.a<MedyaGostericiVM> medyaGostericiVM;

      public volatile oa.a<PremiumDialogViewModel> premiumDialogViewModel;

      public volatile oa.a<StoriesViewModel> storiesViewModel;

      public volatile oa.a<WhoViewedViewModel> whoViewedViewModel;

      public ViewModelComponentImpl(SavedStateHandle savedStateHandle) {
      }

      // View model class names mapped to lazily created providers.
      @Override
      public Map<String, Provider<ViewModel>> getHiltViewModelMap() {
        // 12 must match the number of entries added below. Adding a view model means raising this
        // size, adding a field, a SwitchingProvider id and a switch case, and adding the key in
        // ActivityComponentImpl.getHiltInternalFactoryFactory().
        t_2.a mapBuilder = new t_2.a<>(12);
        oa.a aViewModel = this.aViewModel;
        // The provider is made on first request and then reused for later maps. The null check is
        // not under a lock.
        if (aViewModel == null) {
          aViewModel = new SwitchingProvider<>(0);
          this.aViewModel = aViewModel;
        }
        // Keys are fully qualified class names. They must match the view model's real class name
        // exactly, or lookups for that view model miss.
        mapBuilder.c("com.tordafen.reports.analyse.AViewModel", aViewModel);
        oa.a anaViewModel = this.anaViewModel;
        if (anaViewModel == null) {
          anaViewModel = new SwitchingProvider<>(1);
          this.anaViewModel = anaViewModel;
        }
        mapBuilder.c("com.tordafen.reports.home.AnaViewModel", anaViewModel);
        oa.a baslangicViewModel = this.baslangicViewModel;
        if (baslangicViewModel == null) {
          baslangicViewModel = new SwitchingProvider<>(2);
          this.baslangicViewModel = baslangicViewModel;
        }
        mapBuilder.c("com.tordafen.reports.baslangic.BaslangicViewModel", baslangicViewModel);
        oa.a fragmentMainViewModel = this.fragmentMainViewModel;
        if (fragmentMainViewModel == null) {
          fragmentMainViewModel = new SwitchingProvider<>(3);
          this.fragmentMainViewModel = fragmentMainViewModel;
        }
        mapBuilder.c("com.tordafen.reports.dwdwdq.FragmentMainViewModel", fragmentMainViewModel);
        oa.a girisViewModel = this.girisViewModel;
        if (girisViewModel == null) {
          girisViewModel = new SwitchingProvider<>(4);
          this.girisViewModel = girisViewModel;
        }
        mapBuilder.c("com.tordafen.reports.giris.GirisViewModel", girisViewModel);
        oa.a goldVM = this.goldVM;
        if (goldVM == null) {
          goldVM = new SwitchingProvider<>(5);
          this.goldVM = goldVM;
        }
        mapBuilder.c("com.tordafen.reports.premmmmmmmm.GoldVM", goldVM);
        oa.a instagramViewModel = this.instagramViewModel;
        if (instagramViewModel == null) {
          instagramViewModel = new SwitchingProvider<>(6);
          this.instagramViewModel = instagramViewModel;
        }
        mapBuilder.c("com.tordafen.reports.insta.InstagramViewModel", instagramViewModel);
        oa.a lUVM = this.lUVM;
        if (lUVM == null) {
          lUVM = new SwitchingProvider<>(7);
          this.lUVM = lUVM;
        }
        mapBuilder.c("com.tordafen.reports.listeeeee.LUVM", lUVM);
        oa.a medyaGostericiVM = this.medyaGostericiVM;
        if (medyaGostericiVM == null) {
          medyaGostericiVM = new SwitchingProvider<>(8);
          this.medyaGostericiVM = medyaGostericiVM;
        }
        mapBuilder.c("com.tordafen.reports.mediagosss.MedyaGostericiVM", medyaGostericiVM);
        oa.a premiumDialogViewModel = this.premiumDialogViewModel;
        if (premiumDialogViewModel == null) {
          premiumDialogViewModel = new SwitchingProvider<>(9);
          this.premiumDialogViewModel = premiumDialogViewModel;
        }
        mapBuilder.c("com.tordafen.reports.dialog.PremiumDialogViewModel", premiumDialogViewModel);
        oa.a storiesViewModel = this.storiesViewModel;
        if (storiesViewModel == null) {
          storiesViewModel = new SwitchingProvider<>(10);
          this.storiesViewModel = storiesViewModel;
        }
        mapBuilder.c("com.tordafen.reports.stories.StoriesViewModel", storiesViewModel);
        oa.a whoViewedViewModel = this.whoViewedViewModel;
        if (whoViewedViewModel == null) {
          whoViewedViewModel = new SwitchingProvider<>(11);
          this.whoViewedViewModel = whoViewedViewModel;
        }
        mapBuilder.c("com.tordafen.reports.who123.WhoViewedViewModel", whoViewedViewModel);
        return mapBuilder.a();
      }

      /**
       * Turns an id into a new view model on every get(). Ids 0 to 11 pair with the map entries
       * above in the same order. Any other id reaches the default branch and throws.
       */
      public final class SwitchingProvider<T> implements oa.a<T> {
        public final int id;

        @Override
        @SuppressWarnings("unchecked")
        public T get() {
          switch (id) {
            case 0:
              {
                // AViewModel mixes cached objects (ApiRepository, UsersRepository, WebRepository,
                // SatinAlimCache) with objects made fresh for each view model: the
                // PreferencesStore and the four analysers.
                AppComponent2 component = AppComponent2.this;
                ApiRepository apiRepository = provideApiRepository(component);
                PreferencesStore preferencesStore = component.provideSRepository();
                UsersRepository usersRepository = provideUsersRepository(component);
                FollowerAnalyse helper = new FollowerAnalyse();
                helper.iRepo = provideApiRepository(component);
                PostRepository analyzeUsers = new PostRepository();
                provideApiRepository(component);
                CommentRepository daily = new CommentRepository();
                provideApiRepository(component);
                LikeRepository posts = new LikeRepository();
                provideApiRepository(component);
                // The WebRepository slot has no provider method of its own. It is filled only by
                // this case, so the web service chain is first built when an AViewModel is
                // requested.
                Object webRepository = component.webRepository;
                if (webRepository instanceof ma.b) {
                  synchronized (webRepository) {
                    webRepository = component.webRepository;
                    if (webRepository instanceof ma.b) {
                      WebService service = component.provideWebService();
                      bb.i_2.e(service, "service");
                      WebRepository repository = new WebRepository(service);
                      ma.a.a(component.webRepository, repository);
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
                AppComponent2 component = AppComponent2.this;
                PreferencesStore preferencesStore = component.provideSRepository();
                ApiRepository apiRepository = provideApiRepository(component);
                // A new FollowerAnalyse for each AnaViewModel. It is not shared with the one
                // AnaFrag receives.
                FollowerAnalyse followerAnalyse = new FollowerAnalyse();
                FavouritesState favouritesState = provideFavouritesRepository(component);
                SatinAlimCache satinAlimCache = component.provideSatinAlimCache();
                return (T) new AnaViewModel(preferencesStore, apiRepository, followerAnalyse, favouritesState, satinAlimCache);
              }
            case 2:
              {
                PreferencesStore preferencesStore = AppComponent2.this.provideSRepository();
                return (T) new BaslangicViewModel(preferencesStore);
              }
            case 3:
              return (T) new FragmentMainViewModel();
            case 4:
              return (T) new GirisViewModel();
            case 5:
              {
                PreferencesStore preferencesStore = AppComponent2.this.provideSRepository();
                return (T) new GoldVM(preferencesStore);
              }
            case 6:
              {
                AppComponent2 component = AppComponent2.this;
                PreferencesStore preferencesStore = component.provideSRepository();
                InstagramInterceptor interceptor = component.provideInstagramInterceptor();
                return (T) new InstagramViewModel(preferencesStore, interceptor);
              }
            case 7:
              return (T) new LUVM();
            case 8:
              {
                SatinAlimCache satinAlimCache = AppComponent2.this.provideSatinAlimCache();
                return (T) new MedyaGostericiVM(satinAlimCache);
              }
            case 9:
              return (T) new PremiumDialogViewModel();
            case 10:
              {
                AppComponent2 component = AppComponent2.this;
                ApiRepository apiRepository = provideApiRepository(component);
                // A new mapper for each StoriesViewModel. The repository, the purchase cache and
                // the preferences underneath are shared.
                UserStoriesMapper storiesMapper = new UserStoriesMapper();
                PreferencesStore preferencesStore = component.provideSRepository();
                SatinAlimCache satinAlimCache = component.provideSatinAlimCache();
                return (T) new StoriesViewModel(apiRepository, storiesMapper, preferencesStore, satinAlimCache);
              }
            case 11:
              {
                AppComponent2 component = AppComponent2.this;
                PreferencesStore preferencesStore = component.provideSRepository();
                UsersRepository usersRepository = provideUsersRepository(component);
                SatinAlimCache satinAlimCache = component.provideSatinAlimCache();
                return (T) new WhoViewedViewModel(preferencesStore, usersRepository, satinAlimCache);
              }
            // Reached only if a SwitchingProvider is built with an id outside 0 to 11.
            default:
              throw new AssertionError(id);
          }
        }

        public SwitchingProvider(int id) {
          this.id = id;
        }
      }
    }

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

    public final class ActivityComponentImpl extends ActivityComponent {
      public ActivityComponentImpl(Activity activity) {
      }

      /**
       * Builds the view model factory data: the application, the set of allowed view model class
       * names and a builder for the view model scope.
       */
      @Override
      public DefaultViewModelFactories.InternalFactoryFactory getHiltInternalFactoryFactory() {
        Application applicationContext = ApplicationContextModule_ProvideApplicationFactory.provideApplication(AppComponent2.this.application);
        // The last six keys, in the same order as ids 6 to 11. The array must hold exactly 6 names
        // for the copy below.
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
        // same 12 names as the map in ViewModelComponentImpl.a().
        System.arraycopy(remainingKeys, 0, keys, 6, 6);
        Set<String> keySet = new HashSet<>(Arrays.asList(keys));
        ViewModelComponentBuilder viewModelComponentBuilder = new ViewModelComponentBuilder();
        return DefaultViewModelFactories_InternalFactoryFactory_Factory.newInstance(applicationContext, keySet, viewModelComponentBuilder);
      }

      @Override
      public void inject(ActivityMy activity) {
        sRepository();
        activity.billingHelper = provideBillingHelper(AppComponent2.this);
        provideMediaRepository(AppComponent2.this);
      }

      @Override
      public void injectTanitimFragment(FragTanitim fragTanitim) {
        fragTanitim.preferencesStore = sRepository();
      }

      /**
       * A new wrapper on each call, over the same cached SharedPreferences as
       * AppComponent2.provideSRepository().
       */
      public final PreferencesStore sRepository() {
        return new PreferencesStore(AppComponent2.this.provideSharedPreferences());
      }

      @Override
      public FragmentComponentBuilder fragmentComponentBuilder() {
        return new FragmentComponentBuilderImpl();
      }

      public final class FragmentComponentImpl extends BaseComponent {
        /**
         * The root component, for factories that build objects of this fragment scope.
         */
        public final AppComponent2 appComponent = AppComponent2.this;

        public FragmentComponentImpl(Fragment fragment) {
        }

        @Override
        public void inject(GoldFragDiag goldFragDiag) {
          goldFragDiag.billingHelper = provideBillingHelper(AppComponent2.this);
        }

        @Override
        public void injectProfileBakan(FragProfilimeBakanlar fragProfilimeBakanlar) {
          fragProfilimeBakanlar.satinAlimCache = AppComponent2.this.provideSatinAlimCache();
        }

        @Override
        public void injectGold(GoldFrag goldFrag) {
          goldFrag.billingHelper = provideBillingHelper(AppComponent2.this);
        }

        @Override
        public void injectBaslangicFragment(BaslangicFragment baslangicFragment) {
          baslangicFragment.kucukDepolama = ActivityComponentImpl.this.sRepository();
        }

        @Override
        public void injectFragment(FragmentStories fragmentStories) {
          provideBillingHelper(AppComponent2.this);
        }

        @Override
        public void injectAna(AnaFrag anaFrag) {
          anaFrag.hesapDagitici = new FollowerAnalyse();
          anaFrag.hesapCache = provideLogoutManager(AppComponent2.this);
          provideBillingHelper(AppComponent2.this);
        }

        @Override
        public void injectAnalyseFragment(FragmentAnalyse fragmentAnalyse) {
          ActivityComponentImpl.this.sRepository();
          fragmentAnalyse.setLogoutManager(provideLogoutManager(AppComponent2.this));
          provideBillingHelper(AppComponent2.this);
          fragmentAnalyse.satinAlimCache = AppComponent2.this.provideSatinAlimCache();
        }

        @Override
        public void injectMain(FragMain fragMain) {
          fragMain.mediaRepository = provideMediaRepository(AppComponent2.this);
          fragMain.settingsRepo = ActivityComponentImpl.this.sRepository();
          fragMain.billingHelper = provideBillingHelper(AppComponent2.this);
        }

        @Override
        public void inject(DetailFrag detailFrag) {
          detailFrag.satinAlimCache = AppComponent2.this.provideSatinAlimCache();
          // The factory gets this fragment scope, so the objects it creates are tied to this
          // fragment's injection.
          detailFrag.detailViewModelAssistedFactory = new ComponentHolder(this);
        }

        /**
         * DownloadFile and LocalStorage are cached app-wide, but they are filled only here. The
         * first MedyaGostericiFrag injection builds them, and the download client with them.
         */
        @Override
        public void injectMedyaGos(MedyaGostericiFrag medyaGostericiFrag) {
          AppComponent2 component = AppComponent2.this;
          Object downloadFile = component.downloadFile;
          if (downloadFile instanceof ma.b) {
            synchronized (downloadFile) {
              downloadFile = component.downloadFile;
              if (downloadFile instanceof ma.b) {
                OkHttpClient okHttpClient = component.provideDownloadClient();
                Context context = ApplicationContextModule_ProvideContextFactory.provideContext(component.application);
                bb.i_2.e(okHttpClient, "okHttpClient");
                bb.i_2.e(context, "context");
                DownloadFile file = new DownloadFile(okHttpClient, context);
                ma.a.a(component.downloadFile, file);
                component.downloadFile = file;
                downloadFile = file;
              }
            }
          }
          medyaGostericiFrag.downloadFile = (DownloadFile) downloadFile;
          Object localStorage = component.localStorage;
          if (localStorage instanceof ma.b) {
            synchronized (localStorage) {
              localStorage = component.localStorage;
              if (localStorage instanceof ma.b) {
                Context context = ApplicationContextModule_ProvideContextFactory.provideContext(component.application);
                bb.i_2.e(context, "context");
                LocalStorage storage = new LocalStorage(context);
                ma.a.a(component.localStorage, storage);
                component.localStorage = storage;
                localStorage = storage;
              }
            }
          }
          medyaGostericiFrag.insiderPlayer = (LocalStorage) localStorage;
          medyaGostericiFrag.satinAlimCache = AppComponent2.this.provideSatinAlimCache();
          medyaGostericiFrag.reviewUtils = provideMediaRepository(AppComponent2.this);
          provideBillingHelper(AppComponent2.this);
        }

        /**
         * Fragments use the same factory data as their activity. There is no separate view model
         * key set per fragment.
         */
        @Override
        public DefaultViewModelFactories.InternalFactoryFactory getHiltInternalFactoryFactory() {
          return ActivityComponentImpl.this.getHiltInternalFactoryFactory();
        }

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

  public final class ServiceComponentBuilder implements ActivityRetainedComponentBuilder {
    private ServiceComponentBuilder() {
    }

    @Override
    public ActivityRetainedComponentImpl build() {
      return new ActivityRetainedComponentImpl();
    }
  }

  public static final class Builder {
    public ApplicationContextModule applicationWrapper;

    private Builder() {
    }

    public Builder applicationContextModule(ApplicationContextModule applicationWrapper) {
      this.applicationWrapper = applicationWrapper;
      return this;
    }

    /**
     * Call applicationContextModule(...) first. The component keeps that wrapper for its whole life and
     * has no way to replace it later.
     */
    public AppComponent build() {
      dagger.internal.Preconditions.checkBuilderRequirement(applicationWrapper, ApplicationContextModule.class);
      return new AppComponent2(applicationWrapper);
    }
  }
}
