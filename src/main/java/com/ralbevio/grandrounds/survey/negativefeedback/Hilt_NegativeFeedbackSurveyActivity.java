/*
 * Base activity that wires NegativeFeedbackSurveyActivity into dependency injection. Both
 * constructors register a context-available listener, so inject() runs when
 * ComponentActivity.onCreate dispatches that event, before the subclass code that follows
 * super.onCreate. The lazily created component manager supplies the component whose injector fills
 * the subclass fields. onCreate then takes the saved-state holder from that same manager, and
 * onDestroy clears the holder's a field.
 */
package com.ralbevio.grandrounds.survey.negativefeedback;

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

public abstract class Hilt_NegativeFeedbackSurveyActivity extends AppCompatActivity implements c_2 {
  private volatile b_2 componentManager;

  private final Object componentManagerLock = new Object();

  private boolean injected = false;

  public Hilt_NegativeFeedbackSurveyActivity() {
    super();
    _initHiltInternal();
  }

  public Hilt_NegativeFeedbackSurveyActivity(int contentLayoutId) {
    super(contentLayoutId);
    _initHiltInternal();
  }

  private void _initHiltInternal() {
    addOnContextAvailableListener(new OnContextAvailableListener() {
      @Override
      public void onContextAvailable(Context context) {
        inject();
      }
    });
  }

  @Override
  public final b_2 componentManager() {
    // Double-checked locking: the volatile field lets readers skip the lock once it is set. The
    // second null check inside the lock stops two racing threads from each creating a manager.
    if (componentManager == null) {
      synchronized (componentManagerLock) {
        if (componentManager == null) {
          componentManager = createComponentManager();
        }
      }
    }
    return componentManager;
  }

  public b_2 createComponentManager() {
    return new b_2(this);
  }

  @Override
  public final Object generatedComponent() {
    return componentManager().generatedComponent();
  }

  private l savedStateHandleHolder;

  private void initSavedStateHandleHolder() {
    savedStateHandleHolder = componentManager().b();
    // The creation extras are handed to the holder only when its a() returns true. This runs after
    // super.onCreate, by which point inject() has already used the same component manager.
    if (savedStateHandleHolder.a()) {
      savedStateHandleHolder.b(getDefaultViewModelCreationExtras());
    }
  }

  @Override
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    return d.a(this, super.getDefaultViewModelProviderFactory());
  }

  public void inject() {
    // Later calls are no-ops, so the subclass fields are set at most once. The cast only succeeds
    // when the runtime class is NegativeFeedbackSurveyActivity or a subclass of it.
    if (!injected) {
      injected = true;
      ((NegativeFeedbackSurveyActivity_GeneratedInjector) generatedComponent()).injectNegativeFeedbackSurveyActivity(
              ((NegativeFeedbackSurveyActivity) this));
    }
  }

  @Override
  @CallSuper
  public void onCreate(@Nullable Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    initSavedStateHandleHolder();
  }

  @Override
  public void onDestroy() {
    super.onDestroy();
    // The holder stays null if onCreate never reached initSavedStateHandleHolder. Otherwise its a
    // field is cleared, so it no longer holds that reference after destruction.
    if (savedStateHandleHolder != null) {
      savedStateHandleHolder.a = null;
    }
  }
}
