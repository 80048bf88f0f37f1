/*
 * Shows one project's references as a list sorted by title, opens an editor for the reference's
 * category when a row is tapped, and keeps the list in step with edits made on other screens. A
 * caller passes in the project through setData, and setupView then builds the app bar, the list
 * and its listeners. The adapter reads arrProjectsReference directly, so every change edits that
 * one list and then calls sortAndNotifyData, which re-sorts and redraws. New data arrives either
 * from the server through callAllGetReferences or from a local broadcast that carries a single
 * changed reference. The receiver is registered in setupView and released in onDestroy.
 */
package com.draridor.project.fragments.projects

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.net.Uri
import android.text.Html
import android.util.Log
import android.widget.Toast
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
import com.draridor.project.framework.CommonResponse
import com.draridor.project.framework.GetProjectData
import com.draridor.project.framework.GetReferencesData
import com.draridor.project.framework.GetReferencesResponse
import com.draridor.project.helper.Utils.ShowToast
import com.draridor.project.helper.Utils.addFragmentToActivity
import com.draridor.project.helper.Utils.getColorWrapper
import com.draridor.project.helper.Utils.getReferenceSubTitleText
import com.draridor.project.helper.Utils.getReferenceTitleText
import com.draridor.project.webapis.WebAPIClient
import com.google.gson.Gson
import java.util.Collections
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

class FragProjectsReferences : FragBase<FragSubProjectBinding>(FragSubProjectBinding::inflate) {

    /**
     * The broadcast receiver that is currently registered. It is kept so it can be unregistered
     * before a new one replaces it, and again in onDestroy.
     */
    private var refreshGetProjects: RefreshGetProjects? = null
    /**
     * This stays null until initList runs. Until then sortAndNotifyData only sorts the list and
     * does not redraw anything.
     */
    var projectsReferenceAdapter: AdapterProjectsReferenceNew? = null
    /**
     * Wraps the RecyclerView to deliver taps on rows. callDeleteReference also passes it the
     * position of a deleted row.
     */
    private var swipeToAction: SwipeToAction? = null
    /**
     * This is the one list the adapter draws from. setData replaces it with the project's own list
     * object, and every later step edits that list in place.
     */
    var arrProjectsReference = ArrayList<GetReferencesData>()

    /**
     * App Bar
     */
    lateinit var appLayoutBinding: AppBarBinding

    /**
     * Set only through setData. While it is null, the title is empty and the ids built from it
     * through "${...}" or toString() become the text "null".
     */
    private var getProjectData: GetProjectData? = null

    /**
     * Returns the layout for this screen. The view itself is inflated through the binding passed
     * to FragBase.
     */
    override fun getResourseLayout(): Int {
        return R.layout.frag_sub_project
    }

    /**
     * The app bar is added at index 0 so it sits above the list inside the root layout. Because
     * initList wraps arrProjectsReference as it is at this moment, setData must run before this
     * method, or the adapter keeps an older list.
     */
    override fun setupView() {
        appLayoutBinding = AppBarBinding.inflate(layoutInflater, binding.root, false)
        binding.root.addView(appLayoutBinding.root, 0)
        appLayoutBinding.lblTitle.text = getProjectData?.name
        initList()

        // The plus button opens the category picker for this project. The project id goes in as a
        // string so the new reference is filed under this project.
        appLayoutBinding.imgPlus.setOnClickListener {
            addFragmentToActivity(baseActivityContext.supportFragmentManager, FragCategory().setProjectId("${getProjectData?.id}"), R.id.containerProjects)
        }

        // This is registered here and not in a constructor because the receiver needs
        // baseActivityContext, which is first used here.
        registerRefreshProjectBroadcast()

        appLayoutBinding.imgBack.setOnClickListener {
            baseActivityContext.getSupportFragmentManager().popBackStack()
        }

        // The swipe spinner is turned off at once because callAllGetReferences shows its own
        // loader while the request runs.
        binding.swiperefresh.setOnRefreshListener {
            binding.swiperefresh.isRefreshing = false
            callAllGetReferences("${getProjectData?.id}")
        }
    }

