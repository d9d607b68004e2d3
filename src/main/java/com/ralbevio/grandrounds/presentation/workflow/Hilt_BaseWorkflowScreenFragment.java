/*
 * Base fragment that lazily creates its component manager and injects BaseWorkflowScreenFragment
 * once it is attached. Each onAttach first builds the component context from the host context and
 * this fragment, then calls inject. inject casts generatedComponent to
 * BaseWorkflowScreenFragment_GeneratedInjector and fills the fields the first time only.
 * getContext and onGetLayoutInflater hand out that context, or a new n_2, in place of the plain
 * ones.
 */
package com.ralbevio.grandrounds.presentation.workflow;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.annotation.CallSuper;
import androidx.annotation.MainThread;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;

import rz.k;
import rz.n_2;

import uz.c_2;

public abstract class Hilt_BaseWorkflowScreenFragment extends Fragment implements c_2 {
  private ContextWrapper componentContext;

  /**
   * volatile, so a thread that sees a non-null value also sees the fully built k; the lock below
   * guards its single creation.
   */
  private volatile k componentManager;

  private final Object componentManagerLock = new Object();

  /**
   * Set before injecting, so even if the injection call throws, later attaches skip it.
   */
  private boolean injected = false;

  private boolean disableGetContextFix = false;

  public Hilt_BaseWorkflowScreenFragment() {
    super();
  }

  public Hilt_BaseWorkflowScreenFragment(int contentLayoutId) {
    super(contentLayoutId);
  }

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
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    return qz.d.b(this, super.getDefaultViewModelProviderFactory());
  }

  /**
   * After the fragment is attached and then detached, super.getContext() is null. With
   * disableGetContextFix false this returns null; with it true, it returns the context kept from
   * the earlier attach.
   */
  @Override
  public Context getContext() {
    // If the fix is enabled, return null when there is no super context to wrap
    if (super.getContext() == null && !disableGetContextFix) {
      return null;
    }
    initializeComponentContext();
    return componentContext;
  }

  @CallSuper
  @MainThread
  @Override
  public void onAttach(Activity activity) {
    super.onAttach(activity);
    ContextWrapper wrappedContext = componentContext;
    // The condition passed to rw.b_2.c holds on the first attach, when no context exists yet, or
    // when k.b of the kept context is this same activity.
    rw.b_2.c(wrappedContext == null || k.b(wrappedContext) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
    initializeComponentContext();
    inject();
  }

  @CallSuper
  @Override
  public void onAttach(Context context) {
    super.onAttach(context);
    initializeComponentContext();
    inject();
  }

  public void inject() {
    if (!injected) {
      injected = true;
      ((BaseWorkflowScreenFragment_GeneratedInjector) generatedComponent()).injectBaseWorkflowScreenFragment((BaseWorkflowScreenFragment) this);
    }
  }

  @Override
  public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
    LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
    return inflater.cloneInContext(new n_2(inflater, this));
  }
}
