/*
 * Builds a new HomePageRepositoryImpl on each get() call, handing it the same stored client d
 * every time.
 */
package com.ralbevio.grandrounds.homePage.data.repository;

import g60.a_2;

import vz.d;

public final class HomePageRepositoryImpl_Factory implements d<HomePageRepositoryImpl> {
  /**
   * Declared as a raw d with no type argument, unlike the typed d fields of the other factories;
   * only get() reads it, and it passes it on unchanged.
   */
  private final d clientProvider;

  private HomePageRepositoryImpl_Factory(d clientProvider) {
    this.clientProvider = clientProvider;
  }

  @Override
  public HomePageRepositoryImpl get() {
    // The repository receives the provider itself, not a resolved instance.
    return newInstance(clientProvider);
  }

  public static HomePageRepositoryImpl_Factory create(d clientProvider) {
    return new HomePageRepositoryImpl_Factory(clientProvider);
  }

  public static HomePageRepositoryImpl newInstance(a_2 client) {
    return new HomePageRepositoryImpl(client);
  }
}
