/*
 * Base class for FindCareResultsListFragment that wraps its context and fills its fields once it
 * is attached. Both onAttach overloads first create a wrapper around the host context, then call
 * inject. inject asks the object from generatedComponent to fill this fragment, and the injected
 * flag limits that to once per fragment object. The object behind componentManager is created
 * lazily, once, under a lock. getContext and onGetLayoutInflater hand out the wrapped context
 * instead of the plain one, and the default view-model factory is passed through qz.d.b.
 */
package com.ralbevio.grandrounds.presentation.findcare.results;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.annotation.CallSuper;
import androidx.annotation.LayoutRes;
import androidx.annotation.MainThread;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;

import rz.k;

public abstract class Hilt_FindCareResultsListFragment extends Fragment implements uz.c_2 {
  private ContextWrapper componentContext;

  /**
   * Set from m90.b_2.s on the first context seen. When true, getContext keeps returning the stored
   * wrapper even after the fragment's own context has become null.
   */
  private boolean disableGetContextFix;

  /**
   * Declared volatile so a thread reading a non-null value outside the lock also sees the fully
   * built object. It is written only inside componentManagerLock.
   */
  private volatile k componentManager;

  private final Object componentManagerLock = new Object();

  private boolean injected = false;

  @CallSuper
  @Override
  public void onAttach(Context context) {
    super.onAttach(context);
    initializeComponentContext();
    inject();
  }

  public Hilt_FindCareResultsListFragment() {
  }

  public Hilt_FindCareResultsListFragment(@LayoutRes int contentLayoutId) {
    super(contentLayoutId);
  }

  /**
   * Override to create a new component manager. Default implementation creates one suitable for
   * this fragment.
   */
  public k createComponentManager() {
    return new k(this);
  }

  @Override
  public final Object generatedComponent() {
    return componentManager().generatedComponent();
  }

  /**
   * Double-checked locking. The outer check skips the lock once the object exists, and the inner
   * check stops two threads that both saw null from each building one.
   */
  @Override
  public final k componentManager() {
    if (componentManager == null) {
      synchronized (componentManagerLock) {
        if (componentManager == null) {
          componentManager = createComponentManager();
        }
      }
    }
    return componentManager;
  }

  /**
   * Runs its body only while componentContext is null, so the wrapper and the flag are fixed by
   * the first context seen. A later attach reuses that first wrapper.
   */
  private void initializeComponentContext() {
    if (componentContext == null) {
      componentContext = new rz.n_2(super.getContext(), this);
      disableGetContextFix = m90.b_2.s(super.getContext());
    }
  }

  /**
   * Returns null only when the fragment has no context and the flag is false. Otherwise it returns
   * the wrapper, creating it first if it does not exist yet.
   */
  @Override
  public Context getContext() {
    if (super.getContext() == null && !disableGetContextFix) {
      return null;
    }
    initializeComponentContext();
    return componentContext;
  }

  /**
   * The flag is set before the injector call, so later onAttach calls never inject again, even if
   * the first call threw.
   */
  public void inject() {
    if (!injected) {
      injected = true;
      ((FindCareResultsListFragment_GeneratedInjector) generatedComponent()).injectFindCareResultsListFragment((FindCareResultsListFragment) this);
    }
  }

  @CallSuper
  @Override
  @MainThread
  public void onAttach(Activity activity) {
    super.onAttach(activity);
    // Hands rw.b_2.c a condition and its message. The condition holds on a first attach, or when
    // k.b of the stored wrapper is this same activity.
    rw.b_2.c(componentContext == null || k.b(componentContext) == activity,
        "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
    initializeComponentContext();
    inject();
  }

  /**
   * Clones each inflater around a fresh wrapper, so views inflated for this fragment see the
   * wrapped context rather than the host's.
   */
  @Override
  public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
    LayoutInflater result = super.onGetLayoutInflater(savedInstanceState);
    return result.cloneInContext(new rz.n_2(result, this));
  }

  @Override
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    return qz.d.b(this, super.getDefaultViewModelProviderFactory());
  }
}
