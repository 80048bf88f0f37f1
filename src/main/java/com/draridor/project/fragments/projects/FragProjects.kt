/*
 * Shows the signed-in user's projects and lets them create, rename, delete, restyle and email a
 * project's references. setupView subscribes to the event bus, builds the list and loads projects;
 * each load chains a stats request. Creating a project goes through CitationStylesActivity
 * (request 10), whose result opens the add form, and the Done button then acts on the mode stored
 * in its tag. Row actions record selectedProjectPosition first, and later asynchronous callbacks,
 * activity results and the ad callback all read that index. Emailing runs through an interstitial
 * ad, adCloseorFail, a citation prompt, a reference fetch and an HTML attachment.
 */
package com.draridor.project.fragments.projects

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.os.Handler
import android.util.Log
import android.view.View
import android.view.inputmethod.EditorInfo
import android.widget.Toast
import androidx.appcompat.app.AlertDialog
import androidx.appcompat.view.ContextThemeWrapper
import androidx.core.content.FileProvider
import androidx.recyclerview.widget.LinearLayoutManager
import com.draridor.project.App
import com.draridor.project.AppUtil
import com.draridor.project.GlobalBus
import com.draridor.project.R
import com.draridor.project.activities.CitationStylesActivity
import com.draridor.project.activities.ProjectsReferenceActivity
import com.draridor.project.adapters.AdapterProjectsNew
import com.draridor.project.databinding.FragProjectsBinding
import com.draridor.project.fragments.FragBase
import com.draridor.project.fragments.dashboard.FragDashboardMain
import com.draridor.project.framework.CitationStyleResponse.Data
import com.draridor.project.framework.CommonResponse
import com.draridor.project.framework.CreateProjectResponse
import com.draridor.project.framework.EditProjectResponse
import com.draridor.project.framework.EventBusModel
import com.draridor.project.framework.GetProjectData
import com.draridor.project.framework.GetProjectResponse
import com.draridor.project.framework.ProjectReferencesResponse
import com.draridor.project.framework.ProjectStatsResponse
import com.draridor.project.helper.AdsHelper.InterstitialAds
import com.draridor.project.helper.Utils
import com.draridor.project.interfaces.EditDeleteInterface
import com.draridor.project.interfaces.onadClose
import com.draridor.project.webapis.WebAPIClient
import com.ironsource.mediationsdk.IronSource
import com.pixplicity.easyprefs.library.Prefs
import java.io.File
import java.io.OutputStreamWriter
import org.greenrobot.eventbus.Subscribe
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

/**
 * Implements onadClose so that InterstitialAds, set up in mailProject, can hand control back
 * through adCloseorFail once the ad closes or fails.
 */
