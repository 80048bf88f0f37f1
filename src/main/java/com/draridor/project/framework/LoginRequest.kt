/*
 * Request model carrying email, password and secret, each empty by default.
 */
package com.draridor.project.framework

data class LoginRequest(
    var emailId: String = "",
    var password: String = "",
    var secret: String = "",
)
