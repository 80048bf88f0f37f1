package com.draridor.project.fragments.onboard

import android.app.Activity

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager

import com.draridor.project.helper.SmartFragmentStatePagerAdapter

/**
 * Pages are kept in lists and getItem returns the stored instance, so each page fragment is
 * created once by the caller.
 */
class ViewPagerAdapter(fm: FragmentManager, private val mContext: Activity) :
    SmartFragmentStatePagerAdapter(fm) {
    private var fragments = mutableListOf<Fragment>()
    private var fragmentTitle = mutableListOf<String>()

    //getItem is called to instantiate the fragment for the given page.
    override fun getItem(position: Int): Fragment {
        // position must be below getCount(), or this throws.
        return fragments[position]
    }

    //adds a page with its title
    fun addFragments(s: String, fragment: Fragment) {
        // Both lists grow together, so one index refers to a page and its title.
        fragments.add(fragment)
        fragmentTitle.add(s)
    }

    //returns the number of pages
    override fun getCount(): Int {
        return fragments.size
    }


}
