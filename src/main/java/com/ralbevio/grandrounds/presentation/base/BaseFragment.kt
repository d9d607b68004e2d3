package com.ralbevio.grandrounds.presentation.base

import androidx.fragment.app.Fragment

@Deprecated("This belongs to the older navigation architechture")
abstract class BaseFragment : Fragment() {
    /**
     * KClass.simpleName is null for anonymous classes, so the tag is empty in that case.
     */
    open fun getTagText(): String? = this::class.simpleName.orEmpty()

    /**
     * Screen id sent with the ViewScreen event when this fragment becomes the current one
     * in the activity's container; the class name is used when it is null.
     */
    open fun getScreenId(): String? {
        return this::class.java.simpleName
    }

    /* title text, whether to show it in the action bar */
    open fun getTitleTextAndNeedShow(): Pair<String, Boolean>? {
        return null
    }

    /**
     * The default false leaves back handling to the caller.
     */
    open fun onBackPressed(): Boolean {
        return false
    }
}
