/*
 * A ViewPager whose swiping can be turned off: while the flag is false, both touch handlers return
 * false without calling the base class, so drags neither get intercepted nor move pages.
 */
package com.draridor.project.customview

import android.content.Context
import android.util.AttributeSet
import android.view.MotionEvent
import androidx.viewpager.widget.ViewPager

class SlideDisableViewpager(
    context: Context,
    attrs: AttributeSet
) : ViewPager(context, attrs) {

    private var enabled = false

    init {
        // Paging starts enabled even though the field's initializer is false.
        this.enabled = true
    }

    override fun onTouchEvent(event: MotionEvent): Boolean {
        return if ((enabled)) super.onTouchEvent(event) else false
    }

    override fun onInterceptTouchEvent(event: MotionEvent): Boolean {
        return if ((enabled)) super.onInterceptTouchEvent(event) else false
    }

    fun setPagingEnabled(enabled: Boolean) {
        this.enabled = enabled
    }

}
