/*
 * Builds the form for one citation of a chosen reference type, gathers it into a JSON object and
 * sends it to the server as a new or edited reference. onCreate reads the intent extras; addViews
 * then inflates contributor lists and entry rows from AppUtil models, fillData copies a saved
 * reference's JSON into those rows, and clicks wires the Done button and the website lookup. Views
 * carry their JSON key names in their tags, so the same tags drive both filling the form and
 * reading it back. On Done, collector methods write into the shared jsonObject in a fixed order
 * and stop at the first one that sets hasError. Success posts refresh events and closes the
 * screen, sometimes after an interstitial ad.
 */
package com.draridor.project.activities

import android.app.DatePickerDialog
import android.os.Bundle
import android.text.InputType
import android.util.Log
import android.util.Patterns
import android.view.ContextThemeWrapper
import android.view.LayoutInflater
import android.view.View
import android.view.WindowManager
import android.view.inputmethod.EditorInfo
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.Toast
import androidx.appcompat.app.AlertDialog
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.widget.AppCompatEditText
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.appcompat.widget.LinearLayoutCompat
import androidx.appcompat.widget.SwitchCompat
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.constraintlayout.widget.Group
import androidx.core.content.res.ResourcesCompat
import androidx.core.view.children
import androidx.core.widget.doOnTextChanged
import com.draridor.project.App
import com.draridor.project.AppUtil
import com.draridor.project.GlobalBus
import com.draridor.project.R
import com.draridor.project.framework.ContributorsModel
import com.draridor.project.framework.CreateReferenceResponse
import com.draridor.project.framework.DynamicCategoryModel
import com.draridor.project.framework.EventBusModel
import com.draridor.project.helper.AdsHelper.InterstitialAds
import com.draridor.project.helper.AdsHelper.setBannerAds
import com.draridor.project.helper.DialogProgress
import com.draridor.project.helper.PrefKeys
import com.draridor.project.helper.Utils
import com.draridor.project.interfaces.onadClose
import com.draridor.project.webapis.WebAPIClient
import com.google.android.material.textfield.TextInputEditText
import com.google.android.material.textfield.TextInputLayout
import com.ironsource.mediationsdk.IronSource
import com.ironsource.mediationsdk.IronSourceBannerLayout
import com.pixplicity.easyprefs.library.Prefs
import java.net.URL
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import java.util.Locale
import org.json.JSONArray
import org.json.JSONObject
import org.jsoup.Jsoup
import org.jsoup.nodes.Document
import retrofit2.Call
import retrofit2.Response

/**
 * Screen that creates or edits one reference; the reference type from the title extra decides
 * which contributor blocks and fields exist. The name-shadowing warning is silenced because nested
 * listeners reuse outer names, such as it in the minus-button listener and data in
 * putEditTextData.
 */
@Suppress("NAME_SHADOWING")
class AddReferenceActivity : AppCompatActivity(), onadClose {

    private val TAG = "AddReferenceActivity"
    /**
     * Label from the title extra. It is compared with literal type names such as Book Chapter or
     * Website throughout, passed to AppUtil to pick contributor and entry models, and sent with
     * every create or edit request.
     */
    private lateinit var referenceType: String
    /**
     * Value from the type extra, written unchanged under the type key of every request body.
     */
    private lateinit var type: String
    /**
     * True while the main block's plus menu may still offer an Editor list, and likewise for
     * Translator below. A flag turns false once that list is shown and back to true when its last
     * row is removed.
     */
    private var hasEditor = true
    private var hasTranslator = true
    /**
     * Same pair of role flags for the second contributor block, which only Book Chapter has.
     */
    private var hasEditorBookChapter = true
    private var hasTranslatorBookChapter = true
    /**
     * Model for the main contributor block; the Book Chapter model below is lateinit and assigned
     * only for that type, so reading it for any other type throws.
     */
    private lateinit var contributorModel: ContributorsModel
    private lateinit var contributorModelBookChapter: ContributorsModel
    /**
     * Empty when the screen opens without a project; Done then asks the user to pick one in
     * createDialog.
     */
    private var projectId = ""
    /**
     * Non-empty only when an existing reference is being edited, which makes Done call
     * editReference instead of a create.
     */
    private var referenceId = ""
    /**
     * Entry models in the order their rows were added to ll_simple_entry; getEntriesData pairs
     * each row with the model at the same index.
     */
    private var entries = mutableListOf<DynamicCategoryModel>()
    /**
     * Request body, rebuilt from scratch on each Done press and filled by the collector methods
     * under keys read from view tags.
     */
    private var jsonObject = JSONObject()
    /**
     * Set by any collector that finds a bad field; later steps check it and the Done handler
     * clears it again.
     */
    private var hasError: Boolean = false
    /**
     * Saved reference from the data extra, or null for a new one. addViews reads it to decide how
     * many contributor rows to create, and fillData reads it to fill them.
     */
    private var data: JSONObject? = null
    /**
     * One progress dialog, created on first use and reused for every later request.
     */
    private var iRoidLoader: DialogProgress? = null
    private var ironSourceBannerLayout: IronSourceBannerLayout? = null

    /**
     * Order matters: data must be parsed before addViews, which sizes the contributor lists from
     * it, and fillData can only fill rows that addViews has already created. A data extra that is
     * not valid JSON throws here.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        Utils.setActivity(this);
        setContentView(R.layout.activity_add_reference)

        referenceType = intent.getStringExtra("title") ?: ""
        type = intent.getStringExtra("type") ?: ""
        projectId = intent.getStringExtra("projectId") ?: ""
        referenceId = intent.getStringExtra("referenceId") ?: ""

        if (intent.hasExtra("data")) {
            data = JSONObject(intent.getStringExtra("data")!!)
        }

        findViewById<AppCompatTextView>(R.id.tv_title_reference)?.apply {
            text = referenceType
        }
        setColor()
        addViews()
        fillData()
        clicks()
    }

    private fun clicks() {
        findViewById<AppCompatTextView>(R.id.lblBack)?.setOnClickListener {
            onBackPressed()
        }

        // Done resets jsonObject and runs the collectors in a fixed order. Each !hasError guard
        // skips the later steps once a collector fails, and the final else clears the flag so the
        // next press starts fresh. With no error, a non-empty referenceId leads to an edit;
        // otherwise a non-empty projectId creates at once and an empty one opens the project
        // chooser first.
        findViewById<AppCompatTextView>(R.id.btnDone)?.setOnClickListener {
            jsonObject = JSONObject()
            // A fixed id and the type are the first keys of every request body.
            jsonObject.put("id", "item-1")
            jsonObject.put("type", type)
            // Contributors are read first and without a guard, because hasError is false at this
            // point on every press: the handler ends either with the flag already false or by
            // clearing it.
            getFirstNameLatName()
            if (referenceType == "Book Chapter") {
                putEditTextData(findViewById(R.id.et_book_chapter_field), "Enter Title of Chapter", false)
            }

            if (!hasError) getEntriesData()
            if (!hasError) getIsOnline()
            if (referenceType == "Book Review") {
                putEditTextData(findViewById(R.id.et_book_review_field), "Enter Title of Chapter", false)
            }
            if (!hasError) getAnnotation()
            if (!hasError) {
                if (referenceId.isEmpty()) {
                    if (projectId.isEmpty()) {
                        createDialog()
                    } else {
                        createReference(projectId)
                    }
                } else {
                    editReference(projectId)
                }
            } else {
                hasError = false
            }
        }

        // The search link and the keyboard search action both read the trimmed field text and
        // start the same lookup.
        findViewById<AppCompatTextView>(R.id.tv_website_search)?.setOnClickListener {
            val _url = findViewById<AppCompatEditText>(R.id.et_website_manual)?.text?.trim()
            getWebsiteInfo(_url.toString())
        }

        findViewById<AppCompatEditText>(R.id.et_website_manual)?.setOnEditorActionListener { _, arg, _ ->
            if (arg == EditorInfo.IME_ACTION_SEARCH) {
                val _url = findViewById<AppCompatEditText>(R.id.et_website_manual)?.text?.trim()
                getWebsiteInfo(_url.toString())
            }
            // Returning false leaves the action unconsumed, so the default editor handling still
            // runs.
            return@setOnEditorActionListener false
        }
    }

    private fun getView(viewID: Int, layoutID: Int): View {
        return LayoutInflater.from(this).inflate(layoutID, null).findViewById(viewID)
    }

    /**
     * Fetches the page on a background thread, since Jsoup.connect().get() is blocking network I/O
     * that Android does not allow on the main thread. Every view change is posted back with
     * runOnUiThread.
     */
    private fun getWebsiteInfo(_url: String) {
        currentFocus?.clearFocus()

        val thread: Thread = object : Thread() {
            override fun run() {
                var url: String = if (!_url.contains("www."))
                    _url.replaceFirst(Regex("^(https?://)?"), "\$1www.")
                else
                    _url

                if (!url.startsWith("http://") && !_url.startsWith("https://"))
                    url = "https://$url"

                Log.e(TAG, "getWebsiteInfo: -> URL $url")

                // A URL rejected by Patterns.WEB_URL puts an error on the input field and focuses
                // it; no request is made.
                if (!Patterns.WEB_URL.matcher(url).matches()) {
                    runOnUiThread {
                        findViewById<AppCompatEditText>(R.id.et_website_manual)?.error =
                            "Please enter valid web url"
                        findViewById<AppCompatEditText>(R.id.et_website_manual)?.requestFocus()
                    }
                } else {
                    try {

                        runOnUiThread { showIroidLoader() }
                        val urlObj = URL(url)
                        // Title and base URI come from the fetched document. Any failure while
                        // parsing the URL, connecting or parsing the page lands in the catch below
                        // and is shown as a toast.
                        val doc: Document = Jsoup.connect(url).get()
                        val title = doc.title()
                        val uri = doc.baseUri()
                        // drop the leading "www." of the host
                        val host = urlObj.host.substring(4);
                        val name: String = host.split(".")[0]

                        runOnUiThread {
                            closeIroidLoader()

                            (findViewById<LinearLayout>(R.id.ll_contributor_author)?.getChildAt(0) as? ConstraintLayout)?.let {
                                it.findViewById<TextInputEditText>(R.id.et_contributor_first_name)
                                    ?.apply {
                                        setText(name.capitalize(Locale.getDefault()))
                                    }
                            }

                            (findViewById<LinearLayoutCompat>(R.id.ll_simple_entry)?.getChildAt(1) as? ConstraintLayout)?.let {
                                it.findViewById<TextInputEditText>(R.id.et_dynamic_field)?.apply {
                                    setText(title)
                                }
                            }

                            (findViewById<LinearLayoutCompat>(R.id.ll_simple_entry)?.getChildAt(3) as? ConstraintLayout)?.let {
                                it.findViewById<TextInputEditText>(R.id.et_dynamic_field)?.apply {
                                    setText(uri)
                                }
                            }

                            (findViewById<LinearLayoutCompat>(R.id.ll_simple_entry)?.getChildAt(4) as? ConstraintLayout)?.let {
                                it.findViewById<TextInputEditText>(R.id.et_dynamic_field)?.apply {
                                    // yyyy-MM-dd is the form putDate splits on hyphens when the
                                    // field is saved.
                                    val sdf = SimpleDateFormat("yyyy-MM-dd", Locale.getDefault())
                                    setText(sdf.format(Date()))
                                }
                            }
                        }
                    } catch (e: Exception) {
                        runOnUiThread {
                            closeIroidLoader()
                            Toast.makeText(this@AddReferenceActivity, e.message, Toast.LENGTH_SHORT)
                                .show()
                        }
                    }
                }
            }
        }
        thread.start()
    }

