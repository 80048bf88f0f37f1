/*
 * Calls the test server at AppHost.backend.root directly and parses each JSON reply with Gson. get
 * and post carry the requests. userId logs in with the shared password secret1, and projects,
 * project and newProject build on it, so they work only for accounts made by newUser. The two
 * AppHost extensions replay UI steps the tests repeat.
 */
package com.draridor.project

import apphost.AppHost
import com.google.gson.JsonObject
import com.google.gson.JsonParser
import java.net.HttpURLConnection
import java.net.URL
import java.net.URLEncoder

/** Test set-up straight on the replacement server: users, projects and references. */
object Backend {
    /**
     * Form-encodes a value, so Ben Ray becomes Ben+Ray; only values pass through it, never keys.
     */
    private fun enc(s: String) = URLEncoder.encode(s, "UTF-8")

    /**
     * An error status from the server surfaces as an IOException from readText, not as a JSON
     * body.
     */
    fun get(path: String): JsonObject =
        JsonParser.parseString(URL(AppHost.backend.root + path).readText()).asJsonObject

    fun post(path: String, form: Map<String, String>): JsonObject {
        val connection = URL(AppHost.backend.root + path).openConnection() as HttpURLConnection
        connection.requestMethod = "POST"
        connection.doOutput = true
        connection.setRequestProperty("Content-Type", "application/x-www-form-urlencoded")
        connection.outputStream.use { out ->
            out.write(form.entries.joinToString("&") { "${it.key}=${enc(it.value)}" }.toByteArray())
        }
        return JsonParser.parseString(connection.inputStream.bufferedReader().readText()).asJsonObject
    }

    /** An email address no account has yet. */
    fun newEmail() = "user${System.nanoTime()}@example.com"

    /** A new user with the password secret1; returns its email. */
    fun newUser(name: String = "Ben Ray"): String {
        val email = newEmail()
        get("users/new?name=${enc(name)}&email=${enc(email)}&password=secret1&type=email")
        return email
    }

    /**
     * Logs in to read data.id, so each helper that needs an id costs one extra request.
     */
    fun userId(email: String): String =
        get("users/login?email=${enc(email)}&password=secret1&type=email&device_type=android")
            .getAsJsonObject("data").get("id").asString

    fun projects(email: String) = get("users/projects/${userId(email)}").getAsJsonArray("data").map { it.asJsonObject }

    /**
     * Throws NoSuchElementException when no project has that name; when names repeat, the first
     * one listed wins.
     */
    fun project(email: String, name: String) = projects(email).first { it.get("name").asString == name }

    fun newProject(email: String, name: String, styleId: Int): String =
        get("projects/new/?name=${enc(name)}&user_id=${userId(email)}&citation_style=$styleId")
            .getAsJsonObject("data").get("id").asString

    fun newReference(projectId: String, type: String, csl: String): JsonObject =
        post("references/create", mapOf("project_id" to projectId, "reference_type" to type, "data" to csl))
}

/** Fills the onboarding sign-up page and taps Sign up. */
fun AppHost.signUp(name: String, email: String, password: String, confirm: String = password) {
    type("#et_sign_up_full_name", name)
    type("#et_sign_up_email", email)
    type("#et_sign_up_password", password)
    type("#et_sign_up_confirm_password", confirm)
    tap("#btn_sign_up")
}

/** Logs in as [email] from a fresh launch and lands on Home. */
fun AppHost.logIn(email: String) {
    // Starts from the first screen, so it works only on a fresh launch where Skip is shown.
    tap("Skip")
    tap("#tv_sign_in")
    type("#etLoginEmail", email)
    type("#etPasswordPassword", "secret1")
    tap("#tvBtnLogIn")
}
