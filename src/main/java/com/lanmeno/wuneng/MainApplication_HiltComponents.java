/*
 * Declares the Dagger component tree Hilt uses for this app, nested in one holder class.
 * SingletonC is the root, holding the application-context, database and network modules; below it
 * sit ServiceC and ActivityRetainedC, which in turn parents ActivityC and ViewModelC; ActivityC
 * parents FragmentC and ViewC, and FragmentC parents ViewWithFragmentC. Each parent-child link is
 * made by a small builder module that names the child under `subcomponents` and binds its Builder
 * to Hilt's builder type, which Hilt's component managers then fetch from the parent through the
 * entry-point interfaces the parent implements. The injector interfaces each component implements
 * fix which activities and fragments it can inject.
 */
package com.lanmeno.wuneng;

import com.lanmeno.wuneng.di.DataBaseModule;
import com.lanmeno.wuneng.di.NetworkModule;
import com.lanmeno.wuneng.ui.EditActivity_GeneratedInjector;
import com.lanmeno.wuneng.ui.LoginActivity_GeneratedInjector;
import com.lanmeno.wuneng.ui.MainActivity_GeneratedInjector;
import com.lanmeno.wuneng.ui.ResetPhoneActivity_GeneratedInjector;
import com.lanmeno.wuneng.ui.SettingActivity_GeneratedInjector;
import com.lanmeno.wuneng.ui.SplashActivity_GeneratedInjector;
import com.lanmeno.wuneng.ui.TermActivity_GeneratedInjector;
import com.lanmeno.wuneng.ui.WebViewActivity_GeneratedInjector;
import com.lanmeno.wuneng.ui.WifiSettingActivity_GeneratedInjector;
import com.lanmeno.wuneng.ui.fragment.MineFragment_GeneratedInjector;
import com.lanmeno.wuneng.ui.fragment.WebViewFragment_GeneratedInjector;
import com.lanmeno.wuneng.ui.fragment.WifiSettingConnectingFragment_GeneratedInjector;
import com.lanmeno.wuneng.ui.fragment.WifiSettingMainFragment_GeneratedInjector;
import com.lanmeno.wuneng.ui.fragment.WifiSettingResultFragment_GeneratedInjector;
import com.lanmeno.wuneng.viewmodel.EditViewModel_HiltModules;
import com.lanmeno.wuneng.viewmodel.LoginViewModel_HiltModules;
import com.lanmeno.wuneng.viewmodel.MainViewModel_HiltModules;
import com.lanmeno.wuneng.viewmodel.MineViewModel_HiltModules;
import com.lanmeno.wuneng.viewmodel.SettingViewModel_HiltModules;
import com.lanmeno.wuneng.viewmodel.SplashViewModel_HiltModules;

import dagger.Binds;
import dagger.Component;
import dagger.Module;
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
import dagger.hilt.android.scopes.ActivityRetainedScoped;
import dagger.hilt.android.scopes.ActivityScoped;
import dagger.hilt.android.scopes.FragmentScoped;
import dagger.hilt.android.scopes.ServiceScoped;
import dagger.hilt.android.scopes.ViewModelScoped;
import dagger.hilt.android.scopes.ViewScoped;
import dagger.hilt.components.SingletonComponent;
import dagger.hilt.internal.GeneratedComponent;

import javax.inject.Singleton;

/**
 * A collection of {@link dagger.hilt.internal.GeneratedComponent}s in use in this application.
 */
public final class MainApplication_HiltComponents {
  /**
   * Private and empty, so the holder can never be instantiated; it only groups the nested
   * component types.
   */
  private MainApplication_HiltComponents() {
  }

  /**
   * A component whose lifetime is the life of the application.
   */
  @Component(
    modules = {
        ApplicationContextModule.class,
        DataBaseModule.class,
        HiltWrapper_FragmentGetContextFix_FragmentGetContextFixModule.class,
        ActivityRetainedCBuilderModule.class,
        ServiceCBuilderModule.class,
        NetworkModule.class
    }
  )
  @Singleton
  public static abstract class SingletonC implements MainApplication_GeneratedInjector, FragmentGetContextFix.FragmentGetContextFixEntryPoint, HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedComponentBuilderEntryPoint, ServiceComponentManager.ServiceComponentBuilderEntryPoint, SingletonComponent, GeneratedComponent {
  }

  /**
   * A component whose lifetime is the life of the service.
   */
  @Subcomponent
  @ServiceScoped
  public static abstract class ServiceC implements ServiceComponent, GeneratedComponent {
    @Subcomponent.Builder
    interface Builder extends ServiceComponentBuilder {
    }
  }

