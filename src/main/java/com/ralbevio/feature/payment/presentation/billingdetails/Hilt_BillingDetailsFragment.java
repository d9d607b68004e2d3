/*
 * Injects the billing details fragment once, from a component owned by a lazily created
 * ComponentManager. It also routes the fragment's context, inflater and view model factory through
 * FragmentContextWrapper and Hilt's factory. Attach builds the context wrapper, then casts
 * generatedComponent() to BillingDetailsInjector and injects the concrete BillingDetailsFragment.
 * The wrapper, the injected flag and the cached manager are per-instance state shared by the
 * attach callbacks and getContext().
 */
package com.ralbevio.feature.payment.presentation.billingdetails;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;

import billingdetailsinjection.BillingDetailsInjector;

import viewmodelfactory.HiltViewModelFactory;

import checks.Preconditions;

import componentmanager.ComponentManager;
import componentmanager.FragmentContextWrapper;

import generatedcomponent.GeneratedComponentManager;

import contextutils.ContextUtils;

/**
 * Base of the fragment that injects it from its generated component when it is first attached.
 */
public abstract class Hilt_BillingDetailsFragment extends Fragment
    implements GeneratedComponentManager {
  public FragmentContextWrapper contextWrapper;

  /**
   * When true, getContext() skips its null check and returns the existing wrapper even with no
   * base context.
   */
  public boolean disableGetContextFix;

  public volatile ComponentManager cachedComponentManager;

  public final Object componentManagerLock = new Object();

  /**
   * Only the first onAttach overload to run during an attachment performs injection; later
   * attaches skip it.
   */
  public boolean injected = false;

  @Override
  public final void onAttach(Context context) {
    super.onAttach(context);
    ensureContextWrapper();
    if (!injected) {
      injected = true;
      ((BillingDetailsInjector) generatedComponent())
          .injectBillingDetailsFragment((BillingDetailsFragment) this);
    }
  }

  @Override
  public final ComponentManager componentManager() {
    // The unsynchronized read is the fast path once the manager exists; only the first callers
    // take the lock.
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
    // The wrapper must exist before injection because the host check above compares against it on
    // any later attach.
    ensureContextWrapper();
    if (!injected) {
      injected = true;
      ((BillingDetailsInjector) generatedComponent())
          .injectBillingDetailsFragment((BillingDetailsFragment) this);
    }
  }

  public final void ensureContextWrapper() {
    if (contextWrapper == null) {
      // Only runs while contextWrapper is null, so the wrapper and the flag are both fixed by the
      // first host context.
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
      // Returning null here keeps callers from getting a wrapper built around a null base context.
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
    // Each call wraps the inflater anew, so inflated views see this fragment through a
    // FragmentContextWrapper.
    return inflater.cloneInContext(new FragmentContextWrapper(inflater, this));
  }
}
