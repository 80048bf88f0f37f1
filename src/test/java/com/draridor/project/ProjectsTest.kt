/*
 * Tests the projects list: making a project with a citation style, pull to refresh, searching the
 * style list, renaming, changing style, deleting, the protected Uncategorized project, mailing a
 * project and the profile's counts. Each test gets a fresh user from Backend and seeds projects
 * and references on the server before logging in through host.logIn. Assertions read
 * host.screenText, whose lines begin with a view id followed by the quoted text, and cross-check
 * server state through Backend.projects and Backend.project.
 */
package com.draridor.project

import android.content.Intent
import android.widget.TextView
import apphost.AppHost
import com.draridor.project.activities.CitationStylesActivity
import com.draridor.project.activities.ProjectsReferenceActivity
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class ProjectsTest {
    private val host = AppHost.launch()
    /**
     * A new user already owns the Uncategorized project, which is why project counts below run one
     * above the number a test makes.
     */
    private val email = Backend.newUser("Ann Lee")

    @After
    fun close() = host.close()

    /**
     * Keeps project rows in their screen order, so first() is the topmost project.
     */
    private fun projectNames() = host.screenText().lines().filter { it.startsWith("#txtProject") }

    private fun createProject(name: String, style: String) {
        host.tap("#iv_add_project")
        host.tap(style)
        host.type("#edtNewProjectName", name)
        host.tap("#btnDone")
    }

    @Test
    fun createAProjectWithAStyleAndPullToRefresh() {
        host.logIn(email)
        host.tap("#lnrProjects")
        createProject("Essay one", "Modern Language Association 9th")
        // A newly made project is listed first.
        assertEquals("#txtProject \"Essay one\"", projectNames().first())
        assertEquals(2, Backend.projects(email).size)
        // A project made on the server is not listed until the pull to refresh below, after which
        // it takes the top row.
        Backend.newProject(email, "Made elsewhere", 1)
        host.pull("#swiperefresh")
        assertEquals("#txtProject \"Made elsewhere\"", projectNames().first())
        host.tap("Essay one")
        assertTrue(host.top is ProjectsReferenceActivity)
        // The style label shows the full name ending in edition, not the shorter entry tapped in
        // the style list.
        assertEquals("Modern Language Association 9th edition", (host.find("#tvProjectCitationStyle") as TextView).text)
    }

    @Test
    fun theNewProjectPromptOpensTheStylesFromTheProjectsPage() {
        host.logIn(email)
        host.tap("#lblNewProject")
        assertTrue(host.top is CitationStylesActivity)
        host.tap("Cite Them Right")
        host.type("#edtNewProjectName", "Essay two")
        host.tap("#btnDone")
        assertEquals("#txtProject \"Essay two\"", projectNames().first())
        host.tap("#lnrReferences")
        // Once a project has been made, the references tab no longer offers the new-project
        // prompt.
        assertFalse(host.screenText().contains("#lblNewProject"))
    }

    @Test
    fun theStyleSearchFiltersTheList() {
        host.logIn(email)
        host.tap("#lnrProjects")
        host.tap("#iv_add_project")
        host.type("#et_citation_search", "harvard")
        val shown = host.screenText().lines().filter { it.startsWith("#tv_citation_content") }
        // A lowercase query still keeps several entries, each containing Harvard, so the filter
        // ignores case.
        assertTrue(shown.size > 1)
        assertTrue(shown.all { it.contains("Harvard") })
        host.type("#et_citation_search", "zzqx")
        // A query that matches nothing leaves no style rows on screen.
        assertFalse(host.screenText().contains("#tv_citation_content"))
    }

    @Test
    fun renameWithDoneAndWithTheKeyboard() {
        Backend.newProject(email, "Draft", 1)
        host.logIn(email)
        host.tap("#lnrProjects")
        // Swiping a row left reveals its edit, setting, delete and mail actions.
        host.swipe("Draft", left = true)
        host.tap("#rlEdit")
        host.type("#edtProjectName", "Essay")
        host.tap("#btnDone")
        assertEquals("#txtProject \"Essay\"", projectNames().first())
        host.swipe("Essay", left = true)
        host.tap("#rlEdit")
        host.type("#edtProjectName", "Final essay")
        // The keyboard action commits the rename just as Done does.
        host.ime("#edtProjectName")
        assertEquals("#txtProject \"Final essay\"", projectNames().first())
        // Looks up the renamed project on the server by its new name.
        Backend.project(email, "Final essay")
    }

    @Test
    fun changeTheStyleOfAProject() {
        Backend.newProject(email, "Essay", 1)
        host.logIn(email)
        host.tap("#lnrProjects")
        host.swipe("Essay", left = true)
        host.tap("#rlSetting")
        host.type("#et_citation_search", "ieee")
        host.tap("IEEE")
        // Picking IEEE stores style id 5 on the server at once, without reopening the project.
        assertEquals(5, Backend.project(email, "Essay").get("citation_style_id").asInt)
        host.tap("Essay")
        assertEquals("IEEE", (host.find("#tvProjectCitationStyle") as TextView).text)
    }

    @Test
    fun deleteAProjectAfterConfirming() {
        Backend.newProject(email, "Old essay", 1)
        host.logIn(email)
        host.tap("#lnrProjects")
        host.swipe("Old essay", left = true)
        host.tap("#rlDelete")
        host.tap("Cancel")
        // Cancel leaves both Uncategorized and Old essay in place.
        assertEquals(2, projectNames().size)
        host.swipe("Old essay", left = true)
        host.tap("#rlDelete")
        host.tap("DELETE")
        assertEquals(listOf("#txtProject \"Uncategorized\""), projectNames())
        // The deletion reaches the server, leaving only Uncategorized.
        assertEquals(1, Backend.projects(email).size)
    }

    @Test
    fun uncategorizedCannotBeRenamedOrDeleted() {
        host.logIn(email)
        host.tap("#lnrProjects")
        host.swipe("Uncategorized", left = true)
        host.tap("#rlDelete")
        // The screen text is passed as the message so that a failure prints what was shown.
        assertTrue(host.screenText(), host.screenText().contains("cannot be deleted"))
        host.tap("OK")
        host.tap("#rlEdit")
        assertTrue(host.screenText(), host.screenText().contains("cannot be renamed"))
        host.tap("OK")
        // Neither dialog changes the list.
        assertEquals(listOf("#txtProject \"Uncategorized\""), projectNames())
    }

    @Test
    fun mailAProjectAsAnHtmlFile() {
        val project = Backend.newProject(email, "Essay", 1)
        Backend.newReference(project, "Book",
            """{"type":"book","title":"The Histories","author":[{"family":"Smith","given":"Ann"}],"issued":{"date-parts":[["2001"]]},"publisher":"Penguin"}""")
        host.logIn(email)
        host.tap("#lnrProjects")
        host.swipe("Essay", left = true)
        host.tap("#rlMail")
        host.tap("Yes")
        // Exactly one intent is sent, and it wraps the mail intent under EXTRA_INTENT as a chooser
        // does.
        val mail = host.sent.single().getParcelableExtra<Intent>(Intent.EXTRA_INTENT)!!
        assertEquals(Intent.ACTION_SEND, mail.action)
        assertEquals(AppHost.MAIL_PACKAGE, mail.`package`)
        assertEquals("Essay References", mail.getStringExtra(Intent.EXTRA_SUBJECT))
        // The attached HTML file must hold the reference's title and author.
        val html = host.attachment(host.sent.single())
        assertTrue(html, html.contains("The Histories") && html.contains("Smith"))
    }

    @Test
    fun profileShowsTheUserAndCountsPerType() {
        val project = Backend.newProject(email, "Essay", 1)
        val csl = """{"type":"book","title":"A","author":[{"family":"Smith","given":"Ann"}]}"""
        Backend.newReference(project, "Book", csl)
        Backend.newReference(project, "Book", csl)
        host.logIn(email)
        host.tap("#imgSetting")
        val profile = host.screenText()
        assertTrue(profile, profile.contains("\"Ann Lee\""))
        // The two Book references must appear as a count of 2 somewhere on the profile.
        assertTrue(profile, profile.contains("2"))
    }
}
