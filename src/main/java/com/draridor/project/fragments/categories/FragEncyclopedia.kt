/*
 * Shows a form for an encyclopedia reference in print or online form, with one main author in
 * fixed fields and any number of extra authors as rows in a RecyclerView backed by
 * arrAddAuthorsNames. setupView sets the default tab selection and wires the click handlers. If
 * referencesResponse1 is set, it fills the form from that stored JSON before intRcv builds the
 * adapter over the same list, so restored author rows appear without any notify call. The tab
 * handlers keep referenceType, hasOnline, hasEditors and the visible layouts in step. Save
 * validates the fields, builds an AddReferenceRequest from the form and the author rows, and hands
 * it to performSaveClick.
 */
package com.draridor.project.fragments.categories

import android.view.View
import android.widget.EditText
import androidx.recyclerview.widget.DefaultItemAnimator
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.draridor.project.R
import com.draridor.project.adapters.AdapterEncyloAuthorsAdd
import com.draridor.project.databinding.FragEncyclopediaBinding
import com.draridor.project.fragments.FragBase
import com.draridor.project.framework.AddAuthorsName
import com.draridor.project.framework.AddReferenceRequest
import com.draridor.project.framework.AuthorDoubleField
import com.draridor.project.framework.GetReferencesData
import com.draridor.project.helper.Utils
import com.google.gson.Gson

class FragEncyclopedia : FragBase<FragEncyclopediaBinding>(FragEncyclopediaBinding::inflate) {
    /**
     * Null until intRcv runs; the earlier adapter?.notify calls are skipped while it is null.
     */
    var adapter: AdapterEncyloAuthorsAdd? = null

    /**
     * Holds only the extra authors, not the main one. The adapter is given this same list, so
     * every change here must be followed by the matching notify call.
     */
    var arrAddAuthorsNames = ArrayList<AddAuthorsName>()
    /**
     * Set by the print and online tab handlers and by setDataEdit, and copied into the saved
     * request. isDataValidated checks the online tab's selected state instead of this flag.
     */
    private var hasOnline: Boolean = false
    private var hasEditors: Boolean = false

    /**
     * Each tab handler overwrites this, so the value saved is the one set by the last tab tapped
     * or by setDataEdit.
     */
    private var referenceType: String = ""
    override fun getResourseLayout(): Int {
        return R.layout.frag_encyclopedia
    }

    override fun setupView() {
        // The form opens on the print and author tabs; the label selection below matches that
        // default.
        referenceType = getString(R.string.encyclopedia)

        binding.lblPrintEncyclo.isSelected = true
        binding.lblOnlineEncyclo.isSelected = false

        binding.lblAuthorEncyclo.isSelected = true
        binding.lblEditorEncyclo.isSelected = false

        initClick()
        // The form is filled before intRcv so the restored extra authors are already in the list
        // when the adapter is created.
        if (referencesResponse1 != null) {
            setDataEdit(referencesResponse1)
        }

        intRcv()
        setStatusBarColorToFragment(this)
    }

    private fun intRcv() {
        val layoutManager: LinearLayoutManager = LinearLayoutManager(baseActivityContext, RecyclerView.VERTICAL, false)
        binding.rcvAddLayoutsEncylo.setLayoutManager(layoutManager)
        binding.rcvAddLayoutsEncylo.setItemAnimator(DefaultItemAnimator())
        // The adapter's trailing lambda is empty; row removal is wired separately through
        // minusClick.
        adapter =
            AdapterEncyloAuthorsAdd(baseActivityContext, this.arrAddAuthorsNames)
            {}

        binding.rcvAddLayoutsEncylo.setAdapter(adapter)
        adapter?.minusClick(minusClick)
    }

