/*
 * Searches for books by ISBN or by free text against a web endpoint, lists the results in a
 * RecyclerView through AdapterSearch, and turns the chosen result into a JSON reference for
 * AddReferenceActivity. A launch with an "isbn" extra, or a typed 10 or 13 digit entry, runs one
 * ISBN lookup. Any other entry runs a text search that loads more pages as the list nears its end.
 * The fields currentPage, isEnd, loading, isbnNumber and searchName are shared by the editor
 * listener, the scroll listener and the two request methods, and their values decide whether
 * another page may be fetched. The activity registers on GlobalBus in onCreate and unregisters in
 * onDestroy, and it holds an IronSource banner from onResume to onStop.
 */
package com.draridor.project.activities

import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.text.TextUtils
import android.util.Log
import android.view.View
import android.view.inputmethod.EditorInfo
import android.widget.Toast
import androidx.appcompat.app.AppCompatActivity
import androidx.core.content.res.ResourcesCompat
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.draridor.project.GlobalBus
import com.draridor.project.R
import com.draridor.project.adapters.AdapterSearch
import com.draridor.project.databinding.ActivityBookSearchBinding
import com.draridor.project.framework.BookData
import com.draridor.project.framework.BookDataSecondResponse
import com.draridor.project.framework.EventBusModel
import com.draridor.project.framework.SearchBookResponse
import com.draridor.project.helper.AdsHelper.setBannerAds
import com.draridor.project.helper.DialogProgress
import com.draridor.project.helper.Utils
import com.draridor.project.webapis.WebAPIClient
import com.github.sisyphsu.dateparser.DateParserUtils
import com.google.gson.Gson
import com.ironsource.mediationsdk.IronSource
import com.ironsource.mediationsdk.IronSourceBannerLayout
import com.loopj.android.http.AsyncHttpClient
import com.loopj.android.http.JsonHttpResponseHandler
import cz.msebera.android.httpclient.Header
import java.text.SimpleDateFormat
import java.util.Locale
import org.greenrobot.eventbus.Subscribe
import org.json.JSONArray
import org.json.JSONObject

class BookSearchActivity : AppCompatActivity() {
    /**
     * Set in onCreate before any listener or request callback reads it.
     */
    lateinit var bookSearchBinding: ActivityBookSearchBinding
    /**
     * Created on the first showIroidLoader call and reused after that, so at most one progress
     * dialog exists.
     */
    private var iRoidLoader: DialogProgress? = null
    private val TAG = "BookSearchActivity"

    /**
     * Null means no banner is held; onResume builds one only in that case, and onStop destroys it
     * and sets this back to null.
     */
    private var ironSourceBannerLayout: IronSourceBannerLayout? = null

    /**
     * Sent as the "start" query value of the text request. A new text search resets it to 0 and
     * the scroll listener adds one before each later request, so the first two requests send
     * start=0 and then start=1.
     */
    private var currentPage = 0
    /**
     * Becomes true when a text page comes back with an empty books list; while true, the scroll
     * listener asks for no more pages.
     */
    private var isEnd = false
    /**
     * A non-empty value means ISBN mode: it fills the lookup URL and stops scroll paging. It is
     * cleared when a text search starts.
     */
    private var isbnNumber = ""
    /**
     * The trimmed query text, Uri-encoded into each text request including later pages, so paging
     * keeps the query that started the search.
     */
    private var searchName = ""
    /**
     * Guards against overlapping page requests; set by the scroll listener and cleared when a
     * request finishes or cannot start.
     */
    private var loading = false
    private var adapterSearch: AdapterSearch? = null
    /**
     * Paging starts once the last visible row is within this many rows of the end. With 30 rows
     * and row 20 visible, 30 <= 20 + 10 holds and the next page is requested.
     */
    private val visibleThreshold = 10
    /**
     * Both positions are refreshed on every scroll event and used only by the paging check.
     */
    private var lastVisibleItem = 0
    private var totalItemCount = 0

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        Utils.setActivity(this)
        bookSearchBinding = ActivityBookSearchBinding.inflate(layoutInflater)
        setContentView(bookSearchBinding.root)
        // Needed for onEventFired to receive events; onDestroy undoes it.
        GlobalBus.bus.register(this)