    /**
     * Personal Communication and Interview get the two-list layout; every other type gets the
     * author list with optional editor and translator lists. Book Chapter adds a second
     * contributor block from the model keyed by its name plus 1, and only Website shows the search
     * bar.
     */
    private fun addViews() {
        contributorModel = AppUtil.getContributorModel(referenceType)
        if (referenceType == "Personal Communication" || referenceType == "Interview") {
            addTwoContributorView(contributorModel)
        } else {
            addContributorView(contributorModel)
        }

        if (referenceType == "Book Chapter") {
            contributorModelBookChapter = AppUtil.getContributorModel(referenceType + "1")
            addBookChapterContributorView(contributorModelBookChapter)
        }

        // Stored in the field because getEntriesData and getIsOnline later walk the same list.
        entries = AppUtil.getEntries(referenceType)
        addEntries()

        if (referenceType == "Book Review") {
            addBookReviewView()
        }
        // The annotation always comes last in the bottom container, after the Book Review block
        // when there is one.
        addAnnotationView()
        findViewById<View>(R.id.view_website)?.apply {
            this.setVisible(referenceType == "Website")
        }
        findViewById<LinearLayout>(R.id.search_view)?.apply {
            this.setVisible(referenceType == "Website")
        }
    }

    /**
     * Fills rows in the same order and under the same visibility checks that getFirstNameLatName
     * uses to collect them, so a saved reference round-trips through the form. Editor and
     * translator lists are visible here only when addContributorView found saved entries for them.
     */
    private fun fillData() {
        if (data == null) {
            return
        }
        Log.e(TAG, "fillData: data -> $data")
        if (referenceType == "Personal Communication") {
            fillFirstLastName(findViewById(R.id.ll_contributor_first))
            fillFirstLastName(findViewById(R.id.ll_contributor_second))
        } else if (referenceType == "Interview") {
            fillFirstLastName(findViewById(R.id.ll_contributor_first))
            fillFirstLastName(findViewById(R.id.ll_contributor_second))
        } else {
            fillFirstLastName(findViewById(R.id.ll_contributor_author))
            if (findViewById<LinearLayout>(R.id.ll_contributor_editor)?.visibility == View.VISIBLE) {
                fillFirstLastName(findViewById(R.id.ll_contributor_editor))
            }

            if (findViewById<LinearLayout>(R.id.ll_contributor_translator)?.visibility == View.VISIBLE) {
                fillFirstLastName(findViewById(R.id.ll_contributor_translator))
            }

            if (referenceType == "Review") {
                fillFirstLastName(findViewById(R.id.ll_contributor_author_of_review))
            }
        }

        if (referenceType == "Book Chapter") {
            fillFirstLastName(findViewById(R.id.ll_book_chapter_contributor_author))
            if (findViewById<LinearLayout>(R.id.ll_book_chapter_contributor_editor)?.visibility == View.VISIBLE) {
                fillFirstLastName(findViewById(R.id.ll_book_chapter_contributor_editor))
            }

            if (findViewById<LinearLayout>(R.id.ll_book_chapter_contributor_translator)?.visibility == View.VISIBLE) {
                fillFirstLastName(findViewById(R.id.ll_book_chapter_contributor_translator))
            }
        }
        if (referenceType == "Book Review") {
            fillFirstLastName(findViewById(R.id.ll_book_review_contributor_author))
        }

        if (referenceType == "Book Chapter") {
            fillCommonEntry(findViewById(R.id.et_book_chapter_field))
        }
        // Every simple-entry row is filled from data through its tag. A row without
        // et_dynamic_field passes null, so fillCommonEntry has no view to set.
        var count = findViewById<LinearLayoutCompat>(R.id.ll_simple_entry)?.childCount ?: 0
        for (index in 0 until count) {
            (findViewById<LinearLayoutCompat>(R.id.ll_simple_entry)?.getChildAt(index) as? ConstraintLayout)?.let {
                val editText = it.findViewById<TextInputEditText>(R.id.et_dynamic_field)
                fillCommonEntry(editText)
            }
        }

        // The online block is restored only when the URL field is visible and data has a URL under
        // its tag. manageSwitch(true) shows the fields before they are filled, and only Report
        // also fills the website name.
        findViewById<TextInputEditText>(R.id.et_online_url)?.apply {
            if (this.visibility == View.VISIBLE) {
                val url = data!!.optString(this.tag.toString())
                if (!url.isNullOrEmpty()) {
                    manageSwitch(true)
                    fillCommonEntry(this@AddReferenceActivity.findViewById(R.id.et_online_url))
                    fillCommonEntry(this@AddReferenceActivity.findViewById(R.id.et_online_date))
                    if (referenceType == "Report") {
                        fillCommonEntry(this@AddReferenceActivity.findViewById(R.id.et_online_website_name))
                    }
                }
            }
        }
        if (referenceType == "Book Review") {
            fillCommonEntry(findViewById(R.id.et_book_review_field))
        }
        findViewById<TextInputEditText>(R.id.et_annotation)?.apply {
            // The annotation is filled by its tag; a missing key gives an empty string.
            this.setText(data!!.optString(this.tag.toString()))
        }
    }

