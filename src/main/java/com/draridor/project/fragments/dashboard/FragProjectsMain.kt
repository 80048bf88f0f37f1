/*
 * Hosts a projects list: when the view is set up, a new FragProjects with an empty list and the
 * dashboard reference is handed to Utils.replaceFragmentToActivity for R.id.containerProjects,
 * using the child fragment manager.
 */
package com.draridor.project.fragments.dashboard

import com.draridor.project.R
import com.draridor.project.databinding.FragProjectMainSecondBinding
import com.draridor.project.fragments.FragBase
import com.draridor.project.fragments.projects.FragProjects
import com.draridor.project.helper.Utils

class FragProjectsMain : FragBase<FragProjectMainSecondBinding>(FragProjectMainSecondBinding::inflate) {

    var fragDashboardMain: FragDashboardMain? = null
    override fun getResourseLayout(): Int =
        R.layout.frag_project_main_second

    /**
     * Returns this so it can be chained. Call it before setupView runs, or FragProjects receives a
     * null dashboard reference.
     */
    fun setInstance(fragDashboardMain: FragDashboardMain): FragProjectsMain {
        this.fragDashboardMain = fragDashboardMain
        return this
    }

    override fun setupView() {
        Utils.replaceFragmentToActivity(childFragmentManager, FragProjects().setArrData(ArrayList(), fragDashboardMain), R.id.containerProjects)
    }

}
