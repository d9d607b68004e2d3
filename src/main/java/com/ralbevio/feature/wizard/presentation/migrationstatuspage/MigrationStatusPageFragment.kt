/*
 * Hosts the migration status page as a Compose view that draws MigrationStatusPageScreen with the
 * fragment's view model, which starts from a state with a null page and false.
 */
package com.ralbevio.feature.wizard.presentation.migrationstatuspage

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import com.ralbevio.grandrounds.extensions.hiltViewModels
import dagger.hilt.android.AndroidEntryPoint
import composeview.ComposeViewFactory
import nr.MigrationStatusPageState

@AndroidEntryPoint(Fragment::class)
class MigrationStatusPageFragment : Hilt_MigrationStatusPageFragment() {

    // Nothing is created here; the view model is built on the first read of viewModelLazy.value.
    val viewModelLazy: Lazy<MigrationStatusPageViewModel> = hiltViewModels(MigrationStatusPageState(null, false))

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        // The view model is read inside the content lambda, so it is built when that lambda first
        // runs.
        return ComposeViewFactory.createComposeView(this) { MigrationStatusPageScreen(viewModelLazy.value) }
    }
}