    /**
     * Shows the loader, then asks the server for the project's references. On success (errorCode
     * 0) the list is cleared and refilled in place, so the adapter keeps the same object, and then
     * it is re-sorted. On an error code the server message is shown in a toast. If the client
     * chain yields null, no request is sent and the elvis branch closes the loader, so the loader
     * never stays open.
     */
    private fun callAllGetReferences(id: String) {
        showIroidLoader()
        WebAPIClient.getInstance(baseActivityContext).checkInternet()
            ?.getReferences(id, "1", object : Callback<GetReferencesResponse> {
                // A network failure only closes the loader and prints the stack trace. The list
                // keeps its current contents.
                override fun onFailure(call: Call<GetReferencesResponse>, t: Throwable?) {
                    closeIroidLoader()
                    t?.printStackTrace()

                }

                override fun onResponse(call: Call<GetReferencesResponse>, response: Response<GetReferencesResponse>?) {
                    closeIroidLoader()

                    // A null response or a null body skips both branches, so the list stays
                    // unchanged and no message is shown.
                    response?.body()?.let {
                        if (it.errorCode == 0) {
                            arrProjectsReference.clear()
                            arrProjectsReference.addAll(it.data)
                            sortAndNotifyData()
                        } else {
                            Toast.makeText(baseActivityContext, "" + it.errorMessages, Toast.LENGTH_LONG).show()
                        }
                    }
                }

            }) ?: closeIroidLoader()
    }

    /**
     * Returns this, so the call can be chained when the fragment is built. The project's
     * referencesResponse becomes the displayed list itself and is not a copy, so later sorting and
     * edits here also change that list inside getProjectData.
     */
    fun setData(getProjectData: GetProjectData): FragProjectsReferences {
        this.getProjectData = getProjectData
        arrProjectsReference = getProjectData.referencesResponse
        return this
    }

    /**
     * Any earlier receiver is unregistered first. If setupView ran again, two receivers would
     * otherwise handle each "RefreshProjectReference" broadcast and apply every update twice.
     */
    private fun registerRefreshProjectBroadcast() {
        if (refreshGetProjects != null) LocalBroadcastManager.getInstance(baseActivityContext)
            .unregisterReceiver(refreshGetProjects!!)
        refreshGetProjects = RefreshGetProjects()
        LocalBroadcastManager.getInstance(baseActivityContext).registerReceiver(refreshGetProjects!!, IntentFilter("RefreshProjectReference"))
    }

    /**
     * Unregisters the receiver so that broadcasts sent after this fragment is gone do not reach
     * its list or its context.
     */
    override fun onDestroy() {
        super.onDestroy()
        if (refreshGetProjects != null) {
            LocalBroadcastManager.getInstance(baseActivityContext).unregisterReceiver(refreshGetProjects!!)
        }
    }

    /**
     * The adapter shows arrProjectsReference itself, so sortAndNotifyData refreshes it once it
     * exists. Taps reach SwipeToAction's listener with the row's data, so the adapter's own row
     * listener is left empty.
     */
    private fun initList() {
        // A vertical list that is not reversed, so the first item after sorting appears at the
        // top.
        binding.rcvSubProjects.layoutManager = LinearLayoutManager(baseActivityContext, LinearLayoutManager.VERTICAL, false)
        projectsReferenceAdapter = AdapterProjectsReferenceNew(baseActivityContext, arrProjectsReference) {}
        binding.rcvSubProjects.adapter = projectsReferenceAdapter

        // The Boolean results of the swipe callbacks go back to SwipeToAction, and their meaning
        // is decided there. Only onClick does any work in this fragment.
        swipeToAction = SwipeToAction(binding.rcvSubProjects, object : SwipeToAction.SwipeListener<GetReferencesData> {
            override fun swipeLeft(getReferencesData: GetReferencesData): Boolean {
                return false
            }

            override fun swipeRight(getReferencesData: GetReferencesData): Boolean {
                return true
            }

            override fun onClick(getReferencesData: GetReferencesData) {
                itemClick(getReferencesData)
            }

            override fun onLongClick(getReferencesData: GetReferencesData) {
            }
        })
    }

