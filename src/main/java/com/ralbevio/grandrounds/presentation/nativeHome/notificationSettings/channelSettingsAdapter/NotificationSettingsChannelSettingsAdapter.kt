/*
 * Shows each NotificationSettingsChannel as a labelled switch, with the adapter's current list as
 * the source of truth. A toggle rebuilds that list with the channel's enabled flag changed,
 * submits it again and passes the same list to onChannelsUpdated. DiffUtil matches rows by channel
 * type and rebinds only the rows whose data changed.
 */
package com.ralbevio.grandrounds.presentation.nativeHome.notificationSettings.channelSettingsAdapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.ralbevio.data.member.notificationsettings.domain.models.NotificationSettingsChannel
import com.ralbevio.grandrounds.databinding.ItemNotificationChannelSettingBinding
import com.ralbevio.grandrounds.presentation.nativeHome.notificationSettings.model.getChannelNameForEnum

/** A notification type's channels, each a switch; a change reports the whole updated list to [onChannelsUpdated]. */
class NotificationSettingsChannelSettingsAdapter(
    private val onChannelsUpdated: (List<NotificationSettingsChannel>) -> Unit,
) : ListAdapter<NotificationSettingsChannel, NotificationSettingsChannelSettingsAdapter.ChannelViewHolder>(DIFF_UTIL) {

    class ChannelViewHolder(val binding: ItemNotificationChannelSettingBinding) : RecyclerView.ViewHolder(binding.root)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) =
        ChannelViewHolder(ItemNotificationChannelSettingBinding.inflate(LayoutInflater.from(parent.context), parent, false))

    override fun onBindViewHolder(holder: ChannelViewHolder, position: Int) = with(holder.binding.switchChannel) {
        val channel = getItem(position)
        /**
         * The old listener is removed first, so setting isChecked on a recycled row does not fire
         * a false update.
         */
        setOnCheckedChangeListener(null)
        text = channel.type.getChannelNameForEnum(context)
        isChecked = channel.enabled
        setOnCheckedChangeListener { _, checked ->
            val updated = currentList.map { if (it.type == channel.type) it.copy(enabled = checked) else it }
            submitList(updated)
            onChannelsUpdated(updated)
        }
    }

    private companion object {
        val DIFF_UTIL = object : DiffUtil.ItemCallback<NotificationSettingsChannel>() {
            // Type is the identity, so a toggled channel counts as the same item with changed
            // contents and is rebound rather than reinserted.
            override fun areItemsTheSame(oldItem: NotificationSettingsChannel, newItem: NotificationSettingsChannel) = oldItem.type == newItem.type
            override fun areContentsTheSame(oldItem: NotificationSettingsChannel, newItem: NotificationSettingsChannel) = oldItem == newItem
        }
    }
}
