/*
 * Hosts the token-refresh wizard step as a Compose screen and starts that step once, as soon as
 * the page is shown. The view model is built through its Hilt assisted factory, starting with no
 * page and no failure. onViewCreated reads the page from the fragment arguments under "page" and
 * hands it to the view model as a submit action. From then on the screen only renders what the
 * view model reports.
 */
package com.ralbevio.feature.wizard.presentation.tokenrefreshpage

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.os.BundleCompat
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import com.ralbevio.data.wizard.domain.model.PageData
import tokenrefreshpage.TokenRefreshPageSubmitAction
import composeview.createComposeView
import dagger.hilt.android.AndroidEntryPoint
import dagger.hilt.android.lifecycle.withCreationCallback
import tokenrefreshpage.TokenRefreshPageState

@AndroidEntryPoint(Fragment::class)
class TokenRefreshPageFragment : Hilt_TokenRefreshPageFragment() {
    /**
     * The creation callback is used only when the view model is first created in this fragment's
     * store, so a kept view model keeps its current state instead of this empty one.
     */
    private val viewModel: TokenRefreshPageViewModel by viewModels(
        factoryProducer = { defaultViewModelProviderFactory },
        extrasProducer = {
            defaultViewModelCreationExtras.withCreationCallback<TokenRefreshPageViewModel.Factory> { factory ->
                factory.create(TokenRefreshPageState(null, false))
            }
        },
    )

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View =
        createComposeView { TokenRefreshPageScreen(viewModel = viewModel) }

    /**
     * This flag belongs to the fragment instance, not its view, so a second onViewCreated on the
     * same instance does not submit again.
     */
    private var submitted = false

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The step runs as soon as the page shows (once: a kept view model keeps its outcome)
        val page = BundleCompat.getParcelable(requireArguments(), "page", PageData.TokenRefreshPageData::class.java)
        // All three must hold. After a rotation the new fragment has a fresh flag but a non-null
        // savedInstanceState, so no second submit is sent. A missing "page" argument means nothing
        // is submitted.
        if (page != null && savedInstanceState == null && !submitted) {
            submitted = true
            viewModel.process(TokenRefreshPageSubmitAction(page))
        }
    }
}
