/*
 * Collects a journal article reference, in print or online form and with authors or editors, and
 * passes it to performSaveClick as an AddReferenceRequest. setupView sets the default tab states,
 * wires the listeners, fills the form from referencesResponse1 when one is present, and then
 * builds the list of extra authors. The tab listeners keep referenceType, hasOnline and hasEditors
 * in step with what is shown, and saveData reads those fields along with the text fields once
 * isDataValidated passes. arrAddAuthorsNames is shared by the adapter, the plus and minus handlers
 * and getDataFromAdapter.
 */
package com.draridor.project.fragments.categories

import android.app.Activity
import android.content.Context
import android.view.View
import android.widget.EditText
import androidx.recyclerview.widget.DefaultItemAnimator
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.draridor.project.R
import com.draridor.project.adapters.AdapterJournalAuthorsAdd
import com.draridor.project.databinding.FragJournalBinding
import com.draridor.project.fragments.FragBase
import com.draridor.project.framework.AddAuthorsName
import com.draridor.project.framework.AddReferenceRequest
import com.draridor.project.framework.AuthorDoubleField
import com.draridor.project.framework.GetReferencesData
import com.draridor.project.helper.Utils
import com.google.gson.Gson

class FragJournal : FragBase<FragJournalBinding>(FragJournalBinding::inflate) {


    /**
     * Holds only the authors after the first, since the first author lives in edtSurname and
     * edtInitial. The adapter is built over this same list instance, so the list has to be changed
     * in place rather than reassigned, or the adapter would keep showing the old list.
     */
    var arrAddAuthorsNames : ArrayList<AddAuthorsName> = arrayListOf()
    var adapter: AdapterJournalAuthorsAdd? = null
    /**
     * Holds the journal or journal_online string resource and is copied into the payload on save.
     */
    private var referenceType = ""

    override fun getResourseLayout(): Int {
        return R.layout.frag_journal
    }

    override fun setupView() {

        referenceType = getString(R.string.journal)
        // Only the selected states are set here, so the print and author tabs start out selected.
        binding.lblPrintJournal.isSelected = true
        binding.lblOnlineJournal.isSelected = false
        binding.lblAuthorJournal.isSelected = true
        binding.lblEditorJournal.isSelected = false

        // initClick has to run before setDataEdit, because setDataEdit calls performClick and
        // depends on these listeners already being attached.
        initClick()

        if(referencesResponse1!=null){
            setDataEdit(referencesResponse1)
        }

        setStatusBarColorToFragment(this@FragJournal)

        // Runs after setDataEdit, so the adapter is created with the loaded extra authors already
        // in arrAddAuthorsNames and needs no insert notifications for them.
        intRcv()

    }

    /**
     * Fills the form from the JSON string held in referencesResponse.data and hides lytTab. It
     * expects authorDoubleField to hold at least one entry. For example, with three stored
     * authors, the first fills the fixed fields and the other two become rows in
     * arrAddAuthorsNames.
     */
    private fun setDataEdit(referencesResponse: GetReferencesData?) {
        binding.lytTab.visibility = View.GONE
        val addReference = Gson().fromJson(referencesResponse?.data, AddReferenceRequest::class.java)

        val arrAuthor: ArrayList<AuthorDoubleField> =
            addReference?.authorDoubleField as ArrayList<AuthorDoubleField>

        binding.edtInitial.setText(arrAuthor[0].initials)
        binding.edtSurname.setText(arrAuthor[0].surname)
        // After the first entry is removed, the loop below copies only the remaining authors into
        // row objects.
        arrAuthor.removeAt(0)
        for (i in arrAuthor.indices){
            val addAuthor = AddAuthorsName()
            addAuthor.initials = arrAuthor[i].initials
            addAuthor.surname = arrAuthor[i].surname
            arrAddAuthorsNames.add(addAuthor)
        }

        binding.edtJournalTitle.setText(addReference.journalTitle)
        binding.edtYear.setText(addReference.year)
        binding.edtArticleTitle.setText(addReference.articleTitle)
        binding.edtPageUsed.setText(addReference.pageUsed)
        binding.edtVolume.setText(addReference.volume)
        binding.edtIssue.setText(addReference.issue)
        binding.edtUrl.setText(addReference.website)
        binding.edtJournalAccessedDate.setText(addReference.accessedDate)

        // Any stored type other than journal is shown as journal_online.
        if(addReference.referenceType==getString(R.string.journal)){
            referenceType = getString(R.string.journal)
            binding.lblTitle.text = getString(R.string.journal)
        }else{
            referenceType = getString(R.string.journal_online)
            binding.lblTitle.text = getString(R.string.journal_online)
        }

        // performClick runs the listeners set in initClick, so the tab labels, layouts and title
        // follow the stored hasEditors and hasOnline values.
        if(addReference.hasEditors == true){
            binding.lblEditorJournal.performClick()
        }else{
            binding.lblAuthorJournal.performClick()
        }
        // The print or online click runs last, so referenceType and the title end up following
        // hasOnline, whatever the branch above chose.
        if(addReference.hasOnline){
            hasOnline = true
            binding.lblOnlineJournal.performClick()
            // Clicking the online tab fills the accessed date with the current date, so the stored
            // date is written back after the click.
            binding.edtJournalAccessedDate.setText(addReference.accessedDate)
        }else{
            hasOnline = false
            binding.lblPrintJournal.performClick()
        }

    }

