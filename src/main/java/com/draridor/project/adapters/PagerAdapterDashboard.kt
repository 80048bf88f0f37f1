/*
 * Two-page fragment adapter for the dashboard. Page 0 builds a references fragment and page 1 a
 * projects fragment, and both receive the dashboard fragment through setInstance. Any other
 * position falls back to references.
 */
package com.draridor.project.adapters

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentPagerAdapter

import com.draridor.project.fragments.dashboard.FragDashboardMain
import com.draridor.project.fragments.dashboard.FragReferences
import com.draridor.project.fragments.projects.FragProjects

class PagerAdapterDashboard(
    fm: FragmentManager,
    private var fragDashboardMain: FragDashboardMain
) : FragmentPagerAdapter(fm) {

    override fun getItem(position: Int): Fragment {
        return when (position) {
            // The !! throws if setInstance returns null.
            0 -> FragReferences().setInstance(fragDashboardMain)!!
            1 -> FragProjects().setInstance(fragDashboardMain)!!
            else -> return FragReferences().setInstance(fragDashboardMain)!!
        }
    }

    override fun getCount(): Int {
        return 2
    }


    /*SO IF FRAGMENT IS PRESENT THEN IT WILL BE RESET*/
    override fun getItemPosition(`object`: Any): Int {
        // POSITION_NONE makes the pager discard and rebuild its existing pages on every
        // notifyDataSetChanged.
        return POSITION_NONE
    }

}
