/*
 * Provides a shared base for ViewBinding fragments. The subclass passes an inflate function;
 * onCreateView builds the binding from it and runs the subclass's VB.initialize hook.
 * onActivityCreated then calls setupView, rebuilds the category list from string resources and
 * wires the settings icon to a full-screen profile dialog. onAttach must run first, because nearly
 * every method reads baseActivityContext, and binding is only usable once onCreateView has set it.
 * performSaveClick sends an AddReferenceRequest, according to projectId and referenceId, to a
 * project picker, a local save or edit, or a Retrofit create or edit call, with shared loader and
 * success dialogs around the work.
 */
package com.draridor.project.fragments

import android.annotation.SuppressLint
import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import android.view.animation.Animation
import android.view.animation.AnimationUtils
import android.widget.ImageView
import android.widget.TextView
import android.widget.Toast

import androidx.appcompat.widget.AppCompatImageView
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBinding

import com.afollestad.materialdialogs.MaterialDialog
import com.draridor.project.App
import com.draridor.project.AppUtil
import com.draridor.project.R
import com.draridor.project.activities.BaseActivity
import com.draridor.project.activities.HomeActivity
import com.draridor.project.activities.LoginActivity
import com.draridor.project.activities.SettingsActivity
import com.draridor.project.adapters.AdapterProfileProjectsList
import com.draridor.project.databinding.FragCategoryListBinding
import com.draridor.project.databinding.FragProfileBinding
import com.draridor.project.fragments.dashboard.FragCategory
import com.draridor.project.fragments.projects.FragAllProjects
import com.draridor.project.framework.AddReferenceRequest
import com.draridor.project.framework.Badge
import com.draridor.project.framework.CommonResponse
import com.draridor.project.framework.GetReferencesData
import com.draridor.project.framework.LoginData
import com.draridor.project.framework.category
import com.draridor.project.helper.AccelerateOvershootInterpolator
import com.draridor.project.helper.DialogProgress
import com.draridor.project.helper.PrefKeys
import com.draridor.project.helper.SuccessDialog
import com.draridor.project.helper.Utils
import com.draridor.project.webapis.WebAPIClient
import com.google.gson.Gson
import com.pixplicity.easyprefs.library.Prefs

import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

/**
 * VB is the generated binding type; inflateMethod takes (inflater, container, attachToParent) and
 * is always invoked with false, leaving attachment of the root to the fragment manager.
 */
