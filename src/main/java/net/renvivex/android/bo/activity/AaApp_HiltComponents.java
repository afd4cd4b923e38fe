/*
 * Declares the dependency-injection component tree for AaApp. SingletonC is the root and holds the
 * app-wide modules, and the nested subcomponents sit beneath it as Hilt's activity-retained,
 * activity, view model, fragment, view, view-with-fragment and service scopes. Each small
 * BuilderModule names one subcomponent and binds that subcomponent's Builder to the matching Hilt
 * builder type, which is how a parent lets callers create a child. Per-screen registrations are
 * split: each view model's KeyModule goes into ActivityRetainedC, its BindsModule goes into
 * ViewModelC, and ActivityC implements every activity injector.
 */
package net.renvivex.android.bo.activity;

import androidx.hilt.work.HiltWrapper_WorkerFactoryModule;

import dagger.Binds;
import dagger.Component;
import dagger.Subcomponent;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.android.components.ActivityRetainedComponent;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.android.components.ServiceComponent;
import dagger.hilt.android.components.ViewComponent;
import dagger.hilt.android.components.ViewModelComponent;
import dagger.hilt.android.components.ViewWithFragmentComponent;
import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.android.flags.HiltWrapper_FragmentGetContextFix_FragmentGetContextFixModule;
import dagger.hilt.android.internal.builders.ActivityComponentBuilder;
import dagger.hilt.android.internal.builders.ActivityRetainedComponentBuilder;
import dagger.hilt.android.internal.builders.FragmentComponentBuilder;
import dagger.hilt.android.internal.builders.ServiceComponentBuilder;
import dagger.hilt.android.internal.builders.ViewComponentBuilder;
import dagger.hilt.android.internal.builders.ViewModelComponentBuilder;
import dagger.hilt.android.internal.builders.ViewWithFragmentComponentBuilder;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.lifecycle.HiltViewModelFactory;
import dagger.hilt.android.internal.lifecycle.HiltWrapper_DefaultViewModelFactories_ActivityModule;
import dagger.hilt.android.internal.lifecycle.HiltWrapper_HiltViewModelFactory_ActivityCreatorEntryPoint;
import dagger.hilt.android.internal.lifecycle.HiltWrapper_HiltViewModelFactory_ViewModelModule;
import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.android.internal.managers.HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedComponentBuilderEntryPoint;
import dagger.hilt.android.internal.managers.HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedLifecycleEntryPoint;
import dagger.hilt.android.internal.managers.HiltWrapper_ActivityRetainedComponentManager_LifecycleModule;
import dagger.hilt.android.internal.managers.ServiceComponentManager;
import dagger.hilt.android.internal.managers.ViewComponentManager;
import dagger.hilt.android.internal.modules.ApplicationContextModule;
import dagger.hilt.android.internal.modules.HiltWrapper_ActivityModule;
import dagger.hilt.components.SingletonComponent;
import dagger.hilt.internal.GeneratedComponent;

import javax.inject.Singleton;

import net.renvivex.android.alhadath.AppViewModel_HiltModules;
import net.renvivex.android.alhadath.ui.article.ArticleViewModel_HiltModules;
import net.renvivex.android.alhadath.ui.article.articledetails.ArticleDetailActivity_GeneratedInjector;
import net.renvivex.android.alhadath.ui.article.articledetails.ReadModeActivity_GeneratedInjector;
import net.renvivex.android.alhadath.ui.breaking.BreakingNewsActivity_GeneratedInjector;
import net.renvivex.android.alhadath.ui.breaking.BreakingViewModel_HiltModules;
import net.renvivex.android.alhadath.ui.image.ImageGalleryActivity_GeneratedInjector;
import net.renvivex.android.alhadath.ui.image.ImageViewModel_HiltModules;
import net.renvivex.android.alhadath.ui.landingpage.IntroActivity_GeneratedInjector;
import net.renvivex.android.alhadath.ui.landingpage.MainActivity_GeneratedInjector;
import net.renvivex.android.alhadath.ui.landingpage.sections.SectionComponentViewModel_HiltModules;
import net.renvivex.android.alhadath.ui.landingpage.sections.SectionsListingActivity_GeneratedInjector;
import net.renvivex.android.alhadath.ui.navigation.NavigationActivity_GeneratedInjector;
import net.renvivex.android.alhadath.ui.navigation.NavigationViewModel_HiltModules;
import net.renvivex.android.alhadath.ui.navigation.SectionViewModel_HiltModules;
import net.renvivex.android.alhadath.ui.onboarding.OnBoardingActivity_GeneratedInjector;
import net.renvivex.android.alhadath.ui.search.FilterActivity_GeneratedInjector;
import net.renvivex.android.alhadath.ui.search.SearchActivity_GeneratedInjector;
import net.renvivex.android.alhadath.ui.search.SearchViewModel_HiltModules;
import net.renvivex.android.alhadath.ui.stream.LiveStreamViewModel_HiltModules;
import net.renvivex.android.alhadath.ui.stream.LiveStreamingActivity_GeneratedInjector;
import net.renvivex.android.alhadath.ui.video.PlayerViewModel_HiltModules;
import net.renvivex.android.alhadath.ui.video.VideoDetailActivity_GeneratedInjector;
import net.renvivex.android.bo.activity.commons.di.AppModules;
import net.renvivex.android.bo.activity.commons.di.NetworkModule;
import net.renvivex.android.bo.activity.commons.di.RepositoriesModule;
import net.renvivex.android.bo.activity.commons.di.RoomDbModule;
import net.renvivex.android.bo.activity.commons.di.ViewModelsModule;

