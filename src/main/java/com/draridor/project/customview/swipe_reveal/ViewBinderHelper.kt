package com.draridor.project.customview.swipe_reveal

/**
 * Keeps the open, closed and locked state of the SwipeRevealLayout rows of a list by key, so that a
 * recycled row shows the state of the item it is bound to, and, with setOpenOnlyOne(true), opening
 * one row closes the others.
 */
class ViewBinderHelper {
    private val layouts = HashMap<String, SwipeRevealLayout>()
    private val openKeys = HashSet<String>()
    private val lockedKeys = HashSet<String>()
    private var openOnlyOne = false

    fun setOpenOnlyOne(openOnlyOne: Boolean) {
        this.openOnlyOne = openOnlyOne
    }

    fun bind(layout: SwipeRevealLayout, id: String) {
        layouts.values.removeAll { it === layout }
        layouts[id] = layout
        layout.onStateChanged = { opened ->
            if (opened) {
                openKeys.add(id)
                if (openOnlyOne) closeOthers(id)
            } else {
                openKeys.remove(id)
            }
        }
        layout.setLockDrag(id in lockedKeys)
        if (id in openKeys) layout.open(false) else layout.close(false)
    }

    fun openLayout(id: String) {
        openKeys.add(id)
        if (openOnlyOne) closeOthers(id)
        layouts[id]?.open(true)
    }

    fun closeLayout(id: String) {
        openKeys.remove(id)
        layouts[id]?.close(true)
    }

    fun lockSwipe(id: String) {
        lockedKeys.add(id)
        layouts[id]?.setLockDrag(true)
    }

    fun unlockSwipe(id: String) {
        lockedKeys.remove(id)
        layouts[id]?.setLockDrag(false)
    }

    private fun closeOthers(id: String) {
        for (key in openKeys.filter { it != id }) closeLayout(key)
    }
}