    private var hasOnline = false
    private var hasEditors = false

    /**
     * Builds and saves the payload only when every required field passes validation. Otherwise the
     * first invalid field is marked and nothing is sent.
     */
    private fun saveData() {
        if (isDataValidated()){
            val addReferencePayload = AddReferenceRequest()
            addReferencePayload.authorDoubleField = getDataFromAdapter()
            addReferencePayload.year = binding.edtYear.text.toString()
            addReferencePayload.journalTitle = binding.edtJournalTitle.text.toString()
            addReferencePayload.articleTitle = binding.edtArticleTitle.text.toString()
            addReferencePayload.pageUsed = binding.edtPageUsed.text.toString()
            addReferencePayload.volume = binding.edtVolume.text.toString()
            addReferencePayload.issue = binding.edtIssue.text.toString()
            addReferencePayload.website = binding.edtUrl.text.toString()
            addReferencePayload.accessedDate = binding.edtJournalAccessedDate.text.toString()
            addReferencePayload.hasOnline = hasOnline
            addReferencePayload.hasEditors = hasEditors
            addReferencePayload.referenceType = referenceType

            performSaveClick(addReferencePayload)
        }


    }

    /**
     * Sets up a vertical list whose adapter works on arrAddAuthorsNames directly. The trailing
     * lambda passed to the adapter does nothing, and row removal goes through minusClick instead.
     */
    private fun intRcv() {
        val linearLayoutManager = LinearLayoutManager(baseActivityContext, LinearLayoutManager.VERTICAL, false)
        binding.rcvAddLayoutsJournal.layoutManager = linearLayoutManager
        binding.rcvAddLayoutsJournal.itemAnimator = DefaultItemAnimator()

        adapter = AdapterJournalAuthorsAdd(baseActivityContext, arrAddAuthorsNames){

        }
        binding.rcvAddLayoutsJournal.adapter = adapter
        // minusClick is a property initialised when the fragment is built, so it is already set by
        // the time setupView calls this.
        adapter?.minusClick(minusClick)
    }

    /**
     * Appends a blank author and tells the adapter about the insert at the last index. For
     * example, with two rows the new one goes in at position 2.
     */
    private fun addDataInList(){
        arrAddAuthorsNames.add(AddAuthorsName())
        adapter?.notifyItemInserted(arrAddAuthorsNames.size - 1)
    }

    /**
     * The row position is read from the view's holder. Focus is cleared on the row's fields before
     * its entry is dropped from the list and the adapter is told of the removal.
     */
    private val minusClick = View.OnClickListener {
        // Clicks from views with no tag are ignored.
        if(it.tag!=null) {
            val holder = binding.rcvAddLayoutsJournal.findContainingViewHolder(it)
            // The position check skips rows whose removal is already pending or whose holder has
            // left the adapter.
            if (holder != null && holder.adapterPosition != RecyclerView.NO_POSITION) {
                val positionToRemove = holder.adapterPosition
                val edtSurname = holder.itemView.findViewById<EditText>(R.id.edtSurnameAdd)
                val edtInitial = holder.itemView.findViewById<EditText>(R.id.edtInitialAdd)
                edtSurname.clearFocus()
                edtInitial.clearFocus()

                arrAddAuthorsNames.remove(arrAddAuthorsNames[positionToRemove])
                adapter?.notifyItemRemoved(positionToRemove)
            }
        }
    }