@SuppressLint("UseRequireInsteadOfGet")
abstract class FragBase<VB : ViewBinding>(private val inflateMethod: (LayoutInflater, ViewGroup?, Boolean) -> VB) :
    Fragment() {
    /**
     * An empty string means "none" for both ids, and performSaveClick chooses its branch purely on
     * that emptiness.
     */
    var projectId: String = ""
    var referenceId: String = ""
    var referencesResponse1: GetReferencesData? = null
    /**
     * Both bindings are inflated in onCreateView with no parent, so they exist apart from the
     * layout returned as this fragment's view.
     */
    private lateinit var fragCategoryListBinding: FragCategoryListBinding
    private lateinit var fragProfileBinding: FragProfileBinding
    /**
     * Subclass hook run on the fresh binding inside onCreateView, before setupView is reached in
     * onActivityCreated.
     */
    open fun VB.initialize() {}
    /**
     * Assigned in onAttach; every dialog, loader and API call in this class uses it as its
     * context.
     */
    lateinit var baseActivityContext: BaseActivity
    private var _binding: VB? = null
    private lateinit var arrayCateName: Array<String>
    private lateinit var arrayCateType: Array<String>
    /**
     * The same list instance is handed to App.instance.arrayCategories, so the clear on the next
     * onActivityCreated also empties what App holds until the list is refilled.
     */
    val arrayListCategory = ArrayList<category>()
    private var dialog: MaterialDialog? = null
    /**
     * Created lazily on the first showIroidLoader and then reused across show and close calls.
     */
    private var iRoidLoader: DialogProgress? = null
    private var successDialog: SuccessDialog? = null
    /**
     * Throws a NullPointerException if read before onCreateView; _binding is never reset to null
     * in this class.
     */
    val binding
        get() = _binding!!

    abstract fun setupView()

    abstract fun getResourseLayout(): Int

    /**
     * Returns this so a subclass instance can be configured inline, e.g. setData(projectId = "5")
     * leaves referenceId "" so a later performSaveClick takes the create path.
     */
    open fun setData(
        projectId: String = "",
        referenceId: String = "",
        referencesResponse: GetReferencesData? = null
    ): FragBase<VB> {
        this.projectId = projectId
        this.referenceId = referenceId
        referencesResponse1 = referencesResponse
        return this
    }

    /**
     * Read only by the profile dialog's close button: a FragCategory gets the app name header,
     * anything else (including null) gets the projects string.
     */
    private var fragment: Fragment? = null
    fun setFragmentInstance(fragment: Fragment) {
        this.fragment = fragment
    }

    @SuppressLint("SetTextI18n", "CutPasteId")
    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        // setupView runs before the category list is rebuilt, so on the first call any subclass
        // code there sees arrayListCategory still empty.
        setupView()
        arrayCateName = resources.getStringArray(R.array.array_menu_name)
        arrayCateType = resources.getStringArray(R.array.array_cat_type)
        arrayListCategory.clear()
        // The two string arrays are read in parallel by index; array_cat_type needs at least as
        // many entries as array_menu_name or this loop throws ArrayIndexOutOfBoundsException.
        for (i in arrayCateName.indices) {
            val mCategory = category()
            mCategory.cat_name = arrayCateName[i]
            // getDrawableAndColor returns a pair, destructured into the image and background
            // values for this category name.
            val (intValue, intValue1) = AppUtil.getDrawableAndColor(
                baseActivityContext,
                arrayCateName[i]
            )
            mCategory.cat_image = intValue
            mCategory.cat_background =
                intValue1
            mCategory.type = arrayCateType[i]
            arrayListCategory.add(mCategory)
        }
        App.instance?.arrayCategories = arrayListCategory
        // view is non-null here because onCreateView returned a root; the safe call means layouts
        // without imgSetting simply get no listener.
        view!!.findViewById<AppCompatImageView>(R.id.imgSetting)?.setOnClickListener {
            showProfileDialog()
        }
    }

    /**
     * FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS must be set for the statusBarColor assignment to be drawn
     * by the window.
     */
    private fun setStatusBarColor(colorRes: Int) {
        val window = baseActivityContext.window
        window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS)
        window.statusBarColor = Utils.getColorWrapper(baseActivityContext, colorRes)
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View? {
        _binding = inflateMethod.invoke(inflater, container, false)
        binding.initialize()
        fragCategoryListBinding = FragCategoryListBinding.inflate(layoutInflater)
        fragProfileBinding = FragProfileBinding.inflate(layoutInflater)
        return _binding!!.root
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // A host that is not a BaseActivity makes as? yield null, so the !! throws
        // NullPointerException rather than ClassCastException.
        baseActivityContext = (context as? BaseActivity)!!
    }

    override fun onDestroy() {
        super.onDestroy()
        // Every subclass resets the host window's status bar to colorPrimary when it is destroyed.
        setStatusBarColor(R.color.colorPrimary)
    }

    fun setStatusBarColorToFragment(fragment: Fragment) {

    }

    private fun showProfileDialog() {
        Log.e("referencesResponse", Utils.addReferencesLocalAndServer().size.toString())

        val adapter = AdapterProfileProjectsList(
            activity = baseActivityContext,
            data = App.instance!!.arrProjectStats,
        ) { }
        // The dialog is shown immediately from the frag_profile layout; its window flags and
        // status bar colour are applied after show.
        dialog = MaterialDialog.Builder(baseActivityContext)
            .customView(R.layout.frag_profile, false)
            .show()

        dialog!!.window!!.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS)
        dialog!!.window!!.statusBarColor =
            Utils.getColorWrapper(baseActivityContext, R.color.colorPrimary)
        // Applies the login check to fragProfileBinding's separately inflated views; the dialog's
        // own views get the same treatment further down.
        checkUserExitOrNot(dialog!!)
        // The header stays hidden while the dialog is open and is made visible again only at the
        // end of the exit animation.
        fragCategoryListBinding.lytHeaderProfile?.visibility = View.INVISIBLE
        val animEnter =
            AnimationUtils.loadAnimation(baseActivityContext, R.anim.dialog_pop_enter)
        animEnter.interpolator = AccelerateOvershootInterpolator(1.5f, 0.7f)
        dialog?.view?.startAnimation(animEnter)

        // Each lookup uses a non-null cast, so an id missing from frag_profile makes dialog
        // creation throw instead of yielding null.
        val btnSettings = dialog?.findViewById(R.id.btnSettings) as ImageView
        val btnSignOut = dialog?.findViewById(R.id.btnSignOut) as TextView
        val btnSignIn = dialog?.findViewById(R.id.btnSignIn) as TextView
        val lblUserName = dialog?.findViewById(R.id.lblUserName) as TextView
        val lblReferencesDesc = dialog?.findViewById(R.id.lblReferencesDesc) as TextView
        val rcvAllReferences = dialog?.findViewById(R.id.rcvAllReferences) as RecyclerView
        val btnProfile = dialog?.findViewById(R.id.btnProfile) as ImageView
        val txtProfile = dialog?.findViewById(R.id.txtProfile) as TextView
        val txtNoReference = dialog?.findViewById(R.id.txtNoReference) as TextView
        txtNoReference.visibility = View.GONE
        // The no-reference text shows only when arrProjectStats is empty; otherwise the horizontal
        // list below carries the entries.
        if (App.instance!!.arrProjectStats.isEmpty()) {
            txtNoReference.visibility = View.VISIBLE
        } else {
            txtNoReference.visibility = View.GONE
        }

        // Returning true consumes every key event, including Back, so the dialog closes only
        // through its own buttons.
        dialog?.setOnKeyListener { _, _, _ -> true }
        // This is the close path: it hides the action buttons, plays the exit animation and
        // dismisses only in onAnimationEnd, then nulls dialog so the next showProfileDialog builds
        // a fresh one.
        btnProfile.setOnClickListener {
            if (fragment is FragCategory) {
                txtProfile.text = getString(R.string.app_name_display)
            } else {
                txtProfile.text = getString(R.string.projects)
            }
            btnSettings.visibility = View.INVISIBLE
            btnSignOut.visibility = View.INVISIBLE
            btnSignIn.visibility = View.INVISIBLE
            val animEnter =
                AnimationUtils.loadAnimation(baseActivityContext, R.anim.dialog_pop_exit)
            animEnter.interpolator = AccelerateOvershootInterpolator(0.5f, 1.2f)
            dialog?.view?.startAnimation(animEnter)
            animEnter.setAnimationListener(object : Animation.AnimationListener {
                override fun onAnimationStart(animation: Animation?) {}
                override fun onAnimationEnd(animation: Animation?) {
                    fragCategoryListBinding.lytHeaderProfile?.visibility = View.VISIBLE
                    dialog?.dismiss()
                    dialog = null
                }

                override fun onAnimationRepeat(animation: Animation?) {}
            })
        }
        // Login is judged solely by a non-empty USER_ID; the name comes from the stored USER_DATA
        // JSON and may be null, which leaves the label blank.
        if (!Prefs.getString(PrefKeys.USER_ID, "")
                .isEmpty()
        ) {
            lblUserName.text =
                getUserData()?.name
            btnSignIn.visibility = View.GONE
            btnSignOut.visibility = View.VISIBLE
        } else {
            btnSignIn.visibility = View.VISIBLE
            btnSignOut.visibility = View.GONE
            lblUserName.text = "Anonymous"
        }
        // Starting LoginActivity and then finishing the host removes the host activity from the
        // back stack.
        btnSignIn.setOnClickListener {
            startActivity(Intent(getActivity(), LoginActivity::class.java))
            baseActivityContext.finish()
        }

        // With three entries in arrProjectStats this reads "Blimey! You've made 3 references".
        lblReferencesDesc.text =
            "Blimey! You've made ${App.instance!!.arrProjectStats.size} references"
        rcvAllReferences.layoutManager =
            LinearLayoutManager(baseActivityContext, RecyclerView.HORIZONTAL, false)
        rcvAllReferences.adapter = adapter

        btnSettings.isSoundEffectsEnabled = false

        // Settings first runs the close path via performClick, so the dialog animates out and
        // dismisses while SettingsActivity opens with the slide transition.
        btnSettings.setOnClickListener {
            btnProfile.performClick()
            startActivity(Intent(getActivity(), SettingsActivity::class.java))
            getActivity()?.overridePendingTransition(
                R.anim.slide_in_left,
                R.anim.slide_in_right
            )
        }

        // Sign-out clears login, guest, user data, token and subscription keys, then
        // finishAffinity finishes the host and the activities below it in the task sharing its
        // affinity, leaving LoginActivity on top.
        btnSignOut.setOnClickListener {
            Prefs.remove(PrefKeys.USER_ID)
            Prefs.remove(PrefKeys.IS_GUEST)
            Prefs.remove(PrefKeys.USER_DATA)
            Prefs.remove("is_subscribed")
            Prefs.remove("old_purchase_token")
            Prefs.remove("USER_IS_FREE")
            Prefs.remove(PrefKeys.ACCESS_TOKEN)
            Prefs.remove("subscribe_plan")
            dialog?.dismiss()
            baseActivityContext.startActivity(
                Intent(
                    baseActivityContext,
                    LoginActivity::class.java
                )
            )
            baseActivityContext.finishAffinity()
        }
        // A transparent background plus MATCH_PARENT sizing lets the custom frag_profile view fill
        // the whole screen.
        dialog?.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        dialog?.window?.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
    }

    /**
     * Builds Badge objects by index from two string arrays and an eight-entry image table, so
     * array_badge_name may have at most eight entries and no_of_reference needs at least as many.
     */
    private fun bindDataToBadgeArray(
        totalReferences: Int,
        lblNoReferences: TextView,
        lblCurrentBadge: TextView,
        imgBadge: ImageView
    ) {
        val arrBadge = ArrayList<Badge>()
        val arrBadgeName = resources.getStringArray(R.array.array_badge_name)
        val arrNoOfReference = resources.getStringArray(R.array.no_of_reference)
        val badgeImages = intArrayOf(
            R.drawable.badge1,
            R.drawable.badge1,
            R.drawable.badge2,
            R.drawable.badge3,
            R.drawable.badge4,
            R.drawable.badge5,
            R.drawable.badge6,
            R.drawable.badge7,
        )
        for (i in arrBadgeName.indices) {
            val badge = Badge().also {
                it.noReference = arrNoOfReference[i]
                it.badgeName = arrBadgeName[i]
                it.image = badgeImages[i]
            }
            arrBadge.add(badge)
        }
        setBadgeAndReferenceData(totalReferences, arrBadge, lblNoReferences, lblCurrentBadge, imgBadge)
    }

    private fun setBadgeAndReferenceData(
        totalReferences: Int,
        arrBagdeList: ArrayList<Badge>,
        lblNoReferences: TextView,
        lblCurrentBadge: TextView,
        imgBadge: ImageView
    ) {
        for (i in arrBagdeList.indices) {
            // The first badge whose threshold exceeds the total wins; with thresholds "5" and "10"
            // and a total of 7, the first is skipped, the second gives 3 remaining. A total at or
            // above every threshold leaves the views untouched, and a non-numeric threshold throws
            // NumberFormatException.
            if (totalReferences < arrBagdeList[i].noReference.toInt()) {
                val remainingReferences = arrBagdeList[i].noReference.toInt() - totalReferences
                imgBadge.setImageResource(arrBagdeList[i].image)
                lblNoReferences.text =
                    remainingReferences.toString() + getString(R.string.message_more_reference_needed)
                lblCurrentBadge.text = getString(R.string.current) + arrBagdeList[i].badgeName
                break
            }
        }
    }

    @SuppressLint("SetTextI18n")
    private fun checkUserExitOrNot(dialog: MaterialDialog) {
        if (!Prefs.getString(PrefKeys.USER_ID, "")
                .isEmpty()
        ) {
            fragProfileBinding.lblUserName.text =
                getUserData()?.name
            fragProfileBinding.btnSignIn.visibility = View.GONE
            fragProfileBinding.btnSignOut.visibility = View.VISIBLE
        } else {
            fragProfileBinding.btnSignIn.visibility = View.VISIBLE
            fragProfileBinding.btnSignOut.visibility = View.GONE
            fragProfileBinding.lblUserName.text = "Anonymous"
        }
    }

    /**
     * Logout here removes only USER_ID and IS_GUEST before going to LoginActivity, fewer keys than
     * the profile dialog's sign-out.
     */
    fun showLogoutDialog() {
        MaterialDialog.Builder(requireActivity())
            .titleColorRes(R.color.colorPrimary)
            .content("Are you sure want to logout?")
            .positiveText("Logout")
            .positiveColorRes(R.color.colorPrimary)
            .onPositive { dialog, which ->
                Prefs.remove(PrefKeys.USER_ID)
                Prefs.remove(PrefKeys.IS_GUEST)
                startActivity(Intent(getActivity(), LoginActivity::class.java))
                getActivity()?.finish()
            }
            .show()
    }


    fun showIroidLoader() {
        try {
            // Skips showing when there is no activity or it is finishing, so no dialog is attached
            // to a dying window; any exception is printed and swallowed.
            if (getActivity() == null || getActivity()!!.isFinishing) {
                return
            }
            if (iRoidLoader == null) {
                iRoidLoader = DialogProgress(baseActivityContext)
            }
            iRoidLoader!!.show()
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    fun closeIroidLoader() {
        try {
            if (getActivity() == null || getActivity()!!.isFinishing) {
                return
            }
            // Dismisses only a loader that is currently showing, and keeps the instance for the
            // next showIroidLoader.
            if (iRoidLoader != null) {
                if (iRoidLoader!!.isShowing) {
                    iRoidLoader!!.clearAnimation()
                    iRoidLoader!!.dismiss()
                }
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**success dialog show*/
    fun showSuccessDialog(msg: String = "") {
        try {
            // Each call creates a new SuccessDialog and replaces the reference, so
            // hideSuccessDialog reaches only the most recent one.
            successDialog = SuccessDialog(requireActivity(), msg)
            successDialog!!.show()
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    fun hideSuccessDialog() {
        try {
            if (successDialog != null) {
                successDialog!!.dismiss()
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * Returns the empty string when no user is stored.
     */
    fun getUserId() = Prefs.getString(PrefKeys.USER_ID, "")
    /**
     * Yields false unless the host is a HomeActivity.
     */
    fun isGuest() = (baseActivityContext as? HomeActivity)?.isGuest() ?: false

    /**
     * Returns null when USER_DATA is empty; otherwise Gson parses the stored JSON into LoginData.
     */
    fun getUserData(): LoginData? {
        val userData = Prefs.getString(PrefKeys.USER_DATA, "")
        if (userData.isNotEmpty()) {
            return Gson().fromJson(Prefs.getString(PrefKeys.USER_DATA, ""), LoginData::class.java)
        } else {
            return null
        }
    }

    /**save data event for add reference*/
    fun performSaveClick(rq: AddReferenceRequest) {
        Utils.hideSoftKeyboard(baseActivityContext)
        // With projectId "" the request goes to the FragAllProjects picker; with projectId "5" and
        // referenceId "9" it edits; with projectId "5" and referenceId "" it creates.
        if (projectId.isEmpty()) {
            Utils.replaceFragmentToActivity(
                baseActivityContext.supportFragmentManager,
                FragAllProjects().setReferenceRequest(rq, rq.referenceType),
                R.id.containerReferences
            )
        } else if (referenceId.isNotEmpty()) {
            // isLocal becomes true only when a fragment manager was present, so only then is the
            // server edit skipped.
            var isLocal = false
            if (App.instance?.isLocal == true) {
                Utils.editReferenceLocally(rq, baseActivityContext, projectId, referenceId)
                showSuccessDialog()
                // without a fragment manager the edit is also sent to the server
                getActivity()?.supportFragmentManager?.let {
                    it.popBackStack()
                    isLocal = true
                }
            }
            if (!isLocal) {
                editReference(rq)
            }
        } else {
            var isLocal = false
            if (App.instance?.isLocal == true) {
                // In local mode the create never reaches the server; the saved data is broadcast
                // so project and reference lists can refresh.
                isLocal = true
                val referenceDataToSend =
                    Utils.saveDataLocally(rq.referenceType, projectId, rq)
                // Two pops return past two back-stack entries, matching what createReference does
                // after a successful server create.
                getActivity()?.supportFragmentManager?.popBackStack()
                getActivity()?.supportFragmentManager?.popBackStack()
                showSuccessDialog()
                Utils.sendBroadCastToRefreshProjectAndReference(
                    baseActivityContext,
                    referenceDataToSend
                )
            }
            if (!isLocal) {
                createReference(rq)
            }
        }
    }

    /* edit reference api call */
    private fun editReference(rq: AddReferenceRequest) {
        showIroidLoader()
        // If checkInternet returns null, the safe call skips the request entirely.
        val client = WebAPIClient.getInstance(baseActivityContext).checkInternet()
        client?.editReference(
            rq,
            referenceId,
            projectId,
            rq.referenceType,
            object : Callback<CommonResponse> {
                override fun onResponse(
                    call: Call<CommonResponse>?,
                    response: Response<CommonResponse>?
                ) {
                    closeIroidLoader()
                    // A null body produces no message; errorCode 0 counts as success, and any
                    // other code shows body.errorMessages as a toast.
                    response?.body()?.let { body ->
                        if (body.errorCode == 0) {
                            getActivity()?.supportFragmentManager?.popBackStack()
                            showSuccessDialog()
                            Utils.sendBroadCastToRefreshProjectAndReference(
                                baseActivityContext,
                                body.data
                            )
                        } else {
                            Utils.showToast(baseActivityContext, body.errorMessages)
                        }
                    }
                }

                override fun onFailure(
                    call: Call<CommonResponse>?,
                    t: Throwable?
                ) {
                    closeIroidLoader()
                    t?.printStackTrace()
                }
            })
    }

    /**add reference api call*/
    private fun createReference(rq: AddReferenceRequest) {
        showIroidLoader()
        val client = WebAPIClient.getInstance(baseActivityContext).checkInternet()
        client?.createReference(
            rq,
            projectId,
            rq.referenceType,
            object : Callback<CommonResponse> {
                override fun onResponse(
                    call: Call<CommonResponse>?,
                    response: Response<CommonResponse>?
                ) {
                    closeIroidLoader()
                    // The server's errorMessages is toasted for every body, success or not; only
                    // errorCode 0 pops twice, broadcasts the returned data and shows the success
                    // dialog.
                    response?.body()?.let { body ->
                        Toast.makeText(
                            baseActivityContext,
                            "" + body.errorMessages,
                            Toast.LENGTH_LONG
                        ).show()
                        if (body.errorCode == 0) {
                            getActivity()?.supportFragmentManager?.popBackStack()
                            getActivity()?.supportFragmentManager?.popBackStack()
                            Utils.sendBroadCastToRefreshProjectAndReference(
                                baseActivityContext,
                                body.data
                            )
                            showSuccessDialog()
                        }
                    }
                }

                // On transport failure the loader is closed and the error is only printed, with
                // nothing shown to the user.
                override fun onFailure(call: Call<CommonResponse>?, t: Throwable?) {
                    closeIroidLoader()
                    t?.printStackTrace()
                }
            })
    }
}
