/*
 * Builds a podcast reference from one author (surname and initials) plus year, episode and podcast
 * titles, post date, URL and accessed date. Once every field passes Utils.isStringValid, it sends
 * the reference through the inherited performSaveClick. For editing, setupView prefills today's
 * date as the accessed date, then decodes the inherited referencesResponse1 JSON into an
 * AddReferenceRequest and fills the inputs. The author list arrList is shared state: setDataEdit
 * replaces it with the decoded authors, and addDataInList rebuilds it from the single pair of
 * author inputs when saving.
 */
package com.draridor.project.fragments.categories

import android.app.Activity
import com.draridor.project.R
import com.draridor.project.databinding.FragPodcastBinding
import com.draridor.project.fragments.FragBase
import com.draridor.project.framework.AddReferenceRequest
import com.draridor.project.framework.AuthorDoubleField
import com.draridor.project.framework.GetReferencesData
import com.draridor.project.helper.Utils
import com.google.gson.Gson

class FragPodCast : FragBase<FragPodcastBinding>(FragPodcastBinding::inflate) {
    /**
     * Holds the author entries. After addDataInList runs, it has exactly one element.
     */
    private var arrList: ArrayList<AuthorDoubleField> = ArrayList<AuthorDoubleField>()

    override fun setupView() {
        binding.edtPodcastAccessedDate.setText(Utils.currentDate(baseActivityContext))
        if (referencesResponse1 != null) {
            setDataEdit(referencesResponse1)
        }
        initClick()
        setStatusBarColorToFragment(this)
    }

    private fun setDataEdit(referencesResponse: GetReferencesData?) {
        val convert: AddReferenceRequest? =
            Gson().fromJson(referencesResponse?.data, AddReferenceRequest::class.java)
        // The cast keeps the decoded list object itself as arrList; no copy is made.
        this.arrList = convert?.authorDoubleField as ArrayList<AuthorDoubleField>
        // There is only one surname input and one initials input, so each pass overwrites them and
        // the last author remains. For example, with two stored authors, the second author's
        // surname and initials are what the screen shows.
        for (i in 0 until arrList.size) {
            binding.edtSurname.setText(convert.authorDoubleField.get(i).surname)
            binding.edtInitial.setText(convert.authorDoubleField.get(i).initials)

        }

        // These fields are set from the decoded request after the author loop. The accessed date
        // here replaces the current date written in setupView.
        binding.edtPodCastYear.setText(convert.year)
        binding.edtEpisodeTitle.setText(convert.episodeTitle)
        binding.edtPodcastTitle.setText(convert.podcastTitle)
        binding.edtDateOfPost.setText(convert.dateOfPost)
        binding.edtUrl.setText(convert.URL)
        binding.edtPodcastAccessedDate.setText(convert.accessedDate)

    }

    private fun initClick() {
        binding.lblSave.setOnClickListener {
            saveData()
        }
        binding.lytBack.setOnClickListener {
            // Pops this screen off the activity's back stack before hiding the keyboard. If the
            // fragment has no activity, nothing is popped.
            activity?.supportFragmentManager?.popBackStack()
            Utils.hideSoftKeyboard(baseActivityContext)
        }
    }

    /**
     * Clears any earlier entries, including authors loaded for editing, and adds one entry built
     * from the surname and initials inputs. It returns the same arrList object, so the request and
     * this fragment share that list.
     */
    fun addDataInList(): ArrayList<AuthorDoubleField> {
        val field = AuthorDoubleField()
        field.surname = binding.edtSurname.text.toString()
        field.initials = binding.edtInitial.text.toString()
        arrList.clear()
        arrList.add(field)
        return arrList
    }

    private fun saveData() {
        if (isDataValidated()) {
            if (isDataValidated()) {
                val request = AddReferenceRequest()
                request.authorDoubleField = addDataInList()
                request.year = binding.edtPodCastYear.text.toString()
                request.episodeTitle = binding.edtEpisodeTitle.text.toString()
                request.podcastTitle = binding.edtPodcastTitle.text.toString()
                request.dateOfPost = binding.edtDateOfPost.text.toString()
                request.accessedDate = binding.edtPodcastAccessedDate.text.toString()
                request.URL = binding.edtUrl.text.toString()
                // getString resolves the podcast resource for the current configuration, and that
                // text is sent as the reference type.
                request.referenceType = getString(R.string.podcast)

                performSaveClick(request)
            }
        }
    }

    /**
     * Checks the fields in on-screen order, starting with the author pair, and stops at the first
     * failure. Only that field gets the "*" error and false is returned. For example, if the
     * surname passes but the initials fail, only the initials are marked, and the year and later
     * fields are not checked.
     */
    private fun isDataValidated(): Boolean {
        if (!Utils.isStringValid(binding.edtSurname.text.toString())) {
            binding.edtSurname.error = "*"
            return false
        } else if (!Utils.isStringValid(binding.edtInitial.text.toString())) {
            binding.edtInitial.error = "*"
            return false
        } else if (!Utils.isStringValid(binding.edtPodCastYear.text.toString())) {
            binding.edtPodCastYear.error = "*"
            return false
        } else if (!Utils.isStringValid(binding.edtEpisodeTitle.text.toString())) {
            binding.edtEpisodeTitle.error = "*"
            return false
        } else if (!Utils.isStringValid(binding.edtPodcastTitle.text.toString())) {
            binding.edtPodcastTitle.error = "*"
            return false
        } else if (!Utils.isStringValid(binding.edtDateOfPost.text.toString())) {
            binding.edtDateOfPost.error = "*"
            return false
        } else if (!Utils.isStringValid(binding.edtUrl.text.toString())) {
            binding.edtUrl.error = "*"
            return false
        } else if (!Utils.isStringValid(binding.edtPodcastAccessedDate.text.toString())) {
            binding.edtPodcastAccessedDate.error = "*"
            return false
        } else return true
    }


    override fun getResourseLayout(): Int {
        return R.layout.frag_podcast
    }

}
