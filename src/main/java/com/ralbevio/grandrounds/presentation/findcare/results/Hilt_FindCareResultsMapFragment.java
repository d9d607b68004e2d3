/*
 * Base class for FindCareResultsMapFragment that attaches a wrapped context and injects the
 * fragment's fields once. On either onAttach, the wrapper is created from the host context if
 * absent, and then inject fills the fields through the object from generatedComponent. That object
 * is built on first request under componentManagerLock and reused afterwards. getContext, the
 * layout inflater and the default view-model factory all route through the wrapper or qz.d.b
 * rather than returning the plain versions.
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

public abstract class Hilt_FindCareResultsMapFragment extends Fragment implements uz.c_2 {
  private ContextWrapper componentContext;

  /**
   * Taken from m90.b_2.s when the wrapper is first made. If false, getContext mirrors the base
   * fragment and returns null once no context remains.
   */
  private boolean disableGetContextFix;

  /**
   * Written only under the lock. Being volatile, it lets the unlocked null check see a completely
   * built value.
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

  public Hilt_FindCareResultsMapFragment() {
  }

  public Hilt_FindCareResultsMapFragment(@LayoutRes int contentLayoutId) {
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
   * Checks for null twice, once without the lock and once with it. The common path then costs no
   * locking, and a race between two first callers still yields a single object.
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
   * Does nothing once a wrapper exists, so both onAttach overloads can call it without replacing
   * the first wrapper or recomputing the flag.
   */
  private void initializeComponentContext() {
    if (componentContext == null) {
      componentContext = new rz.n_2(super.getContext(), this);
      disableGetContextFix = m90.b_2.s(super.getContext());
    }
  }

  /**
   * With the flag false and no base context, returns null. In every other case it returns the
   * wrapper, building it on demand.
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
   * Sets injected before injecting, so a fragment object is filled at most once no matter how
   * often it is attached.
   */
  public void inject() {
    if (!injected) {
      injected = true;
      ((FindCareResultsMapFragment_GeneratedInjector) generatedComponent()).injectFindCareResultsMapFragment((FindCareResultsMapFragment) this);
    }
  }

  @CallSuper
  @Override
  @MainThread
  public void onAttach(Activity activity) {
    super.onAttach(activity);
    // The condition passes when nothing was wrapped yet, or when k.b of the existing wrapper
    // equals the activity now being attached. It is given to rw.b_2.c together with the message.
    rw.b_2.c(componentContext == null || k.b(componentContext) == activity,
        "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
    initializeComponentContext();
    inject();
  }

  /**
   * Wraps the inflater in a new context per call, so inflated views resolve through this
   * fragment's wrapper.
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
