/*
 * Fragment pager that builds a new tutorial fragment for each Tutorial item and rebuilds its pages
 * whenever addAll replaces the list.
 */
package com.draridor.project.adapters

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentPagerAdapter

import com.draridor.project.fragments.settings.FragTutorial
import com.draridor.project.framework.Tutorial

import java.util.ArrayList

/**
 * Behavior 1 is BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT, so only the visible page is resumed.
 */
class PagerAdapterTutorial(fm: FragmentManager) : FragmentPagerAdapter(fm, 1) {

    private var arrayList: ArrayList<Tutorial> = ArrayList()
    override fun getItem(position: Int): Fragment {
        val fragTutorial: FragTutorial = FragTutorial()
        fragTutorial.setImageData(arrayList[position])
        return fragTutorial
    }

    override fun getCount(): Int {
        return arrayList.size
    }

    fun addAll(array: ArrayList<Tutorial>) {
        // Keeps the caller's list instance rather than a copy.
        arrayList = array
        this.notifyDataSetChanged()
    }


    /*SO IF FRAGMENT IS PRESENT THEN IT WILL BE RESET*/
    override fun getItemPosition(`object`: Any): Int {
        return POSITION_NONE
    }

}
