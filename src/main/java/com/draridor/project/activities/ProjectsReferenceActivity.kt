/*
 * Shows a paged list of the references in one project and lets the user open, email, delete or
 * move each one, or add a new one. onCreate reads the project id, title and citation style from
 * the launching intent, builds the list and fetches page one. The scroll listener, pull-to-refresh
 * and the "refresh reference list" bus event all lead to callAllGetReferences, which hands each
 * page to the adapter. The fields currentPage, loading and isEnd are shared between the scroll
 * listener and the response callbacks to decide when another page may be requested. Row actions
 * record selectedPosition first, and the later delete and move callbacks read it. Emailing renders
 * the reference as HTML through getBodyText, writes it to app storage and shares it through a
 * FileProvider URI.
 */
package com.draridor.project.activities

import android.app.Activity
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.os.Handler
import android.util.Log
import android.widget.TextView
import android.widget.Toast

import androidx.appcompat.app.AlertDialog
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.view.ContextThemeWrapper
import androidx.core.content.FileProvider
import androidx.core.content.res.ResourcesCompat
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.draridor.project.App
import com.draridor.project.AppUtil
import com.draridor.project.GlobalBus
import com.draridor.project.R
import com.draridor.project.adapters.ProjectsReferenceAdapter
import com.draridor.project.customview.swipe.EasySwipeMenuLayout
import com.draridor.project.databinding.ActivityProjectsReferenceBinding
import com.draridor.project.framework.CommonResponse
import com.draridor.project.framework.CreateReferenceResponse
import com.draridor.project.framework.EventBusModel
import com.draridor.project.framework.ProjectReferencesResponse
import com.draridor.project.helper.AdsHelper.setBannerAds
import com.draridor.project.helper.DialogProgress
import com.draridor.project.helper.Utils
import com.draridor.project.webapis.WebAPIClient
import com.ironsource.mediationsdk.IronSource
import com.ironsource.mediationsdk.IronSourceBannerLayout
import com.pixplicity.easyprefs.library.Prefs

import java.io.File
import java.io.FileOutputStream
import java.io.OutputStreamWriter

import org.greenrobot.eventbus.Subscribe

import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

/**
 * Registered on GlobalBus in onCreate and unregistered in onDestroy, so onEventFired only receives
 * events while the activity exists.
 */
class ProjectsReferenceActivity : AppCompatActivity() {

    /**
     * Created in initList and nullable, so every use goes through safe calls.
     */
    private var projectsReferenceAdapter: ProjectsReferenceAdapter? = null
    /**
     * Snapshots taken on each scroll event and only read inside onScrolled.
     */
    private var lastVisibleItem = 0
    private var totalItemCount = 0
    /**
     * True while a page request is in flight; callAllGetReferences sets it and the response and
     * failure callbacks clear it, which blocks further pagination meanwhile.
     */
    private var loading: Boolean = false
    /**
     * Set once the server returns an empty page, which stops the scroll listener from asking for
     * more; the next non-empty response resets it.
     */
    private var isEnd: Boolean = false
    /**
     * Assigned in onCreate; reading it before then throws.
     */
    lateinit var projectsReferenceBinding: ActivityProjectsReferenceBinding

    private val mContext: Activity by lazy { this@ProjectsReferenceActivity }
    private val TAG: String by lazy { "ProjectsReferenceActivity" }
    /**
     * One-based page number, sent to the server as a string.
     */
    private var currentPage: Int = 1
    /**
     * Adapter index of the row last clicked, or -1 before any click; the delete callback, the move
     * dialog and the edit path all read it.
     */
    private var selectedPosition: Int = -1
    /**
     * One progress dialog, created on the first show and reused for every later request.
     */
    private var iRoidLoader: DialogProgress? = null
    /**
     * Stays empty when the launching intent has no "project_id" extra, and requests are then sent
     * with an empty id.
     */
    private var projectID: String = ""
    private var citationStyleName: String = ""
    private var ironSourceBannerLayout: IronSourceBannerLayout? = null
    /**
     * Number of rows before the end at which the next page is requested.
     */
    private val visibleThreshold = 7

