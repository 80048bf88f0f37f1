/*
 * Shows a form for a dissertation reference with a Print/Online toggle, and fills it from a stored
 * reference when referencesResponse1 is set. The Print and Online handlers keep referenceType,
 * hasOnline, the title label and the accessed-date row in step with each other. On save the fields
 * are checked in a fixed order. They are then copied into an AddReferenceRequest whose author list
 * is arrList plus the author typed in the fields, and handed to performSaveClick.
 */
package com.draridor.project.fragments.categories

import android.app.Activity
import android.content.Context
import android.view.View
import com.draridor.project.R
import com.draridor.project.databinding.FragDistertationBinding
import com.draridor.project.fragments.FragBase
import com.draridor.project.framework.AddReferenceRequest
import com.draridor.project.framework.AuthorDoubleField
import com.draridor.project.framework.GetReferencesData
import com.draridor.project.helper.Utils
import com.google.gson.Gson

class FragDissertation :
        FragBase<FragDistertationBinding>(FragDistertationBinding::inflate){

    /**
     * Authors for the reference. When editing, it holds every loaded author except the last, and
     * addDataInList appends the one in the fields on save.
     */
    var arrList = ArrayList<AuthorDoubleField>()
    /**
     * Label sent as the request's referenceType. It starts as the print dissertation string and is
     * switched by the tab handlers and by setDataEdit.
     */
    var referenceType = ""
    /**
     * True while the Online tab is chosen; it is copied into the request on save.
     */
    var hasOnline: Boolean = false


    override fun setupView() {
        // Print starts selected and referenceType starts as the print label, so a new reference
        // defaults to the print form.
        binding.lblPrint.isSelected = true
        binding.lblOnline.isSelected = false
        referenceType =getString(R.string.dissertation)
        if(referencesResponse1!=null){
            setDataEdit(referencesResponse1)
        }
        initClick()
        setStatusBarColorToFragment(this)
    }

    private fun initClick(){
        // Online mode shows the accessed-date row prefilled with today's date. isDataValidated
        // reads lblOnline.isSelected, so selecting this tab also makes URL and accessed date
        // required.
        binding.lblOnline.setOnClickListener {
            referenceType =getString(R.string.dissertation_online)
            hasOnline = true
            binding.edtAccessedDate.setText(Utils.currentDate(baseActivityContext))
            binding.lblTitle.text = getString(R.string.dissertation_online)
            binding.lytAccessedDate.visibility = View.VISIBLE
            binding.lblPrint.isSelected = false
            // The tab left unselected takes the Thesis_Dissertation colour and the selected tab
            // takes white.
            binding.lblPrint.setTextColor(
                com.draridor.project.helper.Utils.getColorWrapper(baseActivityContext, com.draridor.project.R.color.Thesis_Dissertation))
            binding.lblOnline.isSelected =  true
            binding.lblOnline.setTextColor(
                com.draridor.project.helper.Utils.getColorWrapper(baseActivityContext,
                    com.draridor.project.R.color.white))
        }
        // Print mode hides the accessed-date row and clears its text, so a print reference is
        // saved with an empty accessed date.
        binding.lblPrint.setOnClickListener {
            referenceType =getString(R.string.dissertation)
            hasOnline = false
            binding.lytAccessedDate.visibility = View.GONE
            binding.edtAccessedDate.setText("")
            binding.lblTitle.text = getString(R.string.dissertation)
            binding.lblPrint.isSelected = true
            binding.lblPrint.setTextColor(com.draridor.project.helper.Utils.getColorWrapper(baseActivityContext,com.draridor.project.R.color.white))
            binding.lblOnline.isSelected =  false
            binding.lblOnline.setTextColor(com.draridor.project.helper.Utils.getColorWrapper(baseActivityContext,com.draridor.project.R.color.Thesis_Dissertation))
        }
        // Back pops the fragment back stack and hides the soft keyboard.
        binding.lytBack.setOnClickListener {
            activity?.supportFragmentManager?.popBackStack()
            Utils.hideSoftKeyboard(baseActivityContext)

        }
        binding.lblSave.setOnClickListener {
            saveData()
        }
    }

    private fun setDataEdit(referencesResponse: GetReferencesData?) {
        // The tab row is hidden while editing, so the Print/Online choice comes only from the
        // stored reference.
        binding.lytTab.visibility = View.GONE
        // Parses the stored JSON in referencesResponse.data into an AddReferenceRequest.
        val addReferenceRequest = Gson().fromJson(referencesResponse?.data, AddReferenceRequest::class.java)
        arrList = addReferenceRequest?.authorDoubleField as ArrayList<AuthorDoubleField>
        // Each pass overwrites the surname and initials fields, so they end up showing the last
        // author. For example, with stored authors A and B the fields show B, and after the
        // removal below arrList keeps only A.
        for (i in 0 until arrList.size) {
            binding.edtSurname.setText(addReferenceRequest.authorDoubleField?.get(i)?.surname)
            binding.edtInitial.setText(addReferenceRequest.authorDoubleField?.get(i)?.initials)
        }
        // The shown author is appended again from the fields on save.
        if (arrList.isNotEmpty()) arrList.removeAt(arrList.size - 1)

        binding.edtTitle.setText(addReferenceRequest.title)
        binding.edtYear.setText(addReferenceRequest.year)
        binding.edtLevel.setText(addReferenceRequest.level)
        binding.edtPlaceOfUniversity.setText(addReferenceRequest.placeOfUniversity)
        binding.edtNameOfUniversity.setText(addReferenceRequest.nameOfUniversity)
        binding.edtUrl.setText(addReferenceRequest.URL)
        binding.edtAccessedDate.setText(addReferenceRequest.accessedDate)
        // Any stored referenceType other than the print dissertation label is treated as the
        // online type.
        if(addReferenceRequest.referenceType == getString(R.string.dissertation)){
            referenceType =getString(R.string.dissertation)
            binding.lblTitle.text=getString(R.string.dissertation)
        }else{
            referenceType  =getString(R.string.dissertation_online)
            binding.lblTitle.text=getString(R.string.dissertation_online)
        }
        if(addReferenceRequest.hasOnline){
            hasOnline=true
            // performClick runs the Online handler, which sets referenceType again and fills
            // today's date, so the stored accessed date is put back afterwards.
            binding.lblOnline.performClick()
            binding.edtAccessedDate.setText(addReferenceRequest.accessedDate)
        }
        else{
            hasOnline=false
            binding.lblPrint.performClick()
        }
    }

    /**
     * Appends the typed author to arrList. When editing, arrList already holds the loaded authors
     * other than the one shown in the fields, so the returned list has them plus this one.
     */
    fun addDataInList(): ArrayList<AuthorDoubleField> {
        var authorDoubleField= AuthorDoubleField()
        authorDoubleField.surname = binding.edtSurname.text.toString()
        authorDoubleField.initials = binding.edtInitial.text.toString()
        arrList.add(authorDoubleField)
        return arrList
    }



    /**
     * Builds the request only after validation passes. The author list is arrList with the typed
     * author appended, and the current mode comes from hasOnline and referenceType.
     */
    private fun saveData() {
        if (isDataValidated()) {
            val addReferenceRequest = AddReferenceRequest()
            addReferenceRequest.authorDoubleField= addDataInList()
            addReferenceRequest.year = binding.edtYear.text.toString()
            addReferenceRequest.title = binding.edtTitle.text.toString()
            addReferenceRequest.level = binding.edtLevel.text.toString()
            addReferenceRequest.placeOfUniversity = binding.edtPlaceOfUniversity.text.toString()
            addReferenceRequest.nameOfUniversity = binding.edtNameOfUniversity.text.toString()
            addReferenceRequest.accessedDate = binding.edtAccessedDate.text.toString()
            addReferenceRequest.URL = binding.edtUrl.text.toString()
            addReferenceRequest.hasOnline=hasOnline
            addReferenceRequest.referenceType=referenceType
            performSaveClick(addReferenceRequest)
        }
    }

    /**
     * Checks the fields top to bottom and stops at the first one Utils.isStringValid rejects,
     * marking it with an asterisk error. For example, an empty surname and an empty year flag only
     * the surname. URL and accessed date are checked only while Online is selected.
     */
    private fun isDataValidated(): Boolean {
        if (!Utils.isStringValid(binding.edtSurname.text.toString())
        ) {
            binding.edtSurname.error = "*"
            return false
        }
        if (!Utils.isStringValid(binding.edtInitial.text.toString())){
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
        if (!Utils.isStringValid(binding.edtLevel.text.toString())) {
            binding.edtLevel.error = "*"
            return false
        }
        if (!Utils.isStringValid(binding.edtPlaceOfUniversity.text.toString())) {
            binding.edtPlaceOfUniversity.error = "*"
            return false
        }
        if (!Utils.isStringValid(binding.edtNameOfUniversity.text.toString())) {
            binding.edtNameOfUniversity.error = "*"
            return false
        }
        if (binding.lblOnline.isSelected) {
            if (!Utils.isStringValid(binding.edtAccessedDate.text.toString())) {
                binding.edtAccessedDate.error = "*"
                return false
            }
            if (!Utils.isStringValid(binding.edtUrl.text.toString())) {
                binding.edtUrl.error = "*"
                return false
            }
        }
        return true
    }

    /**
     * Layout resource id for this form.
     */
    override fun getResourseLayout(): Int {
        return R.layout.frag_distertation
    }


}
