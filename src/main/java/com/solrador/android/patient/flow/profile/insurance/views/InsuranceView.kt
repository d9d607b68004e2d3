/*
 * Shows a searchable list of payers. setPayerData stores the full list, filter builds the visible
 * subset from the search text, and the inner adapter renders that subset and reports taps to the
 * listener. Every text change and every new payer list runs the filter again, so shown always
 * reflects the latest of both. The constructor also wires the skip and pricing buttons to the
 * listener, picks the title by whether the member is custodial, and shows the no-insurance price
 * only when the segment has one.
 */
package com.solrador.android.patient.flow.profile.insurance.views

import android.app.Activity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.FrameLayout
import android.widget.TextView
import androidx.core.widget.doAfterTextChanged
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.solrador.android.patient.R
import com.solrador.android.patient.flow.profile.insurance.search.SearchInsuranceView
import com.solrador.android.patient.model.Payer
import com.solrador.android.patient.model.PricingSegment

/**
 * The payer search: the payers whose name holds what the member typed, one row each (a tap chooses it), the
 * way on without an insurance, and the pricing (with the price without insurance when [segment] has one).
 */
class InsuranceView(
    activity: Activity,
    private val listener: SearchInsuranceView,
    segment: PricingSegment?,
    isCustodial: Boolean
) : FrameLayout(activity) {

    /**
     * The full list from the last setPayerData; the adapter never reads it directly.
     */
    private var payers: List<Payer> = emptyList()
    /**
     * The filtered subset the adapter reads; row positions and scrollToPayer's index refer to this
     * list, not to payers.
     */
    private var shown: List<Payer> = emptyList()
    private val search: EditText
    private val list: RecyclerView

    init {
        LayoutInflater.from(activity).inflate(R.layout.view_insurance_payers, this, true)
        search = findViewById(R.id.insurance_search)
        list = findViewById(R.id.insurance_payers)
        list.layoutManager = LinearLayoutManager(activity)
        // The adapter is attached before any data arrives, so it starts with zero rows from the
        // empty shown list.
        list.adapter = PayerAdapter()
        listener.setTitleRes(if (isCustodial) R.string.profile_insurance_title_child else R.string.profile_insurance_title)
        // Each edit runs the filter again; refresh's setText("") triggers this as well.
        search.doAfterTextChanged { filter() }
        // hasUnsavedChanges is read at click time, so the listener learns whether search text is
        // present at that moment.
        findViewById<View>(R.id.insurance_skip).setOnClickListener { listener.onSkipClicked(hasUnsavedChanges()) }
        findViewById<View>(R.id.insurance_pricing).setOnClickListener { listener.openPricing() }
        segment?.display_price?.let {
            findViewById<TextView>(R.id.insurance_price).apply {
                visibility = View.VISIBLE
                text = context.getString(R.string.profile_insurance_price_without, it)
            }
        }
        // Called last, so the listener receives the list after its layout manager and adapter are
        // attached.
        listener.onContentViewReady(list)
    }

    fun setPayerData(payers: List<Payer>) {
        this.payers = payers
        filter()
    }

    /** Whether the member typed a search that no payer was chosen for. */
    fun hasUnsavedChanges(): Boolean = search.text.isNotBlank()

    /** Clears the search: all payers show again. */
    fun refresh() = search.setText("")

    fun scrollToPayer(payerId: Int) {
        // Searches shown, so a payer hidden by the current query is not found and no scroll
        // happens.
        val index = shown.indexOfFirst { it.id == payerId }
        if (index >= 0) list.scrollToPosition(index)
    }

    private fun filter() {
        val query = search.text.toString().trim()
        // Case-insensitive substring match on the trimmed query. An empty or all-whitespace query
        // keeps every payer, and a null name counts as empty, so it matches only an empty query.
        // Example: the query " blue " keeps "BlueCross" and drops "Aetna".
        shown = payers.filter { query.isEmpty() || it.name.orEmpty().contains(query, ignoreCase = true) }
        list.adapter?.notifyDataSetChanged()
    }

    private inner class PayerAdapter : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) = object : RecyclerView.ViewHolder(
            LayoutInflater.from(parent.context).inflate(R.layout.list_item_insurance_search, parent, false)) {}

        override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
            val payer = shown[position]
            holder.itemView.findViewById<TextView>(R.id.insuranceName).text = payer.name
            // The payer is captured at bind time, so when a row is bound again after filtering,
            // the listener is replaced with that row's new payer.
            holder.itemView.setOnClickListener { listener.onPayerSelected(payer) }
        }

        override fun getItemCount() = shown.size
    }
}
