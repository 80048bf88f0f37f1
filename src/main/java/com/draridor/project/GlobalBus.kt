/*
 * Caches EventBus's default instance on first use and returns that one bus to every caller.
 */
package com.draridor.project

import org.greenrobot.eventbus.EventBus

object GlobalBus {
    private var sBus: EventBus? = null
    val bus: EventBus
        get() {
            if (sBus == null) sBus = EventBus.getDefault()
            return sBus!!
        }
}
