/*
 * Searches a catalogue by text and turns a chosen result into a book reference that opens in the
 * projects screen. The query comes either from scanData, which the scanner sets before this view
 * is built, or from the text field when the keyboard's done action fires. Either way,
 * callSearchApiNew builds a catalogue link with Utils and runs RetrieveFeedTask, which parses
 * results off the main thread into arrayList. Tapping done takes the entry at CURRENT_POSITION,
 * fetches its content link through RetrieveFeedTaskSub, copies the parsed fields into an
 * AddReferenceRequest and replaces this screen with FragAllProjects. Both tasks show the loader
 * before they start and close it when they finish, including on failure.
 */
package com.draridor.project.fragments.scan

import android.annotation.SuppressLint
import android.os.AsyncTask
import android.util.Log
import android.view.View
import android.view.inputmethod.EditorInfo
import com.draridor.project.R
import com.draridor.project.adapters.AdapterSearch
import com.draridor.project.databinding.FragSearchBinding
import com.draridor.project.fragments.FragBase
import com.draridor.project.fragments.projects.FragAllProjects
import com.draridor.project.framework.AddReferenceRequest
import com.draridor.project.framework.Search
import com.draridor.project.framework.SearchSubData
import com.draridor.project.helper.Utils
import com.draridor.project.helper.xmlparsing.RssFeedProvider
import com.draridor.project.helper.xmlparsing.RssFeedProviderSub

class FragSearch : FragBase<FragSearchBinding>(FragSearchBinding::inflate), View.OnClickListener {

    override fun getResourseLayout(): Int =
        R.layout.frag_search
    var adapterSearch: AdapterSearch? = null
    var isCheckrecordIdentifier = false
    /**
     * Index into arrayList that the done button uses; the button acts only while this is below
     * arrayList.size, so an empty list means nothing is fetched.
     */
    var CURRENT_POSITION= 0

    /**
     * Cleared every time a search task finishes, whether or not it succeeded, then refilled from a
     * successful result.
     */
    var arrayList = ArrayList<Search>()
    var arrayListSub = SearchSubData()

    var scanData=""

    /**
     * Returns this so it can be chained on construction, as the scanner does; it must run before
     * the view is set up, because only initSearch reads scanData.
     */
    fun setScanData(scanData:String) : FragSearch {
        this.scanData = scanData
        return this
    }

    override fun setupView() {

        initSearch()
        setAdapter()
        initClick()

    }

    private fun initClick() {

        binding.btnDone.setOnClickListener(this)
        binding.lytBack.setOnClickListener(this)


    }

    private fun initSearch() {

        // An empty scanData means the screen was opened for manual search, so nothing is searched
        // until the user presses done.
        if (scanData.length>0){
            binding.txtSearch.setText(scanData)
            binding.txtSearch.requestFocus()
            callSearchApiNew(binding.txtSearch.text.toString())
        }


        binding.txtSearch.setOnEditorActionListener { v, actionId, event ->
            if (actionId == EditorInfo.IME_ACTION_DONE) {
                Log.e("IME_ACTION_DONE","Here you can write the code")
                callSearchApiNew(binding.txtSearch.text.toString())

            }
            // Returning false leaves the action unconsumed, so the default handling for it still
            // runs.
            false
        }


    }

    private fun callSearchApiNew(data:String) {

        // Offline, or when Utils gives an empty link, nothing happens: no loader is shown and
        // arrayList keeps its old contents.
        if (Utils.isInternetConnected(baseActivityContext)) {
            if (Utils.getXmlParserLinkCatlog(data).length>0) {

                RetrieveFeedTask().execute(Utils.getXmlParserLinkCatlog(data))
            }
        }

    }

    private fun setAdapter() {}