    /**
     * The row's position is read from the button's view holder. Focus is cleared from the row's
     * fields before it is removed, so a removed row does not keep input focus.
     */
    private val minusClick = View.OnClickListener { view ->
        val holder = binding.rcvAddLayoutsEncylo.findContainingViewHolder(view)
        // NO_POSITION is returned while a holder's position is not settled, for example during a
        // pending removal; indexing the list with it would throw.
        if (holder != null && holder.adapterPosition != RecyclerView.NO_POSITION) {
            val position = holder.adapterPosition
            // The row view is the item view of the holder that contains the clicked button.
            val hold = holder.itemView

            val edtSurname = hold.findViewById<EditText>(R.id.edtSurnameAdd)
            val edtInitial = hold.findViewById<EditText>(R.id.edtInitialAdd)

            edtSurname.clearFocus()
            edtInitial.clearFocus()

            // The list and the adapter are updated at the same position to stay aligned. For
            // example, with rows 0, 1 and 2, removing row 1 leaves the old row 2 at position 1.
            arrAddAuthorsNames.remove(arrAddAuthorsNames[position])
            adapter?.notifyItemRemoved(position)
        }
    }

    private fun addDataInList() {
        arrAddAuthorsNames.add(AddAuthorsName())
        // The new empty row goes at the end, so its position is size - 1. For example, with two
        // rows the size becomes 3 and position 2 is inserted.
        adapter?.notifyItemInserted((arrAddAuthorsNames.size - 1))
    }

    private fun initClick() {
        // Online tab: hides the pages and author layouts, shows the accessed-date layout and fills
        // it with today's date, replacing any typed date.
        binding.lblOnlineEncyclo.setOnClickListener { v ->
            referenceType = getString(R.string.encyclopedia_online)
            hasOnline = true

            binding.lytPages.visibility = View.GONE
            binding.lytAuthor.visibility = View.GONE

            binding.edtEncycloPediaAccessedDate.setText(Utils.currentDate(baseActivityContext))

            binding.lblTitle.setText(getString(R.string.encyclopedia_online))

            binding.lytAccessedDate.visibility = View.VISIBLE
            binding.lblPrintEncyclo.isSelected = false
            binding.lblPrintEncyclo.setTextColor(
                Utils.getColorWrapper(
                    baseActivityContext,
                    R.color.Encyclopedia_Entry
                )
            )
            binding.lblOnlineEncyclo.isSelected = true
            binding.lblOnlineEncyclo.setTextColor(
                Utils.getColorWrapper(
                    baseActivityContext,
                    R.color.white
                )
            )
        }

        // Print tab: reverses the online tab by showing pages and author and hiding the
        // accessed-date layout.
        binding.lblPrintEncyclo.setOnClickListener { v ->
            referenceType = getString(R.string.encyclopedia)

            hasOnline = false
            binding.lytPages.visibility = View.VISIBLE
            binding.lytAuthor.visibility = View.VISIBLE

            binding.lytAccessedDate.visibility = View.GONE
            // Clearing the field means a print reference is saved with an empty accessed date.
            binding.edtEncycloPediaAccessedDate.setText("")

            binding.lblTitle.setText(getString(R.string.encyclopedia))


            binding.lblPrintEncyclo.isSelected = true
            binding.lblPrintEncyclo.setTextColor(
                Utils.getColorWrapper(
                    baseActivityContext,
                    R.color.white
                )
            )
            binding.lblOnlineEncyclo.isSelected = false
            binding.lblOnlineEncyclo.setTextColor(
                Utils.getColorWrapper(
                    baseActivityContext,
                    R.color.Encyclopedia_Entry
                )
            )
        }

        // The author and editor tabs only set hasEditors and the label highlight; they change no
        // layout visibility.
        binding.lblAuthorEncyclo.setOnClickListener { v ->
            referenceType = getString(R.string.encyclopedia)
            hasEditors = false

            binding.lblAuthorEncyclo.isSelected = true
            binding.lblAuthorEncyclo.setTextColor(
                Utils.getColorWrapper(
                    baseActivityContext,
                    R.color.white
                )
            )
            binding.lblEditorEncyclo.isSelected = false
            binding.lblEditorEncyclo.setTextColor(
                Utils.getColorWrapper(
                    baseActivityContext,
                    R.color.Encyclopedia_Entry
                )
            )
        }

        binding.lblEditorEncyclo.setOnClickListener { v ->
            referenceType = getString(R.string.encyclopedia)
            hasEditors = true

            binding.lblEditorEncyclo.isSelected = true
            binding.lblEditorEncyclo.setTextColor(
                Utils.getColorWrapper(
                    baseActivityContext,
                    R.color.white
                )
            )
            binding.lblAuthorEncyclo.isSelected = false
            binding.lblAuthorEncyclo.setTextColor(
                Utils.getColorWrapper(
                    baseActivityContext,
                    R.color.Encyclopedia_Entry
                )
            )
        }

        binding.imgPlus.setOnClickListener { v ->
            addDataInList()
        }

        binding.lytBack.setOnClickListener { v ->
            activity?.supportFragmentManager?.popBackStack()
            // The keyboard is hidden after the pop so it does not stay open over the previous
            // screen.
            Utils.hideSoftKeyboard(baseActivityContext)
        }

        binding.lblSave.setOnClickListener { v -> saveData() }
    }

