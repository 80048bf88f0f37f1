/*
 * Single callback signalling that an ad was closed or failed.
 */
package com.draridor.project.interfaces

interface onadClose {
    fun adCloseorFail()
}
