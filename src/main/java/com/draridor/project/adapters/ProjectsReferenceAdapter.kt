/*
 * Shows project references as swipeable rows, with an optional loading row at the end for paging.
 * setData1 appends rows. addLoading and removeLoading add and drop a placeholder Data at the tail,
 * and while isLoaderVisible is set, getItemViewType shows that row as a spinner. Each real row
 * renders HTML for the in-text citation (when the preference is on) and for the end reference, and
 * takes its colour and icon from the reference type. Mail, edit, delete and content taps go to the
 * ItemClickListener with an action string and the row position.
 */
package com.draridor.project.adapters

import android.annotation.SuppressLint
import android.app.Activity
import android.os.Handler
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.RelativeLayout

import androidx.appcompat.widget.AppCompatTextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.constraintlayout.widget.Group
import androidx.core.text.HtmlCompat
import androidx.recyclerview.widget.RecyclerView

import com.draridor.project.AppUtil
import com.draridor.project.R
import com.draridor.project.customview.ResizingImageView
import com.draridor.project.customview.swipe.EasySwipeMenuLayout
import com.draridor.project.framework.ProjectReferencesResponse
import com.pixplicity.easyprefs.library.Prefs

import java.util.ArrayList

import org.json.JSONObject

class ProjectsReferenceAdapter(private val activity: Activity) :
    RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    private val TAG = "AdapterSwipeRightNLeft"
    internal var data: MutableList<ProjectReferencesResponse.Data> = ArrayList()
    private var isLoaderVisible: Boolean = false
    /**
     * Read once when the adapter is built, defaulting to true; later preference changes apply only
     * to a new adapter.
     */
    private var inTextCitation: Boolean = Prefs.getBoolean("in_text_citation", true)
    private var onItemClick: ItemClickListener? = null

    override fun getItemCount(): Int {
        return data.size
    }

    override fun getItemViewType(position: Int): Int {
        return if (isLoaderVisible) {
            // Only the tail row becomes the loader, and only while isLoaderVisible is set. For
            // example, with 9 real rows plus the placeholder, position 9 gets LOAD_ITEM_VIEW_TYPE.
            if (position == data.size - 1) LOAD_ITEM_VIEW_TYPE else ITEM
        } else {
            ITEM
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val viewHolder: RecyclerView.ViewHolder
        // Every type other than ITEM gets the loading layout.
        if (viewType == ITEM) {
            val view = LayoutInflater.from(parent.context)
                .inflate(R.layout.item_projects_reference, parent, false)
            viewHolder = MyViewHolder(view)
        } else {
            val view =
                LayoutInflater.from(parent.context).inflate(R.layout.layout_loading_more, parent, false)
            viewHolder = ProgressViewHolder(view)
        }
        return viewHolder
    }

    inner class ProgressViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView)

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        /**
         * Loader rows have nothing to bind.
         */
        if (holder is MyViewHolder) {
            holder.onBind(data[position],position)
        }
    }

    @SuppressLint("SetTextI18n")
    inner class MyViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        @SuppressLint("SetTextI18n")
        fun onBind(data: ProjectReferencesResponse.Data?,position: Int) {

            if (data == null) return
            // data.data must be a JSON string; the !! or the JSONObject constructor throws if it
            // is null or malformed.
            val `object` = JSONObject(data.data!!)

            if (inTextCitation) {
                // The Group shows or hides all citation views together.
                itemView.findViewById<Group>(R.id.group_reference_citation_views)?.visibility = View.VISIBLE

                val tvInTextCitation = itemView.findViewById<AppCompatTextView>(R.id.tv_in_text_citation_lbl)
                tvInTextCitation?.text = HtmlCompat.fromHtml(
                    "<b><font color='#555555'>In-Text Citation</font></b>",
                    HtmlCompat.FROM_HTML_MODE_COMPACT
                )

                var intextCitationData = data.intextCitationData
                // Wrapping bold and italic runs in a font tag recolours them when HtmlCompat
                // renders them; for example '<b>Smith</b>' becomes '<b><font
                // ...>Smith</font></b>'.
                intextCitationData = intextCitationData?.replace("<b>", "<b><font color='#555555'>")
                intextCitationData = intextCitationData?.replace("</b>", "</font></b>")
                intextCitationData = intextCitationData?.replace("<i>", "<i><font color='#555555'>")
                intextCitationData = intextCitationData?.replace("</i>", "</font></i>")

                val tvReferenceInTextData = itemView.findViewById<AppCompatTextView>(R.id.tv_reference_in_text)
                tvReferenceInTextData?.text =
                    HtmlCompat.fromHtml(intextCitationData!!, HtmlCompat.FROM_HTML_MODE_COMPACT)
            } else {
                val groupReferenceCitationViews =
                    itemView.findViewById<Group>(R.id.group_reference_citation_views)
                groupReferenceCitationViews?.visibility = View.GONE
            }

            val tvEndReferenceLbl = itemView.findViewById<AppCompatTextView>(R.id.tv_end_reference_lbl)
            tvEndReferenceLbl?.text = HtmlCompat.fromHtml(
                "<b><font color='#555555'>End Reference</font></b>",
                HtmlCompat.FROM_HTML_MODE_COMPACT
            )

            val data_i = StringBuilder()

            var main_data = data.formattedData
            data_i.append(main_data!!)
            val annote = `object`.optString("annote")
            // optString returns an empty string for a missing annote key, so the annotation and
            // its two breaks are appended only when one exists.
            if (annote.isNotEmpty()) {
                data_i.append("<br></br><br></br>$annote")
            }

            main_data = data_i.toString()
            // The same recolouring as the citation, done after appending so annotation markup is
            // recoloured too.
            main_data = main_data.replace("<b>", "<b><font color='#555555'>")
            main_data = main_data.replace("</b>", "</font></b>")
            main_data = main_data.replace("<i>", "<i><font color='#555555'>")
            main_data = main_data.replace("</i>", "</font></i>")
            val tvReferenceFormattedData =
                itemView.findViewById<AppCompatTextView>(R.id.tv_reference_formatted_data)


            tvReferenceFormattedData?.text =
                HtmlCompat.fromHtml(main_data, HtmlCompat.FROM_HTML_MODE_COMPACT)

            // Index 1 of the returned array is read as a colour int and index 2 as a drawable
            // resource id; the casts throw if the array holds other types.
            val dd = AppUtil.getDrawableAndColor(activity, data.referenceType!!)
            val color = dd[1] as Int
            val imageDrawable = dd[2] as Int

            val view = itemView.findViewById<View>(R.id.view)
            view?.setBackgroundColor(color)

            val leftView = itemView.findViewById<LinearLayout>(R.id.left_view)
            leftView?.setBackgroundColor(color)

            val imgReferencesIcon =
                itemView.findViewById<ResizingImageView>(R.id.imgReferencesIcon)
            imgReferencesIcon?.setImageResource(imageDrawable)


            //==================================================MAIL=============================================

            itemView.findViewById<RelativeLayout>(R.id.rlMail).tag = position
            // Each action reports its string and the bound position, then posts a close of the
            // swipe menu 750 ms later on the current thread's looper.
            itemView.findViewById<RelativeLayout>(R.id.rlMail).setOnClickListener {
                onItemClick?.onItemClick("mail",position)

                // close view a litle later
                Handler().postDelayed(
                    {
                        val eSML: EasySwipeMenuLayout? =
                            itemView.findViewById(R.id.esml_project_reference)
                        eSML?.close()
                    }, 750
                )
            }

            //==================================================EDIT=============================================

            itemView.findViewById<RelativeLayout>(R.id.rlEdit).tag = position
            itemView.findViewById<RelativeLayout>(R.id.rlEdit).setOnClickListener {
                // Edit taps report "move", not "edit", so listeners must match that string.
                onItemClick?.onItemClick("move",position)

                // close view a litle later
                Handler().postDelayed(
                    {

                        val eSML: EasySwipeMenuLayout? =
                            itemView.findViewById(R.id.esml_project_reference)
                        eSML?.close()
                    }, 750
                )
            }

            //==================================================DELETE=============================================

            itemView.findViewById<RelativeLayout>(R.id.rlDelete).tag = position
            itemView.findViewById<RelativeLayout>(R.id.rlDelete).setOnClickListener {
                onItemClick?.onItemClick("delete",position)

                // close view a litle later
                Handler().postDelayed(
                    {

                        val eSML: EasySwipeMenuLayout? =
                            itemView.findViewById(R.id.esml_project_reference)
                        eSML?.close()
                    }, 750
                )
            }

            //==================================================ITEM CLICK=============================================

            itemView.findViewById<ConstraintLayout>(R.id.content)?.setOnClickListener {
                // A tap on the row content reports "click" and closes the swipe menu after the
                // same delay.
                onItemClick?.onItemClick("click",position)

                // close view a litle later
                Handler().postDelayed(
                    {

                        val eSML: EasySwipeMenuLayout? =
                            itemView.findViewById(R.id.esml_project_reference)
                        eSML?.close()
                    }, 750
                )
            }

        }


    }

    /**
     * The list holds non-null items, so this returns non-null for any valid index; an out-of-range
     * position throws.
     */
    private fun getItem(position: Int): ProjectReferencesResponse.Data? {
        return data[position]
    }


    /**
     * Pair this with removeLoading before setData1 appends real rows. Otherwise the placeholder
     * stays mid-list and is bound as a normal item.
     */
    internal fun addLoading() {
        isLoaderVisible = true
        data.add(ProjectReferencesResponse.Data())
        notifyItemInserted(data.size - 1)
    }

    fun setData1(_data: List<ProjectReferencesResponse.Data>?) {
        if (_data == null) return
        // A single new row is notified at the new last index; for example, growing from 5 to 6
        // rows notifies position 5.
        if (_data.size == 1) {
            data.addAll(_data)
            notifyItemInserted(itemCount - 1)
            notifyItemRangeChanged(itemCount - 1, 1)
        } else {
            // A batch is notified as one range starting at the old size; an empty list notifies a
            // zero-length range.
            val start = data.size
            data.addAll(_data)
            notifyItemRangeInserted(start, _data.size)
            notifyItemRangeChanged(start, _data.size)
        }
    }

    internal fun removeLoading() {
        isLoaderVisible = false
        // Removes whatever row is last, relying on addLoading having put the placeholder there; on
        // an empty list the position is -1 and getItem throws.
        val position = data.size - 1
        if (getItem(position) != null) {
            data.removeAt(position)
            notifyItemRemoved(position)
        }
    }

    interface ItemClickListener {
        /**
         * This adapter sends forWhat as "mail", "move", "delete" or "click".
         */
        fun onItemClick(forWhat: String, position: Int)
    }

    internal fun setOnItemClick(onItemClick: ItemClickListener?) {
        this.onItemClick = onItemClick
    }

    companion object {
        /**
         * The two types must differ, because onCreateViewHolder treats every non-ITEM type as the
         * loader.
         */
        private const val LOAD_ITEM_VIEW_TYPE = 0
        private const val ITEM = 1
    }
}
