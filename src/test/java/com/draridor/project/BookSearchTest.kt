/*
 * Drives the book search screen under Robolectric through the AppHost helper. It checks paging by
 * name, ISBN lookups, the filled book form, saving into a project and a search started by a camera
 * scan. Each test begins with logIn, which makes an account on the backend through registered the
 * first time, then signs in through the UI; the email field carries that account between the two.
 * Search results are read from the top activity's AdapterSearch data by titles, and server state
 * is read back as JSON by get.
 */
package com.draridor.project

import android.Manifest
import android.widget.EditText
import androidx.recyclerview.widget.RecyclerView
import apphost.AppHost
import com.draridor.project.activities.AddReferenceActivity
import com.draridor.project.activities.BookSearchActivity
import com.draridor.project.activities.HomeActivity
import com.draridor.project.adapters.AdapterSearch
import com.google.gson.JsonObject
import com.google.gson.JsonParser
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import java.net.URL
import java.net.URLEncoder

@RunWith(RobolectricTestRunner::class)
class BookSearchTest {
    /**
     * JUnit 4 builds a new instance of the class for each test, so every test launches its own
     * host and close releases it afterwards.
     */
    private val host = AppHost.launch()

    @After
    fun close() = host.close()

    @Test
    fun nameSearchPagesOnScrollAndReportsNoMatch() {
        logIn()
        host.tap("#btnBarcode")
        host.tap("#btnManualSearch")
        // The search screen opens with an empty query.
        assertEquals("", (host.find("#txtSearch") as EditText).text.toString())
        search("history")
        // A name search fills one page of 30 results before any scrolling.
        assertEquals(30, titles().size)
        assertTrue(titles()[0].startsWith("Sapiens"))
        // Each scroll pushes the list toward its end so that the next page is requested; eight
        // scrolls are enough for the last page to arrive.
        repeat(8) { host.scroll("#rcvSearch") }
        assertEquals(37, titles().size) // the catalogue's 37 history books: a page of 30 and one of 7
        assertTrue(titles().last().startsWith("The Ascent of Money"))

        search("history")
        assertTrue(titles()[0].startsWith("Sapiens")) // a new search starts at the first page again
        // An empty query clears the list and must not raise the no-data toast.
        search("")
        assertEquals(0, titles().size)
        assertFalse(host.toasts.contains("No data found"))
        search("zzzqqq")
        // Filtering keeps every no-data toast, so this asserts the unmatched query raises it
        // exactly once.
        assertEquals(listOf("No data found"), host.toasts.filter { it == "No data found" })
    }

    @Test
    fun isbnSearchShowsTheBookOrNoData() {
        logIn()
        host.tap("#btnBarcode")
        host.tap("#btnManualSearch")
        // A hyphenated ISBN-10 matches one book.
        search("0-553-38016-8")
        assertEquals(listOf("A Brief History of Time, Stephen Hawking"), titles())
        search("978-0-00-000000-2")
        assertEquals("No data found", host.toasts.last())
    }

    @Test
    fun pickedResultOpensAFilledBookFormAndSavesIntoAProject() {
        // The account is made directly so that a project can be added to it before the UI login;
        // logIn then reuses the email set here rather than registering again.
        val user = registered()
        get("projects/new/?user_id=$user&name=Essay")
        logIn()
        host.tap("#btnBarcode")
        host.tap("#btnManualSearch")
        search("brief history")
        // The Done button does not appear in the screen text until a result has been picked.
        assertFalse(host.screenText().contains("#btnDone"))
        host.tap("Hawking")
        host.tap("#btnDone")
        assertTrue(host.top is AddReferenceActivity)
        // The screen text wraps field contents in double quotes, so each check matches a whole
        // field value rather than a fragment of a longer one.
        for (value in listOf("Stephen", "Hawking", "A Brief History of Time", "1998-09-01", "10th anniversary", "Bantam", "New York, NY", "9780553380163"))
            assertTrue(value, host.screenText().contains("\"$value\""))
        host.tap("#btnDone")
        host.tap("Essay")
        host.tap("OK")
        assertTrue(host.top is HomeActivity)
        // The project id is found by its name among the user's projects so that its references can
        // be queried.
        val project = get("users/projects/$user").getAsJsonArray("data").map { it.asJsonObject }.first { it.get("name").asString == "Essay" }
        val refs = get("references/?project_id=${project.get("id").asInt}").getAsJsonArray("data")
        assertEquals(1, refs.size())
        assertEquals("Hawking, S. (1998) <i>A Brief History of Time</i>. 10th anniversary edn. New York, NY: Bantam.",
            refs[0].asJsonObject.get("formatted_data").asString)
    }

