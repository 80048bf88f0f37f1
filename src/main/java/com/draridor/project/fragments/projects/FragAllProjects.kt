/*
 * Shows two lists of projects, server projects copied from App.instance and projects stored on the
 * device under PrefKeys.PROJECT_DATA, and acts on a reference for whichever project the user taps.
 * setReferenceRequest must run before the view is set up so that addReferenceRequest and
 * referenceType are ready for createReference or the local save. setupView loads the stored list
 * first and then builds both adapters. Each tap branches on comesFrom and refProjectId into one of
 * five paths: create a server reference, move a server reference, upload a local reference, delete
 * a server reference and keep it locally, or move a reference between local projects.
 */
package com.draridor.project.fragments.projects

import android.util.Log
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.draridor.project.App
import com.draridor.project.R
import com.draridor.project.adapters.AdapterUserProjects
import com.draridor.project.databinding.FragAllProjetctsBinding
import com.draridor.project.fragments.FragBase
import com.draridor.project.framework.AddReferenceRequest
import com.draridor.project.framework.CommonResponse
import com.draridor.project.framework.GetProjectData
import com.draridor.project.framework.GetProjectResponse
import com.draridor.project.framework.GetReferencesData
import com.draridor.project.helper.PrefKeys
import com.draridor.project.helper.Utils
import com.draridor.project.webapis.WebAPIClient
import com.google.gson.Gson
import com.pixplicity.easyprefs.library.Prefs
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

class FragAllProjects : FragBase<FragAllProjetctsBinding>(FragAllProjetctsBinding::inflate) {

    var adapter: AdapterUserProjects? = null
    private var adapterLocal: AdapterUserProjects? = null
    /**
     * Set by setReferenceRequest, but replaced by deleteReferenceLocallyAndMoveToLive and
     * addReferenceLocally with a request parsed from stored reference JSON.
     */
    private var addReferenceRequest: AddReferenceRequest? = null
    private val arrProjects = ArrayList<GetProjectData>()
    /**
     * Only "comesFromReferences" selects the move or convert branches in both adapters. Any other
     * value leads to creating or saving a new reference.
     */
    private var comesFrom = ""
    private val arrProjectsLocal = ArrayList<GetProjectData>()
    /**
     * Compared with the ids of locally stored projects. When non-empty, the reference being
     * handled is treated as one kept on the device.
     */
    private var refProjectId = ""
    /**
     * Its id names the reference to edit, delete or look up locally. Its data field holds JSON
     * that is parsed into an AddReferenceRequest.
     */
    private var getReferenceData: GetReferencesData? = null
    var referenceType: String = ""
    /**
     * Returns this so the call can be chained onto construction, e.g.
     * FragAllProjects().setReferenceRequest(request, type).
     */
    fun setReferenceRequest(addReferenceRequest: AddReferenceRequest, referenceType: String): FragAllProjects {
        this.addReferenceRequest = addReferenceRequest
        this.referenceType = referenceType
        return this
    }


    override fun setupView() {
        binding.btnCancel.setOnClickListener {
            activity?.supportFragmentManager?.popBackStack()
        }

        binding.lblUserName?.text = getUserData()?.name
        // Must run before initList, which uses arrProjectsLocal to decide whether lytLocal is
        // shown and passes that list to adapterLocal.
        getLocalDataIfExists()
        initList()
        Log.e("TAG", "setupView:  HERE ------------ ")
    }

    private fun getLocalDataIfExists() {
        val getProjectResponse =
            Prefs.getString(PrefKeys.PROJECT_DATA, "")
        // When nothing has been stored, Gson yields null, so arrProjectsLocal keeps its current
        // contents.
        val obj = Gson().fromJson(getProjectResponse, GetProjectResponse::class.java)
        obj?.let {
            arrProjectsLocal.clear()
            arrProjectsLocal.addAll(it.data)
        }
    }

