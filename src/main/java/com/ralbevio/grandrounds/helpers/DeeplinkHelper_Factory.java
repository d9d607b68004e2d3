/*
 * Creates DeeplinkHelper objects, which take no dependencies; create() hands out one shared
 * factory held by InstanceHolder, while get() still builds a new helper on every call.
 */
package com.ralbevio.grandrounds.helpers;

import vz.d;

public final class DeeplinkHelper_Factory implements d<DeeplinkHelper> {
  @Override
  public DeeplinkHelper get() {
    return newInstance();
  }

  public static DeeplinkHelper_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static DeeplinkHelper newInstance() {
    return new DeeplinkHelper();
  }

  public static final class InstanceHolder {
    /**
     * Set when create() first touches the holder class; the JVM runs this initializer once, even
     * across threads.
     */
    static final DeeplinkHelper_Factory INSTANCE = new DeeplinkHelper_Factory();

    private InstanceHolder() {}
  }
}
