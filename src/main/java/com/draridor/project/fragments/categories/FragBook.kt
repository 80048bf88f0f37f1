/*
 * Builds a book reference form: author rows, title, year, edition, place, publisher and, for
 * online books, URL and accessed date, which saveData packs into an AddReferenceRequest for
 * performSaveClick. setupView sets the starting tab flags, wires the listeners, fills the form
 * from referencesResponse1 when it is set, and only then builds the author list. The tab
 * listeners, setDataEdit and saveData share hasOnline, hasEditors and referenceType, and whichever
 * wrote last decides what is saved. arrAuthorNames is the very list the adapter shows, so every
 * add or remove here is paired with a notify call.
 */
package com.draridor.project.fragments.categories

import android.app.Activity
import android.view.View
import android.widget.EditText
import androidx.recyclerview.widget.DefaultItemAnimator
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.draridor.project.R
import com.draridor.project.adapters.AdapterBookAuthorsAdd
import com.draridor.project.databinding.FragBookBinding
import com.draridor.project.fragments.FragBase
import com.draridor.project.framework.AddAuthorsName
import com.draridor.project.framework.AddReferenceRequest
import com.draridor.project.framework.AuthorDoubleField
import com.draridor.project.framework.GetReferencesData
import com.draridor.project.helper.Utils
import com.google.gson.Gson

/**
 * Form fragment for one book reference, used both to create a new reference and to edit an
 * existing one.
 */
class FragBook : FragBase<FragBookBinding>(FragBookBinding::inflate) {

    var adapter: AdapterBookAuthorsAdd? = null
    private var hasEditors = false
    private var hasOnline = false
    /**
     * Holds only the extra authors shown as rows; the first author lives in edtSurname and
     * edtInitial and is never stored here.
     */
    private var arrAuthorNames: ArrayList<AddAuthorsName> = ArrayList()
    /**
     * One of the book, book_online or book_no_author strings; it is saved exactly as it stands
     * when Save is pressed.
     */
    private var referenceType = ""
    override fun getResourseLayout(): Int =
        R.layout.frag_book

    override fun setupView() {

        referenceType = getString(R.string.book)
        // Sets only the selection flags; text colours change only when a tab listener runs.
        binding.lblPrint.isSelected = true
        binding.lblOnline.isSelected = false
        binding.lblAuthor.isSelected = true
        binding.lblEditor.isSelected = false
        binding.lblNoAuthor.isSelected = false
        // Must run before setDataEdit, because setDataEdit calls performClick on lblOnline or
        // lblPrint and needs their listeners in place.
        initClick()


        referencesResponse1?.let { setDataEdit(it) }
        // Runs after setDataEdit, so the adapter is built on a list that already holds the loaded
        // extra authors and needs no notify call.
        intRcv()
        setStatusBarColorToFragment(this)
    }

