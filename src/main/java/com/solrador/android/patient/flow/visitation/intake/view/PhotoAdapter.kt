/*
 * Holds the intake's photos in one list and redraws the changed rows. A new picture shows at half
 * opacity with no remove button until updatePhoto gives it an id. Photos given by id show a
 * placeholder image and count as uploaded at once. onUploadFailed drops the pictures whose upload
 * did not complete.
 */
package com.solrador.android.patient.flow.visitation.intake.view

import android.graphics.Bitmap
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import androidx.recyclerview.widget.RecyclerView
import com.solrador.android.patient.R
import com.solrador.android.patient.flow.visitation.intake.presenter.IntakeFlowPhotoPresenter
import com.solrador.android.patient.model.response.IntakePhoto

/**
 * The intake screen's photos: a picture shows at once while it uploads (no id yet); once uploaded
 * it gets its id and can be removed (through the presenter).
 */
class PhotoAdapter(private val presenter: IntakeFlowPhotoPresenter) : RecyclerView.Adapter<PhotoAdapter.PhotoHolder>() {
    private val photos = mutableListOf<IntakePhoto>()

    class PhotoHolder(view: View) : RecyclerView.ViewHolder(view) {
        val image: ImageView = view.findViewById(R.id.photo_image)
        val remove: View = view.findViewById(R.id.photo_remove)
    }

    /** Photos uploaded before (their ids). */
    fun setPhotos(ids: List<Int>) {
        photos.clear()
        // These have no bitmap, so onBindViewHolder shows the placeholder image for them.
        ids.forEach { photos.add(IntakePhoto(null, it, true)) }
        notifyDataSetChanged()
    }

    fun addPhoto(bitmap: Bitmap?) {
        photos.add(IntakePhoto(bitmap))
        notifyItemInserted(photos.size - 1)
    }

    /** The photo at [position] was uploaded as [photoId]. */
    fun updatePhoto(photoId: Int, position: Int) {
        // Positions out of range are ignored, without an error.
        photos.getOrNull(position)?.let {
            it.id = photoId
            it.isUploadComplete = true
            notifyItemChanged(position)
        }
    }

    fun markUploaded() {
        // Only photos with a positive id are marked; others keep their state.
        photos.forEach { if (it.id > 0) it.isUploadComplete = true }
        notifyDataSetChanged()
    }

    fun removePhoto(photoId: Int) {
        // Only the first photo with that id is removed; an id not found changes nothing.
        val index = photos.indexOfFirst { it.id == photoId }
        if (index >= 0) {
            photos.removeAt(index)
            notifyItemRemoved(index)
        }
    }

    /** Drops the pictures whose upload did not complete. */
    fun onUploadFailed() {
        photos.removeAll { !it.isUploadComplete }
        notifyDataSetChanged()
    }

    override fun getItemCount(): Int = photos.size

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): PhotoHolder =
        PhotoHolder(LayoutInflater.from(parent.context).inflate(R.layout.item_intake_photo, parent, false))

    override fun onBindViewHolder(holder: PhotoHolder, position: Int) {
        val photo = photos[position]
        // A missing bitmap falls back to the platform's gallery icon.
        if (photo.bitmap != null) holder.image.setImageBitmap(photo.bitmap) else holder.image.setImageResource(android.R.drawable.ic_menu_gallery)
        holder.image.alpha = if (photo.isUploadComplete) 1f else 0.5f
        holder.remove.visibility = if (photo.isUploadComplete) View.VISIBLE else View.GONE
        // The listener reads photo.id when tapped, so it sees the id set by updatePhoto after the
        // bind.
        holder.remove.setOnClickListener { presenter.removePhoto(photo.id) }
    }
}
