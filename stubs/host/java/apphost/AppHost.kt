// A stand-in for the device (under Robolectric) that the start command and the tests run the app on.
package apphost

import android.app.Activity
import android.app.DatePickerDialog
import android.app.Dialog
import android.content.ComponentName
import android.content.Intent
import android.content.IntentFilter
import android.content.pm.PackageInfo
import android.content.pm.Signature
import android.graphics.Bitmap
import android.graphics.Canvas
import android.net.Uri
import android.os.Looper
import android.os.SystemClock
import android.provider.Settings
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.EditorInfo
import android.widget.AdapterView
import android.widget.CompoundButton
import android.widget.EditText
import android.widget.ImageView
import android.widget.TextView
import androidx.core.content.FileProvider
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager.widget.ViewPager
import com.draridor.project.customview.VerticalViewPager
import com.draridor.project.customview.swipe_reveal.SwipeRevealLayout
import com.google.zxing.BarcodeFormat
import com.google.zxing.Result
import me.dm7.barcodescanner.zxing.ZXingScannerView
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import org.robolectric.shadow.api.Shadow
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowView
import org.robolectric.util.ReflectionHelpers
import stubserver.ReplacementServer
import java.io.File
import java.io.IOException
import java.net.InetSocketAddress
import java.net.Proxy
import java.net.ProxySelector
import java.net.SocketAddress
import java.net.URI
import java.time.Duration

/**
 * Stand-in for the device that hosts the app, for the start command and the tests: it starts the
 * replacement server and points the app at it, launches the manifest's launcher activity under
 * Robolectric, starts each activity the app starts (results, finish, finishAffinity and
 * REORDER_TO_FRONT as Android does), hands intents for other apps to a record (a mail app is
 * installed), serves the web pages of example.com from the replacement server, grants the
 * permissions the app asks for, and lets a user or a test look at the
 * screen and act on it: tap, type, press the keyboard's action, swipe, scroll, pick a date, deliver
 * a barcode scan, go back.
 */
class AppHost private constructor() {
    private class Entry(val controller: ActivityController<out Activity>, val caller: Activity?,
                        val requestCode: Int, var resumed: Boolean = true)

    private val app = RuntimeEnvironment.getApplication()
    private val stack = ArrayList<Entry>()
    private var toastsSeen = 0
    private var lastPermissionAsk: Any? = null

    /** Intents the app handed to other apps (mail, browser, store), oldest first. */
    val sent = ArrayList<Intent>()

    val top: Activity get() = stack.last().controller.get()

    /** The dialog showing over the top activity, if any. */
    val dialog: Dialog?
        get() = ShadowDialog.getShownDialogs().lastOrNull { it.isShowing }

    /** Every toast shown since the host started, oldest first. */
    val toasts: List<String>
        get() = shadowOf(app).shownToasts.map { ReflectionHelpers.getField<CharSequence>(shadowOf(it), "text").toString() }

    private fun launch() {
        // An installed app is signed; the app reads its signature at start (Utils.getHashKey).
        shadowOf(app.packageManager).getInternalMutablePackageInfo(app.packageName).signatures =
            arrayOf(Signature("app signing certificate".toByteArray()))
        // A device has an ANDROID_ID; the app logs it at start (Utils.getDeviceId).
        Settings.Secure.putString(app.contentResolver, Settings.Secure.ANDROID_ID, "a1b2c3d4e5f60718")
        installMailApp()
        // A new process: FileProvider's paths, kept statically, belong to this launch's files dir.
        ReflectionHelpers.getStaticField<MutableMap<*, *>>(FileProvider::class.java, "sCache").clear()
        start(app.packageManager.getLaunchIntentForPackage(app.packageName)!!, null, -1)
        settle()
    }

    private fun installMailApp() {
        val mail = ComponentName(MAIL_PACKAGE, "$MAIL_PACKAGE.ComposeActivity")
        val pm = shadowOf(app.packageManager)
        pm.installPackage(PackageInfo().apply { packageName = MAIL_PACKAGE })
        pm.addActivityIfNotPresent(mail)
        pm.addIntentFilterForActivity(mail, IntentFilter(Intent.ACTION_SEND).apply {
            addCategory(Intent.CATEGORY_DEFAULT)
            addDataType("*/*")
        })
    }

    private fun start(intent: Intent, caller: Activity?, requestCode: Int) {
        val component = intent.component
        if (component == null || component.packageName != app.packageName) {
            sent.add(intent)
            return
        }
        val existing = stack.indexOfFirst { it.controller.get().javaClass.name == component.className }
        if (existing >= 0 && intent.flags and Intent.FLAG_ACTIVITY_REORDER_TO_FRONT != 0) {
            pauseTop()
            val entry = stack.removeAt(existing)
            stack.add(entry)
            entry.controller.newIntent(intent)
            resumeTop()
            return
        }
        pauseTop()
        @Suppress("UNCHECKED_CAST")
        val cls = Class.forName(component.className, true, app.classLoader) as Class<Activity>
        stack.add(Entry(Robolectric.buildActivity(cls, intent).setup(), caller, requestCode))
    }

