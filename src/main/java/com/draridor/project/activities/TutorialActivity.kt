/*
 * Shows a swipeable tutorial of thirteen pages, each pairing a drawable with a title and
 * description read from string-array resources. onCreate builds the page list first, then hands it
 * to the pager adapter and the indicator. A page-change listener keeps the title and description
 * labels in step with the selected page. The close button either goes back when the screen was
 * opened from settings, or opens HomeActivity and records that the intro has been shown.
 */
package com.draridor.project.activities

import android.content.Intent
import android.os.Bundle
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager.widget.ViewPager
import com.draridor.project.R
import com.draridor.project.adapters.PagerAdapterTutorial
import com.draridor.project.databinding.ActivityTutorialBinding
import com.draridor.project.framework.Tutorial
import com.draridor.project.helper.PrefKeys
import com.draridor.project.helper.Utils
import com.pixplicity.easyprefs.library.Prefs
import java.util.ArrayList

class TutorialActivity : BaseActivity() {
    lateinit var tutorialBinding: ActivityTutorialBinding
    private lateinit var pagerAdapterTutorial: PagerAdapterTutorial
    /**
     * Filled from string arrays in setArrayList and indexed by arrayImage's positions, so each
     * array needs at least thirteen entries.
     */
    private lateinit var arrayTitle: Array<String>
    private lateinit var arrayDescription: Array<String>
    /**
     * Sets the page count and order: setArrayList makes one Tutorial per drawable, so thirteen
     * pages.
     */
    private val arrayImage = intArrayOf(
            R.drawable.img_tutorial_1,
            R.drawable.img_tutorial_2,
            R.drawable.img_tutorial_3,
            R.drawable.img_tutorial_4,
            R.drawable.img_tutorial_5,
            R.drawable.img_tutorial_6,
            R.drawable.img_tutorial_7,
            R.drawable.img_tutorial_8,
            R.drawable.img_tutorial_9,
            R.drawable.img_tutorial_10,
            R.drawable.img_tutorial_11,
            R.drawable.img_tutorial_12,
            R.drawable.img_tutorial_13
    )
    /**
     * Page data shared by the adapter and the labels; index i here is pager position i.
     */
    private val arrayList = ArrayList<Tutorial>()
    /**
     * Empty unless the launching intent carries a comeFrom extra; only the value "setting" changes
     * what the close button does.
     */
    private var isComesFrom = ""

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        Utils.setActivity(this)
        tutorialBinding = ActivityTutorialBinding.inflate(layoutInflater)
        val view = tutorialBinding.root
        setContentView(view)

        isComesFrom = intent.getStringExtra("comeFrom") ?: ""
        // setArrayList must run before setUpViewPager, which reads arrayList[0] to fill the first
        // page's labels.
        setArrayList()
        setUpViewPager()
        onViewPagerChangeListener()

        tutorialBinding.btnClose.setOnClickListener {
            // From settings, just go back; otherwise continue to HomeActivity and store "1" under
            // IS_FIRST_TIME_INTRO to mark the intro as shown.
            if (isComesFrom == "setting") {
                onBackPressed()
            } else {
                startActivity(Intent(this,HomeActivity::class.java))
                finish()
                Prefs.putString(PrefKeys.IS_FIRST_TIME_INTRO,"1")
            }
        }
    }

    private fun onViewPagerChangeListener() {
        tutorialBinding.viewPagerSetting.addOnPageChangeListener(object : ViewPager.OnPageChangeListener {
            override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {
            }

            // Position indexes arrayList directly, so the labels always show the entry of the page
            // that is selected.
            override fun onPageSelected(position: Int) {
                tutorialBinding.lblTitle.text = arrayList[position].title
                tutorialBinding.lblDescription.text = arrayList[position].description
            }

            override fun onPageScrollStateChanged(state: Int) {

            }

        })

    }

    private fun setArrayList() {
        arrayTitle = resources.getStringArray(R.array.array_tutorial_title)
        arrayDescription = resources.getStringArray(R.array.array_tutorial_desc)
        // The loop follows the image indices, so a string array shorter than thirteen throws
        // ArrayIndexOutOfBoundsException, and extra strings are ignored.
        for (i in arrayImage.indices) {
            val tutorial = Tutorial()
            tutorial.image = arrayImage[i]
            tutorial.title = arrayTitle[i]
            tutorial.description = arrayDescription[i]
            arrayList.add(tutorial)
        }
    }

    private fun setUpViewPager() {
        pagerAdapterTutorial = PagerAdapterTutorial(supportFragmentManager)
        pagerAdapterTutorial.addAll(arrayList)
        tutorialBinding.viewPagerSetting?.adapter = pagerAdapterTutorial
        tutorialBinding.indicator.orientation = RecyclerView.VERTICAL
        tutorialBinding.indicator.setViewPager(tutorialBinding.viewPagerSetting)
        // Registers the indicator's observer so it is told when the adapter's data set changes.
        pagerAdapterTutorial.registerDataSetObserver(tutorialBinding.indicator.dataSetObserver)
        // The page-change listener is attached only after this, and page 0 appears without a
        // selection event, so its text is set here directly.
        tutorialBinding.lblTitle.text = arrayList[0].title
        tutorialBinding.lblDescription.text = arrayList[0].description
    }


}
