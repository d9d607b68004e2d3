/*
 * Base for AppReviewActivity that fills its fields once a Context is available and ties a holder
 * of type l to the activity lifecycle. The constructors add a context-available listener that
 * calls inject(). inject() casts the component from the lazily built b_2 to
 * AppReviewActivity_GeneratedInjector and passes this activity to it. onCreate fetches the holder
 * from the same b_2, and onDestroy clears the holder's a field.
 */
package com.ralbevio.grandrounds.presentation.appreview;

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

public abstract class Hilt_AppReviewActivity extends AppCompatActivity implements c_2 {
    private volatile b_2 componentManager;
    private final Object componentManagerLock = new Object();
    private boolean injected = false;

    @Override
    public final b_2 componentManager() {
        // Double-checked locking: the volatile read skips the lock once the field is set, and the
        // second check under componentManagerLock stops two threads from each building a b_2.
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

    public Hilt_AppReviewActivity() {
        _initHiltInternal();
    }

    public Hilt_AppReviewActivity(int i) {
        super(i);
        _initHiltInternal();
    }

    private void _initHiltInternal() {
        addOnContextAvailableListener(new OnContextAvailableListener() {
            @Override
            public void onContextAvailable(Context context) {
                Hilt_AppReviewActivity.this.inject();
            }
        });
    }

    public void inject() {
        // The injected flag turns later calls into no-ops, so the fields are set only once per
        // instance.
        if (!this.injected) {
            this.injected = true;
            ((AppReviewActivity_GeneratedInjector) generatedComponent()).injectAppReviewActivity((AppReviewActivity) this);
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
        // This runs after super.onCreate, so the holder is fetched only once the activity is
        // created. When the holder's a() is true, it is given the default ViewModel creation
        // extras.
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
