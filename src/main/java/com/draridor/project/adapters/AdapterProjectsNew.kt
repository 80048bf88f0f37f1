/*
 * Shows a list of projects using two row kinds. getItemViewTypeCustom picks the kind from each
 * item's isEdit flag, onCreateViewHolderCustom inflates a plain swipeable row or an inline name
 * editor for it, and onBindViewHolderCustom fills whichever holder it receives. Plain rows
 * register their swipe layout with the shared binderHelper under their position as text, which is
 * the same key closeLayout and onBindViewHolderCustom use. Row taps go to the listener lambda, and
 * the swipe buttons go to the EditDeleteInterface given through setEditDeleteInterfaceClick.
 */
package com.draridor.project.adapters

import android.app.Activity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.EditorInfo
import android.widget.EditText
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView

import androidx.appcompat.widget.AppCompatTextView
import androidx.recyclerview.widget.RecyclerView

import com.draridor.project.GlobalBus
import com.draridor.project.R
import com.draridor.project.customview.swipe_reveal.SwipeRevealLayout
import com.draridor.project.customview.swipe_reveal.ViewBinderHelper
import com.draridor.project.framework.EventBusModel
import com.draridor.project.framework.GetProjectData
import com.draridor.project.interfaces.EditDeleteInterface

import java.util.ArrayList

class AdapterProjectsNew(activity: Activity, data: ArrayList<GetProjectData>, val listener: (GetProjectData)->Unit) :
    CustomRecyclerAdapter<GetProjectData, RecyclerView.ViewHolder>(activity, data) {
    /**
     * Stays null until setEditDeleteInterfaceClick is called, and the buttons use safe calls, so
     * taps before then do nothing.
     */
    private var editDeleteInterface: EditDeleteInterface? = null
    /**
     * These are the view type codes returned by getItemViewTypeCustom: 1 selects the plain row
     * layout and 0 selects the edit layout.
     */
    private var isNotInEditMode = 1
    private var isInEditMode = 0
    /**
     * isAddEditMode only sets this flag, so rows already on screen keep their old swipe and tap
     * state until they are bound again.
     */
    private var isAddEdit = false
    internal val binderHelper = ViewBinderHelper()


    init {
        binderHelper.setOpenOnlyOne(true)
    }

    override fun onCreateViewHolderCustom(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val view: View
        val viewHolder: RecyclerView.ViewHolder
        if (viewType == isNotInEditMode) {
            view = LayoutInflater.from(parent.context).inflate(R.layout.cell_project_new, parent, false)
            viewHolder = MyViewHolder(view)
        } else {
            view = LayoutInflater.from(parent.context).inflate(R.layout.cell_project_new_edit_mode, parent, false)
            viewHolder = EdittextMode(view)
        }
        return viewHolder
    }

/**
 * Turns the position into the same string key the rows were bound under, so a caller can close one
 * row's swipe by its position.
 */
fun closeLayout(position: Int){
    binderHelper.closeLayout(position.toString() + "")
}

    override fun onBindViewHolderCustom(activity: Activity, holder: RecyclerView.ViewHolder, position: Int, data: ArrayList<GetProjectData>) {
        // Closes the swipe state stored under this position's key before the holder is filled
        // again, for either row kind.
        binderHelper.closeLayout("$position")
        if(holder is AdapterProjectsNew.MyViewHolder) {
            holder.bindItems(data[position], activity, listener)
        }else if (holder is AdapterProjectsNew.EdittextMode){
            holder.bindItems(data[position], activity, listener)
        }

    }

    inner class MyViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        private var txtProject: TextView = itemView.findViewById(R.id.txtProject)
        private val swipeLayout: SwipeRevealLayout = itemView.findViewById(R.id.swipe_layout)
        private val rlSetting: RelativeLayout = itemView.findViewById(R.id.rlSetting)
        private val rlMail: RelativeLayout = itemView.findViewById(R.id.rlMail)
        private val rlEdit: RelativeLayout = itemView.findViewById(R.id.rlEdit)
        private val rlDelete: RelativeLayout = itemView.findViewById(R.id.rlDelete)
        fun bindItems(getProjectData: GetProjectData, activity: Activity, listener: (GetProjectData)->Unit) {
            txtProject.text = getProjectData.name
            itemView.findViewById<AppCompatTextView>(R.id.lblNoOf)?.setText("${getProjectData.referenceCount}")
            // In add/edit mode the row's swipe is locked and its tap handler is removed. Otherwise
            // the swipe is unlocked and a tap passes this project to listener.
            if (isAddEdit) {
                binderHelper.lockSwipe(adapterPosition.toString())
                itemView.findViewById<LinearLayout>(R.id.rowFG).setOnClickListener(null)
            } else {
                binderHelper.unlockSwipe(adapterPosition.toString())
                itemView.findViewById<LinearLayout>(R.id.rowFG).setOnClickListener {
                    listener(getProjectData)
                }
            }
            // The key is adapterPosition as text, matching the position keys used by closeLayout
            // and onBindViewHolderCustom.
            binderHelper.bind(swipeLayout, adapterPosition.toString() + "")
            // Each button reads adapterPosition at tap time instead of capturing it now, so it
            // reports the row's current position. That can be RecyclerView.NO_POSITION (-1) if the
            // row is being removed.
            rlSetting.setOnClickListener {
                editDeleteInterface?.settingProject(adapterPosition)
            }
            rlMail.setOnClickListener {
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

    inner class EdittextMode(itemView: View) : RecyclerView.ViewHolder(itemView) {
var edtProjectName: EditText = itemView.findViewById(R.id.edtProjectName)

        fun bindItems(getProjectData: GetProjectData, activity: Activity, listener: (GetProjectData) -> Unit) {
            edtProjectName.setText(getProjectData.name)
            // Pressing the keyboard's Done button posts an event on the global bus. Returning
            // false leaves the action unconsumed, so the editor's default Done handling still
            // runs.
            edtProjectName.setOnEditorActionListener { _, actionId, _ ->
                if (actionId == EditorInfo.IME_ACTION_DONE) {
                    GlobalBus.bus.post(EventBusModel("edit project done"))
                }
                false
            }
            itemView.findViewById<AppCompatTextView>(R.id.lblNoOf)?.setText("${getProjectData.referenceCount}")
            // The row being edited takes focus with the cursor after the last character. For
            // example, a 7-character name gets selection 7.
            if (getProjectData.isEdit){
                edtProjectName.requestFocus()
                edtProjectName.setSelection(edtProjectName.text.toString().length)
            }else{
                edtProjectName.clearFocus()
            }

        }

    }



    fun setEditDeleteInterfaceClick(editDeleteInterface: EditDeleteInterface) {
        this.editDeleteInterface = editDeleteInterface
    }

    override fun getItemViewTypeCustom(position: Int, data: ArrayList<GetProjectData>): Int {
        // When isEdit is true, takeIf keeps true and let maps it to isInEditMode (0). When it is
        // false, takeIf yields null and the elvis returns isNotInEditMode (1).
        return data[position].isEdit.takeIf { it } ?.let{isInEditMode} ?: isNotInEditMode

    }

    fun isAddEditMode(isAddEdit: Boolean) {
        this.isAddEdit = isAddEdit
    }
}
