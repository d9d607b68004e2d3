/*
 * Lays out two children in a row, the first at the left and the second right after it, both
 * aligned to the top. The first is measured freely within the width left after reserving the image
 * width, and the second is forced to exactly that width and the row's height. The row's size is
 * the sum of their widths, clamped to the parent's bounds, so at least two measurables must be
 * supplied.
 */
package com.ralbevio.grandrounds.views.walmartPromo

import androidx.compose.ui.layout.Measurable
import androidx.compose.ui.layout.MeasurePolicy
import androidx.compose.ui.layout.MeasureResult
import androidx.compose.ui.layout.MeasureScope
import androidx.compose.ui.unit.Constraints
import androidx.compose.ui.unit.Dp

/**
 * Measures the content first in the width left beside the image, then gives the
 * image a fixed size of [imageWidth] by the content's height.
 */
internal class SideBySideMeasurePolicy(
    private val imageWidth: Dp
) : MeasurePolicy {
    override fun MeasureScope.measure(
        measurables: List<Measurable>,
        constraints: Constraints
    ): MeasureResult {
        val imageWidth = imageWidth.roundToPx()

        // With maxWidth 300px and a 100px image, content gets up to 200px; with maxWidth 80px it
        // gets 0 instead of a negative width.
        val contentMaxWidth = if (constraints.maxWidth != Constraints.Infinity) {
            (constraints.maxWidth - imageWidth).coerceAtLeast(0)
        } else {
            Constraints.Infinity
        }

        val leftLooseConstraints =
            Constraints(
                minWidth = 0,
                maxWidth = contentMaxWidth,
                minHeight = 0,
                maxHeight = constraints.maxHeight
            )
        val leftPlaceable = measurables[0].measure(leftLooseConstraints)

        // The height follows the content but is kept inside the parent's height range, so the
        // image's fixed height is always allowed.
        val rowHeight = leftPlaceable.height.coerceIn(constraints.minHeight, constraints.maxHeight)

        val rightConstraints = Constraints.fixed(width = imageWidth, height = rowHeight)
        val rightPlaceable = measurables[1].measure(rightConstraints)

        val idealWidth = leftPlaceable.width + rightPlaceable.width
        val rowWidth =
            if (constraints.maxWidth == Constraints.Infinity) idealWidth.coerceAtLeast(
                constraints.minWidth
            ) else idealWidth.coerceIn(constraints.minWidth, constraints.maxWidth)

        return layout(rowWidth, rowHeight) {
            leftPlaceable.place(0, 0)
            // The image starts where the content actually ends, so narrow content pulls it left
            // rather than pinning it to the right edge.
            rightPlaceable.place(leftPlaceable.width, 0)
        }
    }
}
