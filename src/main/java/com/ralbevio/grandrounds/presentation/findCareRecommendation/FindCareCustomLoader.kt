/*
 * A ScrollView that shows a heading and four loading points, fading each point in and marking it
 * with an animated tick as loading moves on. show() ticks points on a fixed timer and leaves the
 * last one for hide() to finish. showWebViewVersion() instead ticks each point once the progress
 * fed in through onLoadingProgress passes that point's threshold, or once
 * setPageLoadingCompleted() is called. All work runs in coroutines on the main thread under one
 * Job, which is cancelled when the view leaves the window. Both modes share indexOfItemToShow, so
 * the two animations are not meant to run at once.
 */
package com.ralbevio.grandrounds.presentation.findCareRecommendation

import android.content.Context
import android.graphics.drawable.AnimatedVectorDrawable
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.LinearLayout
import android.widget.ScrollView
import androidx.core.view.isGone
import androidx.core.view.isInvisible
import androidx.core.view.isVisible
import com.solrador.android.patient.R
import com.ralbevio.grandrounds.databinding.ListItemFindCareCustomLoaderBinding
import com.ralbevio.grandrounds.databinding.ViewFindCareCustomLoaderBinding
import com.ralbevio.grandrounds.extensions.hide
import com.ralbevio.grandrounds.extensions.setTextResource
import com.ralbevio.grandrounds.extensions.show
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlin.coroutines.CoroutineContext

