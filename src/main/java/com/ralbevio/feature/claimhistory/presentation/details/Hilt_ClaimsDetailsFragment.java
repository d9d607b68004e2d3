/*
 * Base fragment that wires injection into ClaimsDetailsFragment. The first onAttach wraps the host
 * context in an n_2 and has the component from componentManager() inject the fragment, while the
 * injected flag blocks a repeat when both onAttach overloads run. getContext and
 * onGetLayoutInflater return the wrapped context, not the raw one, and the k manager is created
 * lazily under componentLock.
 */
package com.ralbevio.feature.claimhistory.presentation.details;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;

import claimsdetailsinjection.ClaimsDetailsFragmentInjector;

import qz.d;

import rw.b_2;

import rz.k;
import rz.n_2;

import uz.c_2;

public abstract class Hilt_ClaimsDetailsFragment extends Fragment implements c_2 {
  public Hilt_ClaimsDetailsFragment() {
  }

  /**
   * Runs its body only while no wrapper exists. It also captures m90.b_2.s for the raw context as
   * contextAvailable, for getContext to read later.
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
    // Both overloads can fire for a single attach, so the flag keeps injection to one run. Nothing
    // resets it, so a later attach skips injection.
    if (! injected) {
      injected = true;
      ((ClaimsDetailsFragmentInjector) generatedComponent())
          .injectClaimsDetailsFragment((ClaimsDetailsFragment) this);
    }
  }

  @Override
  public final void onAttach(Activity activity) {
    super.onAttach(activity);
    // A fragment that already has a wrapper must find, through k.b, the same activity it is being
    // attached to; otherwise b_2.c gets false and this message.
    b_2.c(this.contextWrapper == null || k.b(this.contextWrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
    ensureContextWrapper();
    if (! injected) {
      injected = true;
      ((ClaimsDetailsFragmentInjector) generatedComponent()).injectClaimsDetailsFragment((ClaimsDetailsFragment) this);
    }
  }

  @Override
  public final Context getContext() {
    // Null is returned only when the raw context is null and contextAvailable is false. Otherwise
    // the wrapper is returned, built on demand if missing.
    if (super.getContext() == null && !contextAvailable) {
      return null;
    }
    ensureContextWrapper();
    return contextWrapper;
  }

  @Override
  public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
    LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
    // Every call clones the inflater around a fresh n_2 made from that inflater, so inflated views
    // go through the wrapper.
    return inflater.cloneInContext(new n_2(inflater, this));
  }

  /**
   * Returns the ComponentManager that will be used to get the component responsible
   * for injecting into this fragment.
   */
  @Override
  public final k componentManager() {
    // Double-checked locking on componentLock ensures at most one k per fragment, even under
    // concurrent calls.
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

  public volatile k cachedComponentManager;

  public boolean contextAvailable = false;

  public n_2 contextWrapper;

  public final Object componentLock = new Object();

  public boolean injected = false;
}
