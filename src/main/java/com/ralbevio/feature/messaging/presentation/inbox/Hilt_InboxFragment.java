/*
 * Injects the inbox fragment once, using the component from a lazily created ComponentManager. It
 * also wraps the fragment's context and inflater in FragmentContextWrapper and hands view model
 * creation to Hilt's factory. Attach makes the wrapper, then casts generatedComponent() to
 * InboxFragmentInjector and injects the concrete InboxFragment. The wrapper, the injected flag and
 * the cached manager live on the instance and are shared by both attach paths and getContext().
 */
package com.ralbevio.feature.messaging.presentation.inbox;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;

import inboxinjection.InboxFragmentInjector;

import viewmodelfactory.HiltViewModelFactory;

import checks.Preconditions;

import componentmanager.ComponentManager;
import componentmanager.FragmentContextWrapper;

import generatedcomponent.GeneratedComponentManager;

import contextutils.ContextUtils;

/**
 * Base of the fragment that injects it from its generated component when it is first attached.
 */
public abstract class Hilt_InboxFragment extends Fragment implements GeneratedComponentManager {
  public FragmentContextWrapper contextWrapper;

  public boolean disableGetContextFix;

  public volatile ComponentManager cachedComponentManager;

  /**
   * Lock used only by componentManager() to guard the first creation of the manager.
   */
  public final Object componentManagerLock = new Object();

  public boolean injected = false;

  @Override
  public final void onAttach(Context context) {
    super.onAttach(context);
    ensureContextWrapper();
    if (!injected) {
      injected = true;
      ((InboxFragmentInjector) generatedComponent())
          .injectInboxFragment((InboxFragment) this);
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
      ((InboxFragmentInjector) generatedComponent())
          .injectInboxFragment((InboxFragment) this);
    }
  }

  public final void ensureContextWrapper() {
    if (contextWrapper == null) {
      // Uses super.getContext() because this class's own getContext() would return the wrapper or
      // call back into this method.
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
      // Example: after attach with a non-Hilt host the flag is false, so once the host context is
      // gone this returns null instead of the old wrapper.
      return null;
    }
    ensureContextWrapper();
    return contextWrapper;
  }

  @Override
  public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    // View models requested from this fragment are built through the factory from
    // HiltViewModelFactory.createFactory, which wraps the superclass default.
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