    /**
     * Focusable fields take the saved string as is. Non-focusable ones are the date-picker fields,
     * since addField turns focus off for them, and they are rebuilt from a date-parts object by
     * joining the non-empty parts with hyphens. For example, date-parts [[Y, M, empty]] gives Y-M,
     * the reverse of putDate. A missing object leaves the field empty.
     */
    private fun fillCommonEntry(editText: TextInputEditText?) {
        val paramName = editText?.tag.toString()
        var setText = ""
        var jsonArray: JSONArray? = null
        if (editText != null && editText.isFocusable) {
            editText.setText(data!!.optString(paramName))
        } else {
            var obj = data!!.optJSONObject(paramName)
            if (obj != null) {
                jsonArray = obj.optJSONArray("date-parts")?.optJSONArray(0)
            }

            if (jsonArray != null) {
                for (index in 0 until jsonArray.length()) {
                    setText = if (index == 0) {
                        jsonArray.get(index).toString()
                    } else {
                        if (jsonArray.get(index) != "") {
                            "$setText-${jsonArray.get(index)}"
                        } else {
                            setText
                        }
                    }
                }
            }
            editText?.setText(setText)
        }
    }

    /**
     * Row n of the list gets saved contributor n, so the rows must already exist; the add*View
     * methods ensure this by adding one row per saved entry. An empty or missing literal means a
     * person, shown in first/last form with given and family. Otherwise the row switches to
     * company form and shows the literal.
     */
    private fun fillFirstLastName(llContributor: LinearLayout?) {
        val jsonArray = data!!.optJSONArray(llContributor?.tag.toString())
        for (count in 0 until (jsonArray?.length() ?: 0)) {
            val obj = jsonArray?.optJSONObject(count)
            val layout = (llContributor?.getChildAt(count) as? ConstraintLayout)
            if (obj?.optString("literal") == "") {
                layout?.let {
                    firstName(layout)
                }
                layout?.findViewById<TextInputEditText>(R.id.et_contributor_first_name)?.apply {
                    setText(obj.optString("given"))
                }
                layout?.findViewById<TextInputEditText>(R.id.et_contributor_last_name)?.apply {
                    setText(obj.optString("family"))
                }
            } else {
                layout?.let {
                    companyName(layout)
                }
                layout?.findViewById<TextInputEditText>(R.id.et_contributor_first_name)?.apply {
                    setText(obj?.optString("literal"))
                }
            }
        }
    }

    /**
     * Reviewed-book authors use the model named referenceType plus 1. The list's data key is the
     * tag its layout carries, and at least one row, or one per saved entry, is created before the
     * block goes into the bottom container.
     */
    private fun addBookReviewView() {
        val contributorModel = AppUtil.getContributorModel(referenceType + "1")
        val layoutBookContributors = LayoutInflater.from(this).inflate(R.layout.layout_contributors_book_review, null)
        layoutBookContributors?.findViewById<AppCompatTextView>(R.id.tv_book_review_title_contributor)?.apply {
            text = contributorModel.title
        }
        layoutBookContributors?.findViewById<AppCompatTextView>(R.id.tv_book_review_author)?.apply {
            text = contributorModel.authorTitle
        }
        layoutBookContributors?.findViewById<AppCompatImageView>(R.id.iv_book_review_author_plus)?.setOnClickListener {
            addBookReviewContributor(layoutBookContributors)
        }

        val savedReviewed = data?.optJSONArray(
            layoutBookContributors?.findViewById<LinearLayout>(R.id.ll_book_review_contributor_author)?.tag.toString()
        )
        repeat(maxOf(1, savedReviewed?.length() ?: 0)) {
            addBookReviewContributor(layoutBookContributors)
        }

        addView(layoutBookContributors, "bottom")
    }

    private fun addBookReviewContributor(layoutBookContributors: View?) {
        addContributorFirstLastName(
            layoutBookContributors,
            layoutBookContributors?.findViewById(R.id.ll_book_review_contributor_author)
        )
    }

    /**
     * Both lists are tagged with the author and editor params, so their arrays are saved under
     * those JSON keys. The role flags are cleared because this layout has no plus menu. Each list
     * gets one row per saved contributor, or one empty row when there are none.
     */
    private fun addTwoContributorView(contributorModel: ContributorsModel) {
        val layoutContributorsTwo = LayoutInflater.from(this).inflate(R.layout.layout_contributors_two, null)
        layoutContributorsTwo?.findViewById<LinearLayout>(R.id.ll_contributor_first)?.apply {
            tag = contributorModel.authorParam
        }
        layoutContributorsTwo?.findViewById<LinearLayout>(R.id.ll_contributor_second)?.apply {
            tag = contributorModel.editorParam
        }
        layoutContributorsTwo?.findViewById<AppCompatTextView>(R.id.tv_title_two_contributor)?.apply {
            text = contributorModel.title
        }
        layoutContributorsTwo?.findViewById<AppCompatTextView>(R.id.tv_two_contributor_first)?.apply {
            text = contributorModel.authorTitle
        }

        layoutContributorsTwo?.findViewById<AppCompatTextView>(R.id.tv_two_contributor_second)?.apply {
            text = contributorModel.editorTitle
        }

        hasTranslator = false
        hasEditor = false

        layoutContributorsTwo?.findViewById<AppCompatImageView>(R.id.iv_first_plus)?.setOnClickListener {
            addContributorFirst(layoutContributorsTwo)
        }

        layoutContributorsTwo?.findViewById<AppCompatImageView>(R.id.iv_second_plus)?.setOnClickListener {
            addContributorSecond(layoutContributorsTwo)
        }

        var setText = data?.optJSONArray(contributorModel.authorParam)
        if ((setText?.length() ?: 0) == 0) {
            addContributorFirst(layoutContributorsTwo)
        }
        repeat(setText?.length() ?: 0) {
            addContributorFirst(layoutContributorsTwo)
        }

        setText = data?.optJSONArray(contributorModel.editorParam)
        if ((setText?.length() ?: 0) == 0) {
            addContributorSecond(layoutContributorsTwo)
        }
        repeat(setText?.length() ?: 0) {
            addContributorSecond(layoutContributorsTwo)
        }

        addView(layoutContributorsTwo, "top")
    }

    private fun addContributorFirst(layoutContributorsTwo: View?) {
        addContributorFirstLastName(
            layoutContributorsTwo,
            layoutContributorsTwo?.findViewById(R.id.ll_contributor_first)
        )
    }

    private fun addContributorSecond(layoutContributorsTwo: View?) {
        addContributorFirstLastName(
            layoutContributorsTwo,
            layoutContributorsTwo?.findViewById(R.id.ll_contributor_second)
        )
    }

    /**
     * Lists are tagged with their JSON params, the role flags come from the model, and the plus
     * menu is wired before any rows are added. The author list always gets at least one row, or
     * one per saved author.
     */
    private fun addContributorView(contributorModel: ContributorsModel) {
        val layoutContributors = LayoutInflater.from(this).inflate(R.layout.layout_contributors, null)
        layoutContributors?.findViewById<LinearLayout>(R.id.ll_contributor_author)?.apply {
            tag = contributorModel.authorParam
        }
        layoutContributors?.findViewById<LinearLayout>(R.id.ll_contributor_editor)?.apply {
            tag = contributorModel.editorParam
        }
        layoutContributors?.findViewById<LinearLayout>(R.id.ll_contributor_translator)?.apply {
            tag = contributorModel.translatorParam
        }
        layoutContributors?.findViewById<AppCompatTextView>(R.id.tv_title_contributor)?.apply {
            text = contributorModel.title
        }
        layoutContributors?.findViewById<AppCompatTextView>(R.id.tv_author)?.apply {
            text = contributorModel.authorTitle
        }

        hasEditor = contributorModel.hasEditor
        hasTranslator = contributorModel.hasTranslator
        managePlusEditorTranslator(layoutContributors)

        layoutContributors?.findViewById<AppCompatImageView>(R.id.iv_author_plus)?.setOnClickListener {
            addContributorAuthorField(layoutContributors)
        }

        layoutContributors?.findViewById<AppCompatImageView>(R.id.iv_editor_plus)?.setOnClickListener {
            addContributorEditorField(layoutContributors)
        }

        layoutContributors?.findViewById<AppCompatImageView>(R.id.iv_translator_plus)?.setOnClickListener {
            addContributorTranslatorField(layoutContributors)
        }

        layoutContributors?.findViewById<AppCompatImageView>(R.id.iv_author_of_review_plus)
            ?.setOnClickListener {
                addContributorAuthorOfReview(layoutContributors)
            }

        var jsonArray = data?.optJSONArray(contributorModel.authorParam)
        if ((jsonArray?.length() ?: 0) == 0) {
            addContributorAuthorField(layoutContributors)
        }
        repeat(jsonArray?.length() ?: 0) {
            addContributorAuthorField(layoutContributors)
        }


        // Saved editors mark the role as used: the flag turns off, the plus icon is re-evaluated,
        // the group is shown and one row is added per saved editor. For example, with both roles
        // allowed and two saved editors, the plus icon stays visible for Translator only and two
        // editor rows appear.
        if (hasEditor) {
            jsonArray = data?.optJSONArray(contributorModel.editorParam)
            if ((jsonArray?.length() ?: 0) != 0) {
                hasEditor = false
                layoutContributors?.findViewById<AppCompatImageView>(R.id.iv_contributor_plus)
                    ?.apply {
                        this.setVisible(hasEditor || hasTranslator)
                    }
                layoutContributors?.findViewById<Group>(R.id.group_editor)?.apply {
                    this.visible()
                }
            }

            repeat(jsonArray?.length() ?: 0) {
                addContributorEditorField(layoutContributors)
            }

        }

        // The same steps run for translators. Once both roles are used, hasEditor || hasTranslator
        // is false and the plus icon hides.
        if (hasTranslator) {
            jsonArray = data?.optJSONArray(contributorModel.translatorParam)
            if ((jsonArray?.length() ?: 0) != 0) {
                hasTranslator = false
                layoutContributors?.findViewById<AppCompatImageView>(R.id.iv_contributor_plus)
                    ?.apply {
                        this.setVisible(hasEditor || hasTranslator)
                    }
                layoutContributors?.findViewById<Group>(R.id.group_translator)?.apply {
                    this.visible()
                }
            }
            repeat(jsonArray?.length() ?: 0) {
                addContributorTranslatorField(layoutContributors)
            }

        }

        // Review adds an author-of-review list, always shown, with at least one row; its data key
        // comes from that list's layout tag.
        if (referenceType == "Review") {
            layoutContributors?.findViewById<Group>(R.id.group_author_of_review)?.apply {
                this.visible()
            }
            jsonArray = data?.optJSONArray(
                layoutContributors?.findViewById<LinearLayout>(R.id.ll_contributor_author_of_review)?.tag.toString()
            )
            repeat(maxOf(1, jsonArray?.length() ?: 0)) {
                addContributorAuthorOfReview(layoutContributors)
            }
        }

        addView(layoutContributors, "top")

    }

