/*
 * Base class for CareTeamBottomSheetDialog that hooks the bottom sheet into Hilt. Attaching wraps
 * the host context once, lazily creates a FragmentComponentManager under a lock, and injects the
 * dialog through the component it returns. The injected flag and the null check on
 * componentContext keep repeated onAttach calls from rebuilding the wrapper or injecting twice.
 * getContext, the layout inflater and the default view model factory are all routed through this
 * fragment's wrapper or Hilt.
 */
package com.ralbevio.grandrounds.presentation.nativeHome.tabs.home.dialogs;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.annotation.CallSuper;
import androidx.annotation.MainThread;
import androidx.lifecycle.ViewModelProvider;

import com.ralbevio.core.foundation.bottomsheet.BaseNonDraggableBottomSheetDialogFragment;

import components.GeneratedComponentManagerHolder;

import flags.FragmentGetContextFix;

import lifecycle.DefaultViewModelFactories;

import managers.FragmentComponentManager;
import managers.FragmentContextWrapper;

import preconditions.Preconditions;

public abstract class Hilt_CareTeamBottomSheetDialog extends BaseNonDraggableBottomSheetDialogFragment implements GeneratedComponentManagerHolder {
  private ContextWrapper componentContext;

  /**
   * volatile is what makes the double-checked lock in componentManager() safe, since readers
   * outside the lock see either null or a completed manager.
   */
  private volatile FragmentComponentManager componentManager;

  private boolean disableGetContextFix = false;

  private final Object componentManagerLock = new Object();

  /**
   * Flipped to true before the injector runs, so re-entrant or repeated onAttach calls skip
   * injection.
   */
  private boolean injected = false;

  @CallSuper
  @Override
  public void onAttach(Context context) {
    super.onAttach(context);
    initializeComponentContext();
    inject();
  }

  @Override
  public final FragmentComponentManager componentManager() {
    if (componentManager == null) {
      synchronized (componentManagerLock) {
        if (componentManager == null) {
          componentManager = createComponentManager();
        }
      }
    }
    return componentManager;
  }

  @CallSuper
  @MainThread
  @Override
  public void onAttach(Activity activity) {
    super.onAttach(activity);
    // Passes on the first attach, when no wrapper exists, and afterwards only while the wrapped
    // context still leads to the same activity.
    Preconditions.checkState(componentContext == null ||
        FragmentComponentManager.findActivity(componentContext) == activity,
        "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
    initializeComponentContext();
    inject();
  }

  private void initializeComponentContext() {
    if (componentContext == null) {
      componentContext = new FragmentContextWrapper(super.getContext(), this);
      // Read once, together with building the wrapper, and not re-read on later attaches.
      disableGetContextFix = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
    }
  }

  public FragmentComponentManager createComponentManager() {
    return new FragmentComponentManager(this);
  }

  @Override
  public final Object generatedComponent() {
    return componentManager().generatedComponent();
  }

  // Once detached, report no context unless the get-context fix is disabled.
  @Override
  public Context getContext() {
    if (super.getContext() == null && !disableGetContextFix) {
      return null;
    }
    // Builds the wrapper here when getContext is reached before initializeComponentContext, for
    // example from inside super.onAttach.
    initializeComponentContext();
    return componentContext;
  }

  @Override
  public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
    LayoutInflater cloneInContext = super.onGetLayoutInflater(savedInstanceState);
    return cloneInContext.cloneInContext(new FragmentContextWrapper(cloneInContext, this));
  }

  @Override
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    // Passes the base factory to Hilt so view models requested without an explicit factory go
    // through Hilt's fragment factory.
    return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
  }

  public void inject() {
    if (!injected) {
      injected = true;
      ((CareTeamBottomSheetDialog_GeneratedInjector) this.generatedComponent()).injectCareTeamBottomSheetDialog((CareTeamBottomSheetDialog) this);
    }
  }
}