        // A missing extra becomes an empty string, which means no ISBN lookup at start.
        isbnNumber = intent.getStringExtra("isbn") ?: ""

        // Must run before any search, because both request methods put their results into
        // adapterSearch.
        setAdapter()

        // With an ISBN from the launch intent, the number is shown in the field and looked up at
        // once; otherwise the field gets focus for typing.
        if (isbnNumber != "") {
            showIroidLoader()
            bookSearchBinding.txtSearch.setText(isbnNumber)
            searchBookByNumber()
        } else {
            bookSearchBinding.txtSearch.requestFocus()
        }

        // Only the search IME action starts a search. Every other action id also returns true, so
        // it is consumed too.
        bookSearchBinding.txtSearch.setOnEditorActionListener { textView, i, keyEvent ->
            if (i == EditorInfo.IME_ACTION_SEARCH) {
                // The Done button is hidden because the list and its selection are about to be
                // cleared.
                bookSearchBinding.btnDone.visibility = View.GONE
                isEnd = false
                // The size is read before clearing so the removal notice covers every old row;
                // with 31 rows it sends notifyItemRangeRemoved(0, 31).
                val p = adapterSearch?.data?.size
                adapterSearch?.data?.clear()
                adapterSearch?.notifyItemRangeRemoved(0, p ?: 0)

                // Hyphens are removed only for the ISBN test; "0-306-40615-2" becomes
                // "0306406152", ten digits, and takes the ISBN path. The text path uses the
                // trimmed text with its hyphens kept.
                val trimmedText = bookSearchBinding.txtSearch.text?.trim()?.toString()
                val searchText = trimmedText?.replace("-", "")

                // A 10 or 13 digit entry is treated as an ISBN
                if (searchText != null && TextUtils.isDigitsOnly(searchText) && (searchText.length == 10 || searchText.length == 13)) {
                    // An ISBN lookup fills a single result, so the loading row is hidden and any
                    // earlier selection is reset.
                    adapterSearch?.isLoaderVisible = false
                    adapterSearch?.selectedPosition = -1
                    isbnNumber = searchText
                    showIroidLoader()
                    searchBookByNumber()
                } else {
                    // Clearing the ISBN turns scroll paging back on for this text search.
                    isbnNumber = ""
                    currentPage = 0
                    isEnd = false
                    adapterSearch?.selectedPosition = -1
                    adapterSearch?.isLoaderVisible = false
                    searchName = trimmedText ?: ""

                    // An empty query sends no request and returns false so the action is not
                    // consumed; the list stays cleared.
                    if (searchName != "") {
                        showIroidLoader()
                        searchBookByText()
                        Log.e(TAG, "onCreate: 11 ")
                    }
                    else return@setOnEditorActionListener false
                }

            }
            true
        }

        bookSearchBinding.lblBack.setOnClickListener {
            onBackPressed()
        }

