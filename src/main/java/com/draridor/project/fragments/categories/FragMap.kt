/*
 * Builds and edits a map reference with one visible author pair plus title, year, scale, place and
 * publisher fields. When editing, setDataEdit parses the stored JSON, shows the last stored author
 * in the fields and keeps the earlier ones in arrList. On save every field is validated,
 * addDataInList appends the visible author to arrList, and that list goes into the
 * AddReferenceRequest passed to performSaveClick.
 */
package com.draridor.project.fragments.categories

import android.app.Activity

import com.draridor.project.R
import com.draridor.project.databinding.FragMapBinding
import com.draridor.project.fragments.FragBase
import com.draridor.project.framework.AddReferenceRequest
import com.draridor.project.framework.AuthorDoubleField
import com.draridor.project.framework.GetReferencesData
import com.draridor.project.helper.Utils
import com.google.gson.Gson

class FragMap : FragBase<FragMapBinding>(FragMapBinding::inflate) {
    /**
     * Shared by setDataEdit and addDataInList; it holds the authors not shown in the fields and is
     * the same list object sent on save.
     */
    private var arrList: ArrayList<AuthorDoubleField> = ArrayList()

    override fun setupView() {
        initClick()
        setStatusBarColorToFragment(this)
    }

    private fun initClick() {
        // Stored data is loaded before the listeners are set, all within setupView's call.
        if (referencesResponse1 != null) {
            setDataEdit(referencesResponse1)
        }
        binding.lblSave.setOnClickListener {
            saveData()
        }
        binding.lytBack.setOnClickListener {
            activity?.supportFragmentManager?.popBackStack()
            Utils.hideSoftKeyboard(baseActivityContext)
        }
    }

    private fun setDataEdit(referencesResponse: GetReferencesData?) {
        val gson = Gson()
        val reference = referencesResponse?.data
        val request1 = gson.fromJson(reference, AddReferenceRequest::class.java)
        // arrList becomes the parsed list, so every stored author stays in it except the last one,
        // which the fields show and addDataInList appends again.
        arrList = request1?.authorDoubleField as ArrayList<AuthorDoubleField>
        // Each pass overwrites the same two fields, so after the loop they hold the last author:
        // stored A, B, C leave C in the fields.
        for (i in arrList.indices) {
            binding.edtSurname.setText(request1.authorDoubleField[i].surname)
            binding.edtInitial.setText(request1.authorDoubleField[i].initials)
        }
        // Guarded so an empty stored list is left as it is; with A, B, C this leaves A and B in
        // arrList.
        if (arrList.isNotEmpty()) arrList.removeAt(arrList.size - 1)
        binding.edtMapTitle.setText(request1.title)
        binding.edtYear.setText(request1.year)
        binding.edtScale.setText(request1.scale)
        binding.edtPlaceOfPublication.setText(request1.placeOfPublication)
        binding.edtMapPublisher.setText(request1.publisher)
    }

    /**
     * Appends the current fields to arrList and returns that same list. Editing a reference with 1
     * stored author and saving gives 1 entry, and each save that passes validation appends one
     * more.
     */
    fun addDataInList(): ArrayList<AuthorDoubleField> {
        val mainModel = AuthorDoubleField()
        mainModel.surname = binding.edtSurname.text.toString()
        mainModel.initials = binding.edtInitial.text.toString()
        arrList.add(mainModel)
        return arrList
    }

    private fun saveData() {
        if (isDataValidated()) {
            val request = AddReferenceRequest()
            // Stored A, B, C with C edited to D in the fields saves A, B, D.
            request.authorDoubleField = addDataInList()
            request.year = binding.edtYear.text.toString()
            request.scale = binding.edtScale.text.toString()
            request.title = binding.edtMapTitle.text.toString()
            request.placeOfPublication = binding.edtPlaceOfPublication.text.toString()
            request.publisher = binding.edtMapPublisher.text.toString()
            request.referenceType = getString(R.string.map)
            performSaveClick(request)
        }
    }

    /**
     * Stops at the first field failing Utils.isStringValid and marks only it with "*", in the
     * order surname, initial, year, scale, title, place, publisher; nothing is saved until all
     * pass.
     */
    private fun isDataValidated(): Boolean {
        if (!Utils.isStringValid(binding.edtSurname.text.toString())) {
            binding.edtSurname.error = "*"
            return false
        }
        if (!Utils.isStringValid(binding.edtInitial.text.toString())) {
            binding.edtInitial.error = "*"
            return false
        }
        if (!Utils.isStringValid(binding.edtYear.text.toString())) {
            binding.edtYear.error = "*"
            return false
        }
        if (!Utils.isStringValid(binding.edtScale.text.toString())) {
            binding.edtScale.error = "*"
            return false
        }
        if (!Utils.isStringValid(binding.edtMapTitle.text.toString())) {
            binding.edtMapTitle.error = "*"
            return false
        }
        if (!Utils.isStringValid(binding.edtPlaceOfPublication.text.toString())) {
            binding.edtPlaceOfPublication.error = "*"
            return false
        }
        if (!Utils.isStringValid(binding.edtMapPublisher.text.toString())) {
            binding.edtMapPublisher.error = "*"
            return false
        }
        return true
    }

    override fun getResourseLayout(): Int {
        return R.layout.frag_map
    }

}