    /**
     * The plus icon offers only the roles whose flag is still true, and the list is built at click
     * time so it reflects rows removed since. Choosing a role clears its flag, hides the icon when
     * no role remains, shows the role's group and adds its first row. When the model allows
     * neither role, the icon is hidden and no listener is set.
     */
    private fun managePlusEditorTranslator(layoutContributors: View?) {
        if (hasEditor || hasTranslator) {
            layoutContributors?.findViewById<AppCompatImageView>(R.id.iv_contributor_plus)?.apply {
                this.visible()
            }

            layoutContributors?.findViewById<AppCompatImageView>(R.id.iv_contributor_plus)
                ?.setOnClickListener {
                    val array = arrayListOf<String>()
                    if (hasEditor)
                        array.add("Editor")
                    if (hasTranslator)
                        array.add("Translator")

                    AlertDialog.Builder(this)
                        .setTitle("Add Contributors")
                        .setItems(
                            array.toTypedArray<CharSequence>()
                        ) { dialogInterface, i ->
                            dialogInterface.dismiss()
                            if (array[i] == "Editor") {
                                hasEditor = false
                                layoutContributors?.findViewById<AppCompatImageView>(R.id.iv_contributor_plus)
                                    ?.apply {
                                        this.setVisible(hasEditor || hasTranslator)
                                    }
                                layoutContributors?.findViewById<Group>(R.id.group_editor)
                                    ?.apply {
                                        this.visible()
                                    }
                                addContributorEditorField(layoutContributors)
                            } else if (array[i] == "Translator") {
                                hasTranslator = false
                                layoutContributors?.findViewById<AppCompatImageView>(R.id.iv_contributor_plus)
                                    ?.apply {
                                        this.setVisible(hasEditor || hasTranslator)
                                    }
                                layoutContributors?.findViewById<Group>(R.id.group_translator)
                                    ?.apply {
                                        this.visible()
                                    }
                                addContributorTranslatorField(layoutContributors)
                            }
                        }
                        .create()
                        .show()
                }
        } else {
            layoutContributors?.findViewById<AppCompatImageView>(R.id.iv_contributor_plus)?.apply {
                this.gone()
            }
        }

    }

    private fun addContributorAuthorField(layoutContributors: View?) {
        addContributorFirstLastName(
            layoutContributors,
            layoutContributors?.findViewById(R.id.ll_contributor_author)
        )
    }

    private fun addContributorAuthorOfReview(layoutContributors: View?) {
        addContributorFirstLastName(
            layoutContributors,
            layoutContributors?.findViewById(R.id.ll_contributor_author_of_review)
        )
    }

    /**
     * Editor and translator rows are removable and carry their role flag, so removing the last one
     * gives the role back to the plus menu. Author rows use the non-removable default.
     */
    private fun addContributorEditorField(layoutContributors: View?) {
        addContributorFirstLastName(
            layoutContributors,
            layoutContributors?.findViewById(R.id.ll_contributor_editor),
            removable = true,
            isEditor = true
        )
    }

    private fun addContributorTranslatorField(layoutContributors: View?) {
        addContributorFirstLastName(
            layoutContributors,
            layoutContributors?.findViewById(R.id.ll_contributor_translator),
            removable = true,
            isTranslator = true
        )
    }

    /**
     * The icon's tag records the current form, with home meaning company form, so each click
     * switches the row to the other form.
     */
    private fun manageUserAndHome(fieldsLayout: View) {

        fieldsLayout.findViewById<AppCompatImageView>(R.id.iv_contributor_user)
            ?.setOnClickListener {
                if (fieldsLayout.findViewById<AppCompatImageView>(R.id.iv_contributor_user)?.tag.toString() == "home") {
                    firstName(fieldsLayout)
                } else {
                    companyName(fieldsLayout)
                }
            }
    }

    /**
     * Company form hides and clears the last name and reuses the first-name field for the
     * organization. That field is retagged literal so addContributorsIntoObject writes it under
     * that key, and the icon tag becomes home.
     */
    private fun companyName(fieldsLayout: View) {
        fieldsLayout.findViewById<AppCompatImageView>(R.id.iv_contributor_user)
            ?.setTag("home")
        fieldsLayout.findViewById<AppCompatImageView>(R.id.iv_contributor_user)
            ?.setImageResource(R.drawable.ic_reference_home)
        fieldsLayout.findViewById<Group>(R.id.group_last_name)?.apply {
            this.gone()
        }
        fieldsLayout.findViewById<TextInputEditText>(R.id.et_contributor_last_name)?.apply {
            setText("")
        }
        fieldsLayout.findViewById<TextInputLayout>(R.id.til_contributor_first_name)?.apply {
            hint = "Company or Organization name"
        }
        fieldsLayout.findViewById<TextInputEditText>(R.id.et_contributor_first_name)?.apply {
            tag = "literal"
        }
    }

    /**
     * Person form shows the last-name group and retags the first-name field given. The user tag on
     * the icon is what addContributorsIntoObject checks before it reads both names.
     */
    private fun firstName(fieldsLayout: View) {
        fieldsLayout.findViewById<AppCompatImageView>(R.id.iv_contributor_user)?.setTag("user")
        fieldsLayout.findViewById<AppCompatImageView>(R.id.iv_contributor_user)
            ?.setImageResource(R.drawable.ic_reference_user)
        fieldsLayout.findViewById<Group>(R.id.group_last_name)?.apply {
            this.visible()
        }
        fieldsLayout.findViewById<TextInputLayout>(R.id.til_contributor_first_name)?.apply {
            hint = "First Name(s)"
        }
        fieldsLayout.findViewById<TextInputEditText>(R.id.et_contributor_first_name)?.apply {
            tag = "given"
        }
    }


    /**
     * Each model gives at most one row: a non-empty title gives a header, hasOnline gives the
     * online switch, and otherwise a non-empty hint gives an input field. A model with none of
     * these adds no row. Each or-condition is true for any non-empty string, blank ones included.
     */
    private fun addEntries() {
        for (entry in entries) {
            if (entry.title.isNotEmpty() || !entry.title.isBlank()) {
                addTitle(entry)
            } else {
                if (entry.hasOnline) {
                    addOnLineView(entry)
                } else {
                    if (entry.hint.isNotEmpty() || !entry.hint.isBlank()) {
                        addField(entry)
                    }
                }

            }
        }

    }

    private fun addTitle(dynamicCategoryModel: DynamicCategoryModel) {
        val layoutEntryTitle = LayoutInflater.from(this).inflate(R.layout.layout_title, null)
        layoutEntryTitle?.findViewById<AppCompatTextView>(R.id.tv_dynamic_title)?.apply {
            text = dynamicCategoryModel.title
        }

        addView(layoutEntryTitle, "center")
    }