    /**
     * Lets other code read or replace the adapter; replacing it does not attach the new adapter to
     * the RecyclerView.
     */
    fun getProjectsReferenceAdapter(): ProjectsReferenceAdapter? {
        return projectsReferenceAdapter
    }

    fun setProjectsReferenceAdapter(projectsReferenceAdapter: ProjectsReferenceAdapter?) {
        this.projectsReferenceAdapter = projectsReferenceAdapter
    }

    /**
     * Deletes only the direct children of the folder. Subfolders that are not empty stay, because
     * File.delete fails on them. A null path or a path that is not a directory does nothing.
     */
    private fun deleteFilesUnderFolder(path: String?) {
        if (path != null) {
            val file = File(path)
            if (file.isDirectory) {
                file.listFiles()?.forEach {
                    it.delete()
                }
            }
        }
    }

    /**
     * Views are bound and initList runs before the listeners are set, because the refresh listener
     * uses the adapter that initList creates.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        Utils.setActivity(this@ProjectsReferenceActivity)
        projectsReferenceBinding = ActivityProjectsReferenceBinding.inflate(layoutInflater)
        setContentView(projectsReferenceBinding.root)
        GlobalBus.bus.register(this@ProjectsReferenceActivity)

        // Clearing leftover temporary files...
        deleteFilesUnderFolder("${filesDir}/TempFile")

        // The let with an elvis operator turns a missing extra into a default: "" for the id,
        // "Citation Style" for the style and "Project" for the title.
        projectID = intent.getStringExtra("project_id").let { it ?: "" }
        citationStyleName = intent.getStringExtra("citation_style_name").let { it ?: "Citation Style" }
        projectsReferenceBinding.lblTitle?.text = intent.getStringExtra("title").let { it ?: "Project" }
        projectsReferenceBinding.tvProjectCitationStyle?.text = citationStyleName

        initList()

        projectsReferenceBinding.ivReferenceListPlus?.setOnClickListener {
            // Request code 1 is the one onActivityResult checks for.
            startActivityForResult(Intent(this@ProjectsReferenceActivity, SelectCategoryActivity::class.java), 1)
        }
        projectsReferenceBinding.imgBack?.setOnClickListener { onBackPressed() }

        // The swipe spinner is hidden at once and the loader dialog is shown instead. The list is
        // emptied and reset to page 1 so the fresh first page does not land after the old rows.
        projectsReferenceBinding.swiperefresh?.setOnRefreshListener {
            projectsReferenceBinding.swiperefresh?.isRefreshing = false
            showIroidLoader()
            currentPage = 1
            projectsReferenceAdapter?.data?.clear()
            projectsReferenceAdapter?.notifyDataSetChanged()
            callAllGetReferences()
        }

        // Loading the first page of references...
        showIroidLoader()
        callAllGetReferences()
    }

    private fun initList() {
        val layoutManager = LinearLayoutManager(mContext, LinearLayoutManager.VERTICAL, false)
        projectsReferenceBinding.rcvSubProjects?.layoutManager = layoutManager
        projectsReferenceAdapter = ProjectsReferenceAdapter(mContext)
        projectsReferenceBinding.rcvSubProjects?.adapter = projectsReferenceAdapter

        // Implement scroll listener when loading more items
        projectsReferenceBinding.rcvSubProjects?.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            // RecyclerView also calls this after a layout that changes the visible range, with dx
            // and dy at 0, so a short first page can trigger the next page without any scrolling.
            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                super.onScrolled(recyclerView, dx, dy)
                totalItemCount = layoutManager.itemCount
                lastVisibleItem = layoutManager.findLastVisibleItemPosition()
                // Loads the next page once the last visible row is within visibleThreshold of the
                // end. For example, 20 items with the last visible row at 13 gives 20 <= 13 + 7,
                // so the next page is fetched. The loading flag blocks repeat calls while
                // scrolling, and is cleared when the request finishes.
                if (!loading
                    && totalItemCount <= lastVisibleItem + visibleThreshold
                    && !isEnd
                ) {
                    // Incremented before the request so that the call asks for the next page;
                    // onFailure steps it back.
                    currentPage++
                    callAllGetReferences()
                    loading = true
                }
            }
        })

        // Each of "mail", "delete" and "move" returns early; any other forWhat value falls through
        // to open the reference for editing.
        projectsReferenceAdapter?.setOnItemClick(object : ProjectsReferenceAdapter.ItemClickListener {
            override fun onItemClick(forWhat: String, position: Int) {
                selectedPosition = position
                when(forWhat) {
                    "mail" -> {
                        sendMail(projectsReferenceAdapter?.data?.get(position))
                        return
                    }
                    "delete" -> {
                        // The reference is deleted only after the user confirms with the positive
                        // button.
                        val dialog = AlertDialog.Builder(
                            ContextThemeWrapper(this@ProjectsReferenceActivity, R.style.AlertDialogCustom)
                        ).setMessage("Are you sure you want to delete this reference?")
                            .setPositiveButton("DELETE") { dialogInterface, _ ->
                                dialogInterface.dismiss()
                                callDeleteReference(position)
                            }
                            .setNegativeButton(android.R.string.cancel) { dialogInterface, _ ->
                                dialogInterface.dismiss()
                            }
                            .show()
                        // The font is set after show(), because the dialog's message TextView only
                        // exists once the dialog is shown.
                        dialog?.findViewById<TextView?>(android.R.id.message)
                            ?.typeface = ResourcesCompat.getFont(this@ProjectsReferenceActivity, R.font.museo_slab_regular)
                        return
                    }
                    "move" -> {
                        createDialog()
                        return
                    }
                }

                // selectedPosition was just set to position, so this is the clicked row.
                val getProjectsReferencesData = projectsReferenceAdapter
                    ?.data?.get(selectedPosition)
                // Finds the category by comparing its name with the reference's referenceType;
                // with no match, the title, color and type extras are all null.
                val categoryData = App.getInstance()?.arrayCategories?.firstOrNull { it.cat_name == getProjectsReferencesData?.referenceType }
                startActivity(
                    Intent(this@ProjectsReferenceActivity, AddReferenceActivity::class.java)
                        .putExtra("title", categoryData?.cat_name)
                        .putExtra("color", categoryData?.cat_background)
                        .putExtra("type", categoryData?.type)
                        .putExtra("data", getProjectsReferencesData?.data)
                        .putExtra("projectId", projectID)
                        .putExtra("referenceId", getProjectsReferencesData?.id.toString())
                )
            }
        })
    }

    /**
     * A request is sent only when checkInternet returns a client. The current page number and
     * project id go with it.
     */
    private fun callAllGetReferences() {
        val apiInterface = WebAPIClient.getInstance(mContext).checkInternet()
        if (apiInterface != null) {
            loading = true
            apiInterface.getProjectsReferences(
                projectID,
                currentPage.toString(),
                callback = object : Callback<ProjectReferencesResponse> {
                    override fun onResponse(
                        call: Call<ProjectReferencesResponse>,
                        response: Response<ProjectReferencesResponse>
                    ) {
                        when (response.isSuccessful) {
                            true -> {
                                closeIroidLoader()
                                loading = false
                                // An empty page marks the end of the list. The footer row is
                                // removed only when the list has rows, since it is only ever added
                                // after data.
                                if (response.body()?.data?.isEmpty() == true) {
                                    isEnd = true
                                    if (!(projectsReferenceAdapter?.data?.size == 0))
                                        projectsReferenceAdapter?.removeLoading()
                                    return
                                }
                                isEnd = false
                                if (!(projectsReferenceAdapter?.data?.size == 0))
                                    projectsReferenceAdapter?.removeLoading()
                                projectsReferenceAdapter?.setData1(response.body()?.data!!)
                                // This is used to maintain loading so that when user scrolls hide the progress
                                if (!isEnd) projectsReferenceAdapter?.addLoading()
                                if (!(projectsReferenceAdapter?.data?.size == 0))
                                    // Runs the one-time swipe hint only when there is a first row
                                    // to animate.
                                    slideAnimation()
                            }
                            false -> {
                                closeIroidLoader()
                                loading = false
                                // Shows errorMessages from the body when present, otherwise the
                                // HTTP status message.
                                Toast.makeText(this@ProjectsReferenceActivity, (response.body()?.errorMessages ?: response.message()).toString(), Toast.LENGTH_SHORT).show()
                            }
                        }
                    }

                    override fun onFailure(call: Call<ProjectReferencesResponse>, t: Throwable?) {
                        closeIroidLoader()
                        loading = false
                        // Steps the page back so the next scroll asks for the same page again; it
                        // never goes below 1.
                        if (currentPage > 1) currentPage--
                        t?.printStackTrace()
                    }
                }
            )
        }
    }

