/*
 * Film reference form: setupView wires the back and save clicks and, when referencesResponse1 is
 * present, decodes its JSON into the six edit fields. Saving first runs a top-to-bottom
 * required-field check, and only if every field passes copies the texts into a new
 * AddReferenceRequest tagged as a film and hands it to performSaveClick. setDataEdit and saveData
 * use the same request type and the same field-to-property pairing, so a change to one must be
 * mirrored in the other.
 */
package com.draridor.project.fragments.categories

import android.app.Activity
import com.draridor.project.R
import com.draridor.project.databinding.FragFilmBinding
import com.draridor.project.fragments.FragBase
import com.draridor.project.framework.AddReferenceRequest
import com.draridor.project.framework.GetReferencesData
import com.draridor.project.helper.Utils
import com.google.gson.Gson

/**
 * Form for a film reference. It starts empty for a new entry, or is filled from
 * referencesResponse1 when that returns an existing reference to edit.
 */
class FragFilm : FragBase<FragFilmBinding>(FragFilmBinding::inflate) {

    override fun setupView() {
        initClick()
        // fill the fields when an existing reference is being edited
        if (referencesResponse1 != null) setDataEdit(referencesResponse1)

        setStatusBarColorToFragment(this)
    }

    private fun setDataEdit(referencesResponse: GetReferencesData?) {
        // Gson returns null for a null JSON string, so data can be null; the safe calls below then
        // pass null to each field instead of throwing.
        val data =
            Gson().fromJson(referencesResponse?.data, AddReferenceRequest::class.java)
        binding.edtFilmTitle.setText(data?.title)
        binding.edtTypeOfMedium.setText(data?.typeOfMedium)
        binding.edtYear.setText(data?.year)
        binding.edtDirecter.setText(data?.director)
        binding.edtCountryOrigin.setText(data?.countryOfOrigin)
        binding.edtFilmStudio.setText(data?.filmStudio)
    }

    private fun initClick() {
        binding.lytBack.setOnClickListener {
            // Leaves without saving. The keyboard is hidden after the pop so it does not stay open
            // over the previous screen.
            activity?.supportFragmentManager?.popBackStack()
            Utils.hideSoftKeyboard(baseActivityContext)
        }
        binding.lblSave.setOnClickListener {
            saveData()
        }
    }

    private fun saveData() {
        if (isDataValidated()) {
            // send data to be saved
            val data = AddReferenceRequest()
            data.title = binding.edtFilmTitle.text.toString()
            data.year = binding.edtYear.text.toString()
            data.typeOfMedium = binding.edtTypeOfMedium.text.toString()
            data.director = binding.edtDirecter.text.toString()
            data.countryOfOrigin = binding.edtCountryOrigin.text.toString()
            data.filmStudio = binding.edtFilmStudio.text.toString()
            // The category sent is the text of the film string resource, not a fixed literal.
            data.referenceType = getString(R.string.film)
            performSaveClick(data)
        }
    }

    /**
     * Checks stop at the first field that fails isStringValid, mark only that field with "*" and
     * return false. For example, with title and year both empty only the title is marked, and the
     * year is flagged on the next tap once the title passes. Returns true only after all six
     * fields pass.
     */
    private fun isDataValidated(): Boolean {
        if (!Utils.isStringValid(binding.edtFilmTitle.text.toString())) {
            binding.edtFilmTitle.error = "*"
            return false
        } else if (!Utils.isStringValid(binding.edtYear.text.toString())) {
            binding.edtYear.error = "*"
            return false
        } else if (!Utils.isStringValid(binding.edtTypeOfMedium.text.toString())) {
            binding.edtTypeOfMedium.error = "*"
            return false
        } else if (!Utils.isStringValid(binding.edtDirecter.text.toString())) {
            binding.edtDirecter.error = "*"
            return false
        } else if (!Utils.isStringValid(binding.edtCountryOrigin.text.toString())) {
            binding.edtCountryOrigin.error = "*"
            return false
        } else if (!Utils.isStringValid(binding.edtFilmStudio.text.toString())) {
            binding.edtFilmStudio.error = "*"
            return false
        }
        return true
    }

    override fun getResourseLayout(): Int {
        return R.layout.frag_film
    }
}
