/*
 * Collects a newspaper reference in print or online mode and hands it to performSaveClick from
 * FragBase. The lblNewsPrint and lblNewsOnline listeners keep shared state in step: hasOnline,
 * referenceType, the title and whether the accessed-date row shows. setupView starts in print mode
 * and wires the listeners, then prefills from referencesResponse1 when it is set, which can replay
 * the online toggle through performClick. arrList carries earlier authors through an edit,
 * saveData appends the form's author, and isDataValidated decides from the online label's
 * selection whether URL and accessed date are required.
 */
package com.draridor.project.fragments.categories

import android.view.View
import com.draridor.project.R
import com.draridor.project.databinding.FragNewsPaperBinding
import com.draridor.project.fragments.FragBase
import com.draridor.project.framework.AddReferenceRequest
import com.draridor.project.framework.AuthorDoubleField
import com.draridor.project.framework.GetReferencesData
import com.draridor.project.helper.Utils.currentDate
import com.draridor.project.helper.Utils.getColorWrapper
import com.draridor.project.helper.Utils.hideSoftKeyboard
import com.draridor.project.helper.Utils.isStringValid
import com.google.gson.Gson

class FragNewspaper : FragBase<FragNewsPaperBinding>(FragNewsPaperBinding::inflate) {
    /**
     * True while online mode is active; it is saved with the request, and both listeners keep it
     * equal to lblNewsOnline.isSelected.
     */
    var hasOnline = false
    /**
     * Authors that come before the one in the form; addDataInList returns this same list object
     * for the request.
     */
    private var arrList = ArrayList<AuthorDoubleField>()
    /**
     * Set to the newspaper string in setupView, so a new reference saves as print until the online
     * label is tapped.
     */
    private var referenceType = ""
    override fun setupView() {
        referenceType = getString(R.string.newspaper)
        // Print is the starting mode, so until online is chosen, isDataValidated treats URL and
        // accessed date as optional.
        binding.lblNewsPrint.isSelected = true
        binding.lblNewsOnline.isSelected = false
        initClick()
        setStatusBarColorToFragment(this@FragNewspaper)
        if (referencesResponse1 != null) {
            setDataEdit(referencesResponse1)
        }
    }

    /**
     * Restores a stored reference: parses its data string with Gson, hides lytTop and rebuilds the
     * print or online mode from the stored referenceType and hasOnline.
     */
    private fun setDataEdit(referencesResponse: GetReferencesData?) {
        binding.lytTop.visibility = View.GONE
        val jsonObject = Gson().fromJson(
            referencesResponse?.data,
            AddReferenceRequest::class.java
        )
        // arrList keeps the loaded authors except the last one, which the form shows. saveData
        // later appends the form's author to this same list.
        arrList = jsonObject?.authorDoubleField as ArrayList<AuthorDoubleField>
        // Each pass overwrites the same two fields, so the form ends on the last author; with
        // stored authors A, B, C the form shows C, arrList keeps A and B, and a save yields A, B
        // and the edited C.
        for (i in 0 until arrList.size) {
            binding.edtSurname.setText(jsonObject.authorDoubleField[i].surname);
            binding.edtInitial.setText(jsonObject.authorDoubleField[i].initials);
        }
        if (arrList.isNotEmpty()) arrList.removeAt(arrList.size - 1)

        binding.edtArticleTitle.setText(jsonObject.articleTitle);
        binding.edtYearPublished.setText(jsonObject.yearPublished);
        binding.edtDateMonth.setText(jsonObject.dateMonth);
        binding.edtNewspaper.setText(jsonObject.newspaper);
        binding.edtPageUsed.setText(jsonObject.pageUsed);
        binding.edtUrl.setText(jsonObject.URL);
        binding.edtNewsAccessedDate.setText(jsonObject.accessedDate);
        // Any stored type other than the newspaper string is treated as online, and the title
        // follows that choice.
        if (jsonObject.referenceType == getString(R.string.newspaper)) {
            referenceType = getString(R.string.newspaper)
            binding.lblTitle.text = getString(R.string.newspaper)
        } else {
            referenceType = getString(R.string.news_paper_online_type)
            binding.lblTitle.text = getString(R.string.news_paper_online)
        }
        // The online listener also sets the accessed date to today, so the stored value is set
        // again afterwards.
        if (jsonObject?.hasOnline == true) {
            hasOnline = true;
            // Runs the online listener, which also sets referenceType, the title, both label
            // colours and the accessed-date row's visibility.
            binding.lblNewsOnline.performClick();
            binding.edtNewsAccessedDate.setText(jsonObject.accessedDate);
        } else {
            hasOnline = false;
            // Print mode is restored by hand rather than through lblNewsPrint, so the
            // accessed-date field is not cleared, only hidden.
            binding.lblNewsPrint.isSelected = true
            binding.lblNewsPrint.setTextColor(
                getColorWrapper(
                    baseActivityContext,
                    R.color.white
                )
            )
            binding.lblNewsOnline.isSelected = false
            binding.lblNewsOnline.setTextColor(
                getColorWrapper(
                    baseActivityContext,
                    R.color.News_Article
                )
            )
            binding.lytAccessedDate.visibility = View.GONE
        }

    }

