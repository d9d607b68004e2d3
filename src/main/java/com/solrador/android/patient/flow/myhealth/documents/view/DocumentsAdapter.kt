/*
 * Backs a sticky-header list of MemberDocument rows: getView fills each row, and the header for a
 * position shows the name of that document's owner. Rows whose owners match get the same header
 * id, so the list shows one header over each run of them.
 */
package com.solrador.android.patient.flow.myhealth.documents.view

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.BaseAdapter
import android.widget.TextView
import com.solrador.android.patient.R
import com.solrador.android.patient.model.MemberDocument
import se.emilsjolander.stickylistheaders.StickyListHeadersAdapter
import java.text.DateFormat
import java.util.Date

/**
 * The member's documents, grouped under whose they are (a child's name, or [memberName] for the
 * member's own): each shows its title and when it was uploaded, or that it is still uploading.
 */
class DocumentsAdapter(private val context: Context, private val documents: List<MemberDocument>, private val memberName: String) :
    BaseAdapter(), StickyListHeadersAdapter {

    private val inflater = LayoutInflater.from(context)

    override fun getCount() = documents.size

    override fun getItem(position: Int): MemberDocument = documents[position]

    override fun getItemId(position: Int) = position.toLong()

    override fun getView(position: Int, convertView: View?, parent: ViewGroup): View {
        // Reuses the recycled row when one is given. Both text views are set on every call, so
        // nothing from the previous document stays.
        val view = convertView ?: inflater.inflate(R.layout.list_item_document, parent, false)
        val document = getItem(position)
        view.findViewById<TextView>(R.id.document_title).text = document.title
        // A document still uploading shows the uploading text instead of a date. upload_datetime
        // is in seconds and is widened to Long before it is scaled to milliseconds.
        view.findViewById<TextView>(R.id.document_date).text = if (document.isIs_uploading) context.getString(R.string.document_uploading)
            else DateFormat.getDateInstance(DateFormat.MEDIUM).format(Date(document.upload_datetime * 1000L))
        return view
    }

    override fun getHeaderView(position: Int, convertView: View?, parent: ViewGroup): View {
        val view = convertView ?: inflater.inflate(R.layout.list_item_document_header, parent, false)
        (view as TextView).text = owner(position)
        return view
    }

    /**
     * The id is derived from the owner's name, so equal names give equal ids and share a header.
     */
    override fun getHeaderId(position: Int) = owner(position).hashCode().toLong()

    /**
     * A document without a child's name belongs to the member.
     */
    private fun owner(position: Int) = getItem(position).custodial_member_name ?: memberName
}
