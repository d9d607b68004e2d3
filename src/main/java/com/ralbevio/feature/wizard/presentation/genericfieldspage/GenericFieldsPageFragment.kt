package com.ralbevio.feature.wizard.presentation.genericfieldspage

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.foundation.layout.PaddingValues
import androidx.fragment.app.viewModels
import com.ralbevio.data.wizard.domain.model.genericfieldspage.GenericFieldsScreenHeader
import dagger.hilt.android.AndroidEntryPoint
import na.ComposeScreenHost
import composeview.ComposeViewFactory
import tl.GenericFieldsPageContent
import ur.ViewModelFactoryProvider
import vq.GenericFieldsPageFlags
import vq.GenericFieldsPageHeaderState
import vq.GenericFieldsPageState
import vq.GenericFieldsViewModelFactory
import theme.AppTheme

@AndroidEntryPoint
class GenericFieldsPageFragment :
    Hilt_GenericFieldsPageFragment(),
    ComposeScreenHost {

    /**
     * PaddingValues with a single argument applies the horizontal screen margin to all four sides,
     * top and bottom included.
     */
    override val contentPadding: PaddingValues
        get() = PaddingValues(AppTheme.spacings.screenMarginHorizontal)

    /**
     * The view model starts from this blank state (no fields, no values, both flags false) until
     * saved page data replaces it.
     */
    private val viewModel: GenericFieldsPageViewModel by viewModels(
        extrasProducer = ViewModelFactoryProvider(
            4,
            this,
            GenericFieldsPageState(
                emptyList(),
                emptyList(),
                emptyMap(),
                GenericFieldsPageHeaderState(null, GenericFieldsScreenHeader(""), null, null),
                "",
                GenericFieldsPageFlags(false, false)
            )
        ),
        factoryProducer = GenericFieldsViewModelFactory(this)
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
}
