/*
 * Exposes the insurance feature's navigation-graph builder, a Function1 over NavGraphBuilder,
 * through the provider interface d. get() pulls a Context from the wrapped provider and passes it
 * to the static provide method, which asks the InsuranceFeatureNavigationModule singleton for the
 * function and returns it.
 */
package com.ralbevio.grandrounds.features.insurance.di;

import android.content.Context;

import androidx.navigation.NavGraphBuilder;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import rn.t;

import vz.d;

public final class InsuranceFeatureNavigationModule_ProvideInsuranceNavGraphBuilderFactory implements d<Function1<NavGraphBuilder, Unit>> {
  private final d<Context> contextProvider;

  private InsuranceFeatureNavigationModule_ProvideInsuranceNavGraphBuilderFactory(
      d<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public Function1<NavGraphBuilder, Unit> get() {
    return provideInsuranceNavGraphBuilder(contextProvider.get());
  }

  /**
   * The constructor is private, so create is the entry point. Nothing is cached: each get() builds
   * the function again from a freshly resolved Context.
   */
  public static InsuranceFeatureNavigationModule_ProvideInsuranceNavGraphBuilderFactory create(
      d<Context> contextProvider) {
    return new InsuranceFeatureNavigationModule_ProvideInsuranceNavGraphBuilderFactory(contextProvider);
  }

  public static Function1<NavGraphBuilder, Unit> provideInsuranceNavGraphBuilder(
      Context context) {
    Function1<NavGraphBuilder, Unit> navGraphBuilder = InsuranceFeatureNavigationModule.INSTANCE.provideInsuranceNavGraphBuilder(context);
    t.c(navGraphBuilder);
    return navGraphBuilder;
  }
}
