/*
 * Image reference form. It prefills the accessed-date field with Utils.currentDate, then replaces
 * it and the other fields with decoded values when referencesResponse1 holds an existing
 * reference. On save it checks six fields before sending an AddReferenceRequest tagged with the
 * image string through performSaveClick. The fields map to image-specific request properties such
 * as originatorArtist and yearOfDistribution, so setDataEdit and saveData must keep the same
 * pairing. The back control pops the back stack and hides the keyboard without saving.
 */
package com.draridor.project.fragments.categories

import android.app.Activity
import android.content.Context
import com.draridor.project.R
import com.draridor.project.databinding.FragImageBinding
import com.draridor.project.fragments.FragBase
import com.draridor.project.framework.AddReferenceRequest
import com.draridor.project.framework.GetReferencesData
import com.draridor.project.helper.Utils
import com.google.gson.Gson

class FragImage : FragBase<FragImageBinding>(FragImageBinding::inflate) {

    override fun setupView() {
        // This runs before setDataEdit, so a new entry defaults to today's date while an edited
        // one is overwritten with its stored accessedDate. Swapping the two calls would replace
        // the stored date with today's.
        binding.edtImageAccessedDate.setText(Utils.currentDate(baseActivityContext))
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
        val data =
            Gson().fromJson(referencesResponse?.data, AddReferenceRequest::class.java)
        binding.edtOriginator.setText(data?.originatorArtist)
        // Here edtYear holds yearOfDistribution, not the year property used by the other forms.
        binding.edtYear.setText(data?.yearOfDistribution)
        binding.edtTitleOfImage.setText(data?.titleOfImage)
        binding.edtImageUrl.setText(data?.imageURL)
        binding.edtDateOfImage.setText(data?.dateOfImage)
        binding.edtImageAccessedDate.setText(data?.accessedDate)
    }

    private fun saveData() {
        if (isDataValidated()) {
            // send data to be saved
            val data = AddReferenceRequest()
            data.originatorArtist = binding.edtOriginator.text.toString()
            data.yearOfDistribution = binding.edtYear.text.toString()
            data.titleOfImage = binding.edtTitleOfImage.text.toString()
            data.imageURL = binding.edtImageUrl.text.toString()
            data.dateOfImage = binding.edtDateOfImage.text.toString()
            data.accessedDate = binding.edtImageAccessedDate.text.toString()
            data.referenceType = getString(R.string.image)
            performSaveClick(data)
        }
    }

    /**
     * The checks run in a different order from the fill: the date of the image is tested before
     * the image URL, so with both empty the date is marked first. Only the first failing field
     * gets "*" and the method returns false; it returns true only after all six pass.
     */
    private fun isDataValidated(): Boolean {
        if (!Utils.isStringValid(binding.edtOriginator.text.toString())) {
            binding.edtOriginator.error = "*"
            return false
        } else if (!Utils.isStringValid(binding.edtYear.text.toString())) {
            binding.edtYear.error = "*"
            return false
        } else if (!Utils.isStringValid(binding.edtTitleOfImage.text.toString())) {
            binding.edtTitleOfImage.error = "*"
            return false
        } else if (!Utils.isStringValid(binding.edtDateOfImage.text.toString())) {
            binding.edtDateOfImage.error = "*"
            return false
        } else if (!Utils.isStringValid(binding.edtImageUrl.text.toString())) {
            binding.edtImageUrl.error = "*"
            return false
        } else if (!Utils.isStringValid(binding.edtImageAccessedDate.text.toString())) {
            binding.edtImageAccessedDate.error = "*"
            return false
        }
        return true
    }

    override fun getResourseLayout(): Int {
        return R.layout.frag_image
    }
}