    private fun pauseTop() {
        stack.lastOrNull()?.takeIf { it.resumed }?.let {
            it.controller.pause().stop()
            it.resumed = false
        }
    }

    private fun resumeTop() {
        stack.lastOrNull()?.takeIf { !it.resumed }?.let {
            it.controller.restart().resume()
            it.resumed = true
        }
    }

    /** Follows what the app did: started activities, finished ones, results, permission asks. */
    private fun navigate(): Boolean {
        var changed = false
        val instrumentation = shadowOf(top)
        while (true) {
            val next = instrumentation.nextStartedActivityForResult ?: break
            start(next.intent, top, next.requestCode)
            changed = true
        }
        val affinity = stack.indexOfLast { Shadow.extract<HostShadowActivity>(it.controller.get()).affinityFinished }
        for (i in stack.indices.reversed()) {
            val entry = stack[i]
            val activity = entry.controller.get()
            if (!activity.isFinishing && i > affinity) continue
            if (!activity.isFinishing) activity.finish()
            stack.removeAt(i)
            if (entry.resumed) entry.controller.pause()
            entry.controller.stop().destroy()
            if (entry.requestCode >= 0 && entry.caller != null && !entry.caller.isFinishing) {
                val result = shadowOf(activity)
                shadowOf(entry.caller).callOnActivityResult(entry.requestCode, result.resultCode, result.resultIntent)
            }
            changed = true
        }
        if (stack.isNotEmpty()) {
            resumeTop()
            val ask = shadowOf(top).lastRequestedPermission
            if (ask != null && ask !== lastPermissionAsk) {
                lastPermissionAsk = ask
                shadowOf(app).grantPermissions(*ask.requestedPermissions)
                top.onRequestPermissionsResult(ask.requestCode, ask.requestedPermissions,
                    IntArray(ask.requestedPermissions.size))
                changed = true
            }
        }
        return changed
    }

    /**
     * Runs the main thread and waits for the app's network calls and the tasks it posts for the
     * next second, until nothing has changed for a while (at most a few seconds).
     */
    fun settle() {
        val looper = shadowOf(Looper.getMainLooper())
        var quiet = 0
        var last = ""
        for (round in 0 until 200) {
            looper.idleFor(Duration.ofMillis(50))
            val moved = navigate()
            if (stack.isNotEmpty()) drawFrame()
            val now = if (stack.isEmpty()) "" else screenText()
            val next = looper.nextScheduledTaskTime.toMillis()
            val soon = next != 0L && next - SystemClock.uptimeMillis() <= 1000
            quiet = if (moved || soon || now != last) 0 else quiet + 1
            last = now
            if (quiet >= 10 || stack.isEmpty()) return
            Thread.sleep(15)
        }
    }

    private var frame: Bitmap? = null

    /** Draws the screen as a device does each frame; scrolling and sliding views move on in draw. */
    private fun drawFrame() {
        for (root in listOfNotNull(top.window.decorView, dialog?.window?.decorView)) {
            if (root.width == 0 || root.height == 0) continue
            val bitmap = frame?.takeIf { it.width >= root.width && it.height >= root.height }
                ?: Bitmap.createBitmap(root.width, root.height, Bitmap.Config.ARGB_8888).also { frame = it }
            // View animations take the frame's time from the window, as a frame sets it.
            ReflectionHelpers.getField<Any?>(root, "mAttachInfo")
                ?.let { ReflectionHelpers.setField(it, "mDrawingTime", SystemClock.uptimeMillis()) }
            root.draw(Canvas(bitmap))
        }
    }

    private fun roots(): List<View> {
        val d = dialog
        return if (d != null) listOf(d.window!!.decorView) else listOf(top.window.decorView)
    }

    /** The views a user sees: shown ones, and of a pager's pages only the current one. */
    private fun shown(root: View): Sequence<View> = sequence {
        if (!root.isShown) return@sequence
        yield(root)
        if (root is ViewGroup) for (i in 0 until root.childCount) {
            val child = root.getChildAt(i)
            if (root is ViewPager && (child.left - root.scrollX) !in 0 until root.width.coerceAtLeast(1)) continue
            yieldAll(shown(child))
        }
    }

    private fun idName(v: View): String? =
        if (v.id == View.NO_ID || v.id == 0) null else try { v.resources.getResourceEntryName(v.id) } catch (e: Exception) { null }

