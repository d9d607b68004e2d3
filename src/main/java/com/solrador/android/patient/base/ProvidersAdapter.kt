package com.solrador.android.patient.base

import androidx.recyclerview.widget.RecyclerView

/**
 * The providers a card shows (the home's providers card lays them out in wrapping rows); each
 * kind of card's adapter says how a provider is drawn.
 */
abstract class ProvidersAdapter : RecyclerView.Adapter<RecyclerView.ViewHolder>()
