/*
 * Collects a mobile-app reference in a form and hands it to performSaveClick from FragBase. The
 * fields are development company, year, app title, version number, URL and accessed date.
 * setupView puts today's date in the accessed-date field first, then initClick prefills the form
 * from referencesResponse1 when that is set. Saving builds a new AddReferenceRequest from the
 * fields' text only after isDataValidated returns true.
 */
package com.draridor.project.fragments.categories

import com.draridor.project.R
import com.draridor.project.databinding.FragMobileAppBinding
import com.draridor.project.fragments.FragBase
import com.draridor.project.framework.AddReferenceRequest
import com.draridor.project.framework.GetReferencesData
import com.draridor.project.helper.Utils.currentDate
import com.draridor.project.helper.Utils.hideSoftKeyboard
import com.draridor.project.helper.Utils.isStringValid
import com.google.gson.Gson

class FragMobileApp : FragBase<FragMobileAppBinding>(FragMobileAppBinding::inflate) {
    override fun setupView() {
        // Runs before initClick, so when an existing reference is loaded, setDataEdit replaces
        // this default with the stored accessed date.
        binding.edtMobileAppAccessedDate.setText(currentDate(baseActivityContext))
        initClick()
        setStatusBarColorToFragment(this@FragMobileApp)
    }


    private fun initClick() {
        if (referencesResponse1 != null) {
            setDataEdit(referencesResponse1)
        }
        binding.lblSave.setOnClickListener {
            saveData()
        }
        binding.lytBack.setOnClickListener {
            activity?.supportFragmentManager?.popBackStack()
            hideSoftKeyboard(baseActivityContext)
        }

    }

    /**
     * Parses the reference's data string with Gson into an AddReferenceRequest and copies six of
     * its values into the matching fields; the safe calls keep a null parse result from throwing
     * here.
     */
    private fun setDataEdit(referencesResponse: GetReferencesData?) {
        val jsonObject = Gson().fromJson(
            referencesResponse?.data,
            AddReferenceRequest::class.java
        )
        binding.edtDevCompany.setText(jsonObject?.developmentCompany)
        binding.edtMobileAppYear.setText(jsonObject?.year)
        binding.edtAppTitle.setText(jsonObject?.appTitle)
        binding.edtVersionNumber.setText(jsonObject?.versionNumber)
        binding.edtUrl.setText(jsonObject?.URL)
        binding.edtMobileAppAccessedDate.setText(jsonObject?.accessedDate)
    }

    private fun saveData() {
        if (isDataValidated()) {
            val addReferenceRequest = AddReferenceRequest()
            addReferenceRequest.developmentCompany = binding.edtDevCompany.text.toString()
            addReferenceRequest.year = binding.edtMobileAppYear.text.toString()
            addReferenceRequest.appTitle = binding.edtAppTitle.text.toString()
            addReferenceRequest.versionNumber = binding.edtVersionNumber.text.toString()
            addReferenceRequest.URL = binding.edtUrl.text.toString()
            addReferenceRequest.accessedDate = binding.edtMobileAppAccessedDate.text.toString()
            // The type comes from the mobile_app string resource, not from a field, so every
            // request saved here carries the same referenceType.
            addReferenceRequest.referenceType = getString(R.string.mobile_app)
            performSaveClick(addReferenceRequest)
        }
    }

    /**
     * Checks the fields top to bottom and stops at the first one isStringValid rejects, marking
     * only that one with "*"; with company and year both empty, only edtDevCompany is marked on
     * this tap.
     */
    private fun isDataValidated(): Boolean {
        if (!isStringValid(binding.edtDevCompany.text.toString())) {
            binding.edtDevCompany.error = "*"
            return false
        }
        if (!isStringValid(binding.edtMobileAppYear.text.toString())) {
            binding.edtMobileAppYear.error = "*"
            return false
        }
        if (!isStringValid(binding.edtAppTitle.text.toString())) {
            binding.edtAppTitle.error = "*"
            return false
        }
        if (!isStringValid(binding.edtVersionNumber.text.toString())) {
            binding.edtVersionNumber.error = "*"
            return false
        }
        if (!isStringValid(binding.edtUrl.text.toString())) {
            binding.edtUrl.error = "*"
            return false
        }
        if (!isStringValid(binding.edtMobileAppAccessedDate.text.toString())) {
            binding.edtMobileAppAccessedDate.error = "*"
            return false
        }
        return true
    }

    override fun getResourseLayout(): Int {
        return R.layout.frag_mobile_app
    }
}
