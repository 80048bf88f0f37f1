/*
 * Collects stateless Android helpers that the app's screens call directly. They cover fragment
 * transactions with one slide animation set, image files and camera capture in external storage,
 * and date parsing and formatting. They also cover connectivity and location checks, dialogs,
 * toasts and the soft keyboard, plus builders that turn an AddReferenceRequest into HTML-marked
 * reference text and short in-text citations. The one shared state is the project cache, a JSON
 * GetProjectResponse stored in Prefs under PrefKeys.PROJECT_DATA. Cache edits parse that JSON,
 * change the parsed objects and write the whole tree back, and editReferenceLocally then
 * broadcasts a refresh. Each parse yields fresh objects, so a change that is not written back is
 * lost.
 */
package com.draridor.project.helper

import android.annotation.SuppressLint
import android.app.Activity
import android.app.AlertDialog
import android.content.Context
import android.content.Intent
import android.content.pm.ActivityInfo
import android.content.pm.PackageManager
import android.content.res.Configuration
import android.content.res.Resources
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Color
import android.location.LocationManager
import android.net.ConnectivityManager
import android.net.Uri
import android.os.Build
import android.os.Environment
import android.os.Handler
import android.os.Looper
import android.preference.PreferenceManager
import android.provider.MediaStore
import android.provider.Settings
import android.text.SpannableString
import android.text.style.AbsoluteSizeSpan
import android.text.style.SuperscriptSpan
import android.util.Base64
import android.util.DisplayMetrics
import android.util.Log
import android.view.WindowManager
import android.view.inputmethod.InputMethodManager
import android.webkit.MimeTypeMap
import android.webkit.WebView
import android.widget.EditText
import android.widget.ImageView
import android.widget.TextView
import android.widget.Toast
import androidx.appcompat.app.AppCompatActivity
import androidx.browser.customtabs.CustomTabsIntent
import androidx.core.content.ContextCompat
import androidx.core.content.FileProvider
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.localbroadcastmanager.content.LocalBroadcastManager
import com.afollestad.materialdialogs.MaterialDialog
import com.bumptech.glide.Glide
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.draridor.project.App
import com.draridor.project.R
import com.draridor.project.framework.AddReferenceRequest
import com.draridor.project.framework.AuthorDoubleField
import com.draridor.project.framework.GetProjectData
import com.draridor.project.framework.GetProjectResponse
import com.draridor.project.framework.GetReferencesData
import com.draridor.project.framework.SurName
import com.draridor.project.framework.category
import com.google.gson.Gson
import com.pixplicity.easyprefs.library.Prefs
import java.io.File
import java.io.FileOutputStream
import java.io.IOException
import java.security.MessageDigest
import java.security.NoSuchAlgorithmException
import java.text.NumberFormat
import java.text.ParseException
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import java.util.Locale
import java.util.TimeZone
import java.util.regex.Pattern

/**
 * Holds no fields of its own. The state its functions touch lives in Prefs, the default
 * SharedPreferences, external storage, App.instance and the process default locale, which
 * getFormettedDate changes.
 */
object Utils {

    /**
     * Adds the fragment on top of whatever already sits in frameId without removing it, and
     * records the step on the back stack under the class simple name, so Back pops only this
     * fragment.
     */
    fun addFragmentToActivity(manager: FragmentManager, fragment: Fragment, frameId: Int = 0) {
        val transaction = manager.beginTransaction()
        Log.e("name", fragment.javaClass.simpleName)
        // The four animations are enter, exit, pop-enter and pop-exit. They apply only to
        // operations added after this call, so it must come before add or replace.
        transaction.setCustomAnimations(
            R.anim.slide_in_left,
            R.anim.slide_out_left,
            R.anim.slide_in_right,
            R.anim.slide_out_right
        )
        transaction.addToBackStack(fragment.javaClass.simpleName)
        transaction.add(frameId, fragment)
        transaction.commit()
    }

    /**
     * Exposes the path from getOutputMediaFile as a content URI. getUriForFile throws
     * IllegalArgumentException if no provider with this authority is configured for that
     * directory, and the !! throws when the directory could not be created.
     */
    fun getOutputMediaFileUri(activity: Activity): Uri {
        return FileProvider.getUriForFile(
            activity,
            "com.draridor.project.provider",
            getOutputMediaFile(activity)!!
        )
    }

