package com.solrador.android.patient.flow.visitation.intake.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.solrador.android.patient.R
import com.solrador.android.patient.model.Provider

/** The providers' list: each row the provider's name and kind; a tap hands on the provider and its row. */
class ProviderAdapter(private val onClick: (Provider, Int) -> Unit) : RecyclerView.Adapter<ProviderAdapter.Holder>() {
    private val items = mutableListOf<Provider>()

    /** The providers from the back end (or those a filter kept). */
    fun setRemoteData(data: Array<Provider>) = updateProviders(data.toList())

    fun updateProviders(providers: List<Provider>) {
        items.clear()
        items.addAll(providers)
        notifyDataSetChanged()
    }

    /** The providers near the member ([featured]) first, then the others shown. */
    fun setFeaturedProviders(featured: List<Provider>) = updateProviders(featured + items.filterNot { it in featured })

    override fun getItemCount() = items.size

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) =
        Holder(LayoutInflater.from(parent.context).inflate(R.layout.item_choose_provider, parent, false))

    override fun onBindViewHolder(holder: Holder, position: Int) {
        val provider = items[position]
        holder.name.text = provider.bio?.nameWithSalutationAndCredentials ?: provider.providerName
        holder.type.text = provider.provider_type_display ?: provider.bio?.provider_type_display
        holder.itemView.setOnClickListener { onClick(provider, holder.bindingAdapterPosition) }
    }

    class Holder(view: View) : RecyclerView.ViewHolder(view) {
        val name: TextView = view.findViewById(R.id.providerNameTextView)
        val type: TextView = view.findViewById(R.id.providerTypeTextView)
    }
}
