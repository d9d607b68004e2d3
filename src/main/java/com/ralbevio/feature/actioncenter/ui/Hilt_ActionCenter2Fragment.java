/*
 * Base fragment that prepares injection for ActionCenter2Fragment. The first onAttach wraps the
 * host context in an n_2 and asks the component behind componentManager() to inject the fragment.
 * The injected flag lets this happen once, even if both onAttach overloads fire. getContext and
 * onGetLayoutInflater expose the wrapper instead of the raw context, and the k manager is built
 * lazily under componentLock.
 */
package com.ralbevio.feature.actioncenter.ui;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;

import actioncenterinjection.ActionCenter2FragmentInjector;

import qz.d;

import rw.b_2;

import rz.k;
import rz.n_2;

import uz.c_2;

public abstract class Hilt_ActionCenter2Fragment extends Fragment implements c_2 {
  public Hilt_ActionCenter2Fragment() {
  }

  /**
   * Runs its body only while no wrapper exists. At that point it also records m90.b_2.s for the
   * raw context into contextAvailable, which getContext consults.
   */
  public final void ensureContextWrapper() {
    if (this.contextWrapper == null) {
      this.contextWrapper = new n_2(super.getContext(), this);
      this.contextAvailable = m90.b_2.s(super.getContext());
    }
  }

  @Override
  public final void onAttach(Context context) {
    super.onAttach(context);
    ensureContextWrapper();
    // Shared by both onAttach overloads so injection runs a single time. The flag is never
    // cleared, so reattaching never injects again.
    if (! injected) {
      injected = true;
      ((ActionCenter2FragmentInjector) generatedComponent())
          .injectActionCenter2Fragment((ActionCenter2Fragment) this);
    }
  }

  @Override
  public final void onAttach(Activity activity) {
    super.onAttach(activity);
    // When a wrapper already exists, k.b of it must be this very activity, or b_2.c receives false
    // along with the message.
    b_2.c(this.contextWrapper == null || k.b(this.contextWrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
    ensureContextWrapper();
    if (! injected) {
      injected = true;
      ((ActionCenter2FragmentInjector) generatedComponent()).injectActionCenter2Fragment((ActionCenter2Fragment) this);
    }
  }

  @Override
  public final Context getContext() {
    // Null is returned only if the raw context is null and contextAvailable is false. In every
    // other case the existing or newly built wrapper comes back.
    if (super.getContext() == null && !contextAvailable) {
      return null;
    }
    ensureContextWrapper();
    return contextWrapper;
  }

  @Override
  public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
    LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
    // Clones the inflater around a new n_2 made from it, so inflated views see the wrapper.
    return inflater.cloneInContext(new n_2(inflater, this));
  }

  /**
   * Returns the ComponentManager that will be used to get the component responsible
   * for injecting into this fragment.
   */
  @Override
  public final k componentManager() {
    // The outer null test avoids locking once set. The inner test, under componentLock, stops two
    // racing threads from each creating a k.
    if (cachedComponentManager == null) {
      synchronized (componentLock) {
        if (cachedComponentManager == null) {
          cachedComponentManager = new k(this);
        }
      }
    }
    return cachedComponentManager;
  }

  @Override
  public final Object generatedComponent() {
    return componentManager().generatedComponent();
  }

  @Override
  public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    return d.b(
        this, super.getDefaultViewModelProviderFactory());
  }

  /**
   * Volatile so that unlocked reads in componentManager() see a fully published manager.
   */
  public volatile k cachedComponentManager;

  public boolean contextAvailable = false;

  public n_2 contextWrapper;

  public final Object componentLock = new Object();

  public boolean injected = false;
}