    private fun setDataEdit(referencesResponse: GetReferencesData?) {
        // In edit mode the tab row is hidden, so the user cannot switch the reference's type; the
        // type is restored below by code.
        binding.lytTab.setVisibility(View.GONE)
        val gson = Gson()
        // The stored reference is a JSON string decoded into the same request type that saveData
        // builds.
        val data = gson.fromJson(
            referencesResponse?.data,
            AddReferenceRequest::class.java
        )

        // Index 0 is the main author, matching the order that getDataFromAdapter writes.
        val listSurname = data?.authorDoubleField as ArrayList<AuthorDoubleField>
        binding.edtInitial.setText(listSurname[0].initials)
        binding.edtSurname.setText(listSurname[0].surname)


        // After the main author is removed, the rest become extra rows. For example, three stored
        // authors put #0 in the fixed fields and add two rows.
        listSurname.removeAt(0)
        for (i in listSurname.indices) {
            val addSurName = AddAuthorsName()
            addSurName.initials = (listSurname[i].initials)
            addSurName.surname = (listSurname[i].surname)
            arrAddAuthorsNames.add(addSurName)
        }

        // hasEditors is taken only when the decoded value is a Boolean; otherwise the field keeps
        // its current value.
        if (data.hasEditors is Boolean) {
            hasEditors = data.hasEditors as Boolean
        }
        binding.edtEntryTitle.setText(data.entryTitle)
        binding.edtYear.setText(data.year)
        binding.edtEncycloPediaTitle.setText(data.encyclopediaTitle)
        binding.edtEdition.setText(data.edition)
        binding.edtPlaceOfPublication.setText(data.placeOfPublication)
        binding.edtPlaceOfPublisher.setText(data.publisher)
        binding.edtVolume.setText(data.volume)
        binding.edtPages.setText(data.pages)
        binding.edtUrl.setText(data.URL)
        binding.edtEncycloPediaAccessedDate.setText(data.accessedDate)

        // The stored type is compared with the print string; any other value is treated as online.
        if ((data.referenceType == getString(R.string.encyclopedia))) {
            referenceType = getString(R.string.encyclopedia)
            binding.lblTitle.setText(getString(R.string.encyclopedia))
        } else {
            referenceType = getString(R.string.encyclopedia_online)
            binding.lblTitle.setText(getString(R.string.encyclopedia_online))
        }

        // performClick runs the tab handler, which overwrites the referenceType, title and
        // accessed-date values set above with that tab's own values; the stored accessed date is
        // set again afterwards for online references.
        if (data.hasOnline) {
            hasOnline = true
            binding.lblOnlineEncyclo.performClick()
            binding.edtEncycloPediaAccessedDate.setText(data.accessedDate)
        } else {
            hasOnline = false
            // The print handler also clears the accessed-date field, so a print reference loads
            // with that field empty.
            binding.lblPrintEncyclo.performClick()
        }
    }

    private fun saveData() {
        // Nothing is built or saved unless every required field passes.
        if (isDataValidated()) {
            val addReference = AddReferenceRequest()
            // The author list is the main author first, then the extra rows in order.
            val arrAddSurname = getDataFromAdapter()

            addReference.authorDoubleField = arrAddSurname
            addReference.year = binding.edtYear.getText().toString()
            addReference.entryTitle = binding.edtEntryTitle.getText().toString()

            addReference.encyclopediaTitle = binding.edtEncycloPediaTitle.getText().toString()
            addReference.edition = binding.edtEdition.getText().toString()
            addReference.placeOfPublication = binding.edtPlaceOfPublication.getText().toString()
            addReference.publisher = binding.edtPlaceOfPublisher.getText().toString()
            addReference.volume = binding.edtVolume.getText().toString()
            addReference.pages = binding.edtPages.getText().toString()
            addReference.URL = binding.edtUrl.getText().toString()
            // For print references this is empty, because the print tab handler clears it.
            addReference.accessedDate = binding.edtEncycloPediaAccessedDate.getText().toString()

            // The saved flags come from the fields, not from the labels' selected state.
            addReference.hasOnline = hasOnline
            addReference.hasEditors = hasEditors

            addReference.referenceType = referenceType

            performSaveClick(addReference)
        }
    }

