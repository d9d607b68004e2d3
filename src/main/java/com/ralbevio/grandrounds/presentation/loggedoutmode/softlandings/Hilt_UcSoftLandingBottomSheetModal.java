/*
 * Prepares UcSoftLandingBottomSheetModal for injection when it attaches. The wrapper
 * componentContext is built once, then inject casts generatedComponent() to
 * UcSoftLandingBottomSheetModal_GeneratedInjector and injects the modal a single time. The k that
 * supplies the component is created lazily in componentManager() under componentManagerLock.
 * Contexts and inflaters handed to callers are n_2 wrappers, and ViewModel factories come from
 * d.b.
 */
package com.ralbevio.grandrounds.presentation.loggedoutmode.softlandings;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.annotation.CallSuper;
import androidx.annotation.MainThread;
import androidx.lifecycle.ViewModelProvider;

import com.google.android.material.bottomsheet.BottomSheetDialogFragment;

import qz.d;

import rw.b_2;

import rz.k;
import rz.n_2;

import uz.c_2;

public abstract class Hilt_UcSoftLandingBottomSheetModal extends BottomSheetDialogFragment implements c_2 {
  private boolean disableGetContextFix = false;

  private ContextWrapper componentContext;

  /**
   * Volatile, so a thread that sees it non-null outside the lock also sees a fully built k.
   */
  private volatile k componentManager;

  private final Object componentManagerLock = new Object();

  private boolean injected = false;

  public Hilt_UcSoftLandingBottomSheetModal() {}

  public Hilt_UcSoftLandingBottomSheetModal(int contentLayoutId) {
    super(contentLayoutId);
  }

  @CallSuper
  @Override
  public void onAttach(Context context) {
    super.onAttach(context);
    initializeComponentContext();
    inject();
  }

  private void initializeComponentContext() {
    if (componentContext == null) {
      componentContext = new n_2(super.getContext(), this);
      disableGetContextFix = m90.b_2.s(super.getContext());
    }
  }

  @CallSuper
  @MainThread
  @Override
  public void onAttach(Activity activity) {
    super.onAttach(activity);
    // The condition given to b_2.c holds on the first attach, when no wrapper exists yet. On later
    // attaches it holds only if k.b of the stored wrapper is this same activity.
    b_2
      .c(
          componentContext == null || k.b(componentContext) == activity,
          "onAttach called multiple times with different Context! " +
          "Hilt Fragments should not be retained."
        );
    initializeComponentContext();
    inject();
  }

  // Once detached this returns null, unless the get-context fix is disabled
  @Override
  public Context getContext() {
    if (super.getContext() == null && !disableGetContextFix) {
      return null;
    }
    initializeComponentContext();
    return componentContext;
  }

  @Override
  public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
    LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
    // Returns a clone of the base inflater whose context is a new n_2 built around that inflater.
    return inflater.cloneInContext(new n_2(inflater, this));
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

  /**
   * injected flips before the cast and call, so nothing here runs twice.
   */
  public void inject() {
    if (!injected) {
      injected = true;
      ((UcSoftLandingBottomSheetModal_GeneratedInjector) generatedComponent()).injectUcSoftLandingBottomSheetModal((UcSoftLandingBottomSheetModal) this);
    }
  }

  @Override
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    // Returns what d.b makes from this fragment and the superclass's default factory.
    return d.b(
        this, super.getDefaultViewModelProviderFactory());
  }
}
