/*
 * Holds app-wide string and number constants, including project action codes, social links and
 * reference type names, plus two image sizes taken from resources.
 */
package com.draridor.project.helper

import com.draridor.project.R

object Constant {
    /**
     * The leading dot makes this a hidden directory name by Unix convention.
     */
    val DIRECTORY_NAME = ".Periodico"
    /**
     * Unlike the const values, these two are plain vals computed once, through ResourceUtils, when
     * Constant is first accessed.
     */
    val PREFERRED_IMAGE_SIZE_PREVIEW = ResourceUtils.getDimen(R.dimen.glide_image_width)
    val PREFERRED_IMAGE_SIZE_FULL = ResourceUtils.dpToPx(320)

    const val RECORDIDENTIFIER_TITLETAGFOUND = "RECORDIDENTIFIER_TITLETAGFOUND"
    const val RECORDIDENTIFIER_AUTHORSHIPTAGFOUND = "RECORDIDENTIFIER_AUTHORSHIPTAGFOUND"
    const val RECORDIDENTIFIER_CITATIONTAGFOUND = "RECORDIDENTIFIER_CITATIONTAGFOUND"

    const val CREATE_REFERENCE_AD_LOAD = 3
    const val PROJECT_ID = "PROJECT_ID"
    /**
     * Project actions are encoded as the strings 1 to 4, not as integers, so they must be compared
     * as strings.
     */
    const val PROJECT_ADD = "1"
    const val PROJECT_EDIT = "2"
    const val PROJECT_DELETE = "3"
    const val PROJECT_MAIL = "4"
    const val comesFromReferences = "comesFromReferences"
    /* Social Links */
    const val FACEBOOK = "https://facebook.example/sample-page"
    const val TWITTER = "https://twitter.example/sample-page"

    const val RefreshProject = "RefreshProject"
    const val RefreshProjectReference = "RefreshProjectReference"


    /*Reference Type*/
    const val Book = "Book"
    const val Journal = "Journal"
    const val Blog = "Blog"
    /**
     * Reference type values are display strings that can differ from their identifiers; for
     * example, Mobile_App holds Mobile App with a space, so stored values match the value, not the
     * name.
     */
    const val Mobile_App = "Mobile App"
    const val Newspaper = "Newspaper"
    const val Gov_Document = "Gov Document"
    const val Anonymous = "Anonymous"
    const val Annual_Report = "Annual Report"
    const val Video = "Video"
    const val Dissertation = "Dissertation"
    const val Podcast = "Podcast"
    const val Book_Online = "Book Online"
    const val Encyclopedia_Online = "Encyclopedia Online"
    const val Journal_Online = "Journal Online"
    const val Newspaper_Online = "Newspaper Online"
    const val Map = "Map"
    const val Interview = "Interview"
    const val Image = "Image"
    const val Dissertation_Online = "Dissertation Online"
    const val Website = "Website"
    const val Audio_CD = "Audio CD"
    const val Book_No_Author = "Book No Author"
    const val Kindle = "Kindle"
    const val PDF = "PDF"
    const val Powerpoint = "Powerpoint"
    const val Encyclopedia = "Encyclopedia"
    const val Email = "Email"
    const val Film = "Film"



    const val GoneLiveData = "GoneLiveData"
}