    /**
     * Returns the main author first, then one entry per extra row in list order. Row i's text is
     * read from the row view at position i where laid out, else from its model.
     */
    private fun getDataFromAdapter(): ArrayList<AuthorDoubleField> {
        val getListData = ArrayList<AuthorDoubleField>()
        val addSurname = AuthorDoubleField(
            binding.edtSurname.getText().toString(), binding.edtInitial.getText().toString()
        )
        getListData.add(addSurname)
        for (i: Int in arrAddAuthorsNames.indices) {
            // findViewByPosition returns null for rows that are not laid out, such as rows
            // scrolled off screen. For example, with five rows and only rows 0 to 3 visible, row
            // 4's text comes from its model.
            val hold = binding.rcvAddLayoutsEncylo.layoutManager?.findViewByPosition(i)
            val edtSurname = hold?.findViewById<EditText>(R.id.edtSurnameAdd)
            val edtInitial = hold?.findViewById<EditText>(R.id.edtInitialAdd)
            // If both the view and the model give null, an empty string is stored so the field is
            // never null.
            val surname = edtSurname?.getText()?.toString() ?: arrAddAuthorsNames[i].surname ?: ""
            val initial = edtInitial?.getText()?.toString() ?: arrAddAuthorsNames[i].initials ?: ""

            val addSurnameInList = AuthorDoubleField()
            addSurnameInList.surname = (surname)
            addSurnameInList.initials = (initial)
            getListData.add(addSurnameInList)
        }

        return getListData
    }

    /**
     * Data Validation Check
     * */
    private fun isDataValidated(): Boolean {
        // Fields are checked in a fixed order. Only the first failing field is marked with "*"
        // before returning false, so a later empty field is flagged only on a later save. The
        // extra author rows are not checked.
        if (!Utils.isStringValid(binding.edtSurname.getText().toString())) {
            binding.edtSurname.setError("*")
            return false
        }
        if (!Utils.isStringValid(binding.edtInitial.getText().toString())) {
            binding.edtInitial.setError("*")
            return false
        }
        if (!Utils.isStringValid(binding.edtYear.getText().toString())) {
            binding.edtYear.setError("*")
            return false
        }
        if (!Utils.isStringValid(binding.edtEntryTitle.getText().toString())) {
            binding.edtEntryTitle.setError("*")
            return false
        }
        if (!Utils.isStringValid(binding.edtEncycloPediaTitle.getText().toString())) {
            binding.edtEncycloPediaTitle.setError("*")
            return false
        }
        if (!Utils.isStringValid(binding.edtVolume.getText().toString())) {
            binding.edtVolume.setError("*")
            return false
        }
        if (!Utils.isStringValid(binding.edtPlaceOfPublication.getText().toString())) {
            binding.edtPlaceOfPublication.setError("*")
            return false
        }
        if (!Utils.isStringValid(binding.edtPlaceOfPublisher.getText().toString())) {
            binding.edtPlaceOfPublisher.setError("*")
            return false
        }
        // Pages are required only when the online tab is not selected, since the online tab hides
        // the pages layout.
        if (!binding.lblOnlineEncyclo.isSelected && !Utils.isStringValid(binding.edtPages.getText().toString())) {
            binding.edtPages.setError("*")
            return false
        }

        // Online references also need an accessed date and a URL.
        if (binding.lblOnlineEncyclo.isSelected) {
            if (!Utils.isStringValid(binding.edtEncycloPediaAccessedDate.getText().toString())) {
                binding.edtEncycloPediaAccessedDate.setError("*")
                return false
            }
            if (!Utils.isStringValid(binding.edtUrl.getText().toString())) {
                binding.edtUrl.setError("*")
                return false
            }
        }
        return true
    }
}
