/*
 * Supplies an e3.l logout builder from Auth0Module, given an Android Context and a g60.a_2 value
 * named auth0. The Context is read from contextProvider and cast on each get(). The static method
 * calls the module with both arguments and runs the builder through t.c before returning it.
 */
package com.ralbevio.grandrounds.di.modules;

import android.content.Context;

import e3.l;

import g60.a_2;

import rn.t;

import vz.d;

public final class Auth0Module_ProvideWebAuthProviderLogoutBuilderFactory implements d {
  private final Auth0Module module;

  /**
   * A value from this provider that is not a Context throws ClassCastException at the cast in
   * get().
   */
  private final d contextProvider;

  private final d auth0Provider;

  @Override
  public l get() {
    return provideWebAuthProviderLogoutBuilder(module, (Context) contextProvider.get(), auth0Provider);
  }

  private Auth0Module_ProvideWebAuthProviderLogoutBuilderFactory(Auth0Module module,
      d contextProvider, d auth0Provider) {
    this.module = module;
    this.contextProvider = contextProvider;
    this.auth0Provider = auth0Provider;
  }

  public static Auth0Module_ProvideWebAuthProviderLogoutBuilderFactory create(Auth0Module module,
      d contextProvider, d auth0Provider) {
    return new Auth0Module_ProvideWebAuthProviderLogoutBuilderFactory(module, contextProvider, auth0Provider);
  }

  public static l provideWebAuthProviderLogoutBuilder(Auth0Module instance,
      Context context, a_2 auth0) {
    // Each get() reaches the module again; this class does not keep the builder.
    l logoutBuilder = instance.provideWebAuthProviderLogoutBuilder(context, auth0);
    t.c(logoutBuilder);
    return logoutBuilder;
  }
}
