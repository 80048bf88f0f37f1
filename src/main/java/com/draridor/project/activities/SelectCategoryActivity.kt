/*
 * Lists the app's categories in a one-column grid and returns the tapped one's name, background
 * colour and type to the caller as a RESULT_OK intent, then finishes. The barcode button also
 * returns RESULT_OK but with no intent, which is how a caller tells the two apart.
 */
package com.draridor.project.activities

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import androidx.recyclerview.widget.GridLayoutManager
import com.draridor.project.App
import com.draridor.project.adapters.AdapterCategory
import com.draridor.project.databinding.ActivitySelectCategoryBinding
import com.draridor.project.helper.Utils

class SelectCategoryActivity : AppCompatActivity() {
    lateinit var selectCategoryBinding: ActivitySelectCategoryBinding
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        Utils.setActivity(this)
        selectCategoryBinding = ActivitySelectCategoryBinding.inflate(layoutInflater)
        setContentView(selectCategoryBinding.root)

        selectCategoryBinding.tvChooseCategoryBack?.setOnClickListener {
            onBackPressed()
        }

        // The !! below throws if the App instance or its category list is null.
        val arrayCategories = App.getInstance()?.arrayCategories

        // A span count of 1 lays the items out as a plain vertical list.
        selectCategoryBinding.rvChooseCategory?.layoutManager = GridLayoutManager(this, 1)
        val category =
            AdapterCategory(this, arrayCategories!!, { position ->
                val intent = Intent()
                // position indexes the same list that was given to the adapter.
                intent.putExtra("title", arrayCategories[position].cat_name)
                intent.putExtra("color", arrayCategories[position].cat_background)
                intent.putExtra("type", arrayCategories[position].type)
                setResult(Activity.RESULT_OK, intent)
                this@SelectCategoryActivity.finish()
            })
        selectCategoryBinding.rvChooseCategory?.adapter = category

        selectCategoryBinding.btnBarcode?.setOnClickListener {
            setResult(Activity.RESULT_OK)
            finish()
        }
    }
}
