/*
 * Shows one care team member's action tiles in a RecyclerView, where each Action in the list
 * becomes either a chat tile or a call tile. getItemViewType picks the tile kind and
 * onCreateViewHolder inflates the matching binding. Both holders implement ActionViewHolder, so
 * onBindViewHolder hands the adapter's single participant and the action at that position to bind
 * without knowing the tile kind. Taps go back out through onActionTileClick, and updateActions
 * swaps the whole list and redraws every tile.
 */
package com.ralbevio.grandrounds.presentation.nativeHome.tabs.home.adapters

import android.annotation.SuppressLint
import android.graphics.Color
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import analytics.AnalyticsTracker
import com.solrador.android.patient.R
import com.ralbevio.data.careteam.domain.model.CareTeamParticipant
import com.ralbevio.grandrounds.databinding.ItemCallTileBinding
import com.ralbevio.grandrounds.databinding.ItemChatTileBinding
import com.ralbevio.grandrounds.presentation.nativeHome.tabs.home.Action
import formatting.BoldTextFormatter
import views.setClickListener

class CareTeamActionTilesAdapter(
    val careTeamParticipant: CareTeamParticipant,
    var actions: List<Action>,
    val onActionTileClick: (action: Action) -> Unit
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * No diff is computed, so every visible row is rebound; callers pass the complete new list,
     * not only the changed actions.
     */
    @SuppressLint("NotifyDataSetChanged")
    fun updateActions(newActions: List<Action>) {
        actions = newActions
        notifyDataSetChanged()
    }

    override fun getItemViewType(position: Int): Int {
        // Only Call and Message map to a tile, and any other Action in the list throws here.
        // NotAvailableDCC therefore reaches callers only through the help button click, never as
        // an entry in actions.
        return when (actions[position]) {
            is Action.Call -> ActionTileType.CALL.value;
            is Action.Message -> ActionTileType.CHAT.value;
            else -> throw IllegalStateException("Invalid action tile")
        };

    }

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): RecyclerView.ViewHolder {
        // viewType is the ActionTileType value returned by getItemViewType, so 1 inflates a chat
        // tile and 2 a call tile.
        return when (viewType) {
            ActionTileType.CHAT.value -> {
                val binding = ItemChatTileBinding.inflate(
                    LayoutInflater.from(parent.context), parent, false
                )
                ChatViewHolder(binding)
            }

            ActionTileType.CALL.value -> {
                val binding = ItemCallTileBinding.inflate(
                    LayoutInflater.from(parent.context), parent, false
                )
                CallViewHolder(binding)
            }

            else -> throw IllegalStateException("Unknown viewType $viewType")
        }
    }

    override fun getItemCount(): Int {
        return actions.size
    }


    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        when (holder) {
            is ActionViewHolder -> holder.bind(careTeamParticipant, actions[position])
            else -> {
                throw IllegalStateException("Invalid view holder")
            }
        }
    }


    interface ActionViewHolder {
        fun bind(item: CareTeamParticipant, action: Action)
    }


    inner class ChatViewHolder(private val binding: ItemChatTileBinding) :
        RecyclerView.ViewHolder(binding.root), ActionViewHolder {
        override fun bind(item: CareTeamParticipant, action: Action) {
            binding.chatWithTextView.text =
                binding.root.context.getString(R.string.message_x, item.profileDetails.displayName)
            // Availability switches the status line. When available, the status text has its
            // available-to-chat phrase styled in the accent color; otherwise the response-time
            // text has its one-business-day phrase styled in white.
            binding.chatStatusTextView.text = if (careTeamParticipant.profileDetails.isAvailable) {
                val statusAvailable =
                    binding.root.context.getString(
                        R.string.status_x,
                        binding.root.context.getString(R.string.available_to_chat)
                    )
                BoldTextFormatter.styled(
                    binding.root.context.getColor(R.color.accentText),
                    statusAvailable,
                    binding.root.context.getString(R.string.available_to_chat)
                )
            } else {
                val businessDayResponseTime =
                    binding.root.context.getString(R.string.response_time, binding.root.context.getString(R.string.one_business_day))
                BoldTextFormatter.styled(
                    Color.WHITE,
                    businessDayResponseTime,
                    binding.root.context.getString(R.string.one_business_day)
                )
            }


            // The help button ignores the bound action and always reports Action.NotAvailableDCC,
            // after logging the analytics event.
            binding.needHelpNowBtn.setClickListener {
                AnalyticsTracker.track("Click get help now", null)
                onActionTileClick.invoke(Action.NotAvailableDCC)
            }

            // Only the name text forwards the bound Message action, not the whole tile.
            binding.chatWithTextView.setClickListener {
                onActionTileClick.invoke(action)
            }
        }
    }

    inner class CallViewHolder(private val binding: ItemCallTileBinding) :
        RecyclerView.ViewHolder(binding.root), ActionViewHolder {
        override fun bind(item: CareTeamParticipant, action: Action) {
            binding.callTextView.text = binding.root.context.getString(R.string.call_x, item.profileDetails.displayName)
            // Runs of commas or semicolons become an extension marker and the scheme is dropped,
            // so "tel:5550100,,12" shows as "5550100 ext. 12". A non-Call action or a null phone
            // shows an empty string.
            binding.phoneTextView.text = (action as? Action.Call)?.phone?.replace("[,;]+".toRegex(), " ext. ")?.replace("tel:", "") ?: ""
            // Unlike the chat tile, the whole call tile is clickable and forwards the bound
            // action.
            binding.root.setClickListener {
                onActionTileClick.invoke(action)
            }
        }
    }

    /**
     * These ints are the view types shared by getItemViewType and onCreateViewHolder, so they must
     * stay distinct.
     */
    enum class ActionTileType(val value: Int) {
        CHAT(1), CALL(2)
    }
}
