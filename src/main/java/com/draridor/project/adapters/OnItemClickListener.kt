/*
 * Callback through which adapters report the adapter position of a clicked row.
 */
package com.draridor.project.adapters

interface OnItemClickListener {
    fun onItemClickListener(position: Int)
}
