/*
 * Generic RecyclerView adapter base that holds a list and hands view-type choice, holder creation
 * and binding to subclass hooks, passing each hook the backing list. onCreateViewHolder records
 * the parent ViewGroup so getView can inflate layouts with that parent's layout params. Until a
 * holder has been created, getView inflates with a null parent. Each bind attaches a whole-row
 * click listener that reports the bound position. The item count follows the list unless a fixed
 * count has been set.
 */
package com.draridor.project.adapters

import android.app.Activity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import java.util.ArrayList

abstract class CustomRecyclerAdapter<L, VH : RecyclerView.ViewHolder>(
    val activity: Activity,
    data: ArrayList<L>
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    var data = ArrayList<L>()

    private var onItemClickListener: OnItemClickListener? = null

    private var parent: ViewGroup? = null
    /**
     * -1 means no fixed size; any other value replaces data.size in getItemCount.
     */
    private var count = -1

    fun setFixedDataItemSize(count: Int) {
        this.count = count
    }

    fun getView(resId: Int): View {
        return LayoutInflater.from(activity).inflate(resId, parent, false)
    }

    fun getItem(position: Int): L {
        return data[position]
    }


    init {
        this.data = data
    }

    abstract fun getItemViewTypeCustom(position: Int, data: ArrayList<L>): Int

    override fun getItemViewType(position: Int): Int {
        return getItemViewTypeCustom(position, data)
    }


    /* This method is used to set the binding  the view with modal  */
    abstract fun onBindViewHolderCustom(
        activity: Activity,
        holder: VH,
        position: Int,
        data: ArrayList<L>
    )


    abstract fun onCreateViewHolderCustom(parent: ViewGroup, viewType: Int): VH

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        this.parent = parent
        return onCreateViewHolderCustom(parent, viewType)
    }


    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // The click reports the position captured at bind time, and it does nothing until
        // setOnItemClickListener has been called.
        holder.itemView.setOnClickListener {
            if (onItemClickListener != null)
                onItemClickListener?.onItemClickListener(position)
        }
        // Unchecked cast: onCreateViewHolderCustom must return a VH for every view type.
        onBindViewHolderCustom(activity, holder as VH, position, data)
    }


    override fun getItemCount(): Int {
        return if (count == -1)
            data.size
        else
            count
    }

    fun setOnItemClickListener(onItemClickListener: OnItemClickListener) {
        this.onItemClickListener = onItemClickListener
    }

    override fun getItemId(position: Int): Long {
        return position.toLong()
    }
}