    /**
     * Context.getColor exists from API 23 and resolves the color against the context theme. Older
     * devices fall back to the deprecated Resources.getColor, which has no theme.
     */
    fun getColorWrapper(context: Context, id: Int): Int {
        return if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            context.getColor(id)
        } else {
            context.resources.getColor(id)
        }
    }

    /**
     * Builds, but does not create, a JPEG path inside a dot-prefixed directory named after the
     * display app name under the public Pictures directory. The leading dot makes it a hidden
     * directory.
     */
    fun getOutputMediaFile(activity: Activity): File? {
        val mediaStorageDir = File(
            Environment.getExternalStoragePublicDirectory(
                Environment.DIRECTORY_PICTURES
            ),
            "." + activity.getString(R.string.app_name_display)
        )
        // Returns null only when the directory is missing and mkdirs also fails, so callers that
        // unwrap the result must expect a crash on a device with no writable storage.
        if (!mediaStorageDir.exists() && !mediaStorageDir.mkdirs()) {
            return null
        }
        // The English locale keeps the digits ASCII whatever the device language. Names have
        // one-second resolution, so two calls within the same second return the same path.
        val timeStamp = SimpleDateFormat("yyyyMMdd_HHmmss", Locale("en")).format(Date())
        return File(mediaStorageDir.path + File.separator + "IMG_" + timeStamp + ".jpg")
    }

    /**
     * Replace removes every fragment currently in frameId before adding this one. The class simple
     * name is used both as the back-stack entry and as the tag, so findFragmentByTag with that
     * name finds it later.
     */
    fun replaceFragmentToActivity(
        manager: FragmentManager,
        fragment: Fragment,
        frameId: Int = 0
    ) {
        val transaction = manager.beginTransaction()
        Log.e("name", fragment.javaClass.simpleName)
        transaction.setCustomAnimations(
            R.anim.slide_in_left,
            R.anim.slide_out_left,
            R.anim.slide_in_right,
            R.anim.slide_out_right
        )
        transaction.addToBackStack(fragment.javaClass.simpleName)
        transaction.replace(frameId, fragment, fragment.javaClass.simpleName)
        transaction.commit()
    }

    /**
     * Same as replaceFragmentToActivity, but nothing is pushed, so Back skips past the removed
     * fragment instead of restoring it.
     */
    fun replaceFragmentToActivityWithoutBackStack(
        manager: FragmentManager,
        fragment: Fragment,
        frameId: Int = 0
    ) {
        val transaction = manager.beginTransaction()
        Log.e("name", fragment.javaClass.simpleName)
        transaction.setCustomAnimations(
            R.anim.slide_in_left,
            R.anim.slide_out_left,
            R.anim.slide_in_right,
            R.anim.slide_out_right
        )
        transaction.replace(frameId, fragment, fragment.javaClass.simpleName)
        transaction.commit()
    }

    /**
     * Formats today as yyyy-MM-dd and passes it through getFormettedDate to get a day, full month
     * name and year. That call also switches the default locale to English, so the month name
     * comes out in English.
     */
    fun currentDate(context: Context): String {
        // This formatter takes the default locale as it stands before getFormettedDate changes it.
        // Digits could differ on a device whose locale uses non-ASCII numerals.
        val fDate = SimpleDateFormat("yyyy-MM-dd").format(Date())
        return getFormettedDate(context, fDate, "yyyy-MM-dd", "dd MMMM yyyy")
    }

    /**
     * MimeTypeMap returns an empty string when the URL has no recognisable extension, so callers
     * must handle "".
     */
    fun checkExtension(url: String): String =
        MimeTypeMap.getFileExtensionFromUrl(url).also { ext ->
            Log.e("MiMetype", ext)
        }

    /**
     * Reports a connection if any network that ConnectivityManager lists is connected. A null
     * context, an empty list or any exception gives false.
     */
    private fun isInternetConnectedCheck(mContext: Context?): Boolean {
        if (mContext != null) {
            try {
                val connectivityManager =
                    mContext.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
                val networkInfo = connectivityManager.allNetworkInfo

                for (ni in networkInfo) {
                    if (ni.isConnected)
                        return true
                }
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }

        return false
    }

    fun showToast(context: Context, text: String?) = Toast.makeText(
        context,
        text,
        Toast.LENGTH_SHORT
    ).show()

    /**
     * On no connection it returns false at once and schedules the error toast separately. A null
     * context still yields false, but with no toast.
     */
    fun isInternetConnected(activity: Context?): Boolean =
        when {
            !isInternetConnectedCheck(activity) -> {
                activity?.let {
                    val handler = Handler(Looper.getMainLooper())
                    // Posting to the main looper lets the toast be shown even when this check runs
                    // on a background thread. The toast appears after the method has returned.
                    handler.post {
                        showToast(it, it.getString(R.string.err_network))
                    }
                }
                false
            }
            else -> true
        }

    /**
     * Logs the Base64 of a SHA digest of each signing certificate of the app. Nothing is returned,
     * and lookup or algorithm failures only print a stack trace.
     */
    fun getHashKey(activity: Activity) {
        try {
            val info = activity.packageManager.getPackageInfo(
                activity.packageName,
                PackageManager.GET_SIGNATURES
            )
            for (signature in info.signatures) {
                // A fresh digest per signature keeps each logged value independent when an app has
                // more than one certificate.
                val md: MessageDigest = MessageDigest.getInstance("SHA")
                md.update(signature.toByteArray())
                Log.e("KeyHash:", Base64.encodeToString(md.digest(), Base64.DEFAULT))
            }
        } catch (e: PackageManager.NameNotFoundException) {
            e.printStackTrace()
        } catch (e: NoSuchAlgorithmException) {
            e.printStackTrace()
        }
    }

    /**
     * Writes the bitmap as JPEG at quality 90 into a folder named after the display app name at
     * the external storage root. It returns the absolute path; on a write error the trace is
     * printed and the same path is still returned.
     */
    fun saveImage(activity: Activity, finalBitmap: Bitmap): String {
        val root = Environment.getExternalStorageDirectory().toString()
        val myDir = File("$root/${activity.getString(R.string.app_name_display)}")
        myDir.mkdirs()
        val fname = "Image-" + Calendar.getInstance().timeInMillis + ".jpg"
        val file = File(myDir, fname)
        // Names come from the current millisecond, so an existing file is only hit when two saves
        // land in the same millisecond. Deleting it first makes the new image win.
        if (file.exists()) file.delete()
        try {
            FileOutputStream(file).use { out ->
                finalBitmap.compress(Bitmap.CompressFormat.JPEG, 90, out)
                out.flush()
            }

        } catch (e: Exception) {
            e.printStackTrace()
        }

        return file.absolutePath
    }

    /**
     * Width in pixels of the default display in its current rotation, so the value swaps with
     * height when the device turns.
     */
    fun getDeviceWidth(context: Activity): Int {
        val displaymetrics = DisplayMetrics()
        context.windowManager.defaultDisplay.getMetrics(displaymetrics)
        val height = displaymetrics.heightPixels
        return displaymetrics.widthPixels
    }

    /**
     * Height in pixels of the default display in its current rotation. See getDeviceWidth for the
     * matching width.
     */
    fun getDeviceHeight(context: Activity): Int {
        val displaymetrics = DisplayMetrics()
        context.windowManager.defaultDisplay.getMetrics(displaymetrics)
        val height = displaymetrics.heightPixels
        val width = displaymetrics.widthPixels
        return height
    }

    /**
     * Location counts as enabled when either the GPS or the network provider is on. A provider
     * whose check throws is treated as off.
     */
    fun isLocationEnabled(context: Context): Boolean {
        val lm = context.getSystemService(Context.LOCATION_SERVICE) as LocationManager
        var gpsEnabled = false
        var networkEnabled = false

        try {
            gpsEnabled = lm.isProviderEnabled(LocationManager.GPS_PROVIDER)
        } catch (ex: Exception) {
        }

        try {
            networkEnabled = lm.isProviderEnabled(LocationManager.NETWORK_PROVIDER)
        } catch (ex: Exception) {
        }

        return gpsEnabled || networkEnabled

    }

    /**
     * Uses the system resources, not an app context, so the result follows the device density
     * only. For example, 16 dp at 480 dpi gives 16 × 3 = 48 px.
     */
    fun convertDpToPixel(dp: Float): Int {
        val metrics = Resources.getSystem().displayMetrics
        return Math.round(dp * (metrics.densityDpi / 160f))
    }

    /**
     * Reads Settings.Secure.ANDROID_ID. From Android 8 this value is scoped to the app signing key
     * and user, so other apps see a different value.
     */
    @SuppressLint("HardwareIds")
    fun getDeviceId(context: Context): String {
        return Settings.Secure.getString(context.contentResolver, Settings.Secure.ANDROID_ID)
    }

    /**
     * Reads the versionName of this app's own package. The lookup exception is declared, so Java
     * callers must catch it.
     */
    @Throws(PackageManager.NameNotFoundException::class)
    fun getVersionName(context: Context): String {
        return context.packageManager.getPackageInfo(context.packageName, 0).versionName
    }

    /**
     * Reverses each input separately and then joins them before hashing. For example, email "ab"
     * and password "cd" give "badc", and the result is that string's MD5 hex.
     */
    fun getSecret(email: String, password: String): String {
        return md5("${email.reversed()}${password.reversed()}")
    }

    /**
     * Returns the 32-character lowercase hex MD5 of the UTF-8 bytes of s, or "" in the case where
     * the MD5 algorithm is unavailable.
     */
    fun md5(s: String): String {
        try {
            // Create MD5 Hash
            val digest = java.security.MessageDigest
                .getInstance("MD5")
            digest.update(s.toByteArray())
            val messageDigest = digest.digest()

            // Create Hex String
            val hexString = StringBuilder()
            for (aMessageDigest in messageDigest) {
                // Kotlin bytes are signed, and masking with 0xFF maps them onto 0–255. For
                // example, byte -1 becomes 255, "ff", and byte 10 becomes "a".
                var h = Integer.toHexString(0xFF and aMessageDigest.toInt())
                // Single-digit values are padded so every byte adds exactly two characters. For
                // example, "a" becomes "0a".
                while (h.length < 2)
                    h = "0$h"
                hexString.append(h)
            }
            return hexString.toString()

        } catch (e: NoSuchAlgorithmException) {
            e.printStackTrace()
        }

        return ""
    }

    /**
     * A package counts as installed exactly when PackageManager can return its info;
     * NameNotFoundException means it is absent.
     */
    private fun isPackageInstalled(packagename: String, packageManager: PackageManager): Boolean {
        try {
            packageManager.getPackageInfo(packagename, PackageManager.GET_META_DATA)
        } catch (e: PackageManager.NameNotFoundException) {
            return false
        }
        return true
    }

    /**
     * Returns the Constant.DIRECTORY_NAME folder under the public Pictures directory. It returns
     * the File whether or not the folders could be made.
     */
    fun getTempDownloadPhotoDirectory(): File {
        val file = File(
            Environment.getExternalStoragePublicDirectory(
                Environment.DIRECTORY_PICTURES
            )
            , Constant.DIRECTORY_NAME
        )
        // mkdirs returns false both when the folder already exists and when creation fails; in
        // either case one more attempt is made.
        if (!file.mkdirs()) file.mkdirs()
        return file
    }

    /**
     * Rejects null, "" and the literal text "null", which is what string concatenation produces
     * from a null value, for example "" + null.
     */
    fun isStringValid(text: String?): Boolean {
        return text != null && text.isNotEmpty() && text != "null"
    }

    fun IsValidEmailAddress(hex: String): Boolean {
        val VALID_EMAIL_ADDRESS_REGEX = Pattern.compile("^[_A-Za-z0-9-\\+]+(\\.[_A-Za-z0-9-]+)*@[A-Za-z0-9-]+(\\.[A-Za-z0-9]+)*(\\.[A-Za-z]{2,})$")
        val matcher = VALID_EMAIL_ADDRESS_REGEX.matcher(hex)
        return matcher.matches()
    }

    /**
     * Same folder and naming as saveImage but PNG. Unlike saveImage, write errors propagate as
     * IOException, and PNG ignores the quality value of 90.
     */
    @Throws(IOException::class)
    fun getSavedImagePicturePath(context: Context, bitmap: Bitmap): String {
        val root = Environment.getExternalStorageDirectory().toString()
        val myDir = File("$root/" + context.getString(R.string.app_name_display))
        myDir.mkdirs()
        // Millisecond names keep successive saves apart. selectedPath is built from the same root,
        // folder and name as file, so it equals the path actually written.
        val fname = "Image-" + Calendar.getInstance().timeInMillis + ".png"
        val selectedPath = "$root/" + context.getString(R.string.app_name_display) + "/" + fname
        val file = File(myDir, fname)
        if (file.exists())
            file.delete()
        FileOutputStream(file).use { out ->
            bitmap.compress(Bitmap.CompressFormat.PNG, 90, out)
            out.flush()
        }
        return selectedPath
    }

    /**
     * Creates an empty file with a random numeric middle, such as "Image-<digits>.png", in a
     * dot-prefixed folder at the storage root, not in Pictures. It throws if that folder cannot be
     * written.
     */
    @Throws(Exception::class)
    fun createTemporaryFile(context: Context): File {
        val state = Environment.getExternalStorageDirectory()
        val tempDir = File(
            "${state.absolutePath}/.${context.getString(R.string.app_name_display)}"
        )
        if (!tempDir.exists()) tempDir.mkdirs()
        return File.createTempFile("Image-", ".png", tempDir)
    }

    /**
     * Resolves the URI's last path segment to a file of that name in the hidden Pictures folder
     * used by getOutputMediaFile. It decodes that file into imageView. It returns null and leaves
     * the view untouched if the URI is empty or no such file exists.
     */
    fun grabImage(
        baseContext: Activity,
        mImageUri: Uri, imageView: ImageView
    ): Bitmap? {
        var bitmap: Bitmap? = null
        if (mImageUri.toString().isNotEmpty()) {

            // Takes the text after the last slash. For example, ".../images/IMG_1.jpg" gives
            // "IMG_1.jpg"; a string with no slash gives lastIndexOf -1 + 1 = 0, so the whole
            // string.
            val split =
                mImageUri.toString()
                    .substring(mImageUri.toString().lastIndexOf("/") + 1, mImageUri.toString().length)

            val file =
                File(
                    File(
                        Environment.getExternalStoragePublicDirectory(
                            Environment.DIRECTORY_PICTURES
                        ),
                        ".${baseContext.getString(R.string.app_name_display)}"
                    ), split
                )
            if (file.exists()) {
                val filePath = file.absolutePath
                bitmap = ImageUtils.getCompressedBitmap(baseContext, filePath)
                imageView.setImageBitmap(bitmap)

            }
        }
        return bitmap
    }

    /**
     * The OK listener is empty because AlertDialog dismisses itself on a button press. Showing a
     * dialog needs an Activity context.
     */
    fun showAlert(c: Context, msString: String) {
        AlertDialog.Builder(c)
            .setMessage(msString)
            .setPositiveButton(android.R.string.ok) { dialog, which -> }
            .show()
    }

    /**
     * Same one-button dialog as showAlert, with a title line added above the message.
     */
    fun showAlertWithTitle(c: Context, msString: String, title: String) {
        AlertDialog.Builder(c)
            .setTitle(title)
            .setMessage(msString)
            .setPositiveButton(android.R.string.ok) { dialog, which -> }
            .show()
    }

    /**
     * Starts the camera so that it writes its photo into a unique file reserved by
     * createTemporaryFile, and returns the content URI the caller must keep to find the photo in
     * onActivityResult. On storage failure it shows a toast, returns Uri.EMPTY and launches
     * nothing.
     */
    fun sendCamaraIntent(baseContext: Activity, imageCaptureCode: Int): Uri {
        val intent = Intent(MediaStore.ACTION_IMAGE_CAPTURE)
        var file: File? = null
        try {
            // The temp file is created only to get a unique name. Deleting it leaves an empty slot
            // at that path for the camera app to write into.
            file = Utils.createTemporaryFile(baseContext)
            if (file != null)
                file.delete()
        } catch (e: Exception) {
            Utils.showToast(
                baseContext,                "Please check SD card! Image shot is impossible!"
            )
            return Uri.EMPTY
        }

        // A content URI from the app's file provider, as a file URI may not leave the app.
        val mImageUri = FileProvider.getUriForFile(baseContext, "com.draridor.project.fileprovider", file!!)
        // With EXTRA_OUTPUT the full image goes to this URI, and the result Intent need not carry
        // it, so the returned URI is the reference to the photo.
        intent.putExtra(MediaStore.EXTRA_OUTPUT, mImageUri)
        // Without this grant the camera app could not write through the content URI of this app's
        // provider.
        intent.addFlags(Intent.FLAG_GRANT_WRITE_URI_PERMISSION)
        baseContext.startActivityForResult(intent, imageCaptureCode)

        return mImageUri
    }

    /**
     * Decodes the file at roughly half size. It decodes the whole bitmap once to learn its size,
     * compares that with the bounds-only decode, and picks a power-of-two sample size. It throws
     * if the file is not a decodable image.
     */
    fun getThumbnil(file: File): Bitmap {
        var bi: Bitmap? = BitmapFactory.decodeFile(file.absolutePath, null)
        val opts = BitmapFactory.Options()
        var scale = 1
        opts.inJustDecodeBounds = true
        BitmapFactory.decodeFile(file.absolutePath, opts)

        // The limits are half the real dimensions, so both ratios are about 2. For example,
        // 4000×3000 gives limits 2000×1500, ratios 2.0 and 2.0, and scale 2.
        val IMAGE_MAX_SIZE = bi!!.width / 2
        val IMAGE_MAX_HEIGHT_SIZE = bi.height / 2

        val minScale = Math.min(
            opts.outWidth / IMAGE_MAX_SIZE.toFloat(),
            opts.outHeight / IMAGE_MAX_HEIGHT_SIZE.toFloat()
        )

        // Odd sizes push a ratio just over 2. For example, 4001×3001 gives 2.0005 and 2.0007, the
        // minimum 2.0005 doubles scale past 2 to 4, and the result is a quarter-size image.
        while (scale < minScale) scale *= 2

        opts.inSampleSize = scale
        opts.inJustDecodeBounds = false
        // The full bitmap is freed before the sampled decode, so two large bitmaps do not sit in
        // memory at once.
        bi.recycle()

        return BitmapFactory.decodeFile(file.absolutePath, opts)
    }

    /**
     * Reads a yyyy-MM-dd HH:mm:ss string as UTC and returns the same instant in that pattern in
     * the device time zone. For example, 12:00:00 UTC becomes 14:00:00 on a device at UTC+2, and
     * the date shifts too when midnight is crossed.
     */
    @SuppressLint("SimpleDateFormat")
    fun getLocaleDateFromServer(date: String): String {
        val date = parseTimeUTCtoDefault(date, "yyyy-MM-dd HH:mm:ss")
        return parseTime(date.time, "yyyy-MM-dd HH:mm:ss")
    }

    /**
     * Returns the given server time minus now, in milliseconds, positive for a future time. For
     * example, a time one hour ahead gives about 3,600,000. An unparseable input falls back to the
     * current time, so the result is near zero.
     */
    fun getTimeDifferenceInLong(pDate: String): Long {
        val newPDate = "" + pDate
        val pDate = parseTime(getLocaleDateFromServer(newPDate), "yyyy-MM-dd HH:mm:ss")
        // Now is formatted and parsed back so both sides lose their milliseconds and are compared
        // at whole-second precision.
        val date = parseTime(Date().time, "yyyy-MM-dd HH:mm:ss")
        val date1 = parseTime(date, "yyyy-MM-dd HH:mm:ss")
        val diff = pDate.time - date1.time
        Log.e("diffs", "=================================")
        Log.e("diffs", diff.toString())
        Log.e("given", pDate.time.toString())
        Log.e("current", date1.time.toString())
        Log.e("diffs", "=================================")
        return diff
    }

    /**
     * Formats epoch milliseconds in the device default time zone with English digits and names.
     */
    fun parseTime(time: Long, pattern: String): String {
        val sf = SimpleDateFormat(pattern, Locale("en"))
        return sf.format(Date(time))
    }

    /**
     * A string that does not fit the pattern yields the current time, not null, so callers cannot
     * tell a failed parse from a real "now".
     */
    fun parseTime(time: String, pattern: String): Date {
        var date: Date? = null
        val dateFormat = SimpleDateFormat(pattern, Locale("en"))

        try {
            date = dateFormat.parse(time)
        } catch (e: ParseException) {
            e.printStackTrace()
        }

        return date ?: Date()
    }

    /**
     * Parses the text as UTC and returns that instant. A parse failure yields the current time.
     */
    private fun parseTimeUTCtoDefault(time: String, pattern: String): Date {

        val pacificTime = SimpleDateFormat(pattern, Locale("en"))
        try {
            // The name says Pacific, but the zone set here is UTC.
            pacificTime.timeZone = TimeZone.getTimeZone("UTC")
            val cpacificTime = pacificTime.parse(time)//with UTC
            val convertFormat = SimpleDateFormat(pattern, Locale("en"))
            convertFormat.timeZone = Calendar.getInstance().timeZone
            val code = convertFormat.format(cpacificTime)
            // Formatting in the device zone and parsing back in the same zone gives the same
            // instant as cpacificTime, since a Date carries no zone of its own.
            val d = convertFormat.parse(code)//c u time with current TimeZone setted inside calendar.timezone
            return d
        } catch (e: Exception) {
            e.printStackTrace()
        }

        return Date()
    }

    /**
     * Reformats between two patterns in English. Any failure, including a mismatched input,
     * returns an empty string instead of throwing.
     */
    fun parseTime(time: String, fromPattern: String, toPattern: String): String {
        val sf = SimpleDateFormat(fromPattern, Locale("en"))

        return try {
            val date = sf.parse(time)
            SimpleDateFormat(toPattern, Locale("en")).format(date)
        } catch (e: Exception) {
            e.printStackTrace()
            ""
        }
    }

    /**
     * Reformats strDate from one pattern to another, or returns strDate unchanged when it does not
     * match. It changes process-wide state first: the default Locale becomes English and this
     * context's resources are reconfigured to English, which affects later default-locale
     * formatting and resource lookups.
     */
    fun getFormettedDate(
        context: Context,
        strDate: String,
        defaultDateFormet: String,
        newDateFormet: String
    ): String {
        val date: Date?
        try {
            val locale = Locale("en")
            // Both formatters below depend on this. The parser asks for the default locale and the
            // output formatter takes it implicitly, so month and day names come out in English.
            Locale.setDefault(locale)
            val config = Configuration()
            config.locale = locale
            context.resources.updateConfiguration(
                config,
                context.resources.displayMetrics
            )

            val simpleDateFormat = SimpleDateFormat(
                defaultDateFormet, Locale
                    .getDefault()
            )

            date = simpleDateFormat.parse(strDate)
            val formetter = SimpleDateFormat(newDateFormet)

            return formetter.format(date)

        } catch (e: ParseException) {
            e.printStackTrace()
        }

        // Reached only on ParseException. Other exceptions, such as an invalid pattern, still
        // propagate.
        return strDate
    }

    /**
     * Today as dd-MM-yyyy in the default locale and time zone. The raw Date is also printed to
     * standard output.
     */
    fun getCurrentDate(): String {
        val calendar = Calendar.getInstance()
        val date = calendar.time
        println("Current time => $date")

        val sdf = SimpleDateFormat("dd-MM-yyyy")
        return sdf.format(date)
    }

    /**
     * Parses with the default locale and formats with Spanish, so month and weekday names come out
     * in Spanish. It returns "" when strDate does not match defaultDateFormet; context is not
     * read.
     */
    fun getFormettedDateSpanish(
        context: Context,
        strDate: String?,
        defaultDateFormet: String,
        newDateFormet: String
    ): String {
        val formatter = SimpleDateFormat(defaultDateFormet)

        return try {
            val date = formatter.parse(strDate)
            // Spanish month and weekday names are lowercase. convertDateFirstLaterCaps relies on
            // this output to capitalise the first letter.
            SimpleDateFormat(newDateFormet, Locale("es")).format(date)
        } catch (e: ParseException) {
            e.printStackTrace()
            ""
        }
    }

    /**
     * Capitalises only the first character of the Spanish-formatted date. For example, "marzo"
     * becomes "Marzo". An empty result is returned early so substring(0,1) cannot fail.
     */
    fun convertDateFirstLaterCaps(
        context: Context, date: String, defaultDateFormet: String,
        newDateFormet: String
    ): CharSequence {
        // replace first character into caps
        val data = getFormettedDateSpanish(context, date, defaultDateFormet, newDateFormet)
        if (data.isEmpty()) return data
        // The whole string is uppercased, but only its first character is kept; the rest comes
        // from the original, so it stays lowercase.
        val firstLaterCaps = data.uppercase(Locale.getDefault())
            .substring(0,1) + data.substring(1,data.length)
        return firstLaterCaps
    }

    /**
     * Hiding needs the window token of the focused view. With nothing focused it does nothing, and
     * any exception is swallowed.
     */
    fun hideSoftKeyboard(activity: Activity) {
        try {
            val view = activity.currentFocus

            if (view != null) {
                val imm = activity.getSystemService(Activity.INPUT_METHOD_SERVICE) as InputMethodManager
                imm.hideSoftInputFromWindow(view.windowToken, 0)
            }
        } catch (ignored: Exception) {
        }

    }

    /**
     * toggleSoftInput flips the keyboard, so calling this while it is already visible hides it.
     * SHOW_FORCED keeps it open until it is hidden explicitly.
     */
    fun showSoftKeyboard(activity: Activity) {
        try {
            (activity.getSystemService(Activity.INPUT_METHOD_SERVICE) as InputMethodManager
                )
                .toggleSoftInput(InputMethodManager.SHOW_FORCED, 0)
        }catch ( e : NullPointerException){
            e.printStackTrace()
        }catch (e : java.lang.Exception){
            e.printStackTrace()
        }

    }

    /**
     * DiskCacheStrategy.ALL caches both the source and the resized image. The same placeholder is
     * shown while loading and on failure. dontTransform skips the view-based crop or fit, and
     * override asks for PREFERRED_IMAGE_SIZE_PREVIEW wide by PREFERRED_IMAGE_SIZE_FULL high.
     */
    fun loadImageUsingGlide(context: Context, imgUrl: String?, imageView: ImageView, placeholder: Int){
        Glide.with(context)
            .load(imgUrl)
            .diskCacheStrategy(DiskCacheStrategy.ALL)
            .error( placeholder )
            .placeholder( placeholder )
            .dontTransform()
            .override(Constant.PREFERRED_IMAGE_SIZE_PREVIEW, Constant.PREFERRED_IMAGE_SIZE_FULL)
            .into(imageView)
    }

    /**
     * Wraps the HTML fragment in a page that uses the bundled Muli-Light font, justified text and
     * full-width images. It rewrites width and height attributes, strips bracketed text and
     * renders the result over a transparent background.
     */
    fun loadDataInWebView( newsDescription : String , webView: WebView) {

        var newsData =
            "<html><head><style type=\"text/css\">\n" +
                    "@font-face {\n" +
                    "    font-family: MyFont;\n" +
                    "    src: url(\"file:///android_asset/fonts/Muli-Light.ttf\")\n" +
                    "}\n" +
                    "body {\n" +
                    "    font-family: MyFont;\n" +
                    "    font-size: medium;\n" +
                    "    text-align: justify;\n" +
                    "}\n" +
                    "img { width : 100% ;}" +
                    "</style></head>" +
                    "<body>$newsDescription</body></Html>"

        // Every "width=" becomes a 100% width and hands the old value to a throwaway attribute,
        // and every "height=" is renamed, so fixed sizes are dropped. For example, img width="300"
        // height="200" becomes width = "100%"  dummy1 ="300" dummy2="200". Bracketed spans are
        // then removed.
        newsData = removeSquareBrackets(newsData.replace("width=","width = \"100%\"  dummy1 =").replace("height=","dummy2="))

        // Transparent lets the parent view's background show through the page.
        webView.setBackgroundColor(Color.TRANSPARENT)

        // A file-scheme asset base URL is what lets the page load the font from the app's assets.
        // The history URL is blank.
        webView.loadDataWithBaseURL("file:///android_asset/", newsData, "text/html", "UTF-8" , "")
    }

    /**
     * Deletes every "[...]" span, brackets included, one distinct span per recursion. For example,
     * "a[1]b[2]c[1]" loses both "[1]" first, then "[2]", ending as "abc". A "[" with no later "]"
     * is left alone.
     */
    private fun removeSquareBrackets(text : String) : String {
        var newString = text
        // Nesting pairs the first "[" with the first "]" after it. For example, "[a[b]c]" removes
        // "[a[b]" and leaves "c]".
        if (newString.indexOf("[") != -1 && newString.indexOf("]", newString.indexOf("[")) != -1) {
            val finalWord:String =
                newString.substring(newString.indexOf("["), newString.indexOf("]", newString.indexOf("[")) + 1)
            // replace removes every occurrence of this exact span at once, so repeated footnotes
            // such as "[1]" cost a single recursion.
            newString = newString.replace(""+finalWord, "")
            newString =removeSquareBrackets(newString)
        }
        return newString
    }

    /**
     * uri is a package name. True when PackageManager knows it, false on NameNotFoundException.
     */
    fun appInstalledOrNot(context: Context, uri: String):Boolean {
        val pm = context.getPackageManager()
        try {
            pm.getPackageInfo(uri, PackageManager.GET_ACTIVITIES)
            return true
        } catch (e: PackageManager.NameNotFoundException) {
        }
        return false
    }

    /**
     * Shrinks the dialog window to its content while keeping every other window attribute. It does
     * nothing if the dialog has no window yet.
     */
    fun setWindowManagerCustom(materialDialog: MaterialDialog){
        if (materialDialog.window == null) {
            return
        }
        val layoutParams = WindowManager.LayoutParams()

        // Copying first keeps gravity, flags and the other attributes; only width and height are
        // overridden below.
        layoutParams.copyFrom(materialDialog.window!!.attributes)
        layoutParams.width = WindowManager.LayoutParams.WRAP_CONTENT
        layoutParams.height = WindowManager.LayoutParams.WRAP_CONTENT
        materialDialog.window!!.attributes = layoutParams
    }

    /**
     * Returns a uniform integer in [min, max] inclusive. For example, min 1 and max 6 give floor(1
     * + r × 6), with r in [0,1), so 1 through 6.
     */
    fun random(min: Int, max: Int): Int {
        // Math.random never reaches 1, so floor stays at most max. The clamps below only guard the
        // bounds.
        val number = Math.floor(min + Math.random() * (max - min + 1)).toInt()
        return if (number > max) {
            max
        } else if (number < min) {
            min
        }else{
           number
        }
    }

    /**
     * Shows a title, the thank-you text and the happy icon with no buttons. The !! throws if the
     * drawable cannot be loaded.
     */
    fun showDialog(activity: Activity){
        MaterialDialog.Builder(activity)
            .title(R.string.app_name_display)
            .content(R.string.thank_you)
            .icon(ContextCompat.getDrawable(activity, R.drawable.ic_happy)!!)
            .show()
    }

    /**
     * Formats with exactly two decimals and grouping in the default locale, rounding half-even.
     * For example, 1234.5 gives "1,234.50" in English and "1.234,50" in German.
     */
    fun setDecimalPointLimit(price: Double): String {
        val nf = NumberFormat.getNumberInstance()
        nf.minimumFractionDigits = 2
        nf.maximumFractionDigits = 2
      return nf.format(price)
    }

    /**
     * Shows the price as "Q" plus two decimals, with the digits after the first "." raised and
     * resized via the textSize dimension resource. A non-numeric price leaves the text unchanged,
     * because the exception is caught.
     */
    fun setPowerText(context: Context,textView: TextView, price: String ,textSize : Int){
        try{
            price.contains(".")
            val value=price.toDouble()
            // For example, "12.5" becomes "Q12.50". The first "." is at index 3, so the spans
            // cover index 4 up to 6, that is "50".
            textView.text ="Q${setDecimalPointLimit(value)}"

            val sizeOfText =context.resources.getDimensionPixelSize(textSize)
            val toSpannable = textView.text.toString()
            val trimtxt = toSpannable.trim { it <= ' ' }
            val spannable = SpannableString(trimtxt)
            // When the formatted text contains no "." (a comma-decimal locale), indexOf gives -1,
            // so the spans start at 0 and cover the whole text.
            spannable.setSpan(SuperscriptSpan(), trimtxt.indexOf(".")+1, trimtxt.length , 0)
            spannable.setSpan(AbsoluteSizeSpan(sizeOfText), trimtxt.indexOf(".")+1, trimtxt.length, 0);
            textView.text =spannable
        }catch (ex:Exception){
            ex.printStackTrace()
        }

    }

    /**
     * commit writes synchronously on the calling thread; its success flag is not checked.
     */
    fun setPref(c: Context,pref: String,value: String){
        val editor = PreferenceManager.getDefaultSharedPreferences(c).edit()
        editor.putString(pref, value)
        editor.commit()
    }

    /**
     * Returns the stored string, or value as the default when pref has never been set.
     */
    fun getPref(c: Context,pref: String,value: String):String?{
        return PreferenceManager.getDefaultSharedPreferences(c).getString(pref, value)
    }

    /**
     * Long-duration toast from a string resource, as opposed to the short showToast.
     */
    fun ShowToast(c: Activity, resId: Int) {
        Toast.makeText(c,resId, Toast.LENGTH_LONG).show()
    }

    fun ShowToast(c: Context, message: String?) {
        Toast.makeText(c,message, Toast.LENGTH_LONG).show()
    }

    /**
     * Builds the full reference line for referenceType as HTML: titles are wrapped in i tags, and
     * angle brackets around URLs are written as the entities for < and >, so they render as
     * literal characters. An unknown type returns "". Types that read authorDoubleField[0] need at
     * least one author.
     */
    fun getReferenceSubTitleText(activity: Activity, referenceType: String, rq : AddReferenceRequest): String {
        var referenceTitleName = ""
        when(referenceType){
            "Kindle" ->{
                // The same author-list loop recurs below. For example, three authors Lee A, Kim B
                // and Park C give "Lee, A., Kim, B., and Park, C. ", one author gives "Lee, A. ",
                // and an empty list adds nothing.
                for (i in 0 until  rq.authorDoubleField.size) {
                    val aut = rq.authorDoubleField.get(i)
                    if (i == rq.authorDoubleField.size - 1 && i != 0) {
                        referenceTitleName += "and " + aut.surname + ", " + aut.initials + ". "
                    } else if (rq.authorDoubleField.size == 1) {
                        referenceTitleName += aut.surname + ", " + aut.initials + ". "
                    } else {
                        referenceTitleName += aut.surname + ", " + aut.initials + "., "
                    }
                }
                // The year segment starts with a space, so it follows the author list, which
                // already ends in a space.
                referenceTitleName+=" ("+ rq.year +") "

                referenceTitleName+="<i>"+ rq.title +"</i>"

                // The Kindle form closes with the version label, the URL between escaped angle
                // brackets and the accessed date.
                referenceTitleName+=" [Kindle Version] Available at &lt;" + rq.URL + "&gt; [Accessed " + rq.accessedDate + "]."
            }
            "Newspaper" ->{
                // Newspaper uses only the first author and yearPublished rather than year, and
                // quotes the italic article title.
                referenceTitleName = "" +  rq.authorDoubleField[0].surname + ", "
                referenceTitleName += rq.authorDoubleField[0].initials + ". "
                referenceTitleName += "("+ rq.yearPublished +") "

                referenceTitleName+="'<i>"+ rq.articleTitle +"</i>'. "

                referenceTitleName+=""+ rq.newspaper +". "

                referenceTitleName+=""+ rq.dateMonth +". "

                referenceTitleName+=""+ rq.pageUsed +"."

            }
            "Powerpoint" ->{
                referenceTitleName = "" +  rq.authorDoubleField[0].surname + ", "
                referenceTitleName += rq.authorDoubleField[0].initials + ". "
                referenceTitleName += "("+ rq.year +") "

                referenceTitleName+="<i>"+ rq.title +"</i> "

                referenceTitleName+="[Presentation] Available at &lt;" + rq.URL + "&gt; [Accessed " + rq.accessedDate + "]."
            }
            "Interview" ->{

                referenceTitleName+="" +  rq.intervieweeSurname + ", " + rq.intervieweeInitials + ". "
                referenceTitleName += "("+ rq.year +") "

                referenceTitleName+="<i>"+ rq.interviewTitle +"</i>. "

                referenceTitleName+="Interviewed by "+ rq.interviewer +" ["+ rq.typeOfInterview +"] "+ rq.dateOfTransmission +"."
            }
            "Dissertation Online" ->{
                referenceTitleName = "" +  rq.authorDoubleField[0].surname + ", "
                referenceTitleName += rq.authorDoubleField[0].initials + ". "
                referenceTitleName += "("+ rq.year +") "

                referenceTitleName+="<i>"+ rq.title +"</i>. "
                referenceTitleName+=""+ rq.level +" Dissertation. "
                referenceTitleName+=""+ rq.placeOfUniversity +": "
                referenceTitleName+="" + rq.nameOfUniversity + ". Available at &lt;" + rq.URL + "&gt; [Accessed " + rq.accessedDate + "]."
            }
            "Journal Online" ->{
                for (i in 0 until  rq.authorDoubleField.size) {
                    val aut = rq.authorDoubleField.get(i)
                    if (i == rq.authorDoubleField.size - 1 && i != 0) {
                        referenceTitleName += "and " + aut.surname + ", " + aut.initials + ". "
                    } else if (rq.authorDoubleField.size == 1) {
                        referenceTitleName += aut.surname + ", " + aut.initials + ". "
                    } else {
                        referenceTitleName += aut.surname + ", " + aut.initials + "., "
                    }
                }
                referenceTitleName += " (" + rq.year + ") "

                referenceTitleName += "'" + rq.articleTitle + "'. "

                referenceTitleName += "<i>" + rq.journalTitle + "</i>"

                // An empty issue leaves out the issue in parentheses; otherwise it sits between
                // the volume and the page range.
                referenceTitleName += if(rq.issue.isEmpty()) " [online] " +  rq.volume +", pp."+rq.pageUsed +". Available at &lt;" + rq.website + "&gt; [Accessed " + rq.accessedDate + "]"
                else " [online] " +  rq.volume +", ("+ rq.issue +") pp."+rq.pageUsed +". Available at &lt;" + rq.website + "&gt; [Accessed " + rq.accessedDate + "]."
            }
            "Website" ->{
                // Website and the other single-name types, such as Annual Report, Mobile App and
                // PDF, read a free-text author field instead of authorDoubleField.
                referenceTitleName+="" +  rq.nameOfWebsiteAuthor + " (" + rq.year + ") <i>" + rq.title + "</i> [online] Available at &lt;" + rq.URL + "&gt; [Accessed " + rq.lastAccessed + "]."
            }
            "Annual Report" ->{
                referenceTitleName+="" +  rq.corporateAuthor + " (" + rq.year + ") <i>" + rq.title + "</i>. " + rq.placeOfPublication + ": " + rq.publisher
            }
            "Dissertation" ->{
                referenceTitleName = "" +  rq.authorDoubleField[0].surname + ", "
                referenceTitleName += rq.authorDoubleField[0].initials + ". "
                referenceTitleName += "(" + rq.year + ") "

                referenceTitleName += "<i>" + rq.title + "</i>. "
                referenceTitleName += "" + rq.level + " Dissertation. "
                referenceTitleName += "" + rq.placeOfUniversity + ": "
                referenceTitleName += "" + rq.nameOfUniversity + "."

            }
            "Encyclopedia" ->{
                for (i in 0 until  rq.authorDoubleField.size) {
                    val aut = rq.authorDoubleField.get(i)
                    if (i == rq.authorDoubleField.size - 1 && i != 0) {
                        referenceTitleName += "and " + aut.surname + ", " + aut.initials + ". "
                    } else if (rq.authorDoubleField.size == 1) {
                        referenceTitleName += aut.surname + ", " + aut.initials + ". "
                    } else {
                        referenceTitleName += aut.surname + ", " + aut.initials + "., "
                    }
                }

                // hasEditors may arrive as a Boolean or, when Gson fills an untyped field, as the
                // Double 1.0. Either true form prefixes "ed." for one author or "eds." for more;
                // any other value gives just the year and entry title.
                referenceTitleName += if ( rq.hasEditors is Boolean) {
                    if (rq.hasEditors  as Boolean) if (rq.authorDoubleField.size>1)"eds. (" + rq.year + ") '" + rq.entryTitle + "'. in " else "ed. (" + rq.year + ") '" + rq.entryTitle + "'. in " else "(" + rq.year + ") '" + rq.entryTitle + "'. in "
                } else {
                    if ( rq.hasEditors as Any == 1.0) if (rq.authorDoubleField.size>1)"eds. (" + rq.year + ") '" + rq.entryTitle + "'. in " else "ed. (" + rq.year + ") '" + rq.entryTitle + "'. in " else "(" + rq.year + ") '" + rq.entryTitle + "'. in "
                }

                referenceTitleName += "<i>" + rq.encyclopediaTitle + "</i>"

                // With an empty edition the edition part is left out; otherwise it reads
                // "<edition> edn." before the volume.
                referenceTitleName += if (rq.edition.isEmpty()) ". Vol " + rq.volume + ". " + rq.placeOfPublication + ": " +  rq.publisher + ", pp." + rq.pages + "."
                else ". " + rq.edition + " edn. Vol " + rq.volume + ". " + rq.placeOfPublication + ": " + rq.publisher + ", pp." + rq.pages + "."
            }
            "Newspaper Online" ->{
                referenceTitleName = "" + rq.authorDoubleField[0].surname + ", "
                referenceTitleName += rq.authorDoubleField[0].initials + ". "
                referenceTitleName += "("+ rq.yearPublished +") "

                referenceTitleName+="'<i>"+ rq.articleTitle +"</i>'. "

                referenceTitleName+=""+ rq.newspaper +". "

                referenceTitleName+="[online] "+ rq.dateMonth +". Available at &lt;" + rq.URL + "&gt; [Accessed " + rq.accessedDate + "]."

            }
            "Mobile App" ->{

                referenceTitleName+="" + rq.developmentCompany + " (" + rq.year + ") " +
                        "<i>" + rq.appTitle + "</i> (Version " + rq.versionNumber + ") " +
                        "[Mobile Application] Available at &lt;" + rq.URL + "&gt; [Accessed " + rq.accessedDate + "]."
            }
            "Map" ->{
                referenceTitleName = "" +  rq.authorDoubleField[0].surname + ", "
                referenceTitleName += "" + rq.authorDoubleField[0].initials + ". "
                referenceTitleName += "(" + rq.year + ") "

                referenceTitleName += "<i>" + rq.title + "</i>. "
                referenceTitleName += "" + rq.scale + ". "
                referenceTitleName += "" + rq.placeOfPublication + ": "
                referenceTitleName += "" + rq.publisher + "."

            }
            "PDF" ->{

                referenceTitleName+="" + rq.authorship + ". (" + rq.year + ") " +
                        "<i>" + rq.title + "</i> [online] " + rq.placeOfPublication + ": " + rq.publisher + ". " +
                        "Available at &lt;" + rq.URL + "&gt; [Accessed " + rq.accessedDate + "]."
            }
            "Blog" ->{

                referenceTitleName = "" +  rq.authorDoubleField[0].surname + ", "
                referenceTitleName += "" + rq.authorDoubleField[0].initials + ". "
                referenceTitleName += "(" + rq.year + ") "

                referenceTitleName += "" + rq.titleOfBlogEntry + ", "
                referenceTitleName += "<i>" + rq.blogTitle + "</i>. "
                referenceTitleName += "[Blog] " + rq.dateOfPost + ". "
                referenceTitleName += "Available at  &lt; " + rq.URL + " &gt; [Accessed " + rq.accessedDate + "]."

            }
            "Book" ->{
                for (i in 0 until  rq.authorDoubleField.size) {
                    val aut = rq.authorDoubleField.get(i)
                    if (i == rq.authorDoubleField.size - 1 && i != 0) {
                        referenceTitleName += "and " + aut.surname + ", " + aut.initials + ". "
                    } else if (rq.authorDoubleField.size == 1) {
                        referenceTitleName += aut.surname + ", " + aut.initials + ". "
                    } else {
                        referenceTitleName += aut.surname + ", " + aut.initials + "., "
                    }
                }

                // Book applies the same ed./eds. rule as Encyclopedia but adds only the year,
                // since the title follows separately.
                if (rq.hasEditors is Boolean) {
                    if ( rq.hasEditors as Boolean) {
                        referenceTitleName +=  if (rq.authorDoubleField.size>1)"eds. (" + rq.year + ") " else "ed. (" + rq.year + ") "
                    } else {
                        referenceTitleName += "(" + rq.year + ") "
                    }
                } else if ( rq.hasEditors != null) {
                    if ( rq.hasEditors as Any == 1.0) {
                        if (rq.authorDoubleField.size>1){
                            referenceTitleName += "eds. (" + rq.year + ") "
                        }else{
                            referenceTitleName += "ed. (" + rq.year + ") "
                        }
                    } else {
                        referenceTitleName += "(" + rq.year + ") "
                    }
                }

                referenceTitleName +=  "<i>" + rq.title + "</i>"

                // Book and Book No Author both place the edition, when present, before the place
                // of publication and the publisher.
                referenceTitleName +=  if (rq.edition.isEmpty()) ". " + rq.placeOfPublication + ": " + rq.publisher + "."
                else ". " + rq.edition + " edn. " + rq.placeOfPublication + ": " + rq.publisher + "."

            }
            "Film" ->{

                // Film leads with the title and year, since it has no personal author, followed by
                // medium, director, country and studio.
                referenceTitleName+="" + rq.title + ", " + rq.year + ". " +
                        "(" + rq.typeOfMedium + ") " +
                        "Directed by " + rq.director + ". " +
                        "<i>" + rq.countryOfOrigin + "</i>: " + rq.filmStudio + "."
            }
            "Email" ->{

                referenceTitleName += "" + rq.senderSurname + ", "
                referenceTitleName += rq.senderInitial + ". "
                referenceTitleName += "(" + rq.year + ") "

                referenceTitleName += "<i>" + rq.subject + "</i> "
                referenceTitleName += "[Email] to " + rq.recipient + ". "
                referenceTitleName += "[Accessed " + rq.accessedDate + "]."
            }
            "Image" ->{

                referenceTitleName+="" + rq.originatorArtist + ". " +
                        "(" + rq.yearOfDistribution + ") " +
                        "<i>" + rq.titleOfImage + "</i> " +
                        "[online] " + rq.dateOfImage + ". " +
                        "Available at &lt;" + rq.imageURL + "&gt; [Accessed " + rq.accessedDate + "]."
            }
            "Video" ->{

                referenceTitleName+="" + rq.originatorArtist + ". " +
                        "(" + rq.yearOfDistribution + ") " +
                        "<i>" + rq.titleOfVideo + "</i>. " +
                        "[online video] " + rq.dateOfVideo + ". " +
                        "Available at &lt;" + rq.videoURL + "&gt; [Accessed " + rq.accessedDate + "]."
            }
            "Encyclopedia Online" ->{
                for (i in 0 until  rq.authorDoubleField.size) {
                    val aut = rq.authorDoubleField.get(i)
                    if (i == rq.authorDoubleField.size - 1 && i != 0) {
                        referenceTitleName += "and " + aut.surname + ", " + aut.initials + ". "
                    } else if (rq.authorDoubleField.size == 1) {
                        referenceTitleName += aut.surname + ", " + aut.initials + ". "
                    } else {
                        referenceTitleName += aut.surname + ", " + aut.initials + "., "
                    }
                }

                referenceTitleName += if ( rq.hasEditors is Boolean) {
                    if (rq.hasEditors  as Boolean) if (rq.authorDoubleField.size>1)"eds. (" + rq.year + ") '" + rq.entryTitle + "'. in " else "ed. (" + rq.year + ") '" + rq.entryTitle + "'. in " else "(" + rq.year + ") '" + rq.entryTitle + "'. in "
                } else {
                    if ( rq.hasEditors as Any == 1.0) if (rq.authorDoubleField.size>1)"eds. (" + rq.year + ") '" + rq.entryTitle + "'. in " else "ed. (" + rq.year + ") '" + rq.entryTitle + "'. in " else "(" + rq.year + ") '" + rq.entryTitle + "'. in "
                }

                referenceTitleName += "<i>" + rq.encyclopediaTitle + "</i>"

                referenceTitleName +=  if (rq.edition.isEmpty()) ". Vol " + rq.volume + ".  [online]. " + rq.placeOfPublication + ": " + rq.publisher + ". Available at http://" + rq.URL + " [Accessed " + rq.accessedDate + "]."
                else ". " + rq.edition + " edn. Vol " + rq.volume + ".  [online]. " + rq.placeOfPublication + ": " + rq.publisher + ". Available at http://" + rq.URL + " [Accessed " + rq.accessedDate + "]."
            }
            "Book No Author" ->{

                // Book No Author puts the italic title first and the year right after it.
                referenceTitleName += "<i>" + rq.title + "</i>. " + rq.year

                referenceTitleName +=  if (rq.edition.isEmpty()) ". " + rq.placeOfPublication + ": " + rq.publisher + "."
                else ". " + rq.edition + " edn. " + rq.placeOfPublication + ": " + rq.publisher + "."
            }
            "Gov Document" ->{

                referenceTitleName += "" + rq.authorship + " (" + rq.year + ") <i>" + rq.title + "</i>. " + rq.placeOfPublication + ": " + rq.publisher + "."
            }
            "Journal" ->{
                for (i in 0 until  rq.authorDoubleField.size) {
                    val aut = rq.authorDoubleField.get(i)
                    if (i == rq.authorDoubleField.size - 1 && i != 0) {
                        referenceTitleName += "and " + aut.surname + ", " + aut.initials + ". "
                    } else if (rq.authorDoubleField.size == 1) {
                        referenceTitleName += aut.surname + ", " + aut.initials + ". "
                    } else {
                        referenceTitleName += aut.surname + ", " + aut.initials + "., "
                    }
                }

                referenceTitleName +=  if ( rq.hasEditors is Boolean) {
                    if ( rq.hasEditors as Boolean) if (rq.authorDoubleField.size>1)"eds. (" + rq.year + ") '" + rq.articleTitle + "'. " else "ed. (" + rq.year + ") '" + rq.articleTitle + "'. " else "(" + rq.year + ") '" + rq.articleTitle + "'. "
                } else {
                    if ( rq.hasEditors as Any == 1.0) if (rq.authorDoubleField.size>1) "eds. (" + rq.year + ") '" + rq.articleTitle + "'. " else "ed. (" + rq.year + ") '" + rq.articleTitle + "'. " else "(" + rq.year + ") '" + rq.articleTitle + "'. "
                }

                referenceTitleName += "<i>" + rq.journalTitle + "</i>"

                // Print journals add the issue in parentheses only when it is non-empty, and end
                // with the page range.
                referenceTitleName += if (rq.issue.isEmpty()) " " + rq.volume + ", pp." + rq.pageUsed + "."
                else " " + rq.volume + " (" + rq.issue + "), pp." + rq.pageUsed + "."
            }
            "Book Online" ->{
                for (i in 0 until  rq.authorDoubleField.size) {
                    val aut = rq.authorDoubleField.get(i)
                    if (i == rq.authorDoubleField.size - 1 && i != 0) {
                        referenceTitleName+="and " + aut.surname + ", " + aut.initials + ". "
                    } else if (rq.authorDoubleField.size == 1){
                        referenceTitleName+= aut.surname + ", " + aut.initials + ". "
                    } else {
                        referenceTitleName+= aut.surname + ", " + aut.initials + "., "
                    }
                }

                // Book Online reuses the author loop and then adds the year, title, an online
                // marker, the publisher and the URL in one line.
                referenceTitleName+=  "(" + rq.year + ") <i>" + rq.title + "</i> [online]. " + rq.placeOfPublication + ": " + rq.publisher + ". " +
                        "Available at http://" + rq.URL + " [Accessed " + rq.accessedDate + "]."
            }
            "Audio CD" ->{
                referenceTitleName+="" + rq.artist + " (" + rq.year + ") <i>" + rq.title + "</i> " +
                        "[CD] " + rq.placeOfDistribution + ": " +  rq.distributionCompany
            }
            "Podcast" ->{
                referenceTitleName= "" + rq.authorDoubleField[0].surname + ", "
                referenceTitleName+= rq.authorDoubleField[0].initials + ". "
                referenceTitleName+= "("+ rq.year +") "

                // Podcast italicises the episode title and leaves the podcast title plain.
                referenceTitleName+="<i>"+ rq.episodeTitle +"</i>, "+ rq.podcastTitle +". "

                referenceTitleName+="[Podcast] "+ rq.dateOfPost +". Available at &lt;" + rq.URL + "&gt; [Accessed " + rq.accessedDate + "]."

            }
        }

        // Stays "" when referenceType matches none of the cases.
        return referenceTitleName
    }

    /**
     * Builds the short in-text citation in parentheses for referenceType. An unknown type gives
     * "". Types that read authorDoubleField[0] need at least one author.
     */
    fun getReferenceTitleText(activity: Activity, referenceType: String, rq: AddReferenceRequest): String {
        var referenceTitleName = ""
        when (referenceType) {
            "Kindle" -> {
                // The same author rule recurs below. One author gives "(Lee, year)", two give
                // "(Lee and Kim, year)", three give "(Lee, Kim, and Park, year)", and four or more
                // give "(Lee, et al., year)".
                referenceTitleName = if ( rq.authorDoubleField.size == 1) {
                    val aut =  rq.authorDoubleField[0]
                    aut.surname + ","
                } else if ( rq.authorDoubleField.size == 2) {
                    val aut =  rq.authorDoubleField[0]
                    val aut2 =  rq.authorDoubleField[1]
                    aut.surname + " and " + aut2.surname + ","
                } else if ( rq.authorDoubleField.size >= 4) {
                    val aut =  rq.authorDoubleField[0]
                    aut.surname + ", et al.,"
                } else if ( rq.authorDoubleField.size == 3) {
                    val aut =  rq.authorDoubleField[0]
                    val aut2 =  rq.authorDoubleField[1]
                    val aut3 =  rq.authorDoubleField[2]
                    aut.surname + ", " + aut2.surname + ", and " + aut3.surname + ","
                } else {
                    ""
                }

                referenceTitleName = "(" + referenceTitleName + " " +  rq.year + ")"
            }
            "Newspaper" -> {
                val aut =  rq.authorDoubleField[0]
                // Both newspaper forms cite the first author with yearPublished rather than year.
                referenceTitleName = "(" + aut.surname + ", " +  rq.yearPublished + ")"
            }
            "Powerpoint" -> {

                referenceTitleName = "(" +  rq.authorDoubleField[0].surname + ", " +  rq.year + ")"
            }
            "Interview" -> {

                referenceTitleName = "(" +  rq.intervieweeSurname + ", " +  rq.year + ")"
            }
            "Dissertation Online" -> {

                referenceTitleName = "(" +  rq.authorDoubleField[0].surname + ", " +  rq.year + ")"
            }
            "Journal Online" -> {

                referenceTitleName = if ( rq.authorDoubleField.size == 1) {
                    val aut =  rq.authorDoubleField[0]
                    aut.surname + ","
                } else if ( rq.authorDoubleField.size == 2) {
                    val aut =  rq.authorDoubleField[0]
                    val aut2 =  rq.authorDoubleField[1]
                    aut.surname + " and " + aut2.surname + ","
                } else if ( rq.authorDoubleField.size >= 4) {
                    val aut =  rq.authorDoubleField[0]
                    aut.surname + ", et al.,"
                } else if ( rq.authorDoubleField.size == 3) {
                    val aut =  rq.authorDoubleField[0]
                    val aut2 =  rq.authorDoubleField[1]
                    val aut3 =  rq.authorDoubleField[2]
                    aut.surname + ", " + aut2.surname + ", and " + aut3.surname + ","
                } else {
                    ""
                }

                referenceTitleName = "(" + referenceTitleName + " " +  rq.year + ")"
            }
            "Website" -> {

                referenceTitleName = "(" +  rq.nameOfWebsiteAuthor + ", " +  rq.year + ")"
            }
            "Annual Report" -> {

                referenceTitleName = "(" +  rq.corporateAuthor + ", " +  rq.year + ")"
            }
            "Dissertation" -> {

                referenceTitleName = "(" +  rq.authorDoubleField[0].surname + ", " +  rq.year + ")"
            }
            "Encyclopedia" -> {

                referenceTitleName = if ( rq.authorDoubleField.size == 1) {
                    val aut =  rq.authorDoubleField[0]
                    aut.surname + ","
                } else if ( rq.authorDoubleField.size == 2) {
                    val aut =  rq.authorDoubleField[0]
                    val aut2 =  rq.authorDoubleField[1]
                    aut.surname + " and " + aut2.surname + ","
                } else if ( rq.authorDoubleField.size >= 4) {
                    val aut =  rq.authorDoubleField[0]
                    aut.surname + ", et al.,"
                } else if ( rq.authorDoubleField.size == 3) {
                    val aut =  rq.authorDoubleField[0]
                    val aut2 =  rq.authorDoubleField[1]
                    val aut3 =  rq.authorDoubleField[2]
                    aut.surname + ", " + aut2.surname + ", and " + aut3.surname + ","
                } else {
                    ""
                }
                referenceTitleName = "(" + referenceTitleName + " " +  rq.year + ")"
            }
            "Newspaper Online" -> {
                val aut =  rq.authorDoubleField[0]
                referenceTitleName = "(" + aut.surname + ", " +  rq.yearPublished + ")"
            }
            "Mobile App" -> {

                referenceTitleName = "(" +  rq.developmentCompany + ", " +  rq.year + ")"
            }
            "Map" -> {

                referenceTitleName = "(" +  rq.authorDoubleField[0].surname + ", " +  rq.year + ")"
            }
            "PDF" -> {

                referenceTitleName = "(" +  rq.authorship + ", " +  rq.year + ")"
            }
            "Blog" -> {

                referenceTitleName = "(" +  rq.authorDoubleField[0].surname + ", " +  rq.year + ")"
            }
            "Book" -> {

                referenceTitleName = if ( rq.authorDoubleField.size == 1) {
                    val aut =  rq.authorDoubleField[0]
                    aut.surname + ","
                } else if ( rq.authorDoubleField.size == 2) {
                    val aut =  rq.authorDoubleField[0]
                    val aut2 =  rq.authorDoubleField[1]
                    aut.surname + " and " + aut2.surname + ","
                } else if ( rq.authorDoubleField.size >= 4) {
                    val aut =  rq.authorDoubleField[0]
                    aut.surname + ", et al.,"
                } else if ( rq.authorDoubleField.size == 3) {
                    val aut =  rq.authorDoubleField[0]
                    val aut2 =  rq.authorDoubleField[1]
                    val aut3 =  rq.authorDoubleField[2]
                    aut.surname + ", " + aut2.surname + ", and " + aut3.surname + ","
                } else {
                    ""
                }
                referenceTitleName = "(" + referenceTitleName + " " +  rq.year + ")"
            }
            "Film" -> {

                // Film and Book No Author cite by title, since they have no author field.
                referenceTitleName = "(" +  rq.title + ", " +  rq.year + ")"
            }
            "Email" -> {

                referenceTitleName = "(" +  rq.senderSurname + ", " +  rq.year + ")"
            }
            "Image" -> {

                referenceTitleName = "(" +  rq.originatorArtist + ", " +  rq.yearOfDistribution + ")"
            }
            "Video" -> {

                referenceTitleName = "(" +  rq.originatorArtist + ", " +  rq.yearOfDistribution + ")"
            }
            "Encyclopedia Online" -> {

                referenceTitleName = if ( rq.authorDoubleField.size == 1) {
                    val aut =  rq.authorDoubleField[0]
                    aut.surname + ","
                } else if ( rq.authorDoubleField.size == 2) {
                    val aut =  rq.authorDoubleField[0]
                    val aut2 =  rq.authorDoubleField[1]
                    aut.surname + " and " + aut2.surname + ","
                } else if ( rq.authorDoubleField.size >= 4) {
                    val aut =  rq.authorDoubleField[0]
                    aut.surname + ", et al.,"
                } else if ( rq.authorDoubleField.size == 3) {
                    val aut =  rq.authorDoubleField[0]
                    val aut2 =  rq.authorDoubleField[1]
                    val aut3 =  rq.authorDoubleField[2]
                    aut.surname + ", " + aut2.surname + ", and " + aut3.surname + ","
                } else {
                    ""
                }
                referenceTitleName = "(" + referenceTitleName + " " +  rq.year + ")"
            }
            "Book No Author" -> {

                referenceTitleName = "(" +  rq.title + ", " +  rq.year + ")"
            }
            "Gov Document" -> {

                referenceTitleName = "(" +  rq.authorship + ", " +  rq.year + ")"
            }
            "Journal" -> {

                referenceTitleName = if ( rq.authorDoubleField.size == 1) {
                    val aut =  rq.authorDoubleField[0]
                    aut.surname + ","
                } else if ( rq.authorDoubleField.size == 2) {
                    val aut =  rq.authorDoubleField[0]
                    val aut2 =  rq.authorDoubleField[1]
                    aut.surname + " and " + aut2.surname + ","
                } else if ( rq.authorDoubleField.size >= 4) {
                    val aut =  rq.authorDoubleField[0]
                    aut.surname + ", et al.,"
                } else if ( rq.authorDoubleField.size == 3) {
                    val aut =  rq.authorDoubleField[0]
                    val aut2 =  rq.authorDoubleField[1]
                    val aut3 =  rq.authorDoubleField[2]
                    aut.surname + ", " + aut2.surname + ", and " + aut3.surname + ","
                } else {
                    ""
                }
                referenceTitleName = "(" + referenceTitleName + " " +  rq.year + ")"
            }
            "Book Online" -> {

                referenceTitleName = if ( rq.authorDoubleField.size == 1) {
                    val aut =  rq.authorDoubleField[0]
                    aut.surname + ","
                } else if ( rq.authorDoubleField.size == 2) {
                    val aut =  rq.authorDoubleField[0]
                    val aut2 =  rq.authorDoubleField[1]
                    aut.surname + " and " + aut2.surname + ","
                } else if ( rq.authorDoubleField.size >= 4) {
                    val aut =  rq.authorDoubleField[0]
                    aut.surname + ", et al.,"
                } else if ( rq.authorDoubleField.size == 3) {
                    val aut =  rq.authorDoubleField[0]
                    val aut2 =  rq.authorDoubleField[1]
                    val aut3 =  rq.authorDoubleField[2]
                    aut.surname + ", " + aut2.surname + ", and " + aut3.surname + ","
                } else {
                    ""
                }
                referenceTitleName = "(" + referenceTitleName + " " +  rq.year + ")"
            }
            "Audio CD" -> {

                referenceTitleName = "(" +  rq.artist + ", " +  rq.year + ")"
            }
            "Podcast" -> {
                referenceTitleName = "(" + rq.authorDoubleField[0].surname + ", " + rq.year + ")"
            }
        }
        // Stays "" when referenceType matches none of the cases.
        return referenceTitleName
    }

    /**
     * Sends an extra-free local broadcast with the given action; only receivers registered through
     * LocalBroadcastManager in this process get it.
     */
    fun refreshProjectBroadcast(
        activity: Activity,
        action: String,
    ) {
        val intent =
            Intent(action)
        LocalBroadcastManager.getInstance(activity).sendBroadcast(intent)
    }

    /**
     * Sends "RefreshProject" and then "RefreshProjectReference" carrying the edited reference as
     * the "data" extra. Receivers of the second therefore run after the project refresh has been
     * dispatched.
     */
    fun sendBroadCastToRefreshProjectAndReference(
        activity: Activity,
        data: GetReferencesData? = null
    ) {
        refreshProjectBroadcast(activity , "RefreshProject")
        val intent =
            Intent("RefreshProjectReference")
        // With the default null argument the extra is present but null, so receivers must handle a
        // missing reference.
        intent.putExtra("data", data )
        LocalBroadcastManager.getInstance(activity).sendBroadcast(intent)

    }

    /**
     * Parses the cached projects from Prefs. Gson returns null for the empty default, so a missing
     * cache gives null. Each call yields a new object tree that callers may mutate and then save
     * with saveLocalData.
     */
    fun getLocalDataIfExists(): GetProjectResponse? {
        val data = Prefs.getString(PrefKeys.PROJECT_DATA, "")
        Gson().fromJson(data, GetProjectResponse::class.java)?.let {
            return it
        }
        return null
    }

    /**
     * Returns true when the field holds at most six characters, including an empty field.
     */
    fun isPasswordValidOrNot(activity: Activity, text: EditText): Boolean {
        return text.text.length <= 6
    }

    /**
     * Finds the first cached project whose id, turned into a string, equals projectId. It returns
     * null when there is no cache or no match.
     */
    fun getProjectByIdLocally(projectId: String): GetProjectData? {
        val response = getLocalDataIfExists()
        var projectResponse: GetProjectData? = null
        response?.data?.let {
            projectResponse =
                it.firstOrNull {
                    it.id.toString() == projectId
                }
        }
        return projectResponse
    }

    /**
     * Looks up the project, then the first of its references whose id string equals referenceId.
     * It returns null if either is missing.
     */
    fun getReferenceByIdLocally(projectId: String, referenceId: String): GetReferencesData? {
        val projectResponse = getProjectByIdLocally("$projectId")
        var projectResponse1: GetProjectData? = getProjectByIdLocally("$projectId")
        var data: GetReferencesData? = null
        projectResponse1?.let {
            it.referencesResponse.let {
                data = it.firstOrNull {
                    it.id.toString() == referenceId
                }
            }
        }
        return data
    }

    /**
     * Replaces the stored JSON of one cached reference with rq, saves the whole cache and
     * broadcasts the refresh. When the project or reference is not found, nothing is saved or
     * sent.
     */
    fun editReferenceLocally(
        rq: AddReferenceRequest,
        activity: Activity,
        projectId: String,
        referenceId: String
    ) {
        val response = getLocalDataIfExists()
        var projectResponse: GetProjectData? = null
        response?.data?.let {
            projectResponse = it.firstOrNull {
                it.id.toString() == projectId
            }
        }
        var data: GetReferencesData? = null
        projectResponse?.let {
            it.referencesResponse.let {
                data = it.firstOrNull {
                    it.id.toString() == referenceId
                }
            }
        }
        // data is a child of response, so the mutation below is inside the tree that saveLocalData
        // writes; data being non-null also implies response is non-null.
        if( data != null ){
            data?.data = Gson().toJson(rq)
            saveLocalData(response!!)
            sendBroadCastToRefreshProjectAndReference(activity , data)
        }
    }

    /**
     * Overwrites the entire cached JSON; any project or reference not present in data is gone
     * afterwards.
     */
    fun saveLocalData(data: GetProjectResponse) {
        Prefs.putString(PrefKeys.PROJECT_DATA, Gson().toJson(data))
    }

    /**
     * Creates a reference of refType holding rq as JSON and appends it to the cached project with
     * this id. It returns the new reference whether or not a cache existed; with no cache nothing
     * is stored.
     */
    fun saveDataLocally(
        refType: String, projectId: String, rq: AddReferenceRequest
    ): GetReferencesData {
        val referenceData = Gson().toJson(rq)
        val data = GetReferencesData()
        data.referenceType = refType
        // The current epoch millisecond serves as a local id, so two saves in the same millisecond
        // would share it.
        data.id = Date().time
        data.data = referenceData.toString()
        val projects = ArrayList<GetProjectData>()
        val data1 = Prefs.getString(PrefKeys.PROJECT_DATA, "")
        val response = Gson().fromJson(data1, GetProjectResponse::class.java)
        response?.let {
            projects.clear()
            // A project id or a projectId that is not numeric makes toLong throw
            // NumberFormatException.
            projects.addAll(it.data)
            for (g in 0 until projects.size) {
                // Only the first matching project is extended. If none matches, the cache is
                // rewritten with its projects unchanged.
                if (projects[g].id.toLong() == projectId.toLong()) {
                    val refData = projects[g].referencesResponse
                    refData.add(data)
                    projects[g].referencesResponse = refData
                    break
                }
            }
            val responseData = GetProjectResponse()
            responseData.data = projects
            // A new GetProjectResponse is stored with only its data list set from projects.
            Prefs.putString(PrefKeys.PROJECT_DATA, Gson().toJson(responseData))
            return@saveDataLocally data
        }
        return data
    }

    /**
     * Appends an existing reference object to the cached project with this id and saves. It
     * assigns no id and sends no broadcast; if the project is absent, the cache is saved
     * unchanged.
     */
    fun addReferenceLocally(projectId: String, reference: GetReferencesData) {
        val response = getLocalDataIfExists()
        var projectResponse : GetProjectData? = null
        var referenceList : ArrayList<GetReferencesData>? = null
        response?.data?.let {
            projectResponse = it.firstOrNull {
                it.id.toString() == projectId
            }
        }
        // The list is the project's own list, so adding to it changes response, which is saved
        // next.
        projectResponse?.let {
            referenceList = it.referencesResponse
        }
        referenceList?.let {
            referenceList?.add(reference)
        }
        response?.let {
            saveLocalData(it)
        }
    }

    /**
     * Opens url in a Custom Tab with the app's colors and slide animations. An empty url does
     * nothing.
     */
    fun showCustomTab(activity: Activity, url: String) {
        if (url.isEmpty())
            return
        var url = url
        if (!url.contains("http"))
            url = "https://$url"
        // Whatever the local names say, the toolbar gets R.color.colorPrimary and the secondary
        // toolbar R.color.colorPrimaryDark.
        val colorPrimaryDark = activity.resources.getColor(R.color.colorPrimary)
        val colorPrimary = activity.resources.getColor(R.color.colorPrimaryDark)
        val builder = CustomTabsIntent.Builder()
        builder.setToolbarColor(colorPrimaryDark)
        builder.setSecondaryToolbarColor(colorPrimary)
        builder.setStartAnimations(activity, R.anim.slide_in_left, R.anim.slide_out_left)
        builder.setExitAnimations(activity, R.anim.slide_in_right, R.anim.slide_out_right)
        val customTabsIntent = builder.build()
        customTabsIntent.launchUrl(activity, Uri.parse(url))
    }

    /**
     * Copies the name, image and background of list[position] into a new category with the given
     * count. A position out of range throws.
     */
    private fun addData(
        position: Int,
        count: Int,
        list: java.util.ArrayList<category>
    ): category {
        val names = category()
        names.cat_name = list[position].cat_name
        names.cat_image = list[position].cat_image
        names.cat_background = list[position].cat_background
        names.count = count
        return names

    }

    /**
     * Concatenates the references of the projects held in App.instance with those in the Prefs
     * cache. No duplicates are removed, so a reference present in both appears twice.
     */
    fun addReferencesLocalAndServer(): ArrayList<GetReferencesData> {
        val references: ArrayList<GetReferencesData> = ArrayList<GetReferencesData>()
        // Throws if App.instance or its project list is null; null entries inside the list are
        // skipped.
        val projects = App.instance?.arrProjects!!
        for (i in projects.indices) {
            projects[i]?.let {
                references.addAll(it.referencesResponse)
            }
        }

        Log.e("referencesResponse", references.size.toString())

        // A missing cache adds nothing, so the result then holds only the references from
        // App.instance.
        val response = Utils.getLocalDataIfExists()
        response?.data?.let { projectsLocal ->
            projectsLocal.let {
                for (i in it.indices) {
                    references.addAll(it[i].referencesResponse)
                }
            }
        }
        return references
    }
    /**
     * Builds the catalog OpenSearch query URL with data inserted as is as the q parameter.
     */
    fun getXmlParserLinkCatlog(data:String):String{
        return "http://www.worldcat.org/webservices/catalog/search/worldcat/opensearch?q=${data}&wskey=YOUR_WORLDCAT_WSKEY"
    }

    /**
     * Builds the catalog content URL with data inserted as is as a path segment.
     */
    fun getXmlParserLinkCatlogContent(data:String):String{
        return "http://www.worldcat.org/webservices/catalog/content/${data}?wskey=YOUR_WORLDCAT_WSKEY"
    }

    /**
     * Splits "Surname, Given" entries into surname and a one-letter initial. For example, "Lee,
     * Anna" gives "Lee" and "A", "Lee," gives "Lee" with initials left unset, and an entry without
     * a comma is kept whole as the surname.
     */
    fun removeCharacterAfterComma(surname: java.util.ArrayList<SurName>): java.util.ArrayList<AuthorDoubleField> {
        val list = java.util.ArrayList<AuthorDoubleField>()
        for (i in 0 until surname.size) {
            var obj = AuthorDoubleField()

            if (surname[i].surname.contains(",")) {

             // Kotlin's split keeps trailing empty parts, so text containing a comma always yields
             // at least two parts and index 1 exists.
             val splitValue =   surname[i].surname.split(",")
                if (splitValue.isNotEmpty()){
                    obj.surname = splitValue[0]

                    // Parts after the second are ignored. For example, "Lee, A, B" uses only "A".
                    val value =   splitValue[1].trim()
                    if (value.length > 0) {
                        // Only the first character of the trimmed given part is kept.
                        obj.initials =  "${value.toString().substring(0,1)}"
                    }
                }


                list.add(obj)
            } else {
                obj.surname = surname[i].surname
                list.add(obj)
            }
        }
        return list
    }

    /**
     * Sends a local broadcast with the given action and no extras, like refreshProjectBroadcast.
     */
    fun sendBroadCastToGoneLiveData(activity: Activity, action: String) {
        val intent = Intent(action)
        LocalBroadcastManager.getInstance(activity).sendBroadcast(intent)
    }

    /**
     * Reads the R.bool.isTablet resource, whose value comes from whichever resource set matches
     * the device configuration.
     */
    fun isTablet(context: Context): Boolean =
        context.resources.getBoolean(R.bool.isTablet)

    /**
     * Phones are locked to portrait, while tablets follow the sensor orientation.
     */
    fun setActivity(activity: AppCompatActivity) {
        if (!isTablet(activity))
            activity.requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_PORTRAIT
        else
            activity.requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_SENSOR
    }

    /**
     * Returns the launcher mipmap as the notification icon.
     */
    private fun getNotificationIcon(): Int {
        return R.mipmap.ic_launcher
    }

    /**
     * Maps each numeric tag listed here to one of three category strings; any other value gives
     * "".
     */
    fun checkallrecordidentifier(tagVal: Int): String {
        when (tagVal) {
            100 -> return "RECORDIDENTIFIER_AUTHORSHIPTAGFOUND"
            700 -> return "RECORDIDENTIFIER_AUTHORSHIPTAGFOUND"
            110 -> return "RECORDIDENTIFIER_AUTHORSHIPTAGFOUND"
            111 -> return "RECORDIDENTIFIER_AUTHORSHIPTAGFOUND"
            130 -> return "RECORDIDENTIFIER_AUTHORSHIPTAGFOUND"
            720 -> return "RECORDIDENTIFIER_AUTHORSHIPTAGFOUND"
            710 -> return "RECORDIDENTIFIER_AUTHORSHIPTAGFOUND"
            711 -> return "RECORDIDENTIFIER_AUTHORSHIPTAGFOUND"
            245 -> return "RECORDIDENTIFIER_TITLETAGFOUND"
            246 -> return "RECORDIDENTIFIER_TITLETAGFOUND"
            730 -> return "RECORDIDENTIFIER_TITLETAGFOUND"
            740 -> return "RECORDIDENTIFIER_TITLETAGFOUND"
            240 -> return "RECORDIDENTIFIER_TITLETAGFOUND"
            222 -> return "RECORDIDENTIFIER_TITLETAGFOUND"
            243 -> return "RECORDIDENTIFIER_TITLETAGFOUND"
            250 -> return "RECORDIDENTIFIER_CITATIONTAGFOUND"
            260 -> return "RECORDIDENTIFIER_CITATIONTAGFOUND"
            261 -> return "RECORDIDENTIFIER_CITATIONTAGFOUND"
            262 -> return "RECORDIDENTIFIER_CITATIONTAGFOUND"
            263 -> return "RECORDIDENTIFIER_CITATIONTAGFOUND"
            264 -> return "RECORDIDENTIFIER_CITATIONTAGFOUND"
            300 -> return "RECORDIDENTIFIER_CITATIONTAGFOUND"
            502 -> return "RECORDIDENTIFIER_CITATIONTAGFOUND"
            254 -> return "RECORDIDENTIFIER_CITATIONTAGFOUND"
            255 -> return "RECORDIDENTIFIER_CITATIONTAGFOUND"
            773 -> return "RECORDIDENTIFIER_CITATIONTAGFOUND"
            856 -> return "RECORDIDENTIFIER_CITATIONTAGFOUND"
            else -> return ""
        }

    }
}
