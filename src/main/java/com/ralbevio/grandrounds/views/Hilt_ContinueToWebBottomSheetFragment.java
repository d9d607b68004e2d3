/*
 * Base bottom-sheet fragment that injects ContinueToWebBottomSheetFragment when it attaches. Both
 * onAttach overloads build a wrapping context once and then call inject(), which reaches the
 * injector through the lazily created component manager. getContext() hands out an n_2 built from
 * the framework context and this fragment. onGetLayoutInflater returns an inflater cloned onto a
 * similar n_2.
 */
package com.ralbevio.grandrounds.views;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.annotation.CallSuper;
import androidx.annotation.MainThread;
import androidx.lifecycle.ViewModelProvider;

import com.ralbevio.core.foundation.bottomsheet.BaseFullScreenBottomSheetDialogFragment;

import qz.d;

import rz.k;
import rz.n_2;

import uz.c_2;

public abstract class Hilt_ContinueToWebBottomSheetFragment extends BaseFullScreenBottomSheetDialogFragment implements c_2 {
  private volatile k componentManager;

  private ContextWrapper componentContext;

  private boolean disableGetContextFix = false;

  private final Object componentManagerLock = new Object();

  private boolean injected = false;

  @Override
  public final k componentManager() {
    // Same double-checked locking as elsewhere: the volatile read skips the lock once set, and the
    // inner check prevents two managers being created.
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
   * Creates the component manager.
   */
  public k createComponentManager() {
    return new k(this);
  }

  @Override
  public final Object generatedComponent() {
    return componentManager().generatedComponent();
  }

  // Hilt Fragments can't be retained.
  @CallSuper
  @MainThread
  @Override
  public void onAttach(Activity activity) {
    super.onAttach(activity);
    ContextWrapper wrapper = componentContext;
    // The condition holds on first attach, when componentContext is still null. Otherwise it holds
    // only if k.b applied to the existing wrapper returns this same activity.
    rw.b_2.c(
        wrapper == null || k.b(wrapper) == activity,
        "onAttach called multiple times with different Context! Hilt Fragments"
            + " should not be retained.");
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

  private void initializeComponentContext() {
    // The wrapper is built once, so a later attach reuses the first one, which is why the Activity
    // overload compares against it. disableGetContextFix is read from m90.b_2.s on the same base
    // context at that moment.
    if (componentContext == null) {
      componentContext = new n_2(super.getContext(), this);
      disableGetContextFix = m90.b_2.s(super.getContext());
    }
  }

  @Override
  public Context getContext() {
    // Before attach, super.getContext() is null and this returns null. The exception is when an
    // earlier initialization set disableGetContextFix true; the wrapper then already exists and is
    // returned.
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

  public void inject() {
    // androidx's onAttach(Context) can call the Activity overload, so a single attach may reach
    // inject() twice. The flag keeps injection to one call.
    if (!injected) {
      injected = true;
      ((ContinueToWebBottomSheetFragment_GeneratedInjector) generatedComponent()).injectContinueToWebBottomSheetFragment(((ContinueToWebBottomSheetFragment) this));
    }
  }

  @Override
  public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
    LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
    // Each call clones the parent inflater onto a new n_2 built from that inflater and this
    // fragment. The returned inflater's context is therefore that object rather than the original
    // one.
    return inflater.cloneInContext(new n_2(inflater, this));
  }
}
