/*
 * Lets the user pick a referencing style from a list grouped under popular and regular headers,
 * and hands the choice back to the calling activity as a result. onCreate builds the list view,
 * then fills the adapter from the App.citationStyle cache if it is set, or else fetches styles
 * over the network and stores the flattened list in that cache before showing it. Typing in the
 * search box runs the adapter's filter after a 250 ms pause, and clearing the box restores the
 * full cached list. A banner ad is created in onResume and destroyed in onStop, which resets the
 * field to null so the next resume builds a new one.
 */
package com.draridor.project.activities

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.widget.Toast
import androidx.appcompat.app.AppCompatActivity
import androidx.recyclerview.widget.LinearLayoutManager
import com.draridor.project.App
import com.draridor.project.adapters.CitationStyleAdapter
import com.draridor.project.customview.StickHeaderItemDecoration
import com.draridor.project.databinding.ActivityCitationStylesBinding
import com.draridor.project.framework.CitationStyleResponse
import com.draridor.project.framework.CitationStyleResponse.Data
import com.draridor.project.helper.AdsHelper.setBannerAds
import com.draridor.project.helper.DialogProgress
import com.draridor.project.helper.Utils
import com.draridor.project.webapis.WebAPIClient
import com.ironsource.mediationsdk.IronSource
import com.ironsource.mediationsdk.IronSourceBannerLayout
import java.io.Serializable
import java.util.Timer
import java.util.TimerTask
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

class CitationStylesActivity : AppCompatActivity() {

    lateinit var citationStylesBinding: ActivityCitationStylesBinding
    private val TAG = CitationStylesActivity::class.java.simpleName

    private var iRoidLoader: DialogProgress? = null

    private lateinit var citationStyleAdapter: CitationStyleAdapter
    /**
     * Holds at most one pending search timer, because each text change cancels and drops the
     * previous timer before scheduling another.
     */
    private var timer: Timer? = null

    /**
     * Non-null only between onResume and onStop, and onResume checks it so a second banner is not
     * stacked on a live one.
     */
    private var ironSourceBannerLayout: IronSourceBannerLayout? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        Utils.setActivity(this@CitationStylesActivity)
        citationStylesBinding = ActivityCitationStylesBinding.inflate(layoutInflater)
        setContentView(citationStylesBinding.root)

        // The adapter is lateinit, so it must be created here before either branch below calls
        // setData on it.
        setUpCitationStyleRV()

        if (App.citationStyle != null) {
            updateRecyclerViewData()
        } else {
            callCitationStyleAPI()
        }

