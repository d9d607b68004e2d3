/*
 * Voice-call waiting room that asks for the TWILIO_VOICE media type and tells the patient a
 * provider will call. When the call connects, it shows a connected status, hides the wait
 * estimate, stops the presenter's waiting and removes the cancel option. Later call updates are
 * ignored.
 */
package com.solrador.android.patient.flow.visitation.waitingroom

import android.view.View
import com.solrador.android.patient.R
import com.solrador.android.patient.model.call.CallV2
import com.solrador.android.patient.model.request.MediaType
import com.solrador.android.patient.widget.view.CustomFontTextView
import com.solrador.android.patient.ViewIds

class VoiceWaitingRoomActivity: WaitingRoomActivity() {

  private fun refreshMenu() {
    // The cancel flag only takes effect once invalidateOptionsMenu rebuilds the options menu.
    setCancelVisible(false);
    invalidateOptionsMenu();
  }

  override fun showWaitingMessage() {
    findViewById<CustomFontTextView>(ViewIds.waitingRoomStatusText).setText(R.string.a_provider_will_call_you);
  }

  override fun getMediaType(): MediaType {
    return MediaType.TWILIO_VOICE;
  }

  override fun fetchWaitingRoom() {
    presenter.loadWaitingRoom()
  }

  override fun onCallConnected(result: CallV2) {
    findViewById<CustomFontTextView>(ViewIds.waitingRoomStatusText).setText(R.string.connected);
    findViewById<CustomFontTextView>(ViewIds.waitingRoomEstimateText).setVisibility(View.GONE);

    presenter.stopWaiting();

    refreshMenu();
  }

  /**
   * Updates after connection need no change in this voice screen.
   */
  override fun onCallUpdated(call: CallV2) {}
}
