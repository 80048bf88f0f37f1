package com.draridor.project.customview.swipe

import android.content.Context
import android.util.AttributeSet
import com.draridor.project.R
import com.draridor.project.customview.swipe_reveal.SwipeRevealLayout

/**
 * A row with a menu on each side of its content: app:leftMenuView, app:rightMenuView and
 * app:contentView name the three children. Dragging the content right reveals the left menu and
 * dragging it left reveals the right menu.
 */
class EasySwipeMenuLayout @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : SwipeRevealLayout(context, attrs) {

    private val leftId: Int
    private val rightId: Int
    private val contentId: Int

    init {
        val a = context.obtainStyledAttributes(attrs, R.styleable.EasySwipeMenuLayout)
        leftId = a.getResourceId(R.styleable.EasySwipeMenuLayout_leftMenuView, NO_ID)
        rightId = a.getResourceId(R.styleable.EasySwipeMenuLayout_rightMenuView, NO_ID)
        contentId = a.getResourceId(R.styleable.EasySwipeMenuLayout_contentView, NO_ID)
        a.recycle()
    }

    override fun findChildren() {
        leftMenu = findViewById(leftId)
        rightMenu = findViewById(rightId)
        mainView = findViewById(contentId)
    }

    fun openLeft() = moveTo(1, true)

    fun openRight() = moveTo(-1, true)

    fun close() = close(true)
}