    /**
     * The id is read at position, while the success path removes at selectedPosition; both hold
     * the same index because onItemClick sets selectedPosition to position.
     */
    private fun callDeleteReference(position: Int) {
        showIroidLoader()
        val apiInterface = WebAPIClient.getInstance(mContext).checkInternet()
        if (apiInterface != null) {
            apiInterface.deleteReference(
                projectsReferenceAdapter?.data?.get(position)?.id.toString(),
                object : Callback<CommonResponse> {
                    override fun onResponse(
                        call: Call<CommonResponse>,
                        response: Response<CommonResponse>
                    ) {
                        closeIroidLoader()
                        if (response.body() != null) {
                            // An errorCode of 0 means success; any other code shows the server
                            // message and leaves the list unchanged.
                            when (response.body()!!.errorCode) {
                                0 -> {
                                    // After the row is removed, the rows from that index to the
                                    // end are rebound so they pick up their new positions. For
                                    // example, deleting index 2 of 10 rows marks indexes 2 through
                                    // 10 as changed, 9 being the new itemCount.
                                    projectsReferenceAdapter?.data?.removeAt(selectedPosition)
                                    projectsReferenceAdapter?.notifyItemRemoved(selectedPosition)
                                    projectsReferenceAdapter?.notifyItemRangeChanged(selectedPosition,
                                        (projectsReferenceAdapter?.itemCount)!!
                                    )
                                    // Refreshing the top stats
                                    GlobalBus.bus.post(EventBusModel("refresh stats"))
                                }
                                else -> {
                                    Toast.makeText(mContext, response.body()!!.errorMessages, Toast.LENGTH_SHORT).show()
                                    return
                                }
                            }
                        }
                    }

                    override fun onFailure(call: Call<CommonResponse>, t: Throwable?) {
                        closeIroidLoader()
                        t?.printStackTrace()
                    }
                }
            )
        } else closeIroidLoader()
    }

