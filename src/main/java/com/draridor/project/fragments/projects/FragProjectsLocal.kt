/*
 * Shows the locally stored projects in a swipe-refreshable list and lets the user add, rename,
 * delete or email them. Every change is saved as a JSON-serialized GetProjectResponse in Prefs.
 * setupView registers a receiver for the "RefreshProject" local broadcast and loads data through
 * getLocalDataIfExists, which rebuilds arrProjects and, 500 ms later, runs initList to create the
 * adapter and wire the buttons. The current mode is stored in the Done button's tag by
 * isInAddEditMode. Each add, rename or delete sends "RefreshProject", which this fragment's own
 * receiver also catches, so the list is reloaded from storage.
 */
package com.draridor.project.fragments.projects

import android.app.Activity
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.net.Uri
import android.os.Handler
import android.text.Html
import android.util.Log
import android.view.View
import androidx.fragment.app.FragmentActivity
import androidx.localbroadcastmanager.content.LocalBroadcastManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.afollestad.materialdialogs.MaterialDialog
import com.draridor.project.R
import com.draridor.project.adapters.AdapterProjectsNew
import com.draridor.project.databinding.FragProjectsBinding
import com.draridor.project.fragments.FragBase
import com.draridor.project.framework.AddReferenceRequest
import com.draridor.project.framework.GetProjectData
import com.draridor.project.framework.GetProjectResponse
import com.draridor.project.framework.GetReferencesData
import com.draridor.project.helper.PrefKeys
import com.draridor.project.helper.Utils
import com.draridor.project.interfaces.EditDeleteInterface
import com.google.gson.Gson
import com.pixplicity.easyprefs.library.Prefs
import java.util.Date

class FragProjectsLocal : FragBase<FragProjectsBinding>(FragProjectsBinding::inflate) {
    /**
     * Kept so the previous instance can be unregistered before a new one is registered, and again
     * in onDestroy.
     */
    private var refreshGetProjects: RefreshGetProjects? = null
    var adapter: AdapterProjectsNew? = null
    /**
     * This is the list held inside localProjectResponse, so removing or renaming an entry here and
     * then saving the whole response changes what is stored.
     */
    var localProjectsData: ArrayList<GetProjectData>? = null
    var localProjectResponse: GetProjectResponse? = null
    /**
     * Backing list for the adapter. Edit, delete and mail callbacks pass adapter positions that
     * are used as indexes into this list.
     */
    var arrProjects = ArrayList<GetProjectData>()
    /**
     * Returns the fragment so the call can be chained onto construction. It replaces the list
     * object, so it must run before setupView builds the adapter.
     */
    fun setArrData(arrProjects: ArrayList<GetProjectData>): FragProjectsLocal {
        this.arrProjects = arrProjects

        return this
    }

    override fun setupView() {
        registerRefreshProjectBroadcast()
        addUncategorizedProjectLocally()
        binding.swiperefresh.setOnRefreshListener {
            // The spinner is cleared at once because the reload reads Prefs synchronously. Only
            // the list rebuild is delayed.
            binding.swiperefresh.isRefreshing = false
            getLocalDataIfExists()

        }
    }

    private fun addUncategorizedProjectLocally() {
        getLocalDataIfExists()
    }

    private fun registerRefreshProjectBroadcast() {
        // Without this, a second setupView would leave two receivers registered, and each
        // broadcast would trigger two reloads.
        if (refreshGetProjects != null) LocalBroadcastManager.getInstance(baseActivityContext)
            .unregisterReceiver(refreshGetProjects!!)
        refreshGetProjects = RefreshGetProjects()
        LocalBroadcastManager
            .getInstance(baseActivityContext)
            .registerReceiver(refreshGetProjects!!, IntentFilter("RefreshProject"));
    }

    override fun onDestroy() {
        super.onDestroy()
        if (refreshGetProjects != null) {
            LocalBroadcastManager
                .getInstance(baseActivityContext)
                .unregisterReceiver(refreshGetProjects!!);
        }
    }

