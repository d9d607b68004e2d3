/*
 * Base for FeedbackDialogFragment, a bottom-sheet dialog, that injects its fields on attach and
 * hands out wrapped contexts. On the first attach, initializeComponentContext builds
 * componentContext as an n_2 over the fragment's context and this fragment. inject() then casts
 * the lazily made k's component to FeedbackDialogFragment_GeneratedInjector and injects once.
 * getContext and onGetLayoutInflater both expose n_2 wrappers instead of the raw host context.
 */
package com.ralbevio.grandrounds.presentation.base;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.annotation.CallSuper;
import androidx.annotation.MainThread;
import androidx.lifecycle.ViewModelProvider;

import com.google.android.material.bottomsheet.BottomSheetDialogFragment;

import qz.d;

import rz.k;
import rz.n_2;

import uz.c_2;

public abstract class Hilt_FeedbackDialogFragment extends BottomSheetDialogFragment implements c_2 {
    private ContextWrapper componentContext;
    private volatile k componentManager;
    private final Object componentManagerLock = new Object();
    private boolean disableGetContextFix = false;
    private boolean injected = false;

    @Override
    public final k componentManager() {
        if (this.componentManager == null) {
            synchronized (this.componentManagerLock) {
                if (this.componentManager == null) {
                    this.componentManager = createComponentManager();
                }
            }
        }
        return this.componentManager;
    }

    public k createComponentManager() {
        return new k(this);
    }

    @Override
    public final Object generatedComponent() {
        return componentManager().generatedComponent();
    }

    public Hilt_FeedbackDialogFragment() {
    }

    public Hilt_FeedbackDialogFragment(int i) {
        super(i);
    }

    @Override
    public Context getContext() {
        // Once detached, report no context unless the get-context fix is disabled.
        if (super.getContext() == null && !this.disableGetContextFix) {
            return null;
        }
        // disableGetContextFix is only set together with componentContext. So when the host
        // context is gone and the flag is true, this returns the wrapper from the earlier attach
        // instead of building one over null.
        initializeComponentContext();
        return this.componentContext;
    }

    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return d.b(this, super.getDefaultViewModelProviderFactory());
    }

    @Override
    @CallSuper
    public void onAttach(Context context) {
        super.onAttach(context);
        initializeComponentContext();
        inject();
    }

    @Override
    public LayoutInflater onGetLayoutInflater(Bundle bundle) {
        LayoutInflater layoutInflater = super.onGetLayoutInflater(bundle);
        // Cloning into an n_2 built from this inflater and this fragment gives views inflated by
        // the fragment that wrapper as their context.
        return layoutInflater.cloneInContext(new n_2(layoutInflater, this));
    }

    @Override
    @CallSuper
    @MainThread
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        ContextWrapper componentContext = this.componentContext;
        // The check runs before initializeComponentContext, so it compares against a wrapper left
        // by an earlier attach. The condition holds when there is none yet, or when k.b of it is
        // the activity now passed.
        rw.b_2.c(componentContext == null || k.b(componentContext) == activity,
                "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        // If both onAttach overloads run for one attach, the second finds componentContext already
        // set and injected true, so nothing is built or injected twice.
        initializeComponentContext();
        inject();
    }

    private void initializeComponentContext() {
        if (this.componentContext == null) {
            this.componentContext = new n_2(super.getContext(), this);
            this.disableGetContextFix = m90.b_2.s(super.getContext());
        }
    }

    public void inject() {
        if (!this.injected) {
            this.injected = true;
            ((FeedbackDialogFragment_GeneratedInjector) generatedComponent()).injectFeedbackDialogFragment((FeedbackDialogFragment) this);
        }
    }
}
