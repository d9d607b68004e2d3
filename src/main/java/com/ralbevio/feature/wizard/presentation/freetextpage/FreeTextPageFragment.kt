package com.ralbevio.feature.wizard.presentation.freetextpage

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.runtime.internal.composableLambdaInstance
import androidx.fragment.app.createViewModelLazy
import composecontent.ComposableContentFactory
import composeview.ComposeViewFactory
import dagger.hilt.android.AndroidEntryPoint
import fragmentlambdas.FragmentLambda
import freetext.FreeTextPageFragmentOwner
import freetext.FreeTextPageState
import freetext.FreeTextPageViewModelFactory
import lazyowner.OwnerLazyInitializer
import viewmodelcallbacks.ViewModelCreationCallback
import viewmodelstore.LazyStoreOwnerProvider

@AndroidEntryPoint
class FreeTextPageFragment : Hilt_FreeTextPageFragment() {
  /**
   * Nothing is built when the fragment is constructed; the ViewModel is created on the first read
   * of value.
   */
  val viewModel: Lazy<FreeTextPageViewModel>

  init {
    // Starting state, replaced once the ViewModel finds a saved page.
    val initialState = FreeTextPageState(null)
    val ownerProducer = FragmentLambda(this, 7)
    val creationCallback = ViewModelCreationCallback(15, this, initialState)
    val factoryProducer = FreeTextPageFragmentOwner(this)
    // NONE skips locking, so this must be read from one thread only. The store provider and the
    // third createViewModelLazy argument share this one lazy, so both resolve the same owner.
    val owner = lazy(LazyThreadSafetyMode.NONE, OwnerLazyInitializer(ownerProducer, 23))
    viewModel = createViewModelLazy(
      FreeTextPageViewModel::class,
      LazyStoreOwnerProvider(owner, 4),
      FreeTextPageViewModelFactory(creationCallback, owner),
      factoryProducer,
    )
  }

  override fun onCreateView(
    inflater: LayoutInflater,
    container: ViewGroup?,
    savedInstanceState: Bundle?,
  ): View {
    return ComposeViewFactory.create(
      this,
      composableLambdaInstance(-1992077835, true, ComposableContentFactory(this, 27)),
    )
  }
}