    private fun initList() {
        binding.rcvUsersProjects.layoutManager = LinearLayoutManager(baseActivityContext, RecyclerView.VERTICAL, false)
        binding.rcvLocalProjects.layoutManager = LinearLayoutManager(baseActivityContext, RecyclerView.VERTICAL, false)

        // Clearing first keeps a repeated setupView from adding the same projects twice. The list
        // is a snapshot of App.instance.arrProjects taken at this moment.
        arrProjects.clear()
        App.instance?.arrProjects?.let {
            arrProjects.addAll(it)
        }
        // Guests never see the server section, even when it has projects. Each section is hidden
        // while its list is empty.
        binding.lytData.visibility = if (arrProjects.size <= 0 || isGuest()) View.GONE else View.VISIBLE
        binding.lytLocal.visibility = if (arrProjectsLocal.size <= 0) View.GONE else View.VISIBLE

        // Tapping a server project works in three ways. With comesFromReferences and refProjectId
        // set, the local reference is uploaded to that project. With refProjectId empty, the
        // server reference is moved. Otherwise a new reference is created.
        adapter = AdapterUserProjects(baseActivityContext, arrProjects) {
            if (comesFrom == "comesFromReferences") {

                if (refProjectId.isNotEmpty()) {
                    Log.e("refProjectId", "refProjectId_empty")
                    deleteReferenceLocallyAndMoveToLive(it.id)
                } else {

                    editReferenceProject(getReferenceData?.id.toString(), it.id)
                }
            } else {
                createReference(it.id)
            }
        }

        // Tapping a local project also works in three ways. With comesFromReferences and an empty
        // refProjectId, the server reference is deleted and then saved under the tapped project.
        // With refProjectId set, the reference moves between local projects. Otherwise the pending
        // request is saved locally.
        adapterLocal = AdapterUserProjects(baseActivityContext, arrProjectsLocal) {
            if (comesFrom == "comesFromReferences") {
                if (refProjectId.isEmpty()) {
                    callDeleteReference(it)
                } else {
                    editReferenceProjectLocally(it.id)
                    Utils.sendBroadCastToRefreshProjectAndReference(baseActivityContext, null)
                }
            } else {
                // Keep the new reference on the device under the chosen local project
                val referenceData: GetReferencesData? =
                    addReferenceRequest?.let { it1 ->
                        Utils.saveDataLocally(
                            it1.referenceType, it.id.toString(),
                            it1
                        )
                    }
                Utils.sendBroadCastToRefreshProjectAndReference(baseActivityContext, referenceData)
                // Two back-stack entries are popped, the same as after a successful
                // createReference.
                activity?.supportFragmentManager?.popBackStack()
                activity?.supportFragmentManager?.popBackStack()
                showSuccessDialog()
            }
        }


        binding.rcvUsersProjects.adapter = adapter
        binding.rcvLocalProjects.adapter = adapterLocal

    }

    // Uploads a locally stored reference to the given server project and drops it from local storage
    private fun deleteReferenceLocallyAndMoveToLive(projectId: Long) {

        // The reference is found in two steps: first the stored project whose id equals
        // refProjectId, then the entry in its referencesResponse whose id equals
        // getReferenceData's id. If either step finds nothing, obj2 is null, Gson returns a null
        // request, and the loader is closed without any call.
        showIroidLoader()
        val getLocalData = Utils.getLocalDataIfExists()
        val obj1 = getLocalData?.data?.firstOrNull { it.id.toString() == refProjectId }
        val references = obj1?.referencesResponse
        val obj2 =
            references?.firstOrNull { it.id.toString() == getReferenceData?.id.toString() }
        addReferenceRequest =
            Gson().fromJson(obj2?.data, AddReferenceRequest::class.java)

        activity?.let { fragmentActivity ->
            addReferenceRequest?.let { request ->
                WebAPIClient.getInstance(fragmentActivity).checkInternet()?.let { client ->
                    client.createReference(
                        request,
                        projectId.toString(),
                        obj2?.referenceType.toString(),
                        object : Callback<CommonResponse> {
                            override fun onResponse(
                                call: Call<CommonResponse>,
                                response: Response<CommonResponse>?
                            ) {
                                closeIroidLoader()
                                response?.body()?.let { res ->
                                    if (res.errorCode == 0) {
                                        activity?.supportFragmentManager?.popBackStack()
                                        // The references list lives inside getLocalData, so
                                        // removing the entry and then saving getLocalData drops
                                        // the uploaded reference from storage. This happens only
                                        // when errorCode is 0, so a rejected upload leaves the
                                        // local copy in place.
                                        references?.remove(obj2)
                                        obj2?.projectId = projectId.toInt()
                                        getLocalData?.let { it1 -> Utils.saveLocalData(it1) }
                                        Utils.sendBroadCastToRefreshProjectAndReference(baseActivityContext, res.data)
                                        showSuccessDialog()


                                    }
                                }

                            }

                            // On a network failure the loader closes and only a stack trace is
                            // printed. The user sees no message and the fragment stays open.
                            override fun onFailure(call: Call<CommonResponse>, t: Throwable?) {
                                closeIroidLoader()
                                t?.printStackTrace()
                            }
                        })
                } ?: closeIroidLoader()
            } ?: closeIroidLoader()
        } ?: closeIroidLoader()

    }

    /**
     * The reference is copied to the tapped local project only after the server confirms the
     * delete with errorCode 0. For any other errorCode, the method does nothing beyond closing the
     * loader.
     */
    private fun callDeleteReference(projectData: GetProjectData) {
        Log.v("referenceId_call_delete", getReferenceData?.id.toString())
        showIroidLoader()

        WebAPIClient.getInstance(baseActivityContext).checkInternet()?.deleteReference(
            getReferenceData?.id.toString(),
            object : Callback<CommonResponse> {
                override fun onResponse(
                    call: Call<CommonResponse>,
                    response: Response<CommonResponse>?
                ) {
                    closeIroidLoader()
                    response?.body()?.let { res ->
                        if (res.errorCode == 0) {
                            addReferenceLocally(projectData.id)
                            activity?.supportFragmentManager?.popBackStack()
                            Utils.sendBroadCastToRefreshProjectAndReference(baseActivityContext)

                            Utils.ShowToast(baseActivityContext, res.errorMessages)
                        }
                    }
                }

                override fun onFailure(call: Call<CommonResponse>, t: Throwable?) {
                    closeIroidLoader()
                    t?.printStackTrace()
                }
            }) ?: closeIroidLoader()
    }