    /** Finds a shown view by "#id", by its text, hint or description (exact first, then contained). */
    fun find(target: String): View {
        val views = roots().flatMap { shown(it).toList() }
        if (target.startsWith("#")) {
            // "#id:2" is the second shown view with that id, as in a list of rows.
            val name = target.substring(1).substringBefore(':')
            val nth = target.substringAfter(':', "1").toInt()
            return views.filter { idName(it) == name }.getOrNull(nth - 1)
                ?: error("no view $target on ${describe()}")
        }
        fun label(v: View) = when (v) {
            is EditText -> v.hint?.toString()
            is TextView -> v.text?.toString()
            else -> v.contentDescription?.toString()
        }?.trim()
        return views.firstOrNull { label(it).equals(target, ignoreCase = true) }
            ?: views.firstOrNull { label(it)?.contains(target, ignoreCase = true) == true }
            ?: error("no view \"$target\" on ${describe()}")
    }

    fun tap(target: String) {
        val found = find(target)
        var v: View? = found
        while (v != null && !v.hasOnClickListeners() && v !is CompoundButton) {
            val parent = v.parent
            if (parent is AdapterView<*>) {
                // A list item (a dialog's choices): the list reports the click.
                val position = parent.getPositionForView(v)
                parent.performItemClick(v, position, parent.getItemIdAtPosition(position))
                settle()
                return
            }
            v = parent as? View
        }
        (v ?: found).performClick()
        settle()
    }

    /** Replaces a field's text as the keyboard does, through the field's input connection. */
    fun type(target: String, text: String) {
        val field = find(target) as EditText
        field.requestFocus()
        val input = field.onCreateInputConnection(EditorInfo())
        if (input == null) field.setText(text) else {
            field.setSelection(0, field.length())
            input.commitText(text, 1)
        }
        settle()
    }

    /** Presses the keyboard's action key (search, done, go) in a text field. */
    fun ime(target: String) {
        val field = find(target) as EditText
        val action = field.imeOptions and EditorInfo.IME_MASK_ACTION
        field.onEditorAction(if (action == EditorInfo.IME_ACTION_UNSPECIFIED) EditorInfo.IME_ACTION_DONE else action)
        settle()
    }

    /** Drags the swipe row that holds [target] to the left or right with a finger. */
    fun swipe(target: String, left: Boolean) {
        var v: View? = find(target)
        while (v != null && v !is SwipeRevealLayout) v = v.parent as? View
        val row = v ?: error("\"$target\" is not in a swipe row")
        val y = row.height / 2f
        val (from, to) = if (left) row.width * 0.9f to row.width * 0.1f else row.width * 0.1f to row.width * 0.9f
        drag(row, from, y, to, y)
        settle()
    }

    /** A finger pressed on [view] at (x0, y0), moved to (x1, y1) and lifted. */
    private fun drag(view: View, x0: Float, y0: Float, x1: Float, y1: Float) {
        val t0 = SystemClock.uptimeMillis()
        fun send(action: Int, f: Float, t: Long) =
            MotionEvent.obtain(t0, t, action, x0 + (x1 - x0) * f, y0 + (y1 - y0) * f, 0).also { view.dispatchTouchEvent(it); it.recycle() }
        send(MotionEvent.ACTION_DOWN, 0f, t0)
        for (i in 1..10) send(MotionEvent.ACTION_MOVE, i / 10f, t0 + i * 16L)
        send(MotionEvent.ACTION_UP, 1f, t0 + 176L)
    }

    /**
     * Scrolls a list down by a screen (with [until], only until that text shows), or a pager on by
     * a page (up for a vertical one), as a finger would.
     */
    fun scroll(target: String, until: String? = null) {
        when (val v = find(target)) {
            is VerticalViewPager -> drag(v, v.width / 2f, v.height * 0.9f, v.width / 2f, v.height * 0.1f)
            is ViewPager -> drag(v, v.width * 0.9f, v.height / 2f, v.width * 0.1f, v.height / 2f)
            else -> {
                val list = v as RecyclerView
                do {
                    if (until != null && runCatching { find(until) }.isSuccess) return
                    list.scrollBy(0, if (until == null) top.window.decorView.height else list.height / 3)
                    settle()
                } while (until != null && list.canScrollVertically(1))
                return
            }
        }
        settle()
    }

    /** Pulls a list down from its top with a finger, as to refresh it. */
    fun pull(target: String) {
        val v = find(target)
        drag(v, v.width / 2f, v.height * 0.05f, v.width / 2f, v.height * 0.9f)
        settle()
    }

    /** Picks a date (yyyy-mm-dd) in the date dialog that is showing and confirms it. */
    fun date(value: String) {
        val (y, m, d) = value.split("-").map { it.toInt() }
        val picker = dialog as DatePickerDialog
        picker.updateDate(y, m - 1, d)
        picker.getButton(DatePickerDialog.BUTTON_POSITIVE).performClick()
        settle()
    }

