package com.draridor.project.fragments.settings

import android.content.Intent
import android.view.View
import android.widget.LinearLayout
import androidx.viewpager.widget.ViewPager
import com.draridor.project.R
import com.draridor.project.activities.LoginActivity
import com.draridor.project.adapters.PagerAdapterTutorial
import com.draridor.project.databinding.FragTutorialMainBinding
import com.draridor.project.fragments.FragBase
import com.draridor.project.framework.Tutorial
import com.draridor.project.helper.PrefKeys
import com.pixplicity.easyprefs.library.Prefs

class FragTutorialMain : FragBase<FragTutorialMainBinding>(FragTutorialMainBinding::inflate), View.OnClickListener {

    /**
     * Order sets page order. Index i pairs with title and description i, so both string arrays
     * need at least 11 entries.
     */
    private val arrayImage: IntArray = intArrayOf(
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
        R.drawable.img_tutorial_11
    )
    private lateinit var pagerAdapterTutorial: PagerAdapterTutorial
    private lateinit var arrayTitle: Array<String>
    private lateinit var arrayDescription: Array<String>
    private var arrayList: ArrayList<Tutorial> = ArrayList()
    /**
     * Stays "" unless comesFrom is called. Any value other than "ActTutorial" makes close pop the
     * back stack.
     */
    private var isComesFrom: String = ""

    fun comesFrom(isComesFrom: String): FragTutorialMain {
          this.isComesFrom = isComesFrom
          return this
    }

    /**
     * Order matters: the list must be filled before the adapter is built and before page 0's
     * labels are read.
     */
    override fun setupView() {
        setArrayList()
        setUpViewPager()
        onViewPagerChangeListener()
        binding.btnClose.setOnClickListener(this)
    }


    private fun onViewPagerChangeListener() {

        binding.viewPagerSetting.addOnPageChangeListener(object : ViewPager.OnPageChangeListener {
            override fun onPageScrolled(
                position: Int,
                positionOffset: Float,
                positionOffsetPixels: Int
            ) {
            }

            // Labels follow the selected page. Page 0's labels are set in setUpViewPager because
            // selection is not reported for the initial page.
            override fun onPageSelected(position: Int) {
                binding.lblTitle.text = arrayList[position].title
                binding.lblDescription.text = arrayList[position].description
            }

            override fun onPageScrollStateChanged(state: Int) {
            }
        })
    }

    private fun setArrayList() {

        arrayTitle = resources.getStringArray(R.array.array_tutorial_title)
        arrayDescription = resources.getStringArray(R.array.array_tutorial_desc)

        for (i in arrayImage.indices) {
            val obj = Tutorial()
            obj.image = arrayImage[i]
            obj.title = arrayTitle[i]
            obj.description = arrayDescription[i]
            arrayList.add(obj)
        }
    }

    private fun setUpViewPager() {
        pagerAdapterTutorial = PagerAdapterTutorial(childFragmentManager)
        pagerAdapterTutorial.addAll(arrayList)
        binding.viewPagerSetting?.adapter = pagerAdapterTutorial
        binding.indicator.orientation = LinearLayout.VERTICAL
        binding.indicator.setViewPager(binding.viewPagerSetting)
        // Lets the indicator redraw its dots when the adapter's data changes.
        pagerAdapterTutorial.registerDataSetObserver(binding.indicator.dataSetObserver)

        binding.lblTitle.text = arrayList[0].title
        binding.lblDescription.text = arrayList[0].description
    }


    override fun onClick(v: View?) {
        when (v) {
            binding.btnClose -> {

                // First-run path: opens login, finishes this activity and records the intro as
                // seen under IS_FIRST_TIME_INTRO.
                if (isComesFrom == "ActTutorial"){
                    startActivity(
                        Intent(activity,
                            LoginActivity::class.java
                        )
                    )
                    activity?.finish()
                    Prefs.putString(PrefKeys.IS_FIRST_TIME_INTRO, "1")

                }else
                    activity?.supportFragmentManager?.popBackStack()

            }

        }

    }


    override fun getResourseLayout(): Int {
        return R.layout.frag_tutorial_main
    }


}
