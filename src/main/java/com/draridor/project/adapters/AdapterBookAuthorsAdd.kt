/*
 * Recycler adapter for editable author rows, each with a surname field and an initials field that
 * write straight back into the matching AddAuthorsName in the data list. Every row's minus image
 * carries its position as a tag and shares one click listener supplied through minusClick, which
 * must be set before any row is bound. Tapping a row reports its adapter position to the
 * constructor listener.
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

class AdapterBookAuthorsAdd(
    activity: Activity,
    data: ArrayList<AddAuthorsName>,
    val listener: (Int) -> Unit
) :
    CustomRecyclerAdapter<AddAuthorsName, AdapterBookAuthorsAdd.MyViewHolder>(
        activity,
        data,
    ) {

    /**
     * lateinit: binding a row before minusClick(...) has been called throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var minusClick: View.OnClickListener

    override fun onCreateViewHolderCustom(parent: ViewGroup, viewType: Int): MyViewHolder {
        val view = LayoutInflater.from(parent.context).inflate(
            R.layout.cell_add_name, parent, false
        )
        return MyViewHolder(view)
    }

    override fun onBindViewHolderCustom(
        activity: Activity,
        holder: MyViewHolder,
        position: Int,
        data: ArrayList<AddAuthorsName>,
    ) {
        // The minus image's tag is refreshed to the bound position on every bind, letting the
        // shared listener tell which row was tapped.
        holder.bindItems(data[position],activity,listener,position)

        (holder.itemView.findViewById(R.id.imgMinus) as ImageView).tag = position
        (holder.itemView.findViewById(R.id.imgMinus) as ImageView).setOnClickListener(minusClick)

    }

    fun minusClick(minusClick : View.OnClickListener)
    {
        this.minusClick = minusClick
    }

    /**
     * Returning the position gives each row its own view type, so a holder is never reused for a
     * different position.
     */
    override fun getItemViewTypeCustom(position: Int, data: ArrayList<AddAuthorsName>,): Int {
        return position
    }


    class MyViewHolder(itemview: View) : RecyclerView.ViewHolder(itemview) {

        private var surnameWatcher: TextWatcher? = null
        private var initialWatcher: TextWatcher? = null

        fun bindItems(
            authorDoubleField: AddAuthorsName,
            activity: Activity,
            listener: (Int) -> Unit,

            position: Int,
        ) {
            val lytSurname = itemView.findViewById<TextInputLayout>(R.id.text_input_layout_surname)
            val lytInitial = itemView.findViewById<TextInputLayout>(R.id.text_input_layout_initials)
            val edtSurname = itemView.findViewById<EditText>(R.id.edtSurnameAdd)
            val edtInitial = itemView.findViewById<EditText>(R.id.edtInitialAdd)

            // Hint numbers start at 2: the row at position 0 reads the label followed by 2,
            // position 1 by 3.
            lytSurname.hint =
                "${activity.getString(R.string.surname)} ${(position + 2).toString()}"
            lytInitial.hint =
                "${activity.getString(R.string.initial_s)} ${(position + 2).toString()}"

            // The old watcher is removed before setText. Otherwise, filling in this item's text
            // would be written into the previously bound item; a fresh watcher tied to this item
            // is added afterwards.
            surnameWatcher?.let { edtSurname.removeTextChangedListener(it) }
            edtSurname.setText(authorDoubleField.surname)

            surnameWatcher = object : TextWatcher {
                override fun beforeTextChanged(
                    s: CharSequence?,
                    start: Int,
                    count: Int,
                    after: Int,
                ) {
                }

                override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {

                    // Every keystroke updates the model, so the data list holds the current text
                    // without a separate save step.
                    authorDoubleField.surname = s.toString()

                }

                override fun afterTextChanged(s: Editable?) {

                }

            }.also { edtSurname.addTextChangedListener(it) }


            // Same remove, set, then re-add order as for the surname, for the same reason.
            initialWatcher?.let { edtInitial.removeTextChangedListener(it) }
            edtInitial.setText(authorDoubleField.initials)
            initialWatcher = object : TextWatcher {
                override fun beforeTextChanged(
                    s: CharSequence?,
                    start: Int,
                    count: Int,
                    after: Int,
                ) {
                }

                override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                    authorDoubleField.initials = s.toString()
                }

                override fun afterTextChanged(s: Editable?) {

                }

            }.also { edtInitial.addTextChangedListener(it) }

            itemView.setOnClickListener {

                // adapterPosition is read at click time, so it reflects moves since binding; it is
                // NO_POSITION (-1) if the holder is no longer tied to data.
                listener(adapterPosition)

            }
        }
    }


}
