/*
 * Shows book search results in a RecyclerView for BookSearchActivity, with single-row selection
 * and an optional loading row at the end. setData1 appends pages of results, while setDataByIsbn
 * replaces the whole list with one book. addLoading and removeLoading append and drop a
 * placeholder Book at the end of data. While isLoaderVisible is true, getItemViewType draws that
 * last slot with the loading layout. Tapping a row shows the activity's btnDone button and moves
 * the highlight by refreshing the old and new selected rows.
 */
package com.draridor.project.adapters

import android.graphics.Color
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import com.draridor.project.R
import com.draridor.project.activities.BookSearchActivity
import com.draridor.project.framework.SearchBookResponse

class AdapterSearch(private val bookSearchActivity: BookSearchActivity) :
    RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * While true, the last element of data is drawn as the loading layout instead of a book.
     */
    internal var isLoaderVisible = false

    internal var data = mutableListOf<SearchBookResponse.Book>()

    /**
     * Adapter position of the highlighted row, or -1 when nothing is selected; every ViewHolder
     * reads and writes it through the inner class.
     */
    internal var selectedPosition: Int = -1


    companion object {
        private const val ITEM = 1
        private const val LOAD_ITEM_VIEW_TYPE = 0
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val viewHolder: RecyclerView.ViewHolder

        if (viewType == ITEM) {
            val v1 =
                LayoutInflater.from(parent.context).inflate(R.layout.cell_search, parent, false)
            viewHolder = ViewHolder(v1)
        } else {
            val v1 =
                LayoutInflater.from(parent.context)
                    .inflate(R.layout.layout_loading_more, parent, false)
            viewHolder = ProgressViewHolder(v1)
        }
        return viewHolder
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // Loading rows are skipped here, so the placeholder Book is never bound.
        if (holder is ViewHolder) {
            holder.onBind(data[position], position)
        }
    }

    override fun getItemCount(): Int {
        return data.size
    }

    inner class ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {

        fun onBind(book: SearchBookResponse.Book?, position: Int) {
            var temp = ""
            // The label is the title followed by the authors joined with commas, e.g. title "Dune"
            // with authors ["A", "B"] gives "Dune, A,B"; a null title with authors ["A"] gives ",
            // A".
            temp = book?.title ?: ""
            book?.authors?.let { it ->
                val string = it.joinToString(separator = ",")
                temp += ", $string"
            }
            itemView.findViewById<TextView>(R.id.lblSearch).text = temp
            // Both branches set a colour because a recycled view keeps whatever background an
            // earlier bind gave it.
            if (selectedPosition == position) {
                itemView.findViewById<TextView>(R.id.lblSearch)
                    .setBackgroundColor(Color.parseColor("#e7e7e7"))
            } else {
                itemView.findViewById<TextView>(R.id.lblSearch)
                    .setBackgroundColor(Color.parseColor("#ffffff"))
            }
            itemView.setOnClickListener { v ->
                bookSearchActivity.findViewById<TextView>(R.id.btnDone).visibility = View.VISIBLE
                // Refreshes the old row first so it redraws without the highlight, then the new
                // one so onBind paints it highlighted.
                if (selectedPosition != -1) notifyItemChanged(selectedPosition);
                selectedPosition = position
                notifyItemChanged(selectedPosition);
            }
        }
    }

    inner class ProgressViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {}

    override fun getItemViewType(position: Int): Int {
        // Example: with isLoaderVisible true and 5 elements, only position 4, the placeholder,
        // gets the loading type; an empty list never does.
        return if (isLoaderVisible && (data.size > 0 && position == data.size - 1)) {
            LOAD_ITEM_VIEW_TYPE
        } else {
            ITEM
        }
    }

    ///////////////////////************************SET LOADING*******************//// /////
    internal fun addLoading() {
        isLoaderVisible = true
        // An empty Book stands in the loading row so that data.size counts it, which
        // getItemViewType relies on.
        data.add(SearchBookResponse.Book())
        notifyItemInserted(data.size - 1)
    }

    internal fun removeLoading() {
        isLoaderVisible = false
        // Whatever element is last gets removed, on the expectation that it is the placeholder
        // from addLoading; on an empty list position is -1 and nothing changes.
        val position = data.size - 1
        if (position != -1) {
            val item = getItem(position)
            if (item != null) {
                data.removeAt(position)
                notifyItemRemoved(position)
            }
        }
    }

    private fun getItem(position: Int): SearchBookResponse.Book? {
        return data[position]
    }

    /**
     * Appends a page and ignores null. A one-item page notifies the new last index; larger pages
     * notify the range starting at the old size, e.g. 10 existing plus 5 new notifies positions 10
     * to 14.
     */
    fun setData1(temp: List<SearchBookResponse.Book>?) {
        if (temp == null) {
            return
        }
        if (temp?.size == 1) {
            data.addAll(temp)
            notifyItemInserted(this.itemCount - 1)
            notifyItemRangeChanged(this.itemCount - 1, 1)
        } else {
            val start = data.size
            data.addAll(temp)
            notifyItemRangeInserted(start, temp.size)
            notifyItemRangeChanged(start, temp.size)
        }
    }

    /**
     * Clears every row, keeps only this book and redraws the whole list; selectedPosition is left
     * as it was.
     */
    internal fun setDataByIsbn(temp: SearchBookResponse.Book?) {
        if (temp == null) {
            return
        }
        data?.clear()
        data?.add(temp)
        notifyDataSetChanged()
    }
}