    /**
     * categories and categoriesIDs are parallel lists of every project except the current one, so
     * an index in one gives the matching id in the other. For example, projects 1 "A", 2 "B" and 3
     * "C" with current id "2" give names [A, C] and ids ["1", "3"], and picking index 1 moves the
     * reference to "3".
     */
    private fun createDialog() {
        var selectedIndex = -1
        val categories: ArrayList<String?> = arrayListOf()
        val categoriesIDs: ArrayList<String> = arrayListOf()
        App.getInstance()?.arrProjects?.forEach {
            if (it.id.toString() != projectID) {
                categories.add(it.name)
                categoriesIDs.add(it.id.toString())
            }
        }
        val builder = AlertDialog.Builder(ContextThemeWrapper(this, R.style.AlertDialogCustom))
        builder.setTitle("Choose a project")
        // -1 shows the list with no item checked; each tap stores the chosen index.
        builder.setSingleChoiceItems(categories.toTypedArray(), selectedIndex) { _, which -> selectedIndex = which }
        // With nothing chosen only a toast is shown, but the AlertDialog still closes after this
        // listener returns.
        builder.setPositiveButton("OK") { dialog, _ ->
            if (selectedIndex == -1) {
                Toast.makeText(this, "Please select project", Toast.LENGTH_SHORT).show()
                return@setPositiveButton
            }
            dialog.dismiss()
            val getProjectsReferencesData = projectsReferenceAdapter
                ?.data?.get(selectedPosition)
            changeReferenceProject(getProjectsReferencesData, categoriesIDs[selectedIndex])
        }
        val alertDialog = builder.create()
        alertDialog.show()
    }

