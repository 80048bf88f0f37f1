/*
 * Shows a FragCategory in R.id.containerReferences together with the dashboard reference. It also
 * lets callers ask that child to hide its new-project layout.
 */
package com.draridor.project.fragments.dashboard

import android.os.Bundle
import android.view.View
import androidx.fragment.app.Fragment
import com.draridor.project.R
import com.draridor.project.helper.Utils

class FragReferences : Fragment(R.layout.frag_references) {

    var fragDashboardMain: FragDashboardMain? = null
    fun setInstance(fragDashboardMain: FragDashboardMain): FragReferences {
        this.fragDashboardMain = fragDashboardMain
        return this
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // fragDashboardMain is read here, so setInstance must run before the view is created or
        // FragCategory receives null.
        Utils.replaceFragmentToActivityWithoutBackStack(childFragmentManager, FragCategory().setDashBoardInstance(fragDashboardMain), R.id.containerReferences)
    }

    /**
     * The as? cast gives null when the container is empty or holds another fragment type, and then
     * nothing is called.
     */
    fun showNewProjectTextOrNot() {
        (childFragmentManager.findFragmentById(R.id.containerReferences) as? FragCategory)?.hideGoneNewProjectLayout()
    }

}
