/*
 * Base for InAppReviewActivity that fills its fields once a Context arrives and links a holder of
 * type l to the activity lifecycle. Both constructors add a context-available listener that calls
 * inject(). inject() casts the component of the lazily made b_2 to
 * InAppReviewActivity_GeneratedInjector and passes this activity in. onCreate takes the holder
 * from that b_2, and onDestroy sets the holder's a field to null.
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

public abstract class Hilt_InAppReviewActivity extends AppCompatActivity implements c_2 {
    private volatile b_2 componentManager;
    private final Object componentManagerLock = new Object();
    private boolean injected = false;

    @Override
    public final b_2 componentManager() {
        // The volatile field is read without the lock on the fast path. It is rechecked under
        // componentManagerLock so that racing threads share one b_2.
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

    public Hilt_InAppReviewActivity() {
        _initHiltInternal();
    }

    public Hilt_InAppReviewActivity(int i) {
        super(i);
        _initHiltInternal();
    }

    private void _initHiltInternal() {
        addOnContextAvailableListener(new OnContextAvailableListener() {
            @Override
            public void onContextAvailable(Context context) {
                Hilt_InAppReviewActivity.this.inject();
            }
        });
    }

    public void inject() {
        // Because of the flag, only the first call injects, whether it comes from the listener or
        // from a direct call.
        if (!this.injected) {
            this.injected = true;
            ((InAppReviewActivity_GeneratedInjector) generatedComponent()).injectInAppReviewActivity((InAppReviewActivity) this);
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
        // The holder is fetched only after super.onCreate. If its a() reports true, it is handed
        // getDefaultViewModelCreationExtras().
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
