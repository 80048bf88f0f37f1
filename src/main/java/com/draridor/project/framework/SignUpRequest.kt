/*
 * Bundles a sign-up's name, email and password, all defaulting to empty strings.
 */
package com.draridor.project.framework

data class SignUpRequest(
        var name: String = "",
        var emailId: String = "",
        var password: String = "")
