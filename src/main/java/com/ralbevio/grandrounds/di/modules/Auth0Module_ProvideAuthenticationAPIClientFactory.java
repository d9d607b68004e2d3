/*
 * Supplies a b3.a_2 value, held as apiClient, from Auth0Module.provideAuthenticationAPIClient,
 * which is given a g60.a_2 value named auth0. The return type and the parameter type are distinct
 * classes that share the simple name a_2.
 */
package com.ralbevio.grandrounds.di.modules;

import b3.a_2;

import rn.t;

import vz.d;

public final class Auth0Module_ProvideAuthenticationAPIClientFactory implements d {
  private final Auth0Module module;

  private final d auth0Provider;

  @Override
  public a_2 get() {
    return provideAuthenticationAPIClient(module, auth0Provider);
  }

  private Auth0Module_ProvideAuthenticationAPIClientFactory(Auth0Module module, d auth0Provider) {
    this.module = module;
    this.auth0Provider = auth0Provider;
  }

  public static Auth0Module_ProvideAuthenticationAPIClientFactory create(Auth0Module module,
      d auth0Provider) {
    return new Auth0Module_ProvideAuthenticationAPIClientFactory(module, auth0Provider);
  }

  public static a_2 provideAuthenticationAPIClient(Auth0Module instance,
      g60.a_2 auth0) {
    a_2 apiClient = instance.provideAuthenticationAPIClient(auth0);
    // The client goes through t.c before it is returned.
    t.c(apiClient);
    return apiClient;
  }
}