class FindCareCustomLoader @JvmOverloads constructor(
    context: Context,
    attrSet: AttributeSet? = null,
    defStyleResource: Int = 0
) : ScrollView(context, attrSet, defStyleResource), CoroutineScope {

    /**
     * Passing this as the parent attaches the inflated layout to the loader itself.
     */
    private val binding = ViewFindCareCustomLoaderBinding.inflate(LayoutInflater.from(context), this)

    private val loadingTextResources = listOf(
        R.string.find_care_custom_load_msg_one,
        R.string.find_care_custom_load_msg_two,
        R.string.find_care_custom_load_msg_three,
        R.string.find_care_custom_load_msg_four
    )

    /**
     * Written only by onLoadingProgress, and only after a show animation has started; reset to 0
     * when the web-view sequence ends.
     */
    var currentProgress = 0
    private var isWebPageLoadingComplete = false

    /**
     * Point i is ticked once progress is at least thresholdProgress[i]. For example, progress 50
     * at index 1 waits because 50 < 66, while 70 ticks it. A progress of 100 never passes the last
     * threshold, but the 101 sent after setPageLoadingCompleted does.
     */
    private val thresholdProgress = listOf(33, 66, 99, 101)

    /**
     * Shared cursor into the loading points; the web-view sequence wraps it back to 0 when it
     * finishes.
     */
    private var indexOfItemToShow = 0

    private val itemAnimationDuration = 200L // 200ms
    private val alphaAnimationDuration = 120L // 120ms
    private val gapBetweenItemAnimation = 350L // 350ms

    private val job = Job()
    /**
     * Dispatchers.Main keeps every view change on the UI thread, and job lets onDetachedFromWindow
     * cancel all launched work at once.
     */
    override val coroutineContext: CoroutineContext
        get() = job + Dispatchers.Main

    private val numOfLoadingItems by lazy { loadingTextResources.size }

    private var hasShowAnimationStarted = false

    fun show() = launch {
        doInitialSetup()
        hasShowAnimationStarted = true

        this@FindCareCustomLoader.show(itemAnimationDuration) {
            // show heading, then fade in the points
            binding.tvSelectHealthPlanHeading.show(itemAnimationDuration) {
                for (i in 0 until 4) {
                    binding.llLoadingPointContainer.getChildAt(i)
                        .animate()
                        .alpha(1f)
                        .setDuration(itemAnimationDuration).start()
                }
            }
        }

        // Gives the heading and point fade-ins time to finish before the first point is ticked.
        delay(1400L)
        animateItems(0)
    }

    fun showWebViewVersion() = launch {
        doInitialSetup()
        hasShowAnimationStarted = true

        this@FindCareCustomLoader.show(500L) {
            // show heading, then fade in the points; the first one takes longer
            binding.tvSelectHealthPlanHeading.show(500L) {
                for (i in 0 until 4) {
                    binding.llLoadingPointContainer.getChildAt(i)
                        .animate()
                        .alpha(1f)
                        .setDuration(if (i == 0) 800L else 500L)
                        .start()
                }
            }
        }

        delay(1400L)
        animateWebViewVersion(currentProgress)
    }


    /**
     * Each call launches a new coroutine that ticks one point, waits 350 ms and recurses, so
     * points 0, 1 and 2 are ticked in turn. Point 3 only fades in with its spinner and is left for
     * hide() to tick.
     */
    private fun animateItems(index: Int): Job = launch {
        modifyListItemFindCareCustomViewAt(index, binding.llLoadingPointContainer) { itemBinding ->
            announceForAccessibility(itemBinding.tvLoadingPoint.text)

            // Alpha Animation
            itemBinding.root.animate()
                .alpha(1f)
                .setDuration(alphaAnimationDuration)
                .withEndAction { itemBinding.indeterminateProgress.isVisible = true }
                .start()

            itemBinding.ivTick.isVisible = true
            (itemBinding.ivTick.drawable as? AnimatedVectorDrawable)?.start()
            // Lets the tick animation play before the spinner is removed. The spinner was made
            // visible when the 120 ms fade ended.
            delay(itemAnimationDuration)

            itemBinding.indeterminateProgress.isGone = true
        }

        delay(gapBetweenItemAnimation)
        indexOfItemToShow = index + 1 // update the index to show next item

        if (indexOfItemToShow < 3) {
            animateItems(indexOfItemToShow)
            return@launch
        }

        modifyListItemFindCareCustomViewAt(indexOfItemToShow, binding.llLoadingPointContainer) { itemBinding ->
            announceForAccessibility(itemBinding.tvLoadingPoint.text)

            // Alpha Animation
            itemBinding.root.animate()
                .alpha(1f)
                .setDuration(alphaAnimationDuration)
                .withEndAction { itemBinding.indeterminateProgress.isVisible = true }
                .start()
        }
    }

    private fun animateWebViewVersion(newProgress: Int): Job = launch {
        // Wait branch: the current point fades in with a spinner, then the check repeats every 350
        // ms with the latest currentProgress until the threshold is passed.
        if (newProgress < thresholdProgress[indexOfItemToShow]) {

            modifyListItemFindCareCustomViewAt(indexOfItemToShow, binding.llLoadingPointContainer) { itemBinding ->
                // Alpha Animation
                itemBinding.root.animate()
                    .alpha(1f)
                    .setDuration(200L)
                    .withEndAction { itemBinding.indeterminateProgress.isVisible = true }
                    .start()

                announceForAccessibility(itemBinding.tvLoadingPoint.text)
            }

            delay(gapBetweenItemAnimation)
            // After completion, 101 passes every threshold, so the remaining points tick without
            // waiting for more progress.
            val progressToSend = if (isWebPageLoadingComplete) 101 else currentProgress

            // recursive
            animateWebViewVersion(progressToSend)
            return@launch
        }

        modifyListItemFindCareCustomViewAt(indexOfItemToShow, binding.llLoadingPointContainer) { itemBinding ->
            // Now scroll it to the request position
            val top = itemBinding.root.y.toInt()
            // Scrolls so the point being ticked is visible.
            smoothScrollTo(0, top)

            // A visible spinner means the wait branch already ran and announced this point, so it
            // is only announced here otherwise.
            if (itemBinding.indeterminateProgress.isVisible) {
                itemBinding.indeterminateProgress.hide(200L)
            } else {
                announceForAccessibility(itemBinding.tvLoadingPoint.text)
            }

            // set Alpha-Animation
            itemBinding.root.animate().alpha(1f).setDuration(200L).start()

            itemBinding.ivTick.isVisible = true
            (itemBinding.ivTick.drawable as? AnimatedVectorDrawable)?.start()
            delay(700L)

            // With four points, 3 + 1 wraps to 0, which marks that the last point is done.
            indexOfItemToShow = (indexOfItemToShow + 1) % numOfLoadingItems

            if (indexOfItemToShow == 0) { // means the loading is complete
                // Resets the shared state once the fade-out ends, so a later showWebViewVersion
                // starts from the beginning.
                this@FindCareCustomLoader.hide(300L) {
                    isWebPageLoadingComplete = false
                    hasShowAnimationStarted = false
                    currentProgress = 0
                }
            } else {
                delay(gapBetweenItemAnimation)
                // The next call compares this value with the next point's threshold; if it is too
                // low, the wait branch takes over and reads currentProgress again.
                val progressToSend = if (isWebPageLoadingComplete) 101 else newProgress

                // recursive
                animateWebViewVersion(progressToSend)
            }
        }
    }

    /**
     * Do the initial setup to make sure our views are in the correct state
     * */
    private fun doInitialSetup() {
        // Hides the ticks and sets every point to alpha 0, so each fade-in starts from invisible
        // whatever a previous run left behind.
        loadingTextResources.forEachIndexed { index, resId ->
            modifyListItemFindCareCustomViewAt(index, binding.llLoadingPointContainer) { itemBinding ->
                itemBinding.ivTick.isInvisible = true
                itemBinding.tvLoadingPoint.setTextResource(resId)
                itemBinding.root.alpha = 0f
            }
        }

        binding.tvSelectHealthPlanHeading.isGone = true
    }

    /**
     * Binds the list item at [position] in [container] and passes it to [block];
     * does nothing if there is no child at that position.
     */
    private inline fun modifyListItemFindCareCustomViewAt(
        position: Int,
        container: LinearLayout,
        block: (ListItemFindCareCustomLoaderBinding) -> Unit
    ) {
        val childAt = container.getChildAt(position) ?: return
        // bind wraps the existing child view without inflating a new one.
        val itemBinding = ListItemFindCareCustomLoaderBinding.bind(childAt)
        block(itemBinding)
    }

    fun setPageLoadingCompleted() {
        // Read by animateWebViewVersion and cleared only when the web-view sequence hides the
        // loader.
        isWebPageLoadingComplete = true
    }

    fun hide() = launch {
        // Ticks the fourth point, which animateItems leaves with its spinner, before the whole
        // loader fades out.
        modifyListItemFindCareCustomViewAt(3, binding.llLoadingPointContainer) { itemBinding ->
            announceForAccessibility(itemBinding.tvLoadingPoint.text)
            itemBinding.ivTick.isVisible = true
            (itemBinding.ivTick.drawable as? AnimatedVectorDrawable)?.start()
            itemBinding.indeterminateProgress.isGone = true
        }

        delay(300L)
        this@FindCareCustomLoader.hide(600L)
    }

    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        // Cancels every coroutine started by this view, so no animation step runs after detach.
        job.cancel()
    }

    /**
     * Launched so the write happens on the main thread, like the reads. Progress that arrives
     * before a show animation starts is dropped.
     */
    fun onLoadingProgress(progress: Int) = launch {
        if (hasShowAnimationStarted)
            currentProgress = progress
    }

}
