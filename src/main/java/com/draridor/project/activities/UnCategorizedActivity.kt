/*
 * Shows the uncategorized-reference screen with the primary status bar colour; its only
 * interaction is the back layout, which finishes the activity.
 */
package com.draridor.project.activities

import android.os.Bundle
import android.view.View
import com.draridor.project.R
import com.draridor.project.databinding.ActivityUncategorizedReferenceBinding
import com.draridor.project.helper.Utils

class UnCategorizedActivity : BaseActivity(), View.OnClickListener {


    lateinit var uncategorizedReferenceBinding: ActivityUncategorizedReferenceBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        Utils.setActivity(this)
        uncategorizedReferenceBinding = ActivityUncategorizedReferenceBinding.inflate(layoutInflater)
        val view = uncategorizedReferenceBinding.root

        setContentView(view)

        setStatusBarColor(R.color.colorPrimary)

        uncategorizedReferenceBinding.lytBack.setOnClickListener(this)
    }

    override fun onClick(v: View?) {

        // v is matched against the binding's back view, and a click from any other view does
        // nothing.
        when (v) {

            uncategorizedReferenceBinding.lytBack -> {
                finish()
            }

        }

    }
}
