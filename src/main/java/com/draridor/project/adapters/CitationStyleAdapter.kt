/*
 * Displays citation styles in a RecyclerView, grouped under header rows, and keeps the current
 * section header pinned through StickHeaderItemDecoration. It can also filter the rows by title.
 * setData stores the full list in data and also makes it the visible dataFiltered. Every
 * position-based method, including view types, header lookup and binding, reads dataFiltered, so
 * after filtering positions refer to the filtered rows. Each Style's type field picks its layout
 * and also decides whether it counts as a header. Tapping a content row hands that style to
 * CitationStylesActivity.clickCitationStyle.
 */
package com.draridor.project.adapters

import android.app.Activity
import android.content.Intent
import android.net.Uri
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Filter
import android.widget.Filterable
import android.widget.TextView

import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.recyclerview.widget.RecyclerView

import com.draridor.project.R
import com.draridor.project.activities.CitationStylesActivity
import com.draridor.project.customview.StickHeaderItemDecoration
import com.draridor.project.framework.CitationStyleResponse

import java.util.Locale

class CitationStyleAdapter(private val context: Activity) : RecyclerView.Adapter<RecyclerView.ViewHolder>(), StickHeaderItemDecoration.StickyHeaderInterface, Filterable {

    /**
     * Full list from setData; the filter always searches this list and never dataFiltered.
     */
    private var data: List<CitationStyleResponse.Data.Style> = ArrayList()

    /**
     * Rows currently shown; replaced by setData and by every filter result.
     */
    private var dataFiltered: List<CitationStyleResponse.Data.Style> = ArrayList()