    /**
     * Builds the protected "Uncategorized" entry with id 0. It is added only when storage has no
     * projects. Example: on first run with an empty arrProjects, the list becomes [Uncategorized],
     * which is saved. The next call reads that one-element list back and copies it into
     * arrProjects. In the empty case localProjectsData stays null until a later reload, so delete
     * and edit lookups find nothing until then.
     */
    private fun getLocalDataIfExists() {
        val getProjectData = GetProjectData()
        getProjectData.name = "Uncategorized"
        getProjectData.id = 0
        localProjectResponse = Utils.getLocalDataIfExists()
        localProjectsData = localProjectResponse?.data
        if (localProjectsData == null || localProjectsData?.size == 0) {
            arrProjects.add(0, getProjectData)
            var getProjectResponse = GetProjectResponse()
            getProjectResponse.data = arrProjects
            val strProjectData = Gson().toJson(getProjectResponse)
            Prefs.putString(PrefKeys.PROJECT_DATA, strProjectData)
        }
        // A non-empty stored list replaces the contents of arrProjects here.
        if (localProjectsData?.isNotEmpty() == true) {
            arrProjects.clear()
            arrProjects.addAll(localProjectsData!!)
        }
        // Every call posts a new initList. That call recreates the adapter and sets the click
        // listeners again.
        Handler().postDelayed(
            {
                initList()
            },
            500
        )
    }

      /**
       * Builds a fresh adapter over arrProjects on each call. Tapping a row replaces
       * containerProjects with FragProjectsReferencesLocal for that project.
       */
      private fun initList() {
        adapter = AdapterProjectsNew(baseActivityContext, arrProjects, {
            baseActivityContext.supportFragmentManager.apply {
                Utils.replaceFragmentToActivity(
                    this,
                    FragProjectsReferencesLocal().setData(it),
                    R.id.containerProjects
                )
            }
        })

        binding.rcvProjects?.let {
            it.layoutManager =
                LinearLayoutManager(
                    baseActivityContext,
                    RecyclerView.VERTICAL,
                    false
                )
        }

        binding.rcvProjects?.let {
            it.adapter = adapter
        }
        // Delete, edit and mail actions from the rows arrive through editDeleteInterface.
        adapter?.setEditDeleteInterfaceClick(editDeleteInterface)

        binding.imgPlus?.setOnClickListener {
            showAddEditProject(true)
        }
        binding.btnDone?.setOnClickListener {
            // A null tag means neither add nor edit mode is active, so Done does nothing.
            if (binding.btnDone.tag != null) {
                if (binding.btnDone.tag == ADD_EDIT_MODE.ADD) { // in adding mode

                    // A blank name is ignored. Unlike the rename path, the text is not trimmed
                    // here.
                    if (binding.edtNewProjectName.text.length > 0) {
                        var getProjectData = GetProjectData()
                        getProjectData.name = binding.edtNewProjectName.text.toString()
                        // The id is the current time in milliseconds. It is never 0, so a new
                        // project can never take the protected Uncategorized id.
                        getProjectData.id = Date().time
                        // The new project goes to the top. The full list is then saved and the
                        // broadcast reloads arrProjects from storage.
                        arrProjects.add(0, getProjectData)
                        isInAddEditMode(ADD_EDIT_MODE.CANCEL)
                        var getProjectResponse = GetProjectResponse()
                        getProjectResponse.data = arrProjects
                        val strProjectData = Gson().toJson(getProjectResponse)
                        Prefs.putString(PrefKeys.PROJECT_DATA, strProjectData)
                        Utils.refreshProjectBroadcast(baseActivityContext, "RefreshProject")
                    }

                } else if (binding.btnDone.tag == ADD_EDIT_MODE.EDIT) { // in editing mode
                    // Only the first row flagged by editProject is used.
                    var projectEdit = arrProjects.firstOrNull {
                        it.isEdit
                    }
                    if (projectEdit != null) {
                        val indexOf = arrProjects.indexOf(projectEdit)
                        // The row must be laid out on screen as an EdittextMode holder. If it is
                        // not, findViewHolderForLayoutPosition gives null or another type and
                        // nothing is saved.
                        if (binding.rcvProjects.findViewHolderForLayoutPosition(indexOf) is AdapterProjectsNew.EdittextMode) {
                            val editItem: AdapterProjectsNew.EdittextMode = binding.rcvProjects.findViewHolderForLayoutPosition(indexOf) as AdapterProjectsNew.EdittextMode
                            if (editItem.edtProjectName.text.toString().trim().length > 0) {
                                // The length check and the stored name both use the trimmed
                                // text.
                                arrProjects.get(indexOf).name = editItem?.edtProjectName?.text.toString().trim()
                                // Passes the id as a string, because editProjectLocally matches
                                // ids by their string form.
                                editProjectLocally(arrProjects.get(indexOf).id.toString(), arrProjects.get(indexOf).name)
                            }

                        }


                    }
                }
            }
        }

        binding.btnCancel?.setOnClickListener {
            isInAddEditMode(ADD_EDIT_MODE.CANCEL)
            Utils.hideSoftKeyboard(baseActivityContext)
        }
        // Running the cancel path once at setup puts the header into its default state and clears
        // any leftover isEdit flags.
        binding.btnCancel?.performClick()
        binding.imgBack?.setOnClickListener {
            baseActivityContext.getSupportFragmentManager().popBackStack()

        }

    }

