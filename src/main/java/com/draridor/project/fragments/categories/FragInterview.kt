/*
 * Lets the user enter or edit an interview reference through seven text fields. On setup,
 * initClick first fills the fields from referencesResponse1 when it is set, then wires the back
 * and save buttons. On save, isDataValidated checks each field in turn. Only when all fields pass
 * does saveData copy the text into a new AddReferenceRequest, tag it as an interview and hand it
 * to performSaveClick.
 */
package com.draridor.project.fragments.categories

import android.app.Activity
import com.draridor.project.R
import com.draridor.project.databinding.FragInterviewBinding
import com.draridor.project.fragments.FragBase
import com.draridor.project.framework.AddReferenceRequest
import com.draridor.project.framework.GetReferencesData
import com.draridor.project.helper.Utils
import com.google.gson.Gson

class FragInterview : FragBase<FragInterviewBinding>(FragInterviewBinding::inflate) {

    override fun setupView() {
        initClick()
        setStatusBarColorToFragment(this)

    }

    /**
     * A non-null referencesResponse1 means an existing reference is being edited, so its values
     * are loaded into the fields before the click handlers are set.
     */
    private fun initClick() {
        if (referencesResponse1 != null) {
            setDataEdit(referencesResponse1)
        }

        binding.apply {

            // Pops this fragment off the activity's back stack and closes the keyboard; with a
            // null activity nothing is popped.
            lytBack.setOnClickListener {
                activity?.supportFragmentManager?.popBackStack()
                Utils.hideSoftKeyboard(baseActivityContext)
            }

            lblSave.setOnClickListener {
                saveData()
            }

        }
    }

    /**
     * The data string is read as JSON in the same AddReferenceRequest shape that saveData builds;
     * with a null response the model is null, so every field gets null text.
     */
    private fun setDataEdit(referencesResponse: GetReferencesData?) {
        val mRequestModelEdit =
            Gson().fromJson(referencesResponse?.data, AddReferenceRequest::class.java)

        binding.edtInterVieweeSurname.setText(mRequestModelEdit?.intervieweeSurname)
        binding.edtInterVieweeInitials.setText(mRequestModelEdit?.intervieweeInitials)
        binding.edtInterviewYear.setText(mRequestModelEdit?.year)
        binding.edtInterviewTitle.setText(mRequestModelEdit?.interviewTitle)
        binding.edtInterviewer.setText(mRequestModelEdit?.interviewer)
        binding.edtDateOfTransmission.setText(mRequestModelEdit?.dateOfTransmission)
        binding.edtTypeOfInterview.setText(mRequestModelEdit?.typeOfInterview)
    }

    /**
     * referenceType comes from the interview string resource rather than from user input.
     */
    private fun saveData() {
        if (isDataValidated()) {
            val mRequest = AddReferenceRequest()
            mRequest.intervieweeSurname = binding.edtInterVieweeSurname.text.toString()
            mRequest.intervieweeInitials = binding.edtInterVieweeInitials.text.toString()
            mRequest.year = binding.edtInterviewYear.text.toString()
            mRequest.interviewTitle = binding.edtInterviewTitle.text.toString()
            mRequest.interviewer = binding.edtInterviewer.text.toString()
            mRequest.dateOfTransmission = binding.edtDateOfTransmission.text.toString()
            mRequest.typeOfInterview = binding.edtTypeOfInterview.text.toString()
            mRequest.referenceType = getString(R.string.interview)
            performSaveClick(mRequest)
        }
    }

    /**
     * Fields are checked top to bottom, and the first one failing Utils.isStringValid gets a "*"
     * error and ends the check, so one save attempt flags at most one field; for example, an empty
     * surname and an empty year mark only the surname.
     */
    private fun isDataValidated(): Boolean {
        if (!Utils.isStringValid(binding.edtInterVieweeSurname.text.toString())) {
            binding.edtInterVieweeSurname.error = "*"
            return false
        }

        if (!Utils.isStringValid(binding.edtInterVieweeInitials.text.toString())) {
            binding.edtInterVieweeInitials.error = "*"
            return false
        }

        if (!Utils.isStringValid(binding.edtInterviewYear.text.toString())) {
            binding.edtInterviewYear.error = "*"
            return false
        }

        if (!Utils.isStringValid(binding.edtInterviewTitle.text.toString())) {
            binding.edtInterviewTitle.error = "*"
            return false
        }

        if (!Utils.isStringValid(binding.edtInterviewer.text.toString())) {
            binding.edtInterviewer.error = "*"
            return false
        }

        if (!Utils.isStringValid(binding.edtDateOfTransmission.text.toString())) {
            binding.edtDateOfTransmission.error = "*"
            return false
        }

        if (!Utils.isStringValid(binding.edtTypeOfInterview.text.toString())) {
            binding.edtTypeOfInterview.error = "*"
            return false
        }

        return true
    }


    override fun getResourseLayout(): Int {
        return R.layout.frag_interview
    }

}
