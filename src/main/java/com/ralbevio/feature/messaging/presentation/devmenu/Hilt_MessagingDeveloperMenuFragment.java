/*
 * Injects the messaging developer menu fragment from a component held by a lazily created
 * ComponentManager. It also sends the fragment's context, inflater and view model factory through
 * the fragment wrapper and Hilt's factory. Attach builds the context wrapper, then casts
 * generatedComponent() to MessagingDeveloperMenuInjector and passes the concrete subclass to it.
 * The injected flag, the wrapper and the cached manager are per-instance state shared by the
 * attach callbacks and getContext().
 */
package com.ralbevio.feature.messaging.presentation.devmenu;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;

import devmenuinjection.MessagingDeveloperMenuInjector;

import viewmodelfactory.HiltViewModelFactory;

import checks.Preconditions;

import componentmanager.ComponentManager;
import componentmanager.FragmentContextWrapper;

import generatedcomponent.GeneratedComponentManager;

import contextutils.ContextUtils;

/**
 * Base of the fragment that injects it from its generated component when it is first attached.
 */
public abstract class Hilt_MessagingDeveloperMenuFragment extends Fragment
    implements GeneratedComponentManager {
  public FragmentContextWrapper contextWrapper;

  public boolean disableGetContextFix;

  public volatile ComponentManager cachedComponentManager;

  public final Object componentManagerLock = new Object();

  /**
   * Guards against double injection when both onAttach overloads run for the same attachment.
   */
  public boolean injected = false;

  @Override
  public final void onAttach(Context context) {
    super.onAttach(context);
    ensureContextWrapper();
    if (!injected) {
      injected = true;
      ((MessagingDeveloperMenuInjector) generatedComponent())
          .injectMessagingDeveloperMenuFragment((MessagingDeveloperMenuFragment) this);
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
    // Runs after the host check, so a wrapper left from an earlier attach to the same activity is
    // kept rather than rebuilt.
    ensureContextWrapper();
    if (!injected) {
      // Set before injecting, so if the inject call throws, a later attach will not retry it.
      injected = true;
      ((MessagingDeveloperMenuInjector) generatedComponent())
          .injectMessagingDeveloperMenuFragment((MessagingDeveloperMenuFragment) this);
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
    // Goes through componentManager() each time, so every caller gets the component from the
    // single cached manager that the injector cast in onAttach relies on.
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
    // Lets view models obtained from this fragment be created by Hilt's factory, which is given
    // the superclass default factory.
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
