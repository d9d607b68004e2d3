/*
 * Supplies VirtualCareManager objects, which need no dependencies. create always returns the one
 * shared factory, while get and newInstance construct a new manager on every call.
 */
package com.ralbevio.grandrounds.presentation.nativeHome.virtualcare;

import inject.Provider;

public final class VirtualCareManager_Factory implements Provider<VirtualCareManager> {
  @Override
  public VirtualCareManager get() {
    return newInstance();
  }

  public static VirtualCareManager_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static VirtualCareManager newInstance() {
    return new VirtualCareManager();
  }

  // Lazily holds the single factory instance.
  public static final class InstanceHolder {
    static final VirtualCareManager_Factory INSTANCE = new VirtualCareManager_Factory();

    private InstanceHolder() {}
  }
}
