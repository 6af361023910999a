/*
 * Builds the app's object graph for Dagger's Android injection. The Builder takes the Application,
 * and build() creates the component, whose initialize() links the providers: an ApiService and a
 * local database feed one Repository, and every view model provider receives that Repository
 * together with the Application. The view model providers sit in a class-keyed map held by one
 * ViewModelFactory, and each activity or fragment injector hands that same factory instance to its
 * target. Injection starts at the application, whose DispatchingAndroidInjector maps nine activity
 * classes to subcomponent factories. MainActivity's subcomponent adds HomeFragment and
 * CollectionsFragment to its own map, so the application must be injected before any activity, and
 * MainActivity before those fragments.
 */
package com.studio.fxc.fish.di;

import android.app.Application;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;

import com.studio.fxc.fish.BaseActivity_MembersInjector;
import com.studio.fxc.fish.BaseApplication;
import com.studio.fxc.fish.BaseFragment_MembersInjector;
import com.studio.fxc.fish.data.network.ApiService;
import com.studio.fxc.fish.data.source.Repository;
import com.studio.fxc.fish.data.source.Repository_Factory;
import com.studio.fxc.fish.data.source.local.LocalDataDao;
import com.studio.fxc.fish.data.source.local.LocalDataSourceImpl;
import com.studio.fxc.fish.data.source.local.LocalDatabase;
import com.studio.fxc.fish.data.source.remote.RemoteDataSourceImpl;
import com.studio.fxc.fish.data.source.remote.RemoteDataSourceImpl_Factory;
import com.studio.fxc.fish.ui.camera.CameraActivity;
import com.studio.fxc.fish.ui.camera.CameraViewModel;
import com.studio.fxc.fish.ui.camera.CameraViewModel_Factory;
import com.studio.fxc.fish.ui.collections.CollectionsFragment;
import com.studio.fxc.fish.ui.collections.CollectionsViewModel;
import com.studio.fxc.fish.ui.collections.CollectionsViewModel_Factory;
import com.studio.fxc.fish.ui.collections.collectionDetails.CollectionDetailsActivity;
import com.studio.fxc.fish.ui.collections.collectionDetails.CollectionDetailsViewModel;
import com.studio.fxc.fish.ui.collections.collectionDetails.CollectionDetailsViewModel_Factory;
import com.studio.fxc.fish.ui.collections.collectionDetails.model3dList.Model3DListActivity;
import com.studio.fxc.fish.ui.collections.collectionDetails.model3dList.Model3DListViewModel;
import com.studio.fxc.fish.ui.collections.collectionDetails.model3dList.Model3DListViewModel_Factory;
import com.studio.fxc.fish.ui.collections.collectionDetails.videoList.VideoListActivity;
import com.studio.fxc.fish.ui.collections.collectionDetails.videoList.VideoListViewModel;
import com.studio.fxc.fish.ui.collections.collectionDetails.videoList.VideoListViewModel_Factory;
import com.studio.fxc.fish.ui.home.HomeFragment;
import com.studio.fxc.fish.ui.home.HomeViewModel;
import com.studio.fxc.fish.ui.home.HomeViewModel_Factory;
import com.studio.fxc.fish.ui.home.detectResults.DetectResultsActivity;
import com.studio.fxc.fish.ui.home.detectResults.DetectResultsViewModel;
import com.studio.fxc.fish.ui.home.detectResults.DetectResultsViewModel_Factory;
import com.studio.fxc.fish.ui.launcher.LauncherActivity;
import com.studio.fxc.fish.ui.launcher.LauncherViewModel;
import com.studio.fxc.fish.ui.launcher.LauncherViewModel_Factory;
import com.studio.fxc.fish.ui.main.MainActivity;
import com.studio.fxc.fish.ui.main.MainModule_BindCollectionsFragment;
import com.studio.fxc.fish.ui.main.MainModule_BindHomeFragment;
import com.studio.fxc.fish.ui.main.MainViewModel;
import com.studio.fxc.fish.ui.main.MainViewModel_Factory;
import com.studio.fxc.fish.ui.watchVideo.WatchVideoActivity;
import com.studio.fxc.fish.ui.watchVideo.WatchVideoViewModel;
import com.studio.fxc.fish.ui.watchVideo.WatchVideoViewModel_Factory;
import com.studio.fxc.fish.ui.webview.WebViewActivity;
import com.studio.fxc.fish.ui.webview.WebViewModel;
import com.studio.fxc.fish.ui.webview.WebViewModel_Factory;
import com.studio.fxc.fish.utils.ViewModelFactory;
import com.studio.fxc.fish.utils.ViewModelFactory_Factory;

import dagger.android.AndroidInjector;
import dagger.android.DaggerApplication;
import dagger.android.DaggerApplication_MembersInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.DispatchingAndroidInjector_Factory;
import dagger.android.support.DaggerAppCompatActivity_MembersInjector;
import dagger.android.support.DaggerFragment_MembersInjector;
import dagger.internal.DoubleCheck;
import dagger.internal.InstanceFactory;
import dagger.internal.MapBuilder;
import dagger.internal.MapProviderFactory;
import dagger.internal.Preconditions;

import java.util.Collections;
import java.util.Map;

import javax.inject.Provider;

