/*
 * Shows a bottom sheet with three rows (camera, gallery and library) and wires each row to its own
 * item object. onCreateView inflates the layout, binds each row by ID and stores the result in a
 * shared binding field. onViewCreated then reads that field to set each row's title and icon, hide
 * its extra views and attach its click handler. The field is cleared in onDestroy.
 */
package com.ralbevio.core.feature.fileselection

import an.ActivityScreenNavigationBinding
import an.ButtonBinding
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import androidx.viewbinding.ViewBindings
import com.solrador.android.patient.R
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import sa.CameraRowItem
import sa.GalleryRowItem
import sa.LibraryRowItem

class FileSelectionBottomSheet : BottomSheetDialogFragment() {

    internal var binding: ActivityScreenNavigationBinding? = null

    /**
     * Makes the dialog use the rounded small bottom sheet style instead of the default theme.
     */
    override fun getTheme(): Int = R.style.SmallRoundedBottomSheetDialog

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // The sheet is not attached to the container here, because the dialog fragment adds the
        // returned view itself.
        val root = inflater.inflate(R.layout.file_selection_bottom_sheet, container, false)
        // Each row lookup throws a NullPointerException naming the missing resource, so a layout
        // without camera_row, gallery_row or library_row fails as soon as the view is created.
        val cameraRow = ViewBindings.findChildViewById<View>(root, R.id.camera_row)?.let {
            ButtonBinding.bind(it)
        } ?: throw NullPointerException("Missing required view with ID: ${root.resources.getResourceName(R.id.camera_row)}")
        val galleryRow = ViewBindings.findChildViewById<View>(root, R.id.gallery_row)?.let {
            ButtonBinding.bind(it)
        } ?: throw NullPointerException("Missing required view with ID: ${root.resources.getResourceName(R.id.gallery_row)}")
        val libraryRow = ViewBindings.findChildViewById<View>(root, R.id.library_row)?.let {
            ButtonBinding.bind(it)
        } ?: throw NullPointerException("Missing required view with ID: ${root.resources.getResourceName(R.id.library_row)}")
        // The layout's root view must be a LinearLayout, or this cast throws a ClassCastException.
        binding = ActivityScreenNavigationBinding(
            root as LinearLayout,
            cameraRow,
            galleryRow,
            libraryRow
        )
        return root
    }

    override fun onDestroy() {
        super.onDestroy()
        binding = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // This depends on onCreateView having set the binding first; if it is still null, the !!
        // throws.
        val binding = binding!!

        listOf(
            CameraRowItem(binding.cameraRow),
            GalleryRowItem(binding.galleryRow),
            LibraryRowItem(binding.libraryRow),
        ).forEach {
            it.binding.title.text = getString(it.titleRes)
            it.binding.icon.setImageResource(it.iconRes)
            // Only the title and icon are shown, because the subtitle and chevron are hidden for
            // all three rows.
            it.binding.rowItemSubtitle.visibility = View.GONE
            it.binding.rowChevron.visibility = View.GONE
            // The listener ignores the clicked view and calls the row item's onClicked; if that is
            // null, tapping the row does nothing.
            it.binding.root.setOnClickListener { _ -> it.onClicked?.invoke() }
        }

    }

}
