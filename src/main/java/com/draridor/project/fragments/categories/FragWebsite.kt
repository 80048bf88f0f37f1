/*
 * Form screen for entering or editing a website reference: the site's author name, year, title,
 * URL and last-accessed date. setupView puts today's date in the last-accessed field, then, when
 * an existing reference is being edited, overwrites every field from referencesResponse1's JSON.
 * Save checks the fields in order and, if all pass, sends a new AddReferenceRequest tagged with
 * the website type string to performSaveClick.
 */
package com.draridor.project.fragments.categories

import com.draridor.project.R
import com.draridor.project.databinding.FragWebSiteBinding
import com.draridor.project.fragments.FragBase
import com.draridor.project.framework.AddReferenceRequest
import com.draridor.project.framework.GetReferencesData
import com.draridor.project.helper.Utils
import com.google.gson.Gson

class FragWebsite : FragBase<FragWebSiteBinding>(FragWebSiteBinding::inflate) {
    override fun setupView() {
        binding.edtLastAccessed.setText(Utils.currentDate(baseActivityContext))
        if (referencesResponse1 != null) {
            setDataEdit(referencesResponse1)
        }
        initClick()
        setStatusBarColorToFragment(this)

    }

    /**
     * Gson returns null for a null data string. Every field is then cleared, because each read
     * goes through ?.
     */
    private fun setDataEdit(referencesResponse: GetReferencesData?) {
        val gson = Gson()
        var addReferenceRequest1: AddReferenceRequest? = null
        addReferenceRequest1 =
            gson.fromJson(referencesResponse?.data, AddReferenceRequest::class.java)

        binding.edtNameOfWebsiteAuthor.setText(addReferenceRequest1?.nameOfWebsiteAuthor)
        binding.edtYear.setText(addReferenceRequest1?.year)
        binding.edtTitle.setText(addReferenceRequest1?.title)
        binding.edtUrl.setText(addReferenceRequest1?.URL)
        // This date is stored as lastAccessed, not accessedDate, both here and in saveData.
        binding.edtLastAccessed.setText(addReferenceRequest1?.lastAccessed)

    }

    override fun getResourseLayout(): Int {
        return R.layout.frag_web_site
    }


    private fun initClick() {
        binding.lblSave.setOnClickListener {
            saveData()
        }

        // Pops this fragment off the back stack, then hides the keyboard.
        binding.lytBack.setOnClickListener {
            activity?.supportFragmentManager?.popBackStack()
            Utils.hideSoftKeyboard(baseActivityContext)
        }
    }


    /**
     * Each field is written to the same request property that setDataEdit reads, so a saved
     * website reference reloads into the same fields.
     */
    private fun saveData() {
        if (!isDataValidated()) return
        if (isDataValidated()) {
            val addReferenceRequest = AddReferenceRequest()
            addReferenceRequest.nameOfWebsiteAuthor =
                binding.edtNameOfWebsiteAuthor.text.toString()
            addReferenceRequest.year = binding.edtYear.text.toString()
            addReferenceRequest.title = binding.edtTitle.text.toString()
            addReferenceRequest.URL = binding.edtUrl.text.toString()
            addReferenceRequest.lastAccessed = binding.edtLastAccessed.text.toString()
            addReferenceRequest.referenceType = getString(R.string.website)
            performSaveClick(addReferenceRequest)
        }
    }

    /**
     * Returns false at the first field in form order that Utils.isStringValid rejects, marking
     * only that field with *. Later fields are not checked until it passes.
     */
    private fun isDataValidated(): Boolean {
        if (!Utils.isStringValid(binding.edtNameOfWebsiteAuthor.text.toString())) {
            binding.edtNameOfWebsiteAuthor.error = "*"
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
        if (!Utils.isStringValid(binding.edtLastAccessed.text.toString())) {
            binding.edtLastAccessed.error = "*"
            return false
        }

        return true
    }
}