    private fun saveData() {
        if (isDataValidated()) {
            val addReferenceRequest = AddReferenceRequest()
            // addDataInList appends to arrList on every call, so the list grows by one author with
            // each successful save.
            addReferenceRequest.authorDoubleField = addDataInList()
            addReferenceRequest.yearPublished = (binding.edtYearPublished.text.toString())
            addReferenceRequest.dateMonth = (binding.edtDateMonth.text.toString())
            addReferenceRequest.articleTitle = (binding.edtArticleTitle.text.toString())
            addReferenceRequest.newspaper = (binding.edtNewspaper.text.toString())
            addReferenceRequest.pageUsed = (binding.edtPageUsed.text.toString())
            addReferenceRequest.accessedDate = binding.edtNewsAccessedDate.text.toString()
            // The URL is read and sent in both modes, while in print mode the accessed date is
            // empty because the print listener cleared it.
            addReferenceRequest.URL = binding.edtUrl.text.toString()
            addReferenceRequest.hasOnline = hasOnline
            addReferenceRequest.referenceType = referenceType
            performSaveClick(addReferenceRequest)
        }
    }

    private fun initClick() {
        // Switches to online mode and fills the accessed date with today's date, replacing
        // whatever the field held.
        binding.lblNewsOnline.setOnClickListener {
            referenceType = getString(R.string.news_paper_online_type)
            hasOnline = true
            binding.edtNewsAccessedDate.setText(currentDate(baseActivityContext))
            binding.lblTitle.text = getString(R.string.news_paper_online)
            binding.lytAccessedDate.visibility = View.VISIBLE
            binding.lblNewsPrint.isSelected = false
            binding.lblNewsPrint.setTextColor(
                getColorWrapper(
                    baseActivityContext,
                    R.color.News_Article
                )
            )
            binding.lblNewsOnline.isSelected = true
            binding.lblNewsOnline.setTextColor(
                getColorWrapper(
                    baseActivityContext,
                    R.color.white
                )
            )
        }
        // Switches to print mode; clearing the accessed date means a later print save sends an
        // empty accessedDate.
        binding.lblNewsPrint.setOnClickListener {
            referenceType = getString(R.string.newspaper)
            hasOnline = false
            binding.lytAccessedDate.visibility = View.GONE
            binding.edtNewsAccessedDate.setText("")
            binding.lblTitle.text = getString(R.string.newspaper)
            binding.lblNewsPrint.isSelected = true
            binding.lblNewsPrint.setTextColor(
                getColorWrapper(
                    baseActivityContext,
                    R.color.white
                )
            )
            binding.lblNewsOnline.isSelected = false
            binding.lblNewsOnline.setTextColor(
                getColorWrapper(
                    baseActivityContext,
                    R.color.News_Article
                )
            )
        }
        binding.lblSave.setOnClickListener {
            saveData()
        }

        binding.lytBack.setOnClickListener {
            activity?.supportFragmentManager?.popBackStack()
            hideSoftKeyboard(baseActivityContext)
        }


    }

    /**
     * Builds an author from the surname and initials fields, appends it to arrList and returns
     * arrList itself.
     */
    fun addDataInList(): ArrayList<AuthorDoubleField> {
        val authorDoubleField = AuthorDoubleField()
        authorDoubleField.surname = binding.edtSurname.text.toString()
        authorDoubleField.initials = binding.edtInitial.text.toString()
        arrList.add(authorDoubleField);
        return arrList
    }

    /**
     * Stops at the first field isStringValid rejects and marks only that one with "*"; the author,
     * year, date/month, title, newspaper and page fields are required in both modes.
     */
    private fun isDataValidated(): Boolean {
        if (!isStringValid(binding.edtSurname.text.toString())) {
            binding.edtSurname.error = "*"
            return false
        }
        if (!isStringValid(binding.edtInitial.text.toString())) {
            binding.edtInitial.error = "*"
            return false
        }
        if (!isStringValid(binding.edtYearPublished.text.toString())) {
            binding.edtYearPublished.error = "*"
            return false
        }
        if (!isStringValid(binding.edtDateMonth.text.toString())) {
            binding.edtDateMonth.error = "*"
            return false
        }
        if (!isStringValid(binding.edtArticleTitle.text.toString())) {
            binding.edtArticleTitle.error = "*"
            return false
        }
        if (!isStringValid(binding.edtNewspaper.text.toString())) {
            binding.edtNewspaper.error = "*"
            return false
        }
        if (!isStringValid(binding.edtPageUsed.text.toString())) {
            binding.edtPageUsed.error = "*"
            return false
        }
        // The accessed date and URL are only required for online newspapers
        if (binding.lblNewsOnline.isSelected) {
            // The mode is read from the label's selected state rather than hasOnline; the two
            // listeners set both together.
            if (!isStringValid(binding.edtNewsAccessedDate.text.toString())) {
                binding.edtNewsAccessedDate.error = "*"
                return false
            }
            if (!isStringValid(binding.edtUrl.text.toString())) {
                binding.edtUrl.error = "*"
                return false
            }
        }
        return true
    }

    override fun getResourseLayout(): Int {
        return R.layout.frag_news_paper
    }
}
