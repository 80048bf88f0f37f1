/*
 * Shows the references stored on the device for one project in a swipeable list, and opens the
 * matching category editor when a row is tapped. setData supplies the project before setup.
 * setupView then builds the app bar, binds the adapter to arrProjectsReference, wires the clicks,
 * registers a local broadcast receiver and loads the data. getReferencesLocally runs from setup,
 * from pull-to-refresh and from the "RefreshProjectReference" broadcast; it reloads the project
 * from local storage, refills arrProjectsReference in place and sorts it by formatted title. The
 * adapter keeps the same list object, so the shown code changes that list only through clear,
 * addAll and in-place sorting, never by replacing it.
 */
package com.draridor.project.fragments.projects

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.net.Uri
import android.text.Html
import android.util.Log
import androidx.localbroadcastmanager.content.LocalBroadcastManager
import androidx.recyclerview.widget.LinearLayoutManager
import com.afollestad.materialdialogs.MaterialDialog
import com.draridor.project.R
import com.draridor.project.adapters.AdapterProjectsReferenceNew
import com.draridor.project.customview.SwipeToAction
import com.draridor.project.databinding.AppBarBinding
import com.draridor.project.databinding.FragSubProjectBinding
import com.draridor.project.fragments.FragBase
import com.draridor.project.fragments.categories.FragAnnualReport
import com.draridor.project.fragments.categories.FragAudioCd
import com.draridor.project.fragments.categories.FragBlog
import com.draridor.project.fragments.categories.FragBook
import com.draridor.project.fragments.categories.FragDissertation
import com.draridor.project.fragments.categories.FragEmail
import com.draridor.project.fragments.categories.FragEncyclopedia
import com.draridor.project.fragments.categories.FragFilm
import com.draridor.project.fragments.categories.FragGovDocument
import com.draridor.project.fragments.categories.FragImage
import com.draridor.project.fragments.categories.FragInterview
import com.draridor.project.fragments.categories.FragJournal
import com.draridor.project.fragments.categories.FragKindle
import com.draridor.project.fragments.categories.FragMap
import com.draridor.project.fragments.categories.FragMobileApp
import com.draridor.project.fragments.categories.FragNewspaper
import com.draridor.project.fragments.categories.FragPdf
import com.draridor.project.fragments.categories.FragPodCast
import com.draridor.project.fragments.categories.FragPowerpoint
import com.draridor.project.fragments.categories.FragVideo
import com.draridor.project.fragments.categories.FragWebsite
import com.draridor.project.fragments.dashboard.FragCategory
import com.draridor.project.framework.AddReferenceRequest
import com.draridor.project.framework.GetProjectData
import com.draridor.project.framework.GetProjectResponse
import com.draridor.project.framework.GetReferencesData
import com.draridor.project.helper.Utils
import com.draridor.project.helper.Utils.addFragmentToActivity
import com.draridor.project.helper.Utils.getColorWrapper
import com.google.gson.Gson
import java.util.Collections

/**
 * The binding used throughout comes from FragBase, which is given FragSubProjectBinding::inflate
 * to create it.
 */
