/*
 * Supplies an SPHelper: get() resolves an SpStorage from the stored provider and delegates to
 * provideSPHelper. That method asks the SPModule to build the helper from that storage and passes
 * the result to t.c before returning it.
 */
package com.ralbevio.grandrounds.di.modules;

import com.ralbevio.grandrounds.data.sp.SPHelper;

import rn.t;

import storage.SpStorage;

import vz.d;

public final class SPModule_ProvideSPHelperFactory implements d {
  private final SPModule module;

  /**
   * Resolved again on each get(); this factory stores neither the storage nor the helper.
   */
  private final d spStorageProvider;

  private SPModule_ProvideSPHelperFactory(SPModule module,
      d spStorageProvider) {
    this.module = module;
    this.spStorageProvider = spStorageProvider;
  }

  @Override
  public SPHelper get() {
    return provideSPHelper(module, (SpStorage) spStorageProvider.get());
  }

  public static SPModule_ProvideSPHelperFactory create(SPModule module,
      d spStorageProvider) {
    return new SPModule_ProvideSPHelperFactory(module, spStorageProvider);
  }

  public static SPHelper provideSPHelper(SPModule instance, SpStorage spStorage) {
    SPHelper helper = instance.provideSPHelper(spStorage);
    t.c(helper);
    return helper;
  }
}