    /**
     * Both answers build the same email and differ only in whether the in-text citation block is
     * included.
     */
    private fun sendMail(getReferencesData: ProjectReferencesResponse.Data?) {
        AlertDialog.Builder(
            ContextThemeWrapper(mContext, R.style.AlertDialogCustom)
        ).setMessage("Include In-Text Citations?")
            .setPositiveButton("Yes") { dialogInterface, _ ->
                dialogInterface.dismiss()
                generateEmail(getBodyText(getReferencesData, citationStyleName, true))
            }.setNegativeButton("No") { dialogInterface, _ ->
                dialogInterface.dismiss()
                generateEmail(getBodyText(getReferencesData, citationStyleName, false))
            }.show()
    }

    /**
     * On success the list is cleared and a "refresh reference list" event is posted, which
     * onEventFired in this activity receives to reload page 1. The !! throws when the reference or
     * its id is null.
     */
    private fun changeReferenceProject(getReferencesData: ProjectReferencesResponse.Data?, projectId: String) {
        showIroidLoader()
        val apiInterface = WebAPIClient.getInstance(this@ProjectsReferenceActivity).checkInternet()
        if (apiInterface != null) {
            apiInterface.changeReferenceProject(
                getReferencesData?.id?.toString()!!,
                projectId,
                object : Callback<CreateReferenceResponse> {
                    override fun onResponse(
                        call: Call<CreateReferenceResponse>,
                        response: Response<CreateReferenceResponse>
                    ) {
                        closeIroidLoader()
                        if (response.body() != null) {
                            when (response.body()?.errorCode) {
                                0 -> {
                                    // The list is reset before the events are posted, so the
                                    // reload starts from page 1.
                                    currentPage = 1
                                    projectsReferenceAdapter?.data?.clear()
                                    projectsReferenceAdapter?.notifyDataSetChanged()
                                    // Refreshing the top stats
                                    GlobalBus.bus.post(EventBusModel("refresh stats"))
                                    // This activity receives this event itself in onEventFired,
                                    // like any other subscriber on the bus.
                                    GlobalBus.bus.post(EventBusModel("refresh reference list"))
                                }
                                else -> {
                                    Toast.makeText(this@ProjectsReferenceActivity, response.body()?.errorMessages, Toast.LENGTH_SHORT).show()
                                }
                            }
                        }
                    }

                    override fun onFailure(call: Call<CreateReferenceResponse>, t: Throwable?) {
                        closeIroidLoader()
                        t?.printStackTrace()
                    }
                }
            )
        } else closeIroidLoader()
    }

