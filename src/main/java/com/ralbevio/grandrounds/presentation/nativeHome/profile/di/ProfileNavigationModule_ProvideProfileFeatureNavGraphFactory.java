/*
 * Exposes the navigation-graph function from ProfileNavigationModule.INSTANCE, a Function1 taking
 * a NavGraphBuilder, as a Provider. Both get() and the static provideProfileFeatureNavGraph()
 * fetch that function and pass it to NullChecks.checkNotNull before returning it. create() always
 * returns the one factory held by InstanceHolder.
 */
package com.ralbevio.grandrounds.presentation.nativeHome.profile.di;

import androidx.navigation.NavGraphBuilder;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import checks.NullChecks;

import inject.Provider;

public final class ProfileNavigationModule_ProvideProfileFeatureNavGraphFactory implements Provider<Function1<NavGraphBuilder, Unit>> {
  @Override
  public Function1<NavGraphBuilder, Unit> get() {
    return provideProfileFeatureNavGraph();
  }

  public static ProfileNavigationModule_ProvideProfileFeatureNavGraphFactory create() {
    return InstanceHolder.INSTANCE;
  }

  /**
   * Nothing is cached in this factory, so each call asks the module again and returns whatever
   * function it gives back then.
   */
  public static Function1<NavGraphBuilder, Unit> provideProfileFeatureNavGraph() {
    Function1<NavGraphBuilder, Unit> function = ProfileNavigationModule.INSTANCE.provideProfileFeatureNavGraph();
    NullChecks.checkNotNull(function);
    return function;
  }

  public static final class InstanceHolder {
    static final ProfileNavigationModule_ProvideProfileFeatureNavGraphFactory INSTANCE = new ProfileNavigationModule_ProvideProfileFeatureNavGraphFactory();

    private InstanceHolder() {
    }
  }
}
