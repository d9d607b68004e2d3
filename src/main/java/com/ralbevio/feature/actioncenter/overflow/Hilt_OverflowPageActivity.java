/*
 * Base activity that sets up injection for its subclass. The constructor registers a
 * ContextAvailableListener, and componentManager() lazily builds one b_2 that every later call
 * reuses. onCreate stores the l from that manager, and onDestroy clears that l's field a. The
 * default view-model factory is passed through d.a together with the superclass factory.
 */
package com.ralbevio.feature.actioncenter.overflow;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;
import androidx.lifecycle.ViewModelProvider;

import listeners.ContextAvailableListener;

import qz.d;

import rz.b_2;
import rz.l;

import uz.c_2;

public abstract class Hilt_OverflowPageActivity extends AppCompatActivity
    implements c_2 {
  /**
   * Volatile so that a reference published inside the lock is seen fully by threads that read it
   * without locking.
   */
  public volatile b_2 componentManager;

  public final Object componentManagerLock = new Object();

  public boolean injected = false;

  public Hilt_OverflowPageActivity() {
    super();
    addOnContextAvailableListener(new ContextAvailableListener(this, 13));
  }

  /**
   * Provides the ComponentManager which is scoped to this activity.
   */
  @Override
  public final b_2 componentManager() {
    // Double-checked locking. The outer test skips the lock once the manager exists, and the inner
    // test stops two threads that both saw null from each building one.
    if (componentManager == null) {
      synchronized (componentManagerLock) {
        if (componentManager == null) {
          componentManager = new b_2(this);
        }
      }
    }
    return componentManager;
  }

  @Override
  public final Object generatedComponent() {
    return componentManager().generatedComponent();
  }

  @Override
  public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    return d.a(
        this, super.getDefaultViewModelProviderFactory());
  }

  @Override
  public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    // Set only here, so lifecycleHelper stays null until onCreate has run past super.onCreate.
    lifecycleHelper = componentManager().b();
    if (lifecycleHelper.a()) {
      lifecycleHelper.b(getDefaultViewModelCreationExtras());
    }
  }

  @Override
  public final void onDestroy() {
    super.onDestroy();

    // Guards the case where onDestroy runs without onCreate having assigned the helper.
    if (lifecycleHelper != null) {
      lifecycleHelper.a = null;
    }
  }

  public l lifecycleHelper;
}
