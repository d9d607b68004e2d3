package com.ralbevio.feature.wizard.presentation.genderidentity

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.runtime.internal.composableLambdaInstance
import androidx.fragment.app.createViewModelLazy
import composeview.ComposeViewFactory
import dagger.hilt.android.AndroidEntryPoint
import fragmentlambdas.FragmentLambda
import gender.GenderIdentityFragmentOwner
import gender.GenderIdentityInputState
import gender.GenderIdentityState
import gender.GenderIdentityViewModelFactory
import gender.PronounsInputState
import lazyinit.LazyInitializer
import screens.ScreenComposableFactory
import viewmodelcallbacks.ViewModelCreationCallback
import viewmodelstore.LazyStoreOwnerProvider

@AndroidEntryPoint
class GenderIdentityFragment : Hilt_GenderIdentityFragment() {
  /**
   * Created on the first read of value, not at construction.
   */
  val viewModel: Lazy<GenderIdentityViewModel>

  init {
    // Starting state of empty strings, empty lists, null and false. It is replaced when the
    // ViewModel finds a saved page and is shown as is otherwise.
    val initialState = GenderIdentityState(
      "",
      "",
      "",
      "",
      GenderIdentityInputState("", null, emptyList(), false),
      PronounsInputState("", null, emptyList(), false),
      null,
    )
    val ownerProducer = FragmentLambda(this, 11)
    val creationCallback = ViewModelCreationCallback(21, this, initialState)
    val factoryProducer = GenderIdentityFragmentOwner(this)
    // NONE skips locking, so read this on one thread only. It is shared by the store provider and
    // the third argument below.
    val owner = lazy(LazyThreadSafetyMode.NONE, LazyInitializer(ownerProducer, 1))
    viewModel = createViewModelLazy(
      GenderIdentityViewModel::class,
      LazyStoreOwnerProvider(owner, 9),
      GenderIdentityViewModelFactory(creationCallback, owner),
      factoryProducer,
    )
  }

  override fun onCreateView(
    inflater: LayoutInflater,
    container: ViewGroup?,
    savedInstanceState: Bundle?,
  ): View {
    // A new Compose view is returned on each call, so content is rebuilt whenever the view is
    // recreated.
    return ComposeViewFactory.create(
      this,
      composableLambdaInstance(-284518370, true, ScreenComposableFactory(this, 1)),
    )
  }
}