    @SuppressLint("StaticFieldLeak")
    inner class RetrieveFeedTask : AsyncTask<String, Void, ArrayList<Search>>() {
        /**
         * Kept only for the log line in onPostExecute; a null result is what signals failure.
         */
        private var exception: Exception? = null

        override fun onPreExecute() {
            super.onPreExecute()
            showIroidLoader()


        }

        /**
         * Runs off the main thread and reads only the first url; an IllegalArgumentException from
         * the parser becomes a null result, while other exceptions are not caught here.
         */
        override fun doInBackground(vararg urls: String): ArrayList<Search>? {
            try {
                return RssFeedProvider.parse(urls[0])
                        .also { itemListAsString ->
                            Log.e("itemListAsString ", "" + itemListAsString.toString())
                        }
            } catch (e: IllegalArgumentException) {
                exception = e
            }
            return null
        }

        /**
         * Runs on the main thread; because the list is cleared before the null check, a failed
         * search also drops the previous results.
         */
        override fun onPostExecute(feed: ArrayList<Search>?) {
            closeIroidLoader()
            arrayList.clear()
            if (feed == null) {
                Log.e("RetrieveFeedTask", "" + exception)
                adapterSearch?.notifyDataSetChanged()
                return
            }
            Log.e("itemListAsString ", "" + feed.size)
            arrayList.addAll(feed)
            adapterSearch?.notifyDataSetChanged()

        }
    }

    @SuppressLint("StaticFieldLeak")
    inner class RetrieveFeedTaskSub : AsyncTask<String, Void, SearchSubData>() {
        private var exception: Exception? = null

        override fun onPreExecute() {
            super.onPreExecute()
            showIroidLoader()


        }

        /**
         * Unlike RetrieveFeedTask, any Exception from the parser is caught here and turned into a
         * null result.
         */
        override fun doInBackground(vararg urls: String): SearchSubData? {
            try {
                return RssFeedProviderSub.parse(urls[0]).also { itemListAsString ->
                    Log.e("itemListAsString ", "" + itemListAsString.toString())
                }
            } catch (e: Exception) {
                exception = e
            }
            return null
        }

        override fun onPostExecute(feed: SearchSubData?) {
            closeIroidLoader()
            // On failure only the loader is closed and the error is logged; the screen stays as it
            // is.
            if (feed == null) {
                Log.e("RetrieveFeedTaskSub", "" + exception)
                return
            }

            arrayListSub = SearchSubData()

            Log.e("itemListAsString ", "" + feed.toString())

            arrayListSub = feed

            val addReferenceRequest=AddReferenceRequest()

            // Only year, title, place of publication, publisher and author come from the parsed
            // record; hasOnline is always false and the type is the book string.
            addReferenceRequest.year=arrayListSub.year
            addReferenceRequest.title=arrayListSub.title
            addReferenceRequest.placeOfPublication=arrayListSub.place_of_Publication
            addReferenceRequest.publisher=arrayListSub.publisher
            addReferenceRequest.hasOnline=false
            addReferenceRequest.authorDoubleField=Utils.removeCharacterAfterComma(arrayListSub.surname)
            addReferenceRequest.referenceType=baseActivityContext.getString(R.string.book)

            // The same book string goes to FragAllProjects as the reference type, and that screen
            // replaces this one in containerLogin.
            Utils.replaceFragmentToActivity(baseActivityContext.supportFragmentManager, FragAllProjects().setReferenceRequest(addReferenceRequest,baseActivityContext.getString(R.string.book)), R.id.containerLogin)


        }
    }

    override fun onClick(v: View?) {
        if (v==binding.lytBack){

            // Back pops the fragment manager's back stack instead of finishing the activity, as
            // the scanner's back button does.
            baseActivityContext.supportFragmentManager.popBackStack();

        }else if (v==binding.btnDone){

            // Needs both a connection and a position inside the current results; otherwise the tap
            // does nothing.
            if (Utils.isInternetConnected(baseActivityContext) && CURRENT_POSITION < arrayList.size) {
                 RetrieveFeedTaskSub().execute(Utils.getXmlParserLinkCatlogContent(arrayList[CURRENT_POSITION].recordIdentifier))
            }



        }
    }
}