        citationStylesBinding.etCitationSearch?.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) = Unit
            override fun afterTextChanged(s: Editable?) = Unit
            override fun onTextChanged(text: CharSequence?, start: Int, before: Int, count: Int) {

                // Cancelling the old timer drops a filter run still waiting from the previous
                // keystroke, so only text that stays unchanged for 250 ms is filtered.
                timer?.run {
                    cancel()
                    purge()
                    timer = null
                }
                // An empty query skips the filter and resets the adapter straight to the cached
                // list; if the cache is still null, the adapter keeps what it has.
                if (text.toString().isEmpty()) {
                    App.citationStyle?.let { citationStyleAdapter.setData(it) }
                } else {
                    // debounce filtering while the user is typing
                    timer = Timer()
                    timer?.schedule(object : TimerTask() {
                        override fun run() {
                            // A TimerTask runs on the timer's own background thread, so the filter
                            // call is posted back to the UI thread.
                            this@CitationStylesActivity.runOnUiThread { citationStyleAdapter.filter.filter(text) }
                        }
                    }, 250L)
                }
            }
        })

        citationStylesBinding.lblBack?.setOnClickListener {

            onBackPressed()
        }
    }

    private fun setUpCitationStyleRV() {
        citationStylesBinding.rvCitationStyles?.apply {
            layoutManager = LinearLayoutManager(this@CitationStylesActivity, LinearLayoutManager.VERTICAL, false)
            citationStyleAdapter = CitationStyleAdapter(this@CitationStylesActivity)
            adapter = citationStyleAdapter
            addItemDecoration(StickHeaderItemDecoration(citationStyleAdapter))
        }
    }

    private fun callCitationStyleAPI() {
        // Offline, no request is made and no message is shown, so the list stays empty until the
        // screen is reopened.
        if (Utils.isInternetConnected(this@CitationStylesActivity)) {
            showIroidLoader()
            WebAPIClient.getInstance(this@CitationStylesActivity).getCitationStyle(object : Callback<CitationStyleResponse> {
                override fun onResponse(call: Call<CitationStyleResponse>, response: Response<CitationStyleResponse>) {
                    closeIroidLoader()

                    val citationStyleResponse = response.body()
                    if (citationStyleResponse != null) {
                        // Only status 1 builds the list; any other status shows the server message
                        // as a toast and leaves the cache untouched.
                        if (citationStyleResponse.status == 1) {
                            // Rows form one flat sequence: a popular header, the popular styles, a
                            // regular header, then the regular styles, so 3 popular and 5 regular
                            // styles give 10 rows; the header rows carry a header constant as
                            // their last argument, and each server item has its type set to
                            // CONTENT.
                            var styles = arrayListOf<Data.Style>()

                            // Popular section

                            styles.add(Data.Style(CONTENT, "popular", "", "Popular Referencing Styles", "", POPULAR_HEADER))

                            citationStyleResponse.data?.popularStyle?.forEach {
                                it?.type = CONTENT
                                styles.add(it!!)
                            }

                            // Regular section

                            styles.add(Data.Style(CONTENT, "regular", "", "Regular Referencing Styles", "", REGULAR_HEADER))

                            citationStyleResponse.data?.regularStyle?.forEach {
                                it?.type = CONTENT
                                styles.add(it!!)
                            }

                            // The cache is replaced rather than appended to, so a repeated fetch
                            // does not duplicate rows, and later visits to this screen reuse it
                            // without a request.
                            App.citationStyle = arrayListOf()
                            App.citationStyle?.apply {
                                addAll(styles)
                            }
                            updateRecyclerViewData()
                        } else {
                            Toast.makeText(this@CitationStylesActivity, "" + citationStyleResponse.message, Toast.LENGTH_LONG).show()
                        }
                    }
                }

                // On a network failure, only the loader closes and the stack trace is printed; the
                // user sees no message.
                override fun onFailure(call: Call<CitationStyleResponse>, t: Throwable) {
                    closeIroidLoader()
                    t.printStackTrace()
                }
            })
        }
    }

    private fun updateRecyclerViewData() {
        App.citationStyle?.let {
            citationStyleAdapter.setData(it)
        }
    }

    /**
     * Keeps one DialogProgress per activity, creates it on first use, and shows nothing once the
     * activity is finishing.
     */
    private fun showIroidLoader() {
        if (isFinishing) {
            return
        }
        if (iRoidLoader != null) {
            iRoidLoader?.show()
            return
        }
        iRoidLoader = DialogProgress(this)
        iRoidLoader?.show()
    }

    /**
     * Dismisses only a loader that exists and is showing, and does nothing while the activity is
     * finishing.
     */
    private fun closeIroidLoader() {
        if (!isFinishing) {
            if (iRoidLoader != null && iRoidLoader!!.isShowing) {
                iRoidLoader?.clearAnimation()
                iRoidLoader?.dismiss()
            }
        }
    }

    /**
     * Returns the style under the key selected_style with RESULT_OK, then leaves through
     * onBackPressed so the result reaches the caller.
     */
    fun clickCitationStyle(style: Data.Style?) {
        // put the selected style into the result intent
        val returnIntent = Intent()
        // The cast requires Data.Style to be Serializable; a non-null style of any other type
        // would throw ClassCastException here.
        returnIntent.putExtra("selected_style", style as Serializable?)
        setResult(Activity.RESULT_OK, returnIntent)
        onBackPressed()
    }

    override fun onResume() {
        super.onResume()
        // A new banner is created on resume unless one is still live. The onStop destroy keeps that balanced.
        if (ironSourceBannerLayout == null) {
            ironSourceBannerLayout = citationStylesBinding.bannerAds.setBannerAds(this)
        }
    }

    override fun onStop() {
        super.onStop()
        // Errors from destroying the banner are caught and printed, so the field below is still
        // cleared.
        try {
            IronSource.destroyBanner(ironSourceBannerLayout)
        } catch (e: Exception) {
            e.printStackTrace()
        }
        ironSourceBannerLayout = null
    }

    override fun onDestroy() {
        super.onDestroy()
    }

    /**
     * CONTENT marks style rows, and the two header values mark the section header rows built in
     * callCitationStyleAPI.
     */
    companion object {
        const val CONTENT = 0
        const val POPULAR_HEADER = 1
        const val REGULAR_HEADER = -1
    }

}
