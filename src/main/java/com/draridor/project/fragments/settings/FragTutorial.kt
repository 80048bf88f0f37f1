package com.draridor.project.fragments.settings

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import com.draridor.project.R
import com.draridor.project.databinding.FragTutorialBinding
import com.draridor.project.framework.Tutorial

/**
 * Shows one tutorial page image.
 */
class FragTutorial : Fragment(R.layout.frag_tutorial) {

    private lateinit var binding: FragTutorialBinding
    private var data = Tutorial()


    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setImage()
    }



    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = FragTutorialBinding.inflate(inflater, container, false)
        return binding.root
    }


    private fun setImage() {
        binding.imageView.setImageResource(arguments?.getInt(ARG_IMAGE, data.image) ?: data.image)
    }

    /**
     * Must be called before the view is created, or the default Tutorial() image is shown. It
     * returns this so it can be chained on construction.
     */
    fun setImageData (imageID: Tutorial): FragTutorial {
        this.data = imageID
        val args = arguments ?: Bundle().also { arguments = it }
        args.putInt(ARG_IMAGE, imageID.image)
         return this
    }

    private companion object {
        const val ARG_IMAGE = "tutorial_image"
    }

}
