/*
 * Shows a form for an email reference: sender surname and initial, year, subject, recipient and
 * accessed date. setupView first fills the accessed date with today's date. When
 * referencesResponse1 is set, it then overwrites the fields from the stored JSON, and only after
 * that attaches the back and save handlers. Save checks each field in turn and passes an
 * AddReferenceRequest, typed as email, to performSaveClick.
 */
package com.draridor.project.fragments.categories

import android.app.Activity
import android.content.Context
import com.draridor.project.R
import com.draridor.project.databinding.FragEmailBinding
import com.draridor.project.fragments.FragBase
import com.draridor.project.framework.AddReferenceRequest
import com.draridor.project.framework.GetReferencesData
import com.draridor.project.helper.Utils
import com.google.gson.Gson

class FragEmail : FragBase<FragEmailBinding>(FragEmailBinding::inflate){

    override fun setupView() {
        // Today's date is only the default; when editing, setDataEdit replaces it with the stored
        // accessed date.
        binding.edtEmailAccessedDate.setText(Utils.currentDate(baseActivityContext))
        if(referencesResponse1!=null){
            setDataEdit(referencesResponse1)
        }
        initClick()
        setStatusBarColorToFragment(this)

    }
    private fun setDataEdit(referencesResponse: GetReferencesData?) {
        // Parses referencesResponse.data as an AddReferenceRequest. Every field below reads it
        // through a safe call, so a null parse result does not throw here.
        val addReferenceRequest = Gson().fromJson(referencesResponse?.data, AddReferenceRequest::class.java)

        binding.edtSenderSurname.setText(addReferenceRequest?.senderSurname)
        binding.edtSenderInitial.setText(addReferenceRequest?.senderInitial)
        binding.edtYear.setText(addReferenceRequest?.year)
        binding.edtSubject.setText(addReferenceRequest?.subject)
        binding.edtRecipient.setText(addReferenceRequest?.recipient)
        binding.edtEmailAccessedDate.setText(addReferenceRequest?.accessedDate)
    }

    private fun initClick(){
        // Back pops the fragment back stack and hides the soft keyboard.
        binding.lytBack.setOnClickListener {

            activity?.supportFragmentManager?.popBackStack()
            Utils.hideSoftKeyboard(baseActivityContext)

        }
        binding.lblSave.setOnClickListener {
         saveData()
        }

    }

    /**
     * Runs only after every field passes validation, copying each field's text into a new request.
     */
    private fun saveData() {
        if (isDataValidated()) {
            val addReferenceRequest = AddReferenceRequest()
            addReferenceRequest.senderSurname = binding.edtSenderSurname.text.toString()
            addReferenceRequest.senderInitial = binding.edtSenderInitial.text.toString()
            addReferenceRequest.year = binding.edtYear.text.toString()
            addReferenceRequest.subject = binding.edtSubject.text.toString()
            addReferenceRequest.recipient  = binding.edtRecipient.text.toString()
            addReferenceRequest.accessedDate = binding.edtEmailAccessedDate.text.toString()

            // referenceType is always the email label, because this form has no mode toggle.
            addReferenceRequest.referenceType=getString(R.string.email)
            performSaveClick(addReferenceRequest)
        }
    }

    /**
     * Stops at the first field Utils.isStringValid rejects and marks it with an asterisk, so at
     * most one error appears per save attempt. Unlike the dissertation form, the accessed date
     * here is always required.
     */
    private fun isDataValidated(): Boolean {

        if (!Utils.isStringValid(binding.edtSenderSurname.text.toString())
        ) {
            binding.edtSenderSurname.error = "*"
            return false
        }
        if (!Utils.isStringValid(binding.edtSenderInitial.text.toString())){
            binding.edtSenderInitial.error = "*"
            return false
        }
        if (!Utils.isStringValid(binding.edtYear.text.toString())) {
            binding.edtYear.error = "*"
            return false
        }
        if (!Utils.isStringValid(binding.edtSubject.text.toString())) {
            binding.edtSubject.error = "*"
            return false
        }
        if (!Utils.isStringValid(binding.edtRecipient.text.toString())) {
            binding.edtRecipient.error = "*"
            return false
        }
        if (!Utils.isStringValid(binding.edtEmailAccessedDate.text.toString())) {
            binding.edtEmailAccessedDate.error = "*"
            return false
        }
        return true
    }

    override fun getResourseLayout(): Int {
        return R.layout.frag_email
    }


}
