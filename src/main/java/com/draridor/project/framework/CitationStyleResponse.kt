/*
 * Models a citation style listing parsed by Gson: a message and status, counts for the popular and
 * regular groups, and the styles in two matching lists. All nested types are Serializable, so the
 * whole tree serializes together.
 */
package com.draridor.project.framework

import com.google.gson.annotations.SerializedName

import java.io.Serializable

data class CitationStyleResponse(

    @SerializedName("message")
    val message: String?,

    @SerializedName("status")
    val status: Int?,

    @SerializedName("count")
    val count: Count?,

    @SerializedName("data")
    val data: Data?

) : Serializable {
    data class Count(

        @SerializedName("popular")
        val popular: Int?,

        @SerializedName("regular")
        val regular: Int?

    ) : Serializable

    data class Data(

        @SerializedName("popular_style")
        val popularStyle: List<Style>?,

        @SerializedName("regular_style")
        val regularStyle: List<Style>?

    ) : Serializable {
        data class Style(

            @SerializedName("id")
            val id: Int?,

            @SerializedName("name")
            val name: String?,

            @SerializedName("style_type")
            val styleType: String?,

            @SerializedName("title")
            val title: String?,

            @SerializedName("short_name")
            val shortName: String?,
            var type: Int? = 0

        ) : Serializable
    }
}