    /**
     * The tag holds the param name used as the JSON key when the field is filled or read. A
     * non-empty errMsg marks the field required and colours its underline.
     */
    private fun addField(model: DynamicCategoryModel) {
        val layoutEditTextField = LayoutInflater.from(this).inflate(R.layout.layout_edit_text_field, null)
        layoutEditTextField?.findViewById<TextInputEditText>(R.id.et_dynamic_field)
            ?.apply {
                tag = model.paramName
            }
        layoutEditTextField?.findViewById<TextInputLayout>(R.id.til_dynamic_field)
            ?.apply {
                hint = model.hint
            }
        layoutEditTextField?.findViewById<TextInputEditText>(R.id.et_dynamic_field)
            ?.apply {
                inputType = model.inputType
            }
        layoutEditTextField?.findViewById<View>(R.id.view_dynamic_field)
            ?.setBackgroundColor(
                if (model.errMsg.isNotEmpty()) {
                    ResourcesCompat.getColor(resources, R.color.reference_must_bottom_color, null)
                } else {
                    ResourcesCompat.getColor(resources, R.color.reference_view, null)
                }
            )
        // Date fields lose focus and the cursor, so only the picker writes them; fillCommonEntry
        // relies on the missing focus to recognise them.
        if (model.datePicker) {
            layoutEditTextField?.findViewById<TextInputEditText>(R.id.et_dynamic_field)?.apply {
                isFocusable = false
                isCursorVisible = false
                isFocusableInTouchMode = false
            }
            layoutEditTextField?.findViewById<TextInputEditText>(R.id.et_dynamic_field)
                ?.setOnClickListener { view ->
                    Utils.hideSoftKeyboard(this)
                    view?.clearFocus()
                    openDatePicker(view as? AppCompatEditText)
                }
        }

        addView(layoutEditTextField, "center")
    }

    private fun addOnLineView(dynamicCategoryModel: DynamicCategoryModel) {
        val layoutOnLine = LayoutInflater.from(this).inflate(R.layout.layout_is_online, null)
        layoutOnLine?.findViewById<AppCompatTextView>(R.id.tv_lbl_online)?.apply {
            text = dynamicCategoryModel.onlineTitle
        }
        layoutOnLine?.findViewById<SwitchCompat>(R.id.sc_online)?.apply {
            // The switch starts on when saved data has a URL. It is set before the listener is
            // attached, so this initial value does not run manageSwitch.
            isChecked = !data?.optString("URL").isNullOrEmpty()
        }
        layoutOnLine?.findViewById<SwitchCompat>(R.id.sc_online)?.setOnCheckedChangeListener { _, isSelected ->
            Log.e(TAG, "addOnLineView:------------------------------- ")
            manageSwitch(isSelected)
        }
        layoutOnLine?.findViewById<TextInputEditText>(R.id.et_online_date)
            ?.setOnClickListener { view ->
                currentFocus?.clearFocus()
                Utils.hideSoftKeyboard(this)
                view?.clearFocus()
                openDatePicker(view as? AppCompatEditText)
            }

        addView(layoutOnLine, "center")

        // Hidden when the model has no online title; getIsOnline likewise ignores such entries.
        layoutOnLine?.setVisible(dynamicCategoryModel.onlineTitle.isNotEmpty())
    }

    /**
     * Turning the switch off clears URL, date and website name, so getIsOnline sends empty values.
     * The website-name group appears only for Report with the switch on.
     */
    private fun manageSwitch(isSelected: Boolean) {
        if (!isSelected) {
            findViewById<TextInputEditText>(R.id.et_online_url)?.apply {
                setText("")
            }
            findViewById<TextInputEditText>(R.id.et_online_date)?.apply {
                setText("")
            }
            findViewById<TextInputEditText>(R.id.et_online_website_name)?.apply {
                setText("")
            }

        }
        findViewById<Group>(R.id.group_online)?.setVisible(isSelected)

        findViewById<Group>(R.id.group_website_name)?.setVisible(
            referenceType == "Report" && isSelected
        )
    }

    /**
     * The activity's findViewById finds the annotation field only after its layout is added, so
     * addView comes first. The field takes multi-line text with sentence capitals and is at least
     * five lines tall.
     */
    private fun addAnnotationView() {
        val layoutAnnotation = LayoutInflater.from(this).inflate(R.layout.layout_annotation, null);
        addView(layoutAnnotation, "bottom")

        findViewById<TextInputEditText>(R.id.et_annotation)?.apply {
            inputType = InputType.TYPE_CLASS_TEXT or
                    InputType.TYPE_TEXT_FLAG_CAP_SENTENCES or
                    InputType.TYPE_TEXT_FLAG_MULTI_LINE
        }
        findViewById<TextInputEditText>(R.id.et_annotation)?.apply {
            minLines = 5
        }
    }

    /**
     * Same pattern as addContributorView for the second Book Chapter block, with its own flags and
     * ids. Saved editors and translators are restored here without first checking the model's
     * flags.
     */
    private fun addBookChapterContributorView(contributorModel: ContributorsModel) {
        val layoutBookChapterContributors =
            LayoutInflater.from(this).inflate(R.layout.layout_contributors_book_chapter, null)
        layoutBookChapterContributors?.findViewById<AppCompatTextView>(
            R.id.tv_book_chapter_title_contributor
        )?.apply {
            text = contributorModel.title
        }
        layoutBookChapterContributors?.findViewById<AppCompatTextView>(
            R.id.tv_book_chapter_author
        )?.apply {
            text = contributorModel.authorTitle
        }

        hasEditorBookChapter = contributorModel.hasEditor
        hasTranslatorBookChapter = contributorModel.hasTranslator

        manageBookChapterPlusEditorTranslator(layoutBookChapterContributors)

        layoutBookChapterContributors?.findViewById<AppCompatImageView>(
            R.id.iv_book_chapter_author_plus
        )?.setOnClickListener {
            addBookChapterContributorAuthorField(
                layoutBookChapterContributors
            )
        }

        layoutBookChapterContributors?.findViewById<AppCompatImageView>(
            R.id.iv_book_chapter_editor_plus
        )?.setOnClickListener {
            addBookChapterContributorEditorField(
                layoutBookChapterContributors
            )
        }

        layoutBookChapterContributors?.findViewById<AppCompatImageView>(
            R.id.iv_book_chapter_translator_plus
        )?.setOnClickListener {
            addBookChapterContributorTranslatorField(
                layoutBookChapterContributors
            )
        }

        var jsonArray = data?.optJSONArray(contributorModel.authorParam)
        if ((jsonArray?.length() ?: 0) == 0) {
            addBookChapterContributorAuthorField(layoutBookChapterContributors)
        }

        repeat(jsonArray?.length() ?: 0) {
            addBookChapterContributorAuthorField(layoutBookChapterContributors)
        }

        jsonArray = data?.optJSONArray(contributorModel.editorParam)
        if ((jsonArray?.length() ?: 0) != 0) {
            hasEditorBookChapter = false
            layoutBookChapterContributors?.findViewById<AppCompatImageView>(
                R.id.iv_book_chapter_contributor_plus
            )?.apply {
                this.setVisible(hasEditorBookChapter || hasTranslatorBookChapter)
            }
            layoutBookChapterContributors?.findViewById<Group>(R.id.group_book_chapter_editor)
                ?.apply {
                    this.visible()
                }
        }
        repeat(jsonArray?.length() ?: 0) {
            addBookChapterContributorEditorField(layoutBookChapterContributors)
        }

        jsonArray = data?.optJSONArray(contributorModel.translatorParam)
        if ((jsonArray?.length() ?: 0) != 0) {
            hasTranslatorBookChapter = false
            layoutBookChapterContributors?.findViewById<AppCompatImageView>(
                R.id.iv_book_chapter_contributor_plus
            )?.apply {
                this.setVisible(hasEditorBookChapter || hasTranslatorBookChapter)
            }
            layoutBookChapterContributors?.findViewById<Group>(R.id.group_book_chapter_translator)
                ?.apply {
                    this.visible()
                }
        }

        repeat(jsonArray?.length() ?: 0) {
            addBookChapterContributorTranslatorField(layoutBookChapterContributors)
        }

        addView(layoutBookChapterContributors, "top")
    }

