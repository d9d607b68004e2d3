/*
 * Gives the visit confirmation bottom sheet its dependencies from a lazily built component, and
 * routes its context and layout inflation through fragment context wrappers. On attach, the
 * context wrapper is built first. Then generatedComponent() asks the cached ComponentManager for
 * the component, which is cast to ScheduledVisitConfirmationInjector to inject the concrete
 * ScheduledVisitConfirmationModal. Both onAttach overloads and getContext() share the injected
 * flag and the wrapper.
 */
package com.ralbevio.feature.messaging.presentation.conversation.visitconfirmation;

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

import visitconfirmationinjection.ScheduledVisitConfirmationInjector;

import contextutils.ContextUtils;

/**
 * Base of the modal that injects it from its generated component when it is first attached.
 */
public abstract class Hilt_ScheduledVisitConfirmationModal
    extends BottomSheetDialogFragment implements GeneratedComponentManager {
  /**
   * Built on first need by ensureContextWrapper() and kept afterwards; getContext() returns it,
   * and onAttach(Activity) unwraps it to compare hosts.
   */
  public FragmentContextWrapper contextWrapper;

  /**
   * Set only when the wrapper is built; when true, getContext() keeps returning the wrapper even
   * after the base context has gone null.
   */
  public boolean disableGetContextFix;

  /**
   * Volatile so the unlocked null check in componentManager() sees a fully built manager once
   * another thread has published it.
   */
  public volatile ComponentManager cachedComponentManager;

  public final Object componentManagerLock = new Object();

  /**
   * Both onAttach overloads can run for one attachment; this flag lets only the first of them
   * inject, and this class never resets it.
   */
  public boolean injected = false;

  @Override
  public final void onAttach(Context context) {
    super.onAttach(context);
    ensureContextWrapper();
    if (!injected) {
      injected = true;
      ((ScheduledVisitConfirmationInjector) generatedComponent())
          .injectScheduledVisitConfirmationModal((ScheduledVisitConfirmationModal) this);
    }
  }

  @Override
  public final ComponentManager componentManager() {
    // The second null test inside the lock stops two threads that both saw null from each creating
    // a manager.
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
      ((ScheduledVisitConfirmationInjector) generatedComponent())
          .injectScheduledVisitConfirmationModal((ScheduledVisitConfirmationModal) this);
    }
  }

  public final void ensureContextWrapper() {
    if (contextWrapper == null) {
      contextWrapper = new FragmentContextWrapper(super.getContext(), this);
      disableGetContextFix = ContextUtils.isHiltWrapper(super.getContext());
    }
  }

  @Override
  public final Object generatedComponent() {
    return componentManager().generatedComponent();
  }

  @Override
  public final Context getContext() {
    if (super.getContext() == null && !disableGetContextFix) {
      return null;
    }
    ensureContextWrapper();
    return contextWrapper;
  }

  @Override
  public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    return HiltViewModelFactory.createFactory(
        this, super.getDefaultViewModelProviderFactory());
  }

  /**
   * Inflates views with a context wrapped around this fragment.
   */
  @Override
  public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
    LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
    return inflater.cloneInContext(new FragmentContextWrapper(inflater, this));
  }
}
