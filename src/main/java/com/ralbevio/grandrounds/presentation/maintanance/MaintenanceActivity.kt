/*
 * Shows the maintenance screen in Compose, redrawing it from the view model's state and turning a
 * call tap into a dialer intent built from that state's phone number.
 */
package com.ralbevio.grandrounds.presentation.maintanance

import android.content.ActivityNotFoundException
import android.content.Intent
import android.os.Bundle
import androidx.activity.compose.setContent
import androidx.core.net.toUri
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import dagger.hilt.android.AndroidEntryPoint
import com.ralbevio.grandrounds.extensions.hiltViewModels

/** Activity Layer. */
@AndroidEntryPoint(androidx.appcompat.app.AppCompatActivity::class)
class MaintenanceActivity : Hilt_MaintenanceActivity() {

  /** ViewModel. */
  private val viewModel by hiltViewModels<MaintenanceViewModel>(MaintenanceViewModel.UiState())

  /** To Dial The Phone. */
  private fun call() {
    val phoneNumber = viewModel.stateValue.phoneNumber ?: ""
    // A null number becomes empty here, so a missing or blank number makes the tap do nothing.
    if (phoneNumber.isBlank()) return
    try {
      // Dashes are dropped, so "12-34" becomes "tel:1234"; ACTION_DIAL opens the dialer without
      // placing the call.
      startActivity(Intent(Intent.ACTION_DIAL).apply { data = "tel:${phoneNumber.replace("-", "")}".toUri() })
    } catch (e: ActivityNotFoundException) {
    }
  }

  override fun onCreate(savedInstanceState: Bundle?) {
    super.onCreate(savedInstanceState)
    setContent {
      // The state is collected only while the activity is at least started.
      MaintenanceScreen(
        state = viewModel.stateFlow.collectAsStateWithLifecycle().value,
        onCallClicked = { call() }
      )
    }
  }
}
