/*
 * Shows the about screen through its view binding and makes the back row pop the parent fragment
 * manager's back stack.
 */
package com.draridor.project.fragments.settings

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import com.draridor.project.R
import com.draridor.project.databinding.FragAboutAppBinding

/**
 * About screen, opened from the settings list. Back returns to the list.
 */
class FragAboutApp : Fragment(R.layout.frag_about_app) {
    /**
     * Set in onCreateView, which runs before onViewCreated reads it.
     */
    private lateinit var binding: FragAboutAppBinding

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = FragAboutAppBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // popBackStack is queued rather than run at once.
        binding.lytBack.setOnClickListener { parentFragmentManager.popBackStack() }
    }
}
