/*
 * Assembles the app's object graph. It has one application-wide scope that caches the database,
 * DAOs, HTTP stack, news API, repositories, preferences, analytics tracker and event bus, and
 * child scopes for retained activity state, activities, fragments, views, view models and
 * services. Builder.build() fills in default modules, requires an application context module and
 * creates SingletonCImpl, whose initialize() installs every provider before anything is requested.
 * Each child scope is made by a builder that receives references to all of its parents, so nested
 * objects read application-wide objects from the single SingletonCImpl instead of making their
 * own. Each scope's nested SwitchingProvider builds objects by switching on an integer id fixed in
 * that scope's initialize(); wrapping a provider in DoubleCheck turns it into a once-per-scope
 * cache.
 */
package net.renvivex.android.bo.activity;

import android.app.Activity;
import android.app.Service;
import android.content.SharedPreferences;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.hilt.work.HiltWrapper_WorkerFactoryModule;
import androidx.lifecycle.SavedStateHandle;
import androidx.lifecycle.ViewModel;
import androidx.media3.exoplayer.ExoPlayer;

import com.google.common.collect.ImmutableMap;
import com.google.common.collect.ImmutableSet;

import dagger.hilt.android.ActivityRetainedLifecycle;
import dagger.hilt.android.ViewModelLifecycle;
import dagger.hilt.android.flags.HiltWrapper_FragmentGetContextFix_FragmentGetContextFixModule;
import dagger.hilt.android.internal.builders.ActivityComponentBuilder;
import dagger.hilt.android.internal.builders.ActivityRetainedComponentBuilder;
import dagger.hilt.android.internal.builders.FragmentComponentBuilder;
import dagger.hilt.android.internal.builders.ServiceComponentBuilder;
import dagger.hilt.android.internal.builders.ViewComponentBuilder;
import dagger.hilt.android.internal.builders.ViewModelComponentBuilder;
import dagger.hilt.android.internal.builders.ViewWithFragmentComponentBuilder;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories_InternalFactoryFactory_Factory;
import dagger.hilt.android.internal.managers.ActivityRetainedComponentManager_LifecycleModule_ProvideActivityRetainedLifecycleFactory;
import dagger.hilt.android.internal.modules.ApplicationContextModule;
import dagger.hilt.android.internal.modules.ApplicationContextModule_ProvideApplicationFactory;
import dagger.hilt.android.internal.modules.ApplicationContextModule_ProvideContextFactory;
import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import java.util.Map;
import java.util.Set;

import javax.inject.Provider;

import net.renvivex.android.alhadath.AppViewModel;
import net.renvivex.android.alhadath.AppViewModel_HiltModules_KeyModule_ProvideFactory;
import net.renvivex.android.alhadath.ui.article.ArticleViewModel;
import net.renvivex.android.alhadath.ui.article.ArticleViewModel_HiltModules_KeyModule_ProvideFactory;
import net.renvivex.android.alhadath.ui.article.articledetails.ArticleDetailActivity;
import net.renvivex.android.alhadath.ui.article.articledetails.ArticleDetailActivity_MembersInjector;
import net.renvivex.android.alhadath.ui.article.articledetails.ReadModeActivity;
import net.renvivex.android.alhadath.ui.article.articledetails.ReadModeActivity_MembersInjector;
import net.renvivex.android.alhadath.ui.breaking.BreakingNewsActivity;
import net.renvivex.android.alhadath.ui.breaking.BreakingNewsActivity_MembersInjector;
import net.renvivex.android.alhadath.ui.breaking.BreakingViewModel;
import net.renvivex.android.alhadath.ui.breaking.BreakingViewModel_HiltModules_KeyModule_ProvideFactory;
import net.renvivex.android.alhadath.ui.image.ImageGalleryActivity;
import net.renvivex.android.alhadath.ui.image.ImageGalleryActivity_MembersInjector;
import net.renvivex.android.alhadath.ui.image.ImageViewModel;
import net.renvivex.android.alhadath.ui.image.ImageViewModel_HiltModules_KeyModule_ProvideFactory;
import net.renvivex.android.alhadath.ui.landingpage.IntroActivity;
import net.renvivex.android.alhadath.ui.landingpage.IntroActivity_MembersInjector;
import net.renvivex.android.alhadath.ui.landingpage.MainActivity;
import net.renvivex.android.alhadath.ui.landingpage.MainActivity_MembersInjector;
import net.renvivex.android.alhadath.ui.landingpage.sections.SectionComponentViewModel;
import net.renvivex.android.alhadath.ui.landingpage.sections.SectionComponentViewModel_HiltModules_KeyModule_ProvideFactory;
import net.renvivex.android.alhadath.ui.landingpage.sections.SectionsListingActivity;
import net.renvivex.android.alhadath.ui.landingpage.sections.SectionsListingActivity_MembersInjector;
import net.renvivex.android.alhadath.ui.navigation.NavigationActivity;
import net.renvivex.android.alhadath.ui.navigation.NavigationActivity_MembersInjector;
import net.renvivex.android.alhadath.ui.navigation.NavigationViewModel;
import net.renvivex.android.alhadath.ui.navigation.NavigationViewModel_HiltModules_KeyModule_ProvideFactory;
import net.renvivex.android.alhadath.ui.navigation.SectionViewModel;
import net.renvivex.android.alhadath.ui.navigation.SectionViewModel_HiltModules_KeyModule_ProvideFactory;
import net.renvivex.android.alhadath.ui.onboarding.OnBoardingActivity;
import net.renvivex.android.alhadath.ui.search.FilterActivity;
import net.renvivex.android.alhadath.ui.search.FilterActivity_MembersInjector;
import net.renvivex.android.alhadath.ui.search.SearchActivity;
import net.renvivex.android.alhadath.ui.search.SearchActivity_MembersInjector;
import net.renvivex.android.alhadath.ui.search.SearchViewModel;
import net.renvivex.android.alhadath.ui.search.SearchViewModel_HiltModules_KeyModule_ProvideFactory;
import net.renvivex.android.alhadath.ui.stream.LiveStreamViewModel;
import net.renvivex.android.alhadath.ui.stream.LiveStreamViewModel_HiltModules_KeyModule_ProvideFactory;
import net.renvivex.android.alhadath.ui.stream.LiveStreamingActivity;
import net.renvivex.android.alhadath.ui.stream.LiveStreamingActivity_MembersInjector;
import net.renvivex.android.alhadath.ui.video.PlayerViewModel;
import net.renvivex.android.alhadath.ui.video.PlayerViewModel_HiltModules_KeyModule_ProvideFactory;
import net.renvivex.android.alhadath.ui.video.VideoDetailActivity;
import net.renvivex.android.alhadath.ui.video.VideoDetailActivity_MembersInjector;
import net.renvivex.android.alhadath.utils.EventBus;
import net.renvivex.android.bo.activity.commons.MainApplication_MembersInjector;
import net.renvivex.android.bo.activity.commons.data.api.AaNewsService;
import net.renvivex.android.bo.activity.commons.data.dao.BreakingDao;
import net.renvivex.android.bo.activity.commons.data.dao.ImageDao;
import net.renvivex.android.bo.activity.commons.data.dao.OtherLiveDao;
import net.renvivex.android.bo.activity.commons.data.dao.ProgramDao;
import net.renvivex.android.bo.activity.commons.data.dao.SavedArticleDao;
import net.renvivex.android.bo.activity.commons.data.dao.ScriptDao;
import net.renvivex.android.bo.activity.commons.data.dao.SectionDao;
import net.renvivex.android.bo.activity.commons.data.dao.StreamDao;
import net.renvivex.android.bo.activity.commons.data.dao.ThemeDao;
import net.renvivex.android.bo.activity.commons.data.db.AaRoomDatabase;
import net.renvivex.android.bo.activity.commons.data.remote.ArticlesRemoteDataSource;
import net.renvivex.android.bo.activity.commons.data.remote.BreakingRemoteDataSource;
import net.renvivex.android.bo.activity.commons.data.remote.ProgramsRemoteDataSource;
import net.renvivex.android.bo.activity.commons.data.remote.ScriptsRemoteDataSource;
import net.renvivex.android.bo.activity.commons.data.remote.SectionComponentsRemoteDataSource;
import net.renvivex.android.bo.activity.commons.data.remote.SectionsRemoteDataSource;
import net.renvivex.android.bo.activity.commons.data.remote.StreamsRemoteDataSource;
import net.renvivex.android.bo.activity.commons.data.repo.ArticleRepository;
import net.renvivex.android.bo.activity.commons.data.repo.ArticleRepositoryInterface;
import net.renvivex.android.bo.activity.commons.data.repo.BreakingRepository;
import net.renvivex.android.bo.activity.commons.data.repo.BreakingRepositoryInterface;
import net.renvivex.android.bo.activity.commons.data.repo.ProgramRepository;
import net.renvivex.android.bo.activity.commons.data.repo.SavedArticleRepository;
import net.renvivex.android.bo.activity.commons.data.repo.SavedArticleRepositoryInterface;
import net.renvivex.android.bo.activity.commons.data.repo.ScriptRepository;
import net.renvivex.android.bo.activity.commons.data.repo.SectionComponentRepository;
import net.renvivex.android.bo.activity.commons.data.repo.SectionComponentRepositoryInterface;
import net.renvivex.android.bo.activity.commons.data.repo.SectionRepository;
import net.renvivex.android.bo.activity.commons.data.repo.SectionRepositoryInterface;
import net.renvivex.android.bo.activity.commons.data.repo.StreamRepository;
import net.renvivex.android.bo.activity.commons.data.repo.StreamRepositoryInterface;
import net.renvivex.android.bo.activity.commons.di.AppModules;
import net.renvivex.android.bo.activity.commons.di.AppModules_AppUpdateFactory;
import net.renvivex.android.bo.activity.commons.di.AppModules_GetGoogleAnalyticsTrackerFactory;
import net.renvivex.android.bo.activity.commons.di.AppModules_GetSharedPreferencesFactory;
import net.renvivex.android.bo.activity.commons.di.NetworkModule;
import net.renvivex.android.bo.activity.commons.di.NetworkModule_GetClientFactory;
import net.renvivex.android.bo.activity.commons.di.NetworkModule_GetLoggerFactory;
import net.renvivex.android.bo.activity.commons.di.NetworkModule_GetNewsApiFactory;
import net.renvivex.android.bo.activity.commons.di.NetworkModule_GetRetrofitFactory;
import net.renvivex.android.bo.activity.commons.di.RoomDbModule;
import net.renvivex.android.bo.activity.commons.di.RoomDbModule_GetAaDateBaseFactory;
import net.renvivex.android.bo.activity.commons.di.RoomDbModule_GetBreakingDaoFactory;
import net.renvivex.android.bo.activity.commons.di.RoomDbModule_GetImageDaoFactory;
import net.renvivex.android.bo.activity.commons.di.RoomDbModule_GetOtherLiveDaoFactory;
import net.renvivex.android.bo.activity.commons.di.RoomDbModule_GetProgramDaoFactory;
import net.renvivex.android.bo.activity.commons.di.RoomDbModule_GetSavedArticleDaoFactory;
import net.renvivex.android.bo.activity.commons.di.RoomDbModule_GetScriptDaoFactory;
import net.renvivex.android.bo.activity.commons.di.RoomDbModule_GetSectionDaoFactory;
import net.renvivex.android.bo.activity.commons.di.RoomDbModule_GetStreamDaoFactory;
import net.renvivex.android.bo.activity.commons.di.RoomDbModule_GetThemeDaoFactory;
import net.renvivex.android.bo.activity.commons.di.ViewModelsModule;
import net.renvivex.android.bo.activity.commons.di.ViewModelsModule_GetExoPlayerFactory;
import net.renvivex.android.bo.activity.commons.di.ViewModelsModule_ProvideLangFactory;
import net.renvivex.android.bo.activity.commons.utils.AppUpdate;
import net.renvivex.android.bo.activity.commons.utils.GoogleAnalyticsTracker;

