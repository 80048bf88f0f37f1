/*
 * Shows the signed-in user's name and counts of server and local projects, fetching the server
 * list once per instance and then one references request per project. Each successful response is
 * pushed into the App-wide store through setProjectData. Two local broadcast receivers are
 * registered in setupView and removed in onDestroy. "RefreshProject" reloads either the local data
 * or the server list, depending on App.isLocal. "GoneLiveData" hides the user layout. Loader show
 * and close calls are paired per request, so one fetch can open and close the loader several
 * times.
 */
package com.draridor.project.fragments.projects

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.view.View
import android.widget.Toast

import androidx.localbroadcastmanager.content.LocalBroadcastManager

import com.draridor.project.App
import com.draridor.project.R
import com.draridor.project.databinding.FragProjectsUserTypeBinding
import com.draridor.project.fragments.FragBase
import com.draridor.project.fragments.dashboard.FragDashboardMain
import com.draridor.project.framework.GetProjectData
import com.draridor.project.framework.GetProjectResponse
import com.draridor.project.framework.GetReferencesResponse
import com.draridor.project.helper.Utils
import com.draridor.project.webapis.WebAPIClient

import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

class FragProjectUserType : FragBase<FragProjectsUserTypeBinding>(FragProjectsUserTypeBinding::inflate) {

    /**
     * Kept so a repeat of setupView can unregister the earlier receiver before registering a new
     * one.
     */
    private var refreshGetProjects: RefreshGetProjects? = null
    /**
     * Server projects, emptied and refilled on each successful fetch; setupView fetches only while
     * this is empty.
     */
    var arrProjects = arrayListOf<GetProjectData>()
    /**
     * Projects read through Utils.getLocalDataIfExists, used only for the local count label.
     */
    var arrProjectsLocal = arrayListOf<GetProjectData>()
    private var goneLiveData: GoneLiveData? = null
    /**
     * Returns this so it can be chained at creation; the stored dashboard is told to update its
     * new-project text after each successful load.
     */
    fun setInstance(fragDashboardMain: FragDashboardMain?): FragProjectUserType {
        this.fragDashboardMain = fragDashboardMain
        return this
    }

    /**
     * Clearing isLocal makes the next "RefreshProject" broadcast fetch from the server instead of
     * reloading local data.
     */
    fun newProjectClick() {
        val app: App? = App.getInstance()
        if (app != null) {
            app.isLocal = false
        }
    }

    var fragDashboardMain: FragDashboardMain? = null
    override fun setupView() {
        binding.lblUserName?.text = getUserData()?.name
        initClick()
        registerRefreshProjectBroadcast()
        registerGoneLiveData()
        // When the instance already holds projects, for example after its view is recreated, the
        // stored count is shown and no request is made.
        if (arrProjects.size == 0) {
            callGetProjects(true)
        } else if (arrProjects.size > 0) binding.lblNoOf?.text = arrProjects.size.toString()

        setFragmentInstance(this)

        getLocalDataIfExists()
    }

    /**
     * Unregistering first keeps a single "GoneLiveData" receiver however often setupView runs.
     */
    private fun registerGoneLiveData() {
        if (goneLiveData != null) LocalBroadcastManager.getInstance(baseActivityContext)
            .unregisterReceiver(goneLiveData!!)
        goneLiveData = GoneLiveData()
        LocalBroadcastManager.getInstance(baseActivityContext)
            .registerReceiver(goneLiveData!!, IntentFilter("GoneLiveData"))
    }

    private fun getLocalDataIfExists() {
        val getProjectResponse = Utils.getLocalDataIfExists()
        if (getProjectResponse != null) {
            if (getProjectResponse.data != null) {
                arrProjectsLocal.clear()
                arrProjectsLocal.addAll(getProjectResponse.data!!)
            }
        }
        // An empty or missing local list shows "1"; otherwise the size is shown, so three local
        // projects show "3".
        if (arrProjectsLocal.size == 0) binding.lblNoOfLocal.text = "1" else binding.lblNoOfLocal.text =
            arrProjectsLocal.size.toString()
    }

    private fun registerRefreshProjectBroadcast() {
        if (refreshGetProjects != null) LocalBroadcastManager.getInstance(baseActivityContext)
            .unregisterReceiver(refreshGetProjects!!)
        refreshGetProjects = RefreshGetProjects()
        LocalBroadcastManager.getInstance(baseActivityContext)
            .registerReceiver(refreshGetProjects!!, IntentFilter("RefreshProject"))
    }

    override fun getResourseLayout(): Int {
        return R.layout.frag_projects_user_type
    }

    /**
     * Both receivers are registered through the activity context, so they are removed here rather
     * than at view teardown.
     */
    override fun onDestroy() {
        super.onDestroy()
        if (refreshGetProjects != null) LocalBroadcastManager.getInstance(baseActivityContext)
            .unregisterReceiver(refreshGetProjects!!)
        if (goneLiveData != null) LocalBroadcastManager.getInstance(baseActivityContext)
            .unregisterReceiver(goneLiveData!!)
    }

