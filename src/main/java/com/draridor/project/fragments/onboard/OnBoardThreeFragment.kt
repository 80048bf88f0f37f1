/*
 * Shows an animated GIF on an onboarding page and replays it from the start each time the fragment
 * resumes. Glide decodes the GIF into a CustomTarget that keeps the drawable in resource, and
 * onResume and onPause use that saved drawable to restart or halt playback.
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
import com.draridor.project.databinding.FragmentOnBoardThreeBinding
import com.draridor.project.helper.setMarginTopBottom

class OnBoardThreeFragment : Fragment(R.layout.fragment_on_board_three) {

    private lateinit var binding: FragmentOnBoardThreeBinding

    /**
     * Stays null until Glide delivers the GIF, so the lifecycle calls below do nothing before the
     * first load finishes.
     */
    private var resource: GifDrawable? = null

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = FragmentOnBoardThreeBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        binding.clMainBoardThree.setMarginTopBottom(
            (requireActivity() as OnBoardActivity).statusBarHeight,
            (requireActivity() as OnBoardActivity).navigationBarHeight
        )

        // Glide.with(this) ties the request to this fragment's lifecycle. The GIF is started here
        // as well as in onResume because the load can finish after the first onResume has already
        // run with resource still null.
        Glide.with(this)
            .asGif()
            .load(R.drawable.gif_on_board_three)
            .into(object : CustomTarget<GifDrawable?>() {
                override fun onResourceReady(
                    resource: GifDrawable,
                    transition: Transition<in GifDrawable?>?
                ) {
                    this@OnBoardThreeFragment.resource = resource
                    binding.ivBoardThreeGif?.setImageDrawable(resource)
                    resource.start()
                }

                override fun onLoadCleared(placeholder: Drawable?) {}
            })
    }

    override fun onResume() {
        super.onResume()
        // Stopping and then starting from the first frame replays the animation from its beginning
        // whenever the fragment resumes.
        resource?.stop()
        resource?.startFromFirstFrame()
    }

    override fun onPause() {
        super.onPause()
        resource?.stop()
    }
}
