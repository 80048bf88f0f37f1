/*
 * Government document reference form with the same flow as the film form. An existing reference in
 * referencesResponse1 is decoded from JSON into five edit fields. The save click validates those
 * fields in order before building an AddReferenceRequest tagged with the gov_document string and
 * passing it to performSaveClick. Here the fields are filled before the click listeners are set;
 * neither step uses the other's results, so that order does not change behaviour.
 */
package com.draridor.project.fragments.categories

import android.app.Activity
import com.draridor.project.R
import com.draridor.project.databinding.FragGovDocumentBinding
import com.draridor.project.fragments.FragBase
import com.draridor.project.framework.AddReferenceRequest
import com.draridor.project.framework.GetReferencesData
import com.draridor.project.helper.Utils
import com.google.gson.Gson

/**
 * Form for a government document reference. It is filled from referencesResponse1 when an
 * existing reference is being edited.
 */
class FragGovDocument : FragBase<FragGovDocumentBinding>(FragGovDocumentBinding::inflate) {

    override fun setupView() {
        // fill the fields when an existing reference is being edited
        if (referencesResponse1 != null) setDataEdit(referencesResponse1)
        initClick()
        setStatusBarColorToFragment(this)
    }

    private fun initClick() {
        binding.lytBack.setOnClickListener {
            activity?.supportFragmentManager?.popBackStack()
            Utils.hideSoftKeyboard(baseActivityContext)
        }
        binding.lblSave.setOnClickListener { saveData() }
    }

    private fun setDataEdit(referencesResponse: GetReferencesData?) {
        // A null JSON string gives null data, and every field is then set to null. The title field
        // shares the title property with other forms, while authorship, placeOfPublication and
        // publisher are specific to this one.
        val data =
            Gson().fromJson(referencesResponse?.data, AddReferenceRequest::class.java)
        binding.edtAuthorShip.setText(data?.authorship)
        binding.edtYear.setText(data?.year)
        binding.edtGovTitle.setText(data?.title)
        binding.edtPlacePublication.setText(data?.placeOfPublication)
        binding.edtGovPublisher.setText(data?.publisher)
    }

    private fun saveData() {
        if (isDataValidated()) {
            // send data to be saved
            val data = AddReferenceRequest()
            // Texts are copied as typed, with the year kept as a string; validation only decides
            // whether anything is sent.
            data.authorship = binding.edtAuthorShip.text.toString()
            data.year = binding.edtYear.text.toString()
            data.title = binding.edtGovTitle.text.toString()
            data.placeOfPublication = binding.edtPlacePublication.text.toString()
            data.publisher = binding.edtGovPublisher.text.toString()
            data.referenceType = getString(R.string.gov_document)
            performSaveClick(data)
        }
    }

    /**
     * Stops at the first of the five fields that fails and marks it with "*". For example, an
     * empty authorship hides a missing publisher until authorship is filled. Returns true only
     * when all five pass.
     */
    private fun isDataValidated(): Boolean {
        if (!Utils.isStringValid(binding.edtAuthorShip.text.toString())) {
            binding.edtAuthorShip.error = "*"
            return false
        } else if (!Utils.isStringValid(binding.edtYear.text.toString())) {
            binding.edtYear.error = "*"
            return false
        } else if (!Utils.isStringValid(binding.edtGovTitle.text.toString())) {
            binding.edtGovTitle.error = "*"
            return false
        } else if (!Utils.isStringValid(binding.edtPlacePublication.text.toString())) {
            binding.edtPlacePublication.error = "*"
            return false
        } else if (!Utils.isStringValid(binding.edtGovPublisher.text.toString())) {
            binding.edtGovPublisher.error = "*"
            return false
        }
        return true
    }

    override fun getResourseLayout(): Int {
        return R.layout.frag_gov_document
    }
}
