/*
 * Tests references end to end: adding them through the forms per type, validation messages,
 * filling a website from its page, lists that load 15 at a time, editing, moving, deleting and
 * mailing them. Each test gets a fresh user from Backend, seeds projects and CSL-JSON references
 * on the server through book and Backend.newReference, then works through the UI. Saved results
 * are read back from the server by references, and rows reads the open project's adapter.
 * Contributor rows after the first are addressed by a colon suffix such as :2, and form fields are
 * found by their hint text.
 */
package com.draridor.project

import android.content.Intent
import android.widget.EditText
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import apphost.AppHost
import com.draridor.project.activities.AddReferenceActivity
import com.draridor.project.activities.HomeActivity
import com.draridor.project.activities.ProjectsReferenceActivity
import com.pixplicity.easyprefs.library.Prefs
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class ReferencesTest {
    private val host = AppHost.launch()
    private val email = Backend.newUser("Ann Lee")

    @After
    fun close() = host.close()

    /**
     * Builds a CSL-JSON book with the fixed author Smith, year 2001 and a note that repeats the
     * title. The title goes into the JSON unescaped, so it must not contain quotes or backslashes.
     */
    private fun book(title: String) =
        """{"id":"item-1","type":"book","title":"$title","author":[{"family":"Smith","given":"Ann","literal":""}],""" +
            """"issued":{"date-parts":[["2001"]]},"publisher":"Penguin","publisher-place":"London","annote":"Read in week $title"}"""

    /**
     * Asks for the first page of up to 50 references, more than any test here stores, so the list
     * is complete.
     */
    private fun references(projectId: String) =
        Backend.get("references/?project_id=$projectId&page=1&per_page=50").getAsJsonArray("data").map { it.asJsonObject }

    private fun openProject(name: String) {
        host.tap("#lnrProjects")
        host.tap(name)
    }

    /**
     * Counts only adapter entries with a non-zero id; entries with id 0 are left out.
     */
    private fun rows() = (host.top as ProjectsReferenceActivity).getProjectsReferenceAdapter()!!.data.filter { it.id != 0 }

    @Test
    fun addABookWithTwoAuthorsAndAnOrganisationIntoAPickedProject() {
        val essay = Backend.newProject(email, "Essay", 1)
        host.logIn(email)
        host.tap("Book")
        host.type("#et_contributor_first_name", "Ann")
        host.type("#et_contributor_last_name", "Smith")
        // The plus icon adds a contributor row, here row 2 and then row 3.
        host.tap("#iv_author_plus")
        host.type("#et_contributor_first_name:2", "Bob")
        host.type("#et_contributor_last_name:2", "Jones")
        host.tap("#iv_author_plus")
        // The user icon on row 3 turns it into an organisation, whose name goes in the first-name
        // field and is saved as literal.
        host.tap("#iv_contributor_user:3")
        host.type("#et_contributor_first_name:3", "Open University")
        host.type("Title of Book", "The Histories")
        host.tap("Date Published")
        // Picks this date in the picker opened by the tap above.
        host.date("2001-05-04")
        host.type("Publisher", "Penguin")
        host.type("Publisher Place", "London")
        host.tap("#btnDone")
        // A reference started from the home screen asks which project to save into.
        host.tap("Essay")
        host.tap("OK")
        assertTrue(host.top is HomeActivity)
        val saved = references(essay).single()
        assertEquals("Book", saved.get("reference_type").asString)
        val data = saved.get("data").asString
        assertTrue(data, data.contains("\"family\":\"Jones\"") && data.contains("\"literal\":\"Open University\""))
        host.tap("#lnrProjects")
        // The project row now counts one reference.
        assertTrue(host.screenText().contains("#lblNoOf \"1\""))
    }

    @Test
    fun requiredFieldsShowTheirMessagesUntilFilled() {
        host.logIn(email)
        host.tap("Journal Article")
        host.type("#et_contributor_last_name", "Smith")
        host.tap("#btnDone")
        // Returns the field's error text, or null once it has been cleared.
        fun error(hint: String) = (host.find(hint) as EditText).error?.toString()
        assertEquals("Enter Title of Article", error("Title of Article"))
        // One press of Done marks every empty required field at once.
        assertEquals("Select Date Published", error("Date Published"))
        host.type("Title of Article", "On time")
        assertNull(error("Title of Article"))
        host.tap("Date Published")
        host.date("2020-01-02")
        // Picking a date clears its error without another press of Done.
        assertNull(error("Date Published"))
        assertEquals("Enter Name of Journal", error("Name of Journal"))
        // The form stays open while any required field remains empty.
        assertTrue(host.top is AddReferenceActivity)
    }

    @Test
    fun addAnInterviewFromAProjectWithoutThePickerAsTheFifthNewReference() {
        val essay = Backend.newProject(email, "Essay", 1)
        host.logIn(email)
        openProject("Essay")
        host.tap("#ivReferenceListPlus")
        // Scrolls the category list until Interview is on screen.
        host.scroll("#rvChooseCategory", "Interview")
        host.tap("Interview")
        host.type("#et_contributor_first_name", "Ann")
        host.type("#et_contributor_last_name", "Lee")
        // The interview form already has a second contributor row, which is saved as the
        // interviewer.
        host.type("#et_contributor_first_name:2", "Tom")
        host.type("#et_contributor_last_name:2", "Ray")
        host.type("Title of Interview", "On maps")
        host.tap("Date Published")
        host.date("2019-03-01")
        host.type("Publication Or Container", "Radio Four")
        Prefs.putInt("reference_count_for_ad", 4)
        host.tap("#btnDone")
        // The fifth new reference waits for the interstitial, which is not filled, then closes.
        assertTrue(host.top is ProjectsReferenceActivity)
        // The counter is removed once the fifth reference is saved.
        assertTrue(!Prefs.contains("reference_count_for_ad"))
        val data = references(essay).single().get("data").asString
        assertTrue(data, data.contains("\"interviewer\":[{") && data.contains("Ray"))
        assertTrue(host.screenText().contains("On maps"))
    }

    @Test
    fun aWebsiteIsFilledFromItsPage() {
        host.logIn(email)
        host.tap("Website")
        host.type("#et_website_manual", "http://www.${AppHost.WEB_DOMAIN}/pages/history-of-printing.html")
        // The search fetches the page and fills the form from it.
        host.tap("#tv_website_search")
        assertEquals("The Printing Press and the Spread of Ideas", (host.find("Title of Page or Article") as EditText).text.toString())
        assertEquals("http://www.example.com/pages/history-of-printing.html", (host.find("URL") as EditText).text.toString())
        // Date Accessed/Viewed is filled in automatically in year-month-day form.
        assertTrue((host.find("Date Accessed/Viewed") as EditText).text.matches(Regex("\\d{4}-\\d{2}-\\d{2}")))
        // An address without www gets it after the scheme.
        host.type("#et_website_manual", "http://${AppHost.WEB_DOMAIN}/pages/open-access-guide.html")
        host.tap("#tv_website_search")
        assertEquals("A Short Guide to Open Access Publishing", (host.find("Title of Page or Article") as EditText).text.toString())
    }

    @Test
    fun aProjectListsItsReferencesFifteenAtATime() {
        val essay = Backend.newProject(email, "Essay", 1)
        // Seventeen references, two more than the first page holds.
        for (i in 1..17) Backend.newReference(essay, "Book", book("Book $i"))
        host.logIn(email)
        openProject("Essay")
        assertEquals("American Psychological Association 7th edition", (host.find("#tvProjectCitationStyle") as TextView).text)
        assertEquals(15, rows().size)
        val first = host.screenText()
        // The in-text citation is made from the family name and the year.
        assertTrue(first, first.contains("#tv_reference_in_text \"(Smith, 2001)\""))
        // The note in annote is shown in the list.
        assertTrue(first, first.contains("Read in week"))
        val list = host.find("#rcvSubProjects") as RecyclerView
        // Scrolls until the list cannot move further, loading the remaining two.
        while (list.canScrollVertically(1)) host.scroll("#rcvSubProjects")
        assertEquals(17, rows().size)
    }

    @Test
    fun editAReferenceFromTheList() {
        val essay = Backend.newProject(email, "Essay", 1)
        Backend.newReference(essay, "Book", book("Old title"))
        host.logIn(email)
        openProject("Essay")
        host.tap("Old title")
        // Tapping a row opens its form filled from the stored data.
        assertEquals("Old title", (host.find("Title of Book") as EditText).text.toString())
        assertEquals("Smith", (host.find("#et_contributor_last_name") as EditText).text.toString())
        host.type("Title of Book", "New title")
        host.tap("#btnDone")
        assertTrue(host.top is ProjectsReferenceActivity)
        assertTrue(references(essay).single().get("data").asString.contains("New title"))
        assertTrue(host.screenText().contains("New title"))
    }

    @Test
    fun editingAReviewKeepsEveryAuthorOfTheReviewedWork() {
        val essay = Backend.newProject(email, "Essay", 1)
        Backend.newReference(essay, "Review", """{"id":"item-1","type":"review","title":"On maps","author":[{"family":"Lee","given":"Ann","literal":""}],""" +
            """"reviewed-author":[{"family":"Ray","given":"Tom","literal":""},{"family":"Kim","given":"Jo","literal":""}],"issued":{"date-parts":[["2019"]]}}""")
        host.logIn(email)
        openProject("Essay")
        host.tap("On maps")
        // Row 3 is the second reviewed author: row 1 holds the review's author and rows 2 and 3
        // the reviewed authors.
        assertEquals("Kim", (host.find("#et_contributor_last_name:3") as EditText).text.toString())
        host.tap("#btnDone")
        assertTrue(host.top is ProjectsReferenceActivity)
        val data = references(essay).single().get("data").asString
        // Saving without changes keeps both reviewed authors.
        assertTrue(data, data.contains("\"family\":\"Ray\"") && data.contains("\"family\":\"Kim\""))
    }

    @Test
    fun deleteAndMoveReferences() {
        val essay = Backend.newProject(email, "Essay", 1)
        val other = Backend.newProject(email, "Other", 1)
        Backend.newReference(essay, "Book", book("Keep"))
        Backend.newReference(essay, "Book", book("Drop"))
        host.logIn(email)
        openProject("Essay")
        host.swipe("Drop", left = true)
        host.tap("#rlDelete")
        host.tap("DELETE")
        // The deletion is confirmed before the list is counted again.
        assertEquals(1, rows().size)
        host.swipe("Keep", left = true)
        // Edit on a reference row opens the project picker, which moves the reference.
        host.tap("#rlEdit")
        host.tap("Other")
        host.tap("OK")
        assertEquals(0, references(essay).size)
        assertEquals(1, references(other).size)
    }

    @Test
    fun mailOneReference() {
        val essay = Backend.newProject(email, "Essay", 1)
        Backend.newReference(essay, "Book", book("The Histories"))
        host.logIn(email)
        openProject("Essay")
        host.swipe("The Histories", left = true)
        host.tap("#rlMail")
        host.tap("Yes")
        val mail = host.sent.single().getParcelableExtra<Intent>(Intent.EXTRA_INTENT)!!
        assertEquals(AppHost.MAIL_PACKAGE, mail.`package`)
        val html = host.attachment(host.sent.single())
        // The attachment holds the reference together with its in-text citation.
        assertTrue(html, html.contains("The Histories") && html.contains("(Smith, 2001)"))
    }
}
