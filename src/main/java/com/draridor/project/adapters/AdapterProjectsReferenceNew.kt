/*
 * Shows a project's references, one layout per row, with swipe buttons to mail, edit or delete a
 * reference. Each bind decodes the reference's stored JSON into an AddReferenceRequest and builds
 * title and subtitle text from it through Utils. It then wires row taps to the listener lambda and
 * buttons to the EditDeleteInterface given through setEditDeleteInterfaceClick. binderHelper
 * closes a position's swipe state before each bind and when closeLayout is called, keyed by the
 * position as text.
 */
package com.draridor.project.adapters

import android.app.Activity
import android.text.Html
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import com.draridor.project.R
import com.draridor.project.customview.SwipeToAction
import com.draridor.project.customview.swipe_reveal.ViewBinderHelper
import com.draridor.project.framework.AddReferenceRequest
import com.draridor.project.framework.GetReferencesData
import com.draridor.project.helper.Utils
import com.draridor.project.interfaces.EditDeleteInterface
import com.google.gson.Gson

import java.util.ArrayList

class AdapterProjectsReferenceNew(activity: Activity, data: ArrayList<GetReferencesData>, val listener: (GetReferencesData)->Unit) :
    CustomRecyclerAdapter<GetReferencesData, RecyclerView.ViewHolder>(activity, data) {
    /**
     * Null until setEditDeleteInterfaceClick runs, so button taps before that are ignored by the
     * safe calls.
     */
    private var editDeleteInterface: EditDeleteInterface? = null
    private val binderHelper = ViewBinderHelper()


    init {
        binderHelper.setOpenOnlyOne(true)
    }

    override fun onCreateViewHolderCustom(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        // Every view type gets this same layout, because viewType is not consulted.
        val view = LayoutInflater.from(parent.context).inflate(R.layout.item_view, parent, false)
        val viewHolder = MyViewHolder(view)
        return viewHolder
    }

    fun closeLayout(position: Int){
        binderHelper.closeLayout(position.toString() + "")
    }
    override fun onBindViewHolderCustom(activity: Activity, holder: RecyclerView.ViewHolder, position: Int, data: ArrayList<GetReferencesData>) {
        binderHelper.closeLayout("$position")
        if(holder is MyViewHolder) {
            holder.bindItems(data[position], activity, listener)
        }

    }

    inner class MyViewHolder(itemView: View) : SwipeToAction.ViewHolder<GetReferencesData>(itemView) {
        private val rlMail: RelativeLayout = itemView.findViewById(R.id.rlMail)
        private val rlEdit: RelativeLayout = itemView.findViewById(R.id.rlEdit)
        private val rlDelete: RelativeLayout = itemView.findViewById(R.id.rlDelete)
        fun bindItems(getProjectData: GetReferencesData, activity: Activity, listener: (GetReferencesData)->Unit){
            // SwipeToAction reports swipes and taps on this row with this data.
            data = getProjectData

            // Gson returns null for null or empty JSON, and the let blocks then set both text
            // views to null, leaving them blank. Malformed JSON makes fromJson throw.
            val addRequest = Gson().fromJson<AddReferenceRequest>(getProjectData.data, AddReferenceRequest::class.java)
            itemView.findViewById<TextView>(R.id.txtShortString).text = addRequest?.let { Utils.getReferenceTitleText(activity, getProjectData.referenceType, it) }
            // The subtitle text is built as HTML and rendered into styled text before display.
            itemView.findViewById<TextView>(R.id.txtLongString).text = addRequest?.let { Html.fromHtml(Utils.getReferenceSubTitleText(activity, getProjectData.referenceType, it)) }
            itemView.findViewById<TextView>(R.id.txtReferencesName).text=getProjectData.referenceType
            itemView.findViewById<LinearLayout>(R.id.rowFG).setOnClickListener {
                listener(getProjectData)
            }
            rlMail.setOnClickListener {
                // Buttons read adapterPosition at tap time, so they report the row's current
                // position. That can be RecyclerView.NO_POSITION (-1) while the row is being
                // removed.
                editDeleteInterface?.mailProject(adapterPosition)
            }
            rlEdit.setOnClickListener {
                editDeleteInterface?.editProject(adapterPosition)
            }
            rlDelete.setOnClickListener {
                editDeleteInterface?.deleteProject(adapterPosition)
            }
        }

    }
    fun setEditDeleteInterfaceClick(editDeleteInterface: EditDeleteInterface) {
        this.editDeleteInterface = editDeleteInterface
    }

    override fun getItemViewTypeCustom(position: Int, data: ArrayList<GetReferencesData>): Int {
        // Returns the position itself, so each position counts as its own view type, while
        // onCreateViewHolderCustom inflates the same row for all of them.
        return position
    }

}