    /**
     * Callbacks from the adapter rows. Each position indexes arrProjects.
     */
    private val editDeleteInterface: EditDeleteInterface = object : EditDeleteInterface {
        override fun deleteProject(position: Int) {
            Log.e("deleteProject", "position $position")

            // The protected entry is recognised by its id 0, not by its name.
            if (arrProjects.get(position).id.toString() == "0") {
                Utils.showAlertWithTitle(baseActivityContext, getString(R.string.delete_project_error_msg), "Error")
                return
            }
            deleteProjectLocally(arrProjects.get(position).id.toString())
        }

        override fun editProject(position: Int) {
            Log.e("editProject", "position $position")

            if (arrProjects.get(position).id.toString() == "0") {
                Utils.showAlertWithTitle(baseActivityContext, getString(R.string.edit_project_error_msg), "Error")
                return
            }

            // Done later finds this flag. isInAddEditMode then redraws the list with it set.
            arrProjects.get(position).isEdit = true

            showAddEditProject(false)

        }

        override fun mailProject(position: Int) {
            Log.e("mailProject", "position $position")

            adapter?.closeLayout(position)
            sendMail(arrProjects.get(position), position)
        }

        // Intentionally does nothing.
        override fun settingProject(position: Int) {
        }

    }

    /**
     * Removes the matching entry from the stored list, saves the whole response, leaves any add or
     * edit mode, reloads and broadcasts. Ids are compared as strings, so 12345 matches "12345". If
     * nothing was stored, nothing is removed and the response is not saved.
     */
    private fun deleteProjectLocally(projectId: String) {
        val projectToDelete: GetProjectData? = localProjectsData?.firstOrNull {
            it.id.toString() == projectId
        }
        if (localProjectsData != null && projectToDelete != null) {
            localProjectsData?.remove(projectToDelete)
        }
        if (localProjectResponse != null) {
            Utils.saveLocalData(localProjectResponse!!)
        }
        isInAddEditMode(ADD_EDIT_MODE.CANCEL)
        getLocalDataIfExists()
        Utils.refreshProjectBroadcast(baseActivityContext, "RefreshProject")

    }

    /**
     * Renames the stored object found by id, then saves and reloads. Cancel runs after the reload,
     * so it also clears the isEdit flag on the rebuilt list.
     */
    private fun editProjectLocally(projectId: String, name: String) {
        val projectToDelete: GetProjectData? = localProjectsData?.firstOrNull {
            it.id.toString() == projectId
        }
        if (projectToDelete != null) {
            projectToDelete.let { it.name = name }
        }
        if (localProjectResponse != null) {
            Utils.saveLocalData(localProjectResponse!!)
        }
        getLocalDataIfExists()
        isInAddEditMode(ADD_EDIT_MODE.CANCEL)
        Utils.refreshProjectBroadcast(baseActivityContext, "RefreshProject")
    }

    /**
     * ADD and EDIT are stored in btnDone's tag. CANCEL is never stored and means the default
     * state.
     */
    enum class ADD_EDIT_MODE {
        ADD,
        EDIT,
        CANCEL
    }