    /** Hands a decoded barcode to the scanner screen, as the camera view does. */
    fun scan(code: String) {
        (top as ZXingScannerView.ResultHandler).handleResult(Result(code, null, null, BarcodeFormat.EAN_13))
        settle()
    }

    fun back() {
        val d = dialog
        if (d != null) d.onBackPressed() else top.onBackPressed()
        settle()
    }

    /** Closes every activity and starts the app again from its launcher, as a user would. */
    fun relaunch() {
        close()
        launch()
    }

    fun close() {
        dialog?.dismiss()
        for (activity in stack.map { it.controller.get() }) activity.finish()
        navigate()
    }

    /** The shown texts of the screen, one per line: #id, the text, [hint], !error, * if tappable. */
    fun screenText(): String = roots().flatMap { shown(it).toList() }.mapNotNull { v ->
        val id = idName(v)?.let { "#$it " } ?: ""
        val tappable = if (v.hasOnClickListeners() || v is CompoundButton) "*" else ""
        when (v) {
            is EditText -> "$tappable$id[${v.hint ?: ""}] \"${v.text}\"" + (v.error?.let { " !$it" } ?: "")
            is CompoundButton -> "$tappable$id\"${v.text}\" ${if (v.isChecked) "on" else "off"}"
            is TextView -> v.text?.toString()?.trim()?.takeIf { it.isNotEmpty() }?.let { "$tappable$id\"${it.replace("\n", " / ")}\"" }
            is ImageView -> if (tappable.isNotEmpty() && id.isNotEmpty()) "$tappable${id}(image)" else null
            else -> if (tappable.isNotEmpty() && id.isNotEmpty()) "$tappable$id" else null
        }
    }.joinToString("\n")

    fun describe(): String {
        if (stack.isEmpty()) return "== no screen (the app has closed)"
        val sb = StringBuilder("== ${top.javaClass.simpleName}")
        dialog?.let { sb.append(" + dialog") }
        sb.append('\n').append(screenText().prependIndent("  "))
        val all = toasts
        if (all.size > toastsSeen) sb.append("\n  toast: ").append(all.subList(toastsSeen, all.size).joinToString(" | "))
        toastsSeen = all.size
        return sb.toString()
    }

    /** Draws the top activity, and the dialog over it, into a PNG file. */
    fun screenshot(file: File) {
        val decor = top.window.decorView
        val bitmap = Bitmap.createBitmap(decor.width.coerceAtLeast(1), decor.height.coerceAtLeast(1), Bitmap.Config.ARGB_8888)
        val canvas = Canvas(bitmap)
        decor.draw(canvas)
        dialog?.window?.decorView?.let {
            canvas.translate((decor.width - it.width) / 2f, (decor.height - it.height) / 2f)
            it.draw(canvas)
        }
        file.parentFile?.mkdirs()
        file.outputStream().use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) }
    }

    /** The file a sent intent attaches (EXTRA_STREAM), read through the app's content provider. */
    fun attachment(intent: Intent): String {
        val mail = if (intent.action == Intent.ACTION_CHOOSER) intent.getParcelableExtra<Intent>(Intent.EXTRA_INTENT)!! else intent
        val uri = mail.getParcelableExtra<Uri>(Intent.EXTRA_STREAM)!!
        return app.contentResolver.openInputStream(uri)!!.bufferedReader().use { it.readText() }
    }

    companion object {
        const val MAIL_PACKAGE = "com.google.android.gm"
        private var server: ReplacementServer? = null

        /** The replacement server that the app talks to. */
        val backend: ReplacementServer get() = server!!

        /** The web's stand-in: pages of this domain (and its subdomains) come from the server. */
        const val WEB_DOMAIN = "example.com"

        /** Starts the server (once), points the app at it and launches the app from its launcher. */
        fun launch(): AppHost {
            if (server == null) {
                server = ReplacementServer.start(0)
                val proxy = Proxy(Proxy.Type.HTTP, InetSocketAddress("127.0.0.1", server!!.port))
                ProxySelector.setDefault(object : ProxySelector() {
                    override fun select(uri: URI) =
                        listOf(if (uri.host?.endsWith(WEB_DOMAIN) == true) proxy else Proxy.NO_PROXY)

                    override fun connectFailed(uri: URI, sa: SocketAddress, e: IOException) {}
                })
            }
            System.setProperty("draridor.server", server!!.root)
            // View animations run as the frames are drawn, and end with the view's onAnimationEnd.
            ShadowView.setUseRealViewAnimations(true)
            // A device runs the app on Dalvik; Retrofit then calls back on the main thread.
            System.setProperty("java.vm.name", "Dalvik")
            return AppHost().also { it.launch() }
        }
    }
}