    /**
     * Matches the reference's type text against string resources and opens that category's editor
     * in containerProjects. Each editor is given the project id, the reference id and the
     * reference data. The checks are separate ifs and not a when. A type with no match opens
     * nothing. Some editors cover several types, for example FragBook handles book, online book
     * and book without an author.
     */
    private fun itemClick(getReferencesData: GetReferencesData) {
        if (getReferencesData.referenceType == getString(R.string.annual_report)) {
            addFragmentToActivity(baseActivityContext.supportFragmentManager, FragAnnualReport().setData(getProjectData?.id.toString(), getReferencesData.id.toString(), getReferencesData), R.id.containerProjects)
        }
        if (getReferencesData.referenceType == getString(R.string.audio_cd)) {
            addFragmentToActivity(baseActivityContext.supportFragmentManager, FragAudioCd().setData(getProjectData?.id.toString(), getReferencesData.id.toString(), getReferencesData), R.id.containerProjects)
        }
        if (getReferencesData.referenceType == getString(R.string.blog)) {
            addFragmentToActivity(baseActivityContext.supportFragmentManager, FragBlog().setData(getProjectData?.id.toString(), getReferencesData.id.toString(), getReferencesData), R.id.containerProjects)
        }
        // Three type labels share the book editor, so each one must match its string resource
        // exactly.
        if (getReferencesData.referenceType == getString(R.string.book) || getReferencesData.referenceType == getString(R.string.book_online) || getReferencesData.referenceType == getString(R.string.book_no_author)
        ) {
            addFragmentToActivity(baseActivityContext.supportFragmentManager, FragBook().setData(getProjectData?.id.toString(), getReferencesData.id.toString(), getReferencesData), R.id.containerProjects)
        }
        if (getReferencesData.referenceType == getString(R.string.dissertation) || getReferencesData.referenceType == getString(R.string.dissertation_online)) {
            addFragmentToActivity(baseActivityContext.supportFragmentManager, FragDissertation().setData(getProjectData?.id.toString(), getReferencesData.id.toString(), getReferencesData), R.id.containerProjects)
        }
        if (getReferencesData.referenceType == getString(R.string.email)) {
            addFragmentToActivity(baseActivityContext.supportFragmentManager, FragEmail().setData(getProjectData?.id.toString(), getReferencesData.id.toString(), getReferencesData), R.id.containerProjects)
        }
        if (getReferencesData.referenceType == getString(R.string.encyclopedia) || getReferencesData.referenceType == getString(R.string.encyclopedia_online)) {
            addFragmentToActivity(baseActivityContext.supportFragmentManager, FragEncyclopedia().setData(getProjectData?.id.toString(), getReferencesData.id.toString(), getReferencesData), R.id.containerProjects)
        }
        if (getReferencesData.referenceType == getString(R.string.film)) {
            addFragmentToActivity(baseActivityContext.supportFragmentManager, FragFilm().setData(getProjectData?.id.toString(), getReferencesData.id.toString(), getReferencesData), R.id.containerProjects)
        }
        if (getReferencesData.referenceType == getString(R.string.gov_document)) {
            addFragmentToActivity(baseActivityContext.supportFragmentManager, FragGovDocument().setData(getProjectData?.id.toString(), getReferencesData.id.toString(), getReferencesData), R.id.containerProjects)
        }
        if (getReferencesData.referenceType == getString(R.string.image)) {
            addFragmentToActivity(baseActivityContext.supportFragmentManager, FragImage().setData(getProjectData?.id.toString(), getReferencesData.id.toString(), getReferencesData), R.id.containerProjects)
        }
        if (getReferencesData.referenceType == getString(R.string.interview)) {
            addFragmentToActivity(baseActivityContext.supportFragmentManager, FragInterview().setData(getProjectData?.id.toString(), getReferencesData.id.toString(), getReferencesData), R.id.containerProjects)
        }
        if (getReferencesData.referenceType == getString(R.string.map)) {
            addFragmentToActivity(baseActivityContext.supportFragmentManager, FragMap().setData(getProjectData?.id.toString(), getReferencesData.id.toString(), getReferencesData), R.id.containerProjects)
        }
        if (getReferencesData.referenceType == getString(R.string.mobile_app)) {
            addFragmentToActivity(baseActivityContext.supportFragmentManager, FragMobileApp().setData(getProjectData?.id.toString(), getReferencesData.id.toString(), getReferencesData), R.id.containerProjects)
        }
        // The online newspaper type uses the resource news_paper_online_type and not a name in the
        // newspaper pattern, so both names have to be kept when either one is renamed.
        if (getReferencesData.referenceType == getString(R.string.newspaper) || getReferencesData.referenceType == getString(R.string.news_paper_online_type)) {
            addFragmentToActivity(baseActivityContext.supportFragmentManager, FragNewspaper().setData(getProjectData?.id.toString(), getReferencesData.id.toString(), getReferencesData), R.id.containerProjects)
        }
        if (getReferencesData.referenceType == getString(R.string.pdf)) {
            addFragmentToActivity(baseActivityContext.supportFragmentManager, FragPdf().setData(getProjectData?.id.toString(), getReferencesData.id.toString(), getReferencesData), R.id.containerProjects)
        }
        if (getReferencesData.referenceType == getString(R.string.podcast)) {
            addFragmentToActivity(baseActivityContext.supportFragmentManager, FragPodCast().setData(getProjectData?.id.toString(), getReferencesData.id.toString(), getReferencesData), R.id.containerProjects)
        }
        if (getReferencesData.referenceType == getString(R.string.powerpoint)) {
            addFragmentToActivity(baseActivityContext.supportFragmentManager, FragPowerpoint().setData(getProjectData?.id.toString(), getReferencesData.id.toString(), getReferencesData), R.id.containerProjects)
        }
        if (getReferencesData.referenceType == getString(R.string.video)) {
            addFragmentToActivity(baseActivityContext.supportFragmentManager, FragVideo().setData(getProjectData?.id.toString(), getReferencesData.id.toString(), getReferencesData), R.id.containerProjects)
        }
        if (getReferencesData.referenceType == getString(R.string.website)) {
            addFragmentToActivity(baseActivityContext.supportFragmentManager, FragWebsite().setData(getProjectData?.id.toString(), getReferencesData.id.toString(), getReferencesData), R.id.containerProjects)
        }
        if (getReferencesData.referenceType == getString(R.string.journal) || getReferencesData.referenceType == getString(R.string.journal_online)) {
            addFragmentToActivity(baseActivityContext.supportFragmentManager, FragJournal().setData(getProjectData?.id.toString(), getReferencesData.id.toString(), getReferencesData), R.id.containerProjects)
        }
        if (getReferencesData.referenceType == getString(R.string.kindle)) {
            addFragmentToActivity(baseActivityContext.supportFragmentManager, FragKindle().setData(getProjectData?.id.toString(), getReferencesData.id.toString(), getReferencesData), R.id.containerProjects)
        }
    }

