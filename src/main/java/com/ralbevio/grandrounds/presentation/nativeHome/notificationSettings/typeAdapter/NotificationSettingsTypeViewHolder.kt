/*
 * Binds one notification preference row: its title, a summary of which channels are enabled, a
 * divider flag decided by the adapter, and a click listener.
 */
package com.ralbevio.grandrounds.presentation.nativeHome.notificationSettings.typeAdapter

import android.content.Context
import androidx.core.view.isVisible
import androidx.recyclerview.widget.RecyclerView
import com.solrador.android.patient.R
import com.ralbevio.data.member.notificationsettings.domain.models.NotificationSettingsChannel
import com.ralbevio.data.member.notificationsettings.domain.models.NotificationSettingsPreference
import com.ralbevio.grandrounds.databinding.ItemNotificationSettingsTypeBinding
import com.ralbevio.grandrounds.presentation.nativeHome.notificationSettings.model.getChannelNameForEnum

internal class NotificationSettingsTypeViewHolder(
    private val binding: ItemNotificationSettingsTypeBinding,
    private val onItemClick: (NotificationSettingsPreference) -> Unit,
) :
    RecyclerView.ViewHolder(binding.root) {

    fun bind(preference: NotificationSettingsPreference, showDivider: Boolean) {
        binding.tvTypeName.setText(preference.title)
        binding.tvTypeDescription.text = buildDescriptionForPreference(preference.channelSettings, binding.root.context)

        binding.dividerView.isVisible = showDivider
        // The listener is replaced on each bind, so a recycled row reports the preference it
        // currently shows, not an earlier one.
        binding.root.setOnClickListener { onItemClick(preference) }
    }

    // Lists the enabled-state channel names after the "on" label, or the "all off" text when no channel is enabled
    private fun buildDescriptionForPreference(channelSettings: List<NotificationSettingsChannel>, context: Context): String {
        val enabled = channelSettings.filter { it.enabled }
        // With Email and Text enabled, the result is the on label followed by the Email and SMS
        // labels joined by a comma and space; the code adds no separator between the prefix and
        // the first name.
        return if (enabled.isNotEmpty()) enabled.joinToString(", ", prefix = context.getString(R.string.on)) { channel -> channel.channelType.getChannelNameForEnum(context) }
        else context.getString(R.string.all_off)
    }
}
