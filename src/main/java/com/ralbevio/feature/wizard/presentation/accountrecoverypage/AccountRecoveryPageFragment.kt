/*
 * Hosts a page whose whole view is a Compose screen, driven by a view model that Hilt builds
 * through an assisted factory so it can take a starting state. The viewModel delegate is lazy, and
 * the factory runs on first read. Later reads in the same view model store, including after a
 * configuration change, get the same instance, so the state given at creation applies only once.
 */
package com.ralbevio.feature.wizard.presentation.accountrecoverypage

import accountrecovery.AccountRecoveryPageState
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import composeview.composeView as fragmentComposeView
import dagger.hilt.android.AndroidEntryPoint
import dagger.hilt.android.lifecycle.withCreationCallback

@AndroidEntryPoint(Fragment::class)
internal class AccountRecoveryPageFragment : Hilt_AccountRecoveryPageFragment() {

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        return fragmentComposeView {
            AccountRecoveryPageScreen(viewModel = viewModel)
        }
    }

    // The initial state is handed to the assisted view model factory through the creation extras.
    private val viewModel: AccountRecoveryPageViewModel by viewModels(
        extrasProducer = {
            defaultViewModelCreationExtras.withCreationCallback<AccountRecoveryPageViewModel.Factory> { factory ->
                factory.create(AccountRecoveryPageState(null, "", false, false, false))
            }
        },
        factoryProducer = { defaultViewModelProviderFactory },
    )

}
