/*
 * Hosts the generic fields page in Compose. The fragment gets its view model through Hilt with an
 * empty starting state, renders GenericFieldsPageContent from that view model's state and sends
 * user actions back to process. Each event the view model emits is handed to the WizardActivity as
 * this page's submission.
 */
package com.ralbevio.feature.wizard.presentation.genericfieldspage

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.foundation.layout.PaddingValues
import androidx.fragment.app.Fragment
import com.ralbevio.feature.wizard.presentation.WizardActivity
import com.ralbevio.feature.wizard.presentation.collectStateAsState
import com.ralbevio.grandrounds.extensions.hiltViewModels
import flows.collectWithLifecycle
import ic.PageType
import com.ralbevio.data.wizard.domain.model.genericfieldspage.GenericFieldsScreenHeader
import dagger.hilt.android.AndroidEntryPoint
import composehost.ComposeScreenHost
import composeview.ComposeViewFactory
import tl.GenericFieldsPageContent
import vq.GenericFieldsPageFlags
import vq.GenericFieldsPageHeaderState
import vq.GenericFieldsPageState
import theme.AppTheme

@AndroidEntryPoint(Fragment::class)
class GenericFieldsPageFragment :
    Hilt_GenericFieldsPageFragment(),
    ComposeScreenHost {

    /**
     * Screen padding comes from the theme's horizontal margin and is read on each access.
     */
    override val contentPadding: PaddingValues
        get() = PaddingValues(AppTheme.spacings.screenMarginHorizontal)

    /**
     * The lists, map and header start empty and both flags start false, so isValid is false at
     * first. The view model's init replaces this state when the saved handle holds page data.
     */
    private val viewModel: GenericFieldsPageViewModel by hiltViewModels(
            GenericFieldsPageState(
                emptyList(),
                emptyList(),
                emptyMap(),
                GenericFieldsPageHeaderState(null, GenericFieldsScreenHeader(""), null, null),
                "",
                GenericFieldsPageFlags(false, false)
            )
    )

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        return ComposeViewFactory.createHosted(this, this) {
            GenericFieldsPageContent(
                state = viewModel.collectStateAsState(),
                onAction = viewModel::process
            )
        }
    }

    /**
     * Events are collected under the view lifecycle, so collection stops when the view is
     * destroyed. The cast throws if the host activity is not a WizardActivity.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The values and the button pressed go to the wizard's host as the page's answer
        viewLifecycleOwner.collectWithLifecycle(viewModel.events) { event ->
            (requireActivity() as WizardActivity).submitPage(PageType.GENERIC_FIELDS_PAGE, event.form)
        }
    }
}
