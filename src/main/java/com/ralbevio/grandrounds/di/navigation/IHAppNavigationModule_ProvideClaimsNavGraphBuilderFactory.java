/*
 * Supplies the claims navigation-graph builder, a Function1 over NavGraphBuilder obtained from the
 * IHAppNavigationModule singleton and passed through t.c. The factory holds no state, so a single
 * shared instance from the nested holder serves every create() call.
 */
package com.ralbevio.grandrounds.di.navigation;

import androidx.navigation.NavGraphBuilder;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import rn.t;

import vz.d;

public final class IHAppNavigationModule_ProvideClaimsNavGraphBuilderFactory implements d {
  @Override
  public Function1<NavGraphBuilder, Unit> get() {
    return provideClaimsNavGraphBuilder();
  }

  /**
   * Always returns the same instance. Because the holder is a separate class, its INSTANCE is
   * built only when this line first runs.
   */
  public static IHAppNavigationModule_ProvideClaimsNavGraphBuilderFactory create() {
    return ClaimsNavGraphBuilderFactoryHolder.INSTANCE;
  }

  public static Function1<NavGraphBuilder, Unit> provideClaimsNavGraphBuilder() {
    Function1<NavGraphBuilder, Unit> function = IHAppNavigationModule.INSTANCE.provideClaimsNavGraphBuilder();
    t.c(function);
    return function;
  }

  /**
   * Nested holder class; the JVM initialises it once, on first access, which makes the shared
   * instance lazy without explicit locking.
   */
  public static final class ClaimsNavGraphBuilderFactoryHolder {
    static final IHAppNavigationModule_ProvideClaimsNavGraphBuilderFactory INSTANCE = new IHAppNavigationModule_ProvideClaimsNavGraphBuilderFactory();

    private ClaimsNavGraphBuilderFactoryHolder() {}
  }
}
