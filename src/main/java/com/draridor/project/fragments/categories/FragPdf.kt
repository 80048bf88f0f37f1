/*
 * Collects the fields of a PDF reference, checks each one with Utils.isStringValid, and passes
 * them to the inherited performSaveClick as an AddReferenceRequest tagged with the pdf string.
 * When the inherited referencesResponse1 is set, setupView decodes its JSON data into the same
 * request type and fills the inputs, so an existing reference opens for editing. The accessed date
 * is prefilled with the current date before that step.
 */
package com.draridor.project.fragments.categories

import android.app.Activity
import com.draridor.project.R
import com.draridor.project.databinding.FragPdfBinding
import com.draridor.project.fragments.FragBase
import com.draridor.project.framework.AddReferenceRequest
import com.draridor.project.framework.GetReferencesData
import com.draridor.project.helper.Utils
import com.google.gson.Gson

class FragPdf : FragBase<FragPdfBinding>(FragPdfBinding::inflate) {
    override fun setupView() {
        binding.edtPdfAccessedDate.setText(Utils.currentDate(baseActivityContext))
        if (referencesResponse1 != null) {
            setDataEdit(referencesResponse1)
        }
        initClick()
        setStatusBarColorToFragment(this)
    }

    private fun setDataEdit(referencesResponse: GetReferencesData?) {
        // Gson maps the stored JSON string back onto AddReferenceRequest. The safe calls let every
        // field below be set even when convert is null.
        val convert: AddReferenceRequest? =
            Gson().fromJson(referencesResponse?.data, AddReferenceRequest::class.java)
        binding.edtAuthorShip.setText(convert?.authorship)
        binding.edtPdfYear.setText(convert?.year)
        binding.edtPdfTitle.setText(convert?.title)
        binding.edtPlaceOfPublication.setText(convert?.placeOfPublication)
        binding.edtPublisher.setText(convert?.publisher)
        binding.edtUrl.setText(convert?.URL)
        // This runs after setupView's current-date fill, so an edited reference shows its stored
        // accessed date rather than today's.
        binding.edtPdfAccessedDate.setText(convert?.accessedDate)

    }

    private fun initClick() {
        binding.lblSave.setOnClickListener {
            saveData()
        }
        binding.lytBack.setOnClickListener {
            // Pops this screen off the activity's back stack, then hides the keyboard. If the
            // fragment has no activity, nothing is popped.
            activity?.supportFragmentManager?.popBackStack()
            Utils.hideSoftKeyboard(baseActivityContext)
        }
    }

    private fun saveData() {
        if (isDataValidated()) {
            val request = AddReferenceRequest()
            request.authorship = binding.edtAuthorShip.text.toString()
            request.year = binding.edtPdfYear.text.toString()
            request.title = binding.edtPdfTitle.text.toString()
            request.placeOfPublication = binding.edtPlaceOfPublication.text.toString()
            request.publisher = binding.edtPublisher.text.toString()
            request.URL = binding.edtUrl.text.toString()
            request.accessedDate = binding.edtPdfAccessedDate.text.toString()
            // getString resolves the pdf resource for the current configuration, and that text is
            // sent as the reference type.
            request.referenceType = getString(R.string.pdf)

            // This is reached only when every field passed validation.
            performSaveClick(request)

        }

    }

    /**
     * Checks the fields in a fixed order and stops at the first one that fails. Only that field
     * gets the "*" error and false is returned. For example, if the year fails while authorship
     * passes, only the year is marked, and the later fields are not checked until the next tap.
     */
    private fun isDataValidated(): Boolean {
        if (!Utils.isStringValid(binding.edtAuthorShip.text.toString())) {
            binding.edtAuthorShip.error = "*"
            return false
        } else if (!Utils.isStringValid(binding.edtPdfYear.text.toString())) {
            binding.edtPdfYear.error = "*"
            return false
        } else if (!Utils.isStringValid(binding.edtPdfTitle.text.toString())) {
            binding.edtPdfTitle.error = "*"
            return false
        } else if (!Utils.isStringValid(binding.edtPlaceOfPublication.text.toString())) {
            binding.edtPlaceOfPublication.error = "*"
            return false
        } else if (!Utils.isStringValid(binding.edtPublisher.text.toString())) {
            binding.edtPublisher.error = "*"
            return false
        } else if (!Utils.isStringValid(binding.edtUrl.text.toString())) {
            binding.edtUrl.error = "*"
            return false
        } else if (!Utils.isStringValid(binding.edtPdfAccessedDate.text.toString())) {
            binding.edtPdfAccessedDate.error = "*"
            return false
        } else return true
    }


    override fun getResourseLayout(): Int {
        return R.layout.frag_pdf
    }


}