        // Builds the reference JSON from the selected row. With no adapter the index falls back to
        // 0.
        bookSearchBinding.btnDone.setOnClickListener {
            val selectedObj = adapterSearch?.data?.get(adapterSearch?.selectedPosition ?: 0)

            val jsonObject = JSONObject()
            val jsonArray = JSONArray()
            val jsonArray2 = JSONArray()
            val jsonArray3 = JSONArray()
            // Results come in two shapes: rows with a raw data string, parsed by Gson below, and
            // rows with flat fields such as authors, datePublished and isbn13.
            if (selectedObj?.data != null) {
                // The data string is read as BookData first. Any exception in this block falls to
                // the catch, which reads it again as BookDataSecondResponse and sets every
                // top-level field again.
                try {
                    val gson = Gson()
                    val data =
                        gson.fromJson<BookData>(selectedObj.data, BookData::class.java)
                    Log.e(">>>check", data.toString())
                    // Each author becomes an object with given, family and literal. Editors and
                    // translators below are built the same way into their own arrays.
                    if (data.author != null) {
                        for (moveCategory in data.author!!) {
                            // This local object holds one name entry; the outer jsonObject is the
                            // reference being built.
                            val jsonObject = JSONObject()
                            jsonObject.put("given", moveCategory.given)
                            jsonObject.put("family", moveCategory.family)
                            jsonObject.put("literal", moveCategory.literal)
                            jsonArray.put(jsonObject)
                        }
                    }
                    if (data.editor != null) {
                        for (moveCategory in data.editor!!) {
                            val jsonObject = JSONObject()
                            jsonObject.put("given", moveCategory.given)
                            jsonObject.put("family", moveCategory.family)
                            jsonObject.put("literal", moveCategory.literal)
                            jsonArray2.put(jsonObject)
                        }
                    }
                    if (data.translator != null) {
                        for (moveCategory in data.translator!!) {
                            val jsonObject = JSONObject()
                            jsonObject.put("given", moveCategory.given)
                            jsonObject.put("family", moveCategory.family)
                            jsonObject.put("literal", moveCategory.literal)
                            jsonArray3.put(jsonObject)
                        }
                    }
                    // A null title is written as an empty string, so the key is always present on
                    // this path.
                    jsonObject.put("title", data.title ?: "")
                    jsonObject.put("author", jsonArray)
                    jsonObject.put("editor", jsonArray2)
                    jsonObject.put("translator", jsonArray3)
                    // A date is copied only when its first date-parts row has more than two
                    // values. [[2001, 5, 14]] gives "original-date": {"date-parts": [[2001, 5,
                    // 14]]}, while [[2001]] leaves the key out.
                    if (data.originalDate != null) {
                        if (data.originalDate?.date_parts!![0].size > 2) {
                            val date = JSONObject()
                            val dateParts = JSONArray()
                            val jsonObject3 = JSONArray()
                            jsonObject3.put(data.originalDate?.date_parts!![0][0])
                            jsonObject3.put(data.originalDate?.date_parts!![0][1])
                            jsonObject3.put(data.originalDate?.date_parts!![0][2])
                            dateParts.put(jsonObject3)
                            date.put("date-parts", dateParts)
                            jsonObject.put("original-date", date)
                        }
                    }
                    // The issued date follows the same rule: only the first three values of the
                    // first row are kept.
                    if (data.issued != null) {
                        if (data.issued?.date_parts!![0].size > 2) {
                            val date = JSONObject()
                            val dateParts = JSONArray()
                            val jsonObject3 = JSONArray()
                            jsonObject3.put(data.issued?.date_parts!![0][0])
                            jsonObject3.put(data.issued?.date_parts!![0][1])
                            jsonObject3.put(data.issued?.date_parts!![0][2])
                            dateParts.put(jsonObject3)
                            date.put("date-parts", dateParts)
                            jsonObject.put("issued", date)
                        }
                    }

                    // Both "Page Range" and "page" get the same page value.
                    jsonObject.put("edition", data.edition ?: "")
                    jsonObject.put("publisher", data.publisher ?: "")
                    jsonObject.put("ISBN", data.ISBN ?: "")
                    jsonObject.put("Page Range", data.page ?: "")
                    jsonObject.put("volume", data.volume ?: "")
                    jsonObject.put("publisher-place", data.publisher_place ?: "")
                    jsonObject.put("page", data.page ?: "")
                } catch (e: Exception) {
                    // This branch adds no names of its own. It reuses the three name arrays as
                    // they stood when the exception was thrown, so names added before the failure
                    // are kept.
                    val gson = Gson()
                    val data =
                        gson.fromJson<BookDataSecondResponse>(
                            selectedObj.data,
                            BookDataSecondResponse::class.java
                        )
                    Log.e(">>>check", data.toString())
                    jsonObject.put("title", data.title ?: "")
                    jsonObject.put("author", jsonArray)
                    jsonObject.put("editor", jsonArray2)
                    jsonObject.put("translator", jsonArray3)
                    // Dates here follow the same more-than-two-values rule as the first parse.
                    if (data.originalDate != null) {
                        if (data.originalDate?.date_parts!![0].size > 2) {
                            val date = JSONObject()
                            val dateParts = JSONArray()
                            val jsonObject3 = JSONArray()
                            jsonObject3.put(data.originalDate?.date_parts!![0][0])
                            jsonObject3.put(data.originalDate?.date_parts!![0][1])
                            jsonObject3.put(data.originalDate?.date_parts!![0][2])
                            dateParts.put(jsonObject3)
                            date.put("date-parts", dateParts)
                            jsonObject.put("original-date", date)
                        }
                    }
                    if (data.issued != null) {
                        if (data.issued?.date_parts!![0].size > 2) {
                            val date = JSONObject()
                            val dateParts = JSONArray()
                            val jsonObject3 = JSONArray()
                            jsonObject3.put(data.issued?.date_parts!![0][0])
                            jsonObject3.put(data.issued?.date_parts!![0][1])
                            jsonObject3.put(data.issued?.date_parts!![0][2])
                            dateParts.put(jsonObject3)
                            date.put("date-parts", dateParts)
                            jsonObject.put("issued", date)
                        }
                    }
                    jsonObject.put("edition", data.edition ?: "")
                    jsonObject.put("publisher", data.publisher ?: "")
                    jsonObject.put("ISBN", data.ISBN ?: "")
                    jsonObject.put("Page Range", data.page ?: "")
                    jsonObject.put("volume", data.volume ?: "")
                    jsonObject.put("publisher-place", data.publisher_place ?: "")
                    jsonObject.put("page", data.page ?: "")
                }
            } else {
                if (selectedObj != null) {
                    // Collects one name object for each entry in the flat authors list.
                    val array = JSONArray()
                    if (selectedObj.authors != null) {
                        for (s in selectedObj.authors!!) {
                            s?.replace("&amp;", "&")
                            s?.replace(",", "&")
                            s?.replace("; ", "&")
                            // Each author string is split on "&". A null entry leaves splitNames
                            // null, goes to the else branch and adds an empty object.
                            val splitNames =
                                if (s != null) s.split("&") else null
                            // A single part is split again on spaces into words, which decide the
                            // given name, the family name or a lone literal.
                            if (splitNames != null && splitNames.size == 1) {
                                val firstName = splitNames[0].split(" ")
                                var lastName = ""
                                val totalSizeName = firstName.size
                                // In "Family, Given" form the first word carries the comma, and
                                // only that word, without its commas, becomes the family name.
                                // "Beta, Alpha" gives family "Beta".
                                if (firstName[0].contains(",") && firstName.size > 1) {
                                    var i = 0
                                    for (item in firstName) {
                                        when (i++) {
                                            0 -> {
                                                lastName += item.replace(",", "")
                                            }
                                        }
                                    }
                                } else {
                                    // With more than two words, the family name is every word from
                                    // index 2 on, with a space added only before index 3; "W1 W2
                                    // W3 W4" gives "W3 W4". With two words it is word 1, so "Alpha
                                    // Beta" gives "Beta".
                                    var i = 0
                                    for (item in firstName) {
                                        if (firstName.size > 2) {
                                            if (i != 0 && i != 1) {
                                                if (i == 3) lastName += " "
                                                lastName += item
                                            }
                                        } else if (i != 0) {
                                            if (i > 2) lastName += " "
                                            lastName += item
                                        }
                                        i++
                                    }
                                }

                                var name = ""
                                // The given name is words 1 and 2 in comma form or words 0 and 1
                                // otherwise when there are more than two words. With two words it
                                // is word 1 in comma form and word 0 otherwise; "Beta, Alpha"
                                // gives "Alpha".
                                name = if (firstName.size > 2) {
                                    if (firstName[0].contains(","))
                                        "${firstName[1]} ${firstName[2]}"
                                    else
                                        "${firstName[0]} ${firstName[1]}"
                                } else if (firstName[0].contains(",") && firstName.size == 2) {
                                    firstName[1]
                                } else {
                                    firstName[0]
                                }
                                val j = JSONObject()
                                if (splitNames.isNotEmpty()) {
                                    // A one-word author such as "Anonymous" is written only as a
                                    // literal; longer names get given and family with an empty
                                    // literal.
                                    if (totalSizeName == 1) {
                                        j.put("literal", name)
                                    } else {
                                        j.put("given", name)
                                        j.put("family", lastName)
                                        j.put("literal", "")
                                    }
                                }
                                array.put(j)
                            } else {
                                // Several "&" parts are not trimmed. Part 0 becomes the given name
                                // and the later parts joined become the family name, so "Alpha &
                                // Beta" gives given "Alpha " and family " Beta".
                                var lastName = ""
                                if (splitNames != null) {
                                    var i = 0
                                    for (item in splitNames) {
                                        if (i != 0) {
                                            if (i > 2) lastName += " "
                                            lastName += item
                                        }
                                        i++
                                    }
                                }
                                var name = ""
                                name = splitNames?.get(0) ?: ""
                                val j = JSONObject()
                                if (splitNames != null) {
                                    if (splitNames.isNotEmpty()) {
                                        j.put("given", name)
                                        j.put("family", lastName)
                                        j.put("literal", "")
                                    }
                                }
                                array.put(j)
                            }

                        }
                    }
                    jsonObject.put("author", array)
                    jsonObject.put("title", selectedObj.title ?: "")
                    // datePublished wins over publishDate, and an empty string is used when
                    // neither is present.
                    var date = selectedObj.datePublished ?: (selectedObj.publishDate ?: "")

                    try {
                        // A five-character date keeps only its first four characters as the year,
                        // with empty month and day strings.
                        if (date?.length == 5) {
                            val date1 = JSONObject()
                            val dateParts = JSONArray()
                            val jsonObject3 = JSONArray()
                            jsonObject3.put(date.substring(0, 4))
                            jsonObject3.put("")
                            jsonObject3.put("")
                            dateParts.put(jsonObject3)
                            date1.put("date-parts", dateParts)
                            jsonObject.put("issued", date1)
                        } else {
                            // The chosen date string is parsed here.
                            val date = DateParserUtils.parseDate(date)
                            // The parsed date is formatted as yyyy-MM-dd and split on "-", so a
                            // parse giving 14 May 2001 becomes the strings "2001", "05" and "14".
                            val dateFormat = SimpleDateFormat("yyyy-MM-dd", Locale.getDefault())
                            val dateStr = dateFormat.format(date)
                            val dateSplit = dateStr.split("-")
                            val dateYear = dateSplit[0]
                            val dateMonth = dateSplit[1]
                            val dateDay = dateSplit[2]
                            val date1 = JSONObject()
                            val dateParts = JSONArray()
                            val jsonObject3 = JSONArray()
                            jsonObject3.put(dateYear)
                            jsonObject3.put(dateMonth)
                            jsonObject3.put(dateDay)
                            dateParts.put(jsonObject3)
                            date1.put("date-parts", dateParts)
                            jsonObject.put("issued", date1)
                        }
                    } catch (e: Exception) {
                        // Any exception while parsing or splitting writes "issued" as a plain
                        // empty string instead of a date object.
                        jsonObject.put("issued", "")
                    }

                    // A place given on the row is used first. Otherwise a non-empty publisher is
                    // looked up in SearchBookResponse.publisherData, with an empty string when it
                    // is not found; with no publisher, the key is left out.
                    if (selectedObj.publisher_place != null) {
                        jsonObject.put("publisher-place", selectedObj.publisher_place ?: "")
                    } else {
                        if ((selectedObj.publisher?.length ?: 0) > 0) {
                            jsonObject.put(
                                "publisher-place",
                                SearchBookResponse.publisherData[selectedObj.publisher] ?: ""
                            )
                        }
                    }
                    jsonObject.put("edition", selectedObj.edition ?: "")
                    jsonObject.put("publisher", selectedObj.publisher ?: "")
                    // This path writes the ISBN from isbn13.
                    jsonObject.put("ISBN", selectedObj.isbn13 ?: "")
                }
            }

            // The reference is passed on as a JSON string, together with the projectId this
            // activity was started with. This activity stays open, and onEventFired closes it when
            // a "finish book search" event arrives.
            startActivity(
                Intent(this, AddReferenceActivity::class.java)
                    .putExtra("title", "Book")
                    .putExtra(
                        "color",
                        ResourcesCompat.getColor(resources, R.color.Book, null)
                    )
                    .putExtra("type", "book")
                    .putExtra("data", jsonObject.toString())
                    .putExtra("projectId", intent.getStringExtra("projectId"))
            )
        }
    }

    /**
     * A banner is created on resume when none is held and destroyed in onStop, so each visible
     * period has its own banner.
     */
    override fun onResume() {
        super.onResume()
        // Stops a second banner from being built when onResume runs again before onStop has
        // cleared the field.
        if (ironSourceBannerLayout == null) {
            ironSourceBannerLayout = setBannerAds(
                bookSearchBinding.bannerAds, this@BookSearchActivity
            )
        }
    }

    /**
     * Creates the adapter and a vertical linear layout, then adds the scroll listener that drives
     * text-result paging through the shared fields.
     */
    private fun setAdapter() {
        adapterSearch = AdapterSearch(this@BookSearchActivity)
        val layoutManager = LinearLayoutManager(this@BookSearchActivity)
        bookSearchBinding.rcvSearch.layoutManager = layoutManager
        bookSearchBinding.rcvSearch.adapter = adapterSearch

        bookSearchBinding.rcvSearch.addOnScrollListener(object :
            RecyclerView.OnScrollListener() {
            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                super.onScrolled(recyclerView, dx, dy)
                totalItemCount = layoutManager.itemCount
                lastVisibleItem = layoutManager.findLastVisibleItemPosition()
                // Loads the next page of text results as the list is scrolled down near its end
                if (!loading && dy > 0 && totalItemCount <= lastVisibleItem + visibleThreshold) {
                    // ISBN mode and a reached end both block paging. The page number goes up
                    // before the request, so the request asks for the next page.
                    if (!isEnd && isbnNumber == "") {
                        currentPage++
                        Log.e(TAG, "onScrolled: 222 ")
                        // This flag blocks repeat requests while scrolling continues. It is
                        // cleared when the request finishes.
                        loading = true
                        searchBookByText()
                    }
                }
            }
        })
    }

    /**
     * Sends one GET for the current query and page. Its callbacks update the adapter, the paging
     * flags and the progress dialog.
     */
    private fun searchBookByText() {
        if (Utils.isInternetConnected(this@BookSearchActivity)) {
            AsyncHttpClient().get(
                WebAPIClient.root("https://adminpanel.bookrefs.example/api/public/api/users/book/${Uri.encode(searchName)}?start=${currentPage}&limit=30"),
                object : JsonHttpResponseHandler() {
                    // Runs after success or failure and clears the guard, so scrolling can ask for
                    // a page again.
                    override fun onFinish() {
                        loading = false
                    }

                    override fun onSuccess(
                        statusCode: Int,
                        headers: Array<Header>?,
                        response: JSONObject?
                    ) {
                        try {
                            // The dialog is closed before parsing, so it also goes away when
                            // parsing fails.
                            closeIroidLoader()
//                            add data in model
                            val res = Gson().fromJson(
                                response.toString(),
                                SearchBookResponse::class.java
                            )
                            Log.e(TAG, "onSuccess: =-> $res ")

                            loading = false

                            // An empty books list marks the end and drops the loading row; no rows
                            // are added.
                            if (res != null && res.books != null && res.books!!.isEmpty()) {
                                isEnd = true

                                if (adapterSearch != null) {
                                    // The loading row is removed unless the data list exists and
                                    // is empty.
                                    if (adapterSearch?.data == null || adapterSearch!!.data!!.size != 0) {
                                        adapterSearch?.removeLoading()
                                    }

                                }
                            } else {
                                isEnd = false
                                if (adapterSearch != null) {
                                    if (adapterSearch?.data == null || adapterSearch!!.data!!.size != 0) {
                                        adapterSearch?.removeLoading()
                                    }

                                    // The page's books go to the adapter. A null books list throws
                                    // here and is handled by the catch, which shows "Error Occur".
                                    adapterSearch?.setData1(res.books!!)
                                }
                                // isEnd was just set to false, so a loading row is added after
                                // every non-empty page.
                                if (!isEnd) {
                                    adapterSearch?.addLoading()
                                }
                            }
                        } catch (e: Exception) {
                            // Any exception while parsing or updating the list removes the loading
                            // row, closes the dialog and shows a short error.
                            adapterSearch?.removeLoading()
                            closeIroidLoader()
                            Toast.makeText(this@BookSearchActivity, "Error Occur", Toast.LENGTH_SHORT)
                                .show()
                        }

                    }

                    // An array body is treated as no usable result: the loading row and dialog are
                    // removed, and isEnd stays unchanged.
                    override fun onSuccess(
                        statusCode: Int,
                        headers: Array<Header>?,
                        response: JSONArray?
                    ) {
                        adapterSearch?.removeLoading()
                        closeIroidLoader()
                        Log.e(TAG, "onSuccess: 2")
                    }

                    // A plain string body only closes the dialog.
                    override fun onSuccess(
                        statusCode: Int,
                        headers: Array<Header>?,
                        responseString: String?
                    ) {
                        Log.e(TAG, "onSuccess: 3")
                        closeIroidLoader()
                    }

                    // Each failure removes the loading row, closes the dialog and shows "No data
                    // found"; isEnd stays unchanged.
                    override fun onFailure(
                        statusCode: Int,
                        headers: Array<Header>?,
                        throwable: Throwable?,
                        errorResponse: JSONObject?
                    ) {
                        adapterSearch?.removeLoading()
                        closeIroidLoader()
                        Toast.makeText(this@BookSearchActivity, "No data found", Toast.LENGTH_SHORT)
                            .show()
                    }

                    override fun onFailure(
                        statusCode: Int,
                        headers: Array<Header>?,
                        throwable: Throwable?,
                        errorResponse: JSONArray?
                    ) {
                        adapterSearch?.removeLoading()
                        closeIroidLoader()
                        Toast.makeText(this@BookSearchActivity, "No data found", Toast.LENGTH_SHORT)
                            .show()
                    }

                    override fun onFailure(
                        statusCode: Int,
                        headers: Array<Header>?,
                        responseString: String?,
                        throwable: Throwable?
                    ) {
                        adapterSearch?.removeLoading()
                        closeIroidLoader()
                        Toast.makeText(this@BookSearchActivity, "No data found", Toast.LENGTH_SHORT)
                            .show()
                    }
                })
        } else {
            // Without a connection the guard is cleared at once, since no request will finish to
            // clear it.
            loading = false
            adapterSearch?.removeLoading()
            closeIroidLoader()
            Toast.makeText(
                this@BookSearchActivity,
                "Please check your internet",
                Toast.LENGTH_SHORT
            ).show()
        }
    }

    /**
     * Looks up one ISBN. There is no paging, and only the first book of the response is passed to
     * the adapter.
     */
    private fun searchBookByNumber() {
        if (Utils.isInternetConnected(this@BookSearchActivity)) {
            AsyncHttpClient().get(
                WebAPIClient.root("https://adminpanel.bookrefs.example/api/public/api/users/book/$isbnNumber"),
                object : JsonHttpResponseHandler() {
                    override fun onSuccess(
                        statusCode: Int,
                        headers: Array<Header>?,
                        response: JSONObject?
                    ) {
                        try {
//                            add data in model
                            val res = Gson().fromJson(
                                response.toString(),
                                SearchBookResponse::class.java
                            )
                            Log.e(TAG, "onSuccess: =-> $res ")

                            // A null books list passes null to setDataByIsbn. An empty list makes
                            // get(0) throw, which the catch reports as "No data found".
                            adapterSearch?.setDataByIsbn(res.books?.get(0))

                            closeIroidLoader()
                        } catch (e: Exception) {
                            closeIroidLoader()
                            Toast.makeText(this@BookSearchActivity, "No data found", Toast.LENGTH_SHORT)
                                .show()
                        }

                    }

                    // An array or string body only closes the dialog, without a message.
                    override fun onSuccess(
                        statusCode: Int,
                        headers: Array<Header>?,
                        response: JSONArray?
                    ) {
                        Log.e(TAG, "onSuccess: 2")
                        closeIroidLoader()
                    }

                    override fun onSuccess(
                        statusCode: Int,
                        headers: Array<Header>?,
                        responseString: String?
                    ) {
                        Log.e(TAG, "onSuccess: 3")
                        closeIroidLoader()
                    }

                    // Each failure shows "No data found" and closes the dialog.
                    override fun onFailure(
                        statusCode: Int,
                        headers: Array<Header>?,
                        throwable: Throwable?,
                        errorResponse: JSONObject?
                    ) {
                        Toast.makeText(this@BookSearchActivity, "No data found", Toast.LENGTH_SHORT)
                            .show()
                        closeIroidLoader()
                    }

                    override fun onFailure(
                        statusCode: Int,
                        headers: Array<Header>?,
                        throwable: Throwable?,
                        errorResponse: JSONArray?
                    ) {
                        Toast.makeText(this@BookSearchActivity, "No data found", Toast.LENGTH_SHORT)
                            .show()
                        closeIroidLoader()
                    }

                    override fun onFailure(
                        statusCode: Int,
                        headers: Array<Header>?,
                        responseString: String?,
                        throwable: Throwable?
                    ) {
                        Toast.makeText(this@BookSearchActivity, "No data found", Toast.LENGTH_SHORT)
                            .show()
                        closeIroidLoader()
                    }
                })
        } else {
            // Without a connection no request is made; the message is shown and the dialog opened
            // by the caller is closed.
            Toast.makeText(
                this@BookSearchActivity,
                "Please check your internet",
                Toast.LENGTH_SHORT
            ).show()
            closeIroidLoader()
        }
    }

    private fun showIroidLoader() {
        // Does nothing while the activity is finishing; otherwise it builds the dialog on first
        // use and shows it.
        if (isFinishing) return
        if (iRoidLoader != null) {
            iRoidLoader?.show()
        } else {
            iRoidLoader = DialogProgress(this@BookSearchActivity)
            iRoidLoader?.show()
        }
    }

    private fun closeIroidLoader() {
        // The dialog is dismissed only when it exists, is showing and the activity is not
        // finishing.
        if (!isFinishing) {
            if (iRoidLoader != null) {
                if (iRoidLoader?.isShowing == true) {
                    iRoidLoader?.clearAnimation()
                    iRoidLoader?.dismiss()
                }
            }
        }
    }

    /**
     * Receives every EventBusModel posted on GlobalBus. Only a first whatHappen entry equal to
     * "finish book search" closes this screen; any other value is ignored.
     */
    @Subscribe
    fun onEventFired(eventBusModel: EventBusModel) {
        if (eventBusModel.whatHappen[0] == "finish book search") {
            onBackPressed()
        }
    }

    override fun onStop() {
        super.onStop()
        // An exception while destroying the banner is only printed. The field is then cleared so
        // the next onResume builds a new banner.
        try {
            IronSource.destroyBanner(ironSourceBannerLayout)
        } catch (e: Exception) {
            e.printStackTrace()
        }
        ironSourceBannerLayout = null

    }

    override fun onDestroy() {
        super.onDestroy()
        // Matches the register call in onCreate, so no further bus events reach this activity.
        GlobalBus.bus.unregister(this@BookSearchActivity)
    }
}