    /**
     * Parses the stored JSON in referencesResponse1 back into an AddReferenceRequest and loads it
     * into the fields, flags and author rows.
     */
    private fun setDataEdit(referencesResponse: GetReferencesData) {
        binding.lytTab.visibility = View.GONE
        val addReferenceRequest =
            Gson().fromJson(referencesResponse.data, AddReferenceRequest::class.java)
        // The list is the parsed request's own list and is changed in place. For 3 stored authors,
        // entry 0 fills the main fields and the other 2 become rows.
        val list =
            addReferenceRequest?.authorDoubleField as ArrayList<AuthorDoubleField>
        // The first author fills the main fields, the rest go to the extra rows
        if (list.size > 0) {
            binding.edtInitial.setText(list[0].initials)
            binding.edtSurname.setText(list[0].surname)
            list.removeAt(0)
        }
        for (i in list.indices) {
            val addAuthorsName = AddAuthorsName()
            addAuthorsName.initials = list[i].initials
            addAuthorsName.surname = list[i].surname
            arrAuthorNames.add(addAuthorsName)
        }
        // hasEditors is copied only when it holds a Boolean; otherwise it keeps its false default.
        if (addReferenceRequest.hasEditors is Boolean) {
            hasEditors = addReferenceRequest.hasEditors as Boolean
        }
        when {
            // performClick runs the online or print listener, which toggles the layouts and sets
            // referenceType. The field texts are set after it, so the loaded accessed date
            // replaces the current date the online listener writes, and is not left cleared by the
            // print listener.
            addReferenceRequest.hasOnline -> {
                hasOnline = addReferenceRequest.hasOnline
                binding.lblOnline.performClick()
            }
            else -> {
                hasOnline = addReferenceRequest.hasOnline
                binding.lblPrint.performClick()
            }
        }
        binding.edtTitle.setText(addReferenceRequest.title)
        binding.edtYear.setText(addReferenceRequest.year)
        binding.edtEdition.setText(addReferenceRequest.edition)
        binding.edtPlaceOfPublication.setText(addReferenceRequest.placeOfPublication)
        binding.edtBookPublisher.setText(addReferenceRequest.publisher)
        binding.edtUrl.setText(addReferenceRequest.URL)
        binding.edtBookAccessedDate.setText(addReferenceRequest.accessedDate)
        // This overrides the referenceType chosen by performClick when the stored type matches one
        // of the three strings. Any other value keeps book or book_online from the tab click.
        when (addReferenceRequest.referenceType) {
            getString(R.string.book) -> {
                referenceType = getString(R.string.book)
                binding.lytSurnames.visibility = View.VISIBLE
                binding.lblTitle.text = getString(R.string.book)
                binding.lblNoAuthor.isSelected = false
            }
            getString(R.string.book_online) -> {
                referenceType = getString(R.string.book_online)
                binding.lytSurnames.visibility = View.VISIBLE
                binding.lblTitle.text = getString(R.string.book_online)
                binding.lblNoAuthor.isSelected = false
            }
            getString(R.string.book_no_author) -> {
                referenceType = getString(R.string.book_no_author)
                binding.lytSurnames.visibility = View.GONE
                binding.lblTitle.text = getString(R.string.book_no_author)
                binding.lblNoAuthor.isSelected = true
            }
        }
    }

    private fun intRcv() {
        // Vertical list of author rows. The adapter gets arrAuthorNames itself and an empty item
        // callback, then minusClick for each row's remove button.
        val layoutManager = LinearLayoutManager(baseActivityContext, LinearLayoutManager.VERTICAL, false)
        binding.rcvAddLayouts.layoutManager = layoutManager
        binding.rcvAddLayouts.itemAnimator = DefaultItemAnimator()
        adapter = AdapterBookAuthorsAdd(baseActivityContext,arrAuthorNames) {

        }
        binding.rcvAddLayouts.adapter = adapter
        this.adapter?.minusClick(minusClick)
    }

    /**
     * A property initialised during construction, so it is already set when intRcv runs from
     * setupView.
     */
    private val minusClick = View.OnClickListener { v ->
        val holder = binding.rcvAddLayouts.findContainingViewHolder(v)
        if (holder != null) {
            // Can be NO_POSITION while the row is being laid out or animated away; the check stops
            // a -1 index from reaching arrAuthorNames.
            val removedPosition = holder.adapterPosition
            if (removedPosition != RecyclerView.NO_POSITION) {
                // The clicked row's holder gives both its position in arrAuthorNames and its view.
                val vRowselected = holder.itemView
                val edtSurname1 = vRowselected.findViewById<EditText>(R.id.edtSurnameAdd)
                val edtInitial = vRowselected.findViewById<EditText>(R.id.edtInitialAdd)
                edtSurname1.clearFocus()
                edtInitial.clearFocus()

                // Removing at index i and then calling notifyItemRemoved(i) keeps the list and the
                // adapter in step. Removing row 1 of 3 shifts the old row 2 to index 1.
                arrAuthorNames.remove(arrAuthorNames[removedPosition])
                adapter?.notifyItemRemoved(removedPosition)

            }
        }
    }