import okhttp3.OkHttpClient;
import okhttp3.logging.HttpLoggingInterceptor;

import retrofit2.Retrofit;

/**
 * Only the static builder() is reachable from outside, because the constructor is private and the
 * class is never instantiated internally.
 */
public final class DaggerAaApp_HiltComponents_SingletonC {
  private DaggerAaApp_HiltComponents_SingletonC() {
  }

  /**
   * Returns a new Builder on every call. Two builders share nothing, so two build() calls produce
   * two independent graphs, each with its own cached database, HTTP client and event bus.
   */
  public static Builder builder() {
    return new Builder();
  }

  /**
   * Collects module instances for build(). Every setter rejects null at once with a
   * NullPointerException from Preconditions.checkNotNull. Calling a setter twice just replaces the
   * earlier module.
   */
  public static final class Builder {
    private RoomDbModule roomDbModule;

    private ApplicationContextModule applicationContextModule;

    private NetworkModule networkModule;

    private AppModules appModules;

    private Builder() {
    }

    /**
     * Optional: if it is never called, build() supplies a default-constructed RoomDbModule. Every
     * DAO provider and the database provider read the module chosen here.
     */
    public Builder roomDbModule(RoomDbModule roomDbModule) {
      this.roomDbModule = Preconditions.checkNotNull(roomDbModule);
      return this;
    }

    /**
     * This is the one module build() cannot default. Every context-dependent binding (database,
     * shared preferences, analytics tracker, app update, network check, player, provideLang) gets
     * its Context from this module.
     */
    public Builder applicationContextModule(ApplicationContextModule applicationContextModule) {
      this.applicationContextModule = Preconditions.checkNotNull(applicationContextModule);
      return this;
    }

    /**
     * Optional and defaulted in build(). Besides building the logger, client, Retrofit and news
     * API, this module answers hasNetWork for every view model that takes a network flag.
     */
    public Builder networkModule(NetworkModule networkModule) {
      this.networkModule = Preconditions.checkNotNull(networkModule);
      return this;
    }

    /**
     * Optional and defaulted in build(). It supplies the analytics tracker, the shared preferences
     * and the app-update helper.
     */
    public Builder appModules(AppModules appModules) {
      this.appModules = Preconditions.checkNotNull(appModules);
      return this;
    }

    /**
     * @deprecated This module is declared, but an instance is not used in the component. This method is a no-op.
     */
    @Deprecated
    public Builder hiltWrapper_FragmentGetContextFix_FragmentGetContextFixModule(
        HiltWrapper_FragmentGetContextFix_FragmentGetContextFixModule hiltWrapper_FragmentGetContextFix_FragmentGetContextFixModule) {
      // A null argument still fails here, but a non-null one is dropped, so this call never
      // changes what build() produces.
      Preconditions.checkNotNull(hiltWrapper_FragmentGetContextFix_FragmentGetContextFixModule);
      return this;
    }

    /**
     * @deprecated This module is declared, but an instance is not used in the component. This method is a no-op.
     */
    @Deprecated
    public Builder hiltWrapper_WorkerFactoryModule(
        HiltWrapper_WorkerFactoryModule hiltWrapper_WorkerFactoryModule) {
      // Same contract as the method above: it checks for null, keeps nothing and returns this
      // builder unchanged.
      Preconditions.checkNotNull(hiltWrapper_WorkerFactoryModule);
      return this;
    }

    /**
     * Each optional module is created only when its field is still null, so a module passed to a
     * setter is never replaced.
     */
    public AaApp_HiltComponents.SingletonC build() {
      if (roomDbModule == null) {
        this.roomDbModule = new RoomDbModule();
      }
      // This check runs after the room module has already been defaulted. If the context module
      // was never set, build() throws here and creates no component, but the builder keeps the
      // default room module it just assigned.
      Preconditions.checkBuilderRequirement(applicationContextModule, ApplicationContextModule.class);
      if (networkModule == null) {
        this.networkModule = new NetworkModule();
      }
      if (appModules == null) {
        this.appModules = new AppModules();
      }
      // Every module is now non-null. The constructor stores them and wires all application-wide
      // providers before returning.
      return new SingletonCImpl(roomDbModule, applicationContextModule, networkModule, appModules);
    }
  }

  /**
   * Builds the scope for a view hosted by a fragment. FragmentCImpl supplies the whole parent
   * chain; the caller adds only the view.
   */
  private static final class ViewWithFragmentCBuilder implements AaApp_HiltComponents.ViewWithFragmentC.Builder {
    private final SingletonCImpl singletonCImpl;

    private final ActivityRetainedCImpl activityRetainedCImpl;

    private final ActivityCImpl activityCImpl;

    private final FragmentCImpl fragmentCImpl;

    private View view;

    private ViewWithFragmentCBuilder(SingletonCImpl singletonCImpl,
        ActivityRetainedCImpl activityRetainedCImpl, ActivityCImpl activityCImpl,
        FragmentCImpl fragmentCImpl) {
      this.singletonCImpl = singletonCImpl;
      this.activityRetainedCImpl = activityRetainedCImpl;
      this.activityCImpl = activityCImpl;
      this.fragmentCImpl = fragmentCImpl;
    }

    @Override
    public ViewWithFragmentCBuilder view(View view) {
      // Stores the view for build(). A null view fails here rather than later in build().
      this.view = Preconditions.checkNotNull(view);
      return this;
    }

    @Override
    public AaApp_HiltComponents.ViewWithFragmentC build() {
      // Calling build() without view() fails here, so a view scope is never created without its
      // view.
      Preconditions.checkBuilderRequirement(view, View.class);
      return new ViewWithFragmentCImpl(singletonCImpl, activityRetainedCImpl, activityCImpl, fragmentCImpl, view);
    }
  }

  /**
   * Builds the scope for a view hosted directly by an activity. It receives the singleton,
   * retained and activity scopes from ActivityCImpl.viewComponentBuilder().
   */
  private static final class ViewCBuilder implements AaApp_HiltComponents.ViewC.Builder {
    private final SingletonCImpl singletonCImpl;

    private final ActivityRetainedCImpl activityRetainedCImpl;

    private final ActivityCImpl activityCImpl;

    private View view;

