/*
 * Form for entering a blog reference. On setup it sets the accessed date from Utils.currentDate,
 * and when referencesResponse1 is present it overwrites every field from that reference's stored
 * JSON. Save runs the field checks, builds an AddReferenceRequest from the field values and hands
 * it to performSaveClick. Back hides the keyboard and pops the fragment back stack. arrList is
 * shared by the edit loading and the save building.
 */
package com.draridor.project.fragments.categories

import android.app.Activity
import com.draridor.project.R
import com.draridor.project.databinding.FragBlogBinding
import com.draridor.project.fragments.FragBase
import com.draridor.project.framework.AddReferenceRequest
import com.draridor.project.framework.AuthorDoubleField
import com.draridor.project.framework.GetReferencesData
import com.draridor.project.helper.Utils
import com.google.gson.Gson

class FragBlog : FragBase<FragBlogBinding>(FragBlogBinding::inflate) {
    /**
     * Author entries for the request; addDataInList clears it and adds one entry, so a saved
     * request carries one author.
     */
    var arrList: ArrayList<AuthorDoubleField> = ArrayList()

    override fun setupView() {
        binding.edtAccessedDate.setText(Utils.currentDate(baseActivityContext))

        // Edit values are applied after the accessed date above, so a stored accessed date
        // replaces the one from Utils.currentDate.
        if (referencesResponse1 != null) {
            setDataEdit(referencesResponse1)

        }

        initClick()

        setStatusBarColorToFragment(this)
    }

    /**
     * @param [referencesResponse]
     *
     * Set data to views when edit clicked
     */
    private fun setDataEdit(referencesResponse: GetReferencesData?) {
        // The reference's data string is JSON that Gson parses into the same request type that
        // saving builds.
        val request = Gson().fromJson(referencesResponse?.data, AddReferenceRequest::class.java)

        // The parsed author list replaces the empty list, so a later save reuses this list object.
        arrList = request?.authorDoubleField as ArrayList<AuthorDoubleField>

        // Each pass overwrites the same two fields, so with several authors only the last one's
        // surname and initials stay visible; with an empty list the fields keep their previous
        // text.
        arrList.indices.forEach {
            binding.edtSurname.setText(request.authorDoubleField[it].surname)
            binding.edtInitial.setText(request.authorDoubleField[it].initials)
        }
        binding.edtTitle.setText(request.blogTitle)
        binding.edtYear.setText(request.year)
        binding.edtTitleOfBlogEntry.setText(request.titleOfBlogEntry)
        binding.edtDateOfPost.setText(request.dateOfPost)
        binding.edtUrl.setText(request.URL)
        binding.edtAccessedDate.setText(request.accessedDate)


    }

    override fun getResourseLayout(): Int {
        return R.layout.frag_blog
    }

    /**
     * Add data fields to list
     */
    fun addDataInList(): ArrayList<AuthorDoubleField> {
        // Builds the author from whatever is in the surname and initials fields at save time.
        val authorDoubleField = AuthorDoubleField()
        authorDoubleField.surname = binding.edtSurname.text.toString()
        authorDoubleField.initials = binding.edtInitial.text.toString()

        // Clearing first keeps the list at one entry no matter how many times save is tapped.
        arrList.clear()
        arrList.add(authorDoubleField)
        return arrList
    }



    /**
     * Handle clicks on back and save
     */

    private fun initClick() {
        binding.lytBack.setOnClickListener {
            Utils.hideSoftKeyboard(baseActivityContext)
            activity?.supportFragmentManager?.popBackStack()
        }

        // Nothing is built or saved unless every check passes; referenceType is taken from the
        // blog string resource.
        binding.lblSave.setOnClickListener {
            if (isDataValidated()) {
                val addReferenceRequest = AddReferenceRequest()
                addReferenceRequest.authorDoubleField = addDataInList()
                addReferenceRequest.year = binding.edtYear.text.toString()
                addReferenceRequest.blogTitle = binding.edtTitle.text.toString()
                addReferenceRequest.titleOfBlogEntry = binding.edtTitleOfBlogEntry.text.toString()
                addReferenceRequest.dateOfPost = binding.edtDateOfPost.text.toString()
                addReferenceRequest.URL = binding.edtUrl.text.toString()
                addReferenceRequest.accessedDate = binding.edtAccessedDate.text.toString()
                addReferenceRequest.referenceType = getString(R.string.blog)

                performSaveClick(addReferenceRequest)

            }
        }
    }

    /**
     * Checks the fields in the order they are listed here with Utils.isStringValid and stops at
     * the first failure, marking only that field with "*". For example, with both surname and year
     * empty, only surname is marked and year is checked on a later tap.
     */
    private fun isDataValidated(): Boolean {
        if (!Utils.isStringValid(
                binding.edtSurname.text.toString()
            )
        ) {
            binding.edtSurname.error = "*"
            return false
        }
        if (!Utils.isStringValid(
                binding.edtInitial.text.toString()
            )
        ) {
            binding.edtInitial.error = "*"
            return false
        }
        if (!Utils.isStringValid(
                binding.edtYear.text.toString()
            )
        ) {
            binding.edtYear.error = "*"
            return false
        }
        if (!Utils.isStringValid(
                binding.edtTitle.text.toString()
            )
        ) {
            binding.edtTitle.error = "*"
            return false
        }
        if (!Utils.isStringValid(
                binding.edtTitleOfBlogEntry.text.toString()
            )
        ) {
            binding.edtTitleOfBlogEntry.error = "*"
            return false
        }
        if (!Utils.isStringValid(
                binding.edtDateOfPost.text.toString()
            )
        ) {
            binding.edtDateOfPost.error = "*"
            return false
        }
        if (!Utils.isStringValid(
                binding.edtUrl.text.toString()
            )
        ) {
            binding.edtUrl.error = "*"
            return false
        }
        if (!Utils.isStringValid(
                binding.edtAccessedDate.text.toString()
            )
        ) {
            binding.edtAccessedDate.error = "*"
            return false
        }

        return true
    }


}
