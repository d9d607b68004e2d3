/*
 * Base activity that sets up injection for its subclass. The constructor adds a
 * ContextAvailableListener, and componentManager() lazily creates a single b_2 that later calls
 * share. onCreate takes an l from that manager and keeps it until onDestroy clears its field a.
 * getDefaultViewModelProviderFactory passes itself and the superclass factory to d.a.
 */
package com.ralbevio.feature.claimhistory.presentation;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;
import androidx.lifecycle.ViewModelProvider;

import listeners.ContextAvailableListener;

import qz.d;

import rz.b_2;
import rz.l;

import uz.c_2;

public abstract class Hilt_ClaimsActivity extends AppCompatActivity
    implements c_2 {
  /**
   * Volatile so that a manager assigned under the lock is visible to threads checking it without
   * the lock.
   */
  public volatile b_2 componentManager;

  public final Object componentManagerLock = new Object();

  public boolean injected = false;

  public Hilt_ClaimsActivity() {
    super();
    addOnContextAvailableListener(new ContextAvailableListener(this, 1));
  }

  /**
   * Provides the ComponentManager which is scoped to this activity.
   */
  @Override
  public final b_2 componentManager() {
    // Double-checked locking. Once set, callers skip synchronization, and two threads that both
    // saw null cannot each create one.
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
    // lifecycleHelper is assigned only here, after super.onCreate, so it stays null before this
    // point.
    lifecycleHelper = componentManager().b();
    if (lifecycleHelper.a()) {
      lifecycleHelper.b(getDefaultViewModelCreationExtras());
    }
  }

  @Override
  public final void onDestroy() {
    super.onDestroy();

    // Protects onDestroy if it runs without onCreate having assigned the helper.
    if (lifecycleHelper != null) {
      lifecycleHelper.a = null;
    }
  }

  public l lifecycleHelper;
}