    private fun getDataFromAdapter(): ArrayList<AuthorDoubleField> {
        val authorDoubleField = ArrayList<AuthorDoubleField>()
        authorDoubleField.add(
            AuthorDoubleField(
                binding.edtSurname.text.toString(),
                binding.edtInitial.text.toString()
            )
        )
        // Author text is read from the row view shown at each position, or from arrAuthorNames
        // when that row is not laid out. The main fields always come first, even when the
        // no-author tab hides them. With 2 extra rows the result has 3 entries.
        for (x in this.arrAuthorNames.indices) {

            // Returns null for rows the layout manager has not laid out, such as rows scrolled off
            // screen.
            val vRowselected = binding.rcvAddLayouts.layoutManager?.findViewByPosition(x)
            val authorName = AuthorDoubleField()
            if (vRowselected != null) {
                val edtSurname1 = vRowselected.findViewById<EditText>(R.id.edtSurnameAdd)
                val edtInitial = vRowselected.findViewById<EditText>(R.id.edtInitialAdd)
                val surnames = edtSurname1.text.toString()
                val initials = edtInitial.text.toString()
                authorName.surname = surnames
                authorName.initials = initials
            } else {
                // Null values in the stored name become empty strings, so every entry has non-null
                // text.
                authorName.surname = arrAuthorNames[x].surname ?: ""
                authorName.initials = arrAuthorNames[x].initials ?: ""
            }
            authorDoubleField.add(authorName)
        }
        return authorDoubleField
    }

    /**
     * Adds a blank author row at the end. With 2 rows the list grows to 3 and index 2 is reported
     * as inserted.
     */
    private fun addDataInList() {
        arrAuthorNames.add(AddAuthorsName())
        adapter?.notifyItemInserted(arrAuthorNames.size - 1)
    }

    private fun saveData() {
        // Nothing is built or sent unless every required field passes the check.
        if (isDataValidated()) {
            val addReferenceRequest = AddReferenceRequest()
            addReferenceRequest.authorDoubleField = getDataFromAdapter()
            addReferenceRequest.year = binding.edtYear.text.toString()
            addReferenceRequest.title = binding.edtTitle.text.toString()
            addReferenceRequest.edition = binding.edtEdition.text.toString()
            addReferenceRequest.placeOfPublication = binding.edtPlaceOfPublication.text.toString()
            addReferenceRequest.publisher = binding.edtBookPublisher.text.toString()
            addReferenceRequest.URL = binding.edtUrl.text.toString()
            addReferenceRequest.accessedDate = binding.edtBookAccessedDate.text.toString()
            // The flags and referenceType come from the last tab click or from setDataEdit, not
            // from the visible layouts. URL and accessed date are copied whatever tab is chosen.
            addReferenceRequest.hasOnline = hasOnline
            addReferenceRequest.hasEditors = hasEditors
            addReferenceRequest.referenceType = referenceType
            performSaveClick(addReferenceRequest)
        }
    }


