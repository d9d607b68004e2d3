/*
 * Shows notification preferences in a RecyclerView through ListAdapter, which diffs each submitted
 * list with DIFF_UTIL and then binds rows through NotificationSettingsTypeViewHolder. The click
 * callback given to the adapter is handed to every holder, so taps reach the caller with the
 * tapped preference.
 */
package com.ralbevio.grandrounds.presentation.nativeHome.notificationSettings.typeAdapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.ralbevio.data.member.notificationsettings.domain.models.NotificationSettingsPreference
import com.ralbevio.grandrounds.databinding.ItemNotificationSettingsTypeBinding

internal class NotificationSettingsListTypeAdapter(
    private val onItemClick: (NotificationSettingsPreference) -> Unit,
) : ListAdapter<NotificationSettingsPreference, RecyclerView.ViewHolder>(DIFF_UTIL) {

    /**
     * Every row but the last shows a divider: with itemCount 3, positions 0 and 1 pass true and
     * position 2 passes false. Holders of any other type are skipped silently.
     */
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        (holder as? NotificationSettingsTypeViewHolder)?.bind(getItem(position), position < itemCount - 1)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val binding = ItemNotificationSettingsTypeBinding.inflate(
            LayoutInflater.from(parent.context),
            parent,
            false
        )
        return NotificationSettingsTypeViewHolder(binding, onItemClick)
    }

    companion object {
        private val DIFF_UTIL = object : DiffUtil.ItemCallback<NotificationSettingsPreference>() {
            override fun areItemsTheSame(
                oldItem: NotificationSettingsPreference,
                newItem: NotificationSettingsPreference
            ): Boolean {
                // Rows are matched by type alone, so a preference whose type is unchanged is
                // updated in place rather than removed and reinserted.
                return oldItem.type == newItem.type
            }

            override fun areContentsTheSame(
                oldItem: NotificationSettingsPreference,
                newItem: NotificationSettingsPreference
            ): Boolean {
                return oldItem == newItem
            }
        }
    }
}