    /**
     * position is read when the request is sent and used again when the response comes back, so
     * the list must not be reordered or shortened in between. On success the row is removed,
     * SwipeToAction is told about the position, the list is re-sorted, and the server message is
     * shown. On an error code only the message is shown.
     */
    private fun callDeleteReference(position: Int) {
        showIroidLoader()
        WebAPIClient.getInstance(baseActivityContext).checkInternet()
            ?.deleteReference("${arrProjectsReference[position].id}", object : Callback<CommonResponse> {
                override fun onFailure(call: Call<CommonResponse>, t: Throwable?) {
                    closeIroidLoader()
                    t?.printStackTrace()
                }

                override fun onResponse(call: Call<CommonResponse>, response: Response<CommonResponse>?) {
                    closeIroidLoader()

                    response?.body()?.let {
                        if (it.errorCode == 0) {
                            arrProjectsReference.removeAt(position)
                            swipeToAction?.swipeLeft(position)
                            sortAndNotifyData()
                            ShowToast(baseActivityContext, it.errorMessages)
                        } else {
                            ShowToast(baseActivityContext, it.errorMessages)
                        }
                    }
                }

            }) ?: closeIroidLoader()
    }

    /**
     * Sorting happens before the redraw, so the adapter never shows the unsorted order. The null
     * check lets this run safely before initList has created the adapter.
     */
    private fun sortAndNotifyData() {
        Collections.sort(arrProjectsReference, CallsComparator())
        if (projectsReferenceAdapter != null) {
            projectsReferenceAdapter?.notifyDataSetChanged()
        }
    }