    /**
     * Builds the HTML file from getBody first and only then the share intent, so a failed write
     * ends here with a toast.
     */
    private fun generateEmail(getBody: String) {
        try {
            // Written to the root of filesDir, not TempFile. A null "title" extra makes the name
            // "null's Reference.html". A failed write is logged, and no email is built.
            val fOut: FileOutputStream = openFileOutput(intent.getStringExtra("title")+"'s Reference.html", MODE_PRIVATE)
            val osw = OutputStreamWriter(fOut)
            osw.write(getBody)
            osw.close()
        } catch (e: Exception) {
            Log.e(TAG, "generateEmail: -> ${e.message} ")
            Toast.makeText(this, "Something went wrong", Toast.LENGTH_SHORT).show()
            return
        }
        // Uses the same name as the write above, so the URI points at the file just written.
        val filelocation = File(filesDir, intent.getStringExtra("title")+"'s Reference.html")
        val path: Uri? =
            filelocation.let {
                // The authority must match a FileProvider declared in the app manifest, and the
                // file must lie under one of its configured paths.
                FileProvider.getUriForFile(mContext,
                    "com.draridor.project.fileprovider", it)
            }
        val emailIntent = Intent(Intent.ACTION_SEND)
        // setDataAndType further down replaces this mailto data with the file URI.
        emailIntent.data = Uri.parse("mailto:${AppUtil.getUserData()?.email}")
        // Limits the intent to one mail app package; when that app is missing, resolveActivity
        // returns null and the toast is shown.
        emailIntent.setPackage("com.google.android.gm")
        emailIntent.putExtra(Intent.EXTRA_EMAIL, arrayOf(AppUtil.getUserData()?.email))
        emailIntent.putExtra(Intent.EXTRA_SUBJECT, intent.getStringExtra("title")+"'s Reference")
        // Lets the receiving app read the content URI attached as the stream.
        emailIntent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION)
        // The MIME type comes from the FileProvider for the file URI; it stays null when path is
        // null.
        emailIntent.setDataAndType(path, path?.let { contentResolver.getType(it) })
        emailIntent.putExtra(Intent.EXTRA_STREAM, path)
        if (emailIntent.resolveActivity(packageManager) != null) {
            startActivity(Intent.createChooser(emailIntent, "Choose"))
        } else {
            Toast.makeText(this, "Something went wrong", Toast.LENGTH_SHORT).show()
        }
    }

    /**
     * Plays once per install: the preference is set before the animation, so it is never replayed,
     * even if the row is not found. The steps run at 750 ms steps: open left at 750, close and
     * open right at 1500, close at 2250.
     */
    private fun slideAnimation() {
        try {
            if (!Prefs.getBoolean("is_reference_animation_done", false)) {
                Prefs.putBoolean("is_reference_animation_done", true)
                Handler().postDelayed({
                    // Takes the row at layout position 0. If it is not laid out yet, swipeLayout
                    // is null and every step does nothing.
                    val view = projectsReferenceBinding.rcvSubProjects?.findViewHolderForLayoutPosition(0)?.itemView
                    val swipeLayout = view?.findViewById<EasySwipeMenuLayout>(R.id.esml_project_reference)
                    swipeLayout?.openLeft()
                    Handler().postDelayed({
                        swipeLayout?.close()
                        swipeLayout?.openRight()
                        Handler().postDelayed({ swipeLayout?.close() }, 750L)
                    },750L)
                }, 750L)
            }
        } catch (e: Exception) { Log.e(TAG, "slideAnimation: ERROR - ${e.message} ") }
    }

    /**
     * Handles the result of the request code 1 screen: a result with a "type" extra opens
     * AddReferenceActivity for that category, and any other OK result opens BarCodeScanActivity. A
     * missing "color" becomes 0.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (requestCode == 1 && resultCode == RESULT_OK) {
            if (data != null && data.hasExtra("type"))
                startActivity(Intent(this@ProjectsReferenceActivity, AddReferenceActivity::class.java)
                    .putExtra("title", data.getStringExtra("title"))
                    .putExtra("color", data.getIntExtra("color", 0))
                    .putExtra("type", data.getStringExtra("type"))
                    .putExtra("projectId", projectID)
                )
            else startActivity(Intent(this@ProjectsReferenceActivity, BarCodeScanActivity::class.java)
                .putExtra("projectId", projectID))
        }
    }

    /**
     * Skipped while finishing, so no dialog is shown on a window that is closing.
     */
    private fun showIroidLoader() {
        if (!isFinishing) {
            if (iRoidLoader != null) iRoidLoader?.show()
            else {
                iRoidLoader = DialogProgress(this@ProjectsReferenceActivity)
                iRoidLoader?.show()
            }
        }
    }

    /**
     * Dismisses only a loader that is showing, which makes repeated calls from several callbacks
     * harmless.
     */
    private fun closeIroidLoader() {
        if (!isFinishing) {
            if (iRoidLoader?.isShowing == true) {
                iRoidLoader?.clearAnimation()
                iRoidLoader?.dismiss()
            }
        }
    }

    /**
     * Reads only the first entry of whatHappen and ignores every event other than "refresh
     * reference list", which reloads the list from page 1 like pull-to-refresh.
     */
    @Subscribe
    fun onEventFired(eventBusModel: EventBusModel) {
        if (eventBusModel.whatHappen[0] == "refresh reference list") {
            showIroidLoader()
            currentPage = 1
            projectsReferenceAdapter?.data?.clear()
            projectsReferenceAdapter?.notifyDataSetChanged()
            callAllGetReferences()
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // Without this call the bus would keep delivering events to a destroyed activity.
        GlobalBus.bus.unregister(this@ProjectsReferenceActivity)
    }

    companion object {
        /**
         * Returns an empty string when referencesData is null. Otherwise it picks one of four HTML
         * templates by substring checks on the style name and swaps curly double quotes for
         * straight ones in both citation texts.
         */
        fun getBodyText(referencesData: ProjectReferencesResponse.Data?, citationStyleName: String, inTextCitation: Boolean): String {
            var intext = ""
            var html = ""
            if (referencesData != null) {
                // intextCitationData must be non-null even when inTextCitation is false, because
                // its length is read before the flag is tested.
                if (referencesData.intextCitationData?.length!! > 0 && inTextCitation) {
                    val intextCite = referencesData.intextCitationData?.replace("“", "\"")?.replace("”", "\"")
                    intext = "<b>In-Text Citation</b><p>$intextCite</p><br>"
                }
                val refCite = referencesData.formattedData?.replace("“", "\"")?.replace("”", "\"")
                // JAAPA is excluded by name because "JAAPA" contains "APA" and would otherwise
                // match this branch.
                if ((citationStyleName.contains("APA") || citationStyleName.contains("Psychological")) && !citationStyleName.contains("JAAPA")) {
                    Log.e("TAG", "getBodyText: FIRST STYLE")
                    html =  "<html><head><style type='text/css'>body { font: 12pt 'MuseoSlab-500'; color: #555555;}i { color: #555555; }p {"+
                            "text-indent: -30px; padding-left: 25px; "+
                            " margin-block-start: 0px; margin-block-end: 0px; margin-inline-start: 0px; margin-inline-end: 0px;"+
                            "}</style></head><body>$intext<p style=\"line-height: 2;\">$refCite</p><br></body></html>"
                } else if (citationStyleName.contains("Modern Language Association")) {
                    Log.e("TAG", "getBodyText: SECOND STYLE")
                    html =  "<html><head><style type='text/css'>body { font: 12pt 'MuseoSlab-500'; color: #555555;}i { color: #555555; }p { padding-left: 25px; text-indent: -30px; margin-block-start: 0px; margin-block-end: 0px; margin-inline-start: 0px; margin-inline-end: 0px;}</style></head><body>$intext<p style=\"line-height: 2;\">$refCite</p><br></body></html>"
                } else if (citationStyleName.contains("Turabian") || citationStyleName.contains("Chicago") || citationStyleName.contains("Modern Humanities Research Association") || citationStyleName.contains("De Montfort University – Harvard") || citationStyleName.contains("Elsevier - Harvard (with titles)") || citationStyleName.contains("Elsevier - Harvard 2") || citationStyleName.contains("Elsevier - Harvard (without titles) ") || citationStyleName.contains("Emerald - Harvard") || citationStyleName.contains("Griffith College - Harvard") || citationStyleName.contains("Bournemouth University -Harvard") || citationStyleName.contains("Cape Peninsula University of Technology - Harvard") || citationStyleName.contains("Coventry University - Harvard") || citationStyleName.contains("Edge Hill University - Harvard") || citationStyleName.contains("Harvard Educational Review") || citationStyleName.contains("European Archaeology - Harvard") || citationStyleName.contains("Fachhochschule Salzburg - Harvard") || citationStyleName.contains("Falmouth University - Harvard") || citationStyleName.contains("Imperial College London - Harvard") || citationStyleName.contains("King’s College London - Harvard") || citationStyleName.contains("Leeds Beckett University - Harvard") || citationStyleName.contains("Leeds Metropolitan University - Harvard") || citationStyleName.contains("University of Limerick (Cite it Right) - Harvard") || citationStyleName.contains("Manchester Business School - Harvard") || citationStyleName.contains("Newcastle University - Harvard") || citationStyleName.contains("Staffordshire University - Harvard") || citationStyleName.contains("Stellenbosch University - Harvard") || citationStyleName.contains("Swinburne University of Technology - Harvard") || citationStyleName.contains("The University of Melbourne - Harvard") || citationStyleName.contains("The University of Sheffield - School of East Asian Studies - Harvard") || citationStyleName.contains("The University of Sheffield - Town and Regional Planning - Harvard") || citationStyleName.contains("University of Abertay Dundee - Harvard") || citationStyleName.contains("University of Bath - Harvard") || citationStyleName.contains("University of Brighton School of Environment & Technology - Harvard") || citationStyleName.contains("University of Kent - Harvard") || citationStyleName.contains("University of Leeds - Harvard") || citationStyleName.contains("University of Sunderland - Harvard") || citationStyleName.contains("University of Technology Sydney - Harvard") || citationStyleName.contains("University of the West of England (Bristol) - Harvard") || citationStyleName.contains("University of the West of Scotland - Harvard") || citationStyleName.contains("University of Westminster - Harvard") || citationStyleName.contains("Institute of Physics - Harvard") || citationStyleName.contains("La Trobe University - Harvard") || citationStyleName.contains("Nottingham Trent University Library - Harvard") || citationStyleName.contains("Oxford Centre for Mission Studies - Harvard") || citationStyleName.contains("SAGE - Harvard") || citationStyleName.contains("Taylor & Francis - Harvard V") || citationStyleName.contains("Taylor & Francis - Harvard X") || citationStyleName.contains("University of Bradford - Harvard") || citationStyleName.contains("University of Lincoln - Harvard")) {
                    Log.e("TAG", "getBodyText: THIRD STYLE")
                    html = "<html><head><style type='text/css'>body { font: 12pt 'MuseoSlab-500'; color: #555555;}i { color: #555555; }p { padding-left: 30px; text-indent: -35px; margin-block-start: 0px; margin-block-end: 0px; margin-inline-start: 0px; margin-inline-end: 0px;</style></head><body>$intext<p style=\"line-height: 1.5;\">$refCite</p><br></body></html>"
                } else {
                    // Any style not matched above gets this template, which has no hanging indent
                    // and no line-height rule.
                    Log.e("TAG", "getBodyText: FOURTH STYLE")
                    html = "<html><head><style type='text/css'>body { font: 12pt 'MuseoSlab-500'; color: #555555;}i { color: #555555; }p { margin-block-start: 0px; margin-block-end: 0px; margin-inline-start: 0px; margin-inline-end: 0px;}</style></head><body>$intext<p>$refCite</p><br><br></body></html>"
                }
            }

            return html
        }
    }

    override fun onResume() {
        super.onResume()
        // A new banner is created on each resume, and onPause destroys it.
        ironSourceBannerLayout = projectsReferenceBinding.bannerAds?.setBannerAds(this)
    }

    override fun onPause() {
        super.onPause()
        // Any error from destroying the banner is printed and ignored, so onPause always finishes.
        try { IronSource.destroyBanner(ironSourceBannerLayout) } catch (e: Exception) { e.printStackTrace() }
    }

}
