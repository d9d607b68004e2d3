/*
 * Base class for RedirectToWebBottomSheet that connects Hilt injection to a bottom sheet dialog
 * fragment. On attach it wraps the host context in a FragmentContextWrapper and then injects the
 * fragment once, through the component of a lazily created FragmentComponentManager. getContext
 * and the layout inflater both go through Hilt-aware wrappers. View model creation is handed to
 * Hilt's fragment factory, with the default factory as fallback.
 */
package com.ralbevio.grandrounds.presentation.deepLinkHandler;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.annotation.CallSuper;
import androidx.annotation.MainThread;
import androidx.lifecycle.ViewModelProvider;

import com.google.android.material.bottomsheet.BottomSheetDialogFragment;

import dagger.hilt.android.flags.FragmentGetContextFix;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;

import dagger.hilt.internal.Preconditions;

import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.android.internal.managers.ViewComponentManager;

import dagger.hilt.internal.GeneratedComponentManagerHolder;

public abstract class Hilt_RedirectToWebBottomSheet extends BottomSheetDialogFragment implements GeneratedComponentManagerHolder {

  private ContextWrapper componentContext;

  /**
   * This field is volatile so that the double-checked locking in componentManager sees a fully
   * built manager when it reads the field without holding the lock.
   */
  private volatile FragmentComponentManager componentManager;

  private final Object componentManagerLock = new Object();

  /**
   * This flag is read once, when the wrapper is first built. When it is true, getContext keeps
   * returning the wrapper after the fragment is detached instead of returning null.
   */
  private boolean disableGetContextFix = false;

  /**
   * Both onAttach overloads call inject. This flag turns every call after the first into a no-op,
   * so the fragment's fields are injected at most once per instance.
   */
  private boolean injected = false;

  public Hilt_RedirectToWebBottomSheet() {
    super();
  }

  public Hilt_RedirectToWebBottomSheet(int contentLayoutId) {
    super(contentLayoutId);
  }

  /**
   * The wrapper is built only once and reused on later attaches. For that reason
   * onAttach(Activity) checks that a reused wrapper still belongs to the same activity.
   */
  private void initializeComponentContext() {
    if (componentContext == null) {
      componentContext = new ViewComponentManager.FragmentContextWrapper(super.getContext(), this);
      disableGetContextFix = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
    }
  }

  @Override
  public final Object generatedComponent() {
    return componentManager().generatedComponent();
  }

  public FragmentComponentManager createComponentManager() {
    return new FragmentComponentManager(this);
  }

  /**
   * @return Component manager for generated component.
   */
  @Override
  public final FragmentComponentManager componentManager() {
    // The first null check avoids locking once the manager exists. The second check, done under
    // the lock, stops two threads from both creating a manager.
    if (componentManager == null) {
      synchronized (componentManagerLock) {
        if (componentManager == null) {
          componentManager = createComponentManager();
        }
      }
    }
    return componentManager;
  }

  @Override
  @CallSuper
  @MainThread
  public void onAttach(Activity activity) {
    super.onAttach(activity);
    // Make sure the ContextWrapper requirements are still met on onAttach(Activity)
    ContextWrapper wrapperContext = componentContext;
    // The check passes on the first attach, when no wrapper exists yet, or when the wrapper's
    // activity is this same activity. Otherwise it throws IllegalStateException.
    Preconditions.checkState(wrapperContext == null || FragmentComponentManager.findActivity(wrapperContext) == activity,
        "onAttach called multiple times with different Context! Hilt Fragments "
            + "should not be retained.");
    initializeComponentContext();
    inject();
  }

  /**
   * Subclasses should call {@code super.onAttach(Context)} if overriding this method in order to
   * work with Hilt.
   */
  @Override
  @CallSuper
  public void onAttach(Context context) {
    super.onAttach(context);
    initializeComponentContext();
    inject();
  }

  @Override
  public Context getContext() {
    // When the fragment has no host context, this returns null unless the fix is disabled. In the
    // disabled case it falls through and returns the component wrapper.
    if (super.getContext() == null && !disableGetContextFix) {
      return null;
    }
    initializeComponentContext();
    return componentContext;
  }

  @Override
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    return DefaultViewModelFactories.getFragmentFactory(
        this, super.getDefaultViewModelProviderFactory());
  }

  public void inject() {
    if (!injected) {
      // The flag is set before the injector runs, so a re-entrant call does not inject twice. If
      // injection throws, the flag stays set.
      injected = true;
      ((RedirectToWebBottomSheet_GeneratedInjector) this.generatedComponent()).injectRedirectToWebBottomSheet((RedirectToWebBottomSheet) this);
    }
  }

  @Override
  public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
    // Make sure that the cloned layout inflater is created within the Hilt context
    LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
    // Cloning the inflater with a FragmentContextWrapper gives views inflated by this fragment a
    // context that can reach the fragment's Hilt component.
    return inflater.cloneInContext(new ViewComponentManager.FragmentContextWrapper(inflater, this));
  }
}
