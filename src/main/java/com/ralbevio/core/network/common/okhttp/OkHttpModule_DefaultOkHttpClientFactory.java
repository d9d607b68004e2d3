/*
 * Supplies a k0_2 that takes no inputs. create() hands back the single factory held in
 * InstanceHolder. Each get() asks OkHttpModule again instead of keeping the first result.
 */
package com.ralbevio.core.network.common.okhttp;

import n80.k0_2;

import rn.t;

import vz.d;

public final class OkHttpModule_DefaultOkHttpClientFactory implements d {
  @Override
  public k0_2 get() {
    return defaultOkHttpClient();
  }

  public static OkHttpModule_DefaultOkHttpClientFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static k0_2 defaultOkHttpClient() {
    k0_2 okHttpClient = OkHttpModule.INSTANCE.defaultOkHttpClient();
    t.c(okHttpClient);
    return okHttpClient;
  }

  /**
   * The Java class-initialization rules create INSTANCE on first access to this field, for example
   * the first create() call.
   */
  public static final class InstanceHolder {
    static final OkHttpModule_DefaultOkHttpClientFactory INSTANCE = new OkHttpModule_DefaultOkHttpClientFactory();

    private InstanceHolder() {}
  }
}