    private ViewCBuilder(SingletonCImpl singletonCImpl, ActivityRetainedCImpl activityRetainedCImpl,
        ActivityCImpl activityCImpl) {
      this.singletonCImpl = singletonCImpl;
      this.activityRetainedCImpl = activityRetainedCImpl;
      this.activityCImpl = activityCImpl;
    }

    @Override
    public ViewCBuilder view(View view) {
      this.view = Preconditions.checkNotNull(view);
      return this;
    }

    @Override
    public AaApp_HiltComponents.ViewC build() {
      // Fails if view() was never called, in the same way as the fragment-view builder.
      Preconditions.checkBuilderRequirement(view, View.class);
      return new ViewCImpl(singletonCImpl, activityRetainedCImpl, activityCImpl, view);
    }
  }

  /**
   * Produces one view-model scope per view model. It needs both the saved state handle and the
   * view-model lifecycle before build() succeeds.
   */
  private static final class ViewModelCBuilder implements AaApp_HiltComponents.ViewModelC.Builder {
    private final SingletonCImpl singletonCImpl;

    private final ActivityRetainedCImpl activityRetainedCImpl;

    private SavedStateHandle savedStateHandle;

    private ViewModelLifecycle viewModelLifecycle;

    private ViewModelCBuilder(SingletonCImpl singletonCImpl,
        ActivityRetainedCImpl activityRetainedCImpl) {
      this.singletonCImpl = singletonCImpl;
      this.activityRetainedCImpl = activityRetainedCImpl;
    }

    @Override
    public ViewModelCBuilder savedStateHandle(SavedStateHandle handle) {
      this.savedStateHandle = Preconditions.checkNotNull(handle);
      return this;
    }

    @Override
    public ViewModelCBuilder viewModelLifecycle(ViewModelLifecycle viewModelLifecycle) {
      this.viewModelLifecycle = Preconditions.checkNotNull(viewModelLifecycle);
      return this;
    }

    @Override
    public AaApp_HiltComponents.ViewModelC build() {
      // The two requirement checks run in this order, so if neither input was set, the reported
      // missing input is SavedStateHandle.
      Preconditions.checkBuilderRequirement(savedStateHandle, SavedStateHandle.class);
      Preconditions.checkBuilderRequirement(viewModelLifecycle, ViewModelLifecycle.class);
      // Each view-model scope gets a fresh ViewModelsModule here, so the exoPlayer() and string()
      // calls inside that scope go to this module rather than to one shared by all view models.
      return new ViewModelCImpl(singletonCImpl, activityRetainedCImpl, new ViewModelsModule(), savedStateHandle, viewModelLifecycle);
    }
  }

  /**
   * Builds an activity scope. It is created from ActivityRetainedCImpl, so every activity scope
   * sits under a retained scope and the single application scope.
   */
  private static final class ActivityCBuilder implements AaApp_HiltComponents.ActivityC.Builder {
    private final SingletonCImpl singletonCImpl;

    private final ActivityRetainedCImpl activityRetainedCImpl;

    private Activity activity;

    private ActivityCBuilder(SingletonCImpl singletonCImpl,
        ActivityRetainedCImpl activityRetainedCImpl) {
      this.singletonCImpl = singletonCImpl;
      this.activityRetainedCImpl = activityRetainedCImpl;
    }

    @Override
    public ActivityCBuilder activity(Activity activity) {
      this.activity = Preconditions.checkNotNull(activity);
      return this;
    }

    @Override
    public AaApp_HiltComponents.ActivityC build() {
      // build() fails until activity() has supplied a non-null Activity.
      Preconditions.checkBuilderRequirement(activity, Activity.class);
      return new ActivityCImpl(singletonCImpl, activityRetainedCImpl, activity);
    }
  }

  /**
   * Builds a fragment scope under an activity scope. The caller must set the fragment before
   * build().
   */
  private static final class FragmentCBuilder implements AaApp_HiltComponents.FragmentC.Builder {
    private final SingletonCImpl singletonCImpl;

    private final ActivityRetainedCImpl activityRetainedCImpl;

    private final ActivityCImpl activityCImpl;

    private Fragment fragment;

    private FragmentCBuilder(SingletonCImpl singletonCImpl,
        ActivityRetainedCImpl activityRetainedCImpl, ActivityCImpl activityCImpl) {
      this.singletonCImpl = singletonCImpl;
      this.activityRetainedCImpl = activityRetainedCImpl;
      this.activityCImpl = activityCImpl;
    }

    @Override
    public FragmentCBuilder fragment(Fragment fragment) {
      this.fragment = Preconditions.checkNotNull(fragment);
      return this;
    }

    @Override
    public AaApp_HiltComponents.FragmentC build() {
      // Fails when fragment() was never called.
      Preconditions.checkBuilderRequirement(fragment, Fragment.class);
      return new FragmentCImpl(singletonCImpl, activityRetainedCImpl, activityCImpl, fragment);
    }
  }

  /**
   * Innermost view scope. It holds references to its parents so that any builder reached through
   * it can pass the same chain down.
   */
  private static final class ViewWithFragmentCImpl extends AaApp_HiltComponents.ViewWithFragmentC {
    private final SingletonCImpl singletonCImpl;

    private final ActivityRetainedCImpl activityRetainedCImpl;

    private final ActivityCImpl activityCImpl;

    private final FragmentCImpl fragmentCImpl;

    /**
     * Self-reference that lets this scope hand itself on in the same way it passes its parent
     * references.
     */
    private final ViewWithFragmentCImpl viewWithFragmentCImpl = this;

    private ViewWithFragmentCImpl(SingletonCImpl singletonCImpl,
        ActivityRetainedCImpl activityRetainedCImpl, ActivityCImpl activityCImpl,
        FragmentCImpl fragmentCImpl, View viewParam) {
      this.singletonCImpl = singletonCImpl;
      this.activityRetainedCImpl = activityRetainedCImpl;
      this.activityCImpl = activityCImpl;
      this.fragmentCImpl = fragmentCImpl;


    }
  }

  /**
   * Fragment scope. It resolves nothing of its own and passes view-model lookups up to its
   * activity.
   */
  private static final class FragmentCImpl extends AaApp_HiltComponents.FragmentC {
    private final SingletonCImpl singletonCImpl;

    private final ActivityRetainedCImpl activityRetainedCImpl;

    private final ActivityCImpl activityCImpl;

    private final FragmentCImpl fragmentCImpl = this;

    private FragmentCImpl(SingletonCImpl singletonCImpl,
        ActivityRetainedCImpl activityRetainedCImpl, ActivityCImpl activityCImpl,
        Fragment fragmentParam) {
      this.singletonCImpl = singletonCImpl;
      this.activityRetainedCImpl = activityRetainedCImpl;
      this.activityCImpl = activityCImpl;


    }

    @Override
    public DefaultViewModelFactories.InternalFactoryFactory getHiltInternalFactoryFactory() {
      // Delegates to the activity, so a fragment's Hilt view-model factory uses the same key set
      // as its activity and builds view models through a new ViewModelCBuilder in the same
      // retained scope.
      return activityCImpl.getHiltInternalFactoryFactory();
    }

    @Override
    public ViewWithFragmentComponentBuilder viewWithFragmentComponentBuilder() {
      // Passes this fragment scope itself as the parent, so a view built through here sees the
      // fragment, the activity, the retained scope and the application scope.
      return new ViewWithFragmentCBuilder(singletonCImpl, activityRetainedCImpl, activityCImpl, fragmentCImpl);
    }
  }

  /**
   * View scope for views placed directly in an activity. It keeps the parent chain only.
   */
  private static final class ViewCImpl extends AaApp_HiltComponents.ViewC {
    private final SingletonCImpl singletonCImpl;

    private final ActivityRetainedCImpl activityRetainedCImpl;

    private final ActivityCImpl activityCImpl;

    private final ViewCImpl viewCImpl = this;

    private ViewCImpl(SingletonCImpl singletonCImpl, ActivityRetainedCImpl activityRetainedCImpl,
        ActivityCImpl activityCImpl, View viewParam) {
      this.singletonCImpl = singletonCImpl;
      this.activityRetainedCImpl = activityRetainedCImpl;
      this.activityCImpl = activityCImpl;


    }
  }

  /**
   * Activity scope. It injects fields into each supported activity type and is the source of the
   * view-model factory used by activities and their fragments.
   */
  private static final class ActivityCImpl extends AaApp_HiltComponents.ActivityC {
    private final SingletonCImpl singletonCImpl;

    private final ActivityRetainedCImpl activityRetainedCImpl;

    private final ActivityCImpl activityCImpl = this;

    private ActivityCImpl(SingletonCImpl singletonCImpl,
        ActivityRetainedCImpl activityRetainedCImpl, Activity activityParam) {
      this.singletonCImpl = singletonCImpl;
      this.activityRetainedCImpl = activityRetainedCImpl;


    }

    /**
     * Each public inject method forwards to a private helper with the same name plus 2. The helper
     * sets fields from application-scope providers, which cache their result, so all activities
     * share one EventBus, one tracker and one SharedPreferences.
     */
    @Override
    public void injectArticleDetailActivity(ArticleDetailActivity articleDetailActivity) {
      injectArticleDetailActivity2(articleDetailActivity);
    }

