/*
 * Shows the category list on the dashboard and opens the scan, uncategorized and add-reference
 * screens from it. When setupView runs, it builds the one-column list, wires the buttons, and
 * picks a header by whether projectId is empty. It also registers a local broadcast receiver for
 * "RefreshProject". Each broadcast rebuilds arrProjects from App and local data and toggles the
 * new-project prompt. The hosting FragDashboardMain, supplied through setDashBoardInstance, is
 * asked to switch to its projects page when the new-project label is tapped.
 */
package com.draridor.project.fragments.dashboard

import android.app.Activity
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.view.View
import androidx.localbroadcastmanager.content.LocalBroadcastManager
import androidx.recyclerview.widget.GridLayoutManager
import com.draridor.project.App
import com.draridor.project.R
import com.draridor.project.activities.AddReferenceActivity
import com.draridor.project.activities.BarCodeScanActivity
import com.draridor.project.activities.UnCategorizedActivity
import com.draridor.project.adapters.AdapterCategory
import com.draridor.project.databinding.FragCategoryListBinding
import com.draridor.project.fragments.FragBase
import com.draridor.project.framework.GetProjectData
import com.draridor.project.helper.Utils

class FragCategory : FragBase<FragCategoryListBinding>(FragCategoryListBinding::inflate) {
    private lateinit var adapterCategory: AdapterCategory
    private var refreshGetProjects: RefreshGetProjects? = null
    /**
     * Rebuilt from scratch on every "RefreshProject" broadcast; only its size is read here.
     */
    var arrProjects = ArrayList<GetProjectData>()
    /**
     * May stay null, in which case tapping the new-project label does nothing.
     */
    var fragDashboardMain : FragDashboardMain ?=null
    override fun getResourseLayout(): Int {
        return R.layout.frag_category_list
    }

    /**
     * Returns this so creation calls can be chained, e.g.
     * FragCategory().setProjectId(id).setDashBoardInstance(main).
     */
    fun setProjectId(projectId: String): FragCategory {
        this.projectId = projectId
        return this
    }
    fun setDashBoardInstance(fragDashboardMain: FragDashboardMain?): FragCategory {
        this.fragDashboardMain = fragDashboardMain
        return this
    }

    override fun setupView() {
        // A grid with one span lays categories out as a single column.
        binding.rcvCategory.layoutManager = GridLayoutManager(activity, 1)
        setAdapter()
        binding.rcvCategory!!.isNestedScrollingEnabled = false
        registerRefreshProjectBroadcast()
        setFragmentInstance(this)
        binding.btnBarcode.setOnClickListener {
            startActivity(Intent(activity, BarCodeScanActivity::class.java))
        }
        binding.btnUnCategorizedReferences.setOnClickListener {
            startActivity(Intent(activity, UnCategorizedActivity::class.java))
        }
        // An empty projectId shows the profile header and hides the projects layout; any other
        // value shows projects and hides the header.
        if (projectId!!.isEmpty()) {
            binding.lytHeaderProfile.visibility = View.VISIBLE
            binding.lytProjects.visibility = View.GONE
        } else {
            binding.lytProjects.visibility = View.VISIBLE
            binding.lytHeaderProfile.visibility = View.GONE
        }

        binding.imgBack?.setOnClickListener {
            baseActivityContext.supportFragmentManager.popBackStack()
        }
        binding.lblNewProject.setOnClickListener {
            // Safe-call: with no dashboard instance set, the tap is ignored.
            fragDashboardMain?.setViewpagerToSecondPosition()
        }
    }

    /**
     * Inner so onReceive can reach this fragment's views and project list.
     */
    inner class RefreshGetProjects : BroadcastReceiver() {
        override fun onReceive(context: Context?, intent: Intent?) {
            hideGoneNewProjectLayout()
        }
    }

    private fun registerRefreshProjectBroadcast() {
        // Drops any earlier receiver first, so calling this again never leaves two receivers
        // reacting to the same broadcast.
        if (refreshGetProjects != null) LocalBroadcastManager.getInstance(baseActivityContext)
            .unregisterReceiver(refreshGetProjects!!)
        refreshGetProjects = RefreshGetProjects()
        LocalBroadcastManager.getInstance(baseActivityContext).registerReceiver(
            refreshGetProjects!!,
            IntentFilter("RefreshProject")
        )
    }

    override fun onDestroy() {
        super.onDestroy()
        // Guarded because the receiver exists only once setupView has registered it.
        if (refreshGetProjects != null)
            LocalBroadcastManager.getInstance(baseActivityContext)
                .unregisterReceiver(refreshGetProjects!!)
    }

    fun hideGoneNewProjectLayout() {
        // Clearing first keeps repeated broadcasts from piling up old entries.
        arrProjects.clear()
        App.instance?.arrProjects?.let { arrProjects.addAll(it) }
        val getProjectData = Utils.getLocalDataIfExists()
        if (getProjectData != null) {
            if (getProjectData.data != null) arrProjects.addAll(
                getProjectData.data!!
            )
        }
        // The prompt hides only when more than one project is known. For example, 1 project from
        // App plus 0 local gives 1, so the prompt shows; 1 plus 1 gives 2, so it hides.
        if (arrProjects!!.size > 1) {
            binding.lytNewProject?.visibility = View.GONE
        } else {
            binding.lytNewProject?.visibility = View.VISIBLE
        }
    }

    private fun setAdapter() {
        // The click lambda receives a list position i and opens AddReferenceActivity. It passes
        // that category's name, background and type as the "title", "color" and "type" extras.
        adapterCategory =
            AdapterCategory(baseActivityContext, arrayListCategory, { i: Int ->
                startActivity(
                    Intent(baseActivityContext, AddReferenceActivity::class.java)
                        .putExtra("title", arrayListCategory[i].cat_name)
                        .putExtra("color", arrayListCategory[i].cat_background)
                        .putExtra("type", arrayListCategory[i].type)
                )
            })
        binding.rcvCategory.adapter = adapterCategory
    }
}
