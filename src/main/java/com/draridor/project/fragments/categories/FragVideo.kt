/*
 * Form screen for entering or editing a video reference: originator or artist, year, video title,
 * date of video, URL and accessed date. setupView puts today's date in the accessed field and,
 * when referencesResponse1 holds an existing reference, replaces the form values from its JSON
 * data. Save validates the six fields in order, copies them into a new AddReferenceRequest with
 * the video type string and passes it to performSaveClick.
 */
package com.draridor.project.fragments.categories

import com.draridor.project.R
import com.draridor.project.databinding.FragVideoBinding
import com.draridor.project.fragments.FragBase
import com.draridor.project.framework.AddReferenceRequest
import com.draridor.project.framework.GetReferencesData
import com.draridor.project.helper.Utils
import com.google.gson.Gson

class FragVideo : FragBase<FragVideoBinding>(FragVideoBinding::inflate) {
    override fun setupView() {
        // Filled before setDataEdit, so a loaded reference's accessed date replaces today's date.
        binding.edtVideoAccessedDate.setText(Utils.currentDate(baseActivityContext))
        if (referencesResponse1 != null) {
            setDataEdit(referencesResponse1)
        }
        initClick()
        setStatusBarColorToFragment(this)

    }

    /**
     * Gson maps the data string onto AddReferenceRequest. A null data string gives a null result,
     * and any property missing from the JSON is null. In either case setText(null) leaves that
     * field empty.
     */
    private fun setDataEdit(referencesResponse: GetReferencesData?) {
        val gson = Gson()
        var addReferenceRequest1: AddReferenceRequest? = null
        addReferenceRequest1 =
            gson.fromJson(referencesResponse?.data, AddReferenceRequest::class.java)

        binding.edtOriginatorArtist.setText(addReferenceRequest1?.originatorArtist)
        // The year field is loaded from yearOfDistribution, not from year.
        binding.edtYear.setText(addReferenceRequest1?.yearOfDistribution)
        binding.edtTitleOfVideo.setText(addReferenceRequest1?.titleOfVideo)
        // Date of video is a separate value from the accessed date further down.
        binding.edtDateOfVideo.setText(addReferenceRequest1?.dateOfVideo)
        binding.edtVideoUrl.setText(addReferenceRequest1?.videoURL)
        binding.edtVideoAccessedDate.setText(addReferenceRequest1?.accessedDate)

    }

    override fun getResourseLayout(): Int {
        return R.layout.frag_video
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


    private fun saveData() {
        if (!isDataValidated()) return
        if (isDataValidated()) {
            val addReferenceRequest = AddReferenceRequest()
            addReferenceRequest.originatorArtist = binding.edtOriginatorArtist.text.toString()
            // The year field is written to yearOfDistribution, which setDataEdit reads back, and
            // also to year.
            addReferenceRequest.yearOfDistribution = binding.edtYear.text.toString()
            addReferenceRequest.originatorArtist = binding.edtOriginatorArtist.text.toString()
            addReferenceRequest.year = binding.edtYear.text.toString()
            addReferenceRequest.titleOfVideo = binding.edtTitleOfVideo.text.toString()
            addReferenceRequest.dateOfVideo = binding.edtDateOfVideo.text.toString()
            addReferenceRequest.videoURL = binding.edtVideoUrl.text.toString()
            addReferenceRequest.accessedDate = binding.edtVideoAccessedDate.text.toString()
            // The reference type comes from the video string resource, not from a literal.
            addReferenceRequest.referenceType = getString(R.string.video)
            performSaveClick(addReferenceRequest)
        }
    }

    /**
     * Stops at the first field in form order that Utils.isStringValid rejects and flags only that
     * one with *. The user therefore sees at most one error per save attempt.
     */
    private fun isDataValidated(): Boolean {
        if (!Utils.isStringValid(binding.edtOriginatorArtist.text.toString())) {
            binding.edtOriginatorArtist.error = "*"
            return false
        }
        if (!Utils.isStringValid(binding.edtYear.text.toString())) {
            binding.edtYear.error = "*"
            return false
        }
        if (!Utils.isStringValid(binding.edtTitleOfVideo.text.toString())) {
            binding.edtTitleOfVideo.error = "*"
            return false
        }
        if (!Utils.isStringValid(binding.edtDateOfVideo.text.toString())) {
            binding.edtDateOfVideo.error = "*"
            return false
        }
        if (!Utils.isStringValid(binding.edtVideoUrl.text.toString())) {
            binding.edtVideoUrl.error = "*"
            return false
        }
        if (!Utils.isStringValid(binding.edtVideoAccessedDate.text.toString())) {
            binding.edtVideoAccessedDate.error = "*"
            return false
        }

        return true
    }

}