    /**
     * Checks fields in a fixed order and stops at the first failure, marking only that field with
     * a "*" error. With empty year and title, only edtYear is flagged. Edition and the extra
     * author rows are never checked.
     */
    private fun isDataValidated(): Boolean {
        // Surname and initials are required unless the no-author tab is selected, either by click
        // or by setDataEdit.
        if (!binding.lblNoAuthor.isSelected) {
            if (!Utils.isStringValid(binding.edtSurname.text.toString())) {
                binding.edtSurname.error = "*"
                return false
            }
            if (!Utils.isStringValid(binding.edtInitial.text.toString())) {
                binding.edtInitial.error = "*"
                return false
            }
        }
        if (!Utils.isStringValid(binding.edtYear.text.toString())) {
            binding.edtYear.error = "*"
            return false
        }
        if (!Utils.isStringValid(binding.edtTitle.text.toString())) {
            binding.edtTitle.error = "*"
            return false
        }
        if (!Utils.isStringValid(binding.edtPlaceOfPublication.text.toString())) {
            binding.edtPlaceOfPublication.error = "*"
            return false
        }
        if (!Utils.isStringValid(binding.edtBookPublisher.text.toString())) {
            binding.edtBookPublisher.error = "*"
            return false
        }
        // URL and accessed date are required only while the online tab is selected.
        if (binding.lblOnline.isSelected) {
            if (!Utils.isStringValid(binding.edtBookAccessedDate.text.toString())) {
                binding.edtBookAccessedDate.error = "*"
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
     * Sets up two tab groups: print and online, and author, editor and no-author. In each group
     * the chosen tab is selected with white text and the others are unselected with the Book
     * colour.
     */
    private fun initClick() {

        // Hides edition and the lytAuthor block, shows the accessed date and fills it with today's
        // date from Utils.currentDate.
        binding.lblOnline.setOnClickListener {
            binding.lytEdition.visibility = View.GONE
            referenceType = getString(R.string.book_online)
            hasOnline = true
            binding.lytSurnames.visibility = View.VISIBLE
            binding.lytAuthor.visibility = View.GONE
            binding.edtBookAccessedDate.setText(Utils.currentDate(baseActivityContext))
            binding.lblTitle.text = getString(R.string.book_online)
            binding.lytAccessedDate.visibility = View.VISIBLE
            binding.lblPrint.isSelected = false
            binding.lblPrint.setTextColor(Utils.getColorWrapper(baseActivityContext,R.color.Book))
            binding.lblOnline.isSelected = true
            binding.lblOnline.setTextColor(Utils.getColorWrapper(baseActivityContext,R.color.white))
        }

        // Clears the accessed date, so a print reference saves it as an empty string.
        binding.lblPrint.setOnClickListener {
            binding.lytEdition.visibility = View.VISIBLE
            referenceType = getString(R.string.book)
            hasOnline = false
            binding.lytSurnames.visibility = View.VISIBLE
            binding.lytAuthor.visibility = View.VISIBLE
            binding.lytAccessedDate.visibility = View.GONE
            binding.edtBookAccessedDate.setText("")
            binding.lblTitle.text = getString(R.string.book)
            binding.lblPrint.isSelected = true
            binding.lblPrint.setTextColor(Utils.getColorWrapper(baseActivityContext,R.color.white))
            binding.lblOnline.isSelected = false
            binding.lblOnline.setTextColor(Utils.getColorWrapper(baseActivityContext,R.color.Book))
        }

        // The author and editor tabs differ only in hasEditors. Both reset referenceType to book,
        // so it ends up as whatever the last clicked tab set.
        binding.lblAuthor.setOnClickListener {
            binding.lytEdition.visibility = View.VISIBLE
            referenceType = getString(R.string.book)
            binding.lytSurnames.visibility = View.VISIBLE
            hasEditors = false
            binding.lblAuthor.isSelected = true
            binding.lblAuthor.setTextColor(Utils.getColorWrapper(baseActivityContext,R.color.white))
            binding.lblNoAuthor.isSelected = false
            binding.lblNoAuthor.setTextColor(Utils.getColorWrapper(baseActivityContext,R.color.Book))
            binding.lblEditor.isSelected = false
            binding.lblEditor.setTextColor(Utils.getColorWrapper(baseActivityContext,R.color.Book))
        }

        binding.lblEditor.setOnClickListener {
            binding.lytEdition.visibility = View.VISIBLE
            referenceType = getString(R.string.book)
            hasEditors = true
            binding.lytSurnames.visibility = View.VISIBLE
            binding.lblAuthor.isSelected = false
            binding.lblAuthor.setTextColor(Utils.getColorWrapper(baseActivityContext,R.color.Book))
            binding.lblNoAuthor.isSelected = false
            binding.lblNoAuthor.setTextColor(Utils.getColorWrapper(baseActivityContext,R.color.Book))
            binding.lblEditor.isSelected = true
            binding.lblEditor.setTextColor(Utils.getColorWrapper(baseActivityContext,R.color.white))
        }

        // Hides the surname block and turns off the author checks in isDataValidated. The main
        // fields are still sent by getDataFromAdapter.
        binding.lblNoAuthor.setOnClickListener {
            binding.lytEdition.visibility = View.VISIBLE
            binding.lblTitle.text = getString(R.string.book_no_author)
            referenceType = getString(R.string.book_no_author)
            binding.lytSurnames.visibility = View.GONE
            hasEditors = false
            binding.lblAuthor.isSelected = false
            binding.lblAuthor.setTextColor(Utils.getColorWrapper(baseActivityContext,R.color.Book))
            binding.lblEditor.isSelected = false
            binding.lblEditor.setTextColor(Utils.getColorWrapper(baseActivityContext,R.color.Book))
            binding.lblNoAuthor.isSelected = true
            binding.lblNoAuthor.setTextColor(Utils.getColorWrapper(baseActivityContext,R.color.white))
        }

        binding.imgPlus.setOnClickListener {
            addDataInList()
        }
        binding.lytBack.setOnClickListener {
            // Pops this fragment off the back stack first, then hides the keyboard through the
            // activity context.
            activity?.supportFragmentManager?.popBackStack()
            Utils.hideSoftKeyboard(baseActivityContext)
        }
        binding.lblSave.setOnClickListener {
            saveData()
        }
    }


}
