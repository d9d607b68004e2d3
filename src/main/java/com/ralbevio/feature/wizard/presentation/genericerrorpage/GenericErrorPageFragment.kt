package com.ralbevio.feature.wizard.presentation.genericerrorpage

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.runtime.internal.composableLambdaInstance
import androidx.fragment.app.createViewModelLazy
import composeview.ComposeViewFactory
import dagger.hilt.android.AndroidEntryPoint
import fragmentlambdas.FragmentLambda
import genericerror.GenericErrorPageButton
import genericerror.GenericErrorPageFlags
import genericerror.GenericErrorPageFragmentOwner
import genericerror.GenericErrorPageState
import genericerror.GenericErrorPageViewModelFactory
import lazyinit.LazyInitializer
import screens.ScreenComposableFactory
import viewmodelcallbacks.ViewModelCreationCallback
import viewmodelstore.LazyStoreOwnerProvider

@AndroidEntryPoint
class GenericErrorPageFragment : Hilt_GenericErrorPageFragment() {
  /**
   * Created on the first read of value.
   */
  val viewModel: Lazy<GenericErrorPageViewModel>

  init {
    // Starting state of null, empty strings, an empty list and false flags. It is replaced only
    // when a saved page is found.
    val initialState = GenericErrorPageState(
      null,
      GenericErrorPageButton(null, ""),
      emptyList(),
      "",
      GenericErrorPageFlags(false, false),
    )
    val ownerProducer = FragmentLambda(this, 17)
    val creationCallback = ViewModelCreationCallback(29, this, initialState)
    val factoryProducer = GenericErrorPageFragmentOwner(this)
    // NONE skips locking, so read this on one thread only. The store provider and the third
    // argument share this lazy.
    val owner = lazy(LazyThreadSafetyMode.NONE, LazyInitializer(ownerProducer, 12))
    viewModel = createViewModelLazy(
      GenericErrorPageViewModel::class,
      LazyStoreOwnerProvider(owner, 17),
      GenericErrorPageViewModelFactory(creationCallback, owner),
      factoryProducer,
    )
  }

  override fun onCreateView(
    inflater: LayoutInflater,
    container: ViewGroup?,
    savedInstanceState: Bundle?,
  ): View {
    // Returns a new Compose view on each call.
    return ComposeViewFactory.create(
      this,
      composableLambdaInstance(-1224881539, true, ScreenComposableFactory(this, 6)),
    )
  }
}
