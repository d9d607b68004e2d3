/*
 * Base class for InsuranceStatusDialogFragment, extending DialogFragment, that wraps its context
 * and injects its fields on attach. Each onAttach overload ensures a wrapper around the host
 * context exists, then calls inject once per object, guarded by the injected flag. inject casts
 * the object from generatedComponent and asks it to fill this dialog fragment. That object comes
 * from componentManager, built lazily once under a lock. The context, the layout inflater and the
 * default view-model factory are replaced with wrapped or qz.d.b versions.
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
import androidx.fragment.app.DialogFragment;
import androidx.lifecycle.ViewModelProvider;

import rz.k;

public abstract class Hilt_InsuranceStatusDialogFragment extends DialogFragment implements uz.c_2 {
  private ContextWrapper componentContext;

  /**
   * Computed once by m90.b_2.s from the first context. When true, getContext returns the existing
   * wrapper even if the dialog fragment no longer has a base context.
   */
  private boolean disableGetContextFix;

  /**
   * Only assigned inside componentManagerLock. volatile makes a non-null value read outside the
   * lock safe to use.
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

  public Hilt_InsuranceStatusDialogFragment() {
  }

  public Hilt_InsuranceStatusDialogFragment(@LayoutRes int contentLayoutId) {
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
   * The first null check avoids the lock after creation, and the second, inside the lock, prevents
   * two concurrent first calls from each creating an object.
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
   * Only the first call with a null wrapper does any work, so the wrapper and flag come from the
   * first context the dialog fragment saw.
   */
  private void initializeComponentContext() {
    if (componentContext == null) {
      componentContext = new rz.n_2(super.getContext(), this);
      disableGetContextFix = m90.b_2.s(super.getContext());
    }
  }

  /**
   * Returns null when there is no base context and the flag is false. Otherwise it returns the
   * wrapper, creating it if needed.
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
   * injected is flipped before the injector runs, so re-attaching the same dialog fragment never
   * injects its fields a second time.
   */
  public void inject() {
    if (!injected) {
      injected = true;
      ((InsuranceStatusDialogFragment_GeneratedInjector) generatedComponent()).injectInsuranceStatusDialogFragment((InsuranceStatusDialogFragment) this);
    }
  }

  @CallSuper
  @Override
  @MainThread
  public void onAttach(Activity activity) {
    super.onAttach(activity);
    // The check is true on a first attach, or when k.b of the stored wrapper is the same activity.
    // rw.b_2.c receives this result and the message.
    rw.b_2.c(componentContext == null || k.b(componentContext) == activity,
        "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
    initializeComponentContext();
    inject();
  }

  /**
   * Each call clones the inflater with a new wrapper around it, so the dialog's views inflate
   * against the wrapped context.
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
