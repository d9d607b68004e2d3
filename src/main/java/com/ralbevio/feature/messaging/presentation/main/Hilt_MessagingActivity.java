/*
 * Holds the messaging activity's lazily built ActivityComponentManager and ties a
 * SavedStateHandleHolder taken from it to the activity lifecycle. The constructor registers a
 * context-available listener. onCreate creates the holder and initializes it with the default view
 * model creation extras only when saved state is available. onDestroy drops those extras again.
 */
package com.ralbevio.feature.messaging.presentation.main;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;
import androidx.lifecycle.ViewModelProvider;

import contextlistener.ContextAvailableListener;

import viewmodelfactory.HiltViewModelFactory;

import componentmanager.ActivityComponentManager;
import componentmanager.SavedStateHandleHolder;

import generatedcomponent.GeneratedComponentManager;

/**
 * Base of the activity that holds its generated component.
 */
public abstract class Hilt_MessagingActivity extends AppCompatActivity
    implements GeneratedComponentManager {

  public SavedStateHandleHolder savedStateHandleHolder;

  public volatile ActivityComponentManager cachedComponentManager;

  public final Object componentManagerLock = new Object();

  public boolean injected = false;

  @Override
  public final ActivityComponentManager componentManager() {
    if (cachedComponentManager == null) {
      synchronized (componentManagerLock) {
        if (cachedComponentManager == null) {
          cachedComponentManager = new ActivityComponentManager(this);
        }
      }
    }
    return cachedComponentManager;
  }

  public Hilt_MessagingActivity() {
    // Registered in the constructor so the listener is in place before the activity reports that
    // its context is available.
    addOnContextAvailableListener(new ContextAvailableListener(this, 5));
  }

  @Override
  public final Object generatedComponent() {
    return componentManager().generatedComponent();
  }

  @Override
  public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    return HiltViewModelFactory.createActivityFactory(
        this, super.getDefaultViewModelProviderFactory());
  }

  @Override
  public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    // Created after super.onCreate, so each create assigns a new holder to the field.
    savedStateHandleHolder = componentManager().createSavedStateHandleHolder();
    if (savedStateHandleHolder.isSavedStateAvailable()) {
      savedStateHandleHolder.initialize(getDefaultViewModelCreationExtras());
    }
  }

  @Override
  public final void onDestroy() {
    super.onDestroy();
    SavedStateHandleHolder holder = this.savedStateHandleHolder;
    if (holder != null) {
      // Clears only the extras reference; the holder itself stays assigned to the field.
      holder.extras = null;
    }
  }
}
