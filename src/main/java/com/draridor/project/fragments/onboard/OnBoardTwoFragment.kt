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
import com.draridor.project.databinding.FragmentOnBoardTwoBinding
import com.draridor.project.helper.setMarginTopBottom

/**
 * The layout id given to the constructor is not what builds the view; onCreateView inflates
 * through ViewBinding and returns that root instead.
 */
class OnBoardTwoFragment : Fragment(R.layout.fragment_on_board_two) {

    // ViewBinding
    private lateinit var binding: FragmentOnBoardTwoBinding

    // Hold reference to the GifDrawable
    private var resource: GifDrawable? = null

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // Inflate the layout using ViewBinding
        binding = FragmentOnBoardTwoBinding.inflate(inflater, container, false)
        return binding.root // Return the root view
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // Handle the status bar and navigation bar margins
        binding.clMainBoardTwo.setMarginTopBottom(
            (requireActivity() as OnBoardActivity).statusBarHeight,
            (requireActivity() as OnBoardActivity).navigationBarHeight
        )

        // Set up the Glide request to load the GIF
        Glide.with(this)
            .asGif() // Make sure it's loading a GIF
            .load(R.drawable.gif_on_board_two)
            .into(object : CustomTarget<GifDrawable>() {
                override fun onResourceReady(
                    resource: GifDrawable,
                    transition: Transition<in GifDrawable>?
                ) {
                    // Kept so onResume and onPause can control the animation; it stays null until
                    // the load finishes, and those calls then do nothing.
                    this@OnBoardTwoFragment.resource = resource

                    // Set the GIF drawable to the ImageView and start the animation
                    binding.ivBoardTwoGif?.setImageDrawable(resource)
                    // Loading into a CustomTarget does not start the animation the way loading
                    // straight into an ImageView does, so it is started here.
                    resource.start() // Start the GIF animation
                }

                override fun onLoadCleared(placeholder: Drawable?) {
                }
            })
    }

    override fun onResume() {
        super.onResume()
        // Restart GIF from the first frame when resuming
        resource?.let {
            it.stop()
            // Stopping first makes the GIF replay from frame 0 on every return to this page
            // instead of continuing mid-loop.
            it.startFromFirstFrame()
        }
    }

    override fun onPause() {
        super.onPause()
        // Stop the GIF animation when the Fragment is paused
        resource?.stop()
    }
}
