/*
 * Lists a user's projects, with each row showing the project name and how many references it
 * holds. Tapping a row hands that project to the listener supplied by the caller. The three
 * Custom-suffixed overrides supply row creation, view type and binding to CustomRecyclerAdapter,
 * which also receives the activity and the list.
 */
package com.draridor.project.adapters

import android.app.Activity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import com.draridor.project.R
import com.draridor.project.framework.GetProjectData

class AdapterUserProjects(
    activity: Activity,
    data: ArrayList<GetProjectData>,
    val listener: (GetProjectData) -> Unit
) : CustomRecyclerAdapter<GetProjectData, AdapterUserProjects.MyViewHolder>(activity, data) {
    override fun onBindViewHolderCustom(
        activity: Activity,
        holder: MyViewHolder,
        position: Int,
        data: ArrayList<GetProjectData>
    ) {
        val projectData = data[position]
        holder.bindItems(projectData, activity, listener)
    }

    override fun onCreateViewHolderCustom(parent: ViewGroup, viewType: Int): MyViewHolder {
        val v = LayoutInflater.from(parent.context)
            .inflate(R.layout.cell_all_projets_users, parent, false)
        return MyViewHolder(v)
    }

    /**
     * The position itself is the view type, so each row reports a distinct type, yet
     * onCreateViewHolderCustom ignores viewType and always inflates the same layout.
     */
    override fun getItemViewTypeCustom(position: Int, data: ArrayList<GetProjectData>): Int =
        position


    class MyViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        fun bindItems(
            getProjectData: GetProjectData,
            activity: Activity,
            listener: (GetProjectData) -> Unit
        ) {
            itemView.findViewById<TextView>(R.id.lblProjectName).text = getProjectData.name
            // The number shown is the size of referencesResponse, converted to text.
            itemView.findViewById<TextView>(R.id.lblNoOf).text =
                getProjectData.referencesResponse.size.toString()

            // The listener receives the bound project object itself rather than its position.
            itemView.setOnClickListener {
                listener(getProjectData)
            }

        }
    }

}