    @Override
    public void injectReadModeActivity(ReadModeActivity readModeActivity) {
      injectReadModeActivity2(readModeActivity);
    }

    @Override
    public void injectBreakingNewsActivity(BreakingNewsActivity breakingNewsActivity) {
      injectBreakingNewsActivity2(breakingNewsActivity);
    }

    @Override
    public void injectImageGalleryActivity(ImageGalleryActivity imageGalleryActivity) {
      injectImageGalleryActivity2(imageGalleryActivity);
    }

    @Override
    public void injectIntroActivity(IntroActivity introActivity) {
      injectIntroActivity2(introActivity);
    }

    @Override
    public void injectMainActivity(MainActivity mainActivity) {
      injectMainActivity2(mainActivity);
    }

    @Override
    public void injectSectionsListingActivity(SectionsListingActivity sectionsListingActivity) {
      injectSectionsListingActivity2(sectionsListingActivity);
    }

    @Override
    public void injectNavigationActivity(NavigationActivity navigationActivity) {
      injectNavigationActivity2(navigationActivity);
    }

    /**
     * OnBoardingActivity has no injector of its own here; its helper uses IntroActivity's member
     * injector.
     */
    @Override
    public void injectOnBoardingActivity(OnBoardingActivity onBoardingActivity) {
      injectOnBoardingActivity2(onBoardingActivity);
    }

    @Override
    public void injectFilterActivity(FilterActivity filterActivity) {
      injectFilterActivity2(filterActivity);
    }

    @Override
    public void injectSearchActivity(SearchActivity searchActivity) {
      injectSearchActivity2(searchActivity);
    }

    @Override
    public void injectLiveStreamingActivity(LiveStreamingActivity liveStreamingActivity) {
      injectLiveStreamingActivity2(liveStreamingActivity);
    }

    @Override
    public void injectVideoDetailActivity(VideoDetailActivity videoDetailActivity) {
      injectVideoDetailActivity2(videoDetailActivity);
    }

    /**
     * Builds a new factory-factory on every call, with a fresh ViewModelCBuilder tied to this
     * activity's retained scope. View models built from it therefore share application-scope
     * objects but get their own view-model scope.
     */
    @Override
    public DefaultViewModelFactories.InternalFactoryFactory getHiltInternalFactoryFactory() {
      return DefaultViewModelFactories_InternalFactoryFactory_Factory.newInstance(getViewModelKeys(), new ViewModelCBuilder(singletonCImpl, activityRetainedCImpl));
    }

    @Override
    public Set<String> getViewModelKeys() {
      // Ten keys, one for each view model type this graph can build, matching the ten entries of
      // ViewModelCImpl.getHiltViewModelMap(). The set is rebuilt on every call.
      return ImmutableSet.<String>of(AppViewModel_HiltModules_KeyModule_ProvideFactory.provide(), ArticleViewModel_HiltModules_KeyModule_ProvideFactory.provide(), BreakingViewModel_HiltModules_KeyModule_ProvideFactory.provide(), ImageViewModel_HiltModules_KeyModule_ProvideFactory.provide(), LiveStreamViewModel_HiltModules_KeyModule_ProvideFactory.provide(), NavigationViewModel_HiltModules_KeyModule_ProvideFactory.provide(), PlayerViewModel_HiltModules_KeyModule_ProvideFactory.provide(), SearchViewModel_HiltModules_KeyModule_ProvideFactory.provide(), SectionComponentViewModel_HiltModules_KeyModule_ProvideFactory.provide(), SectionViewModel_HiltModules_KeyModule_ProvideFactory.provide());
    }

    @Override
    public ViewModelComponentBuilder getViewModelComponentBuilder() {
      // A new builder on every call. The caller must set the saved state handle and lifecycle
      // before build().
      return new ViewModelCBuilder(singletonCImpl, activityRetainedCImpl);
    }

    @Override
    public FragmentComponentBuilder fragmentComponentBuilder() {
      // Gives fragments this activity scope as their parent, along with the retained and
      // application scopes.
      return new FragmentCBuilder(singletonCImpl, activityRetainedCImpl, activityCImpl);
    }

    @Override
    public ViewComponentBuilder viewComponentBuilder() {
      // Same parent chain as the fragment builder, but without a fragment in it.
      return new ViewCBuilder(singletonCImpl, activityRetainedCImpl, activityCImpl);
    }

    /**
     * The event bus is injected before the tracker. Each value comes from a cached
     * application-scope provider, so repeated injections hand over the same objects.
     */
    private ArticleDetailActivity injectArticleDetailActivity2(
        ArticleDetailActivity instance) {
      ArticleDetailActivity_MembersInjector.injectEventBus(instance, singletonCImpl.eventBusProvider.get());
      ArticleDetailActivity_MembersInjector.injectAnalyticsTracker(instance, singletonCImpl.getGoogleAnalyticsTrackerProvider.get());
      return instance;
    }

    private ReadModeActivity injectReadModeActivity2(ReadModeActivity instance) {
      ReadModeActivity_MembersInjector.injectEventBus(instance, singletonCImpl.eventBusProvider.get());
      ReadModeActivity_MembersInjector.injectAnalyticsTracker(instance, singletonCImpl.getGoogleAnalyticsTrackerProvider.get());
      return instance;
    }

    /**
     * Same pair of fields as the article screens: the shared event bus, then the shared analytics
     * tracker.
     */
    private BreakingNewsActivity injectBreakingNewsActivity2(BreakingNewsActivity instance) {
      BreakingNewsActivity_MembersInjector.injectEventBus(instance, singletonCImpl.eventBusProvider.get());
      BreakingNewsActivity_MembersInjector.injectAnalyticsTracker(instance, singletonCImpl.getGoogleAnalyticsTrackerProvider.get());
      return instance;
    }

    /**
     * Only the event bus is injected here; this activity gets no tracker from this graph.
     */
    private ImageGalleryActivity injectImageGalleryActivity2(
        ImageGalleryActivity instance) {
      ImageGalleryActivity_MembersInjector.injectEventBus(instance, singletonCImpl.eventBusProvider.get());
      return instance;
    }

    /**
     * Shared preferences are injected first, then the event bus and tracker, each from the
     * application scope.
     */
    private IntroActivity injectIntroActivity2(IntroActivity instance) {
      IntroActivity_MembersInjector.injectSharedPreferences(instance, singletonCImpl.getSharedPreferencesProvider.get());
      IntroActivity_MembersInjector.injectEventBus(instance, singletonCImpl.eventBusProvider.get());
      IntroActivity_MembersInjector.injectAnalyticsTracker(instance, singletonCImpl.getGoogleAnalyticsTrackerProvider.get());
      return instance;
    }

    /**
     * AppUpdate is built with the same cached SharedPreferences instance that is injected one line
     * earlier, because case 16 of the application-scope SwitchingProvider reads
     * getSharedPreferencesProvider.
     */
    private MainActivity injectMainActivity2(MainActivity instance) {
      MainActivity_MembersInjector.injectEventBus(instance, singletonCImpl.eventBusProvider.get());
      MainActivity_MembersInjector.injectAnalyticsTracker(instance, singletonCImpl.getGoogleAnalyticsTrackerProvider.get());
      MainActivity_MembersInjector.injectSharedPreferences(instance, singletonCImpl.getSharedPreferencesProvider.get());
      MainActivity_MembersInjector.injectAppUpdate(instance, singletonCImpl.appUpdateProvider.get());
      return instance;
    }

    private SectionsListingActivity injectSectionsListingActivity2(
        SectionsListingActivity instance) {
      SectionsListingActivity_MembersInjector.injectEventBus(instance, singletonCImpl.eventBusProvider.get());
      SectionsListingActivity_MembersInjector.injectAnalyticsTracker(instance, singletonCImpl.getGoogleAnalyticsTrackerProvider.get());
      return instance;
    }

    private NavigationActivity injectNavigationActivity2(NavigationActivity instance) {
      NavigationActivity_MembersInjector.injectEventBus(instance, singletonCImpl.eventBusProvider.get());
      NavigationActivity_MembersInjector.injectAnalyticsTracker(instance, singletonCImpl.getGoogleAnalyticsTrackerProvider.get());
      return instance;
    }

    /**
     * Uses IntroActivity's injector, so this activity gets exactly the intro screen's three
     * fields, in the same order.
     */
    private OnBoardingActivity injectOnBoardingActivity2(OnBoardingActivity instance) {
      IntroActivity_MembersInjector.injectSharedPreferences(instance, singletonCImpl.getSharedPreferencesProvider.get());
      IntroActivity_MembersInjector.injectEventBus(instance, singletonCImpl.eventBusProvider.get());
      IntroActivity_MembersInjector.injectAnalyticsTracker(instance, singletonCImpl.getGoogleAnalyticsTrackerProvider.get());
      return instance;
    }

    private FilterActivity injectFilterActivity2(FilterActivity instance) {
      FilterActivity_MembersInjector.injectEventBus(instance, singletonCImpl.eventBusProvider.get());
      FilterActivity_MembersInjector.injectAnalyticsTracker(instance, singletonCImpl.getGoogleAnalyticsTrackerProvider.get());
      return instance;
    }

