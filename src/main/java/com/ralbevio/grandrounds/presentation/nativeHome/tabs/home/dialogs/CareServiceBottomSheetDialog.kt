/*
 * Shows a CareServiceDrawer's title, description and services in a bottom sheet that can't be
 * dragged. newInstance puts the drawer in the arguments, and onCreateView reads it back and gives
 * its services to ServiceAdapter, which binds one plain text row per service. A row tap passes its
 * ServiceTile to the listener set through setServiceClickListener, then dismisses the sheet.
 */
package com.ralbevio.grandrounds.presentation.nativeHome.tabs.home.dialogs

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.core.os.BundleCompat
import androidx.core.os.bundleOf
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.ralbevio.core.foundation.bottomsheet.BaseNonDraggableBottomSheetDialogFragment
import com.ralbevio.grandrounds.care.domain.model.CareServiceDrawer
import com.ralbevio.grandrounds.care.domain.model.ServiceTile
import com.ralbevio.grandrounds.databinding.ViewCareServiceBottomSheetBinding
import views.setClickListener

/** The services behind a care service tile: one row each; a tap hands the service on and closes the sheet. */
class CareServiceBottomSheetDialog : BaseNonDraggableBottomSheetDialogFragment() {

    /**
     * Kept only in memory, not in the arguments, so a sheet recreated by the fragment manager has
     * no listener until one is set again. Until then, a row tap only closes the sheet.
     */
    private var serviceClickListener: ((ServiceTile) -> Unit)? = null

    fun setServiceClickListener(listener: (ServiceTile) -> Unit) {
        serviceClickListener = listener
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val binding = ViewCareServiceBottomSheetBinding.inflate(inflater, container, false)
        // A missing drawer leaves both texts empty and the list with no rows.
        val drawer = BundleCompat.getParcelable(requireArguments(), ARG_DRAWER, CareServiceDrawer::class.java)
        binding.tvServiceTitle.text = drawer?.title
        binding.tvServiceDescription.text = drawer?.description
        binding.bnCloseDialog.setClickListener { dismiss() }
        binding.rvActionTiles.layoutManager = LinearLayoutManager(requireContext())
        binding.rvActionTiles.adapter = ServiceAdapter(drawer?.services.orEmpty())
        return binding.root
    }

    /**
     * Inner so that each row can reach the sheet's listener and dismiss().
     */
    private inner class ServiceAdapter(private val services: List<ServiceTile>) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
        /**
         * The root of android.R.layout.simple_list_item_1 is a TextView, which the cast in
         * onBindViewHolder relies on.
         */
        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) = object : RecyclerView.ViewHolder(
            LayoutInflater.from(parent.context).inflate(android.R.layout.simple_list_item_1, parent, false),
        ) {}

        override fun getItemCount() = services.size

        override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
            val service = services[position]
            (holder.itemView as TextView).text = service.title
            holder.itemView.setClickListener {
                serviceClickListener?.invoke(service)
                dismiss()
            }
        }
    }

    companion object {
        private const val ARG_DRAWER = "drawer"

        fun newInstance(drawer: CareServiceDrawer) =
            CareServiceBottomSheetDialog().apply { arguments = bundleOf(ARG_DRAWER to drawer) }
    }
}