    /**
     * Online and print are one exclusive pair, and author and editor are another. Each listener
     * sets the selected state and text colour of both labels in its pair. The online tab hides
     * lytAuthor and shows the accessed date filled with the current date. The print tab reverses
     * this and clears the date.
     */
    private fun initClick(){
        binding.lblOnlineJournal.setOnClickListener {
            hasOnline = true
            referenceType = getString(R.string.journal_online)
            binding.lytAuthor.visibility = View.GONE
            binding.edtJournalAccessedDate.setText(Utils.currentDate(baseActivityContext))
            binding.lblTitle.text = getString(R.string.journal_online)
            binding.lytAccessedDate.visibility = View.VISIBLE
            binding.lblPrintJournal.isSelected = false
            binding.lblPrintJournal.setTextColor(Utils.getColorWrapper(baseActivityContext, R.color.Journal_Article))
            binding.lblOnlineJournal.isSelected = true
            binding.lblOnlineJournal.setTextColor(Utils.getColorWrapper(baseActivityContext, R.color.white))
        }
        binding.lblPrintJournal.setOnClickListener {
            referenceType = getString(R.string.journal)
            hasOnline = false
            binding.lytAuthor.visibility = View.VISIBLE
            binding.lytAccessedDate.visibility = View.GONE
            binding.edtJournalAccessedDate.setText("")
            binding.lblTitle.text = getString(R.string.journal)
            binding.lblPrintJournal.isSelected = true
            binding.lblPrintJournal.setTextColor(Utils.getColorWrapper(baseActivityContext, R.color.white))
            binding.lblOnlineJournal.isSelected = false
            binding.lblOnlineJournal.setTextColor(Utils.getColorWrapper(baseActivityContext, R.color.Journal_Article))
        }
        // Both the author and editor listeners reset referenceType to journal as well as setting
        // hasEditors.
        binding.lblAuthorJournal.setOnClickListener {
            referenceType = getString(R.string.journal)
            hasEditors = false
            binding.lblAuthorJournal.isSelected = true
            binding.lblAuthorJournal.setTextColor(Utils.getColorWrapper(baseActivityContext, R.color.white))
            binding.lblEditorJournal.isSelected = false
            binding.lblEditorJournal.setTextColor(Utils.getColorWrapper(baseActivityContext, R.color.Journal_Article))
        }
        binding.lblEditorJournal.setOnClickListener {
            referenceType = getString(R.string.journal)
            hasEditors = true
            binding.lblEditorJournal.isSelected = true
            binding.lblEditorJournal.setTextColor(Utils.getColorWrapper(baseActivityContext, R.color.white))
            binding.lblAuthorJournal.isSelected = false
            binding.lblAuthorJournal.setTextColor(Utils.getColorWrapper(baseActivityContext, R.color.Journal_Article))
        }

        binding.imgPlus.setOnClickListener {
            addDataInList()
        }
        // Pops the back stack first and then hides the soft keyboard.
        binding.lytBack.setOnClickListener {
            activity?.supportFragmentManager?.popBackStack()
            Utils.hideSoftKeyboard(baseActivityContext)
        }
        binding.lblSave.setOnClickListener {
            saveData()
        }
    }

    /**
     * Builds the author list with the fixed fields first and then one entry per extra row. Row
     * values come from the row views where laid out, else from arrAddAuthorsNames, with row i
     * taken at adapter position i.
     */
    private fun getDataFromAdapter() : ArrayList<AuthorDoubleField>{
        val arrData: ArrayList<AuthorDoubleField> = arrayListOf()
        val set1 = AuthorDoubleField(binding.edtSurname.text.toString(), binding.edtInitial.text.toString())
        arrData.add(set1)
        for(i in 0 until arrAddAuthorsNames.size){
            // findViewByPosition returns null for a row that is not laid out, such as one scrolled
            // off screen. In that case the elvis chain falls back to the stored surname and
            // initials, or to an empty string if those are null.
            val itemView = binding.rcvAddLayoutsJournal.layoutManager?.findViewByPosition(i)
            val edtSurname = itemView?.findViewById<EditText>(R.id.edtSurnameAdd)
            val edtInitial = itemView?.findViewById<EditText>(R.id.edtInitialAdd)
            // A visible row's EditText wins over the list entry, so text typed into it is picked
            // up even if it was never written back to arrAddAuthorsNames.
            val surname = edtSurname?.text?.toString() ?: arrAddAuthorsNames[i].surname ?: ""
            val initial = edtInitial?.text?.toString() ?: arrAddAuthorsNames[i].initials ?: ""
            val authorDoubleField = AuthorDoubleField()
            authorDoubleField.surname = surname
            authorDoubleField.initials = initial
            arrData.add(authorDoubleField)
        }
        return arrData
    }

    /**
     * Checks the fixed author fields, year, article title, journal title, volume and pages in that
     * order, and stops at the first failure with "*" as the field error. URL and accessed date are
     * only required while the online label is selected. Issue and the extra author rows are not
     * checked.
     */
    private fun isDataValidated() : Boolean{
        if (!Utils.isStringValid(binding.edtSurname.text.toString())) {
            binding.edtSurname.error = "*"
            return false
        }
        if (!Utils.isStringValid(binding.edtInitial.text.toString())) {
            binding.edtInitial.error = "*"
            return false
        }
        if (!Utils.isStringValid(binding.edtYear.text.toString())) {
            binding.edtYear.error = "*"
            return false
        }
        if (!Utils.isStringValid(binding.edtArticleTitle.text.toString())) {
            binding.edtArticleTitle.error = "*"
            return false
        }
        if (!Utils.isStringValid(binding.edtJournalTitle.text.toString())) {
            binding.edtJournalTitle.error = "*"
            return false
        }
        if (!Utils.isStringValid(binding.edtVolume.text.toString())) {
            binding.edtVolume.error = "*"
            return false
        }
        if (!Utils.isStringValid(binding.edtPageUsed.text.toString())) {
            binding.edtPageUsed.error = "*"
            return false
        }
        // Reads the label's selected state rather than hasOnline. The online and print listeners
        // update both together.
        if(binding.lblOnlineJournal.isSelected){
            if (!Utils.isStringValid(binding.edtJournalAccessedDate.text.toString())) {
                binding.edtJournalAccessedDate.error = "*"
                return false
            }
            if (!Utils.isStringValid(binding.edtUrl.text.toString())) {
                binding.edtUrl.error = "*"
                return false
            }
        }

        return true
    }
}