  /**
   * A component whose lifetime is the life of the activity retained.
   */
  @Subcomponent(
    modules = {
        HiltWrapper_ActivityRetainedComponentManager_LifecycleModule.class,
        EditViewModel_HiltModules.KeyModule.class,
        LoginViewModel_HiltModules.KeyModule.class,
        MainViewModel_HiltModules.KeyModule.class,
        MineViewModel_HiltModules.KeyModule.class,
        SettingViewModel_HiltModules.KeyModule.class,
        SplashViewModel_HiltModules.KeyModule.class,
        ActivityCBuilderModule.class,
        ViewModelCBuilderModule.class
    }
  )
  @ActivityRetainedScoped
  public static abstract class ActivityRetainedC implements ActivityRetainedComponent, ActivityComponentManager.ActivityComponentBuilderEntryPoint, HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedLifecycleEntryPoint, GeneratedComponent {
    // SingletonC installs ActivityRetainedCBuilderModule and exposes this Builder via the
    // retained-component builder entry point. The ViewModel KeyModules live here rather than in
    // ViewModelC, so the set of Hilt ViewModel keys is known at the activity level, before any
    // single ViewModel is built; ActivityC and ViewModelC both hang off this component.
    @Subcomponent.Builder
    interface Builder extends ActivityRetainedComponentBuilder {
    }
  }

  /**
   * A component whose lifetime is the life of the activity.
   */
  @Subcomponent(
    modules = {
        HiltWrapper_DefaultViewModelFactories_ActivityModule.class,
        HiltWrapper_ActivityModule.class,
        FragmentCBuilderModule.class,
        ViewCBuilderModule.class
    }
  )
  @ActivityScoped
  public static abstract class ActivityC implements EditActivity_GeneratedInjector, LoginActivity_GeneratedInjector, MainActivity_GeneratedInjector, ResetPhoneActivity_GeneratedInjector, SettingActivity_GeneratedInjector, SplashActivity_GeneratedInjector, TermActivity_GeneratedInjector, WebViewActivity_GeneratedInjector, WifiSettingActivity_GeneratedInjector, ActivityComponent, DefaultViewModelFactories.ActivityEntryPoint, HiltWrapper_HiltViewModelFactory_ActivityCreatorEntryPoint, FragmentComponentManager.FragmentComponentBuilderEntryPoint, ViewComponentManager.ViewComponentBuilderEntryPoint, GeneratedComponent {
    // Built from ActivityRetainedC, one per activity instance, and able to inject exactly the nine
    // activities whose injector interfaces it implements. The DefaultViewModelFactories entry
    // point lets those activities obtain the Hilt ViewModel factory, and its builder modules make
    // FragmentC and ViewC its children.
    @Subcomponent.Builder
    interface Builder extends ActivityComponentBuilder {
    }
  }

  /**
   * A component whose lifetime is the life of the fragment.
   */
  @Subcomponent(
    modules = ViewWithFragmentCBuilderModule.class
  )
  @FragmentScoped
  public static abstract class FragmentC implements MineFragment_GeneratedInjector, WebViewFragment_GeneratedInjector, WifiSettingConnectingFragment_GeneratedInjector, WifiSettingMainFragment_GeneratedInjector, WifiSettingResultFragment_GeneratedInjector, FragmentComponent, DefaultViewModelFactories.FragmentEntryPoint, ViewComponentManager.ViewWithFragmentComponentBuilderEntryPoint, GeneratedComponent {
    /**
     * Injects the five listed fragments and, through FragmentEntryPoint, gives them the Hilt
     * ViewModel factory; a child of ActivityC, so fragments can use activity-scoped bindings as
     * well.
     */
    @Subcomponent.Builder
    interface Builder extends FragmentComponentBuilder {
    }
  }

  /**
   * A component whose lifetime is the life of the view.
   */
  @Subcomponent
  @ViewScoped
  public static abstract class ViewC implements ViewComponent, GeneratedComponent {
    @Subcomponent.Builder
    interface Builder extends ViewComponentBuilder {
    }
  }

  /**
   * A component whose lifetime is the life of the view with a fragment annotation.
   */
  @Subcomponent
  @ViewScoped
  public static abstract class ViewWithFragmentC implements ViewWithFragmentComponent, GeneratedComponent {
    @Subcomponent.Builder
    interface Builder extends ViewWithFragmentComponentBuilder {
    }
  }

