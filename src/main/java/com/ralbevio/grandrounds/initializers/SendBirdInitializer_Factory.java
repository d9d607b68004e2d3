/*
 * Produces SendBirdInitializer objects: get() reads a Context, an SPHelper and an AppKeys from
 * three d fields, casts each, and passes them through newInstance to the constructor, giving a new
 * object per call.
 */
package com.ralbevio.grandrounds.initializers;

import android.content.Context;

import com.ralbevio.grandrounds.data.sp.SPHelper;

import core.AppKeys;

import vz.d;

public final class SendBirdInitializer_Factory implements d {
  private final d appContextProvider;

  private final d spHelperProvider;

  private final d appKeysProvider;

  private SendBirdInitializer_Factory(d appContextProvider,
      d spHelperProvider, d appKeysProvider) {
    this.appContextProvider = appContextProvider;
    this.spHelperProvider = spHelperProvider;
    this.appKeysProvider = appKeysProvider;
  }

  @Override
  public SendBirdInitializer get() {
    // Fields are read in argument order, context first. A wrong type throws ClassCastException
    // before the later fields are read.
    return newInstance((Context) appContextProvider.get(), (SPHelper) spHelperProvider.get(), (AppKeys) appKeysProvider.get());
  }

  public static SendBirdInitializer_Factory create(d appContextProvider,
      d spHelperProvider, d appKeysProvider) {
    return new SendBirdInitializer_Factory(appContextProvider, spHelperProvider, appKeysProvider);
  }

  public static SendBirdInitializer newInstance(Context appContext, SPHelper spHelper,
      AppKeys appKeys) {
    return new SendBirdInitializer(appContext, spHelper, appKeys);
  }
}
