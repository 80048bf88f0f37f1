/*
 * Hosts a barcode reader fragment that it looks up by id in the activity's fragment manager, and
 * receives that reader's callbacks as its listener. Single and bitmap scan results are logged, and
 * the back image pops the activity's back stack.
 */
package com.draridor.project.fragments.projects

import android.util.Log
import android.util.SparseArray
import android.view.View

import com.draridor.project.R
import com.draridor.project.databinding.FragBarcoadScannerBinding
import com.draridor.project.fragments.FragBase
import com.google.android.gms.vision.barcode.Barcode

import info.androidhive.barcode.BarcodeReader

class FragBarcoadScanner : FragBase<FragBarcoadScannerBinding>(FragBarcoadScannerBinding::inflate),
    BarcodeReader.BarcodeReaderListener {

    override fun setupView() {
        // The lookup can yield null if no fragment with that id is attached, which the nullable
        // cast allows.
        barCodeReader = baseActivityContext.supportFragmentManager
            .findFragmentById(R.id.barcode_fragment) as BarcodeReader?

        binding.imgBack.setOnClickListener { view: View? ->
            baseActivityContext.supportFragmentManager.popBackStack()
        }
    }

    private var barCodeReader: BarcodeReader? = null

    override fun getResourseLayout(): Int {
        return R.layout.frag_barcoad_scanner
    }

    override fun onScanned(barcode: Barcode?) {
        // A null barcode is logged as the text "null".
        Log.e("barcode",barcode.toString())
    }

    override fun onScannedMultiple(barcodes: List<Barcode?>?) {
    }

    override fun onBitmapScanned(sparseArray: SparseArray<Barcode?>?) {
        Log.e("sparseArray",sparseArray.toString())
    }

    override fun onScanError(errorMessage: String?) {
    }

    override fun onCameraPermissionDenied() {
    }
}