class FragProjects : FragBase<FragProjectsBinding>(FragProjectsBinding::inflate),
    onadClose {

    /**
     * Built in initList. The mail and rename-success paths read rows through adapter?.data at
     * selectedProjectPosition, while the delete and style paths index arrProjects at the same
     * position.
     */
    var adapter: AdapterProjectsNew? = null

    private var fragDashboardMain: FragDashboardMain? = null
    /**
     * Set through setArrData and given the updated list through getUpdatedArray after a project is
     * created or deleted.
     */
    var fragProjectUserType: FragDashboardMain? = null

    /**
     * Filled from the style picker's result in onActivityResult. It is cleared on cancel and after
     * every create or edit response, so a style choice applies to one request only.
     */
    private var selectedStyle: Data.Style? = null

    /**
     * initList hands the adapter the list held here at that moment, and callGetProjects refills
     * this list in place with clear and addAll rather than assigning a new one.
     */
    var arrProjects = arrayListOf<GetProjectData>()
    /**
     * When the value is "1", initList opens the add form, but only when exactly one project is
     * present. It is then reset to "" so this happens once.
     */
    var newProjectTag = ""

    /**
     * Stays -1 until a row action runs. It is read afterwards by the delete, edit, mail and
     * style-change paths, after dialogs, ads or network calls have finished.
     */
    private var selectedProjectPosition = -1

    /**
     * Registered with the adapter in initList. Each action stores the tapped position before doing
     * anything else.
     */
    private val editDeleteInterface = object : EditDeleteInterface {
        override fun deleteProject(position: Int) {

            selectedProjectPosition = position

            // The uncategorized project is found by comparing its display name with the string
            // resource. It gets an error alert and returns before any confirmation dialog is
            // built.
            if (arrProjects[position].name == getString(R.string.uncategorized)) {
                Utils.showAlertWithTitle(baseActivityContext, getString(R.string.delete_project_error_msg), "Error")
                return
            }
            val builder = AlertDialog.Builder(baseActivityContext)
            builder.setMessage("Are you sure you want to delete this project?")

            builder.setPositiveButton("DELETE") { dialog, _ ->
                dialog.dismiss()
                // The position is passed on explicitly, and the project is removed locally only
                // after the server confirms.
                callDeleteProject(position)
            }
            builder.setNegativeButton(android.R.string.cancel) { dialog, _ -> dialog.dismiss() }

            val alert = builder.create()
            alert.show()
        }

        override fun editProject(position: Int) {
            selectedProjectPosition = position
            // This is the same uncategorized-name guard as for delete, so that project can never
            // enter edit mode.
            if (arrProjects[position].name == getString(R.string.uncategorized)) {
                Utils.showAlertWithTitle(baseActivityContext, getString(R.string.edit_project_error_msg), "Error")
                return
            }
            binding.lytHeaderProfile.visibility = View.GONE
            binding.lytHeader.visibility = View.VISIBLE
            // This flag is how the Done handler later finds the row being renamed, by taking the
            // first project whose isEdit is true.
            arrProjects[position].isEdit = true
            // Passing false hides the new-project row and stores EDIT in the Done button's tag.
            showAddEditProject(false)
            Utils.showSoftKeyboard(baseActivityContext)
        }

        override fun mailProject(position: Int) {
            // The loader stays up until adCloseorFail closes it. The position is stored now
            // because sendMail and generateEmail run only after the ad finishes.
            showIroidLoader()
            IronSource.loadInterstitial()
            val ab = InterstitialAds()
            ab.setAds(requireActivity(), this@FragProjects)
            selectedProjectPosition = position
            adapter?.closeLayout(position)
        }

        override fun settingProject(position: Int) {
            selectedProjectPosition = position
            // Request code 11 means a style change for an existing project. onActivityResult turns
            // the result into an edit request for selectedProjectPosition.
            startActivityForResult(
                Intent(baseActivityContext, CitationStylesActivity::class.java),
                11
            )
        }


    }

    /**
     * ADD and EDIT are stored in btnDone.tag. CANCEL is never stored; isInAddEditMode clears the
     * tag to null instead.
     */
    enum class ADD_EDIT_MODE {
        ADD, EDIT, CANCEL;
    }

    /**
     * Returns this so the call can be chained where the fragment is created.
     */
    fun setInstance(fragDashboardMain: FragDashboardMain): FragProjects {
        this.fragDashboardMain = fragDashboardMain
        return this
    }

    /**
     * Launches the style picker after a 100 ms delay using request code 10, the same path as the
     * add button. It returns this for chaining.
     */
    fun newProjectClick(tag1: String): FragProjects {
        newProjectTag = tag1
        Handler().postDelayed({
            startActivityForResult(
                Intent(baseActivityContext, CitationStylesActivity::class.java),
                10
            )
        }, 100)
        return this
    }

    override fun setupView() {
        // Needed for onEventFired. The matching unregister is in onDestroyView, so each new view
        // registers again.
        GlobalBus.bus!!.register(this)
        initList()
        // Passing true shows the loader. callGetProjects then chains callStatsApi, which shows and
        // closes its own loader.
        callGetProjects(true)

        binding.swiperefresh.setOnRefreshListener {
            // The swipe indicator is stopped at once because the reload uses the full-screen
            // loader instead.
            binding.swiperefresh.isRefreshing = false
            callGetProjects(true)
        }
    }

    /**
     * Must run before setupView to affect the list shown, because initList passes whichever list
     * is held at that time to the adapter.
     */
    fun setArrData(arrProjects: ArrayList<GetProjectData>, fragProjectUserType: FragDashboardMain?): FragProjects {
        this.arrProjects = arrProjects
        this.fragProjectUserType = fragProjectUserType

        return this
    }

    private fun initList() {

        binding.rcvProjects.layoutManager = LinearLayoutManager(baseActivityContext, LinearLayoutManager.VERTICAL, false)
        // A row tap opens the references screen. The project id is sent as a string built by the
        // template, and the style id is sent as it is.
        adapter = AdapterProjectsNew(baseActivityContext, arrProjects) { project ->
            startActivity(
                Intent(baseActivityContext, ProjectsReferenceActivity::class.java)
                    .putExtra("title", project.name)
                    .putExtra("project_id", "${project.id}")
                    .putExtra("citation_style_name", project.citationName)
                    .putExtra("citation_style_id", project.citationStyleId)
            )
        }
        binding.rcvProjects.adapter = adapter
        adapter?.setEditDeleteInterfaceClick(editDeleteInterface)

        // Uses a safe call because the binding exposes this view as nullable. When the view is
        // absent, adding can still start from newProjectClick.
        binding.ivAddProject?.setOnClickListener {
            startActivityForResult(
                Intent(baseActivityContext, CitationStylesActivity::class.java),
                10
            )
        }


        // Acts on the mode stored in the tag. A null tag, which is the state after a cancel, makes
        // a tap do nothing.
        binding.btnDone.setOnClickListener {
            if (binding.btnDone.tag != null) {
                if (binding.btnDone.tag == ADD_EDIT_MODE.ADD) {
                    // An empty name keeps the form open with no request. On success the header
                    // goes back to the profile view right away, without waiting for the response.
                    if (binding.edtNewProjectName.text.isNotEmpty()) {
                        Utils.hideSoftKeyboard(baseActivityContext)
                        callSaveProjects()
                        binding.lytHeaderProfile.visibility = View.VISIBLE
                        binding.lytHeader.visibility = View.GONE
                    }
                } else if (binding.btnDone.tag == ADD_EDIT_MODE.EDIT) {

                    // The row must currently be laid out as an EdittextMode holder. If it is
                    // scrolled out or uses another holder type, the tap does nothing.
                    val data = arrProjects.firstOrNull { it.isEdit }
                    if (data != null) {
                        val pos = arrProjects.indexOf(data)
                        val mViewHolder =
                            binding.rcvProjects?.findViewHolderForLayoutPosition(pos)

                        if (mViewHolder is AdapterProjectsNew.EdittextMode) {
                            if (mViewHolder.edtProjectName.text.toString().isNotEmpty()) {
                                Utils.hideSoftKeyboard(baseActivityContext)
                                // The local entry gets the trimmed text at once, while the request
                                // sends the text as typed. On success callEditProject replaces the
                                // name with the one the server returns.
                                arrProjects[pos].name = mViewHolder.edtProjectName.text.toString().trim()

                                callEditProject(
                                    mViewHolder.edtProjectName.text.toString(),
                                    "${data.id}",
                                    "${data.citationStyleId}",
                                    "update project"
                                )
                                binding.lytHeaderProfile.visibility = View.VISIBLE
                                binding.lytHeader.visibility = View.GONE
                            }
                        }
                    }
                }
            }

        }

        // performClick at the end of initList triggers this listener in code. With sound effects
        // off, that call plays no click sound.
        binding.btnCancel.isSoundEffectsEnabled = false

        binding.btnCancel.setOnClickListener {
            binding.lytHeaderProfile.visibility = View.VISIBLE
            binding.lytHeader.visibility = View.GONE
            // CANCEL clears the tag, the isEdit flags and selectedStyle, then refreshes the
            // adapter.
            isInAddEditMode(ADD_EDIT_MODE.CANCEL)
            Utils.hideSoftKeyboard(baseActivityContext)
        }

        // A pending "1" tag with a one-project list opens the add form. In every other case a
        // cancel click puts the header into its normal state, including when the tag is "1" but
        // the list has some other size.
        if (newProjectTag == "1") {
            if (arrProjects.size == 1) {
                showAddEditProject(true)
                newProjectTag = ""
            }
        } else {
            binding.btnCancel.performClick()
        }

        binding.imgBack.setOnClickListener {
            baseActivityContext.supportFragmentManager.popBackStack()
        }

    }

    /**
     * The Yes or No answer becomes the includeInternalCitation flag for every reference in the
     * email body.
     */
    private fun sendMail() {

        AlertDialog.Builder(ContextThemeWrapper(baseActivityContext, R.style.AlertDialogCustom))
            .setMessage("Include In-Text Citations?")
            .setPositiveButton("Yes") { d, _ ->
                d.dismiss()
                callAllReference(true)
            }
            .setNegativeButton("No") { d, _ ->
                d.dismiss()
                callAllReference(false)
            }.show()
    }

    private fun callAllReference(includeInternalCitation: Boolean) {
        showIroidLoader()
        // Sends the selected project's id, "1" and the project's referenceCount as a string. The
        // !! throws if the adapter, the row or its count is null.
        WebAPIClient.getInstance(baseActivityContext)?.checkInternet()
            ?.getProjectsReferences("${adapter?.data?.get(selectedProjectPosition)?.id}",
                "1",
                adapter?.data?.get(selectedProjectPosition)?.referenceCount?.toString()!!,
                object : Callback<ProjectReferencesResponse> {
                    override fun onResponse(call: Call<ProjectReferencesResponse>, response: Response<ProjectReferencesResponse>?) {
                        closeIroidLoader()
                        val bodyText = StringBuilder()
                        val resp = response?.body()?.data
                        // Each reference is turned into text by
                        // ProjectsReferenceActivity.getBodyText with the project's citation name
                        // and appended in response order. A missing body still goes on to
                        // generateEmail with an empty string.
                        resp?.forEach {
                            val citationName = adapter?.data?.get(selectedProjectPosition)?.citationName
                            bodyText.append(
                                ProjectsReferenceActivity.getBodyText(
                                    referencesData = it,
                                    citationName.toString(),
                                    includeInternalCitation
                                )
                            )
                        }
                        Log.e("TAG", "onResponse: $bodyText")
                        generateEmail(bodyText.toString())

                    }

                    // On failure no email is generated; the loader is closed and the error is only
                    // printed.
                    override fun onFailure(call: Call<ProjectReferencesResponse>, t: Throwable?) {
                        closeIroidLoader()
                        t?.printStackTrace()
                    }

                })
    }

    /**
     * Writes the body to a private file, then shares it through FileProvider. For a project named
     * Thesis, the file is "Thesis References.html" in filesDir and the subject is "Thesis
     * References".
     */
    private fun generateEmail(getBody: String) {

        //write html file

        try {
            val outputStreamWriter =
                OutputStreamWriter(baseActivityContext.openFileOutput(adapter?.data?.get(selectedProjectPosition)?.name + " References.html", Context.MODE_PRIVATE))
            outputStreamWriter.write(getBody)
            outputStreamWriter.close()
        } catch (e: Exception) {
            Log.e("TAG", "generateEmail: -> " + e.message + " ")
            // If the write fails, no intent is sent, so a share never points at a file that was
            // not written.
            return
        }

        val filelocation = File(
            baseActivityContext.filesDir,
            "${adapter?.data?.get(selectedProjectPosition)?.name} References.html"
        )
        // FileProvider needs this authority to match a provider configured for filesDir. Otherwise
        // getUriForFile throws.
        val uriForFile = FileProvider.getUriForFile(
            baseActivityContext,
            "com.draridor.project.fileprovider", filelocation
        )
        val intent = Intent(Intent.ACTION_SEND)
        // setDataAndType further down replaces this data with the file URI, so the user's address
        // reaches the mail app through EXTRA_EMAIL.
        intent.data = Uri.parse("mailto:" + AppUtil.getUserData()?.email)
        // Limits the send intent to the Gmail package. The chooser then wraps this single target.
        intent.setPackage("com.google.android.gm")
        intent.putExtra(Intent.EXTRA_EMAIL, arrayOf(AppUtil.getUserData()?.email))
        intent.putExtra(
            Intent.EXTRA_SUBJECT,
            "${adapter?.data?.get(selectedProjectPosition)?.name} References"
        )
        // Without the read grant, the receiving app could not open the content URI of the
        // attachment.
        intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION)
        intent.setDataAndType(uriForFile,
            uriForFile?.let { baseActivityContext.contentResolver.getType(it) })
        intent.putExtra(Intent.EXTRA_STREAM, uriForFile)
        startActivity(Intent.createChooser(intent, "Choose"))
    }

    /**
     * Turns the header into Done and Cancel controls, then clears and focuses the shared name
     * field. In add mode it also wires the keyboard's Done action to the Done button.
     */
    private fun showAddEditProject(isAddMode: Boolean) {
        binding.imgPlus.visibility = View.INVISIBLE
        binding.btnDone.visibility = View.VISIBLE
        binding.btnCancel.visibility = View.VISIBLE
        binding.imgBack.visibility = View.INVISIBLE

        binding.edtNewProjectName.setText("")
        binding.edtNewProjectName.requestFocus()
        Utils.showSoftKeyboard(baseActivityContext)
        if (isAddMode) {
            binding.lnrAddProject.visibility = View.VISIBLE
            binding.edtNewProjectName.let {
                binding.edtNewProjectName.setOnEditorActionListener { _, actionId, _ ->
                    if (actionId == EditorInfo.IME_ACTION_DONE) {
                        binding.btnDone?.performClick()
                    }
                    // Returning false leaves the IME action to the default handling after the
                    // programmatic click.
                    false
                }
            }
            isInAddEditMode(ADD_EDIT_MODE.ADD)

        } else {
            binding.lnrAddProject.visibility = View.GONE
            isInAddEditMode(ADD_EDIT_MODE.EDIT)
        }
    }

    /**
     * CANCEL restores the normal header, drops the mode tag, the edit flags and the chosen style,
     * and turns off the adapter's edit mode. ADD or EDIT only store the mode and turn the
     * adapter's edit mode on. Both branches end with a full adapter refresh.
     */
    private fun isInAddEditMode(isInAdd: ADD_EDIT_MODE) {
        if (isInAdd == ADD_EDIT_MODE.CANCEL) {
            binding.btnDone.tag = null
            binding.imgPlus.visibility = View.VISIBLE
            binding.btnDone.visibility = View.INVISIBLE
            binding.btnCancel.visibility = View.INVISIBLE
            binding.lnrAddProject.visibility = View.GONE
            binding.imgBack.visibility = View.VISIBLE
            binding.edtNewProjectName.setText("")
            arrProjects.filter { it.isEdit }.forEach { it.isEdit = false }
            adapter?.isAddEditMode(false)
            selectedStyle = null

        } else {
            binding.btnDone.tag = isInAdd
            adapter?.isAddEditMode(true)
        }
        adapter?.notifyDataSetChanged()
    }

    /**
     * On errorCode 0, replaces the list contents in place, caches them in App, refreshes the
     * adapter, requests stats and sends the RefreshProject broadcast. A non-zero code shows the
     * server messages. The loader is closed on every branch, including when the client chain
     * yields null.
     */
    private fun callGetProjects(showLoader: Boolean) {
        if (showLoader) {
            showIroidLoader()
        }

        WebAPIClient.getInstance(baseActivityContext)?.checkInternet()
            ?.getProjects(getUserId(), object : Callback<GetProjectResponse> {
                override fun onResponse(call: Call<GetProjectResponse>, response: Response<GetProjectResponse>?) {
                    if (response?.body() != null) {
                        if (response.body()?.errorCode == 0) {
                            arrProjects.clear()
                            arrProjects.addAll(response.body()?.data ?: arrayListOf())
                            App.getInstance()?.setProjectData(arrProjects)
                            adapter?.notifyDataSetChanged()
                            callStatsApi()
                            closeIroidLoader()
                            baseActivityContext?.let { Utils.refreshProjectBroadcast(it, "RefreshProject") }
                        } else {
                            Toast.makeText(baseActivityContext, "" + response.body()?.errorMessages, Toast.LENGTH_LONG).show()
                            closeIroidLoader()
                        }

                    } else {
                        closeIroidLoader()
                    }
                }

                override fun onFailure(call: Call<GetProjectResponse>, t: Throwable?) {
                    closeIroidLoader()
                    t?.printStackTrace()
                }
            }) ?: closeIroidLoader()
    }

    /**
     * On success, the stats are processed on a worker thread. Each non-Artwork entry gets a
     * drawable and colour from AppUtil and adds to a running total. The Artwork entry is set aside
     * and removed before the list is cached in App.
     */
    private fun callStatsApi() {
        showIroidLoader()
        WebAPIClient.getInstance(baseActivityContext)?.checkInternet()?.getStats(getUserId(), object : Callback<ProjectStatsResponse> {
            override fun onResponse(call: Call<ProjectStatsResponse>, response: Response<ProjectStatsResponse>?) {
                if (response?.body() != null) {
                    if (response.body()?.errorCode == 0) {
                        // Decorate the stats off the main thread and drop the artwork entry
                        Thread {
                            var totalCount = 0
                            // Placeholder value so that remove below has an argument even when no
                            // Artwork entry arrives.
                            var artworkItem = ProjectStatsResponse.Data(null, null, 0, 0)
                            response.body()?.data?.forEach {
                                if (it.referenceType != "Artwork") {
                                    val bgDrawAndIcon = AppUtil.getDrawableAndColor(
                                        baseActivityContext, it.referenceType.toString()
                                    )
                                    val drawable = bgDrawAndIcon[0]
                                    val color = bgDrawAndIcon[1]
                                    it.referenceDrawable = drawable as Int
                                    it.referenceBackground = color as Int
                                    totalCount += it.referenceCount?.toInt() ?: 0
                                } else {
                                    artworkItem = it
                                }
                            }
                            response.body()?.data?.remove(artworkItem)
                            App.getInstance()?.setStatsData(response.body()?.data ?: arrayListOf())
                            // Counts of 1 Book and 1 Website give a total of 2, which sets the
                            // flag. A single reference gives 1 and leaves the flag unset. Artwork
                            // counts are never added.
                            if (totalCount > 1) {
                                Prefs.putBoolean("is_reference_animation_done", true)
                            }
                            // The loader is part of the UI, so it is closed back on the main
                            // thread.
                            baseActivityContext.runOnUiThread {
                                closeIroidLoader()
                            }
                        }.start()

                    } else {
                        Toast.makeText(baseActivityContext, "" + response.body()?.errorMessages, Toast.LENGTH_LONG).show()
                        closeIroidLoader()
                    }
                } else {
                    closeIroidLoader()
                }
            }

            override fun onFailure(call: Call<ProjectStatsResponse>, t: Throwable?) {
                closeIroidLoader()
                t?.printStackTrace()
            }
        })
    }

    /**
     * Sends the typed name, the user id and the chosen style's id. selectedStyle is cleared after
     * both success and failure, so the next add needs a fresh pick.
     */
    private fun callSaveProjects() {
        showIroidLoader()
        WebAPIClient.getInstance(baseActivityContext)?.checkInternet()?.createProjects(
            binding.edtNewProjectName.text.toString(),
            getUserId(),
            "${selectedStyle?.id}",
            object : Callback<CreateProjectResponse> {
                override fun onResponse(call: Call<CreateProjectResponse>, response: Response<CreateProjectResponse>?) {
                    closeIroidLoader()
                    if (response?.body() != null) {
                        if (response.body()?.errorCode == 0) {
                            val item = GetProjectData()
                            item.name = response.body()?.data?.name ?: ""
                            // Each field falls back to an empty string or 0 when the response
                            // omits it. citationStyle, however, is dereferenced with !! for the
                            // display name.
                            item.id = response.body()?.data?.id?.toLong() ?: 0
                            item.userId = response.body()?.data?.userId ?: 0
                            item.createdAt = response.body()?.data?.createdAt ?: ""
                            item.updatedAt = response.body()?.data?.updatedAt ?: ""
                            item.citationStyleId = response.body()?.data?.citationStyleId ?: 0
                            item.referenceCount = response.body()?.data?.referenceCount ?: 0
                            item.citationStyle = response.body()?.data?.citationStyle
                            item.citationName = response.body()?.data?.citationStyle!!.title ?: ""
                            // New projects go to index 0. CANCEL then runs notifyDataSetChanged,
                            // which redraws the list with the new entry on top.
                            arrProjects.add(0, item)
                            fragProjectUserType?.getUpdatedArray(arrProjects)
                            isInAddEditMode(ADD_EDIT_MODE.CANCEL)

                            Utils.refreshProjectBroadcast(baseActivityContext, "RefreshProject")

                        } else {
                            Utils.showToast(baseActivityContext, response.body()?.errorMessages)
                        }
                    }
                    selectedStyle = null
                }

                override fun onFailure(call: Call<CreateProjectResponse>, t: Throwable?) {
                    closeIroidLoader()
                    t?.printStackTrace()
                    selectedStyle = null
                }
            })
    }

    /**
     * Shared by the rename path from the Done button and the style path from onActivityResult.
     * whatForAPI only picks the message: "update style", "update project", or "Project saved
     * successfully" for any other value, including the default "".
     */
    private fun callEditProject(name: String, id: String, citationStyleId: String, whatForAPI: String = "") {
        showIroidLoader()
        WebAPIClient.getInstance(baseActivityContext)?.checkInternet()
            ?.editProject(id, name, citationStyleId, object : Callback<EditProjectResponse> {
                override fun onResponse(call: Call<EditProjectResponse>, response: Response<EditProjectResponse>?) {
                    closeIroidLoader()
                    if (response?.body() != null) {
                        if (response.body()?.errorCode == 0) {
                            // Updates the row at selectedProjectPosition. The name falls back to
                            // the current one when the server omits it. The style title and id
                            // change only when selectedStyle is set, which is the request-11 path.
                            adapter?.data?.get(selectedProjectPosition)?.also {
                                it.name = response.body()?.data?.name ?: it.name
                                selectedStyle?.let { style ->
                                    style.title?.let { title -> it.citationName = title }
                                    style.id?.let { styleId -> it.citationStyleId = styleId }
                                }
                            }
                            adapter?.notifyDataSetChanged()
                            isInAddEditMode(ADD_EDIT_MODE.CANCEL)
                            showSuccessDialog(if (whatForAPI == "update style")
                                "Reference style changed successfully" else if (whatForAPI == "update project")
                                "Project name update successfully" else "Project saved successfully")

                        } else {
                            Utils.showToast(baseActivityContext, response.body()?.errorMessages)
                            isInAddEditMode(ADD_EDIT_MODE.CANCEL)
                            // On an error code, a missing body or a failure, the mode is left and
                            // the whole list is reloaded. This replaces the trimmed name the Done
                            // handler already wrote locally.
                            callGetProjects(true)
                        }
                    } else {
                        isInAddEditMode(ADD_EDIT_MODE.CANCEL)
                        callGetProjects(true)
                    }
                    selectedStyle = null
                }

                override fun onFailure(call: Call<EditProjectResponse>, t: Throwable?) {
                    closeIroidLoader()
                    t?.printStackTrace()
                    isInAddEditMode(ADD_EDIT_MODE.CANCEL)
                    callGetProjects(true)
                    selectedStyle = null
                }
            })
    }

    /**
     * The parameter shadows the field of the same name, so the request and the removal both use
     * the position captured when the user confirmed.
     */
    private fun callDeleteProject(selectedProjectPosition: Int) {
        showIroidLoader()

        WebAPIClient.getInstance(baseActivityContext)
            ?.checkInternet()?.deleteProjects("${arrProjects[selectedProjectPosition].id}", object : Callback<CommonResponse> {
                override fun onResponse(call: Call<CommonResponse>, response: Response<CommonResponse>?) {
                    closeIroidLoader()
                    // Returns early if the host activity is gone by the time the response arrives.
                    if (baseActivityContext == null) {
                        return
                    }
                    if (response?.body() != null) {
                        if (response.body()?.errorCode == 0) {
                            // Removal happens only on errorCode 0. Any other code leaves the list
                            // unchanged and shows nothing.
                            arrProjects.removeAt(selectedProjectPosition)
                            adapter?.notifyDataSetChanged()
                            fragProjectUserType?.getUpdatedArray(arrProjects)

                            baseActivityContext?.let { Utils.refreshProjectBroadcast(it, "RefreshProject") }
                            // The toast shows the server's message text even on success.
                            Utils.ShowToast(baseActivityContext, response.body()?.errorMessages)
                        }
                    }
                }

                override fun onFailure(call: Call<CommonResponse>, t: Throwable?) {
                    closeIroidLoader()
                    t?.printStackTrace()
                }

            })
    }

    /**
     * Cancelled results and other request codes are ignored.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Request 10 starts a new project. The picked style is stored for callSaveProjects, and
        // the add form opens.
        if (requestCode == 10 && resultCode == Activity.RESULT_OK) {
            val style = data?.getSerializableExtra("selected_style") as? Data.Style
            selectedStyle = style
            binding.lytHeaderProfile.visibility = View.GONE
            binding.lytHeader.visibility = View.VISIBLE
            showAddEditProject(true)
        }

        // Request 11 sends the edit right away with the project's current name and the new style
        // id. The response then copies the style onto the row.
        if (requestCode == 11 && resultCode == Activity.RESULT_OK) {
            val style = data?.getSerializableExtra("selected_style") as? Data.Style
            selectedStyle = style
            callEditProject(
                arrProjects[selectedProjectPosition].name,
                "${arrProjects[selectedProjectPosition].id}",
                "${selectedStyle?.id}",
                "update style"
            )

        }
    }

    /**
     * Runs only while the page is visible. After 500 ms, and only once per install with exactly
     * one project, it opens row "0"'s swipe layout and closes it 750 ms later. The preference
     * stops it from repeating.
     */
    override fun setMenuVisibility(menuVisible: Boolean) {
        super.setMenuVisibility(menuVisible)
        if (menuVisible) {
            Handler().postDelayed({
                if (!Prefs.getBoolean("is_project_animation_done", false)) {
                    if (arrProjects.size == 1) {
                        Prefs.putBoolean("is_project_animation_done", true)
                        adapter?.binderHelper?.openLayout("0")
                        Handler().postDelayed({ adapter?.binderHelper?.closeLayout("0") }, 750)
                    }
                }
            }, 500)
        }
    }

    @Subscribe
    fun onEventFired(eventBusModel: EventBusModel) {
        // Only the first entry of whatHappen is checked. Values other than the two below are
        // ignored.
        when (eventBusModel.whatHappen[0]) {
            "refresh stats" -> {
                callGetProjects(true)
                showSuccessDialog()
            }
            "edit project done" -> {
                // Performs the Done button's click, so this event does nothing unless an ADD or
                // EDIT mode is stored in its tag.
                binding.btnDone.performClick()
            }
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Pairs with the register call in setupView, so each view lifetime has one subscription.
        GlobalBus.bus!!.unregister(this)
    }

    override fun getResourseLayout(): Int {
        return R.layout.frag_projects
    }

    /**
     * Continues the mail flow started in mailProject once the ad ends, whether it closed or failed
     * to show.
     */
    override fun adCloseorFail() {
        closeIroidLoader()
        sendMail()
    }

}