    // Item types: -1 regular header, 1 popular header, anything else content
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        // Any type other than -1 and 1 falls through to the content layout.
        return when (viewType) {
            -1 -> {
                val view = LayoutInflater.from(parent.context).inflate(
                    R.layout.item_citation_header_regular,
                    parent,
                    false
                )
                RegularHeaderViewHolder(view)
            }
            1 -> {
                val view = LayoutInflater.from(parent.context).inflate(
                    R.layout.item_citation_header_popular,
                    parent,
                    false
                )
                PopularHeaderViewHolder(view)
            }
            else -> {
                val view = LayoutInflater.from(parent.context).inflate(
                    R.layout.item_citation_content,
                    parent,
                    false
                )
                ContentViewHolder(view)
            }
        }
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // Every holder type binds the same way, from the style at this position in dataFiltered.
        when {
            holder is PopularHeaderViewHolder -> {
                holder.onBind(dataFiltered[position], position)
            }
            holder is RegularHeaderViewHolder -> {
                holder.onBind(dataFiltered[position], position)
            }
            holder is ContentViewHolder -> {
                holder.onBind(dataFiltered[position], position)
            }
        }
    }


    override fun getItemCount(): Int {
        return dataFiltered.size
    }

    override fun getHeaderPositionForItem(itemPosition: Int): Int {
        // Walks backwards to the nearest header. Example: for rows [header, a, b, header, c], item
        // 4 gives 3 and item 2 gives 0. If no header is met, the result is clamped to 0 even when
        // row 0 is not a header.
        var temp = itemPosition
        while (!isHeader(temp)) {
            temp -= 1
            if (temp < 0) {
                temp = 0
                break
            }
        }
        return temp
    }

    override fun getHeaderLayout(headerPosition: Int): Int {
        // Any type other than -1, including a content type, maps to the popular header layout.
        return when (dataFiltered[headerPosition]?.type) {
            -1 -> {
                R.layout.item_citation_header_regular
            }
            else -> {
                R.layout.item_citation_header_popular
            }
        }
    }

    override fun bindHeaderData(header: View, headerPosition: Int) {
        // Only types 1 and -1 are filled in; any other type leaves the header view untouched.
        when (dataFiltered[headerPosition]?.type) {
            1 -> {
                val headerPopular = header.findViewById<AppCompatTextView>(R.id.tv_header_popular)
                headerPopular?.text = dataFiltered[headerPosition]?.title
            }
            -1 -> {
                val headerRegular = header.findViewById<AppCompatTextView>(R.id.tv_header_regular)
                headerRegular?.text = dataFiltered[headerPosition]?.title
            }
        }
    }

    override fun isHeader(itemPosition: Int): Boolean {
        return dataFiltered[itemPosition]?.type == -1 || dataFiltered[itemPosition]?.type == 1
    }

    override fun getItemViewType(position: Int): Int {
        // The style's type is the view type itself; a null type throws here.
        return dataFiltered[position]?.type!!
    }


    fun setData(citationStyle: List<CitationStyleResponse.Data.Style>) {
        // The same list instance becomes both data and dataFiltered, so before any filtering the
        // list shows every style as given.
        this.data = citationStyle
        this.dataFiltered = citationStyle
        notifyDataSetChanged()
    }

    override fun getFilter(): android.widget.Filter {
        return object : android.widget.Filter() {
            override fun performFiltering(constraint: CharSequence?): FilterResults {
                val query = constraint.toString()
                // An empty query restores the full list, headers included.
                val filtered = if (query.isEmpty()) {
                    data
                } else {
                    val filterData = ArrayList<CitationStyleResponse.Data.Style>()
                    // Results are shown under a "Search Results" header row
                    filterData.add(0,
                        CitationStyleResponse.Data.Style(0, "search", "", "Search Results", "", 1)
                    )
                    data.forEach { item ->
                        if (item?.title?.toLowerCase(Locale.ROOT)?.contains(query.toLowerCase(Locale.ROOT)) == true) {
                            // Original header rows of type -1 or 1 are dropped, so the inserted
                            // row is the only header and every match sits under it for the sticky
                            // decoration.
                            if (item.type != -1 && item.type != 1) {
                                filterData.add(item)
                            }
                        }
                    }

                    filterData
                }
                val filterResults = FilterResults()
                filterResults.values = filtered
                return filterResults
            }

            @Suppress("UNCHECKED_CAST")
            override fun publishResults(constraint: CharSequence?, results: FilterResults?) {
                // Android runs performFiltering on a worker thread and publishResults on the UI
                // thread, so dataFiltered is swapped and redrawn only here.
                dataFiltered = results?.values as MutableList<CitationStyleResponse.Data.Style>
                notifyDataSetChanged()
            }

        }
    }

    inner class PopularHeaderViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        fun onBind(style: CitationStyleResponse.Data.Style?, position: Int) {
            if (style != null) {
                val headerPopular = itemView.findViewById<TextView>(R.id.tv_header_popular)
                headerPopular?.text = style.title
            }
        }
    }

    inner class RegularHeaderViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        fun onBind(style: CitationStyleResponse.Data.Style?, position: Int) {
            if (style != null) {
                val headerRegular = itemView.findViewById<AppCompatTextView>(R.id.tv_header_regular)
                headerRegular?.text = style.title
                // Only regular headers wire up this icon, which opens the citation styles website
                // through an implicit browsable VIEW intent; popular headers just show their
                // title.
                val headerRegularCsl =
                    itemView.findViewById<AppCompatImageView>(R.id.iv_header_regular_csl)
                headerRegularCsl?.setOnClickListener {
                    val intent = Intent()
                    intent.action = Intent.ACTION_VIEW
                    intent.addCategory(Intent.CATEGORY_BROWSABLE)
                    intent.data = Uri.parse("https://citationstyles.org/")
                    context.startActivity(intent)
                }
            }
        }
    }

    inner class ContentViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        fun onBind(style: CitationStyleResponse.Data.Style?, position: Int) {
            if (style != null) {
                val content = itemView.findViewById<AppCompatTextView>(R.id.tv_citation_content)
                content?.text = style.title

                // The cast needs the activity given to the constructor to be a
                // CitationStylesActivity, and otherwise throws ClassCastException on tap. The
                // style passed on is read from dataFiltered at the bound position when the tap
                // happens.
                itemView.setOnClickListener {
                    (context as CitationStylesActivity).clickCitationStyle(dataFiltered[position])
                }
            }
        }
    }
}