    /**
     * Mirror of managePlusEditorTranslator that uses the Book Chapter flags, icon and groups.
     */
    private fun manageBookChapterPlusEditorTranslator(layoutContributors: View?) {
        if (hasEditorBookChapter || hasTranslatorBookChapter) {
            layoutContributors?.findViewById<AppCompatImageView>(
                R.id.iv_book_chapter_contributor_plus
            )?.apply {
                this.visible()
            }

            layoutContributors?.findViewById<AppCompatImageView>(R.id.iv_book_chapter_contributor_plus)
                ?.setOnClickListener {
                    val array = arrayListOf<String>()
                    if (hasEditorBookChapter)
                        array.add("Editor")
                    if (hasTranslatorBookChapter)
                        array.add("Translator")

                    AlertDialog.Builder(this)
                        .setTitle("Add Contributors")
                        .setItems(
                            array.toTypedArray<CharSequence>()
                        ) { dialogInterface, i ->
                            dialogInterface.dismiss()
                            if (array[i] == "Editor") {
                                hasEditorBookChapter = false
                                layoutContributors?.findViewById<AppCompatImageView>(
                                    R.id.iv_book_chapter_contributor_plus
                                )
                                    ?.apply {
                                        this.setVisible(hasEditorBookChapter || hasTranslatorBookChapter)
                                    }
                                layoutContributors?.findViewById<Group>(R.id.group_book_chapter_editor)
                                    ?.apply {
                                        this.visible()
                                    }
                                addBookChapterContributorEditorField(layoutContributors)
                            } else if (array[i] == "Translator") {
                                hasTranslatorBookChapter = false
                                layoutContributors?.findViewById<AppCompatImageView>(
                                    R.id.iv_book_chapter_contributor_plus
                                )
                                    ?.apply {
                                        this.setVisible(hasEditorBookChapter || hasTranslatorBookChapter)
                                    }
                                layoutContributors?.findViewById<Group>(R.id.group_book_chapter_translator)
                                    ?.apply {
                                        this.visible()
                                    }
                                addBookChapterContributorTranslatorField(layoutContributors)
                            }
                        }
                        .create()
                        .show()
                }
        } else {
            layoutContributors?.findViewById<AppCompatImageView>(R.id.iv_book_chapter_contributor_plus)
                ?.apply {
                    this.gone()
                }
        }
    }

    private fun addBookChapterContributorAuthorField(layoutContributors: View?) {
        addContributorFirstLastName(
            layoutContributors,
            layoutContributors?.findViewById(R.id.ll_book_chapter_contributor_author)
        )
    }

    /**
     * Book Chapter editor and translator rows are removable and carry their own role flags, as in
     * the main block.
     */
    private fun addBookChapterContributorEditorField(layoutContributors: View?) {
        addContributorFirstLastName(
            layoutContributors,
            layoutContributors?.findViewById(R.id.ll_book_chapter_contributor_editor),
            removable = true,
            isEditorBookChapter = true
        )
    }

    private fun addBookChapterContributorTranslatorField(layoutContributors: View?) {
        addContributorFirstLastName(
            layoutContributors,
            layoutContributors?.findViewById(R.id.ll_book_chapter_contributor_translator),
            removable = true,
            isTranslatorBookChapter = true
        )
    }

    /**
     * Maps a position word to a container: top for contributor blocks, center for entry rows,
     * bottom for the review block and the annotation. Any other word also goes to the contributor
     * container, and a null view is ignored.
     */
    private fun addView(view: View?, where: String) {
        when (where) {
            "top" -> {
                view?.let { findViewById<LinearLayoutCompat>(R.id.ll_contributors_main)?.addView(view) }
            }

            "center" -> {
                view?.let { findViewById<LinearLayoutCompat>(R.id.ll_simple_entry)?.addView(view) }
            }
            "bottom" -> {
                view?.let { findViewById<LinearLayoutCompat>(R.id.ll_annotation)?.addView(view) }
            }
            else -> {
                view?.let { findViewById<LinearLayoutCompat>(R.id.ll_contributors_main)?.addView(view) }
            }
        }
    }

