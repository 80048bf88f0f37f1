/*
 * Adds View helpers that set margins. Each one casts the layout params to MarginLayoutParams,
 * edits them and assigns them back so the view lays out again.
 */
package com.draridor.project.helper

import android.view.View
import android.view.ViewGroup

/**
 * Omitted arguments default to 0, so setMarginStartEnd(start = 8) also clears the end margin.
 */
fun View.setMarginStartEnd(start: Int = 0, end: Int = 0) =
    updateLayoutParamsTyped<ViewGroup.MarginLayoutParams> {
        it.marginStart = start
        it.marginEnd = end
    }
fun View.setMarginTopBottom(top: Int = 0, bottom: Int = 0) =
    updateLayoutParamsTyped<ViewGroup.MarginLayoutParams> {
        it.topMargin = top
        it.bottomMargin = bottom
    }
fun View.setMarginBottom(value :Int ) = updateLayoutParamsTyped<ViewGroup.MarginLayoutParams>{
    it.bottomMargin = value
}
fun View.setMarginTop(value :Int ) = updateLayoutParamsTyped<ViewGroup.MarginLayoutParams>{
    it.topMargin = value
}
/**
 * The reified cast throws if the view's params are not of type T.
 */
private inline fun <reified T : ViewGroup.LayoutParams> View.updateLayoutParamsTyped(block: (T) -> Unit) {
    val params = layoutParams as T
    block(params)
    layoutParams = params
}
