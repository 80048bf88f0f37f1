package apphost

import android.content.Intent
import org.junit.Test
import org.junit.runner.JUnitCore
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.GraphicsMode
import java.io.File

/**
 * The start command: launches the app from its launcher on the device stand-in (AppHost), prints
 * each screen with its texts and writes a screenshot of it to target/screens, then reads commands,
 * one a line, from the standard input (or from a file given as the first argument):
 *   tap <#id|text>   type <#id|hint|"hint with spaces"> <text>   ime <#id|hint>   swipe <#id|text> left|right
 *   scroll <#id> [text to scroll to]   pull <#id>   date <yyyy-mm-dd>   scan <code>   back   relaunch   sent   wait   quit
 * The backend it talks to runs in this process (stubserver.ReplacementServer).
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class AppSession {
    private var shots = 0

    @Test
    fun run() {
        val host = AppHost.launch()
        println("backend: ${AppHost.backend.root}")
        show(host)
        val input = System.getProperty("apphost.script")?.let { File(it).bufferedReader() } ?: System.`in`.bufferedReader()
        while (true) {
            val line = input.readLine()?.trim() ?: break
            if (line.isEmpty() || line.startsWith("//")) continue
            println("> $line")
            val command = line.substringBefore(' ')
            val arg = line.substringAfter(' ', "")
            // A target with spaces is quoted: type "Title of Book" The Histories
            val quoted = arg.startsWith("\"") && arg.indexOf('"', 1) > 0
            val target = if (quoted) arg.substring(1, arg.indexOf('"', 1)) else arg.substringBefore(' ')
            val rest = if (quoted) arg.substring(arg.indexOf('"', 1) + 1).trim() else arg.substringAfter(' ', "")
            try {
                when (command) {
                    "tap" -> host.tap(arg)
                    "type" -> host.type(target, rest)
                    "ime" -> host.ime(arg)
                    "swipe" -> host.swipe(arg.substringBeforeLast(' '), arg.substringAfterLast(' ') == "left")
                    "scroll" -> host.scroll(target, rest.ifEmpty { null })
                    "pull" -> host.pull(arg)
                    "date" -> host.date(arg)
                    "scan" -> host.scan(arg)
                    "back" -> host.back()
                    "relaunch" -> host.relaunch()
                    "wait" -> host.settle()
                    "sent" -> host.sent.forEach { intent ->
                        val inner = intent.getParcelableExtra<Intent>(Intent.EXTRA_INTENT) ?: intent
                        println("  ${inner.action} ${inner.data ?: ""} to ${inner.`package` ?: "any app"}: " +
                            "${inner.getStringExtra(Intent.EXTRA_SUBJECT) ?: ""} ${inner.getStringArrayExtra(Intent.EXTRA_EMAIL)?.toList() ?: ""}")
                        if (inner.hasExtra(Intent.EXTRA_STREAM)) println(host.attachment(intent).prependIndent("    | "))
                    }
                    "quit" -> break
                    else -> println("unknown command: $command")
                }
            } catch (e: Exception) {
                println("failed: $e"); if (System.getProperty("apphost.trace") != null) e.printStackTrace(System.out)
            }
            show(host)
        }
        host.close()
    }

    private fun show(host: AppHost) {
        println(host.describe())
        for (intent in host.sent.drop(sentShown)) println("  -> to another app: $intent")
        sentShown = host.sent.size
        try {
            val file = File("target/screens/%03d-%s.png".format(++shots, host.top.javaClass.simpleName))
            host.screenshot(file)
            println("  screenshot: $file")
        } catch (e: Exception) {
            println("  (no screenshot: $e)")
        }
    }

    private var sentShown = 0

    companion object {
        @JvmStatic
        fun main(args: Array<String>) {
            args.firstOrNull()?.let { System.setProperty("apphost.script", it) }
            System.setProperty("robolectric.usePreinstrumentedJars", "false")
            val result = JUnitCore.runClasses(AppSession::class.java)
            result.failures.forEach { println(it.trace) }
            System.exit(if (result.wasSuccessful()) 0 else 1)
        }
    }
}