/**
 * The unchecked and rawtypes suppressions cover the (Provider) casts used to fill the class-keyed
 * maps and the raw applicationProvider field. Each cast holds because a key's class matches what
 * its provider yields; for example, WebViewModel.class is paired with webViewModelProvider, which
 * only builds WebViewModel.
 */
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class DaggerAppComponent implements AppComponent {
  // Raw-typed because the same provider is passed to factories that take the Application. Being an
  // InstanceFactory, it returns the one instance given to the builder on every get.
  private Provider applicationProvider;

  // Wrapped in DoubleCheck in initialize, so the ApiService is built on the first get and that
  // same object is returned to every later caller in this component.
  private Provider<ApiService> remoteApiProvider;

  private Provider<RemoteDataSourceImpl> remoteDataSourceImplProvider;

  // Declared before the database provider, but initialize must assign provideRoomDatabaseProvider
  // first. The DAO factory captures the database provider reference when it is created; if the
  // order were reversed, it would receive a null field.
  private Provider<LocalDataDao> provideLocalDataDaoProvider;

  private Provider<LocalDatabase> provideRoomDatabaseProvider;

  private Provider<LocalDataSourceImpl> provideLocalDataSourceProvider;

  // One Repository per component, shared by all eleven view model providers; it joins the remote
  // data source and the local data source.
  private Provider<Repository> repositoryProvider;

  // Not wrapped in DoubleCheck, so each get builds a new MainViewModel. The ten view model
  // providers below behave the same way, and all of them reuse the single Repository.
  private Provider<MainViewModel> mainViewModelProvider;

  private Provider<LauncherViewModel> launcherViewModelProvider;

  private Provider<CameraViewModel> cameraViewModelProvider;

  private Provider<Model3DListViewModel> model3DListViewModelProvider;

  private Provider<VideoListViewModel> videoListViewModelProvider;

  private Provider<CollectionDetailsViewModel> collectionDetailsViewModelProvider;

  private Provider<CollectionsViewModel> collectionsViewModelProvider;

  private Provider<DetectResultsViewModel> detectResultsViewModelProvider;

  private Provider<HomeViewModel> homeViewModelProvider;

  private Provider<WatchVideoViewModel> watchVideoViewModelProvider;

  private Provider<WebViewModel> webViewModelProvider;

  // Yields a map of eleven entries keyed by view model class, each value being the unscoped
  // provider for that class. This map is the only input given to the ViewModelFactory.
  private Provider<Map<Class<? extends ViewModel>, Provider<ViewModel>>> mapOfClassOfAndProviderOfViewModelProvider;

  // Scoped with DoubleCheck, so every activity and fragment injected here receives the same
  // ViewModelFactory instance, while the view models reachable through its map stay unscoped.
  private Provider<ViewModelFactory> viewModelFactoryProvider;

  // These nine providers are anonymous classes built in initialize. Each get returns a fresh
  // factory with no fields, and that factory's create returns a fresh subcomponent, so no
  // subcomponent is reused between injections.
  private Provider<ActivityBindingModule_BindSplashActivity.LauncherActivitySubcomponent.Factory> launcherActivitySubcomponentFactoryProvider;

  private Provider<ActivityBindingModule_BindMainActivity.MainActivitySubcomponent.Factory> mainActivitySubcomponentFactoryProvider;

  private Provider<ActivityBindingModule_BindCameraActivity.CameraActivitySubcomponent.Factory> cameraActivitySubcomponentFactoryProvider;

  private Provider<ActivityBindingModule_BindWatchVideoActivity.WatchVideoActivitySubcomponent.Factory> watchVideoActivitySubcomponentFactoryProvider;

  private Provider<ActivityBindingModule_BindVideoListActivity.VideoListActivitySubcomponent.Factory> videoListActivitySubcomponentFactoryProvider;

  private Provider<ActivityBindingModule_BindModel3DListActivity.Model3DListActivitySubcomponent.Factory> model3DListActivitySubcomponentFactoryProvider;

  private Provider<ActivityBindingModule_BindWebViewActivity.WebViewActivitySubcomponent.Factory> webViewActivitySubcomponentFactoryProvider;

  private Provider<ActivityBindingModule_BindCollectionDetailsActivity.CollectionDetailsActivitySubcomponent.Factory> collectionDetailsActivitySubcomponentFactoryProvider;

  private Provider<ActivityBindingModule_BindDetectResultsActivity.DetectResultsActivitySubcomponent.Factory> detectResultsActivitySubcomponentFactoryProvider;

  // Private, so construction goes through Builder. All provider wiring happens in initialize, but
  // no Repository, database or view model is created until some provider's get is called.
  private DaggerAppComponent(RepositoryModule repositoryModuleParam,
      NetworkModule networkModuleParam, Application applicationParam) {

    initialize(repositoryModuleParam, networkModuleParam, applicationParam);

  }

  // Entry point for creating the component: call application(...) and then build(). build fails if
  // no Application was supplied.
  public static AppComponent.Builder builder() {
    return new Builder();
  }

  // Builds a new DispatchingAndroidInjector on every call from the nine-entry class map and an
  // empty string-keyed map, so lookups go by class only. Each call yields a distinct injector, but
  // all of them share the same factory provider fields.
  private DispatchingAndroidInjector<Object> getDispatchingAndroidInjectorOfObject() {
    return DispatchingAndroidInjector_Factory.newInstance(getMapOfClassOfAndProviderOfAndroidInjectorFactoryOf(), Collections.<String, Provider<AndroidInjector.Factory<?>>>emptyMap());
  }

  // Maps each of the nine activity classes to its subcomponent factory provider; the capacity of 9
  // passed to newMapBuilder equals the nine put calls. No fragment class appears here, so a
  // fragment resolved through this map finds no factory.
  private Map<Class<?>, Provider<AndroidInjector.Factory<?>>> getMapOfClassOfAndProviderOfAndroidInjectorFactoryOf(
      ) {
    return MapBuilder.<Class<?>, Provider<AndroidInjector.Factory<?>>>newMapBuilder(9).put(LauncherActivity.class, (Provider) launcherActivitySubcomponentFactoryProvider).put(MainActivity.class, (Provider) mainActivitySubcomponentFactoryProvider).put(CameraActivity.class, (Provider) cameraActivitySubcomponentFactoryProvider).put(WatchVideoActivity.class, (Provider) watchVideoActivitySubcomponentFactoryProvider).put(VideoListActivity.class, (Provider) videoListActivitySubcomponentFactoryProvider).put(Model3DListActivity.class, (Provider) model3DListActivitySubcomponentFactoryProvider).put(WebViewActivity.class, (Provider) webViewActivitySubcomponentFactoryProvider).put(CollectionDetailsActivity.class, (Provider) collectionDetailsActivitySubcomponentFactoryProvider).put(DetectResultsActivity.class, (Provider) detectResultsActivitySubcomponentFactoryProvider).build();
  }

  // Order matters here, because every create call captures the current field value. The nine
  // activity factory providers come first since they depend on nothing, then the Application, then
  // each provider only after the providers it consumes. For example, Repository_Factory.create
  // reads remoteDataSourceImplProvider and provideLocalDataSourceProvider, so both must already be
  // assigned when it runs.
  @SuppressWarnings("unchecked")
  private void initialize(final RepositoryModule repositoryModuleParam,
      final NetworkModule networkModuleParam, final Application applicationParam) {
    // Returns a new LauncherActivitySubcomponentFactory on each get. Because it is an inner class,
    // the subcomponent it builds can reach this component's scoped viewModelFactoryProvider.
    this.launcherActivitySubcomponentFactoryProvider = new Provider<ActivityBindingModule_BindSplashActivity.LauncherActivitySubcomponent.Factory>() {
      @Override
      public ActivityBindingModule_BindSplashActivity.LauncherActivitySubcomponent.Factory get(
          ) {
        return new LauncherActivitySubcomponentFactory();
      }
    };
    this.mainActivitySubcomponentFactoryProvider = new Provider<ActivityBindingModule_BindMainActivity.MainActivitySubcomponent.Factory>() {
      @Override
      public ActivityBindingModule_BindMainActivity.MainActivitySubcomponent.Factory get() {
        return new MainActivitySubcomponentFactory();
      }
    };
    this.cameraActivitySubcomponentFactoryProvider = new Provider<ActivityBindingModule_BindCameraActivity.CameraActivitySubcomponent.Factory>() {
      @Override
      public ActivityBindingModule_BindCameraActivity.CameraActivitySubcomponent.Factory get() {
        return new CameraActivitySubcomponentFactory();
      }
    };
    this.watchVideoActivitySubcomponentFactoryProvider = new Provider<ActivityBindingModule_BindWatchVideoActivity.WatchVideoActivitySubcomponent.Factory>() {
      @Override
      public ActivityBindingModule_BindWatchVideoActivity.WatchVideoActivitySubcomponent.Factory get(
          ) {
        return new WatchVideoActivitySubcomponentFactory();
      }
    };
    this.videoListActivitySubcomponentFactoryProvider = new Provider<ActivityBindingModule_BindVideoListActivity.VideoListActivitySubcomponent.Factory>() {
      @Override
      public ActivityBindingModule_BindVideoListActivity.VideoListActivitySubcomponent.Factory get(
          ) {
        return new VideoListActivitySubcomponentFactory();
      }
    };
    this.model3DListActivitySubcomponentFactoryProvider = new Provider<ActivityBindingModule_BindModel3DListActivity.Model3DListActivitySubcomponent.Factory>() {
      @Override
      public ActivityBindingModule_BindModel3DListActivity.Model3DListActivitySubcomponent.Factory get(
          ) {
        return new Model3DListActivitySubcomponentFactory();
      }
    };
    this.webViewActivitySubcomponentFactoryProvider = new Provider<ActivityBindingModule_BindWebViewActivity.WebViewActivitySubcomponent.Factory>() {
      @Override
      public ActivityBindingModule_BindWebViewActivity.WebViewActivitySubcomponent.Factory get(
          ) {
        return new WebViewActivitySubcomponentFactory();
      }
    };
    this.collectionDetailsActivitySubcomponentFactoryProvider = new Provider<ActivityBindingModule_BindCollectionDetailsActivity.CollectionDetailsActivitySubcomponent.Factory>() {
      @Override
      public ActivityBindingModule_BindCollectionDetailsActivity.CollectionDetailsActivitySubcomponent.Factory get(
          ) {
        return new CollectionDetailsActivitySubcomponentFactory();
      }
    };
    this.detectResultsActivitySubcomponentFactoryProvider = new Provider<ActivityBindingModule_BindDetectResultsActivity.DetectResultsActivitySubcomponent.Factory>() {
      @Override
      public ActivityBindingModule_BindDetectResultsActivity.DetectResultsActivitySubcomponent.Factory get(
          ) {
        return new DetectResultsActivitySubcomponentFactory();
      }
    };
    // InstanceFactory wraps the builder's Application. A null Application cannot get here, because
    // Builder.application rejects it and build requires it.
    this.applicationProvider = InstanceFactory.create(applicationParam);
    // Remote chain: the ApiService comes from NetworkModule and feeds RemoteDataSourceImpl. Both
    // are cached by DoubleCheck, so one ApiService is shared by the component.
    this.remoteApiProvider = DoubleCheck.provider(NetworkModule_RemoteApiFactory.create(networkModuleParam));
    this.remoteDataSourceImplProvider = DoubleCheck.provider(RemoteDataSourceImpl_Factory.create(remoteApiProvider));
    // The database factory takes the Application, so applicationProvider must be set before this
    // line; DoubleCheck keeps one database object per component.
    this.provideRoomDatabaseProvider = DoubleCheck.provider(RepositoryModule_ProvideRoomDatabaseFactory.create(repositoryModuleParam, applicationProvider));
    this.provideLocalDataDaoProvider = DoubleCheck.provider(RepositoryModule_ProvideLocalDataDaoFactory.create(repositoryModuleParam, provideRoomDatabaseProvider));
    // The local data source takes both the Application and the DAO, so it is assigned only after
    // the DAO provider.
    this.provideLocalDataSourceProvider = DoubleCheck.provider(RepositoryModule_ProvideLocalDataSourceFactory.create(repositoryModuleParam, applicationProvider, provideLocalDataDaoProvider));
    // The Repository joins the remote and local data sources. The first get on any view model
    // provider reaches this DoubleCheck, which then builds the Repository and, through it,
    // whatever data source objects are not yet cached.
    this.repositoryProvider = DoubleCheck.provider(Repository_Factory.create(remoteDataSourceImplProvider, provideLocalDataSourceProvider));
    // Unscoped view model providers: every get returns a new view model with the same Repository
    // and Application. State held in one view model instance is therefore not seen by another,
    // while data kept in the Repository is shared.
    this.mainViewModelProvider = MainViewModel_Factory.create(repositoryProvider, applicationProvider);
    this.launcherViewModelProvider = LauncherViewModel_Factory.create(repositoryProvider, applicationProvider);
    this.cameraViewModelProvider = CameraViewModel_Factory.create(repositoryProvider, applicationProvider);
    this.model3DListViewModelProvider = Model3DListViewModel_Factory.create(repositoryProvider, applicationProvider);
    this.videoListViewModelProvider = VideoListViewModel_Factory.create(repositoryProvider, applicationProvider);
    this.collectionDetailsViewModelProvider = CollectionDetailsViewModel_Factory.create(repositoryProvider, applicationProvider);
    this.collectionsViewModelProvider = CollectionsViewModel_Factory.create(repositoryProvider, applicationProvider);
    this.detectResultsViewModelProvider = DetectResultsViewModel_Factory.create(repositoryProvider, applicationProvider);
    this.homeViewModelProvider = HomeViewModel_Factory.create(repositoryProvider, applicationProvider);
    this.watchVideoViewModelProvider = WatchVideoViewModel_Factory.create(repositoryProvider, applicationProvider);
    this.webViewModelProvider = WebViewModel_Factory.create(repositoryProvider, applicationProvider);
    // Builds a provider of an eleven-entry map, and builder(11) matches the eleven put calls. Each
    // value is the unscoped provider itself, so the map creates no view model until a value's get
    // is called.
    this.mapOfClassOfAndProviderOfViewModelProvider = MapProviderFactory.<Class<? extends ViewModel>, ViewModel>builder(11).put(MainViewModel.class, (Provider) mainViewModelProvider).put(LauncherViewModel.class, (Provider) launcherViewModelProvider).put(CameraViewModel.class, (Provider) cameraViewModelProvider).put(Model3DListViewModel.class, (Provider) model3DListViewModelProvider).put(VideoListViewModel.class, (Provider) videoListViewModelProvider).put(CollectionDetailsViewModel.class, (Provider) collectionDetailsViewModelProvider).put(CollectionsViewModel.class, (Provider) collectionsViewModelProvider).put(DetectResultsViewModel.class, (Provider) detectResultsViewModelProvider).put(HomeViewModel.class, (Provider) homeViewModelProvider).put(WatchVideoViewModel.class, (Provider) watchVideoViewModelProvider).put(WebViewModel.class, (Provider) webViewModelProvider).build();
    // Cached, so the ViewModelFactory and its map are created once, on the first activity or
    // fragment injection, and reused by all later ones.
    this.viewModelFactoryProvider = DoubleCheck.provider(ViewModelFactory_Factory.create(mapOfClassOfAndProviderOfViewModelProvider));
  }

  // Both inject overloads do the same work: only the androidInjector member is set. It must be set
  // before any activity is injected, because activities find their factory through the
  // application's injector.
  @Override
  public void inject(BaseApplication application) {
    injectBaseApplication(application);
  }

  @Override
  public void inject(DaggerApplication application) {
    injectDaggerApplication(application);
  }

  // Sets only the androidInjector field declared by DaggerApplication; this component injects no
  // other BaseApplication member.
  private BaseApplication injectBaseApplication(BaseApplication instance) {
    DaggerApplication_MembersInjector.injectAndroidInjector(instance, getDispatchingAndroidInjectorOfObject());
    return instance;
  }

  private DaggerApplication injectDaggerApplication(DaggerApplication instance) {
    DaggerApplication_MembersInjector.injectAndroidInjector(instance, getDispatchingAndroidInjectorOfObject());
    return instance;
  }

  // Collects the one required input. RepositoryModule and NetworkModule cannot be set here and are
  // created fresh in build.
  public static final class Builder implements AppComponent.Builder {
    private Application application;

    private Builder() {
    }

    @Override
    public Builder application(Application application) {
      // A null Application fails here with a NullPointerException, before build is reached.
      this.application = Preconditions.checkNotNull(application);
      return this;
    }

    @Override
    public AppComponent build() {
      // Throws IllegalStateException if application(...) was never called, so a component is never
      // constructed without its Application.
      Preconditions.checkBuilderRequirement(application, Application.class);
      return new DaggerAppComponent(new RepositoryModule(), new NetworkModule(), application);
    }
  }

  // Returned by mainActivitySubcomponentFactoryProvider. create rejects a null activity and
  // returns a new subcomponent for each MainActivity it is given.
  public final class MainActivitySubcomponentFactory implements ActivityBindingModule_BindMainActivity.MainActivitySubcomponent.Factory {
    private MainActivitySubcomponentFactory() {
    }

    @Override
    public ActivityBindingModule_BindMainActivity.MainActivitySubcomponent create(MainActivity activity) {
      Preconditions.checkNotNull(activity);
      return new MainActivitySubcomponentImpl(activity);
    }
  }

  // A non-static inner class: it reads the outer component's scoped fields through
  // DaggerAppComponent.this, and its nested fragment subcomponents see its two fragment factory
  // providers. Each instance holds its own pair of those providers.
  public final class MainActivitySubcomponentImpl implements ActivityBindingModule_BindMainActivity.MainActivitySubcomponent {
    private Provider<MainModule_BindHomeFragment.HomeFragmentSubcomponent.Factory> homeFragmentSubcomponentFactoryProvider;

    private Provider<MainModule_BindCollectionsFragment.CollectionsFragmentSubcomponent.Factory> collectionsFragmentSubcomponentFactoryProvider;

    private MainActivitySubcomponentImpl(MainActivity activity) {

      initialize(activity);

    }

    @SuppressWarnings("unchecked")
    private void initialize(final MainActivity activity) {
      // Like the activity providers, each get returns a new fragment factory. These two fields are
      // what make MainActivity's injector map differ from the application's.
      this.homeFragmentSubcomponentFactoryProvider = new Provider<MainModule_BindHomeFragment.HomeFragmentSubcomponent.Factory>() {
        @Override
        public MainModule_BindHomeFragment.HomeFragmentSubcomponent.Factory get() {
          return new HomeFragmentSubcomponentFactory();
        }
      };
      this.collectionsFragmentSubcomponentFactoryProvider = new Provider<MainModule_BindCollectionsFragment.CollectionsFragmentSubcomponent.Factory>() {
        @Override
        public MainModule_BindCollectionsFragment.CollectionsFragmentSubcomponent.Factory get() {
          return new CollectionsFragmentSubcomponentFactory();
        }
      };
    }

    @Override
    public void inject(MainActivity activity) {
      injectMainActivity(activity);
    }

    /**
     * Sets the activity's androidInjector first, using this class's eleven-entry map, and then the
     * shared ViewModelFactory. The first step is what later lets HomeFragment and
     * CollectionsFragment be injected through this activity.
     */
    private MainActivity injectMainActivity(MainActivity instance) {
      DaggerAppCompatActivity_MembersInjector.injectAndroidInjector(instance, getDispatchingAndroidInjectorOfObject());
      BaseActivity_MembersInjector.injectViewModelFactory(instance, DaggerAppComponent.this.viewModelFactoryProvider.get());
      return instance;
    }

    /**
     * Shadows the outer method of the same name. Inside this class and its nested fragment
     * classes, the call resolves here and uses the eleven-entry map instead of the outer
     * nine-entry one.
     */
    private DispatchingAndroidInjector<Object> getDispatchingAndroidInjectorOfObject() {
      return DispatchingAndroidInjector_Factory.newInstance(getMapOfClassOfAndProviderOfAndroidInjectorFactoryOf(), Collections.<String, Provider<AndroidInjector.Factory<?>>>emptyMap());
    }

    private Map<Class<?>, Provider<AndroidInjector.Factory<?>>> getMapOfClassOfAndProviderOfAndroidInjectorFactoryOf(
        ) {
      // Repeats the nine activity entries of the outer map and adds HomeFragment and
      // CollectionsFragment, giving eleven, which matches newMapBuilder(11). Trace: for a
      // HomeFragment hosted by MainActivity, the lookup of HomeFragment.class returns
      // homeFragmentSubcomponentFactoryProvider; its factory's create builds a
      // HomeFragmentSubcomponentImpl, whose inject then sets the fragment's members.
      return MapBuilder.<Class<?>, Provider<AndroidInjector.Factory<?>>>newMapBuilder(11).put(LauncherActivity.class, (Provider) DaggerAppComponent.this.launcherActivitySubcomponentFactoryProvider).put(MainActivity.class, (Provider) DaggerAppComponent.this.mainActivitySubcomponentFactoryProvider).put(CameraActivity.class, (Provider) DaggerAppComponent.this.cameraActivitySubcomponentFactoryProvider).put(WatchVideoActivity.class, (Provider) DaggerAppComponent.this.watchVideoActivitySubcomponentFactoryProvider).put(VideoListActivity.class, (Provider) DaggerAppComponent.this.videoListActivitySubcomponentFactoryProvider).put(Model3DListActivity.class, (Provider) DaggerAppComponent.this.model3DListActivitySubcomponentFactoryProvider).put(WebViewActivity.class, (Provider) DaggerAppComponent.this.webViewActivitySubcomponentFactoryProvider).put(CollectionDetailsActivity.class, (Provider) DaggerAppComponent.this.collectionDetailsActivitySubcomponentFactoryProvider).put(DetectResultsActivity.class, (Provider) DaggerAppComponent.this.detectResultsActivitySubcomponentFactoryProvider).put(HomeFragment.class, (Provider) homeFragmentSubcomponentFactoryProvider).put(CollectionsFragment.class, (Provider) collectionsFragmentSubcomponentFactoryProvider).build();
    }

    /**
     * The key in the map above is CollectionsFragment.class, and that key is what lookup uses.
     */
    public final class CollectionsFragmentSubcomponentFactory implements MainModule_BindCollectionsFragment.CollectionsFragmentSubcomponent.Factory {
      private CollectionsFragmentSubcomponentFactory() {
      }

      @Override
      public MainModule_BindCollectionsFragment.CollectionsFragmentSubcomponent create(
          CollectionsFragment fragment) {
        // A null fragment fails with a NullPointerException; otherwise each call makes a new
        // subcomponent.
        Preconditions.checkNotNull(fragment);
        return new CollectionsFragmentSubcomponentImpl(fragment);
      }
    }

    /**
     * Built only by CollectionsFragmentSubcomponentFactory, whose private constructor is reached
     * only from MainActivity's subcomponent.
     */
    public final class CollectionsFragmentSubcomponentImpl implements MainModule_BindCollectionsFragment.CollectionsFragmentSubcomponent {
      private CollectionsFragmentSubcomponentImpl(CollectionsFragment fragment) {

      }

      @Override
      public void inject(CollectionsFragment fragment) {
        injectCollectionsFragment(fragment);
      }

      /**
       * The injector handed to the fragment is built from MainActivity's eleven-entry map, so
       * lookups made through this fragment's injector see the same two fragment entries. The
       * ViewModelFactory is the component-wide instance, the same one MainActivity received.
       */
      private CollectionsFragment injectCollectionsFragment(CollectionsFragment instance) {
        DaggerFragment_MembersInjector.injectAndroidInjector(instance, getDispatchingAndroidInjectorOfObject());
        BaseFragment_MembersInjector.injectViewModelFactory(instance, DaggerAppComponent.this.viewModelFactoryProvider.get());
        return instance;
      }
    }

    /**
     * Counterpart of the collections factory for HomeFragment, reached through the
     * HomeFragment.class key in MainActivity's map.
     */
    public final class HomeFragmentSubcomponentFactory implements MainModule_BindHomeFragment.HomeFragmentSubcomponent.Factory {
      private HomeFragmentSubcomponentFactory() {
      }

      @Override
      public MainModule_BindHomeFragment.HomeFragmentSubcomponent create(HomeFragment fragment) {
        Preconditions.checkNotNull(fragment);
        return new HomeFragmentSubcomponentImpl(fragment);
      }
    }

    public final class HomeFragmentSubcomponentImpl implements MainModule_BindHomeFragment.HomeFragmentSubcomponent {
      private HomeFragmentSubcomponentImpl(HomeFragment fragment) {

      }

      @Override
      public void inject(HomeFragment fragment) {
        injectHomeFragment(fragment);
      }

      /**
       * Same two steps in the same order as the collections fragment: androidInjector from
       * MainActivity's map, then the shared ViewModelFactory.
       */
      private HomeFragment injectHomeFragment(HomeFragment instance) {
        DaggerFragment_MembersInjector.injectAndroidInjector(instance, getDispatchingAndroidInjectorOfObject());
        BaseFragment_MembersInjector.injectViewModelFactory(instance, DaggerAppComponent.this.viewModelFactoryProvider.get());
        return instance;
      }
    }
  }

  // Handed out for the LauncherActivity.class key. create rejects null and builds a new
  // subcomponent for each activity instance.
  public final class LauncherActivitySubcomponentFactory implements ActivityBindingModule_BindSplashActivity.LauncherActivitySubcomponent.Factory {
    private LauncherActivitySubcomponentFactory() {
    }

    @Override
    public ActivityBindingModule_BindSplashActivity.LauncherActivitySubcomponent create(
        LauncherActivity activity) {
      Preconditions.checkNotNull(activity);
      return new LauncherActivitySubcomponentImpl(activity);
    }
  }

  // An inner class of the component itself, not of MainActivity's subcomponent, so calls to
  // getDispatchingAndroidInjectorOfObject here resolve to the component's nine-entry map.
  public final class LauncherActivitySubcomponentImpl implements ActivityBindingModule_BindSplashActivity.LauncherActivitySubcomponent {
    private LauncherActivitySubcomponentImpl(LauncherActivity activity) {

    }

    @Override
    public void inject(LauncherActivity activity) {
      injectLauncherActivity(activity);
    }

    /**
     * LauncherActivity receives an injector whose map lists only activity classes. A fragment
     * resolved through it would find no factory, because only MainActivity's map lists fragment
     * classes.
     */
    private LauncherActivity injectLauncherActivity(LauncherActivity instance) {
      DaggerAppCompatActivity_MembersInjector.injectAndroidInjector(instance, getDispatchingAndroidInjectorOfObject());
      BaseActivity_MembersInjector.injectViewModelFactory(instance, DaggerAppComponent.this.viewModelFactoryProvider.get());
      return instance;
    }
  }

  // Created fresh by cameraActivitySubcomponentFactoryProvider for each CameraActivity injection.
  public final class CameraActivitySubcomponentFactory implements ActivityBindingModule_BindCameraActivity.CameraActivitySubcomponent.Factory {
    private CameraActivitySubcomponentFactory() {
    }

    @Override
    public ActivityBindingModule_BindCameraActivity.CameraActivitySubcomponent create(
        CameraActivity activity) {
      Preconditions.checkNotNull(activity);
      return new CameraActivitySubcomponentImpl(activity);
    }
  }

  public final class CameraActivitySubcomponentImpl implements ActivityBindingModule_BindCameraActivity.CameraActivitySubcomponent {
    private CameraActivitySubcomponentImpl(CameraActivity activity) {

    }

    @Override
    public void inject(CameraActivity activity) {
      injectCameraActivity(activity);
    }

    /**
     * Two steps in the same order as every other activity here: the nine-entry androidInjector,
     * then the component-wide ViewModelFactory. CameraViewModel itself is not built here.
     */
    private CameraActivity injectCameraActivity(CameraActivity instance) {
      DaggerAppCompatActivity_MembersInjector.injectAndroidInjector(instance, getDispatchingAndroidInjectorOfObject());
      BaseActivity_MembersInjector.injectViewModelFactory(instance, DaggerAppComponent.this.viewModelFactoryProvider.get());
      return instance;
    }
  }

  public final class WatchVideoActivitySubcomponentFactory implements ActivityBindingModule_BindWatchVideoActivity.WatchVideoActivitySubcomponent.Factory {
    private WatchVideoActivitySubcomponentFactory() {
    }

    @Override
    public ActivityBindingModule_BindWatchVideoActivity.WatchVideoActivitySubcomponent create(
        WatchVideoActivity activity) {
      // A null activity fails here with a NullPointerException, so
      // WatchVideoActivitySubcomponentImpl is never built for null.
      Preconditions.checkNotNull(activity);
      return new WatchVideoActivitySubcomponentImpl(activity);
    }
  }

  public final class WatchVideoActivitySubcomponentImpl implements ActivityBindingModule_BindWatchVideoActivity.WatchVideoActivitySubcomponent {
    private WatchVideoActivitySubcomponentImpl(WatchVideoActivity activity) {

    }

    @Override
    public void inject(WatchVideoActivity activity) {
      injectWatchVideoActivity(activity);
    }

    /**
     * Like the other activities apart from MainActivity, WatchVideoActivity gets the outer
     * nine-entry injector, so it reaches view models only through the shared ViewModelFactory.
     */
    private WatchVideoActivity injectWatchVideoActivity(WatchVideoActivity instance) {
      DaggerAppCompatActivity_MembersInjector.injectAndroidInjector(instance, getDispatchingAndroidInjectorOfObject());
      BaseActivity_MembersInjector.injectViewModelFactory(instance, DaggerAppComponent.this.viewModelFactoryProvider.get());
      return instance;
    }
  }

  public final class VideoListActivitySubcomponentFactory implements ActivityBindingModule_BindVideoListActivity.VideoListActivitySubcomponent.Factory {
    private VideoListActivitySubcomponentFactory() {
    }

    @Override
    public ActivityBindingModule_BindVideoListActivity.VideoListActivitySubcomponent create(
        VideoListActivity activity) {
      Preconditions.checkNotNull(activity);
      return new VideoListActivitySubcomponentImpl(activity);
    }
  }

  public final class VideoListActivitySubcomponentImpl implements ActivityBindingModule_BindVideoListActivity.VideoListActivitySubcomponent {
    private VideoListActivitySubcomponentImpl(VideoListActivity activity) {

    }

    @Override
    public void inject(VideoListActivity activity) {
      injectVideoListActivity(activity);
    }

    /**
     * VideoListActivity receives the same ViewModelFactory object as every other activity, whereas
     * the DispatchingAndroidInjector is a new object on each injection.
     */
    private VideoListActivity injectVideoListActivity(VideoListActivity instance) {
      DaggerAppCompatActivity_MembersInjector.injectAndroidInjector(instance, getDispatchingAndroidInjectorOfObject());
      BaseActivity_MembersInjector.injectViewModelFactory(instance, DaggerAppComponent.this.viewModelFactoryProvider.get());
      return instance;
    }
  }

  public final class Model3DListActivitySubcomponentFactory implements ActivityBindingModule_BindModel3DListActivity.Model3DListActivitySubcomponent.Factory {
    private Model3DListActivitySubcomponentFactory() {
    }

    @Override
    public ActivityBindingModule_BindModel3DListActivity.Model3DListActivitySubcomponent create(
        Model3DListActivity activity) {
      Preconditions.checkNotNull(activity);
      return new Model3DListActivitySubcomponentImpl(activity);
    }
  }

  public final class Model3DListActivitySubcomponentImpl implements ActivityBindingModule_BindModel3DListActivity.Model3DListActivitySubcomponent {
    private Model3DListActivitySubcomponentImpl(Model3DListActivity activity) {

    }

    @Override
    public void inject(Model3DListActivity activity) {
      injectModel3DListActivity(activity);
    }

    /**
     * Model3DListActivity follows the same pattern; its injector's map has no entry for
     * HomeFragment or CollectionsFragment.
     */
    private Model3DListActivity injectModel3DListActivity(Model3DListActivity instance) {
      DaggerAppCompatActivity_MembersInjector.injectAndroidInjector(instance, getDispatchingAndroidInjectorOfObject());
      BaseActivity_MembersInjector.injectViewModelFactory(instance, DaggerAppComponent.this.viewModelFactoryProvider.get());
      return instance;
    }
  }

  public final class WebViewActivitySubcomponentFactory implements ActivityBindingModule_BindWebViewActivity.WebViewActivitySubcomponent.Factory {
    private WebViewActivitySubcomponentFactory() {
    }

    @Override
    public ActivityBindingModule_BindWebViewActivity.WebViewActivitySubcomponent create(
        WebViewActivity activity) {
      Preconditions.checkNotNull(activity);
      return new WebViewActivitySubcomponentImpl(activity);
    }
  }

  public final class WebViewActivitySubcomponentImpl implements ActivityBindingModule_BindWebViewActivity.WebViewActivitySubcomponent {
    private WebViewActivitySubcomponentImpl(WebViewActivity activity) {

    }

    @Override
    public void inject(WebViewActivity activity) {
      injectWebViewActivity(activity);
    }

    private WebViewActivity injectWebViewActivity(WebViewActivity instance) {
      DaggerAppCompatActivity_MembersInjector.injectAndroidInjector(instance, getDispatchingAndroidInjectorOfObject());
      // If no earlier injection called get on viewModelFactoryProvider, this call creates the
      // ViewModelFactory and its map; later calls return that same instance.
      BaseActivity_MembersInjector.injectViewModelFactory(instance, DaggerAppComponent.this.viewModelFactoryProvider.get());
      return instance;
    }
  }

  public final class CollectionDetailsActivitySubcomponentFactory implements ActivityBindingModule_BindCollectionDetailsActivity.CollectionDetailsActivitySubcomponent.Factory {
    private CollectionDetailsActivitySubcomponentFactory() {
    }

    @Override
    public ActivityBindingModule_BindCollectionDetailsActivity.CollectionDetailsActivitySubcomponent create(
        CollectionDetailsActivity activity) {
      Preconditions.checkNotNull(activity);
      return new CollectionDetailsActivitySubcomponentImpl(activity);
    }
  }

  public final class CollectionDetailsActivitySubcomponentImpl implements ActivityBindingModule_BindCollectionDetailsActivity.CollectionDetailsActivitySubcomponent {
    private CollectionDetailsActivitySubcomponentImpl(CollectionDetailsActivity activity) {

    }

    @Override
    public void inject(CollectionDetailsActivity activity) {
      injectCollectionDetailsActivity(activity);
    }

    private CollectionDetailsActivity injectCollectionDetailsActivity(
        CollectionDetailsActivity instance) {
      // CollectionDetailsActivity is keyed separately from CollectionsFragment and resolves
      // through the outer map; only the fragment key lives in MainActivity's map.
      DaggerAppCompatActivity_MembersInjector.injectAndroidInjector(instance, getDispatchingAndroidInjectorOfObject());
      BaseActivity_MembersInjector.injectViewModelFactory(instance, DaggerAppComponent.this.viewModelFactoryProvider.get());
      return instance;
    }
  }

  public final class DetectResultsActivitySubcomponentFactory implements ActivityBindingModule_BindDetectResultsActivity.DetectResultsActivitySubcomponent.Factory {
    private DetectResultsActivitySubcomponentFactory() {
    }

    @Override
    public ActivityBindingModule_BindDetectResultsActivity.DetectResultsActivitySubcomponent create(
        DetectResultsActivity activity) {
      Preconditions.checkNotNull(activity);
      return new DetectResultsActivitySubcomponentImpl(activity);
    }
  }

  public final class DetectResultsActivitySubcomponentImpl implements ActivityBindingModule_BindDetectResultsActivity.DetectResultsActivitySubcomponent {
    private DetectResultsActivitySubcomponentImpl(DetectResultsActivity activity) {

    }

    @Override
    public void inject(DetectResultsActivity activity) {
      injectDetectResultsActivity(activity);
    }

    /**
     * Last of the nine activity bindings. Adding an activity means adding a factory provider
     * field, assigning it in initialize, and putting an entry in both class maps with their
     * capacities raised to match.
     */
    private DetectResultsActivity injectDetectResultsActivity(DetectResultsActivity instance) {
      DaggerAppCompatActivity_MembersInjector.injectAndroidInjector(instance, getDispatchingAndroidInjectorOfObject());
      BaseActivity_MembersInjector.injectViewModelFactory(instance, DaggerAppComponent.this.viewModelFactoryProvider.get());
      return instance;
    }
  }
}
