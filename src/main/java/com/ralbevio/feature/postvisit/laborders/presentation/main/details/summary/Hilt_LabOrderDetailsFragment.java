/*
 * Injects LabOrderDetailsFragment on its first attach and routes its context, layout inflation and
 * view-model factory through wrappers tied to the fragment. Both onAttach overloads share the
 * injected flag and the lazily built context wrapper. The component that does the injection comes
 * from a component manager that is built lazily under a lock.
 */
package com.ralbevio.feature.postvisit.laborders.presentation.main.details.summary;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;

import summaryinjectors.LabOrderDetailsFragmentComponent;

import viewmodels.HiltViewModelFactory;

import checks.Preconditions;

import managers.ComponentManager;
import managers.FragmentContextWrapper;

import components.GeneratedComponentManager;

import contexts.ContextUtils;

/** Injects the fragment through its generated component once it is attached. */
public abstract class Hilt_LabOrderDetailsFragment extends Fragment implements GeneratedComponentManager {

  /**
   * Set once under the lock; volatile so the unlocked null check never sees a half-built manager.
   */
  public volatile ComponentManager cachedComponentManager;

  public FragmentContextWrapper contextWrapper;

  public boolean disableGetContextFix = false;

  public final Object componentManagerLock = new Object();

  /**
   * androidx Fragment.onAttach(Context) calls onAttach(Activity) when an activity hosts it, so
   * this flag keeps injection to a single run.
   */
  public boolean injected = false;

  @Override
  public final void onAttach(Context context) {
    super.onAttach(context);
    initializeContext();
    if (!injected) {
      injected = true;
      ((LabOrderDetailsFragmentComponent) generatedComponent()).injectLabOrderDetailsFragment((LabOrderDetailsFragment) this);
    }
  }

  @Override
  public final ComponentManager componentManager() {
    if (cachedComponentManager == null) {
      synchronized (componentManagerLock) {
        if (cachedComponentManager == null) {
          cachedComponentManager = new ComponentManager(this);
        }
      }
    }
    return cachedComponentManager;
  }

  @Override
  public final void onAttach(Activity activity) {
    super.onAttach(activity);
    FragmentContextWrapper contextWrapper = this.contextWrapper;
    // On first attach the wrapper is still null, so the check passes; a later attach to a
    // different activity fails here.
    Preconditions.checkState(contextWrapper == null || ComponentManager.findActivity(contextWrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
    initializeContext();
    if (!injected) {
      injected = true;
      ((LabOrderDetailsFragmentComponent) generatedComponent()).injectLabOrderDetailsFragment((LabOrderDetailsFragment) this);
    }
  }

  public final void initializeContext() {
    if (contextWrapper == null) {
      // Uses super.getContext() because this class's getContext calls back into initializeContext
      // and would recurse.
      contextWrapper = new FragmentContextWrapper(super.getContext(), this);
      // Decided once, together with the wrapper, so a true value always means the wrapper exists
      // and getContext returns it rather than null after detach.
      disableGetContextFix = ContextUtils.isDirectBootContext(super.getContext());
    }
  }

  @Override
  public final Object generatedComponent() {
    return this.componentManager().generatedComponent();
  }

  @Override
  public final Context getContext() {
    // While detached, only hand out the wrapper when the fix is disabled.
    if (super.getContext() == null && !disableGetContextFix) {
      return null;
    }
    initializeContext();
    return contextWrapper;
  }

  @Override
  public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    return HiltViewModelFactory.createFactory(this, super.getDefaultViewModelProviderFactory());
  }

  @Override
  public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
    LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
    // Builds a fresh wrapper on each call, separate from contextWrapper, so inflated views get a
    // context bound to this fragment.
    return inflater.cloneInContext(new FragmentContextWrapper(inflater, this));
  }
}
