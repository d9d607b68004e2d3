/*
 * Base fragment that wraps its host context and injects NotificationSettingsFragment's fields from
 * a component obtained through a k created on first use. Each onAttach overload prepares
 * componentContext and then calls inject(). getContext and onGetLayoutInflater return n_2 wrappers
 * tied to this fragment, and the default view model factory is passed through qz.d.b. inject()
 * casts this to NotificationSettingsFragment, so only that subclass can extend this base.
 */
package com.ralbevio.grandrounds.presentation.nativeHome.notificationSettings;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.annotation.CallSuper;
import androidx.annotation.MainThread;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;

import qz.d;

import rz.k;
import rz.n_2;

import rw.b_2;

import uz.c_2;

public abstract class Hilt_NotificationSettingsFragment extends Fragment implements c_2 {
  private ContextWrapper componentContext;

  /**
   * Assigned once, alongside componentContext, from m90.b_2.s. When it is false and the superclass
   * has no context, getContext answers null.
   */
  private boolean disableGetContextFix = false;

  private volatile k componentManager;

  private final Object componentManagerLock = new Object();

  /**
   * Ensures the injector is called no more than once for each fragment object.
   */
  private boolean injected = false;

  public Hilt_NotificationSettingsFragment() {
    super();
  }

  public Hilt_NotificationSettingsFragment(int contentLayoutId) {
    super(contentLayoutId);
  }

  @Override
  public final k componentManager() {
    // The volatile field lets the fast path skip locking after creation. The repeated null check
    // under componentManagerLock means only one thread ever calls createComponentManager for this
    // instance.
    if (componentManager == null) {
      synchronized (componentManagerLock) {
        if (componentManager == null) {
          componentManager = createComponentManager();
        }
      }
    }
    return componentManager;
  }

  public k createComponentManager() {
    return new k(this);
  }

  @Override
  @CallSuper
  @MainThread
  public void onAttach(Activity activity) {
    super.onAttach(activity);
    ContextWrapper wrappedActivity = componentContext;
    // Passes b_2.c a condition and a message. The condition is true when componentContext is still
    // null, or when k.b applied to it gives back this activity.
    b_2.c(wrappedActivity == null || k.b(wrappedActivity) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
    initializeComponentContext();
    inject();
  }

  @Override
  @CallSuper
  public void onAttach(Context context) {
    super.onAttach(context);
    // Repeat calls to initializeComponentContext() and inject() have no effect, so going through
    // both onAttach overloads in a single attach injects once.
    initializeComponentContext();
    inject();
  }

  private void initializeComponentContext() {
    if (componentContext == null) {
      // Only the first call builds the wrapper. It then stays fixed, whatever super.getContext()
      // returns later.
      componentContext = new n_2(super.getContext(), this);
      disableGetContextFix = m90.b_2.s(super.getContext());
    }
  }

  @Override
  public Context getContext() {
    if (super.getContext() == null && !disableGetContextFix) {
      return null;
    }
    initializeComponentContext();
    return componentContext;
  }

  @Override
  public final Object generatedComponent() {
    return componentManager().generatedComponent();
  }

  public void inject() {
    if (!injected) {
      // The flag is raised before the injector is invoked, so any re-entrant inject() during
      // injection exits immediately.
      injected = true;
      ((NotificationSettingsFragment_GeneratedInjector) generatedComponent()).injectNotificationSettingsFragment((NotificationSettingsFragment) this);
    }
  }

  @Override
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    return d.b(this, super.getDefaultViewModelProviderFactory());
  }

  @Override
  public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
    LayoutInflater original = super.onGetLayoutInflater(savedInstanceState);
    // Clones the superclass inflater with an n_2 context made from that inflater and this
    // fragment.
    return original.cloneInContext(new n_2(original, this));
  }
}
