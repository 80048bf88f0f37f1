package com.draridor.project.customview

import android.view.GestureDetector
import android.view.MotionEvent
import android.view.View
import androidx.recyclerview.widget.ItemTouchHelper
import androidx.recyclerview.widget.RecyclerView

/**
 * Swipe and tap actions on the rows of a list whose view holders extend SwipeToAction.ViewHolder:
 * a row swiped left or right is reported with its data, and goes back in place unless the listener
 * returns true; taps and long presses are reported with the row's data too.
 */
class SwipeToAction(private val recyclerView: RecyclerView, listener: SwipeListener<*>) {

    interface SwipeListener<T> {
        fun swipeLeft(itemData: T): Boolean
        fun swipeRight(itemData: T): Boolean
        fun onClick(itemData: T)
        fun onLongClick(itemData: T)
    }

    open class ViewHolder<T>(itemView: View) : RecyclerView.ViewHolder(itemView) {
        var data: T? = null
    }

    @Suppress("UNCHECKED_CAST")
    private val listener = listener as SwipeListener<Any?>

    init {
        ItemTouchHelper(object : ItemTouchHelper.SimpleCallback(0, ItemTouchHelper.LEFT or ItemTouchHelper.RIGHT) {
            override fun onMove(rv: RecyclerView, vh: RecyclerView.ViewHolder, target: RecyclerView.ViewHolder) = false

            override fun getSwipeDirs(rv: RecyclerView, vh: RecyclerView.ViewHolder) =
                if (vh is ViewHolder<*>) super.getSwipeDirs(rv, vh) else 0

            override fun onSwiped(vh: RecyclerView.ViewHolder, direction: Int) {
                val data = (vh as ViewHolder<*>).data
                val keep = if (direction == ItemTouchHelper.LEFT) this@SwipeToAction.listener.swipeLeft(data)
                else this@SwipeToAction.listener.swipeRight(data)
                if (!keep) recyclerView.adapter?.notifyItemChanged(vh.adapterPosition)
            }
        }).attachToRecyclerView(recyclerView)

        val detector = GestureDetector(recyclerView.context, object : GestureDetector.SimpleOnGestureListener() {
            override fun onSingleTapUp(e: MotionEvent): Boolean {
                holderAt(e)?.let { this@SwipeToAction.listener.onClick(it.data) }
                return false
            }

            override fun onLongPress(e: MotionEvent) {
                holderAt(e)?.let { this@SwipeToAction.listener.onLongClick(it.data) }
            }
        })
        recyclerView.addOnItemTouchListener(object : RecyclerView.SimpleOnItemTouchListener() {
            override fun onInterceptTouchEvent(rv: RecyclerView, e: MotionEvent): Boolean {
                detector.onTouchEvent(e)
                return false
            }
        })
    }

    private fun holderAt(e: MotionEvent): ViewHolder<*>? =
        recyclerView.findChildViewUnder(e.x, e.y)?.let { recyclerView.getChildViewHolder(it) as? ViewHolder<*> }

    /**
     * Slides the row at [position] out to the left, as a left swipe does.
     */
    fun swipeLeft(position: Int) {
        recyclerView.findViewHolderForAdapterPosition(position)?.itemView?.let {
            it.animate().translationX(-it.width.toFloat()).start()
        }
    }
}
