package com.draridor.project.helper

import com.draridor.project.App
import kotlin.math.roundToInt

/**
 * Resource values for code that has no context at hand. It reads the running App's resources, so
 * it must not be used before App.onCreate.
 */
object ResourceUtils {
    fun getDimen(resId: Int): Int = App.instance!!.resources.getDimensionPixelSize(resId)

    fun dpToPx(dp: Int): Int = (dp * App.instance!!.resources.displayMetrics.density).roundToInt()
}
