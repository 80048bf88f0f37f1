/*
 * Shows a camera barcode scanner and, once a code is decoded, replaces this screen in
 * containerLogin with a search screen that already holds the decoded text. setupView wires the
 * back and manual-search buttons, then asks PermissionHandler for the camera; the request's result
 * comes back through onRequestPermissionsResult to that same handler. The scanner view gets this
 * fragment as its result handler and starts the camera in onResume, and stops the camera in
 * onPause, so the camera runs only while the fragment is resumed.
 */
package com.draridor.project.fragments.scan

import android.util.Log
import android.view.View
import com.draridor.project.R
import com.draridor.project.databinding.FragBarcoadScannerNewBinding
import com.draridor.project.fragments.FragBase
import com.draridor.project.helper.Utils
import com.draridor.project.helper.permissionhandler.PermissionHandler
import com.draridor.project.helper.permissionhandler.PermissionInterface
import com.google.zxing.Result
import me.dm7.barcodescanner.zxing.ZXingScannerView

class FragBarcoadScannerNew : FragBase<FragBarcoadScannerNewBinding>(FragBarcoadScannerNewBinding::inflate), ZXingScannerView.ResultHandler, View.OnClickListener {
    private lateinit var permissionHandler: PermissionHandler
    override fun getResourseLayout(): Int =
        R.layout.frag_barcoad_scanner_new

    override fun setupView() {
        initClick()
        permissionHandler = PermissionHandler.getInstanceFragment(this)
        // The result of this request arrives in onRequestPermissionsResult, which reuses this
        // handler, so it must be assigned here before any result can come back.
        permissionHandler.checkPermission(PermissionHandler.CAMERA)

    }

    private fun initClick() {
        binding.lytBack.setOnClickListener(this)
        binding.btnManualSearch.setOnClickListener(this)
    }


    override fun onRequestPermissionsResult(requestCode: Int, permissions: Array<String>, grantResults: IntArray) {
        permissionHandler.onRequestPermissionsResult(requestCode, permissions, grantResults, object : PermissionInterface {
            override fun permissionGranted(permission: String) {
                if (permission == PermissionHandler.CAMERA) {
                }
            }

            override fun permissionDenied(permission: String) {
            }
        })
    }

    override fun onResume() {
        super.onResume()
        // Register ourselves as a handler for scan results.
        binding.mScannerView?.setResultHandler(this)
        // Start camera on resume
        binding.mScannerView?.startCamera()
    }

    override fun onPause() {
        super.onPause()
        // Stop camera on pause
        binding.mScannerView?.stopCamera()
    }

    override fun handleResult(rawResult: Result) {

        Log.v("Result Text", rawResult.text)
        Log.v("Result Format", rawResult.barcodeFormat.toString())
        // Re-arms the scanner with this fragment as handler before the screen is replaced, so the
        // preview can keep decoding.
        binding.mScannerView?.resumeCameraPreview(this)
        // setScanData passes the text, and FragSearch searches for it as soon as its view is set
        // up.
        Utils.replaceFragmentToActivity(baseActivityContext.supportFragmentManager, FragSearch().setScanData(rawResult.text), R.id.containerLogin)

    }

    override fun onClick(v: View?) {
        if (v == binding.lytBack) {
            // The camera is stopped explicitly before the activity is finished.
            binding.mScannerView.stopCamera()

            baseActivityContext.finish()
        } else if (v == binding.btnManualSearch) {
            // No scan text is set, so FragSearch waits for the user to type a query and press
            // done.
            Utils.replaceFragmentToActivity(baseActivityContext.supportFragmentManager, FragSearch(), R.id.containerLogin)
        }
    }
}
