/*
 * Form that collects an annual report reference, either blank or prefilled for editing. setupView
 * first fills the fields when the base class holds an existing reference in referencesResponse1,
 * then wires the buttons. Save runs validation first and, only if it passes, builds a new
 * AddReferenceRequest from the five text fields, the annual report type and the project id, then
 * hands it to performSaveClick. Back pops the fragment back stack and hides the keyboard.
 */
package com.draridor.project.fragments.categories

import android.app.Activity
import com.draridor.project.R
import com.draridor.project.databinding.FragAnnualReportBinding
import com.draridor.project.fragments.FragBase
import com.draridor.project.framework.AddReferenceRequest
import com.draridor.project.framework.GetReferencesData
import com.draridor.project.helper.Utils
import com.google.gson.Gson

class FragAnnualReport : FragBase<FragAnnualReportBinding>(FragAnnualReportBinding::inflate) {

    override fun setupView() {
        if (referencesResponse1 != null) {
            setDataEdit(referencesResponse1)
        }
        initClick()
        setStatusBarColorToFragment(this)
    }

    fun setDataEdit(referencesResponse: GetReferencesData?) {
        // The stored reference keeps its fields as JSON in data; Gson maps that JSON onto
        // AddReferenceRequest, and the safe calls below cover a null result when data is null.
        val addreferenceHolder = Gson().fromJson(
            referencesResponse?.data,
            AddReferenceRequest::class.java
        )
        binding.edtCorporate.setText(addreferenceHolder?.corporateAuthor)
        binding.edtYear.setText(addreferenceHolder?.year)
        binding.edtTitle.setText(addreferenceHolder?.title)
        binding.edtPlaceOfPublication.setText(addreferenceHolder?.placeOfPublication)
        binding.edtPublisher.setText(addreferenceHolder?.publisher)
    }

    override fun FragAnnualReportBinding.initialize() {

    }

    // all button click listeners
    private fun initClick() {
        binding.lytBack.setOnClickListener {
            activity?.supportFragmentManager?.popBackStack()
            Utils.hideSoftKeyboard(baseActivityContext)
        }

        binding.lblSave.setOnClickListener {
            if (isDataValidated()) {
                // A fresh request is built on every save, so only the fields set below, plus the
                // type and project id, come from this screen.
                val mModel = AddReferenceRequest()
                mModel.corporateAuthor = binding.edtCorporate.text.toString()
                mModel.year = binding.edtYear.text.toString()
                mModel.title = binding.edtTitle.text.toString()
                mModel.placeOfPublication =
                    binding.edtPlaceOfPublication.text.toString()
                mModel.publisher = binding.edtPublisher.text.toString()
                mModel.referenceType = getString(R.string.annual_report)
                mModel.projectId = projectId
                performSaveClick(mModel)
            }
        }
    }

    // check validation
    private fun isDataValidated(): Boolean {
        // Checks run in field order and stop at the first value that Utils.isStringValid rejects:
        // with corporate author and year both empty, only corporate author gets the "*" error and
        // nothing is saved.
        if (!Utils.isStringValid(binding.edtCorporate.text.toString())) {
            binding.edtCorporate.error = "*"
            return false
        } else if (!Utils.isStringValid(binding.edtYear.text.toString())) {
            binding.edtYear.error = "*"
            return false
        } else if (!Utils.isStringValid(binding.edtTitle.text.toString())) {
            binding.edtTitle.error = "*"
            return false
        } else if (!Utils.isStringValid(binding.edtPlaceOfPublication.text.toString())) {
            binding.edtPlaceOfPublication.error = "*"
            return false
        } else if (!Utils.isStringValid(binding.edtPublisher.text.toString())) {
            binding.edtPublisher.error = "*"
            return false
        }
        return true
    }

    override fun getResourseLayout(): Int {
        return R.layout.frag_annual_report
    }
}
