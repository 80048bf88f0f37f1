/*
 * Displays one row per ProjectStatsResponse.Data, filling it from the item's own fields: a count
 * text, an icon and a background colour. Every bind sets all three, so a recycled row keeps
 * nothing from its previous item. No click handling is attached to the rows.
 */
package com.draridor.project.adapters

import android.app.Activity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.RelativeLayout

import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.recyclerview.widget.RecyclerView

import com.draridor.project.R
import com.draridor.project.framework.ProjectStatsResponse

import java.util.ArrayList

/**
 * common adapter for project details references count
 */
class AdapterProfileProjectsList(
    activity: Activity,
    data: ArrayList<ProjectStatsResponse.Data>,
    val listener: (item: ProjectStatsResponse.Data) -> Unit
) : CustomRecyclerAdapter<ProjectStatsResponse.Data, AdapterProfileProjectsList.MyViewHolder>(
    activity,
    data
) {

    class MyViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {

        fun bindItems(
            getProjectData: ProjectStatsResponse.Data,
            activity: Activity,
            listener: (item: ProjectStatsResponse.Data) -> Unit
        ) {
            with(itemView) {

                itemView.findViewById<AppCompatTextView>(R.id.lblNoOfItem)
                    .text = getProjectData.referenceCount
                // referenceDrawable is used as a drawable resource id. referenceBackground is
                // passed to setBackgroundColor, so it must be a colour value, not a colour
                // resource id.
                itemView.findViewById<AppCompatImageView>(R.id.imgIcon)
                    .setImageResource(getProjectData.referenceDrawable)
               itemView.findViewById<RelativeLayout>(R.id.lnrTop).setBackgroundColor(getProjectData.referenceBackground)


            }
        }
    }

    override fun onCreateViewHolderCustom(parent: ViewGroup, viewType: Int): MyViewHolder {
        val inflater = LayoutInflater.from(parent.context)
        // Every row inflates cell_references_profile, whatever view type it is given.
        return MyViewHolder(inflater.inflate(R.layout.cell_references_profile, parent, false))
    }

    override fun onBindViewHolderCustom(
        activity: Activity,
        holder: MyViewHolder,
        position: Int,
        data: java.util.ArrayList<ProjectStatsResponse.Data>
    ) {
        val employeeData = data[position]
        holder.bindItems(employeeData, activity, listener)
    }

    override fun getItemViewTypeCustom(
        position: Int,
        data: java.util.ArrayList<ProjectStatsResponse.Data>
    ): Int {
        // Makes each position its own view type, e.g. position 2 yields 2.
        return position
    }
}
