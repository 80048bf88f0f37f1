/*
 * Loads an image file as a bitmap that fits a target box, at most 720 by 1280 on wide screens, and
 * applies its EXIF rotation. getCompressedBitmap first reads only the bounds and derives the
 * fitted size. It then asks calculateInSampleSize for a subsampling factor, decodes, redraws onto
 * an exact-size canvas and rotates. Finally it round-trips the result through JPEG at quality 85.
 */
package com.draridor.project.helper

import android.app.Activity
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Canvas
import android.graphics.Matrix
import android.graphics.Paint
import android.media.ExifInterface
import android.util.DisplayMetrics

import java.io.ByteArrayOutputStream
import java.io.IOException
import kotlin.math.roundToInt

object ImageUtils {

    /**
     * The returned bitmap is a fresh decode of the JPEG bytes, so it carries compression loss even
     * when the source needed no scaling.
     */
    fun getCompressedBitmap(context: Activity, imagePath: String): Bitmap {
        val metrics = DisplayMetrics()
        context.windowManager.defaultDisplay.getMetrics(metrics)
        var screenHeight = metrics.heightPixels.toFloat()
        var screenWidth = metrics.widthPixels.toFloat()

        // Any screen at least 720 px wide uses the fixed 720x1280 box whatever its real height;
        // narrower screens use their own pixel size.
        if (screenWidth >= 720f) {
            screenHeight = 1280f
            screenWidth = 720.toFloat()
        }

        //setting inJustDecodeBounds to true allows to decode the file without allocating its internal memory
        val options = BitmapFactory.Options()
        options.inJustDecodeBounds = true
        var bitmap = BitmapFactory.decodeFile(imagePath, options)

        val actualHeight = options.outHeight
        val actualWidth = options.outWidth

        //width and height values are set maintaining the aspect ratio of the image
        var updatedHeight: Int
        var updatedWidth: Int
        val bitmapHeight = actualHeight.toFloat()
        val bitmapWidth = actualWidth.toFloat()

        // We need to change the original image aspect ration if it differs from the screen/device
        if (bitmapHeight > screenHeight || bitmapWidth > screenWidth) {
            val screenRatio = screenWidth / screenHeight
            val bitmapRatio = bitmapWidth / bitmapHeight

            if (bitmapRatio < screenRatio) {
                updatedWidth = (screenHeight / bitmapHeight * bitmapWidth).toInt()
                updatedHeight = screenHeight.toInt()
            } else if (bitmapRatio > screenRatio) {
                updatedHeight = (screenWidth / bitmapWidth * bitmapHeight).toInt()
                updatedWidth = screenWidth.toInt()
            } else {
                updatedHeight = screenHeight.toInt()
                updatedWidth = screenWidth.toInt()
            }
        } else {
            updatedWidth = actualWidth
            updatedHeight = actualHeight
        }

        //setting inSampleSize value allows to load a scaled down version of the original image
        options.inSampleSize = calculateInSampleSize(options, updatedWidth, updatedHeight)
        //inJustDecodeBounds set to false to load the actual bitmap
        options.inJustDecodeBounds = false
        //this options allow android to claim the bitmap memory if it runs low on memory
        options.inDither = false
        options.inPurgeable = true
        options.inInputShareable = true
        options.inTempStorage = ByteArray(16 * 1024)
        try {
            //load the bitmap from its path
            bitmap = BitmapFactory.decodeFile(imagePath, options)
        } catch (exception: OutOfMemoryError) {
            exception.printStackTrace()
            throw exception
        }

        var scaledBitmap: Bitmap? = null
        try {
            scaledBitmap = Bitmap.createBitmap(updatedWidth, updatedHeight, Bitmap.Config.ARGB_8888)
        } catch (exception: OutOfMemoryError) {
            exception.printStackTrace()
            throw exception
        }

        // After the full decode, options.outWidth and outHeight hold the subsampled size, so these
        // ratios stretch it to the exact target; for example, 750 to 720 gives 0.96.
        val ratioX = updatedWidth / options.outWidth.toFloat()
        val ratioY = updatedHeight / options.outHeight.toFloat()
        val middleX = updatedWidth / 2.0f
        val middleY = updatedHeight / 2.0f
        val scaleMatrix = Matrix()
        scaleMatrix.setScale(ratioX, ratioY, middleX, middleY)
        val canvas = Canvas(scaledBitmap!!)
        canvas.concat(scaleMatrix)
        canvas.drawBitmap(
            bitmap,
            middleX - bitmap.width / 2,
            middleY - bitmap.height / 2,
            Paint(Paint.FILTER_BITMAP_FLAG)
        )

        // An IOException while reading EXIF only skips rotation; the scaled bitmap goes on to
        // compression unrotated.
        try {
            val attrExif = ExifInterface(imagePath)
            val orientation = attrExif.getAttributeInt(ExifInterface.TAG_ORIENTATION, 0)
            val matrix = Matrix()
            // Only orientations 3, 6 and 8 rotate. The default 0 and the mirrored values leave the
            // identity matrix, so the bitmap is copied as is.
            when (orientation) {
                3 -> matrix.postRotate(180f)
                6 -> matrix.postRotate(90f)
                8 -> matrix.postRotate(270f)
            }
            scaledBitmap = Bitmap.createBitmap(
                scaledBitmap!!,
                0,
                0,
                scaledBitmap.width,
                scaledBitmap.height,
                matrix,
                true
            )
        } catch (ioException: IOException) {
            ioException.printStackTrace()
        }

        val out = ByteArrayOutputStream()
        scaledBitmap?.compress(Bitmap.CompressFormat.JPEG, 85, out)
        val byteArray: ByteArray = out.toByteArray()
        return BitmapFactory.decodeByteArray(byteArray, 0, byteArray.size)
    }

    /**
     * Picks the decode subsampling factor: the smaller of the rounded height and width ratios,
     * then raised one step at a time until the sampled pixel count is at most twice the target
     * area.
     */
    private fun calculateInSampleSize(
        options: BitmapFactory.Options,
        reqWidth: Int,
        reqHeight: Int
    ): Int {
        val height = options.outHeight
        val width = options.outWidth
        var inSampleSize = 1

        if (height > reqHeight || width > reqWidth) {
            val heightRatio = (height.toFloat() / reqHeight.toFloat()).roundToInt()
            val widthRatio = (width.toFloat() / reqWidth.toFloat()).roundToInt()
            inSampleSize = if (heightRatio < widthRatio) heightRatio else widthRatio
        }
        // Example: 3000x4000 into 720x960 gives ratios of 4 and 4. Then 12,000,000 / 16 = 750,000
        // is under the cap of 1,382,400, so 4 is returned. Images already inside the target yield
        // 1.
        val totalPixels = (width * height).toFloat()
        val totalReqPixelsCap = (reqWidth * reqHeight * 2).toFloat()

        while (totalPixels / (inSampleSize * inSampleSize) > totalReqPixelsCap) {
            inSampleSize++
        }

        return inSampleSize
    }
}
