/*
 * Recycler adapter that shows categories as rows with a name, an icon resource and a background
 * colour, and reports the tapped position to the constructor listener.
 */
package com.draridor.project.adapters

import android.app.Activity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.RecyclerView
import com.draridor.project.R
import com.draridor.project.framework.category
import java.util.ArrayList

class AdapterCategory(activity: Activity,data: ArrayList<category>,val listener: (Int) -> Unit) :
    CustomRecyclerAdapter<category, AdapterCategory.MyViewHolder>(activity, data) {

    override fun onCreateViewHolderCustom(parent: ViewGroup, viewType: Int): MyViewHolder {
        val view =
            LayoutInflater.from(parent.context).inflate(R.layout.cell_category, parent, false)
        return MyViewHolder(view)
    }

    override fun onBindViewHolderCustom(
        activity: Activity,
        holder: MyViewHolder,
        position: Int,
        data: ArrayList<category>
    ) {
        holder.bindItems(data[position],activity, listener,position)

    }

    /**
     * Each position is its own view type, so holders are never recycled across positions.
     */
    override fun getItemViewTypeCustom(position: Int, data: ArrayList<category>): Int {
        return position
    }

    class MyViewHolder(itemview: View) : RecyclerView.ViewHolder(itemview) {
        fun bindItems(category: category,activity: Activity,listener: (Int) -> Unit, position: Int) {
            val lblName = itemView.findViewById<AppCompatTextView>(R.id.lblName)
            val imgIcon = itemView.findViewById<AppCompatImageView>(R.id.imgIcon)
            val lnrRootCategory = itemView.findViewById<ConstraintLayout>(R.id.lnrTop)

            lblName.text = category.cat_name
            // cat_image is a drawable resource id and must be non-null, or !! throws
            // NullPointerException.
            imgIcon.setImageResource(category.cat_image!!)
            // cat_background is converted with toInt() and passed on as a packed ARGB colour int.
            lnrRootCategory.setBackgroundColor(category.cat_background.toInt())

            // Reports the position captured at bind time, not adapterPosition, so it stays correct
            // only if the row is rebound after list changes.
            itemView.setOnClickListener {

                listener(position)

            }
        }
    }
}