/**
 * Only holds nested declarations; the private constructor keeps the class from being instantiated.
 */
public final class AaApp_HiltComponents {
  private AaApp_HiltComponents() {}

  /**
   * Listed in SingletonC, so ServiceC builders are obtained from the singleton component as
   * ServiceComponentBuilder.
   */
  @dagger.Module(subcomponents = ServiceC.class)
  interface ServiceCBuilderModule {
    @Binds
    ServiceComponentBuilder bind(ServiceC.Builder builder);
  }

  /**
   * Listed in SingletonC; it exposes ActivityRetainedC's Builder as Hilt's
   * ActivityRetainedComponentBuilder type.
   */
  @dagger.Module(subcomponents = ActivityRetainedC.class)
  interface ActivityRetainedCBuilderModule {
    @Binds
    ActivityRetainedComponentBuilder bind(ActivityRetainedC.Builder builder);
  }

  /**
   * Installed in ActivityRetainedC, so each activity component is a child of the retained
   * component and sees its bindings, including the view model key set.
   */
  @dagger.Module(subcomponents = ActivityC.class)
  interface ActivityCBuilderModule {
    @Binds
    ActivityComponentBuilder bind(ActivityC.Builder builder);
  }

  /**
   * Also installed in ActivityRetainedC, so view model components are children of the retained
   * component rather than of ActivityC and cannot see bindings that exist only in ActivityC.
   */
  @dagger.Module(subcomponents = ViewModelC.class)
  interface ViewModelCBuilderModule {
    @Binds
    ViewModelComponentBuilder bind(ViewModelC.Builder builder);
  }

  /**
   * Installed in ActivityC, so ViewC is a child of the activity component and sees activity-level
   * bindings.
   */
  @dagger.Module(subcomponents = ViewC.class)
  interface ViewCBuilderModule {
    @Binds
    ViewComponentBuilder bind(ViewC.Builder builder);
  }

  /**
   * Installed in ActivityC, which makes each fragment component a child of the activity component.
   */
  @dagger.Module(subcomponents = FragmentC.class)
  interface FragmentCBuilderModule {
    @Binds
    FragmentComponentBuilder bind(FragmentC.Builder builder);
  }

  /**
   * Installed in FragmentC, so a view-with-fragment component hangs under a fragment component.
   */
  @dagger.Module(subcomponents = ViewWithFragmentC.class)
  interface ViewWithFragmentCBuilderModule {
    @Binds
    ViewWithFragmentComponentBuilder bind(ViewWithFragmentC.Builder builder);
  }

  /**
   * Holds every view model's BindsModule, and together they fill the map from class-name string to
   * ViewModel provider that HiltViewModelFactory reads through ViewModelFactoriesEntryPoint.
   * Adding a view model means adding its BindsModule here and its KeyModule to ActivityRetainedC;
   * with only one of the two, the map and the key set no longer cover the same names.
   */
  @Subcomponent(
      modules = {
          AppViewModel_HiltModules.BindsModule.class,
          ArticleViewModel_HiltModules.BindsModule.class,
          BreakingViewModel_HiltModules.BindsModule.class,
          HiltWrapper_HiltViewModelFactory_ViewModelModule.class,
          ImageViewModel_HiltModules.BindsModule.class,
          LiveStreamViewModel_HiltModules.BindsModule.class,
          NavigationViewModel_HiltModules.BindsModule.class,
          PlayerViewModel_HiltModules.BindsModule.class,
          SearchViewModel_HiltModules.BindsModule.class,
          SectionComponentViewModel_HiltModules.BindsModule.class,
          SectionViewModel_HiltModules.BindsModule.class,
          ViewModelsModule.class
      }
  )
  public abstract static class ViewModelC implements ViewModelComponent,
      HiltViewModelFactory.ViewModelFactoriesEntryPoint, GeneratedComponent {
    @Subcomponent.Builder
    interface Builder extends ViewModelComponentBuilder {
    }
  }

