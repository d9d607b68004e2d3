/*
 * Hilt base class for SpendingFragment that wraps the fragment's context and injects its
 * dependencies when the fragment is attached. Both onAttach overloads call
 * initializeComponentContext and then inject. The injected flag turns every later inject call into
 * a no-op, so the fields are set at most once per fragment. The component manager is created
 * lazily under a lock and supplies the generated component that inject casts to
 * SpendingFragment_GeneratedInjector.
 */
package com.ralbevio.grandrounds.features.insurance.presentation.spending;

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

public abstract class Hilt_SpendingFragment extends Fragment implements uz.c_2 {
  private ContextWrapper componentContext;

  private boolean disableGetContextFix;

  private volatile k componentManager;

  private final Object componentManagerLock = new Object();

  private boolean injected = false;

  public Hilt_SpendingFragment() {
    super();
    disableGetContextFix = false;
  }

  public Hilt_SpendingFragment(int contentLayoutId) {
    super(contentLayoutId);
    disableGetContextFix = false;
  }

  @Override
  @CallSuper
  public void onAttach(Context context) {
    super.onAttach(context);
    initializeComponentContext();
    inject();
  }

  @Override
  public final k componentManager() {
    // This uses double-checked locking. The volatile field lets the unlocked first read see a
    // fully built manager, and the second check inside the lock stops two threads from both
    // creating one.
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
  public final Object generatedComponent() {
    return componentManager().generatedComponent();
  }

  private void initializeComponentContext() {
    if (componentContext == null) {
      componentContext = new n_2(super.getContext(), this);
      disableGetContextFix = m90.b_2.s(super.getContext());
    }
  }

  @Override
  public Context getContext() {
    // Before attach, super.getContext() is null, so this returns null instead of building a
    // wrapper around a null base. The exception is when disableGetContextFix was set by an earlier
    // initializeComponentContext.
    if (super.getContext() == null && !disableGetContextFix) {
      return null;
    }
    initializeComponentContext();
    return componentContext;
  }

  @Override
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    return d.b(this, super.getDefaultViewModelProviderFactory());
  }

  @MainThread
  @CallSuper
  @SuppressWarnings("deprecation")
  @Override
  public void onAttach(Activity activity) {
    super.onAttach(activity);
    ContextWrapper wrappedContext = componentContext;
    // On the first attach componentContext is still null, so the condition holds. On a repeat
    // attach, k.b of the existing wrapper must equal the new activity.
    rw.b_2.c(wrappedContext == null || k.b(wrappedContext) == activity, "onAttach called multiple times with different Context! "
            + "Hilt Fragments should not be retained.");
    initializeComponentContext();
    inject();
  }

  public void inject() {
    if (!injected) {
      injected = true;
      ((SpendingFragment_GeneratedInjector) generatedComponent()).injectSpendingFragment((SpendingFragment) this);
    }
  }

  @Override
  public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
    LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
    return inflater.cloneInContext(new n_2(inflater, this));
  }
}