  /**
   * A component whose lifetime is the life of the ViewModel.
   */
  @Subcomponent(
    modules = {
        EditViewModel_HiltModules.BindsModule.class,
        HiltWrapper_HiltViewModelFactory_ViewModelModule.class,
        LoginViewModel_HiltModules.BindsModule.class,
        MainViewModel_HiltModules.BindsModule.class,
        MineViewModel_HiltModules.BindsModule.class,
        SettingViewModel_HiltModules.BindsModule.class,
        SplashViewModel_HiltModules.BindsModule.class
    }
  )
  @ViewModelScoped
  public static abstract class ViewModelC implements ViewModelComponent, HiltViewModelFactory.ViewModelFactoriesEntryPoint, GeneratedComponent {
    // Parented by ActivityRetainedC, not ActivityC, so ViewModel code cannot depend on
    // activity-scoped objects that would be gone after a configuration change. The BindsModules
    // map each Hilt ViewModel class to its provider, and @ViewModelScoped bindings are shared only
    // inside one ViewModelC instance.
    @Subcomponent.Builder
    interface Builder extends ViewModelComponentBuilder {
    }
  }

  /**
   * Naming ViewWithFragmentC under `subcomponents` makes its Builder injectable wherever this
   * module is installed, which is FragmentC.
   */
  @Module(
    subcomponents = MainApplication_HiltComponents.ViewWithFragmentC.class
  )
  interface ViewWithFragmentCBuilderModule {
    /**
     * An abstract binding with no body: requests for Hilt's ViewWithFragmentComponentBuilder are
     * served by ViewWithFragmentC.Builder, and the same pattern repeats in every builder module
     * below.
     */
    @Binds
    ViewWithFragmentComponentBuilder bind(ViewWithFragmentC.Builder builder);
  }

  /**
   * Installed by ActivityC, which is what makes FragmentC an ActivityC child.
   */
  @Module(
    subcomponents = MainApplication_HiltComponents.FragmentC.class
  )
  interface FragmentCBuilderModule {
    /**
     * Lets FragmentComponentManager, going through ActivityC's FragmentComponentBuilderEntryPoint,
     * build a FragmentC without knowing its concrete type.
     */
    @Binds
    FragmentComponentBuilder bind(FragmentC.Builder builder);
  }

  /**
   * Installed by ActivityC, making ViewC a child of the activity component.
   */
  @Module(
    subcomponents = MainApplication_HiltComponents.ViewC.class
  )
  interface ViewCBuilderModule {
    /**
     * Exposed to ViewComponentManager through ActivityC's ViewComponentBuilderEntryPoint.
     */
    @Binds
    ViewComponentBuilder bind(ViewC.Builder builder);
  }

  /**
   * Installed by ActivityRetainedC, so ViewModelC is a sibling of ActivityC rather than its child.
   */
  @Module(
    subcomponents = MainApplication_HiltComponents.ViewModelC.class
  )
  interface ViewModelCBuilderModule {
    /**
     * HiltViewModelFactory asks for ViewModelComponentBuilder; this binding resolves that to
     * ViewModelC.Builder.
     */
    @Binds
    ViewModelComponentBuilder bind(ViewModelC.Builder builder);
  }

  /**
   * Installed by ActivityRetainedC, making ActivityC its child.
   */
  @Module(
    subcomponents = MainApplication_HiltComponents.ActivityC.class
  )
  interface ActivityCBuilderModule {
    /**
     * Reached through ActivityRetainedC's ActivityComponentBuilderEntryPoint when an activity is
     * injected.
     */
    @Binds
    ActivityComponentBuilder bind(ActivityC.Builder builder);
  }

  /**
   * Installed by SingletonC, so the retained component descends from the root.
   */
  @Module(
    subcomponents = MainApplication_HiltComponents.ActivityRetainedC.class
  )
  interface ActivityRetainedCBuilderModule {
    /**
     * Obtained from SingletonC through the ActivityRetainedComponentBuilderEntryPoint it
     * implements.
     */
    @Binds
    ActivityRetainedComponentBuilder bind(ActivityRetainedC.Builder builder);
  }

  /**
   * Installed by SingletonC, which makes services children of the root component.
   */
  @Module(
    subcomponents = MainApplication_HiltComponents.ServiceC.class
  )
  interface ServiceCBuilderModule {
    /**
     * Reached through SingletonC's ServiceComponentBuilderEntryPoint when a service is injected.
     */
    @Binds
    ServiceComponentBuilder bind(ServiceC.Builder builder);
  }
}
