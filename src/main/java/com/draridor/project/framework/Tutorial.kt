/*
 * Describes one tutorial entry: a title, a description, and Int image and colour values.
 */
package com.draridor.project.framework

data class Tutorial(
        var title: String = "",
        var description: String = "",
        var image: Int = 0,
        var colorCode: Int = 0
)
