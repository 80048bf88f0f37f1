/*
 * Form screen for entering or editing a PowerPoint reference with one author, year, title, URL and
 * accessed date. setupView puts today's date in the accessed field, then, when the base class
 * holds an existing reference in referencesResponse1, overwrites the form from that reference's
 * JSON payload. Save validates the form, copies it into a new AddReferenceRequest tagged with the
 * powerpoint type string and hands it to performSaveClick. The arrList field links loading and
 * saving: setDataEdit fills it with the parsed authors, and addDataInList empties it and refills
 * it with the form's single author.
 */
package com.draridor.project.fragments.categories

import com.draridor.project.R
import com.draridor.project.databinding.FragPowerPointBinding
import com.draridor.project.fragments.FragBase
import com.draridor.project.framework.AddReferenceRequest
import com.draridor.project.framework.AuthorDoubleField
import com.draridor.project.framework.GetReferencesData
import com.draridor.project.helper.Utils
import com.google.gson.Gson

class FragPowerpoint : FragBase<FragPowerPointBinding>(FragPowerPointBinding::inflate) {

    /**
     * addDataInList returns this same list object, so the saved request and this field share one
     * list.
     */
    var arrList: ArrayList<AuthorDoubleField> = ArrayList()
    override fun setupView() {
        // This runs before setDataEdit so that, in edit mode, the stored accessed date replaces
        // today's date.
        binding.edtPowerPointAccessedDate.setText(Utils.currentDate(baseActivityContext))
        if (referencesResponse1 != null) {
            setDataEdit(referencesResponse1)
        }
        initClick()
        setStatusBarColorToFragment(this)

    }

    /**
     * Parses the reference's data string as AddReferenceRequest JSON with Gson and copies its
     * values into the form fields.
     */
    private fun setDataEdit(referencesResponse: GetReferencesData?) {
        val gson = Gson()
        var addReferenceRequest1: AddReferenceRequest? = null
        addReferenceRequest1 =
            gson.fromJson(referencesResponse?.data, AddReferenceRequest::class.java)

        // The cast needs authorDoubleField to be a non-null ArrayList, or it throws. Once it
        // succeeds, Kotlin treats addReferenceRequest1 as non-null, which is why the loop reads it
        // without ?.
        arrList = addReferenceRequest1?.authorDoubleField as ArrayList<AuthorDoubleField>

        // The form has a single author row, so the last author ends up in the fields
        for (x in arrList.indices) {
            binding.edtSurname.setText(addReferenceRequest1.authorDoubleField[x].surname)
            binding.edtInitial.setText(addReferenceRequest1.authorDoubleField[x].initials)
        }

        binding.edtYear.setText(addReferenceRequest1?.year)
        binding.edtTitle.setText(addReferenceRequest1?.title)
        binding.edtUrl.setText(addReferenceRequest1?.URL)
        binding.edtPowerPointAccessedDate.setText(addReferenceRequest1?.accessedDate)
    }

    override fun getResourseLayout(): Int {
        return R.layout.frag_power_point
    }


    private fun initClick() {
        binding.lblSave.setOnClickListener {
            saveData()
        }

        // Pops this fragment off the activity's back stack, then hides the keyboard.
        binding.lytBack.setOnClickListener {
            activity?.supportFragmentManager?.popBackStack()
            Utils.hideSoftKeyboard(baseActivityContext)
        }
    }

    /**
     * Builds one AuthorDoubleField from the surname and initial fields and makes it the only entry
     * of arrList. For example, a reference loaded with three authors is saved with only the one
     * shown in the form.
     */
    fun addDataInList(): ArrayList<AuthorDoubleField> {
        val authorDoubleField = AuthorDoubleField()
        authorDoubleField.surname = binding.edtSurname.text.toString()
        authorDoubleField.initials = binding.edtInitial.text.toString()
        arrList.clear()
        arrList.add(authorDoubleField)

        return arrList
    }

    private fun saveData() {
        if (!isDataValidated()) return
        if (isDataValidated()) {
            // Properties this form does not set keep the defaults that AddReferenceRequest() gives
            // them.
            val addReferenceRequest = AddReferenceRequest()
            addReferenceRequest.authorDoubleField = addDataInList()
            addReferenceRequest.year = binding.edtYear.text.toString()
            addReferenceRequest.title = binding.edtTitle.text.toString()
            addReferenceRequest.URL = binding.edtUrl.text.toString()
            addReferenceRequest.accessedDate = binding.edtPowerPointAccessedDate.text.toString()
            addReferenceRequest.referenceType = getString(R.string.powerpoint)
            performSaveClick(addReferenceRequest)
        }
    }

    /**
     * Checks fields top to bottom and stops at the first one Utils.isStringValid rejects, marking
     * only that field with a * error. If both surname and year are empty, only surname is flagged
     * until it is filled.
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
        if (!Utils.isStringValid(binding.edtTitle.text.toString())) {
            binding.edtTitle.error = "*"
            return false
        }
        if (!Utils.isStringValid(binding.edtUrl.text.toString())) {
            binding.edtUrl.error = "*"
            return false
        }
        if (!Utils.isStringValid(binding.edtPowerPointAccessedDate.text.toString())) {
            binding.edtPowerPointAccessedDate.error = "*"
            return false
        }


        return true
    }

}
