/*
 * Holds string key names for user, subscription, dialog and onboarding state. Members are const or
 * val, so each key is fixed, except for one var.
 */
package com.draridor.project.helper

object PrefKeys {
    val IS_GUEST = "IS_GUEST"
    val ACCESS_TOKEN = "ACCESS_TOKEN"
    val PROJECT_DATA = "PROJECT_DATA"
    /**
     * This key is a var, and its value lacks the underscore that the name has, so lookups use
     * IS_FIRSTTIME_INTRO and any assignment changes the key for all later readers.
     */
    var IS_FIRST_TIME_INTRO = "IS_FIRSTTIME_INTRO"
    const val IN_TEXT_CITATION = "in_text_citation"
    val CREATE_REFERENCE_COUNT = "CREATE_REFERENCE_COUNT"
    val DIALOG_POPUP = "DIALOG_POPUP"
    val DIALOG_POPUP_DAILY = "DIALOG_POPUP_DAILY"
    val DIALOG_POPUP_DATE = "current date"
    const val USER_ID = "USER_ID"
    const val USER_DATA = "USER_DATA"
    const val USER_IS_FREE = "USER_IS_FREE"

    const val SUBSCRIBE_PLAN = "subscribe_plan"
    const val SKUS = "skus"
    const val IS_SUBSCRIBED = "is_subscribed"
    const val RENEW_DATE = "renew_date"
    const val CREATE_SUBS = "create_subs"
    const val EXPIRE_SUBS = "expire_subs"
    const val REFERENCE_COUNT_FOR_AD = "reference_count_for_ad"
    const val OLD_PURCHASE_TOKEN = "old_purchase_token"
    const val ON_BOARD_DONE = "on_board_done"
    const val IS_REFERENCE_ANIMATION_DONE = "is_reference_animation_done"
    const val IS_PROJECT_ANIMATION_DONE = "is_project_animation_done"
}