    /**
     * Parses the stored JSON into a request, then asks whether to include the title. Yes sends the
     * title, a blank line and the subtitle converted from HTML. No sends only the subtitle. If
     * parsing gives null, the mail body is null in both cases.
     */
    private fun sendMail(getReferencesData: GetReferencesData) {

        val addReferenceRequest: AddReferenceRequest? = Gson().fromJson<AddReferenceRequest>(getReferencesData.data, AddReferenceRequest::class.java)

        // A mailto URI with ACTION_SENDTO limits the chooser to email apps and fills in the user's
        // own address as the recipient.
        val mailIntentSpecific = Intent(Intent.ACTION_SENDTO, Uri.fromParts("mailto", getUserData()?.email, null))
        mailIntentSpecific.putExtra(Intent.EXTRA_SUBJECT, getString(R.string.reference))

        MaterialDialog.Builder(baseActivityContext).content(getString(R.string.mail_message))
            .contentColor(getColorWrapper(baseActivityContext, R.color.black)).positiveText("Yes")
            .negativeText("No").positiveColorRes(R.color.colorPrimary).negativeColorRes(R.color.colorPrimary)
            .onPositive { _, _ ->
                val data: String? = if (addReferenceRequest != null) getReferenceTitleText(baseActivityContext, getReferencesData.referenceType, addReferenceRequest) + "\n\n" + Html.fromHtml(getReferenceSubTitleText(baseActivityContext, getReferencesData.referenceType, addReferenceRequest)) else null
                mailIntentSpecific.putExtra(Intent.EXTRA_TEXT, data)
                startActivity(Intent.createChooser(mailIntentSpecific, "Send email using..."))
            }.onNegative { _, _ ->
                val data: CharSequence? = if (addReferenceRequest != null) Html.fromHtml(getReferenceSubTitleText(baseActivityContext, getReferencesData.referenceType, addReferenceRequest)) else null
                mailIntentSpecific.putExtra(Intent.EXTRA_TEXT, data)
                startActivity(Intent.createChooser(mailIntentSpecific, "Send email using..."))
            }.show()

    }

    /**
     * Listens for "RefreshProjectReference". A broadcast that carries a non-null "data" reference
     * either replaces the entry with the same id or is added at the end, and then the list is
     * re-sorted. If "data" is present but null, the whole list is fetched again. A broadcast
     * without any "data" extra is ignored.
     */
    inner class RefreshGetProjects : BroadcastReceiver() {
        override fun onReceive(context: Context?, intent: Intent?) {
            if (intent!!.hasExtra("data")) {
                val getReferencesData = intent.getSerializableExtra("data") as GetReferencesData?
                if (getReferencesData != null) {
                    // Matches by id and not by equality, so an edited copy replaces the old entry.
                    // The entry is found again with indexOf, which gives the position of the first
                    // item equal to refData.
                    val refData = arrProjectsReference.filter { getReferencesData.id == it.id }.firstOrNull()
                    if (refData != null) {
                        arrProjectsReference[arrProjectsReference.indexOf(refData)] = getReferencesData
                    } else
                        arrProjectsReference.add(getReferencesData)
                    sortAndNotifyData()
                } else {
                    callAllGetReferences("${getProjectData?.id}")
                }
            }
        }
    }

    /*Sorting Ref list By Title text*/
    private inner class CallsComparator : Comparator<GetReferencesData> {

        /**
         * Parses both items' JSON and builds their title text every time it compares, so the cost
         * of sorting grows with the number of comparisons. String.compareTo is case-sensitive and
         * works on character codes, so "Zebra" sorts before "apple" because 'Z' is 90 and 'a' is
         * 97. Items with the same title keep their previous order, because Collections.sort is
         * stable.
         */
        override fun compare(ref1: GetReferencesData, ref2: GetReferencesData): Int {
            val addReferenceRequest1 = Gson().fromJson(ref1.data, AddReferenceRequest::class.java)
            val addReferenceRequest2 = Gson().fromJson(ref2.data, AddReferenceRequest::class.java)

            val log1 = getReferenceTitleText(baseActivityContext, ref1.referenceType, addReferenceRequest1).toString()
            val log2 = getReferenceTitleText(baseActivityContext, ref2.referenceType, addReferenceRequest2).toString()
            Log.e("compare", "$log1/$log2")
            return log1.compareTo(log2)
        }
    }
}
