/*
 * Shows the waiting room's cards in a RecyclerView, backed by the list given to the constructor,
 * which setCards refills in place. Each row binds only its card's first entry, and taps pass the
 * whole card to the presenter.
 */
package com.solrador.android.patient.flow.visitation.waitingroom.ui

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.solrador.android.patient.R
import com.solrador.android.patient.flow.visitation.waitingroom.presenter.WaitingRoomPresenter
import com.solrador.android.patient.model.WaitingRoomCard

/**
 * The waiting room's cards: each shows its first entry's header and text (the read ones' texts
 * once viewed); a tap is handed to the presenter (a link opens, text updates are offered).
 */
class WaitingRoomCardAdapter(private val cards: MutableList<WaitingRoomCard>, private val presenter: WaitingRoomPresenter) :
    RecyclerView.Adapter<WaitingRoomCardAdapter.CardHolder>() {

    class CardHolder(view: View) : RecyclerView.ViewHolder(view) {
        val header: TextView = view.findViewById(R.id.waitingRoomCardHeader)
        val content: TextView = view.findViewById(R.id.waitingRoomCardContent)
    }

    /**
     * The constructor's list is cleared and refilled, not swapped, so the adapter keeps the same
     * object. notifyDataSetChanged redraws every row because no per-item diff is made.
     */
    fun setCards(newCards: List<WaitingRoomCard>) {
        cards.clear()
        cards.addAll(newCards)
        notifyDataSetChanged()
    }

    override fun getItemCount() = cards.size

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) =
        CardHolder(LayoutInflater.from(parent.context).inflate(R.layout.item_waiting_room_card, parent, false))

    override fun onBindViewHolder(holder: CardHolder, position: Int) {
        val card = cards[position]
        val entry = card.cards?.firstOrNull()
        // A viewed entry with a null read header falls back to its plain header. A card with null
        // or empty entries leaves both texts null.
        holder.header.text = (if (entry?.isViewed == true) entry.is_read_header else null) ?: entry?.header
        holder.content.text = (if (entry?.isViewed == true) entry.is_read_content else null) ?: entry?.content
        holder.itemView.setOnClickListener { presenter.onCardClicked(card) }
    }
}
