/*
 * Hosts the gender identity page as a Compose view backed by a lazily created
 * GenderIdentityViewModel. The fragment only seeds a blank state: four empty strings, both inputs
 * with empty text, no selection and no options, and no page. The view model fills these from the
 * saved page data.
 */
package com.ralbevio.feature.wizard.presentation.genderidentity

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import com.ralbevio.grandrounds.extensions.hiltViewModels
import composeview.ComposeViewFactory
import dagger.hilt.android.AndroidEntryPoint
import gender.GenderIdentityInputState
import gender.GenderIdentityState
import gender.PronounsInputState

@AndroidEntryPoint(Fragment::class)
class GenderIdentityFragment : Hilt_GenderIdentityFragment() {
  val viewModel: Lazy<GenderIdentityViewModel> = run {
    val initialState = GenderIdentityState(
      "",
      "",
      "",
      "",
      GenderIdentityInputState("", null, emptyList(), false),
      PronounsInputState("", null, emptyList(), false),
      null,
    )
    // Nothing is built until viewModel.value is first read, which happens in the composable
    // created by onCreateView.
    hiltViewModels(initialState)
  }

  override fun onCreateView(
    inflater: LayoutInflater,
    container: ViewGroup?,
    savedInstanceState: Bundle?,
  ): View {
    return ComposeViewFactory.create(this) { GenderIdentityScreen(viewModel.value) }
  }
}