class FragProjectsReferencesLocal :
    FragBase<FragSubProjectBinding>(FragSubProjectBinding::inflate) {
    /**
     * Replaced on every reload and read with ?., so a null result also leaves arrProjects and
     * projectToEdit null.
     */
    var getProjectResponse: GetProjectResponse? = null
    /**
     * The projects in that response, searched by id to find projectToEdit.
     */
    var arrProjects: ArrayList<GetProjectData>? = null
    private var refreshGetProjects: RefreshGetProjects? = null
     /**
      * Created in initList over arrProjectsReference and null until then, so sortAndNotifyData
      * before initList only sorts and notifies nobody.
      */
     var projectsReferenceAdapter: AdapterProjectsReferenceNew? = null
    /**
     * The project passed in through setData: its name titles the app bar, and its id, as text,
     * selects the stored project and goes to every editor opened from here.
     */
    private var getProjectData: GetProjectData? = null
     /**
      * Inflated in setupView before initClick reads it; touching it before that inflation makes
      * the lateinit throw.
      */
     lateinit var appLayoutBinding: AppBarBinding
    /**
     * The adapter's backing list, one object for the fragment's whole life: reloads clear and
     * refill it and sorting reorders it in place, so the adapter always draws the current rows
     * without being given a new list.
     */
    var arrProjectsReference: ArrayList<GetReferencesData> = ArrayList()
    /**
     * Holds the swipe helper that initSwipeToAction attaches to rcvSubProjects.
     */
    private var swipeToAction: SwipeToAction? = null
    /**
     * The stored record of the shown project found in the local data; null when no stored project
     * has the same id text.
     */
    var projectToEdit: GetProjectData? = null

    /**
     * Stores the project and returns this fragment, so creating and configuring it fit in one
     * expression. Call it before setupView, or the title is blank and the ids sent onward become
     * the text "null".
     */
    fun setData(projectsData: GetProjectData?): FragProjectsReferencesLocal {
        getProjectData = projectsData
        return this@FragProjectsReferencesLocal
    }

    /**
     * Order matters here: the app bar exists before initClick sets its listeners, and the adapter
     * exists before the first load sorts and notifies it.
     */
    override fun setupView() {
        appLayoutBinding = AppBarBinding.inflate(layoutInflater, binding.root, false)
        // Index 0 makes the app bar the root's first child, ahead of the views from the fragment's
        // own layout.
        binding.root.addView(appLayoutBinding.root, 0)
        appLayoutBinding.lblTitle.text = getProjectData?.name
        initList()
        initClick()
        registerRefreshProjectBroadcast()
        getReferencesLocally()

        binding.swiperefresh.setOnRefreshListener {
            // The spinner is stopped at once because the reload below reads local data and
            // finishes before returning, so no later callback would stop it.
            binding.swiperefresh.isRefreshing = false
            getReferencesLocally()
        }

        // Runs after initList, so rcvSubProjects already has its layout manager and adapter when
        // SwipeToAction is built on it.
        initSwipeToAction()
    }

    /**
     * Sets up the list's row handling; taps open an editor chosen by the row's reference type.
     */
    private fun initSwipeToAction() {
        swipeToAction =
            SwipeToAction(binding.rcvSubProjects, object : SwipeToAction.SwipeListener<GetReferencesData> {
                override fun onClick(getReferencesData: GetReferencesData) {
                    // Both ids go out as text; a missing project or id becomes "null" through
                    // Kotlin's toString on null.
                    val pId = getProjectData?.id.toString()
                    val cId = getReferencesData.id.toString()
                    // Each branch compares referenceType to a string resource, so a stored type
                    // must equal that resource's text in the current locale. The first match opens
                    // its editor in containerProjects with the project id, reference id and full
                    // row. A type that matches no branch does nothing.
                    if (getReferencesData.referenceType == getString(R.string.annual_report)) {
                        addFragmentToActivity(
                            baseActivityContext.supportFragmentManager,
                            FragAnnualReport().setData(pId, cId, getReferencesData), R.id.containerProjects
                        )
                    } else if (getReferencesData.referenceType == getString(R.string.audio_cd)) {
                        addFragmentToActivity(
                            baseActivityContext.supportFragmentManager,
                            FragAudioCd().setData(pId, cId, getReferencesData), R.id.containerProjects
                        )
                    } else if (getReferencesData.referenceType == getString(R.string.blog)) {
                        addFragmentToActivity(
                            baseActivityContext.supportFragmentManager,
                            FragBlog().setData(pId, cId, getReferencesData), R.id.containerProjects
                        )
                    } else if (getReferencesData.referenceType == getString(R.string.book) || getReferencesData.referenceType == getString(
                            R.string.book_online
                        )
                        || getReferencesData.referenceType == getString(R.string.book_no_author)
                    ) {
                        addFragmentToActivity(
                            baseActivityContext.supportFragmentManager,
                            FragBook().setData(pId, cId, getReferencesData), R.id.containerProjects
                        )
                    } else if (getReferencesData.referenceType == getString(R.string.dissertation) || getReferencesData.referenceType == getString(
                            R.string.dissertation_online
                        )
                    ) {
                        addFragmentToActivity(
                            baseActivityContext.supportFragmentManager,
                            FragDissertation().setData(pId, cId, getReferencesData), R.id.containerProjects
                        )
                    } else if (getReferencesData.referenceType == getString(R.string.email)) {
                        addFragmentToActivity(
                            baseActivityContext.supportFragmentManager,
                            FragEmail().setData(pId, cId, getReferencesData), R.id.containerProjects
                        )
                    } else if (getReferencesData.referenceType == getString(R.string.encyclopedia) || getReferencesData.referenceType == getString(
                            R.string.encyclopedia_online
                        )
                    ) {
                        addFragmentToActivity(
                            baseActivityContext.supportFragmentManager,
                            FragEncyclopedia().setData(pId, cId, getReferencesData), R.id.containerProjects
                        )
                    } else if (getReferencesData.referenceType == getString(R.string.film)) {
                        addFragmentToActivity(
                            baseActivityContext.supportFragmentManager,
                            FragFilm().setData(pId, cId, getReferencesData), R.id.containerProjects
                        )
                    } else if (getReferencesData.referenceType == getString(R.string.gov_document)) {
                        addFragmentToActivity(
                            baseActivityContext.supportFragmentManager,
                            FragGovDocument().setData(pId, cId, getReferencesData), R.id.containerProjects
                        )
                    } else if (getReferencesData.referenceType == getString(R.string.image)) {
                        addFragmentToActivity(
                            baseActivityContext.supportFragmentManager,
                            FragImage().setData(pId, cId, getReferencesData), R.id.containerProjects
                        )
                    } else if (getReferencesData.referenceType == getString(R.string.interview)) {
                        addFragmentToActivity(
                            baseActivityContext.supportFragmentManager,
                            FragInterview().setData(pId, cId, getReferencesData), R.id.containerProjects
                        )
                    } else if (getReferencesData.referenceType == getString(R.string.map)) {
                        addFragmentToActivity(
                            baseActivityContext.supportFragmentManager,
                            FragMap().setData(pId, cId, getReferencesData), R.id.containerProjects
                        )
                    } else if (getReferencesData.referenceType == getString(R.string.mobile_app)) {
                        addFragmentToActivity(
                            baseActivityContext.supportFragmentManager,
                            FragMobileApp().setData(pId, cId, getReferencesData), R.id.containerProjects
                        )
                    } else if (getReferencesData.referenceType == getString(R.string.newspaper) || getReferencesData.referenceType == getString(
                            R.string.news_paper_online_type
                        )
                    ) {
                        addFragmentToActivity(
                            baseActivityContext.supportFragmentManager,
                            FragNewspaper().setData(pId, cId, getReferencesData), R.id.containerProjects
                        )
                    } else if (getReferencesData.referenceType == getString(R.string.pdf)) {
                        addFragmentToActivity(
                            baseActivityContext.supportFragmentManager,
                            FragPdf().setData(pId, cId, getReferencesData), R.id.containerProjects
                        )

                    } else if (getReferencesData.referenceType == getString(R.string.podcast)) {
                        addFragmentToActivity(
                            baseActivityContext.supportFragmentManager,
                            FragPodCast().setData(pId, cId, getReferencesData), R.id.containerProjects
                        )

                    } else if (getReferencesData.referenceType == getString(R.string.powerpoint)) {
                        addFragmentToActivity(
                            baseActivityContext.supportFragmentManager,
                            FragPowerpoint().setData(pId, cId, getReferencesData), R.id.containerProjects

                        )

                    } else if (getReferencesData.referenceType == getString(R.string.video)) {
                        addFragmentToActivity(
                            baseActivityContext.supportFragmentManager,
                            FragVideo().setData(pId, cId, getReferencesData), R.id.containerProjects
                        )
                    } else if (getReferencesData.referenceType == getString(R.string.website)) {
                        addFragmentToActivity(
                            baseActivityContext.supportFragmentManager,
                            FragWebsite().setData(pId, cId, getReferencesData), R.id.containerProjects
                        )
                    } else if (getReferencesData.referenceType == getString(R.string.journal) || getReferencesData.referenceType == getString(
                            R.string.journal_online
                        )
                    ) {
                        addFragmentToActivity(
                            baseActivityContext.supportFragmentManager,
                            FragJournal().setData(pId, cId, getReferencesData), R.id.containerProjects
                        )
                    } else if (getReferencesData.referenceType == getString(R.string.kindle)) {
                        addFragmentToActivity(
                            baseActivityContext.supportFragmentManager,
                            FragKindle().setData(pId, cId, getReferencesData), R.id.containerProjects
                        )
                    }
                }

                // A long press on a row does nothing.
                override fun onLongClick(itemData: GetReferencesData) {

                }

                // Both swipe callbacks return a fixed value for every row; SwipeToAction decides
                // what false and true mean.
                override fun swipeLeft(itemData: GetReferencesData): Boolean {
                    return false;
                }

                override fun swipeRight(itemData: GetReferencesData): Boolean {
                    return true
                }


            })
    }

    /**
     * Rebuilds the list from the locally stored projects. If no stored project matches, or its
     * referencesResponse is null, the current rows stay as they were. Sorting and notifying run in
     * every case.
     */
    private fun getReferencesLocally() {
        getProjectResponse = Utils.getLocalDataIfExists()
        arrProjects = getProjectResponse?.data
        // Ids are compared as text, so a project id 7 matches a stored id "7" whatever type each
        // side has; find returns the first match.
        projectToEdit = arrProjects?.find { it.id.toString() == getProjectData?.id.toString() }
        projectToEdit?.let {
            if (it.referencesResponse != null) {
                // Cleared only after the stored references are known to exist, so a project
                // without references never empties rows already shown.
                arrProjectsReference.clear()
                val projectResponse = it.referencesResponse
                if(projectResponse!==null) {
                    arrProjectsReference.addAll(projectResponse)
                }
            }
        }
        // Runs even when nothing was reloaded, which re-sorts the current rows and redraws them.
        sortAndNotifyData()
    }


    private fun initClick() {
        appLayoutBinding.imgBack.setOnClickListener {
            // Pops the back stack, leaving this screen for whatever entry lies below it.
            baseActivityContext.supportFragmentManager.popBackStack()
        }

        appLayoutBinding.imgPlus.setOnClickListener {
            // Opens the category picker, passing this project's id as text so the new reference is
            // tied to it.
            val frag = FragCategory()
            addFragmentToActivity(
                baseActivityContext.supportFragmentManager,
                frag.setProjectId(getProjectData?.id.toString()), R.id.containerProjects
            )
        }


    }

    /**
     * Any earlier receiver is unregistered first, so calling this again leaves one receiver, not
     * several that would each reload on the same broadcast.
     */
    private fun registerRefreshProjectBroadcast() {
        refreshGetProjects?.let { LocalBroadcastManager.getInstance(baseActivityContext).unregisterReceiver(it) }
        refreshGetProjects = RefreshGetProjects()
        refreshGetProjects?.let {
            // LocalBroadcastManager delivers only broadcasts sent within this app's process.
            LocalBroadcastManager.getInstance(baseActivityContext).registerReceiver(
                it,
                IntentFilter("RefreshProjectReference")
            )
        }
    }

    /**
     * Every intent with the registered action triggers a full reload; the intent's contents are
     * not read.
     */
    inner class RefreshGetProjects() : BroadcastReceiver() {
        override fun onReceive(context: Context?, intent: Intent?) {
            getReferencesLocally()
        }

    }

    /**
     * Releases the receiver registered in registerRefreshProjectBroadcast; it stays registered
     * until the fragment itself is destroyed.
     */
    override fun onDestroy() {
        super.onDestroy()
        refreshGetProjects?.let {
            LocalBroadcastManager.getInstance(baseActivityContext).unregisterReceiver(it)
        }
    }

    private fun initList() {

        // Vertical and not reversed, so the sorted order reads from top to bottom.
        binding.rcvSubProjects.layoutManager = LinearLayoutManager(
            baseActivityContext,
            LinearLayoutManager.VERTICAL, false
        )
        // Taps reach SwipeToAction's listener with the row's data, so the row listener is empty.
        projectsReferenceAdapter = AdapterProjectsReferenceNew(baseActivityContext, arrProjectsReference) {}

        binding.rcvSubProjects.adapter = projectsReferenceAdapter

        // Sorts whatever the list already holds; on the first setup it is still empty, and
        // getReferencesLocally fills it right after.
        sortAndNotifyData()
    }

     private fun sendMail(getReferencesData: GetReferencesData) {

        val addReferenceRequest = Gson().fromJson(
            getReferencesData.data,
            AddReferenceRequest::class.java
        )
        val userData = getUserData()
        val to = userData?.email ?: ""
        val uri = Uri.fromParts("mailto", to, null)
        val intent = Intent(Intent.ACTION_SENDTO, uri)
        intent.putExtra(Intent.EXTRA_SUBJECT, getString(R.string.reference))

        MaterialDialog.Builder(baseActivityContext)
            .content(
                getString(R.string.mail_message)
            ).contentColor(getColorWrapper(baseActivityContext, R.color.black))
            .positiveText("Yes").negativeText("No")
            .positiveColorRes(R.color.colorPrimary).negativeColorRes(R.color.colorPrimary)
            .onPositive { dialog, which ->
                intent.putExtra(
                    Intent.EXTRA_TEXT, addReferenceRequest?.let {
                        Utils.getReferenceTitleText(
                            baseActivityContext,
                            getReferencesData.referenceType, addReferenceRequest
                        ) +
                                "\n\n" + Html.fromHtml(
                            Utils.getReferenceSubTitleText(
                                baseActivityContext,
                                getReferencesData.referenceType, addReferenceRequest
                            )
                        )
                    }
                )
                startActivity(Intent.createChooser(intent, "Send email using..."))

            }.onNegative { dialog, which ->
                intent.putExtra(
                    Intent.EXTRA_TEXT, addReferenceRequest?.let {
                        Html.fromHtml(
                            Utils.getReferenceSubTitleText(
                                baseActivityContext,
                                getReferencesData.referenceType,
                                addReferenceRequest!!
                            )
                        )
                    }
                )
                startActivity(Intent.createChooser(intent, "Send email using..."))
            }.show()

    }

    /**
     * Sorting in place keeps the adapter's shared list object. A full notify then redraws all
     * rows, since any row may have moved.
     */
    private fun sortAndNotifyData() {
        Collections.sort(arrProjectsReference, CallsComparator())
        projectsReferenceAdapter?.notifyDataSetChanged()
    }

    // Orders references by their formatted title text
    private inner class CallsComparator : Comparator<GetReferencesData> {

        /**
         * Each call parses both rows' JSON with a new Gson and formats both titles, so sorting n
         * rows repeats this work about n log n times.
         */
        override fun compare(ref1: GetReferencesData, ref2: GetReferencesData): Int {
            val addReferenceRequestRef1 = Gson().fromJson(
                ref1.data,
                AddReferenceRequest::class.java
            )
            val addReferenceRequestRef2 = Gson().fromJson(
                ref2.data,
                AddReferenceRequest::class.java
            )
            // toString turns the returned text into a plain String, so only its characters decide
            // the order.
            val titleRef1 = Utils.getReferenceTitleText(
                baseActivityContext,
                ref1.referenceType, addReferenceRequestRef1
            ).toString()
            val titleRef2 = Utils.getReferenceTitleText(
                baseActivityContext,
                ref2.referenceType, addReferenceRequestRef2
            ).toString()
            // Logs each compared pair under the tag "compare" at error level, once per comparison.
            Log.e("compare", "$titleRef1/$titleRef2")

            // String.compareTo is case-sensitive and compares UTF-16 code units, so "Zed" comes
            // before "apple" because 'Z' (90) is below 'a' (97); equal titles return 0.
            return titleRef1.compareTo(titleRef2)
        }
    }

    /**
     * This is the layout that the view binding class FragSubProjectBinding is generated from.
     */
    override fun getResourseLayout(): Int {
        return R.layout.frag_sub_project;
    }
}