    private SearchActivity injectSearchActivity2(SearchActivity instance) {
      SearchActivity_MembersInjector.injectEventBus(instance, singletonCImpl.eventBusProvider.get());
      SearchActivity_MembersInjector.injectAnalyticsTracker(instance, singletonCImpl.getGoogleAnalyticsTrackerProvider.get());
      return instance;
    }

    private LiveStreamingActivity injectLiveStreamingActivity2(
        LiveStreamingActivity instance) {
      LiveStreamingActivity_MembersInjector.injectEventBus(instance, singletonCImpl.eventBusProvider.get());
      LiveStreamingActivity_MembersInjector.injectAnalyticsTracker(instance, singletonCImpl.getGoogleAnalyticsTrackerProvider.get());
      return instance;
    }

    /**
     * Here the tracker comes before the event bus. Both come from cached providers, so the order
     * does not change which instances are injected.
     */
    private VideoDetailActivity injectVideoDetailActivity2(VideoDetailActivity instance) {
      VideoDetailActivity_MembersInjector.injectAnalyticsTracker(instance, singletonCImpl.getGoogleAnalyticsTrackerProvider.get());
      VideoDetailActivity_MembersInjector.injectEventBus(instance, singletonCImpl.eventBusProvider.get());
      return instance;
    }
  }

  /**
   * One scope per view model. It maps each view model's fully qualified class name to a provider
   * that builds that view model from application-scope objects plus this scope's ViewModelsModule.
   */
  private static final class ViewModelCImpl extends AaApp_HiltComponents.ViewModelC {
    private final SingletonCImpl singletonCImpl;

    private final ActivityRetainedCImpl activityRetainedCImpl;

    private final ViewModelsModule viewModelsModule;

    private final ViewModelCImpl viewModelCImpl = this;

    /**
     * None of these ten providers is wrapped in DoubleCheck, so each get() builds a new view
     * model. Keeping one instance per screen is left to the caller that uses the map.
     */
    private Provider<AppViewModel> appViewModelProvider;

    private Provider<ArticleViewModel> articleViewModelProvider;

    private Provider<BreakingViewModel> breakingViewModelProvider;

    private Provider<ImageViewModel> imageViewModelProvider;

    private Provider<LiveStreamViewModel> liveStreamViewModelProvider;

    private Provider<NavigationViewModel> navigationViewModelProvider;

    private Provider<PlayerViewModel> playerViewModelProvider;

    private Provider<SearchViewModel> searchViewModelProvider;

    private Provider<SectionComponentViewModel> sectionComponentViewModelProvider;

    private Provider<SectionViewModel> sectionViewModelProvider;

    private ViewModelCImpl(SingletonCImpl singletonCImpl,
        ActivityRetainedCImpl activityRetainedCImpl, ViewModelsModule viewModelsModuleParam,
        SavedStateHandle savedStateHandleParam, ViewModelLifecycle viewModelLifecycleParam) {
      this.singletonCImpl = singletonCImpl;
      this.activityRetainedCImpl = activityRetainedCImpl;
      this.viewModelsModule = viewModelsModuleParam;
      // Runs in the constructor, so every provider field is set before getHiltViewModelMap() can
      // be called.
      initialize(viewModelsModuleParam, savedStateHandleParam, viewModelLifecycleParam);

    }

    /**
     * Not cached in this scope. Each call asks the module again with the application context, so a
     * live-stream or player view model triggers one call when it is built.
     */
    private ExoPlayer exoPlayer() {
      return ViewModelsModule_GetExoPlayerFactory.getExoPlayer(viewModelsModule, ApplicationContextModule_ProvideContextFactory.provideContext(singletonCImpl.applicationContextModule));
    }

    /**
     * Passes the application context to provideLang on every call. NavigationViewModel,
     * SearchViewModel and SectionViewModel each trigger their own call when constructed.
     */
    private String string() {
      return ViewModelsModule_ProvideLangFactory.provideLang(viewModelsModule, ApplicationContextModule_ProvideContextFactory.provideContext(singletonCImpl.applicationContextModule));
    }

