/*
 * For the top visible row, asks the listener for its section's header position and layout, then
 * inflates, binds and sizes that header and paints it over the rows at the top. A header row lower
 * down shifts the painted copy up while the two overlap.
 */
package com.draridor.project.customview

import android.graphics.Canvas
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView

/**
 * Pins the header of the section at the top of the list over the rows, and lets the next section's
 * header push it up as it arrives.
 */
class StickHeaderItemDecoration(private val listener: StickyHeaderInterface) :
    RecyclerView.ItemDecoration() {

    interface StickyHeaderInterface {
        fun getHeaderPositionForItem(itemPosition: Int): Int
        fun getHeaderLayout(headerPosition: Int): Int
        fun bindHeaderData(header: View, headerPosition: Int)
        fun isHeader(itemPosition: Int): Boolean
    }

    override fun onDrawOver(c: Canvas, parent: RecyclerView, state: RecyclerView.State) {
        super.onDrawOver(c, parent, state)
        val topChild = parent.getChildAt(0) ?: return
        val topPosition = parent.getChildAdapterPosition(topChild)
        if (topPosition == RecyclerView.NO_POSITION) return
        val headerPosition = listener.getHeaderPositionForItem(topPosition)
        // A new header view is inflated on every draw pass; passing parent gives it the layout
        // params that measure reads.
        val header = LayoutInflater.from(parent.context)
            .inflate(listener.getHeaderLayout(headerPosition), parent, false)
        listener.bindHeaderData(header, headerPosition)
        // An inflated view has zero size until it is measured and laid out, so without this
        // nothing would show.
        measure(parent, header)

        // The next header below the pinned one pushes it up once they touch.
        var offset = 0f
        for (i in 1 until parent.childCount) {
            val child = parent.getChildAt(i)
            val position = parent.getChildAdapterPosition(child)
            if (position != RecyclerView.NO_POSITION && listener.isHeader(position)) {
                // E.g. a header 48 high and a next header whose top is 30 gives offset -18, so the
                // pinned header is drawn 18 px higher; a top of 0 or less, or of 48 or more,
                // leaves offset 0.
                if (child.top in 1 until header.height) offset = (child.top - header.height).toFloat()
                break
            }
        }
        c.save()
        c.translate(0f, offset)
        header.draw(c)
        c.restore()
    }

    /**
     * With match_parent the header gets the list width less its horizontal padding, and a
     * wrap_content height grows freely. Layout at the origin makes draw paint from the canvas
     * top-left.
     */
    private fun measure(parent: ViewGroup, view: View) {
        val widthSpec = View.MeasureSpec.makeMeasureSpec(parent.width, View.MeasureSpec.EXACTLY)
        val heightSpec = View.MeasureSpec.makeMeasureSpec(parent.height, View.MeasureSpec.UNSPECIFIED)
        val childWidth = ViewGroup.getChildMeasureSpec(
            widthSpec, parent.paddingLeft + parent.paddingRight, view.layoutParams.width
        )
        val childHeight = ViewGroup.getChildMeasureSpec(
            heightSpec, parent.paddingTop + parent.paddingBottom, view.layoutParams.height
        )
        view.measure(childWidth, childHeight)
        view.layout(0, 0, view.measuredWidth, view.measuredHeight)
    }
}
