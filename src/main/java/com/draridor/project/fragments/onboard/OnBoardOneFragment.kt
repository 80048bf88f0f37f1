/*
 * Shows the first onboarding page: it pads its root layout by the status and navigation bar
 * heights read from the host OnBoardActivity, then loads an animated GIF through Glide. The
 * decoded GifDrawable is kept in a field so the lifecycle callbacks can control playback,
 * restarting it on resume and stopping it on pause.
 */
package com.draridor.project.fragments.onboard

import android.graphics.drawable.Drawable
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import com.bumptech.glide.Glide
import com.bumptech.glide.load.resource.gif.GifDrawable
import com.bumptech.glide.request.target.CustomTarget
import com.bumptech.glide.request.transition.Transition
import com.draridor.project.R
import com.draridor.project.activities.OnBoardActivity
import com.draridor.project.databinding.FragmentOnBoardOneBinding
import com.draridor.project.helper.setMarginTopBottom

class OnBoardOneFragment : Fragment(R.layout.fragment_on_board_one) {
    private lateinit var binding: FragmentOnBoardOneBinding
    /**
     * Null until Glide delivers the GIF, so resume and pause before then do nothing.
     */
    private var resource: GifDrawable? = null

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = FragmentOnBoardOneBinding.inflate(inflater, container, false)
        return binding.root
    }


    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // Both casts throw ClassCastException if any other activity hosts this fragment.
        binding.clMainBoardOne.setMarginTopBottom(
            (requireActivity() as OnBoardActivity).statusBarHeight,
            (requireActivity() as OnBoardActivity).navigationBarHeight
        )

        Glide.with(this).asGif().load(R.drawable.gif_on_board_one)
            .into(object : CustomTarget<GifDrawable>() {
                // Playback starts here as well, since the drawable may arrive after onResume has
                // already run.
                override fun onResourceReady(resource: GifDrawable, transition: Transition<in GifDrawable>?) {
                    this@OnBoardOneFragment.resource = resource
                    binding.ivBoardOneGif?.setImageDrawable(resource)
                    resource.start()
                }

                override fun onLoadCleared(placeholder: Drawable?) {
                }
            })
    }

    override fun onResume() {
        super.onResume()
        // Each return to the page replays the GIF from its first frame instead of continuing from
        // where onPause stopped it.
        resource?.stop()
        resource?.startFromFirstFrame()
    }

    override fun onPause() {
        super.onPause()
        resource?.stop()
    }
}