    @SuppressWarnings("unchecked")
    private void initialize(final ViewModelsModule viewModelsModuleParam,
        final SavedStateHandle savedStateHandleParam,
        final ViewModelLifecycle viewModelLifecycleParam) {
      // Ids 0 to 9 select the case in SwitchingProvider.get(). Each id must stay aligned with its
      // case, or a key in the map would build the wrong type.
      this.appViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 0);
      this.articleViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 1);
      this.breakingViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 2);
      this.imageViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 3);
      this.liveStreamViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 4);
      this.navigationViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 5);
      this.playerViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 6);
      this.searchViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 7);
      this.sectionComponentViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 8);
      this.sectionViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 9);
    }

    /**
     * Builds a new ten-entry map on every call. The raw Provider casts are needed because Java
     * generics do not treat Provider<AppViewModel> as Provider<ViewModel>.
     */
    @Override
    public Map<String, Provider<ViewModel>> getHiltViewModelMap() {
      // The keys are fully qualified class names. A view model whose name is missing here cannot
      // be built through this map.
      return ImmutableMap.<String, Provider<ViewModel>>builderWithExpectedSize(10).put("net.renvivex.android.alhadath.AppViewModel", ((Provider) appViewModelProvider)).put("net.renvivex.android.alhadath.ui.article.ArticleViewModel", ((Provider) articleViewModelProvider)).put("net.renvivex.android.alhadath.ui.breaking.BreakingViewModel", ((Provider) breakingViewModelProvider)).put("net.renvivex.android.alhadath.ui.image.ImageViewModel", ((Provider) imageViewModelProvider)).put("net.renvivex.android.alhadath.ui.stream.LiveStreamViewModel", ((Provider) liveStreamViewModelProvider)).put("net.renvivex.android.alhadath.ui.navigation.NavigationViewModel", ((Provider) navigationViewModelProvider)).put("net.renvivex.android.alhadath.ui.video.PlayerViewModel", ((Provider) playerViewModelProvider)).put("net.renvivex.android.alhadath.ui.search.SearchViewModel", ((Provider) searchViewModelProvider)).put("net.renvivex.android.alhadath.ui.landingpage.sections.SectionComponentViewModel", ((Provider) sectionComponentViewModelProvider)).put("net.renvivex.android.alhadath.ui.navigation.SectionViewModel", ((Provider) sectionViewModelProvider)).build();
    }

    /**
     * A single provider class serves all ten view models. It stores only the scope references and
     * an id, and creates the object when get() is called.
     */
    private static final class SwitchingProvider<T> implements Provider<T> {
      private final SingletonCImpl singletonCImpl;

      private final ActivityRetainedCImpl activityRetainedCImpl;

      private final ViewModelCImpl viewModelCImpl;

      /**
       * Selects the switch case in get(); initialize() only ever passes the values 0 through 9.
       */
      private final int id;

      SwitchingProvider(SingletonCImpl singletonCImpl, ActivityRetainedCImpl activityRetainedCImpl,
          ViewModelCImpl viewModelCImpl, int id) {
        this.singletonCImpl = singletonCImpl;
        this.activityRetainedCImpl = activityRetainedCImpl;
        this.viewModelCImpl = viewModelCImpl;
        this.id = id;
      }

      @SuppressWarnings("unchecked")
      @Override
      public T get() {
        // Each case creates its object directly with new, so nothing here is cached.
        // Application-scope arguments come from the singleton's providers, while exoPlayer() and
        // string() come from this view-model scope.
        switch (id) {
          case 0: // net.renvivex.android.alhadath.AppViewModel 
          // The application object passed in comes from the context module, the same module that
          // supplies Context elsewhere in the graph.
          return (T) new AppViewModel(singletonCImpl.getSharedPreferencesProvider.get(), singletonCImpl.eventBusProvider.get(), ApplicationContextModule_ProvideApplicationFactory.provideApplication(singletonCImpl.applicationContextModule));

          case 1: // net.renvivex.android.alhadath.ui.article.ArticleViewModel 
          // The network flag is read once, at construction. For example, a view model built while
          // offline receives false and keeps that value even if the connection returns later.
          return (T) new ArticleViewModel(singletonCImpl.getArticleRepositoryIneProvider.get(), singletonCImpl.getSavedArticleRepositoryIneProvider.get(), singletonCImpl.hasNetWorkBoolean());

          case 2: // net.renvivex.android.alhadath.ui.breaking.BreakingViewModel 
          return (T) new BreakingViewModel(singletonCImpl.getBreakingRepositoryInterfaceProvider.get(), singletonCImpl.hasNetWorkBoolean());

          case 3: // net.renvivex.android.alhadath.ui.image.ImageViewModel 
          return (T) new ImageViewModel(singletonCImpl.getImageDaoProvider.get());

          case 4: // net.renvivex.android.alhadath.ui.stream.LiveStreamViewModel 
          // The player comes from this scope's exoPlayer(), and the network flag is evaluated at
          // the moment this view model is created.
          return (T) new LiveStreamViewModel(singletonCImpl.getStreamRepositoryInterfaceProvider.get(), viewModelCImpl.exoPlayer(), singletonCImpl.hasNetWorkBoolean());

          case 5: // net.renvivex.android.alhadath.ui.navigation.NavigationViewModel 
          return (T) new NavigationViewModel(singletonCImpl.getSectionRepositoryIneProvider.get(), singletonCImpl.getArticleRepositoryIneProvider.get(), viewModelCImpl.string());

          case 6: // net.renvivex.android.alhadath.ui.video.PlayerViewModel 
          // Gets its player from a new exoPlayer() call in its own view-model scope, separate from
          // any live-stream view model's call.
          return (T) new PlayerViewModel(viewModelCImpl.exoPlayer());

          case 7: // net.renvivex.android.alhadath.ui.search.SearchViewModel 
          // Shares the cached article repository with ArticleViewModel and NavigationViewModel,
          // and takes the string from provideLang.
          return (T) new SearchViewModel(singletonCImpl.getArticleRepositoryIneProvider.get(), viewModelCImpl.string(), singletonCImpl.hasNetWorkBoolean());

          case 8: // net.renvivex.android.alhadath.ui.landingpage.sections.SectionComponentViewModel 
          return (T) new SectionComponentViewModel(singletonCImpl.getSectionComponentRepositoryIneProvider.get());

          case 9: // net.renvivex.android.alhadath.ui.navigation.SectionViewModel 
          // Uses the same cached section repository as NavigationViewModel.
          return (T) new SectionViewModel(singletonCImpl.getSectionRepositoryIneProvider.get(), viewModelCImpl.string());

          // Reached only for an id outside 0 to 9, which initialize() never passes.
          default: throw new AssertionError(id);
        }
      }
    }
  }

  /**
   * Scope that lives across activity configuration changes. It is the parent of every activity and
   * view-model scope built from it.
   */
  private static final class ActivityRetainedCImpl extends AaApp_HiltComponents.ActivityRetainedC {
    private final SingletonCImpl singletonCImpl;

    private final ActivityRetainedCImpl activityRetainedCImpl = this;

    private Provider<ActivityRetainedLifecycle> provideActivityRetainedLifecycleProvider;

    private ActivityRetainedCImpl(SingletonCImpl singletonCImpl) {
      this.singletonCImpl = singletonCImpl;

      initialize();

    }

    @SuppressWarnings("unchecked")
    private void initialize() {
      // Wrapped in DoubleCheck, so the lifecycle object is created on the first request and the
      // same instance is returned for the rest of this retained scope.
      this.provideActivityRetainedLifecycleProvider = DoubleCheck.provider(new SwitchingProvider<ActivityRetainedLifecycle>(singletonCImpl, activityRetainedCImpl, 0));
    }

    @Override
    public ActivityComponentBuilder activityComponentBuilder() {
      // Each activity scope built here shares this retained scope and therefore its single
      // lifecycle object.
      return new ActivityCBuilder(singletonCImpl, activityRetainedCImpl);
    }

    @Override
    public ActivityRetainedLifecycle getActivityRetainedLifecycle() {
      // Returns the cached lifecycle. The first call here creates it through case 0 below.
      return provideActivityRetainedLifecycleProvider.get();
    }

    private static final class SwitchingProvider<T> implements Provider<T> {
      private final SingletonCImpl singletonCImpl;

      private final ActivityRetainedCImpl activityRetainedCImpl;

      private final int id;

      SwitchingProvider(SingletonCImpl singletonCImpl, ActivityRetainedCImpl activityRetainedCImpl,
          int id) {
        this.singletonCImpl = singletonCImpl;
        this.activityRetainedCImpl = activityRetainedCImpl;
        this.id = id;
      }

      @SuppressWarnings("unchecked")
      @Override
      public T get() {
        // Only id 0 exists. Any other id would mean the provider was set up incorrectly.
        switch (id) {
          case 0: // dagger.hilt.android.ActivityRetainedLifecycle 
          return (T) ActivityRetainedComponentManager_LifecycleModule_ProvideActivityRetainedLifecycleFactory.provideActivityRetainedLifecycle();

          default: throw new AssertionError(id);
        }
      }
    }
  }

  /**
   * Builds a service scope. It holds only the application scope, since services have no activity
   * parent.
   */
  private static final class ServiceCBuilder implements AaApp_HiltComponents.ServiceC.Builder {
    private final SingletonCImpl singletonCImpl;

    private Service service;

    private ServiceCBuilder(SingletonCImpl singletonCImpl) {
      this.singletonCImpl = singletonCImpl;
    }

    @Override
    public ServiceCBuilder service(Service service) {
      this.service = Preconditions.checkNotNull(service);
      return this;
    }

    @Override
    public AaApp_HiltComponents.ServiceC build() {
      // Fails when service() was never called.
      Preconditions.checkBuilderRequirement(service, Service.class);
      return new ServiceCImpl(singletonCImpl, service);
    }
  }

  /**
   * Needs no caller input: a retained scope depends only on the application scope.
   */
  private static final class ActivityRetainedCBuilder implements AaApp_HiltComponents.ActivityRetainedC.Builder {
    private final SingletonCImpl singletonCImpl;

    private ActivityRetainedCBuilder(SingletonCImpl singletonCImpl) {
      this.singletonCImpl = singletonCImpl;
    }

    @Override
    public AaApp_HiltComponents.ActivityRetainedC build() {
      return new ActivityRetainedCImpl(singletonCImpl);
    }
  }

  /**
   * Service scope. It keeps a reference to the application scope and exposes no bindings of its
   * own.
   */
  private static final class ServiceCImpl extends AaApp_HiltComponents.ServiceC {
    private final SingletonCImpl singletonCImpl;

    private final ServiceCImpl serviceCImpl = this;

    private ServiceCImpl(SingletonCImpl singletonCImpl, Service serviceParam) {
      this.singletonCImpl = singletonCImpl;


    }
  }

  /**
   * Application-wide scope. It owns the modules, wires every cached provider in initialize(),
   * injects the application object and creates the child-scope builders.
   */
  private static final class SingletonCImpl extends AaApp_HiltComponents.SingletonC {
    private final RoomDbModule roomDbModule;

    private final ApplicationContextModule applicationContextModule;

    private final NetworkModule networkModule;

    private final AppModules appModules;

    private final SingletonCImpl singletonCImpl = this;

    /**
     * Cached provider for the database. Every DAO provider and the article and section-component
     * repositories call it, so all of them share one database instance.
     */
    private Provider<AaRoomDatabase> getAaDateBaseProvider;

    private Provider<BreakingDao> getBreakingDaoProvider;

    /**
     * The logger, client, Retrofit and news API form a chain. The first request for the news API
     * builds each link once and caches it for later requests.
     */
    private Provider<HttpLoggingInterceptor> getLoggerProvider;

    private Provider<OkHttpClient> getClientProvider;

    private Provider<Retrofit> getRetrofitProvider;

    private Provider<AaNewsService> getNewsApiProvider;

    private Provider<SectionDao> getSectionDaoProvider;

    private Provider<ThemeDao> getThemeDaoProvider;

    private Provider<SavedArticleDao> getSavedArticleDaoProvider;

    private Provider<StreamDao> getStreamDaoProvider;

    private Provider<OtherLiveDao> getOtherLiveDaoProvider;

    private Provider<ProgramDao> getProgramDaoProvider;

    private Provider<ScriptDao> getScriptDaoProvider;

    /**
     * Created with new on first use and then cached, so every activity and AppViewModel receives
     * this same EventBus.
     */
    private Provider<EventBus> eventBusProvider;

    private Provider<GoogleAnalyticsTracker> getGoogleAnalyticsTrackerProvider;

    private Provider<SharedPreferences> getSharedPreferencesProvider;

    private Provider<AppUpdate> appUpdateProvider;

    /**
     * Raw provider that builds a new ArticleRepository on each get(). The rest of the graph reads
     * only the cached interface-typed provider below it.
     */
    private Provider<ArticleRepository> articleRepositoryProvider;

    /**
     * Cached, interface-typed view of the raw provider above. This is the instance every view
     * model that needs articles receives.
     */
    private Provider<ArticleRepositoryInterface> getArticleRepositoryIneProvider;

    private Provider<SavedArticleRepository> savedArticleRepositoryProvider;

    private Provider<SavedArticleRepositoryInterface> getSavedArticleRepositoryIneProvider;

    private Provider<BreakingRepository> breakingRepositoryProvider;

    private Provider<BreakingRepositoryInterface> getBreakingRepositoryInterfaceProvider;

    private Provider<ImageDao> getImageDaoProvider;

    private Provider<StreamRepository> streamRepositoryProvider;

    private Provider<StreamRepositoryInterface> getStreamRepositoryInterfaceProvider;

    private Provider<SectionRepository> sectionRepositoryProvider;

    private Provider<SectionRepositoryInterface> getSectionRepositoryIneProvider;

    private Provider<SectionComponentRepository> sectionComponentRepositoryProvider;

    private Provider<SectionComponentRepositoryInterface> getSectionComponentRepositoryIneProvider;

    private SingletonCImpl(RoomDbModule roomDbModuleParam,
        ApplicationContextModule applicationContextModuleParam,
        NetworkModule networkModuleParam, AppModules appModulesParam) {
      this.roomDbModule = roomDbModuleParam;
      this.applicationContextModule = applicationContextModuleParam;
      this.networkModule = networkModuleParam;
      this.appModules = appModulesParam;
      // The modules are stored before initialize() runs, because the providers read these fields
      // whenever get() is called.
      initialize(roomDbModuleParam, applicationContextModuleParam, networkModuleParam, appModulesParam);

    }

    /**
     * Builds a new data source on every call around the shared cached news API, so there are
     * several data source objects but one API client.
     */
    private BreakingRemoteDataSource breakingRemoteDataSource() {
      return new BreakingRemoteDataSource(getNewsApiProvider.get());
    }

    /**
     * Not cached. Each call gives a new repository, though its DAO and API underneath come from
     * cached providers.
     */
    private BreakingRepository breakingRepository() {
      return new BreakingRepository(getBreakingDaoProvider.get(), breakingRemoteDataSource());
    }

    private SectionsRemoteDataSource sectionsRemoteDataSource() {
      return new SectionsRemoteDataSource(getNewsApiProvider.get());
    }

    /**
     * Combines two cached DAOs with a freshly built remote data source.
     */
    private SectionRepository sectionRepository() {
      return new SectionRepository(getSectionDaoProvider.get(), getThemeDaoProvider.get(), sectionsRemoteDataSource());
    }

    private SectionComponentsRemoteDataSource sectionComponentsRemoteDataSource(
        ) {
      return new SectionComponentsRemoteDataSource(getNewsApiProvider.get());
    }

    /**
     * Takes the whole database rather than a DAO, like the article repository.
     */
    private SectionComponentRepository sectionComponentRepository() {
      return new SectionComponentRepository(getAaDateBaseProvider.get(), sectionComponentsRemoteDataSource());
    }

    private ArticlesRemoteDataSource articlesRemoteDataSource() {
      return new ArticlesRemoteDataSource(getNewsApiProvider.get());
    }

    private ArticleRepository articleRepository() {
      return new ArticleRepository(getAaDateBaseProvider.get(), articlesRemoteDataSource());
    }

    /**
     * Local-only: it has no remote data source, just the cached saved-article DAO.
     */
    private SavedArticleRepository savedArticleRepository() {
      return new SavedArticleRepository(getSavedArticleDaoProvider.get());
    }

    private StreamsRemoteDataSource streamsRemoteDataSource() {
      return new StreamsRemoteDataSource(getNewsApiProvider.get());
    }

    /**
     * Needs two DAOs; both come from the same cached database.
     */
    private StreamRepository streamRepository() {
      return new StreamRepository(getStreamDaoProvider.get(), getOtherLiveDaoProvider.get(), streamsRemoteDataSource());
    }

    private ProgramsRemoteDataSource programsRemoteDataSource() {
      return new ProgramsRemoteDataSource(getNewsApiProvider.get());
    }

    /**
     * Program and script repositories have no cached provider. They are built only for the
     * application object in injectAaApp2.
     */
    private ProgramRepository programRepository() {
      return new ProgramRepository(getProgramDaoProvider.get(), programsRemoteDataSource());
    }

    private ScriptsRemoteDataSource scriptsRemoteDataSource() {
      return new ScriptsRemoteDataSource(getNewsApiProvider.get());
    }

    private ScriptRepository scriptRepository() {
      return new ScriptRepository(getScriptDaoProvider.get(), scriptsRemoteDataSource());
    }

    /**
     * Asks the network module every time with the application context, so each caller gets the
     * network state at the moment of the call.
     */
    private boolean hasNetWorkBoolean() {
      return networkModule.hasNetWork(ApplicationContextModule_ProvideContextFactory.provideContext(applicationContextModule));
    }

    @SuppressWarnings("unchecked")
    private void initialize(final RoomDbModule roomDbModuleParam,
        final ApplicationContextModule applicationContextModuleParam,
        final NetworkModule networkModuleParam, final AppModules appModulesParam) {
      // The ids are not in field order; for example, the logger gets id 5 while the news API gets
      // id 2. Dependencies are resolved inside get(), so this order only needs every field
      // assigned before the first get().
      this.getAaDateBaseProvider = DoubleCheck.provider(new SwitchingProvider<AaRoomDatabase>(singletonCImpl, 0));
      this.getBreakingDaoProvider = DoubleCheck.provider(new SwitchingProvider<BreakingDao>(singletonCImpl, 1));
      this.getLoggerProvider = DoubleCheck.provider(new SwitchingProvider<HttpLoggingInterceptor>(singletonCImpl, 5));
      this.getClientProvider = DoubleCheck.provider(new SwitchingProvider<OkHttpClient>(singletonCImpl, 4));
      this.getRetrofitProvider = DoubleCheck.provider(new SwitchingProvider<Retrofit>(singletonCImpl, 3));
      // The chain resolves on first use: 2 asks for Retrofit (3), which asks for the client (4),
      // which asks for the logger (5). Each is then cached, so a second request for the news API
      // reaches none of them.
      this.getNewsApiProvider = DoubleCheck.provider(new SwitchingProvider<AaNewsService>(singletonCImpl, 2));
      this.getSectionDaoProvider = DoubleCheck.provider(new SwitchingProvider<SectionDao>(singletonCImpl, 6));
      this.getThemeDaoProvider = DoubleCheck.provider(new SwitchingProvider<ThemeDao>(singletonCImpl, 7));
      this.getSavedArticleDaoProvider = DoubleCheck.provider(new SwitchingProvider<SavedArticleDao>(singletonCImpl, 8));
      this.getStreamDaoProvider = DoubleCheck.provider(new SwitchingProvider<StreamDao>(singletonCImpl, 9));
      this.getOtherLiveDaoProvider = DoubleCheck.provider(new SwitchingProvider<OtherLiveDao>(singletonCImpl, 10));
      this.getProgramDaoProvider = DoubleCheck.provider(new SwitchingProvider<ProgramDao>(singletonCImpl, 11));
      this.getScriptDaoProvider = DoubleCheck.provider(new SwitchingProvider<ScriptDao>(singletonCImpl, 12));
      this.eventBusProvider = DoubleCheck.provider(new SwitchingProvider<EventBus>(singletonCImpl, 13));
      this.getGoogleAnalyticsTrackerProvider = DoubleCheck.provider(new SwitchingProvider<GoogleAnalyticsTracker>(singletonCImpl, 14));
      this.getSharedPreferencesProvider = DoubleCheck.provider(new SwitchingProvider<SharedPreferences>(singletonCImpl, 15));
      this.appUpdateProvider = DoubleCheck.provider(new SwitchingProvider<AppUpdate>(singletonCImpl, 16));
      // The raw provider is typed as ArticleRepository, while the consumer field is
      // ArticleRepositoryInterface. The raw cast lets DoubleCheck cache it under the interface
      // type.
      this.articleRepositoryProvider = new SwitchingProvider<>(singletonCImpl, 17);
      this.getArticleRepositoryIneProvider = DoubleCheck.provider((Provider) articleRepositoryProvider);
      this.savedArticleRepositoryProvider = new SwitchingProvider<>(singletonCImpl, 18);
      this.getSavedArticleRepositoryIneProvider = DoubleCheck.provider((Provider) savedArticleRepositoryProvider);
      this.breakingRepositoryProvider = new SwitchingProvider<>(singletonCImpl, 19);
      this.getBreakingRepositoryInterfaceProvider = DoubleCheck.provider((Provider) breakingRepositoryProvider);
      // The image DAO is wired between the repositories but depends only on the cached database,
      // like the other DAOs.
      this.getImageDaoProvider = DoubleCheck.provider(new SwitchingProvider<ImageDao>(singletonCImpl, 20));
      this.streamRepositoryProvider = new SwitchingProvider<>(singletonCImpl, 21);
      this.getStreamRepositoryInterfaceProvider = DoubleCheck.provider((Provider) streamRepositoryProvider);
      this.sectionRepositoryProvider = new SwitchingProvider<>(singletonCImpl, 22);
      this.getSectionRepositoryIneProvider = DoubleCheck.provider((Provider) sectionRepositoryProvider);
      // The last assignment. From here on, any provider may call any other, since all fields are
      // set.
      this.sectionComponentRepositoryProvider = new SwitchingProvider<>(singletonCImpl, 23);
      this.getSectionComponentRepositoryIneProvider = DoubleCheck.provider((Provider) sectionComponentRepositoryProvider);
    }

    @Override
    public void injectAaApp(AaApp aaApp) {
      // Forwards to the private helper, which sets the application's database and repository
      // fields.
      injectAaApp2(aaApp);
    }

    @Override
    public Set<Boolean> getDisableFragmentGetContextFix() {
      // An empty set: no module contributes a value to this binding.
      return ImmutableSet.<Boolean>of();
    }

    @Override
    public ActivityRetainedComponentBuilder retainedComponentBuilder() {
      // Each call gives a fresh retained-scope builder, so each retained scope gets its own
      // lifecycle object.
      return new ActivityRetainedCBuilder(singletonCImpl);
    }

    @Override
    public ServiceComponentBuilder serviceComponentBuilder() {
      // Each call returns a new service builder tied to this application scope.
      return new ServiceCBuilder(singletonCImpl);
    }

    /**
     * The database is the cached instance. Every repository, however, is built new here through
     * the private factory methods, so the application's repositories are different objects from
     * those cached in the interface providers and given to view models, even though they share the
     * same DAOs and database.
     */
    private AaApp injectAaApp2(AaApp instance) {
      MainApplication_MembersInjector.injectDatabase(instance, getAaDateBaseProvider.get());
      MainApplication_MembersInjector.injectBreakingRepository(instance, breakingRepository());
      MainApplication_MembersInjector.injectSectionRepository(instance, sectionRepository());
      MainApplication_MembersInjector.injectSectionComponentRepository(instance, sectionComponentRepository());
      MainApplication_MembersInjector.injectArticleRepository(instance, articleRepository());
      MainApplication_MembersInjector.injectSavedArticleRepository(instance, savedArticleRepository());
      MainApplication_MembersInjector.injectStreamRepository(instance, streamRepository());
      // Program and script repositories are created only here, so the application is the only
      // consumer of them in this graph.
      MainApplication_MembersInjector.injectProgramRepository(instance, programRepository());
      MainApplication_MembersInjector.injectScriptRepository(instance, scriptRepository());
      return instance;
    }

    /**
     * One provider class for every application-wide binding. The id picks the case, and
     * DoubleCheck around most instances makes each one build only once.
     */
    private static final class SwitchingProvider<T> implements Provider<T> {
      private final SingletonCImpl singletonCImpl;

      private final int id;

      SwitchingProvider(SingletonCImpl singletonCImpl, int id) {
        this.singletonCImpl = singletonCImpl;
        this.id = id;
      }

      @SuppressWarnings("unchecked")
      @Override
      public T get() {
        // Valid ids run from 0 to 23. Arguments that come from other cached providers are fetched
        // at the moment get() runs, not when this provider is created.
        switch (id) {
          case 0: // net.renvivex.android.bo.activity.commons.data.db.AaRoomDatabase 
          // The database is built from the room module and the application Context. Every DAO case
          // below depends on it.
          return (T) RoomDbModule_GetAaDateBaseFactory.getAaDateBase(singletonCImpl.roomDbModule, ApplicationContextModule_ProvideContextFactory.provideContext(singletonCImpl.applicationContextModule));

          case 1: // net.renvivex.android.bo.activity.commons.data.dao.BreakingDao 
          // The DAO cases all follow this pattern: the room module turns the cached database into
          // one DAO.
          return (T) RoomDbModule_GetBreakingDaoFactory.getBreakingDao(singletonCImpl.roomDbModule, singletonCImpl.getAaDateBaseProvider.get());

          case 2: // net.renvivex.android.bo.activity.commons.data.api.AaNewsService 
          // Requesting the API first resolves Retrofit, which in turn may build the client and the
          // logger.
          return (T) NetworkModule_GetNewsApiFactory.getNewsApi(singletonCImpl.networkModule, singletonCImpl.getRetrofitProvider.get());

          case 3: // retrofit2.Retrofit 
          return (T) NetworkModule_GetRetrofitFactory.getRetrofit(singletonCImpl.networkModule, singletonCImpl.getClientProvider.get());

          case 4: // okhttp3.OkHttpClient 
          // The client is built with the cached logger, so every Retrofit built from it shares
          // that interceptor instance.
          return (T) NetworkModule_GetClientFactory.getClient(singletonCImpl.networkModule, singletonCImpl.getLoggerProvider.get());

          case 5: // okhttp3.logging.HttpLoggingInterceptor 
          // The end of the network chain: it needs nothing but the network module.
          return (T) NetworkModule_GetLoggerFactory.getLogger(singletonCImpl.networkModule);

          case 6: // net.renvivex.android.bo.activity.commons.data.dao.SectionDao 
          return (T) RoomDbModule_GetSectionDaoFactory.getSectionDao(singletonCImpl.roomDbModule, singletonCImpl.getAaDateBaseProvider.get());

          case 7: // net.renvivex.android.bo.activity.commons.data.dao.ThemeDao 
          return (T) RoomDbModule_GetThemeDaoFactory.getThemeDao(singletonCImpl.roomDbModule, singletonCImpl.getAaDateBaseProvider.get());

          case 8: // net.renvivex.android.bo.activity.commons.data.dao.SavedArticleDao 
          return (T) RoomDbModule_GetSavedArticleDaoFactory.getSavedArticleDao(singletonCImpl.roomDbModule, singletonCImpl.getAaDateBaseProvider.get());

          case 9: // net.renvivex.android.bo.activity.commons.data.dao.StreamDao 
          return (T) RoomDbModule_GetStreamDaoFactory.getStreamDao(singletonCImpl.roomDbModule, singletonCImpl.getAaDateBaseProvider.get());

          case 10: // net.renvivex.android.bo.activity.commons.data.dao.OtherLiveDao 
          return (T) RoomDbModule_GetOtherLiveDaoFactory.getOtherLiveDao(singletonCImpl.roomDbModule, singletonCImpl.getAaDateBaseProvider.get());

          case 11: // net.renvivex.android.bo.activity.commons.data.dao.ProgramDao 
          return (T) RoomDbModule_GetProgramDaoFactory.getProgramDao(singletonCImpl.roomDbModule, singletonCImpl.getAaDateBaseProvider.get());

          case 12: // net.renvivex.android.bo.activity.commons.data.dao.ScriptDao 
          return (T) RoomDbModule_GetScriptDaoFactory.getScriptDao(singletonCImpl.roomDbModule, singletonCImpl.getAaDateBaseProvider.get());

          case 13: // net.renvivex.android.alhadath.utils.EventBus 
          // A plain constructor call with no dependencies. Caching comes from the DoubleCheck
          // wrapper set in initialize().
          return (T) new EventBus();

          case 14: // net.renvivex.android.bo.activity.commons.utils.GoogleAnalyticsTracker 
          return (T) AppModules_GetGoogleAnalyticsTrackerFactory.getGoogleAnalyticsTracker(singletonCImpl.appModules, ApplicationContextModule_ProvideContextFactory.provideContext(singletonCImpl.applicationContextModule));

          case 15: // android.content.SharedPreferences 
          return (T) AppModules_GetSharedPreferencesFactory.getSharedPreferences(singletonCImpl.appModules, ApplicationContextModule_ProvideContextFactory.provideContext(singletonCImpl.applicationContextModule));

          case 16: // net.renvivex.android.bo.activity.commons.utils.AppUpdate 
          // Needs both the Context and the cached SharedPreferences, so requesting it first may
          // also create the preferences.
          return (T) AppModules_AppUpdateFactory.appUpdate(singletonCImpl.appModules, ApplicationContextModule_ProvideContextFactory.provideContext(singletonCImpl.applicationContextModule), singletonCImpl.getSharedPreferencesProvider.get());

          case 17: // net.renvivex.android.bo.activity.commons.data.repo.ArticleRepository 
          // The same construction as articleRepository(), but reached through a provider that is
          // cached under the interface type.
          return (T) new ArticleRepository(singletonCImpl.getAaDateBaseProvider.get(), singletonCImpl.articlesRemoteDataSource());

          case 18: // net.renvivex.android.bo.activity.commons.data.repo.SavedArticleRepository 
          return (T) new SavedArticleRepository(singletonCImpl.getSavedArticleDaoProvider.get());

          case 19: // net.renvivex.android.bo.activity.commons.data.repo.BreakingRepository 
          // Requesting this also builds a new remote data source and resolves the breaking DAO and
          // the news API.
          return (T) new BreakingRepository(singletonCImpl.getBreakingDaoProvider.get(), singletonCImpl.breakingRemoteDataSource());

          case 20: // net.renvivex.android.bo.activity.commons.data.dao.ImageDao 
          return (T) RoomDbModule_GetImageDaoFactory.getImageDao(singletonCImpl.roomDbModule, singletonCImpl.getAaDateBaseProvider.get());

          case 21: // net.renvivex.android.bo.activity.commons.data.repo.StreamRepository 
          // The two DAOs and a new streams data source. The result is cached as the stream
          // repository interface.
          return (T) new StreamRepository(singletonCImpl.getStreamDaoProvider.get(), singletonCImpl.getOtherLiveDaoProvider.get(), singletonCImpl.streamsRemoteDataSource());

          case 22: // net.renvivex.android.bo.activity.commons.data.repo.SectionRepository 
          return (T) new SectionRepository(singletonCImpl.getSectionDaoProvider.get(), singletonCImpl.getThemeDaoProvider.get(), singletonCImpl.sectionsRemoteDataSource());

          case 23: // net.renvivex.android.bo.activity.commons.data.repo.SectionComponentRepository 
          // Gets the whole database, as case 17 does.
          return (T) new SectionComponentRepository(singletonCImpl.getAaDateBaseProvider.get(), singletonCImpl.sectionComponentsRemoteDataSource());

          // Reached only for an id outside 0 to 23, which initialize() never assigns.
          default: throw new AssertionError(id);
        }
      }
    }
  }
}
