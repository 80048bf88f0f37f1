/*
 * Holds the data for a request that adds a reference to a project, as one flat set of mutable
 * properties that Gson reads and writes. The three identifiers use their property names as JSON
 * keys. Every other field is mapped by @SerializedName to a display-style key such as "Place of
 * Publication" or "Sender's Initial", so the JSON keys differ from the Kotlin names and must match
 * them exactly. Fields for many kinds of reference sit side by side in the same object, and a
 * caller fills only the ones that apply and leaves the rest at their defaults.
 */
package com.draridor.project.framework

import com.google.gson.annotations.SerializedName

/**
 * Because every parameter has a default, Kotlin also generates a no-argument constructor, which
 * lets Gson start from these defaults for keys missing in the JSON. Unset string fields stay as
 * empty strings, not null, so Gson writes them out as empty values instead of dropping them.
 * hasOnline starts as true, so a fresh instance reports it as true unless a caller sets it to
 * false. hasEditors is the only nullable field and is typed Any?, so it holds whatever Gson builds
 * for that JSON value. While it stays null, a Gson instance without serializeNulls leaves its key
 * out. The generated equals, hashCode and copy cover every property, including the
 * authorDoubleField list, which starts empty.
 */
data class AddReferenceRequest(
    var projectId: String = "",
    var referenceId: String = "",
    var referenceType: String = "",
    @SerializedName("Corporate Author")
    var corporateAuthor: String = "",
    @SerializedName("Year")
    var year: String = "",
    @SerializedName("Title")
    var title: String = "",
    @SerializedName("Place of Publication")
    var placeOfPublication: String = "",
    @SerializedName("Publisher")
    var publisher: String = "",
    @SerializedName("Artist")
    var artist: String = "",
    @SerializedName("Place of Distribution")
    var placeOfDistribution: String = "",
    @SerializedName("Distribution Company")
    var distributionCompany: String = "",
    @SerializedName("Development Company")
    var developmentCompany: String = "",
    @SerializedName("App Title")
    var appTitle: String = "",
    @SerializedName("Version Number")
    var versionNumber: String = "",
    @SerializedName("URL")
    var URL: String = "",
    @SerializedName("Accessed Date")
    var accessedDate: String = "",
    @SerializedName("Type of medium")
    var typeOfMedium: String = "",
    @SerializedName("Director")
    var director: String = "",
    @SerializedName("Country of origin")
    var countryOfOrigin: String = "",
    @SerializedName("Film studio")
    var filmStudio: String = "",
    @SerializedName("Sender's Surname")
    var senderSurname: String = "",
    @SerializedName("Sender's Initial")
    var senderInitial: String = "",
    @SerializedName("Subject")
    var subject: String = "",
    @SerializedName("Recipient")
    var recipient: String = "",
    @SerializedName("Authorship")
    var authorship: String = "",
    @SerializedName("Author Double Field")
    var authorDoubleField: List<AuthorDoubleField> = emptyList(),
    @SerializedName("Entry Title")
    var entryTitle: String = "",
    @SerializedName("Encyclopedia Title")
    var encyclopediaTitle: String = "",
    @SerializedName("Edition")
    var edition: String = "",
    @SerializedName("Volume")
    var volume: String = "",
    @SerializedName("Pages")
    var pages: String = "",
    @SerializedName("hasOnline")
    var hasOnline: Boolean = true,
    @SerializedName("Encyclopedia Online")
    var encyclopediaOnline: String = "",
    @SerializedName("Episode Title")
    var episodeTitle: String = "",
    @SerializedName("Podcast Title")
    var podcastTitle: String = "",
    @SerializedName("Date of Post")
    var dateOfPost: String = "",
    @SerializedName("Scale")
    var scale: String = "",
    @SerializedName("Year Published")
    var yearPublished: String = "",
    @SerializedName("Date/Month")
    var dateMonth: String = "",
    @SerializedName("Article Title")
    var articleTitle: String = "",
    @SerializedName("Newspaper")
    var newspaper: String = "",
    @SerializedName("Page used")
    var pageUsed: String = "",
    @SerializedName("Name of Website/Author")
    var nameOfWebsiteAuthor: String = "",
    @SerializedName("Last Accessed")
    var lastAccessed: String = "",
    @SerializedName("riginator/Artist")
    var riginatorArtist: String = "",
    @SerializedName("Year of Distribution")
    var yearOfDistribution: String = "",
    @SerializedName("Title of Image")
    var titleOfImage: String = "",
    @SerializedName("Date of Image")
    var dateOfImage: String = "",
    @SerializedName("Image URL")
    var imageURL: String = "",
    @SerializedName("Level")
    var level: String = "",
    @SerializedName("Place of University")
    var placeOfUniversity: String = "",
    @SerializedName("Name of University")
    var nameOfUniversity: String = "",
    @SerializedName("Title of blog entry")
    var titleOfBlogEntry: String = "",
    @SerializedName("Blog Title")
    var blogTitle: String = "",
    @SerializedName("Originator/Artist")
    var originatorArtist: String = "",
    @SerializedName("Title of Video")
    var titleOfVideo: String = "",
    @SerializedName("Date of Video")
    var dateOfVideo: String = "",
    @SerializedName("Video URL")
    var videoURL: String = "",
    @SerializedName("Interviewee's Surname")
    var intervieweeSurname: String = "",
    @SerializedName("Interviewee's Initials")
    var intervieweeInitials: String = "",
    @SerializedName("Interview Title")
    var interviewTitle: String = "",
    @SerializedName("Interviewer")
    var interviewer: String = "",
    @SerializedName("Date of Transmission")
    var dateOfTransmission: String = "",
    @SerializedName("Type of Interview")
    var typeOfInterview: String = "",
    @SerializedName("Journal Title")
    var journalTitle: String = "",
    @SerializedName("Issue")
    var issue: String = "",
    @SerializedName("Website")
    var website: String = "",

    @SerializedName("hasEditors")
    var hasEditors: Any? = null
)
