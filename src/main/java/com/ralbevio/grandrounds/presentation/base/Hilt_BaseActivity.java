/*
 * Base for BaseActivity that injects its fields when a Context first becomes available and ties a
 * holder of type l to the activity lifecycle. The constructors register a context-available
 * listener that calls inject(). inject() casts the component of the lazily created b_2 to
 * BaseActivity_GeneratedInjector and passes this activity to it. onCreate pulls the holder from
 * that b_2, and onDestroy nulls the holder's a field.
 */
package com.ralbevio.grandrounds.presentation.base;

import android.content.Context;
import android.os.Bundle;

import androidx.activity.contextaware.OnContextAvailableListener;
import androidx.annotation.CallSuper;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;
import androidx.lifecycle.ViewModelProvider;

import qz.d;

import rz.b_2;
import rz.l;

import uz.c_2;

public abstract class Hilt_BaseActivity extends AppCompatActivity implements c_2 {
    private volatile b_2 componentManager;
    private final Object componentManagerLock = new Object();
    private boolean injected = false;

    @Override
    public final b_2 componentManager() {
        // Double-checked locking: the unlocked volatile read is the fast path, and the locked
        // recheck keeps concurrent callers from each creating a b_2.
        if (this.componentManager == null) {
            synchronized (this.componentManagerLock) {
                if (this.componentManager == null) {
                    this.componentManager = createComponentManager();
                }
            }
        }
        return this.componentManager;
    }

    public b_2 createComponentManager() {
        return new b_2(this);
    }

    @Override
    public final Object generatedComponent() {
        return componentManager().generatedComponent();
    }

    public Hilt_BaseActivity() {
        _initHiltInternal();
    }

    public Hilt_BaseActivity(int i) {
        super(i);
        _initHiltInternal();
    }

    private void _initHiltInternal() {
        addOnContextAvailableListener(new OnContextAvailableListener() {
            @Override
            public void onContextAvailable(Context context) {
                Hilt_BaseActivity.this.inject();
            }
        });
    }

    public void inject() {
        // The injected flag makes every call after the first return at once, so injection happens
        // a single time per instance.
        if (!this.injected) {
            this.injected = true;
            ((BaseActivity_GeneratedInjector) generatedComponent()).injectBaseActivity((BaseActivity) this);
        }
    }

    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return d.a(this, super.getDefaultViewModelProviderFactory());
    }

    private l savedStateHandleHolder;

    private void initSavedStateHandleHolder()
    {
        this.savedStateHandleHolder = componentManager().b();
        if (savedStateHandleHolder.a()) {
            savedStateHandleHolder.b(getDefaultViewModelCreationExtras());
        }
    }

    @Override
    @CallSuper
    public void onCreate(@Nullable Bundle bundle) {
        super.onCreate(bundle);
        // The holder is fetched after super.onCreate. When its a() returns true, it receives the
        // default ViewModel creation extras.
        initSavedStateHandleHolder();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        l savedStateHandleHolder = this.savedStateHandleHolder;
        if (savedStateHandleHolder != null) {
            savedStateHandleHolder.a = null;
        }
    }
}
