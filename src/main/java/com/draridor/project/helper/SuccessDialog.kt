/*
 * Shows a title-less, undimmed, transparent full-screen dialog whose success panel slides down
 * while fading in; the dialog closes itself two seconds after construction.
 */
package com.draridor.project.helper

import android.animation.AnimatorSet
import android.animation.ObjectAnimator
import android.app.Activity
import android.app.Dialog
import android.content.Context
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Handler
import android.view.LayoutInflater
import android.view.ViewGroup
import android.view.Window
import android.view.WindowManager
import android.widget.LinearLayout

import androidx.appcompat.widget.AppCompatTextView

import com.draridor.project.R

/**
 * msg replaces the layout's default text only when it is non-empty. The animation and the dismiss
 * timer both start in this constructor, not on show.
 */
class SuccessDialog(context : Activity, msg : String = "") : Dialog(context) {
    init {
        val li = context.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater
        val view = li.inflate(R.layout.success_layout_bottom, null)
        requestWindowFeature(Window.FEATURE_NO_TITLE)
        setContentView(view)

        window?.setDimAmount(0F)
        window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        window?.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)

        if (msg.isNotEmpty()){
            val message = view.findViewById<AppCompatTextView>(R.id.tv_succedd_msg)
            message?.text = msg
        }
        val layout = view.findViewById<LinearLayout>(R.id.lnrSuccess)



        window!!.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS)
        window!!.statusBarColor = Utils.getColorWrapper(context,R.color.colorPrimary)


        // The panel moves from its laid-out position by the device height less 80 dp in pixels, as
        // computed by Utils.
        val animButton = ObjectAnimator.ofFloat(layout, "translationY",0F, Utils.getDeviceHeight(context).toFloat() - Utils.convertDpToPixel(80.0F))
        // The fade keeps the default animator duration of 300 ms, so it finishes before the 500 ms
        // slide.
        val fadeAnimButton = ObjectAnimator.ofFloat(layout, "alpha", 0F, 1F)

        animButton.duration = 500
        animButton.interpolator = AccelerateOvershootInterpolator(0.5F,1.2F)

        val animatorSet = AnimatorSet();
        animatorSet.play(animButton).with(fadeAnimButton) //Play both animations at the same time

        animatorSet.start()



        // Handler() binds to the constructing thread's Looper, so the dialog must be built on a
        // Looper thread such as the main thread.
        Handler().postDelayed({
            dismiss()
        },2000)
    }
}
