/*
 * Base activity that wires MaintenanceActivity into its dependency component. The constructors
 * register a context-available listener that calls inject(). ComponentActivity fires that listener
 * at the start of its onCreate, so fields are set before super.onCreate returns. The component
 * manager is created lazily on first use and then reused by generatedComponent and by the
 * saved-state setup. That setup runs in onCreate after super.onCreate, and onDestroy later
 * releases state on the same holder.
 */
package com.ralbevio.grandrounds.presentation.maintanance;

import android.content.Context;
import android.os.Bundle;

import androidx.activity.contextaware.OnContextAvailableListener;
import androidx.annotation.CallSuper;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;
import androidx.lifecycle.ViewModelProvider;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.android.internal.managers.SavedStateHandleHolder;
import dagger.hilt.internal.GeneratedComponentManagerHolder;

public abstract class Hilt_MaintenanceActivity extends AppCompatActivity implements GeneratedComponentManagerHolder {
  /**
   * volatile is what makes the double-checked locking in componentManager correct: a thread that
   * sees a non-null value also sees a fully built manager.
   */
  private volatile ActivityComponentManager componentManager;

  private final Object componentManagerLock = new Object();

  /**
   * Guards inject() so the activity is injected at most once, even if the context-available
   * callback is delivered again.
   */
  private boolean injected = false;

  /**
   * Stays null until onCreate runs initSavedStateHandleHolder, which is why onDestroy checks it.
   */
  private SavedStateHandleHolder savedStateHandleHolder;

  public Hilt_MaintenanceActivity() {
    _initHiltInternal();
  }

  public Hilt_MaintenanceActivity(int contentLayoutId) {
    super(contentLayoutId);
    _initHiltInternal();
  }

  private void _initHiltInternal() {
    // Both constructors go through here, so injection is set up however the activity is built.
    addOnContextAvailableListener(new OnContextAvailableListener() {
      @Override
      public void onContextAvailable(final Context context) {
        inject();
      }
    });
  }

  @Override
  public final ActivityComponentManager componentManager() {
    // The first check skips locking on the common path, and the second check inside the lock stops
    // two threads from each building a manager.
    if (componentManager == null) {
      synchronized (componentManagerLock) {
        if (componentManager == null) {
          componentManager = createComponentManager();
        }
      }
    }
    return componentManager;
  }

  private void initSavedStateHandleHolder() {
    savedStateHandleHolder = ((ActivityComponentManager) componentManager()).getSavedStateHandleHolder();
    // Extras are only filled in when the holder reports itself invalid, so a holder that is
    // already valid keeps its current state.
    if (savedStateHandleHolder.isInvalid()) {
      savedStateHandleHolder.setExtras(getDefaultViewModelCreationExtras());
    }
  }

  /**
   * Public and non-final, so a subclass can supply a different manager; componentManager calls it
   * at most once.
   */
  public ActivityComponentManager createComponentManager() {
    return new ActivityComponentManager(this);
  }

  @Override
  public final Object generatedComponent() {
    return componentManager().generatedComponent();
  }

  @Override
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    // Wraps the activity's normal factory, so ViewModels this activity requests go through the
    // component-aware factory first.
    return DefaultViewModelFactories.getActivityFactory(this, super.getDefaultViewModelProviderFactory());
  }

  public void inject() {
    // The flag is set before the component call, so a re-entrant call during injection does not
    // inject twice; the casts require the component to implement
    // MaintenanceActivity_GeneratedInjector and the runtime class to be MaintenanceActivity.
    if (!injected) {
      injected = true;
      ((MaintenanceActivity_GeneratedInjector) generatedComponent()).injectMaintenanceActivity((MaintenanceActivity) this);
    }
  }

  @CallSuper
  @Override
  public void onCreate(@Nullable Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    // This must follow super.onCreate, because the context-available listener and injection run
    // inside it.
    initSavedStateHandleHolder();
  }

  @Override
  public void onDestroy() {
    super.onDestroy();
    // This check covers the case where onCreate never reached initSavedStateHandleHolder.
    if (savedStateHandleHolder != null) {
      savedStateHandleHolder.a = null;
    }
  }
}
