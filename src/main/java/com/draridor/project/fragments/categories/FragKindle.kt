/*
 * Builds and edits a Kindle reference. A fixed surname and initial pair holds the first author,
 * and a RecyclerView backed by arrAddAuthorsNames holds any further authors, which the plus and
 * minus buttons add and remove. When referencesResponse1 is set, setDataEdit parses its JSON into
 * the fields and the list before intRcv attaches the adapter. On save, the fixed fields are
 * validated, the authors are gathered by getDataFromAdapter, and an AddReferenceRequest goes to
 * performSaveClick.
 */
package com.draridor.project.fragments.categories

import android.app.Activity
import android.view.View
import android.widget.EditText

import androidx.recyclerview.widget.DefaultItemAnimator
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.draridor.project.R
import com.draridor.project.adapters.AdapterKindleAuthorsAdd
import com.draridor.project.databinding.FragKindleBinding
import com.draridor.project.fragments.FragBase
import com.draridor.project.framework.AddAuthorsName
import com.draridor.project.framework.AddReferenceRequest
import com.draridor.project.framework.AuthorDoubleField
import com.draridor.project.framework.GetReferencesData
import com.draridor.project.helper.Utils
import com.google.gson.Gson

class FragKindle : FragBase<FragKindleBinding>(FragKindleBinding::inflate) {
    var adapter: AdapterKindleAuthorsAdd? = null
    /**
     * Authors after the first, one per RecyclerView row; row position p matches index p here,
     * which minusClick and getDataFromAdapter rely on.
     */
    var arrAddAuthorsNames: ArrayList<AddAuthorsName> = ArrayList()

    // Removes the author row that holds the clicked view
    private val minusClick: View.OnClickListener = View.OnClickListener { v ->
        val holder = binding.rcvAddLayoutsKindle.findContainingViewHolder(v) ?: return@OnClickListener
        // A holder whose position is pending reports NO_POSITION, so the click is dropped rather
        // than indexing the list with -1.
        val p = holder.adapterPosition.takeIf { it != RecyclerView.NO_POSITION } ?: return@OnClickListener
        // The clicked row's holder gives both its position and its view.
        val card = holder.itemView
        val edtSurName = card.findViewById<View>(R.id.edtSurnameAdd) as EditText
        val edtInitial = card.findViewById<View>(R.id.edtInitialAdd) as EditText
        edtSurName.clearFocus()
        edtInitial.clearFocus()
        arrAddAuthorsNames.remove(arrAddAuthorsNames[p])
        // Notifying only the removed position lets the rows below shift up by one: removing row 1
        // of 3 moves old row 2 to position 1.
        adapter?.notifyItemRemoved(p)
    }

    override fun setupView() {
        // Default for a new reference; setDataEdit overwrites it with the stored date when
        // editing.
        binding.edtKindleAccessedDate.setText(Utils.currentDate(baseActivityContext))
        initClick()
        if (referencesResponse1 != null) {
            setDataEdit(referencesResponse1)
        }
        // Runs after setDataEdit so the adapter starts with the rows already added for stored
        // co-authors.
        intRcv()
        setStatusBarColorToFragment(this)
    }

    private fun intRcv() {
        val layoutManager: RecyclerView.LayoutManager = LinearLayoutManager(baseActivityContext, RecyclerView.VERTICAL, false)
        binding.rcvAddLayoutsKindle.layoutManager = layoutManager
        binding.rcvAddLayoutsKindle.itemAnimator = DefaultItemAnimator()
        adapter = AdapterKindleAuthorsAdd(baseActivityContext, arrAddAuthorsNames) {
        }
        binding.rcvAddLayoutsKindle.adapter = adapter
        adapter?.minusClick(minusClick)
    }