    /**
     * Colours the header and the status bar with the color extra, which is 0 when absent.
     * FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS is needed for statusBarColor to take effect.
     */
    private fun setColor() {
        val color = intent.getIntExtra("color", 0)

        findViewById<RelativeLayout>(R.id.rl_reference_top)?.apply {
            setBackgroundColor(color)
        }

        window.apply {
            addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS)
            statusBarColor = color
        }
    }

    /**
     * Visits the same lists as fillData. Editor and translator lists count only while visible, so
     * a role whose rows were all removed is not sent.
     */
    private fun getFirstNameLatName() {
        if (referenceType == "Personal Communication") {
            addContributorsIntoObject(findViewById(R.id.ll_contributor_first))
            addContributorsIntoObject(findViewById(R.id.ll_contributor_second))
        } else if (referenceType == "Interview") {
            addContributorsIntoObject(findViewById(R.id.ll_contributor_first))
            addContributorsIntoObject(findViewById(R.id.ll_contributor_second))
        } else {
            addContributorsIntoObject(findViewById(R.id.ll_contributor_author))
            if (findViewById<LinearLayout>(R.id.ll_contributor_editor)?.visibility == View.VISIBLE) {
                addContributorsIntoObject(findViewById(R.id.ll_contributor_editor))
            }

            if (findViewById<LinearLayout>(R.id.ll_contributor_translator)?.visibility == View.VISIBLE) {
                addContributorsIntoObject(findViewById(R.id.ll_contributor_translator))
            }

            if (referenceType == "Review") {
                addContributorsIntoObject(findViewById(R.id.ll_contributor_author_of_review))
            }
        }

        if (referenceType == "Book Chapter") {
            addContributorsIntoObject(findViewById(R.id.ll_book_chapter_contributor_author))
            if (findViewById<LinearLayout>(R.id.ll_book_chapter_contributor_editor)?.visibility == View.VISIBLE) {
                addContributorsIntoObject(findViewById(R.id.ll_book_chapter_contributor_editor))
            }

            if (findViewById<LinearLayout>(R.id.ll_book_chapter_contributor_translator)?.visibility == View.VISIBLE) {
                addContributorsIntoObject(findViewById(R.id.ll_book_chapter_contributor_translator))
            }
        }

        if (referenceType == "Book Review") {
            addContributorsIntoObject(findViewById(R.id.ll_book_review_contributor_author))
        }
    }

    /**
     * Builds one JSON array under the list's tag, with one object per row. Person rows need a
     * first or last name and store both under the fields' tags with an empty literal. Company rows
     * need the name and store it under literal with family and given empty, the shape
     * fillFirstLastName reads back. The first empty row gets an error, sets hasError and returns
     * before any array is stored.
     */
    private fun addContributorsIntoObject(llContributor: LinearLayout?) {
        llContributor?.let {
            val jsonArray = JSONArray()
            for (contributor in it.children) {
                val json = JSONObject()
                // Any tag other than user, including a missing one, which reads as the string
                // null, is handled as a company row.
                if (contributor.findViewById<AppCompatImageView>(R.id.iv_contributor_user)?.tag.toString() == "user") {
                    val firstName = contributor.findViewById<TextInputEditText>(R.id.et_contributor_first_name)?.text.toString()
                    val lastName = contributor.findViewById<TextInputEditText>(R.id.et_contributor_last_name)?.text.toString()
                    if (firstName.isEmpty() && lastName.isEmpty()) {
                        contributor.findViewById<TextInputEditText>(R.id.et_contributor_first_name)
                            ?.apply {
                                this.error = "Enter ${this.hint}"
                            }
                        hasError = true
                        return
                    } else {
                        contributor.findViewById<TextInputEditText>(R.id.et_contributor_first_name)
                            ?.apply {
                                json.put(this.tag.toString(), firstName)
                            }
                        contributor.findViewById<TextInputEditText>(R.id.et_contributor_last_name)
                            ?.apply {
                                json.put(this.tag.toString(), lastName)
                            }
                        json.put("literal", "")
                    }
                } else {
                    val companyName = contributor.findViewById<TextInputEditText>(R.id.et_contributor_first_name)?.text.toString()
                    if (companyName.isEmpty()) {
                        contributor.findViewById<TextInputEditText>(R.id.et_contributor_first_name)
                            ?.apply {
                                this.error = "Enter ${this.hint}"
                            }
                        hasError = true
                        return
                    } else {
                        contributor.findViewById<TextInputEditText>(R.id.et_contributor_first_name)
                            ?.apply {
                                json.put(this.tag.toString(), companyName)
                            }
                        json.put("family", "")
                        json.put("given", "")
                    }
                }

                jsonArray.put(json)

            }
            jsonObject.put(it.getTag().toString(), jsonArray)
        }

    }

    /**
     * Pairs child n of ll_simple_entry with entries[n], so the rows must have been added one per
     * entry and in the same order. Entries without a hint, such as headers, are not read.
     */
    private fun getEntriesData() {
        for (index in 0 until (findViewById<LinearLayoutCompat>(R.id.ll_simple_entry)?.childCount
            ?: 0)) {
            val layoutEntry = (findViewById<LinearLayoutCompat>(R.id.ll_simple_entry)?.getChildAt(index) as? ConstraintLayout)
            val entry = entries[index]
            if (entry.hint.isNotEmpty() || !entry.hint.isBlank()) {
                putEditTextData(
                    layoutEntry?.findViewById(R.id.et_dynamic_field),
                    entry.errMsg,
                    entry.datePicker
                )
            }
        }

    }

    /**
     * Checks one field and writes it to jsonObject under its tag. Checks run in order, first
     * required but empty and then a URL hint whose text fails Patterns.WEB_URL, and each failure
     * sets hasError and returns before anything is written.
     */
    private fun putEditTextData(
        editText: TextInputEditText?,
        errMsg: String,
        datePicker: Boolean
    ) {
        // Trimmed text. A null field gives the string null here, because toString runs on the null
        // result.
        val data = editText?.text?.trim().toString()
        if (errMsg.isNotEmpty() && data.isEmpty()) {
            editText?.apply {
                error = errMsg
                // The message goes once the field has text again, typed or picked.
                doOnTextChanged { text, _, _, _ ->
                    if (text?.isNotEmpty() == true) {
                        error = null
                    }
                }
            }
            hasError = true
            return
        }
        if (editText?.hint?.toString() == "URL" && !Patterns.WEB_URL.matcher(data).matches()) {
            editText?.apply {
                error = "Enter valid URL"
                // This listener keeps the message in step with typing: it is cleared for empty or
                // valid text and set again otherwise.
                doOnTextChanged { text, _, _, _ ->
                    if (text?.isEmpty() == true) {
                        error = null
                    } else if (Patterns.WEB_URL.matcher(text.toString()).matches()) {
                        error = null
                    } else {
                        error = "Enter valid URL"
                    }
                }
            }
            hasError = true
            return
        }
        // Date fields are stored as date-parts through putDate; all others are stored as plain
        // strings.
        if (datePicker) {
            putDate(editText?.tag.toString(), data)
        } else {
            jsonObject.put(editText?.tag.toString(), data)
            // Page Range is also copied to locator, and Publisher Place to archive-place for every
            // type except Conference Paper.
            if (editText?.hint == "Page Range") {
                jsonObject.put("locator", data)
            }

            if (referenceType != "Conference Paper") {
                if (editText?.hint == "Publisher Place") {
                    jsonObject.put("archive-place", data)
                }
            }

        }
    }

    /**
     * Acts only when some entry has an online switch with a title. With the switch on, it checks
     * in turn that the URL is present, that it is valid, that the date is present and, for Report,
     * that the website name is present, and each failure sets hasError. URL and date are written
     * in either case; with the switch off both are empty, so putDate stores [[empty, empty,
     * empty]].
     */
    private fun getIsOnline() {
        val entry = entries.firstOrNull { it.hasOnline && it.onlineTitle.isNotEmpty() }
        if (entry != null) {
            var url = ""
            var date = ""

            if (findViewById<SwitchCompat>(R.id.sc_online)?.isChecked == true) {
                url = findViewById<TextInputEditText>(R.id.et_online_url)?.text?.trim().toString()

                date = findViewById<TextInputEditText>(R.id.et_online_date)?.text?.trim().toString()

                if (url.isEmpty()) {
                    findViewById<TextInputEditText>(R.id.et_online_url)?.apply {
                        error = "Enter ${this.hint}"
                    }
                    hasError = true
                    return
                }

                if (!Patterns.WEB_URL.matcher(url).matches()) {
                    findViewById<TextInputEditText>(R.id.et_online_url)?.apply {
                        error = "Enter valid URL"
                    }
                    hasError = true
                    return
                }

                if (date.isEmpty()) {
                    findViewById<TextInputEditText>(R.id.et_online_date)?.apply {
                        error = "Select ${this.hint}"
                    }
                    hasError = true
                    return
                }

                if (referenceType == "Report") {
                    val name = findViewById<TextInputEditText>(R.id.et_online_website_name)?.text?.trim().toString()
                    if (name.isEmpty()) {
                        findViewById<TextInputEditText>(R.id.et_online_website_name)?.apply {
                            error = "Enter ${this.hint}"
                        }
                        hasError = true
                        return
                    }

                    findViewById<TextInputEditText>(R.id.et_online_website_name)?.apply {
                        jsonObject.put(this.tag.toString(), name)
                    }
                }
            }

            findViewById<TextInputEditText>(R.id.et_online_url)?.apply {
                jsonObject.put(this.tag.toString(), url)
            }

            findViewById<TextInputEditText>(R.id.et_online_date)?.apply {
                putDate(this.tag.toString(), date)
            }
        }
    }

    /**
     * Always written, even when empty, under the annotation field's tag.
     */
    private fun getAnnotation() {
        findViewById<TextInputEditText>(R.id.et_annotation)?.apply {
            jsonObject.put(this.tag.toString(), this.text?.trim().toString())
        }
    }

    /**
     * Splits on hyphens into year, month and day, fills missing parts with empty strings, and
     * nests them as date-parts [[year, month, day]]. For example, Y-M gives [[Y, M, empty]], and
     * an empty string gives three empty parts.
     */
    private fun putDate(param: String, date: String) {
        val year = date.split("-")[0]
        val month = if (date.split("-").size > 1) date.split("-")[1] else ""
        val day = if (date.split("-").size > 2) date.split("-")[2] else ""

        val dateObject = JSONObject()
        val arrayOne = JSONArray()
        val arrayInner = JSONArray()
        arrayInner.put(year)
        arrayInner.put(month)
        arrayInner.put(day)
        arrayOne.put(arrayInner)
        dateObject.put("date-parts", arrayOne)
        jsonObject.put(param, dateObject)
    }

    /**
     * Inflates one contributor row, wires its person/company toggle and appends it to the list. On
     * removable rows the minus button removes the row; when that empties the list, the matching
     * role flag returns to true, the plus icon is re-evaluated and the role's group hides, so the
     * plus menu offers the role again. Callers pass at most one role flag as true.
     */
    private fun addContributorFirstLastName(
        layoutContributors: View?,
        llContributor: LinearLayout?,
        removable: Boolean = false,
        isEditor: Boolean = false,
        isTranslator: Boolean = false,
        isEditorBookChapter: Boolean = false,
        isTranslatorBookChapter: Boolean = false
    ) {


        val fieldsLayout = LayoutInflater.from(this).inflate(R.layout.layout_contributor_fields, null)
        fieldsLayout?.let {
            manageUserAndHome(fieldsLayout)
            llContributor?.addView(it)

            it.findViewById<AppCompatImageView>(R.id.iv_contributor_field_minus)?.setOnClickListener {
                if (removable) {
                    if (isEditor) {
                        llContributor?.removeView(fieldsLayout)
                        if (llContributor?.childCount == 0) {
                            hasEditor = true
                            layoutContributors?.findViewById<AppCompatImageView>(R.id.iv_contributor_plus)
                                ?.apply {
                                    this.setVisible(hasEditor || hasTranslator)
                                }
                            layoutContributors?.findViewById<Group>(R.id.group_editor)?.apply {
                                this.gone()
                            }
                        }
                    }

                    if (isTranslator) {
                        llContributor?.removeView(fieldsLayout)
                        if (llContributor?.childCount == 0) {
                            hasTranslator = true
                            layoutContributors?.findViewById<AppCompatImageView>(R.id.iv_contributor_plus)
                                ?.apply {
                                    this.setVisible(hasEditor || hasTranslator)
                                }

                            layoutContributors?.findViewById<Group>(R.id.group_translator)?.apply {
                                this.gone()
                            }
                        }
                    }


                    if (isEditorBookChapter) {
                        llContributor?.removeView(fieldsLayout)
                        if (llContributor?.childCount == 0) {
                            hasEditorBookChapter = true
                            layoutContributors?.findViewById<AppCompatImageView>(R.id.iv_book_chapter_contributor_plus)
                                ?.apply {
                                    this.setVisible(hasEditorBookChapter || hasTranslatorBookChapter)
                                }
                            layoutContributors?.findViewById<Group>(R.id.group_book_chapter_editor)
                                ?.apply {
                                    this.gone()
                                }
                        }
                    }

                    if (isTranslatorBookChapter) {
                        llContributor?.removeView(fieldsLayout)
                        if (llContributor?.childCount == 0) {
                            hasTranslatorBookChapter = true
                            layoutContributors?.findViewById<AppCompatImageView>(R.id.iv_book_chapter_contributor_plus)
                                ?.apply {
                                    this.setVisible(hasEditorBookChapter || hasTranslatorBookChapter)
                                }
                            layoutContributors?.findViewById<Group>(R.id.group_book_chapter_translator)
                                ?.apply {
                                    this.gone()
                                }
                        }
                    }

                } else {
                    // the last field of a non-removable list always stays
                    if (llContributor?.childCount == 1) {
                        return@setOnClickListener
                    }
                    llContributor?.removeView(fieldsLayout)
                }
            }
        }
    }

    /**
     * Starts on today's date. The callback writes the picked day as yyyy-MM-dd; Calendar months
     * are 0-based and the formatter prints them 1-based, so the first month shows as 01. Locale.US
     * keeps ASCII digits, so putDate can split the text.
     */
    private fun openDatePicker(etDynamicField: AppCompatEditText?) {
        val cal = Calendar.getInstance()
        val year = cal[Calendar.YEAR]
        val month = cal[Calendar.MONTH]
        val day = cal[Calendar.DAY_OF_MONTH]
        DatePickerDialog(
            this, { _, setYear, setMonth, setDay ->
                cal[Calendar.YEAR] = setYear
                cal[Calendar.MONTH] = setMonth
                cal[Calendar.DAY_OF_MONTH] = setDay
                val sdf =
                    SimpleDateFormat("yyyy-MM-dd", Locale.US)
                etDynamicField?.apply {
                    setText(sdf.format(cal.time).toString())
                }
            },
            year,
            month,
            day
        ).show()
    }

    /**
     * Lists the projects from the app-wide list, keeping names and ids in parallel lists so the
     * chosen index maps to its id. index starts at -1 with no item checked, and OK without a
     * choice only shows a toast and sends nothing.
     */
    private fun createDialog() {
        var index = -1
        val projects = mutableListOf<String>()
        val ids = mutableListOf<String>()
        App.getInstance()?.arrProjects?.let { projectsModels ->
            for (project in projectsModels) {
                projects.add(project.name)
                ids.add(project.id.toString())
            }
        }

        val alertDialog = AlertDialog.Builder(ContextThemeWrapper(this, R.style.AlertDialogCustom))
        alertDialog.setTitle("Choose a project")
            .setSingleChoiceItems(projects.toTypedArray<CharSequence>(), index) { _, i ->
                index = i
            }
            .setPositiveButton("OK") { dialog, _ ->
                if (index == -1) {
                    Toast.makeText(this, "Please select project", Toast.LENGTH_SHORT).show()
                    return@setPositiveButton
                }
                dialog.dismiss()
                createReference(ids[index])
            }
        val alertDialog1 = alertDialog.create()
        alertDialog1.show()

    }

    /**
     * Sends jsonObject as a string along with the project id and the type. The loader stays up
     * until a response or a failure, or until the call chain yields null, which closes it through
     * the elvis.
     */
    private fun createReference(projectId: String) {
        showIroidLoader()
        WebAPIClient.getInstance(this)
            .checkInternet()
            ?.createReferenceNew(jsonObject.toString(), projectId, referenceType, object : retrofit2.Callback<CreateReferenceResponse> {
                override fun onResponse(call: Call<CreateReferenceResponse>, response: Response<CreateReferenceResponse>) {
                    closeIroidLoader()
                    response.body()?.let {
                        if (it.errorCode == 0) {

                            // The success count is kept in preferences, so it carries over between
                            // screens and app restarts.
                            Prefs.putInt(PrefKeys.REFERENCE_COUNT_FOR_AD, Prefs.getInt(PrefKeys.REFERENCE_COUNT_FOR_AD, 0) + 1)

                            // Four event strings go out on GlobalBus; editReference posts the same
                            // four after a successful edit.
                            GlobalBus.bus.post(EventBusModel("finish book search"))
                            GlobalBus.bus.post(EventBusModel("finish barcode scan"))
                            GlobalBus.bus.post(EventBusModel("refresh stats"))
                            GlobalBus.bus.post(EventBusModel("refresh reference list"))

                            // every fifth created reference shows an interstitial before closing
                            if (Prefs.getInt(PrefKeys.REFERENCE_COUNT_FOR_AD, 0) == 5) {
                                showIroidLoader()
                                // Removing the key resets the count to 0 for the next cycle. The
                                // loader shown here is closed by adCloseorFail, which also
                                // finishes the screen, so creations 1 to 4 close at once and the
                                // 5th waits for the ad.
                                Prefs.remove(PrefKeys.REFERENCE_COUNT_FOR_AD)
                                IronSource.loadInterstitial()
                                InterstitialAds().setAds(this@AddReferenceActivity, this@AddReferenceActivity)
                            } else {
                                finish()
                            }
                        } else {
                            // A server error keeps the screen open with the form intact, so the
                            // user can correct it and press Done again.
                            Toast.makeText(this@AddReferenceActivity, it.errorMessages, Toast.LENGTH_SHORT)
                                .show()
                        }
                    }
                }

                override fun onFailure(call: Call<CreateReferenceResponse>, t: Throwable) {
                    closeIroidLoader()
                    t.printStackTrace()
                    Toast.makeText(this@AddReferenceActivity, t.message ?: "Could not save the reference", Toast.LENGTH_SHORT)
                        .show()
                }
            })
            ?: closeIroidLoader()
    }

    /**
     * Same flow as createReference, with referenceId added and the ad counter left alone; success
     * finishes the screen directly.
     */
    private fun editReference(projectId: String) {
        showIroidLoader()
        WebAPIClient.getInstance(this)
            .checkInternet()
            ?.editReferenceNew(referenceId, jsonObject.toString(), projectId, referenceType, object : retrofit2.Callback<CreateReferenceResponse> {
                override fun onResponse(call: Call<CreateReferenceResponse>?, response: Response<CreateReferenceResponse>?) {
                    closeIroidLoader()
                    response?.body()?.let {
                        if (it.errorCode == 0) {
                            GlobalBus.bus.post(EventBusModel("finish book search"))
                            GlobalBus.bus.post(EventBusModel("finish barcode scan"))
                            GlobalBus.bus.post(EventBusModel("refresh stats"))
                            GlobalBus.bus.post(EventBusModel("refresh reference list"))
                            finish()
                        } else {
                            Toast.makeText(this@AddReferenceActivity, it.errorMessages, Toast.LENGTH_SHORT)
                                .show()
                        }
                    }
                }

                override fun onFailure(call: Call<CreateReferenceResponse>?, t: Throwable?) {
                    closeIroidLoader()
                    t?.printStackTrace()
                    Toast.makeText(this@AddReferenceActivity, t?.message ?: "Could not save the reference", Toast.LENGTH_SHORT)
                        .show()
                }
            })
            ?: closeIroidLoader()
    }

    /**
     * Skipped once the activity is finishing, so no dialog window opens on a closing screen. The
     * single DialogProgress is created on first use and reused.
     */
    private fun showIroidLoader() {
        if (isFinishing) {
            return
        }
        iRoidLoader?.apply {
            show()
        } ?: run {
            iRoidLoader = DialogProgress(this)
            iRoidLoader?.show()
        }
    }

    /**
     * Dismisses the dialog only if one exists and is showing, and does nothing while the activity
     * is finishing.
     */
    private fun closeIroidLoader() {
        if (isFinishing) return
        if (iRoidLoader != null && iRoidLoader!!.isShowing) {
            iRoidLoader!!.clearAnimation()
            iRoidLoader!!.dismiss()
        }
    }

    private fun View.visible() {
        this.visibility = View.VISIBLE
    }

    private fun View.gone() {
        this.visibility = View.GONE
    }

    /**
     * Hidden views use GONE rather than INVISIBLE, so they take no space in the form.
     */
    private fun View.setVisible(b: Boolean) {
        if (b) this.visible()
        else this.gone()
    }

    /**
     * Called through onadClose for both the closed and the failed ad, ending the ad path started
     * in createReference.
     */
    override fun adCloseorFail() {
        closeIroidLoader()
        finish()
    }

    /**
     * A banner is attached on each resume and destroyed in onPause, so one exists only while the
     * screen is in front.
     */
    override fun onResume() {
        super.onResume()
        val layBanner = findViewById<View>(R.id.bannerAds)
        ironSourceBannerLayout = setBannerAds(layBanner, this)
    }

    override fun onPause() {
        super.onPause()
        // Any exception from destroying the banner is printed and not rethrown, so the pause
        // completes.
        try {
            IronSource.destroyBanner(ironSourceBannerLayout);
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }


}
