/*
 * Binds AddAuthorsName items to editable rows of surname and initials fields, and writes each edit
 * straight back into its list item. On each bind, the holder detaches the text watchers left from
 * the item it showed before, loads the new item's text, then attaches fresh watchers tied to that
 * item. One click listener passed to minusClick is shared by every row's minus image, which
 * carries its row position as a tag. Tapping a row reports its position to the constructor
 * listener.
 */
package com.draridor.project.adapters

import android.app.Activity
import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.ImageView

import androidx.recyclerview.widget.RecyclerView

import com.draridor.project.R
import com.draridor.project.framework.AddAuthorsName
import com.google.android.material.textfield.TextInputLayout

import java.util.ArrayList

/**
 * common adapter for add authors details
 */
class AdapterEncyloAuthorsAdd(
    activity: Activity,
    data: ArrayList<AddAuthorsName>,
    val listener: (pos: Int) -> Unit
) : CustomRecyclerAdapter<AddAuthorsName, AdapterEncyloAuthorsAdd.MyViewHolder>(
    activity,
    data
) {
    /**
     * Shared by all rows and lateinit, so minusClick must be called before the first row is bound,
     * or reading it in onBindViewHolderCustom throws UninitializedPropertyAccessException.
     */
    private lateinit var minusClick: View.OnClickListener

    class MyViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {

        /**
         * Holds the watchers attached at the previous bind so the next bind can detach them; each
         * one writes into the item it was created for.
         */
        private var surnameWatcher: TextWatcher? = null
        private var initialsWatcher: TextWatcher? = null

        fun bindItems(
            addAuthorsName: AddAuthorsName,
            activity: Activity,
            listener: (pos: Int) -> Unit,
            position: Int
        ) {
            with(itemView) {
                val tvInPutSurname =
                    itemView.findViewById(R.id.text_input_layout_surname) as TextInputLayout
                val tvInPutInitials =
                    itemView.findViewById(R.id.text_input_layout_initials) as TextInputLayout

                val edtSurnameAdd = itemView.findViewById(R.id.edtSurnameAdd) as EditText
                val edtInitialAdd = itemView.findViewById(R.id.edtInitialAdd) as EditText


                // Labels count from 2, not 1: the row at position 0 gets the surname string
                // followed by " 2", and position 1 gets " 3".
                tvInPutSurname.hint = activity.getString(R.string.surname) + " " + (position + 2)
                tvInPutInitials.hint =
                    activity.getString(R.string.initial_s) + " " + (position + 2)


                // Detaching before setText stops the old watcher, which still points at the
                // previously bound item, from copying this item's text into it.
                surnameWatcher?.let { edtSurnameAdd.removeTextChangedListener(it) }
                edtSurnameAdd.setText(addAuthorsName.surname)
                // Created and attached only after setText, so loading the text fires nothing;
                // after that, every edit replaces the item's surname with the field's whole text.
                surnameWatcher = object : TextWatcher {
                    override fun afterTextChanged(s: Editable?) {
                    }

                    override fun beforeTextChanged(
                        s: CharSequence?,
                        start: Int,
                        count: Int,
                        after: Int
                    ) {

                    }

                    override fun onTextChanged(
                        s: CharSequence?,
                        start: Int,
                        before: Int,
                        count: Int
                    ) {
                        addAuthorsName.surname = s.toString()
                    }

                }.also { edtSurnameAdd.addTextChangedListener(it) }


                // Uses the same detach, load and attach order as the surname field, for the
                // initials.
                initialsWatcher?.let { edtInitialAdd.removeTextChangedListener(it) }
                edtInitialAdd.setText(addAuthorsName.initials)
                initialsWatcher = object : TextWatcher {
                    override fun afterTextChanged(s: Editable?) {
                    }

                    override fun beforeTextChanged(
                        s: CharSequence?,
                        start: Int,
                        count: Int,
                        after: Int
                    ) {

                    }

                    override fun onTextChanged(
                        s: CharSequence?,
                        start: Int,
                        before: Int,
                        count: Int
                    ) {
                        addAuthorsName.initials = s.toString()
                    }

                }.also { edtInitialAdd.addTextChangedListener(it) }

                setOnClickListener {
                    // Reads the holder's position at click time rather than the bound position, so
                    // it stays right if rows shift without a rebind.
                    listener(adapterPosition)
                }

            }
        }
    }

    override fun onCreateViewHolderCustom(parent: ViewGroup, viewType: Int): MyViewHolder {
        val inflater = LayoutInflater.from(parent.context)
        return MyViewHolder(inflater.inflate(R.layout.cell_add_name, parent, false))
    }

    override fun onBindViewHolderCustom(
        activity: Activity,
        holder: MyViewHolder,
        position: Int,
        data: java.util.ArrayList<AddAuthorsName>
    ) {
        val employeeData = data[position]
        holder.bindItems(employeeData, activity, listener, position)
        // The shared minus listener can read this tag to tell rows apart, e.g. 2 for the third
        // row.
        holder.itemView.findViewById<ImageView>(R.id.imgMinus).tag = position

        holder.itemView.findViewById<ImageView>(R.id.imgMinus).setOnClickListener(
            minusClick
        )
    }

    fun minusClick(minusClick: View.OnClickListener) {
        this.minusClick = minusClick
    }

    override fun getItemViewTypeCustom(
        position: Int,
        data: java.util.ArrayList<AddAuthorsName>
    ): Int {
        // Each position is its own view type, e.g. position 3 yields 3; onCreateViewHolderCustom
        // ignores the type and inflates the same layout for every row.
        return position
    }
}