    /**
     * Parses getReferenceData's JSON and saves it under the given project id. Nothing is saved if
     * the reference type or the parsed request is null, but the success dialog is shown either
     * way.
     */
    private fun addReferenceLocally(id: Long) {

        val gson = Gson()
        addReferenceRequest =
            gson.fromJson(getReferenceData?.data, AddReferenceRequest::class.java)

        getReferenceData?.referenceType?.let {
            addReferenceRequest?.let { it1 ->
                Utils.saveDataLocally(
                    it, id.toString(),
                    it1
                )
            }
        }

        showSuccessDialog()
    }

    // Moves the reference between two locally stored projects
    private fun editReferenceProjectLocally(projectId: Long) {

        // Example: with refProjectId "3" and a tap on project 7, the matching reference leaves
        // project 3's list and joins project 7's list with projectId 7. If the reference is not
        // found, nothing moves, but the data is still saved and the fragment is popped.
        val getLocalData = Utils.getLocalDataIfExists()

        val obj1 = getLocalData?.data?.firstOrNull { it.id.toString() == refProjectId }
        val obj2 = getLocalData?.data?.firstOrNull { it.id.toString() == projectId.toString() }

        val makeReferenceTargetToNull = obj1?.referencesResponse
        val reAddIntoNewProject = obj2?.referencesResponse

        val obj =
            makeReferenceTargetToNull?.firstOrNull { it.id.toString() == referenceId }

        makeReferenceTargetToNull?.let {
            obj?.let { it1 -> it.remove(it1) }
        }
        // toInt keeps only the low 32 bits of the Long id.
        obj?.projectId = projectId.toInt()
        obj?.let { reAddIntoNewProject?.add(it) }

        getLocalData?.let { Utils.saveLocalData(it) }
        activity?.supportFragmentManager?.popBackStack()

    }

    /**
     * Asks the server to move the reference to projectId. The server message is shown on both
     * outcomes, but the fragment is popped and a refresh is broadcast only on success.
     */
    private fun editReferenceProject(referenceId: String, projectId: Long) {
        showIroidLoader()
        WebAPIClient.getInstance(baseActivityContext).checkInternet()?.editReferenceProject(
            referenceId, projectId.toString(),
            object : Callback<CommonResponse> {
                override fun onResponse(
                    call: Call<CommonResponse>,
                    response: Response<CommonResponse>?
                ) {
                    closeIroidLoader()


                    response?.body()?.let {

                        if (it.errorCode == 0) {
                            Utils.ShowToast(baseActivityContext, it.errorMessages)
                            activity?.supportFragmentManager?.popBackStack()
                            Utils.sendBroadCastToRefreshProjectAndReference(baseActivityContext)
                        } else {
                            Utils.ShowToast(baseActivityContext, it.errorMessages)
                        }
                    }

                }

                override fun onFailure(call: Call<CommonResponse>, t: Throwable?) {
                    closeIroidLoader()
                    t?.printStackTrace()
                }
            }) ?: closeIroidLoader()
    }

    /**
     * Uses the request and referenceType given to setReferenceRequest. Without a request, an
     * activity, or a client from checkInternet, the loader is closed and no call is made.
     */
    private fun createReference(projectId: Long) {

        showIroidLoader()

        activity?.let { fragmentActivity ->
            addReferenceRequest?.let { request ->
                WebAPIClient.getInstance(fragmentActivity).checkInternet()?.let { client ->
                    client.createReference(
                        request,
                        projectId.toString(),
                        referenceType,
                        object : Callback<CommonResponse> {
                            override fun onResponse(
                                call: Call<CommonResponse>,
                                response: Response<CommonResponse>?
                            ) {
                                closeIroidLoader()
                                response?.body()?.let { res ->
                                    if (res.errorCode == 0) {
                                        activity?.supportFragmentManager?.popBackStack()
                                        activity?.supportFragmentManager?.popBackStack()
                                        // The refresh here goes through refreshProjectBroadcast
                                        // with the "RefreshProject" string, rather than the
                                        // reference broadcast used on the other paths.
                                        Utils.refreshProjectBroadcast(baseActivityContext, "RefreshProject")
                                        showSuccessDialog()
                                    }
                                }
                            }

                            override fun onFailure(call: Call<CommonResponse>, t: Throwable?) {
                                closeIroidLoader()
                                t?.printStackTrace()
                            }
                        })
                } ?: closeIroidLoader()
            } ?: closeIroidLoader()
        } ?: closeIroidLoader()


    }

    override fun getResourseLayout() = R.layout.frag_all_projetcts

}