    /**
     * The count is set here even for an empty list, as in the load path.
     */
    fun getUpdatedArray(arrProjects: ArrayList<GetProjectData>) {
        // The parameter shadows the field, so only the label and the App store change; arrProjects
        // keeps its old contents.
        binding.lblNoOf?.text = arrProjects.size.toString()
        val app: App? = App.getInstance()
        app?.setProjectData(arrProjects)
    }

    private fun initClick() {

    }

    /**
     * setupView passes true and the refresh broadcast passes false, and the same flag is forwarded
     * to every references request. When checkInternet yields no client, the loader is closed and
     * nothing is sent.
     */
    private fun callGetProjects(showLoader: Boolean) {
        if (showLoader) showIroidLoader()
        val client = WebAPIClient.getInstance(baseActivityContext).checkInternet()
        if (client != null) {
            client.getProjects(getUserId(), object : Callback<GetProjectResponse> {
                override fun onResponse(
                    call: Call<GetProjectResponse>,
                    response: Response<GetProjectResponse>?
                ) {
                    closeIroidLoader()
                    if (response != null) {
                        val getProjectResponse = response.body()
                        if (getProjectResponse != null) {
                            // A zero errorCode is success; any other value shows errorMessages in
                            // a toast and leaves the list unchanged.
                            if (getProjectResponse.errorCode == 0) {
                                arrProjects.clear()
                                arrProjects.addAll(getProjectResponse.data!!)
                                val app: App? = App.getInstance()
                                app?.setProjectData(arrProjects)
                                if (fragDashboardMain != null) fragDashboardMain!!.showNewProjectTextOrNot()
                                // An empty result shows a count of 0.
                                binding.lblNoOf?.text =
                                    arrProjects.size.toString()
                                // Each project gets its own request, so three projects make three
                                // calls, each showing and then closing the loader when the flag is
                                // set.
                                for (i in 0 until arrProjects.size) {
                                    callAllGetReferences(i, showLoader)
                                }
                            } else Toast.makeText(
                                baseActivityContext, "" + getProjectResponse.errorMessages,
                                Toast.LENGTH_LONG
                            ).show()
                        }
                    }
                }

                override fun onFailure(call: Call<GetProjectResponse>, t: Throwable?) {
                    closeIroidLoader()
                    if (t != null) t.printStackTrace()
                }
            })
        } else closeIroidLoader()
    }

    /**
     * The project is read at send time, so later changes to arrProjects do not change which
     * project the response is written to.
     */
    private fun callAllGetReferences(position: Int, showLoader: Boolean) {
        if (showLoader) showIroidLoader()
        val client = WebAPIClient.getInstance(baseActivityContext).checkInternet()
        if (client != null) {
            val project = arrProjects[position]
            client.getReferences(project.id.toString(), "1",
                object : Callback<GetReferencesResponse> {
                    override fun onResponse(
                        call: Call<GetReferencesResponse>,
                        response: Response<GetReferencesResponse>?
                    ) {
                        closeIroidLoader()
                        if (response != null) {
                            val getReferencesResponse = response.body()
                            if (getReferencesResponse != null) {
                                if (getReferencesResponse.errorCode == 0) {
                                    // The write goes to the project captured when the request was
                                    // sent, and only while arrProjects still holds it when the
                                    // response arrives.
                                    if (arrProjects.any { it === project }) {
                                        // The App store is refreshed after every reference result,
                                        // so it gains references one project at a time.
                                        project.referencesResponse =
                                            getReferencesResponse.data
                                        val app: App? = App.getInstance()
                                        app?.setProjectData(arrProjects)
                                    }
                                } else Toast.makeText(
                                    baseActivityContext,
                                    "" + getReferencesResponse.errorMessages,
                                    Toast.LENGTH_LONG
                                ).show()
                            }
                        }
                    }

                    override fun onFailure(call: Call<GetReferencesResponse>, t: Throwable?) {
                        closeIroidLoader()
                        if (t != null) t.printStackTrace()
                    }
                })
        } else closeIroidLoader()
    }

    /**
     * When App.isLocal is true, only the local list and its count are reloaded. A missing App, or
     * a null or false flag, leads to a server fetch without the loader.
     */
    inner class RefreshGetProjects : BroadcastReceiver() {
        override fun onReceive(context: Context?, intent: Intent?) {
            var isLocal = false
            val app: App? = App.getInstance()
            if (app != null) if (app.isLocal != null) if (app.isLocal == true) {
                isLocal = true
                getLocalDataIfExists()
            }
            if (!isLocal) callGetProjects(false)
        }
    }

    inner class GoneLiveData : BroadcastReceiver() {
        override fun onReceive(context: Context?, intent: Intent?) {
            // Nothing here makes the layout visible again.
            binding.lytUser.visibility = View.GONE
        }
    }
}
