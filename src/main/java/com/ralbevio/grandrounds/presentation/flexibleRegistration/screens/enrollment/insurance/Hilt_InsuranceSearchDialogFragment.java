package com.ralbevio.grandrounds.presentation.flexibleRegistration.screens.enrollment.insurance;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.annotation.CallSuper;
import androidx.annotation.MainThread;
import androidx.fragment.app.DialogFragment;
import androidx.lifecycle.ViewModelProvider;

import rz.k;
import rz.n_2;

/**
 * Base for the insurance search dialog. It builds its component lazily and injects the fragment
 * once it is attached.
 */
public abstract class Hilt_InsuranceSearchDialogFragment extends DialogFragment implements uz.c_2 {
  /**
   * This is the component source for this scoped entry point.
   */
  private volatile k componentManager;

  /**
   * Lock guarding the lazy creation of {@link #componentManager}.
   */
  private final Object componentManagerLock = new Object();

  /**
   * Guards inject() so fields are set once, though both onAttach overloads call it.
   */
  private boolean injected = false;

  /**
   * The Context we'll return from {@link #getContext()}. This will be null if the fragment hasn't
   * been attached yet.
   */
  private ContextWrapper componentContext;

  private boolean disableGetContextFix = false;

  /**
   * Default constructor for Hilt_InsuranceSearchDialogFragment.
   */
  public Hilt_InsuranceSearchDialogFragment() {
    super();
  }

  /**
   * Alternate constructor that can be used to add a layout to the Fragment.
   */
  public Hilt_InsuranceSearchDialogFragment(int layoutId) {
    super(layoutId);
  }

  @Override
  @CallSuper
  public void onAttach(Context context) {
    super.onAttach(context);
    initializeComponentContext();
    inject();
  }

  @MainThread
  @CallSuper
  @Override
  public void onAttach(Activity activity) {
    super.onAttach(activity);
    ContextWrapper wrappedActivity = this.componentContext;
    // The condition is true only when nothing has been wrapped yet, or when k.b of the wrapped
    // context is this activity. A reattach to a different activity makes it false.
    rw.b_2.c(wrappedActivity == null || k.b(wrappedActivity) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
    initializeComponentContext();
    inject();
  }

  private void initializeComponentContext() {
    if (componentContext == null) {
      // Created only on the first attach. Later attaches reuse this wrapper, which the check above
      // relies on.
      componentContext = new n_2(super.getContext(), this);
      disableGetContextFix = m90.b_2.s(super.getContext());
    }
  }

  @Override
  public Context getContext() {
    // The base context is null before attach and after detach. Null is returned then unless
    // disableGetContextFix was set, which keeps the first wrapper in use.
    if (super.getContext() == null && !disableGetContextFix) {
      return null;
    }
    initializeComponentContext();
    return componentContext;
  }

  @Override
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    return qz.d.b(this, super.getDefaultViewModelProviderFactory());
  }

  @Override
  public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
    LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
    return inflater.cloneInContext(new n_2(inflater, this));
  }

  @Override
  public final k componentManager() {
    // Double-checked locking. The volatile field publishes the value, and the second check under
    // the lock prevents a second creation.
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
   * Creates a new component manager that should be used in {@link #componentManager()}.
   */
  public k createComponentManager() {
    return new k(this);
  }

  public void inject() {
    if (!injected) {
      // Set before injecting, so a reentrant inject() is a no-op.
      injected = true;
      ((InsuranceSearchDialogFragment_GeneratedInjector) generatedComponent()).injectInsuranceSearchDialogFragment((InsuranceSearchDialogFragment) this);
    }
  }

  @Override
  public final Object generatedComponent() {
    return componentManager().generatedComponent();
  }
}