    private fun setDataEdit(referencesResponse: GetReferencesData?) {
        val gson = Gson()
        val reference = referencesResponse?.data
        val request1 = gson.fromJson(reference, AddReferenceRequest::class.java)
        // The first stored author fills the fixed fields and the rest become rows: 3 stored
        // authors give one filled pair and 2 rows.
        val arrList = request1?.authorDoubleField as ArrayList<AuthorDoubleField>
        binding.edtInitial.setText(arrList[0].initials)
        binding.edtSurname.setText(arrList[0].surname)
        // Dropping index 0 shifts the others down, so the loop copies only the remaining authors.
        arrList.removeAt(0)
        for (i in arrList.indices) {
            val model = AddAuthorsName()
            model.initials = arrList[i].initials
            model.surname = arrList[i].surname
            arrAddAuthorsNames.add(model)
        }
        binding.edtTitle.setText(request1.title)
        binding.edtYear.setText(request1.year)
        binding.edtUrl.setText(request1.URL)
        binding.edtKindleAccessedDate.setText(request1.accessedDate)
    }

    private fun saveData() {
        if (isDataValidated()) {
            val request = AddReferenceRequest()
            // The first entry is the fixed-field author, followed by each row in list order.
            request.authorDoubleField = getDataFromAdapter()
            request.year = binding.edtYear.text.toString()
            request.title = binding.edtTitle.text.toString()
            request.URL = binding.edtUrl.text.toString()
            request.accessedDate = binding.edtKindleAccessedDate.text.toString()
            // The reference type comes from the string resource rather than a literal.
            request.referenceType = getString(R.string.kindle)
            performSaveClick(request)
        }
    }

    private fun addDataInList() {
        arrAddAuthorsNames.add(AddAuthorsName())
        // The new empty model is last, so its position is size - 1: with 2 rows present, the third
        // is inserted at 2.
        adapter?.notifyItemInserted(arrAddAuthorsNames.size - 1)
    }

    private fun initClick() {
        binding.imgKindlePlus.setOnClickListener {
            addDataInList()
        }
        binding.lblSave.setOnClickListener {
            saveData()
        }
        // Pops this fragment, then hides the keyboard through the base activity context.
        binding.lytBack.setOnClickListener {
            activity?.supportFragmentManager?.popBackStack()
            Utils.hideSoftKeyboard(baseActivityContext)
        }
    }

    /**
     * Text is read from the row view at position i where laid out, else from the AddAuthorsName
     * model.
     */
    private fun getDataFromAdapter(): ArrayList<AuthorDoubleField> {
        val arrayList: ArrayList<AuthorDoubleField> = ArrayList()
        val mainModel = AuthorDoubleField()
        mainModel.surname = binding.edtSurname.text.toString()
        mainModel.initials = binding.edtInitial.text.toString()
        arrayList.add(mainModel)

        for (i in 0 until arrAddAuthorsNames.size) {
            // With 3 rows and row 2 scrolled off, rows 0 and 1 give typed text while row 2 falls
            // back to its model, and a null model value becomes an empty string.
            val card = binding.rcvAddLayoutsKindle.layoutManager?.findViewByPosition(i)
            val edtSurName = card?.findViewById<View>(R.id.edtSurnameAdd) as? EditText
            val edtInitial = card?.findViewById<View>(R.id.edtInitialAdd) as? EditText
            val s1: String = edtSurName?.text?.toString() ?: arrAddAuthorsNames[i].surname ?: ""
            val s2: String = edtInitial?.text?.toString() ?: arrAddAuthorsNames[i].initials ?: ""
            val model = AuthorDoubleField()
            model.surname = s1
            model.initials = s2
            arrayList.add(model)
        }
        return arrayList
    }

    /**
     * Checks the fixed author and reference fields in the order below, stops at the first one
     * failing Utils.isStringValid and marks only that field with "*". Row authors are not checked
     * here.
     */
    private fun isDataValidated(): Boolean {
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
        if (!Utils.isStringValid(binding.edtTitle.text.toString())) {
            binding.edtTitle.error = "*"
            return false
        }
        if (!Utils.isStringValid(binding.edtUrl.text.toString())) {
            binding.edtUrl.error = "*"
            return false
        }
        if (!Utils.isStringValid(binding.edtKindleAccessedDate.text.toString())) {
            binding.edtKindleAccessedDate.error = "*"
            return false
        }
        return true
    }

    override fun getResourseLayout(): Int {
        return R.layout.frag_kindle
    }
}
