package com.ralbevio.grandrounds.views

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout
import androidx.core.view.isVisible
import com.ralbevio.grandrounds.data.AppLevelData
import com.ralbevio.grandrounds.databinding.ViewNeedHelpBinding
import featureflags.FeatureFlagClient
import phone.callPhoneNumber
import snowplow.SnowplowEvent
import snowplow.SnowplowHelper

/** The care team contact card: who to reach, when, and buttons to call or message. */
class NeedHelpView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
) : FrameLayout(context, attrs, defStyleAttr) {

    val binding = ViewNeedHelpBinding.inflate(LayoutInflater.from(context), this)

    /**
     * Call calls the care team's support number (shown only when one is kept); message, shown while member chat is
     * on, runs [onMessage]. Each tap is tracked with the screen's [source].
     */
    fun setupView(
        ffClient: FeatureFlagClient,
        appLevelData: AppLevelData,
        snowplowHelper: SnowplowHelper,
        source: String,
        onMessage: () -> Unit,
    ) {
        val phoneNumber = appLevelData.careTeamSupport?.phoneNumber
        binding.btnCall.isVisible = !phoneNumber.isNullOrEmpty()
        binding.btnCall.setOnClickListener {
            snowplowHelper.track(SnowplowEvent.CLICK_CONTACT_CARE_TEAM, mapOf("source" to source, "action" to "call"))
            context.callPhoneNumber(phoneNumber)
        }
        binding.btnMsg.isVisible = ffClient.isEnabled("member-chat-android", false)
        binding.btnMsg.setOnClickListener {
            snowplowHelper.track(SnowplowEvent.CLICK_CONTACT_CARE_TEAM, mapOf("source" to source, "action" to "message"))
            onMessage()
        }
    }
}