  /**
   * Implements every activity's injector interface, so one activity component type can inject any
   * of the listed activities, and a newly injected activity needs its injector interface added to
   * this list. Its modules make FragmentC and ViewC builders available and supply the default view
   * model factories read through ActivityEntryPoint.
   */
  @Subcomponent(
      modules =  {
          FragmentCBuilderModule.class,
          ViewCBuilderModule.class,
          HiltWrapper_ActivityModule.class,
          HiltWrapper_DefaultViewModelFactories_ActivityModule.class
      }
  )
  public abstract static class ActivityC implements ActivityComponent,
      DefaultViewModelFactories.ActivityEntryPoint,
      HiltWrapper_HiltViewModelFactory_ActivityCreatorEntryPoint,
      FragmentComponentManager.FragmentComponentBuilderEntryPoint,
      ViewComponentManager.ViewComponentBuilderEntryPoint, GeneratedComponent, ArticleDetailActivity_GeneratedInjector, ReadModeActivity_GeneratedInjector, BreakingNewsActivity_GeneratedInjector, ImageGalleryActivity_GeneratedInjector, IntroActivity_GeneratedInjector, MainActivity_GeneratedInjector, SectionsListingActivity_GeneratedInjector, NavigationActivity_GeneratedInjector, OnBoardingActivity_GeneratedInjector, FilterActivity_GeneratedInjector, SearchActivity_GeneratedInjector, LiveStreamingActivity_GeneratedInjector, VideoDetailActivity_GeneratedInjector {
    // Declares no methods of its own: it inherits them from ActivityComponentBuilder, and
    // ActivityCBuilderModule binds it to that type.
    @Subcomponent.Builder
    interface Builder extends ActivityComponentBuilder {
    }
  }

  /**
   * Fragment scope implements FragmentEntryPoint for view model factories and exposes
   * ViewWithFragmentC builders. It lists no fragment injector interfaces.
   */
  @Subcomponent(modules = ViewWithFragmentCBuilderModule.class)
  public abstract static class FragmentC implements FragmentComponent,
      DefaultViewModelFactories.FragmentEntryPoint,
      ViewComponentManager.ViewWithFragmentComponentBuilderEntryPoint, GeneratedComponent {
    @Subcomponent.Builder
    interface Builder extends FragmentComponentBuilder {
    }
  }

  /**
   * Holds each view model's KeyModule, so the set of Hilt view model class names lives at retained
   * scope, above both ActivityC and ViewModelC. It also installs the builder modules for those two
   * children and the retained lifecycle module.
   */
  @Subcomponent(
      modules = {
          ActivityCBuilderModule.class,
          ViewModelCBuilderModule.class,
          AppViewModel_HiltModules.KeyModule.class,
          ArticleViewModel_HiltModules.KeyModule.class,
          BreakingViewModel_HiltModules.KeyModule.class,
          HiltWrapper_ActivityRetainedComponentManager_LifecycleModule.class,
          ImageViewModel_HiltModules.KeyModule.class,
          LiveStreamViewModel_HiltModules.KeyModule.class,
          NavigationViewModel_HiltModules.KeyModule.class,
          PlayerViewModel_HiltModules.KeyModule.class,
          SearchViewModel_HiltModules.KeyModule.class,
          SectionComponentViewModel_HiltModules.KeyModule.class,
          SectionViewModel_HiltModules.KeyModule.class
      }
  )
  public abstract static class ActivityRetainedC implements ActivityRetainedComponent,
      ActivityComponentManager.ActivityComponentBuilderEntryPoint,
      HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedLifecycleEntryPoint, GeneratedComponent {
    @Subcomponent.Builder
    interface Builder extends ActivityRetainedComponentBuilder {
    }
  }

  /**
   * Declares no modules or injector interfaces, so service scope offers only what SingletonC
   * provides.
   */
  @Subcomponent
  public abstract static class ServiceC implements ServiceComponent, GeneratedComponent {
    @Subcomponent.Builder
    interface Builder extends ServiceComponentBuilder {
    }
  }

  /**
   * Declares no modules, so views see only the bindings of ActivityC and its ancestors.
   */
  @Subcomponent
  public abstract static class ViewC implements ViewComponent, GeneratedComponent {
    @Subcomponent.Builder
    interface Builder extends ViewComponentBuilder {
    }
  }

  /**
   * A child of FragmentC with no modules of its own, so it sees only the bindings of the fragment
   * scope and the scopes above it.
   */
  @Subcomponent
  public abstract static class ViewWithFragmentC implements ViewWithFragmentComponent,
      GeneratedComponent {
    @Subcomponent.Builder
    interface Builder extends ViewWithFragmentComponentBuilder {
    }
  }

  @Component(
      modules = {
          ActivityRetainedCBuilderModule.class,
          ServiceCBuilderModule.class,
          AppModules.class,
          ApplicationContextModule.class,
          HiltWrapper_FragmentGetContextFix_FragmentGetContextFixModule.class,
          HiltWrapper_WorkerFactoryModule.class,
          NetworkModule.class,
          RepositoriesModule.class,
          RoomDbModule.class
      }
  )
  @Singleton
  public abstract static class SingletonC implements AaApp_GeneratedInjector,
      FragmentGetContextFix.FragmentGetContextFixEntryPoint,
      HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedComponentBuilderEntryPoint,
      ServiceComponentManager.ServiceComponentBuilderEntryPoint, SingletonComponent,
      GeneratedComponent {
  }
}
