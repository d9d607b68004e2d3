package com.solrador.android.patient.flow.myhealth.visits

import android.os.Bundle
import androidx.navigation.NavArgs
import androidx.navigation.NavDirections
import com.solrador.android.patient.R
import com.solrador.android.patient.model.call.CallV2
import com.solrador.android.patient.provider.model.ExternalPhysician

// The safe-args classes of the share-with-an-external-physician graph (visit_detail_external_physician_graph).

private fun bundleOf(call: CallV2?, physician: ExternalPhysician?) = Bundle().apply {
    putParcelable("call", call)
    putParcelable("physician", physician)
}

private fun Bundle.call(): CallV2? = apply { classLoader = CallV2::class.java.classLoader }.getParcelable("call")

private fun Bundle.physician(): ExternalPhysician? = apply { classLoader = ExternalPhysician::class.java.classLoader }.getParcelable("physician")

/** The share screen's arguments (the visit, the physician), also the result it hands back. */
data class ShareWithPhysicianArgs(val call: CallV2? = null, val physician: ExternalPhysician? = null) : NavArgs {
    fun toBundle(): Bundle = bundleOf(call, physician)

    fun externalPhysician(): ExternalPhysician? = physician

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle) = ShareWithPhysicianArgs(bundle.call(), bundle.physician())
    }
}

/** The add-or-edit-a-physician screen's arguments: the visit and the physician to edit (none to add one). */
data class VisitDetailArgs(val call: CallV2? = null, val physician: ExternalPhysician? = null) : NavArgs {
    fun toBundle(): Bundle = bundleOf(call, physician)

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle) = VisitDetailArgs(bundle.call(), bundle.physician())
    }
}

private class Action(private val id: Int, private val call: CallV2?, private val physician: ExternalPhysician?) : NavDirections {
    override val actionId: Int get() = id
    override val arguments: Bundle get() = bundleOf(call, physician)
}

/** From the share screen: edit the physician. */
object ShareDirections {
    @JvmStatic
    fun actionUpdatePhysician(call: CallV2?, physician: ExternalPhysician?): NavDirections = Action(R.id.action_update_physician, call, physician)
}

/** From the add-or-edit screen: back to sharing, with the saved physician. */
object VisitDetailDirections {
    @JvmStatic
    fun actionVisitDetail(call: CallV2?, physician: ExternalPhysician?): NavDirections = Action(R.id.action_visit_detail, call, physician)
}

/** Reads the share screen's result: the physician the visit was shared with. */
object ExternalPhysicianResultCodec {
    @JvmField
    val reader = Reader()

    class Reader {
        fun read(extras: Bundle): ShareWithPhysicianArgs = ShareWithPhysicianArgs.fromBundle(extras)
    }
}
