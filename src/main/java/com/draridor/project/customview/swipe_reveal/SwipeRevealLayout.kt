package com.draridor.project.customview.swipe_reveal

import android.content.Context
import android.util.AttributeSet
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import androidx.customview.widget.ViewDragHelper
import com.draridor.project.R
import kotlin.math.sign

/**
 * A row whose main view (the last child) is dragged sideways to reveal the secondary view (the
 * first child) that lies under it at the drag edge: app:dragEdge right (the default) puts the
 * secondary view on the right, so the row is dragged left to open it. A drag that passes half the
 * secondary view's width, or a fling, opens the row; anything less closes it again.
 */
open class SwipeRevealLayout @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : ViewGroup(context, attrs) {

    protected var leftMenu: View? = null
    protected var rightMenu: View? = null
    protected var mainView: View? = null
    private val dragEdge: Int
    private var offset = 0
    /** 1 while the left menu is open, -1 while the right one is, 0 while closed. */
    private var openSide = 0
    private var lockDrag = false
    private val minFlingVelocity = 300 * resources.displayMetrics.density

    /** Called with true when the row comes to rest open, and with false when it rests closed. */
    internal var onStateChanged: ((Boolean) -> Unit)? = null

    private val dragHelper: ViewDragHelper = ViewDragHelper.create(this, 1f, object : ViewDragHelper.Callback() {
        override fun tryCaptureView(child: View, pointerId: Int) = !lockDrag && child === mainView

        override fun getViewHorizontalDragRange(child: View) = maxOpen() + maxOpenRight()

        override fun clampViewPositionHorizontal(child: View, left: Int, dx: Int) =
            left.coerceIn(-maxOpenRight(), maxOpen())

        override fun onViewPositionChanged(changedView: View, left: Int, top: Int, dx: Int, dy: Int) {
            offset = left
            updateMenus()
        }

        override fun onViewReleased(releasedChild: View, xvel: Float, yvel: Float) {
            val target = when {
                xvel > minFlingVelocity -> if (offset < 0) 0 else maxOpen()
                xvel < -minFlingVelocity -> if (offset > 0) 0 else -maxOpenRight()
                offset > maxOpen() / 2 && offset > 0 -> maxOpen()
                offset < -maxOpenRight() / 2 && offset < 0 -> -maxOpenRight()
                else -> 0
            }
            dragHelper.settleCapturedViewAt(target, 0)
            postInvalidateOnAnimation()
        }

        override fun onViewDragStateChanged(state: Int) {
            if (state == ViewDragHelper.STATE_DRAGGING) parent?.requestDisallowInterceptTouchEvent(true)
            if (state == ViewDragHelper.STATE_IDLE) {
                openSide = offset.sign
                onStateChanged?.invoke(openSide != 0)
            }
        }
    })

    init {
        val a = context.obtainStyledAttributes(attrs, R.styleable.SwipeRevealLayout)
        dragEdge = a.getInt(R.styleable.SwipeRevealLayout_dragEdge, DRAG_EDGE_RIGHT)
        a.recycle()
    }

    override fun onFinishInflate() {
        super.onFinishInflate()
        findChildren()
    }

    protected open fun findChildren() {
        mainView = getChildAt(childCount - 1)
        if (childCount > 1) {
            if (dragEdge == DRAG_EDGE_LEFT) leftMenu = getChildAt(0) else rightMenu = getChildAt(0)
        }
    }

    private fun maxOpen() = leftMenu?.width ?: 0
    private fun maxOpenRight() = rightMenu?.width ?: 0
    private fun offsetOf(side: Int) = if (side > 0) maxOpen() else if (side < 0) -maxOpenRight() else 0

    private fun updateMenus() {
        leftMenu?.visibility = if (offset > 0) View.VISIBLE else View.INVISIBLE
        rightMenu?.visibility = if (offset < 0) View.VISIBLE else View.INVISIBLE
    }

    fun setLockDrag(lock: Boolean) {
        lockDrag = lock
    }

    fun open(animation: Boolean) = moveTo(if (leftMenu != null) 1 else -1, animation)

    fun close(animation: Boolean) = moveTo(0, animation)

    /** Moves the main view so that the menu on [side] (see openSide) shows, or none for 0. */
    protected fun moveTo(side: Int, animation: Boolean) {
        val main = mainView ?: return
        if (animation && main.width > 0 && dragHelper.smoothSlideViewTo(main, offsetOf(side), 0)) {
            postInvalidateOnAnimation()
        } else {
            dragHelper.abort()
            openSide = side
            requestLayout()
            onStateChanged?.invoke(side != 0)
        }
    }

    override fun computeScroll() {
        if (dragHelper.continueSettling(true)) postInvalidateOnAnimation()
    }

    override fun onInterceptTouchEvent(ev: MotionEvent): Boolean =
        dragHelper.shouldInterceptTouchEvent(ev)

    override fun onTouchEvent(event: MotionEvent): Boolean {
        dragHelper.processTouchEvent(event)
        return true
    }

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        val main = mainView
        if (main == null) {
            super.onMeasure(widthMeasureSpec, heightMeasureSpec)
            return
        }
        measureChild(main, widthMeasureSpec, heightMeasureSpec)
        val height = main.measuredHeight
        val exactHeight = MeasureSpec.makeMeasureSpec(height, MeasureSpec.EXACTLY)
        for (menu in listOfNotNull(leftMenu, rightMenu)) {
            menu.measure(getChildMeasureSpec(widthMeasureSpec, 0, menu.layoutParams.width), exactHeight)
        }
        setMeasuredDimension(resolveSize(main.measuredWidth, widthMeasureSpec), height)
    }

    override fun onLayout(changed: Boolean, l: Int, t: Int, r: Int, b: Int) {
        val width = r - l
        val height = b - t
        leftMenu?.layout(0, 0, leftMenu!!.measuredWidth, height)
        rightMenu?.layout(width - rightMenu!!.measuredWidth, 0, width, height)
        if (dragHelper.viewDragState == ViewDragHelper.STATE_IDLE) offset = offsetOf(openSide)
        mainView?.layout(offset, 0, offset + width, height)
        updateMenus()
    }

    companion object {
        const val DRAG_EDGE_LEFT = 1
        const val DRAG_EDGE_RIGHT = 2
    }
}
