/*
 * Scans barcodes with a ZXing camera view and passes the scanned text, as the "isbn" extra, to
 * BookSearchActivity, along with the "projectId" extra copied from this screen's own intent. It
 * asks for camera permission at creation. The camera starts in onResume and stops in onPause, on
 * back and on destroy. The screen is registered on GlobalBus so that a "finish barcode scan" event
 * can close it, and it is unregistered again in onDestroy.
 */
package com.draridor.project.activities

import android.content.Intent
import android.os.Bundle
import android.util.Log
import android.view.View
import com.draridor.project.GlobalBus
import com.draridor.project.databinding.ActivityBarCodeScanBinding
import com.draridor.project.framework.EventBusModel
import com.draridor.project.helper.Utils
import com.draridor.project.helper.permissionhandler.PermissionHandler
import com.draridor.project.helper.permissionhandler.PermissionInterface
import com.google.zxing.Result
import me.dm7.barcodescanner.zxing.ZXingScannerView
import org.greenrobot.eventbus.Subscribe

class BarCodeScanActivity : BaseActivity(), ZXingScannerView.ResultHandler, View.OnClickListener {

    lateinit var barCodeScanBinding: ActivityBarCodeScanBinding
    private lateinit var permissionHandler: PermissionHandler

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        Utils.setActivity(this)
        barCodeScanBinding = ActivityBarCodeScanBinding.inflate(layoutInflater)
        setContentView(barCodeScanBinding.root)

        // EventBus keeps a reference to every registered subscriber, so the unregister call in
        // onDestroy must always follow this one.
        GlobalBus.bus.register(this)
        initClick()
        permissionHandler = PermissionHandler.getInstance(this@BarCodeScanActivity)
        // The user's answer comes back through onRequestPermissionsResult, which hands it on to
        // permissionHandler.
        permissionHandler.checkPermission(PermissionHandler.CAMERA)
    }

    private fun initClick() {
        barCodeScanBinding.lblBack?.setOnClickListener(this)
        barCodeScanBinding.btnManualSearch?.setOnClickListener(this)
    }


    /**
     * permissionHandler decides, for each permission, whether to call permissionGranted or
     * permissionDenied on the callback below.
     */
    public override fun onRequestPermissionsResult(
        requestCode: Int,
        permissions: Array<String>,
        grantResults: IntArray
    ) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)

        permissionHandler.onRequestPermissionsResult(requestCode, permissions, grantResults,
            object : PermissionInterface {
                override fun permissionGranted(permission: String) {
                    if (permission == PermissionHandler.CAMERA) {
                    }
                }

                override fun permissionDenied(permission: String) {

                }
            }
        )
    }

    override fun onResume() {
        super.onResume()
        // The result handler must be set before startCamera, or scans would not reach
        // handleResult; onPause stops the camera again.
        barCodeScanBinding.mScannerView?.setResultHandler(this)
        barCodeScanBinding.mScannerView?.startCamera()
    }

    override fun onStop() {
        super.onStop()

    }

    override fun onPause() {
        super.onPause()
        barCodeScanBinding.mScannerView?.stopCamera()
    }

    /**
     * The scanner stops delivering results after each one, so the preview is resumed here before
     * moving to the search screen.
     */
    override fun handleResult(rawResult: Result) {
        Log.e("Result Text", rawResult.text) // Prints scan results
        Log.e(
            "Result Format",
            rawResult.barcodeFormat.toString()
        ) // Prints the scan format (qrcode, pdf417 etc.)

        // Resume scanning
        barCodeScanBinding.mScannerView?.resumeCameraPreview(this)

        val isbn = rawResult.text

        // With REORDER_TO_FRONT, an existing BookSearchActivity is moved to the front and gets
        // this intent through onNewIntent, instead of a second copy being started; projectId is
        // null if this screen was started without it.
        startActivity(
            Intent(this, BookSearchActivity::class.java).addFlags(
                Intent.FLAG_ACTIVITY_REORDER_TO_FRONT
            ).putExtra(
                "isbn",
                isbn
            )
                .putExtra("projectId", intent.getStringExtra("projectId"))
        )

    }

    override fun onClick(view: View?) {
        // Views are matched by identity against the binding's views.
        when (view) {
            barCodeScanBinding.lblBack -> {
                // The camera is stopped before finish so it is released at once rather than
                // waiting for onPause.
                barCodeScanBinding.mScannerView?.stopCamera()

                finish()
            }
            barCodeScanBinding.btnManualSearch -> {
                //Open manual search screen
                startActivity(
                    Intent(this, BookSearchActivity::class.java).putExtra(
                        "projectId",
                        intent.getStringExtra("projectId")
                    )
                )
            }
        }
    }

    /**
     * With the default thread mode this runs on the thread that posted the event, and it reacts
     * only when the first entry of whatHappen is "finish barcode scan".
     */
    @Subscribe
    fun onEventFired(eventBusModel: EventBusModel) {
        when (eventBusModel.whatHappen[0]) {
            "finish barcode scan" -> onBackPressed()

        }

    }

    override fun onDestroy() {
        super.onDestroy()
        barCodeScanBinding.mScannerView?.stopCamera()
        GlobalBus.bus.unregister(this)
    }
}