    /**
     * Builds two mail bodies from the project's references. Each reference's data string is parsed
     * as AddReferenceRequest. The header body holds the subtitle HTML, rendered to text, followed
     * by the title; the other holds subtitles only. "Yes" sends the header body, and "No" sends
     * the subtitles.
     */
    private fun sendMail(getProjectData: GetProjectData, position: Int) {
        var getReferenceData: GetReferencesData? = null
        var arrStrAddReferenceRequest = ArrayList<AddReferenceRequest>()
        var strDataHeader = ""
        var strDataNoHeader = ""
        // Example with two references: strDataHeader becomes "\n\nS1\n\nT1\n\nS2\n\nT2" and
        // strDataNoHeader becomes "\n\nS1\n\nS2".
        for (i in 0 until getProjectData.referencesResponse.size) {
            getReferenceData = getProjectData.referencesResponse.get(i)
            val addReferenceRequest =
                Gson().fromJson(getReferenceData.data, AddReferenceRequest::class.java)
            strDataHeader =
                strDataHeader + "\n\n" + Html.fromHtml(
                    Utils.getReferenceSubTitleText(
                        baseActivityContext,
                        getReferenceData.referenceType,
                        addReferenceRequest
                    )
                ) + "\n\n" + Utils.getReferenceTitleText(
                    baseActivityContext,
                    getReferenceData.referenceType,
                    addReferenceRequest
                )

            strDataNoHeader =
                strDataNoHeader + "\n\n" + Html.fromHtml(
                    Utils.getReferenceSubTitleText(
                        baseActivityContext,
                        getReferenceData.referenceType,
                        addReferenceRequest
                    )
                )
        }

        // Addressed to the user's own email, or to an empty address when no user data is
        // available.
        val strTo = getUserData()?.email ?: ""
        val uri = Uri.fromParts("mailto", strTo, null)

        val emailIntent = Intent(Intent.ACTION_SENDTO, uri)

        emailIntent.putExtra(
            Intent.EXTRA_SUBJECT, arrProjects.get(position).name + " " + getString(R.string.reference)
        )

        MaterialDialog.Builder(baseActivityContext)
            .content(getString(R.string.mail_message))
            .contentColor(
                Utils.getColorWrapper(
                    baseActivityContext,
                    R.color.black
                )
            )
            .positiveText("Yes")
            .negativeText("No")
            .positiveColorRes(R.color.colorPrimary)
            .negativeColorRes(R.color.colorPrimary)
            .onPositive { dialog, _ ->
                emailIntent.putExtra(
                    Intent.EXTRA_TEXT, strDataHeader
                )
                startActivity(emailIntent)
            }
            .onNegative { dialog, _ ->
                if (getReferenceData != null) {
                    emailIntent.putExtra(Intent.EXTRA_TEXT, strDataNoHeader)
                    startActivity(emailIntent)
                }
            }
            .show()

    }

    /**
     * Hides the plus and back icons, shows Done and Cancel, and clears the name field. Adding
     * shows the inline input row. Editing hides it, because renaming uses the flagged row's own
     * text field.
     */
    private fun showAddEditProject(isAdd: Boolean) {
        binding.imgPlus.visibility = View.INVISIBLE
        binding.btnDone.visibility = View.VISIBLE
        binding.btnCancel.visibility = View.VISIBLE
        binding.imgBack.visibility = View.INVISIBLE
        binding.edtNewProjectName.setText("")
        if (isAdd) {
            binding.lnrAddProject.visibility = View.VISIBLE
            isInAddEditMode(ADD_EDIT_MODE.ADD)
        } else {
            binding.lnrAddProject.visibility = View.GONE
            isInAddEditMode(ADD_EDIT_MODE.EDIT)
        }
    }


    /**
     * The parameter is a mode, not a flag. ADD and EDIT store the mode on the tag and switch the
     * adapter into add/edit mode. CANCEL resets the header and clears every isEdit flag. Both
     * paths end with notifyDataSetChanged.
     */
    private fun isInAddEditMode(isInAdd: ADD_EDIT_MODE) {
        // Without an adapter the add/edit mode cannot be entered, so the view is reset instead
        isInAdd.takeIf { it != ADD_EDIT_MODE.CANCEL }?.let { mode ->
            binding.btnDone.tag = mode
            adapter?.let {
                it.isAddEditMode(true)
            }
        } ?: run {
            binding.btnDone.tag = null
            binding.imgPlus.visibility = View.VISIBLE
            binding.btnDone.visibility = View.INVISIBLE
            binding.btnCancel.visibility = View.INVISIBLE
            binding.lnrAddProject.visibility = View.GONE
            // The back icon is removed entirely for guests.
            if (isGuest()) {
                binding.imgBack.visibility = View.GONE
            } else {
                binding.imgBack.visibility = View.VISIBLE
            }
            binding.edtNewProjectName.setText("")
            // Clearing every flag means the next Done in edit mode finds only the row flagged
            // after this.
            arrProjects.filter {
                it.isEdit
            }.forEach {
                it.isEdit = false
            }

            adapter?.let {
                it.isAddEditMode(false)
            }
        }
        adapter?.notifyDataSetChanged()
    }

    override fun getResourseLayout(): Int {
        return R.layout.frag_projects
    }


    /**
     * Reloads stored data on each "RefreshProject" broadcast, including the ones this fragment
     * sends after its own saves.
     */
    inner class RefreshGetProjects : BroadcastReceiver() {


        override fun onReceive(context: Context?, intent: Intent?) {


            getLocalDataIfExists()
        }


    }

}
