/*
 * Form that collects an audio CD reference, either blank or prefilled from an existing reference
 * held by the base class. setupView prefills when referencesResponse1 is set, then wires the
 * buttons. Save validates artist, year, title, place of distribution and distribution company in
 * that order. If all pass, their text goes into a new AddReferenceRequest tagged with the audio CD
 * type and is handed to performSaveClick. Back pops the back stack and hides the keyboard.
 */
package com.draridor.project.fragments.categories

import android.app.Activity
import com.draridor.project.R
import com.draridor.project.databinding.FragAudioCdBinding
import com.draridor.project.fragments.FragBase
import com.draridor.project.framework.AddReferenceRequest
import com.draridor.project.framework.GetReferencesData
import com.draridor.project.helper.Utils
import com.google.gson.Gson

class FragAudioCd : FragBase<FragAudioCdBinding>(FragAudioCdBinding::inflate) {

    override fun setupView() {
        if (referencesResponse1 != null) {
            setDataEdit(referencesResponse1)
        }
        initClick()
        setStatusBarColorToFragment(this)
    }

    private fun setDataEdit(referencesResponse: GetReferencesData?) {
        // Parses the JSON held in data into AddReferenceRequest; if data is null the result is
        // null, and the safe calls below then pass null to each field.
        val addreferenceHolder = Gson().fromJson(
            referencesResponse?.data,
            AddReferenceRequest::class.java
        )
        binding.edtArtist.setText(addreferenceHolder?.artist)
        binding.edtYear.setText(addreferenceHolder?.year)
        binding.edtTitle.setText(addreferenceHolder?.title)
        binding.edtPlaceOfDistribution.setText(addreferenceHolder?.placeOfDistribution)
        // The distribution company value goes into the field named edtDistribution, and save reads
        // it back from that same field.
        binding.edtDistribution.setText(addreferenceHolder?.distributionCompany)
    }

    // all button click listeners
    private fun initClick() {
        binding.lytBack.setOnClickListener {
            activity?.supportFragmentManager?.popBackStack()
            Utils.hideSoftKeyboard(baseActivityContext)
        }

        binding.lblSave.setOnClickListener {
            if (isDataValidated()) {
                val mModel = AddReferenceRequest()
                mModel.artist = binding.edtArtist.text.toString()
                mModel.year = binding.edtYear.text.toString()
                mModel.title = binding.edtTitle.text.toString()
                mModel.placeOfDistribution =
                    binding.edtPlaceOfDistribution.text.toString()
                mModel.distributionCompany = binding.edtDistribution.text.toString()
                mModel.referenceType = getString(R.string.audio_cd)
                performSaveClick(mModel)
            }
        }
    }

    // check validation
    private fun isDataValidated(): Boolean {
        // The first failing field gets the "*" error and ends the check, so after one field is
        // fixed the next tap can flag the following one.
        if (!Utils.isStringValid(binding.edtArtist.text.toString())) {
            binding.edtArtist.error = "*"
            return false
        } else if (!Utils.isStringValid(binding.edtYear.text.toString())) {
            binding.edtYear.error = "*"
            return false
        } else if (!Utils.isStringValid(binding.edtTitle.text.toString())) {
            binding.edtTitle.error = "*"
            return false
        } else if (!Utils.isStringValid(binding.edtPlaceOfDistribution.text.toString())) {
            binding.edtPlaceOfDistribution.error = "*"
            return false
        } else if (!Utils.isStringValid(binding.edtDistribution.text.toString())) {
            binding.edtDistribution.error = "*"
            return false
        }
        return true
    }

    override fun getResourseLayout(): Int {
        return R.layout.frag_audio_cd
    }
}
