/*
 * Injects the wellness onboarding bottom sheet once, from a component owned by a lazily created
 * ComponentManager. It also makes the sheet's context, layout inflater and view model factory go
 * through the fragment wrapper and Hilt's factory. Attach builds the context wrapper, then casts
 * generatedComponent() to WellnessOnboardingInjector and hands it the concrete
 * WellnessOnboardingModal. getContext() and the attach callbacks share the wrapper and the
 * disableGetContextFix flag, and all the overrides are final.
 */
package com.ralbevio.feature.messaging.presentation.conversation.wellnessonboarding;

import wellnessonboardinginjection.WellnessOnboardingInjector;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;

import com.google.android.material.bottomsheet.BottomSheetDialogFragment;

import viewmodelfactory.HiltViewModelFactory;

import checks.Preconditions;

import componentmanager.ComponentManager;
import componentmanager.FragmentContextWrapper;

import generatedcomponent.GeneratedComponentManager;

import contextutils.ContextUtils;

/**
 * Base of the modal that injects it from its generated component when it is first attached.
 */
public abstract class Hilt_WellnessOnboardingModal
    extends BottomSheetDialogFragment implements GeneratedComponentManager {
  public FragmentContextWrapper contextWrapper;

  public boolean disableGetContextFix;

  public volatile ComponentManager cachedComponentManager;

  public final Object componentManagerLock = new Object();

  public boolean injected = false;

  @Override
  public final void onAttach(Context context) {
    super.onAttach(context);
    ensureContextWrapper();
    if (!injected) {
      injected = true;
      ((WellnessOnboardingInjector) generatedComponent())
          .injectWellnessOnboardingModal((WellnessOnboardingModal) this);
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
    // An existing wrapper must belong to the same activity.
    Preconditions.checkState(
        contextWrapper == null || ComponentManager.unwrapActivity(contextWrapper) == activity,
        "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
    ensureContextWrapper();
    if (!injected) {
      injected = true;
      ((WellnessOnboardingInjector) generatedComponent())
          .injectWellnessOnboardingModal((WellnessOnboardingModal) this);
    }
  }

  public final void ensureContextWrapper() {
    if (contextWrapper == null) {
      contextWrapper = new FragmentContextWrapper(super.getContext(), this);
      // Tests the same base context the wrapper was just built on, so the flag reflects only the
      // first host seen.
      disableGetContextFix = ContextUtils.isHiltWrapper(super.getContext());
    }
  }

  @Override
  public final Object generatedComponent() {
    return componentManager().generatedComponent();
  }

  @Override
  public final Context getContext() {
    // Example: before the first attach, super.getContext() is null and the flag is still false, so
    // the result is null and no wrapper is created.
    if (super.getContext() == null && !disableGetContextFix) {
      return null;
    }
    ensureContextWrapper();
    return contextWrapper;
  }

  @Override
  public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    // Passes this fragment and the superclass default factory to
    // HiltViewModelFactory.createFactory, and returns what it builds.
    return HiltViewModelFactory.createFactory(
        this, super.getDefaultViewModelProviderFactory());
  }

  /**
   * Inflates views with a context wrapped around this fragment.
   */
  @Override
  public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
    LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
    // A new wrapper is made on every call, around the inflater rather than the stored
    // contextWrapper, so views inflated through the clone get this fragment's wrapping.
    return inflater.cloneInContext(new FragmentContextWrapper(inflater, this));
  }
}
