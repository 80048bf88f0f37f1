/*
 * Hosts a two-page dashboard pager (references at 0, projects at 1), switched only through two
 * bottom tabs whose icon and label colors mark the active page. The pager adapter is built once,
 * after the first layout pass. Its page fragments are later found by tag in the child fragment
 * manager, so other screens can be called through this host. A banner ad is created in onResume
 * and destroyed in onPause, so it exists only while the fragment is resumed.
 */
package com.draridor.project.fragments.dashboard

import android.content.Context
import android.graphics.PorterDuff
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.ViewTreeObserver
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import com.draridor.project.App
import com.draridor.project.R
import com.draridor.project.adapters.PagerAdapterDashboard
import com.draridor.project.databinding.FragDashBoardBinding
import com.draridor.project.fragments.projects.FragProjects
import com.draridor.project.framework.GetProjectData
import com.draridor.project.helper.AdsHelper.setBannerAds
import com.draridor.project.helper.Utils
import com.ironsource.mediationsdk.IronSource
import com.ironsource.mediationsdk.IronSourceBannerLayout

class FragDashboardMain() : Fragment(R.layout.frag_dash_board) {
    private var dashboardPagerAdapter: PagerAdapterDashboard? = null
    /**
     * Set in onAttach.
     */
    private lateinit var baseActivityContext: Context
    /**
     * Assigned in onCreateView, so views can be touched only from onViewCreated onward.
     */
    private lateinit var binding: FragDashBoardBinding
    private var ironSourceBannerLayout: IronSourceBannerLayout? = null
    override fun onAttach(context: Context) {
        super.onAttach(context)
        baseActivityContext = context
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        binding = FragDashBoardBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setUpViewPager()
        initClick()
        // Starts with the references tab highlighted, matching the pager's first page.
        setColorInBottomView("0")
    }

    override fun onResume() {
        super.onResume()
        ironSourceBannerLayout = setBannerAds(binding.bannerAds, requireActivity())
    }

    private fun initClick() {
        binding.lnrReferences.setOnClickListener {
            binding.viewPager.currentItem = 0
            setColorInBottomView("0")
        }
        binding.lnrProjects.setOnClickListener {
            binding.viewPager.currentItem = 1
            setColorInBottomView("1")
        }
    }

    /**
     * Used by FragCategory's new-project label. It switches to the projects page, and if that page
     * fragment exists and is attached, it calls newProjectClick on it.
     */
    fun setViewpagerToSecondPosition(){
        binding.viewPager.currentItem = 1
        setColorInBottomView("1")
        val frag = getFragmentForPosition(1)
        // The type and context checks skip the call when the page is not yet created (null lookup)
        // or is detached.
        if (frag is FragProjects && frag.context != null) {
            frag.newProjectClick("1")
        }
    }
    fun showNewProjectTextOrNot(){
        val frag = getFragmentForPosition(0)
        if (frag is FragReferences && frag.context != null) {
            frag.showNewProjectTextOrNot()
        }
    }
    private fun setUpViewPager() {
        binding.viewPager.viewTreeObserver.addOnGlobalLayoutListener(object :
            ViewTreeObserver.OnGlobalLayoutListener {
            override fun onGlobalLayout() {
                // Removed right away so the adapter is built only on the first layout, not on
                // every later pass.
                binding.viewPager.viewTreeObserver.removeOnGlobalLayoutListener(this)
                dashboardPagerAdapter =
                    PagerAdapterDashboard(childFragmentManager, this@FragDashboardMain)
                val viewPager = binding.viewPager
                // Swiping is turned off, so only the bottom tabs change pages.
                viewPager.setPagingEnabled(false)
                viewPager.adapter = dashboardPagerAdapter
                // A limit of 2 keeps both pages alive, so getFragmentForPosition can still find
                // the page that is not shown.
                viewPager.offscreenPageLimit = 2
            }
        })
    }

    // Tag under which a pager page fragment is registered
    private fun makeFragmentName(viewId: Int, index: Long): String {
        // For example, a viewId of 123 and index 1 give "android:switcher:123:1". A lookup
        // succeeds only if the pager adapter registered its pages under this same form.
        return "android:switcher:" + viewId + ":" + index
    }

    private fun getFragmentForPosition(position: Int): Fragment? {
        // The pager's pages live in this fragment's child fragment manager.
        val f = childFragmentManager.findFragmentByTag(
            makeFragmentName(
                binding.viewPager.id,
                position.toLong()
            )
        )
        return f
    }

    /**
     * "0" colors the references icon and label with colorPrimary and the projects ones with
     * tab_color. Any other string reverses this.
     */
    private fun setColorInBottomView(pos: String) {
        if (pos == "0") {
            binding.imgReferences.setColorFilter(
                ContextCompat.getColor(baseActivityContext, R.color.colorPrimary),
                PorterDuff.Mode.SRC_IN
            )
            binding.lblReferences.setTextColor(
                Utils.getColorWrapper(
                    baseActivityContext,
                    R.color.colorPrimary
                )
            )
            binding.imgProjects.setColorFilter(
                ContextCompat.getColor(
                    baseActivityContext,
                    R.color.tab_color
                ), PorterDuff.Mode.SRC_IN
            )
            binding.lblProjects.setTextColor(
                Utils.getColorWrapper(
                    baseActivityContext,
                    R.color.tab_color
                )
            )
        } else {
            binding.imgReferences.setColorFilter(
                ContextCompat.getColor(
                    baseActivityContext,
                    R.color.tab_color
                ), PorterDuff.Mode.SRC_IN
            )
            binding.lblReferences.setTextColor(
                Utils.getColorWrapper(
                    baseActivityContext,
                    R.color.tab_color
                )
            )
            binding.imgProjects.setColorFilter(
                ContextCompat.getColor(baseActivityContext, R.color.colorPrimary),
                PorterDuff.Mode.SRC_IN
            )
            binding.lblProjects.setTextColor(
                Utils.getColorWrapper(
                    baseActivityContext,
                    R.color.colorPrimary
                )
            )
        }
    }

    fun getUpdatedArray(arrProjects: ArrayList<GetProjectData>) {
        // Hands the list to the App instance; it does nothing if App.instance is null.
        App.instance?.setProjectData(arrProjects)
    }

    override fun onPause() {
        super.onPause()
        // Pairs with the banner created in onResume. Exceptions are only printed, so a failed
        // destroy does not stop the pause.
        try {
            IronSource.destroyBanner(ironSourceBannerLayout)
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    override fun onStop() {
        super.onStop()
    }

    override fun onDestroy() {
        super.onDestroy()
    }
}