    @Test
    fun aSingleAuthorWrittenFamilyCommaGivenIsSplitIntoItsNames() {
        logIn()
        host.tap("#btnBarcode")
        host.tap("#btnManualSearch")
        search("middlemarch")
        host.tap("Eliot")
        host.tap("#btnDone")
        // The single author splits into the given name in the first-name field and the family name
        // in the last-name field.
        assertEquals("George", (host.find("#et_contributor_first_name") as EditText).text.toString())
        assertEquals("Eliot", (host.find("#et_contributor_last_name") as EditText).text.toString())
    }

    @Test
    fun projectScanAsksForTheCameraAndSearchesTheScannedIsbn() {
        logIn()
        host.tap("#lnrProjects")
        host.tap("Uncategorized")
        // The project screen carries its id under project_id, while the search screen below is
        // checked for the same value under projectId.
        val projectId = host.top.intent.getStringExtra("project_id")
        host.tap("#ivReferenceListPlus")
        host.tap("#btnBarcode")
        // checkSelfPermission returns 0, PackageManager.PERMISSION_GRANTED, once the barcode
        // button has requested the camera.
        assertEquals(0, RuntimeEnvironment.getApplication().checkSelfPermission(Manifest.permission.CAMERA))
        host.scan("9780141439518")
        assertTrue(host.top is BookSearchActivity)
        assertEquals(projectId, host.top.intent.getStringExtra("projectId"))
        // The scanned ISBN is searched straight away and shows a single book.
        assertEquals(listOf("Pride and Prejudice, Jane Austen"), titles())
    }

    private fun search(text: String) {
        host.type("#txtSearch", text)
        host.ime("#txtSearch")
    }

    /** The books listed in the results, as their rows show them, without the loading row. */
    private fun titles(): List<String> =
        (host.top.findViewById<RecyclerView>(R.id.rcvSearch).adapter as AdapterSearch).data
            .filter { it.authors != null }.map { it.title + ", " + it.authors!!.joinToString(",") }

    private var email = ""

    /** A user with an account (password secret1), made straight on the server; returns its id. */
    private fun registered(): String {
        // nanoTime gives a fresh address on every call, so repeated registrations do not clash on
        // the server.
        email = "books${System.nanoTime()}@example.com"
        // The email is URL-encoded because of its at sign, and the plus in the name stands for a
        // space in the query string.
        val query = "name=Ben+Ray&email=${URLEncoder.encode(email, "UTF-8")}&password=secret1&type=email"
        return get("users/new?$query").getAsJsonObject("data").get("id").asString
    }

    private fun logIn() {
        // Registers only when this instance has no account yet; after registered the email is no
        // longer empty.
        if (email.isEmpty()) registered()
        // Skip moves past the onboarding pager before the sign-in link is reached.
        host.tap("Skip")
        host.tap("#tv_sign_in")
        host.type("#etLoginEmail", email)
        host.type("#etPasswordPassword", "secret1")
        host.tap("#tvBtnLogIn")
        assertTrue(host.top is HomeActivity)
    }

    /**
     * Sends a GET to the backend root plus path and parses the whole body as one JSON object; an
     * HTTP error status makes readText throw, which fails the test.
     */
    private fun get(path: String): JsonObject = JsonParser.parseString(URL(AppHost.backend.root + path).readText()).asJsonObject
}
