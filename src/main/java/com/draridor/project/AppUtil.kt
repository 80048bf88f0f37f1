/*
 * Maps a reference-type string such as "Book" or "Website" to three things: a drawable and colour
 * set, an ordered list of DynamicCategoryModel input rows, and a ContributorsModel. All three
 * lookups compare the string exactly against the same thirty names, but each has its own fallback:
 * zeros for the visuals, the Blog Post rows for the inputs, and a plain "Author" model for
 * contributors. Every row builder creates a new list on each call, so a caller can change the list
 * it gets without affecting later calls. Separately, getUserData and getUserId read the easyprefs
 * store on every call; the object keeps no state of its own and needs no call order.
 */
package com.draridor.project

import android.content.Context
import android.text.InputType
import androidx.core.content.res.ResourcesCompat
import com.draridor.project.framework.ContributorsModel
import com.draridor.project.framework.DynamicCategoryModel
import com.draridor.project.framework.LoginData
import com.google.gson.Gson
import com.pixplicity.easyprefs.library.Prefs

/**
 * Holds only constants and functions and has no mutable fields, so any function can be called from
 * anywhere at any time; the only shared state it touches is the preference store behind Prefs.
 */
object AppUtil {
    /**
     * Key strings for the input rows built below; a row's value is identified by the constant
     * passed as its key, so renaming a value here changes the key of every row that uses that
     * constant.
     */
    const val ACCESSED = "accessed"
    const val ANNOTATION = "annote"
    const val ARCHIVE = "archive"
    const val AUTHORITY = "authority"
    const val COLLECTION_TITLE = "collection-title"
    const val CONTAINER_TITLE = "container-title"
    const val DIMENSIONS = "dimensions"
    /**
     * "DOI" and "URL" are upper case, while every other key in this block is lower case; string
     * comparison in Kotlin is case-sensitive, so any code that looks these keys up must use the
     * exact capitals.
     */
    const val DOI = "DOI"
    const val EDITION = "edition"
    const val EVENT = "event"
    const val EVENT_DATE = "event-date"
    const val EVENT_PLACE = "event-place"
    const val GENRE = "genre"
    const val ISSUE = "issue"
    /**
     * The constant's name differs from its value "issued"; every row builder below stores its main
     * date row under this key, whatever that row's title says ("Date Published", "Date of
     * Decision", "Date Produced" and so on).
     */
    const val ISSUED_DATE = "issued"
    const val MEDIUM = "medium"
    const val NUMBER = "number"
    const val ORIGINAL_DATE = "original-date"
    const val PAGE = "page"
    const val PUBLISHER = "publisher"
    const val PUBLISHER_PLACE = "publisher-place"
    const val RECIPIENT = "recipient"
    const val REVIEWED_AUTHOR = "reviewed-author"
    const val REVIEWED_TITLE = "reviewedTitle"
    const val SCALE = "scale"
    const val SECTION = "section"
    const val TITLE = "title"
    const val URL = "URL"
    const val VOLUME = "volume"

    /**
     * Returns the stored user as a LoginData, or null when nothing is stored. The same preference
     * is read twice, once for the emptiness check and once for parsing. Gson throws
     * JsonSyntaxException on text that is not valid JSON, and nothing here catches it, so a
     * corrupt "USER_DATA" value fails the caller instead of giving null.
     */
    fun getUserData(): LoginData? {
        // An absent key yields the default "", which makes isNotEmpty false and the function
        // return null without calling Gson.
        return if (Prefs.getString("USER_DATA", "").isNotEmpty())
            Gson().fromJson(
        Prefs.getString("USER_DATA", ""),
        LoginData::class.java
            )
        else null
    }
    /**
     * Gives "" when no "USER_ID" has been stored, because that is the default passed to getString;
     * callers need to treat an empty string as "no user" rather than expecting null.
     */
    fun getUserId() = Prefs.getString("USER_ID", "")!!

    /**
     * Returns a three-element array for the given type: index 0 is the icon drawable id, index 1
     * is the colour resolved through ResourcesCompat.getColor with no theme, and index 2 is the
     * list-style drawable id. The context is used only for its resources, to turn the colour
     * resource into an ARGB int.
     */
    fun getDrawableAndColor(context: Context,referenceType : String) : Array<Int>{
        // All three start at 0 and are only ever given non-null values, so the !! checks in the
        // return cannot throw; an unmatched type keeps every slot at 0.
        var color : Int? = 0
        var drawable : Int? = 0
        var drawableList : Int? = 0
       // Only exact, case-sensitive matches on the thirty names below set the values; there is no
       // else branch, so "book" or "Podcast" fall through and the method returns [0, 0, 0]. A
       // colour of 0 is a fully transparent ARGB value, and 0 is not a resource id, so callers
       // that show an unknown type get no visible icon or tint.
       when(referenceType){
           "Book" ->{
               color = ResourcesCompat.getColor(context.resources,R.color.Book,null)
               drawable = R.drawable.ic_book
               drawableList = R.drawable.ic_book_list
           }
           "Song" ->{
               color = ResourcesCompat.getColor(context.resources,R.color.Song,null)
               drawable = R.drawable.ic_song
               drawableList = R.drawable.ic_song_list

           }
           "Image" ->{
               color = ResourcesCompat.getColor(context.resources,R.color.Image,null)
               drawable = R.drawable.ic_image
               drawableList = R.drawable.ic_image_list
           }
           "Video" ->{
               color = ResourcesCompat.getColor(context.resources,R.color.Video,null)
               drawable = R.drawable.ic_video
               drawableList = R.drawable.ic_video_list
           }
           "TV/Radio" ->{
               color = ResourcesCompat.getColor(context.resources,R.color.TV_Radio,null)
               drawable = R.drawable.ic_tv_radio
               drawableList = R.drawable.ic_tv_radio_list
           }
           "Book Review" ->{
               color = ResourcesCompat.getColor(context.resources,R.color.Book_Review,null)
               drawable = R.drawable.ic_book_review
               drawableList = R.drawable.ic_book_review_list
           }
           "Film/Movie" ->{
               color = ResourcesCompat.getColor(context.resources,R.color.Film_Movie,null)
               drawable = R.drawable.ic_film_movie
               drawableList = R.drawable.ic_film_movie_list
           }
           "Standard" ->{
               color = ResourcesCompat.getColor(context.resources,R.color.Standard,null)
               drawable = R.drawable.ic_standard
               drawableList = R.drawable.ic_standard_list
           }
           "Legislation" ->{
               color = ResourcesCompat.getColor(context.resources,R.color.Legislation,null)
               drawable = R.drawable.ic_legislation
               drawableList = R.drawable.ic_legislation_list
           }
           "Thesis/Dissertation" ->{
               color = ResourcesCompat.getColor(context.resources,R.color.Thesis_Dissertation,null)
               drawable = R.drawable.ic_thesis
               drawableList = R.drawable.ic_thesis_dissertation_list
           }
           "News Article" ->{
               color = ResourcesCompat.getColor(context.resources,R.color.News_Article,null)
               drawable = R.drawable.ic_news_article
               drawableList = R.drawable.ic_news_article_list
           }
           "Regulation" ->{
               color = ResourcesCompat.getColor(context.resources,R.color.Regulation,null)
               drawable = R.drawable.ic_regulation
               drawableList = R.drawable.ic_regulation_list
           }
           "E-book" ->{
               color = ResourcesCompat.getColor(context.resources,R.color.E_book,null)
               drawable = R.drawable.ic_e_book
               drawableList = R.drawable.ic_e_book_list
           }
           "Magazine Article" ->{
               color = ResourcesCompat.getColor(context.resources,R.color.Magazine_Article,null)
               drawable = R.drawable.ic_magazine
               drawableList = R.drawable.ic_magazine_article_list
           }
           "Dictionary Entry" ->{
               color = ResourcesCompat.getColor(context.resources,R.color.Dictionary_Entry,null)
               drawable = R.drawable.ic_dictionary
               drawableList = R.drawable.ic_dictionary_list
           }
           "Patent" ->{
               color = ResourcesCompat.getColor(context.resources,R.color.Patent,null)
               drawable = R.drawable.ic_patent
               drawableList = R.drawable.ic_patent_list
           }
           "Report" ->{
               color = ResourcesCompat.getColor(context.resources,R.color.Report,null)
               drawable = R.drawable.ic_report
               drawableList = R.drawable.ic_report_list
           }
           "Review" ->{
               color = ResourcesCompat.getColor(context.resources,R.color.Review,null)
               drawable = R.drawable.ic_review
               drawableList = R.drawable.ic_review_list
           }
           "Speech" ->{
               color = ResourcesCompat.getColor(context.resources,R.color.Speech,null)
               drawable = R.drawable.ic_speech
               drawableList = R.drawable.ic_speech_list
           }
           "Interview" ->{
               color = ResourcesCompat.getColor(context.resources,R.color.Interview,null)
               drawable = R.drawable.ic_interview
               drawableList = R.drawable.ic_interview_list
           }
           "Legal Bill" ->{
               color = ResourcesCompat.getColor(context.resources,R.color.Legal_Bill,null)
               drawable = R.drawable.ic_legal_bill
               drawableList = R.drawable.ic_legal_bill_list
           }
           "Legal Case" ->{
               color = ResourcesCompat.getColor(context.resources,R.color.Legal_Case,null)
               drawable = R.drawable.ic_legal_case
               drawableList = R.drawable.ic_legal_case_list
           }
           "Journal Article" ->{
               color = ResourcesCompat.getColor(context.resources,R.color.Journal_Article,null)
               drawable = R.drawable.ic_journal
               drawableList = R.drawable.ic_journal_list
           }
           "Website" ->{
               color = ResourcesCompat.getColor(context.resources,R.color.Website,null)
               drawable = R.drawable.ic_website
               drawableList = R.drawable.ic_website_list
           }
           "Blog Post" ->{
               color = ResourcesCompat.getColor(context.resources,R.color.Blog_Post,null)
               drawable = R.drawable.ic_blog_post
               drawableList = R.drawable.ic_blog_post_list
           }
           "Conference Paper" ->{
               color = ResourcesCompat.getColor(context.resources,R.color.Conference_Paper,null)
               drawable = R.drawable.ic_conference_paper
               drawableList = R.drawable.ic_conference_paper_list
           }
           "Encyclopedia Entry" ->{
               color = ResourcesCompat.getColor(context.resources,R.color.Encyclopedia_Entry,null)
               drawable = R.drawable.ic_encyclopedia
               drawableList = R.drawable.ic_encyclopedia_list
           }
           "Book Chapter" ->{
               color = ResourcesCompat.getColor(context.resources,R.color.Book_Chapter,null)
               drawable = R.drawable.ic_book_chapter
               drawableList = R.drawable.ic_book_chapter_list
           }
           "Personal Communication" ->{
               color = ResourcesCompat.getColor(context.resources,R.color.Personal_Communication,null)
               drawable = R.drawable.ic_personal_communication
               drawableList = R.drawable.ic_personal_communication_list
           }
           "Map" ->{
               color = ResourcesCompat.getColor(context.resources,R.color.Map,null)
               drawable = R.drawable.ic_map
               drawableList = R.drawable.ic_map_list
           }
       }
        // Order is drawable, colour, list drawable: for "Book" the result is ic_book, the resolved
        // Book colour, then ic_book_list. Callers index into this array by position, so reordering
        // it changes what each caller receives.
        return  arrayOf(drawable!!,color!!,drawableList!!)
    }

    /**
     * Routes the type string to the builder that makes its input rows. The names are the same
     * thirty handled by getDrawableAndColor, each sent to a builder with a matching name, and
     * every call returns a new list.
     */
    fun getEntries(referenceType: String): ArrayList<DynamicCategoryModel>{
        // Matching is exact, and the else branch sends any other string to getBlogPost. For
        // example, getEntries("Podcast") gets the eight Blog Post rows, while
        // getDrawableAndColor("Podcast") gets [0, 0, 0] for the same string.
        return when (referenceType) {
            "Magazine Article" -> getMagazine()
            "Dictionary Entry" -> getDictionary()
            "Patent" -> getPatent()
            "Report" ->  getReport()
            "Review" -> getReview()
            "Speech" -> getSpeech()
            "Interview" -> getInterview()
            "Legal Bill" -> getLegalBill()
            "Legal Case" -> getLegalCase()
            "Journal Article" -> getJournal()
            "Website" -> getWebsite()
            "Blog Post" -> getBlogPost()
            "Conference Paper" -> getConferencePaper()
            "Encyclopedia Entry" -> getEncyclopedia()
            "Book Chapter" -> getBookChapter()
            "Personal Communication" -> getPersonal()
            "Map" -> getMap()
            "Book" -> getBook()
            "Song" -> getSong()
            "Image" -> getImage()
            "Video" -> getVideo()
            "TV/Radio" -> getTv()
            "Book Review" -> getBookReview()
            "Film/Movie" -> getFilm()
            "Standard" -> getStandard()
            "Legislation" -> getLegislation()
            "Thesis/Dissertation" -> getThesis()
            "News Article" -> getNews()
            "Regulation" -> getRegulation()
            "E-book" -> getEBook()
            else -> getBlogPost()
        }
    }

    /**
     * Returns a new ContributorsModel for the type. The positional arguments are a heading string,
     * two booleans and a label; Encyclopedia Entry, Book, E-book and "Book Chapter1" set both
     * booleans true. Interview and Personal Communication also pass recipientName, key "author"
     * and a recipientKey ("interviewer" or "recipient"). "Book Review1" and "Book Chapter1" are
     * suffixed names that neither of the other two lookups uses, so they match only when a caller
     * passes those exact strings. They set key to "reviewed-author" or "container-author", the
     * second with editor and translator keys, while the plain "Book Review" and "Book Chapter"
     * have their own cases.
     */
    fun getContributorModel(referenceType: String): ContributorsModel{
       // Matching is exact and case-sensitive; any string not listed, such as "Podcast", falls to
       // the else branch and gets ("Contributors", false, false, "Author") with no recipient or
       // key arguments.
       return when(referenceType){
             "Magazine Article" -> ContributorsModel("Contributors", true, false,  "Article Author")
           "Dictionary Entry" -> ContributorsModel("Contributors", true, false, "Entry Author")
           "Patent" -> ContributorsModel("Contributors", true, false, "Inventor")
           "Report" -> ContributorsModel("Contributors", true, false, "Report Author")
           "Review" -> ContributorsModel("Contributors", true, false, "Review Author")
           "Speech" -> ContributorsModel("Contributors", true, false, "Speaker")
           "Interview" -> ContributorsModel("Contributors", false, false, "Interview With",recipientName = "Interviewer", key= "author", recipientKey = "interviewer")
           "Legal Bill" -> ContributorsModel("Contributors", false, false, "Sponsor")
           "Legal Case" -> ContributorsModel("Contributors", false, false, "Case Author")
           "Journal Article" -> ContributorsModel("Contributors", true, false,  "Article Author")
           "Website" -> ContributorsModel("Contributors", true, false, "Webpage Author")
           "Blog Post" -> ContributorsModel("Contributors", true, false, "Post Author")
           "Conference Paper" -> ContributorsModel("Contributors", true, false, "Paper Author")
           "Encyclopedia Entry" -> ContributorsModel("Contributors", true, true, "Entry Author")
           "Book Chapter" -> ContributorsModel("Chapter Contributors", false, false,  "Chapter Author")
           "Personal Communication" -> ContributorsModel("Contributors", false, false, "Sender / Speaker / Author",recipientName = "Recipient",  key = "author", recipientKey= "recipient")
           "Map" -> ContributorsModel("Contributors", true, false, "Map Author")
           "Book" -> ContributorsModel("Contributors", true, true, "Book Author")
           "Song" -> ContributorsModel("Contributors", true, false, "Artist")
           "Image" -> ContributorsModel("Contributors", true, false, "Illustrator or Copyright Holder\t")
           "Video" -> ContributorsModel("Contributors", true, false, "Video Author")
           "Book Review1" -> ContributorsModel("Book Contributors", false, false, "Original Book Author",
               key ="reviewed-author")
           "TV/Radio" -> ContributorsModel("Contributors", true, false, "Director or Presenter")
           "Book Review" -> ContributorsModel("Review Contributors", true, false, "Review Author")
           "Film/Movie" -> ContributorsModel("Contributors", true, false, "Director")
           "Standard" -> ContributorsModel("Contributors", true, false, "Author")
           "Legislation" -> ContributorsModel("Contributors", false, false, "Legislation Author")
           "Book Chapter1" -> ContributorsModel("Book Contributors", true, true, "Book Author", key ="container-author",recipientKey= "editor", translatorKey= "translator")
           "Thesis/Dissertation" -> ContributorsModel("Contributors", true, false, "Author")
           "News Article" -> ContributorsModel("Contributors", true, false, "Article Author")
           "Regulation" -> ContributorsModel("Contributors", true, false, "Regulation Author")
           "E-book" -> ContributorsModel("Contributors", true, true, "Author")
       else ->  ContributorsModel("Contributors", false, false, "Author")
        }
    }

    /**
     * Builds eight rows: a "Blog Post" group with title, publish date, URL and access date, then a
     * "Main Website" group whose Blog Title is keyed CONTAINER_TITLE, and finally a category row
     * with an empty annotationTitle. Because getEntries also returns this list for any unmatched
     * type, a change here also changes the fallback form.
     */
    private fun getBlogPost(): ArrayList<DynamicCategoryModel>{
        return ArrayList<DynamicCategoryModel>().apply {
            // A row that sets only entry comes first in every builder and again before each later
            // group of fields, as "Main Website" does below; it has no key or input type of its
            // own.
            add(DynamicCategoryModel(entry = "Blog Post"))
            // Text rows pair TYPE_CLASS_TEXT with TYPE_TEXT_FLAG_CAP_SENTENCES, which asks the
            // keyboard to capitalise the first letter of each sentence.
            add(DynamicCategoryModel(title = "Title of Post", holder = "Enter Title of Post", key = TITLE, type = InputType.TYPE_CLASS_TEXT or InputType.TYPE_TEXT_FLAG_CAP_SENTENCES))
            // Every builder has exactly one ISSUED_DATE row, and each one pairs
            // TYPE_CLASS_DATETIME with isDate = true; keep both settings together when adding a
            // date row.
            add(DynamicCategoryModel(title = "Date Published", holder = "Select Date Published", key = ISSUED_DATE, type = InputType.TYPE_CLASS_DATETIME, isDate = true))
            // The URL row combines TYPE_CLASS_TEXT with TYPE_TEXT_VARIATION_URI, unlike the text
            // rows, which combine TYPE_CLASS_TEXT with TYPE_TEXT_FLAG_CAP_SENTENCES.
            add(DynamicCategoryModel(title = "URL", holder = "Enter URL", key = URL, type = InputType.TYPE_CLASS_TEXT or InputType.TYPE_TEXT_VARIATION_URI))
            // Access-date rows keyed ACCESSED appear only in getBlogPost, getEBook and getWebsite,
            // each placed right after that builder's URL row.
            add(DynamicCategoryModel(title = "Date Accessed/Viewed", holder = "Select Date Accessed/Viewed", key = ACCESSED, type = InputType.TYPE_CLASS_DATETIME, isDate = true))
            add(DynamicCategoryModel(entry = "Main Website"))
            // The blog's own name goes under CONTAINER_TITLE, while the post title above uses
            // TITLE, so the two values stay apart.
            add(DynamicCategoryModel(title = "Blog Title", holder = "Enter Blog Title", key = CONTAINER_TITLE, type = InputType.TYPE_CLASS_TEXT or InputType.TYPE_TEXT_FLAG_CAP_SENTENCES))
            // Each builder has exactly one row with category = true. Here, as in getEBook,
            // getFilm, getPersonal and getWebsite, its annotationTitle is empty, while the other
            // builders put a question such as "IS THE BOOK ONLINE?" there.
            add(DynamicCategoryModel(annotationTitle = "", category = true))
        }
    }

    /**
     * Builds eleven rows in a single "Book" group: title, publish and original dates, edition,
     * volume, publisher and place, page range and ISBN, followed by the category row. No key
     * appears twice in the list.
     */
    private fun getBook(): ArrayList<DynamicCategoryModel>{
        return ArrayList<DynamicCategoryModel>().apply {
            add(DynamicCategoryModel(entry = "Book"))
            add(DynamicCategoryModel(title = "Title of Book", holder = "Enter Title of Book", key = TITLE, type = InputType.TYPE_CLASS_TEXT or InputType.TYPE_TEXT_FLAG_CAP_SENTENCES))
            add(DynamicCategoryModel(title = "Date Published", holder = "Select Date Published", key = ISSUED_DATE, type = InputType.TYPE_CLASS_DATETIME, isDate = true))
            // ORIGINAL_DATE appears only in this builder; like every other date row it is
            // TYPE_CLASS_DATETIME with isDate = true, and its holder is empty.
            add(DynamicCategoryModel(title = "Date Originally Published", holder = "", type = InputType.TYPE_CLASS_DATETIME, isDate = true, key = ORIGINAL_DATE))
            add(DynamicCategoryModel(title = "Edition", holder = "", key = EDITION, type = InputType.TYPE_CLASS_TEXT or InputType.TYPE_TEXT_FLAG_CAP_SENTENCES))
            add(DynamicCategoryModel(title = "Volume Number", holder = "", key = VOLUME, type = InputType.TYPE_CLASS_TEXT or InputType.TYPE_TEXT_FLAG_CAP_SENTENCES))
            add(DynamicCategoryModel(title = "Publisher", holder = "Enter Publisher", key = PUBLISHER, type = InputType.TYPE_CLASS_TEXT or InputType.TYPE_TEXT_FLAG_CAP_SENTENCES))
            add(DynamicCategoryModel(title = "Publisher Place", holder = "Enter Publisher Place", key = PUBLISHER_PLACE, type = InputType.TYPE_CLASS_TEXT or InputType.TYPE_TEXT_FLAG_CAP_SENTENCES))
            add(DynamicCategoryModel(title = "Page Range", holder = "", key = PAGE, type = InputType.TYPE_CLASS_TEXT or InputType.TYPE_TEXT_FLAG_CAP_SENTENCES))
            // The key is the literal "ISBN", not one of the constants above, so a search through
            // the constants will not find where this value is keyed.
            add(DynamicCategoryModel(title = "ISBN", holder = "", key = "ISBN", type = InputType.TYPE_CLASS_TEXT or InputType.TYPE_TEXT_FLAG_CAP_SENTENCES))
            add(DynamicCategoryModel(annotationTitle = "IS THE BOOK ONLINE?", category = true))
        }
    }

    /**
     * Builds nine rows for a chapter: the book-level fields under an entry row titled "Book", then
     * the category row. There is no TITLE row; the book's title is keyed CONTAINER_TITLE, while
     * getBook keys the same "Title of Book" as TITLE.
     */
    private fun getBookChapter(): ArrayList<DynamicCategoryModel>{
        return ArrayList<DynamicCategoryModel>().apply {
            // The heading is "Book", the same text getBook uses, even though the type being built
            // is "Book Chapter".
            add(DynamicCategoryModel(entry= "Book"))
            // Same title and holder text as getBook, but keyed CONTAINER_TITLE, so values entered
            // here and in getBook are stored under different keys.
            add(DynamicCategoryModel(title = "Title of Book", holder = "Enter Title of Book", key = CONTAINER_TITLE, type = InputType.TYPE_CLASS_TEXT or InputType.TYPE_TEXT_FLAG_CAP_SENTENCES))
            add(DynamicCategoryModel(title = "Date Published", holder = "Select Date Published", key = ISSUED_DATE, type = InputType.TYPE_CLASS_DATETIME, isDate = true))
            add(DynamicCategoryModel(title = "Edition", holder = "", key = EDITION, type = InputType.TYPE_CLASS_TEXT or InputType.TYPE_TEXT_FLAG_CAP_SENTENCES))
            add(DynamicCategoryModel(title = "Volume Number", holder = "", key = VOLUME, type = InputType.TYPE_CLASS_TEXT or InputType.TYPE_TEXT_FLAG_CAP_SENTENCES))
            add(DynamicCategoryModel(title = "Publisher", holder = "Enter Publisher", key = PUBLISHER, type = InputType.TYPE_CLASS_TEXT or InputType.TYPE_TEXT_FLAG_CAP_SENTENCES))
            add(DynamicCategoryModel(title = "Publisher Place", holder = "Enter Publisher Place", key = PUBLISHER_PLACE, type = InputType.TYPE_CLASS_TEXT or InputType.TYPE_TEXT_FLAG_CAP_SENTENCES))
            add(DynamicCategoryModel(title = "Page Range", holder = "", key = PAGE, type = InputType.TYPE_CLASS_TEXT or InputType.TYPE_TEXT_FLAG_CAP_SENTENCES))
            add(DynamicCategoryModel(annotationTitle = "IS THE BOOK ONLINE?", category = true))
        }
    }

    /**
     * Builds five rows under a "Review" entry: title, publish date and page range, then a category
     * row asking "IS THE BOOK REVIEW ONLINE?". It has no fields for the reviewed book itself.
     */
    private fun getBookReview(): ArrayList<DynamicCategoryModel>{
        return ArrayList<DynamicCategoryModel>().apply {
            add(DynamicCategoryModel(entry= "Review"))
            add(DynamicCategoryModel(title = "Title of Review", holder = "Enter Title of Review", key = TITLE, type = InputType.TYPE_CLASS_TEXT or InputType.TYPE_TEXT_FLAG_CAP_SENTENCES))
            add(DynamicCategoryModel(title = "Date Published", holder = "Select Date Published", key = ISSUED_DATE, type = InputType.TYPE_CLASS_DATETIME, isDate = true))
            add(DynamicCategoryModel(title = "Page Range", holder = "", key = PAGE, type = InputType.TYPE_CLASS_TEXT or InputType.TYPE_TEXT_FLAG_CAP_SENTENCES))
            add(DynamicCategoryModel(annotationTitle = "IS THE BOOK REVIEW ONLINE?", category = true))
        }
    }
    /**
     * Builds two groups: "Paper/Proceedings" with title, date, proceedings title
     * (CONTAINER_TITLE), publisher, place, volume, issue and pages, then "Conference" with event
     * name, place and date. The category row sits between the two groups rather than at the end,
     * as it also does in getDictionary, getJournal, getMap, getWebsite and several others.
     */
    private fun getConferencePaper(): ArrayList<DynamicCategoryModel>{
        return ArrayList<DynamicCategoryModel>().apply {
            add(DynamicCategoryModel(entry= "Paper/Proceedings"))
            add(DynamicCategoryModel(title = "Title of Paper", holder = "Enter Title of Paper", key = TITLE, type = InputType.TYPE_CLASS_TEXT or InputType.TYPE_TEXT_FLAG_CAP_SENTENCES))
            add(DynamicCategoryModel(title = "Date Published", holder = "Select Date Published", key = ISSUED_DATE, type = InputType.TYPE_CLASS_DATETIME, isDate = true))
            add(DynamicCategoryModel(title = "Title of Conference Proceedings", holder = "Enter Title of Conference Proceedings", key = CONTAINER_TITLE, type = InputType.TYPE_CLASS_TEXT or InputType.TYPE_TEXT_FLAG_CAP_SENTENCES))
            add(DynamicCategoryModel(title = "Publisher", holder = "Enter Publisher", key = PUBLISHER, type = InputType.TYPE_CLASS_TEXT or InputType.TYPE_TEXT_FLAG_CAP_SENTENCES))
            add(DynamicCategoryModel(title = "Publisher Place", holder = "Enter Publisher Place", key = PUBLISHER_PLACE, type = InputType.TYPE_CLASS_TEXT or InputType.TYPE_TEXT_FLAG_CAP_SENTENCES))
            add(DynamicCategoryModel(title = "Volume Number", holder = "", key = VOLUME, type = InputType.TYPE_CLASS_TEXT or InputType.TYPE_TEXT_FLAG_CAP_SENTENCES))
            add(DynamicCategoryModel(title = "Issue Number", holder = "", key = ISSUE, type = InputType.TYPE_CLASS_TEXT or InputType.TYPE_TEXT_FLAG_CAP_SENTENCES))
            add(DynamicCategoryModel(title = "Page Range", holder = "", key = PAGE, type = InputType.TYPE_CLASS_TEXT or InputType.TYPE_TEXT_FLAG_CAP_SENTENCES))
            add(DynamicCategoryModel(annotationTitle = "IS THE PAPER ONLINE?", category = true))
            // Rows after this entry belong to the event, not the paper, and use EVENT keys that no
            // other builder uses for a place or date.
            add(DynamicCategoryModel(entry = "Conference"))
            add(DynamicCategoryModel(title = "Name of Event", holder = "Enter Name of Event", key = EVENT, type = InputType.TYPE_CLASS_TEXT or InputType.TYPE_TEXT_FLAG_CAP_SENTENCES))
            add(DynamicCategoryModel(title = "Location of Event", holder = "", key = EVENT_PLACE, type = InputType.TYPE_CLASS_TEXT or InputType.TYPE_TEXT_FLAG_CAP_SENTENCES))
            // Date row keyed EVENT_DATE, which only this builder uses; its holder is empty, unlike
            // the ISSUED_DATE row above, whose holder reads "Select Date Published".
            add(DynamicCategoryModel(title = "Date of Event", holder = "", type = InputType.TYPE_CLASS_DATETIME, isDate = true, key = EVENT_DATE))
        }
    }
    /**
     * Builds an "Entry" group with only title and page range, the category row, and then a
     * "Dictionary" group holding the dictionary's name (CONTAINER_TITLE), publish date, publisher
     * and place.
     */
    private fun getDictionary(): ArrayList<DynamicCategoryModel>{
        return ArrayList<DynamicCategoryModel>().apply {
            add(DynamicCategoryModel(entry= "Entry"))
            add(DynamicCategoryModel(title = "Title of Entry", holder = "Enter Title of Entry", key = TITLE, type = InputType.TYPE_CLASS_TEXT or InputType.TYPE_TEXT_FLAG_CAP_SENTENCES))
            add(DynamicCategoryModel(title = "Page Range", holder = "", key = PAGE, type = InputType.TYPE_CLASS_TEXT or InputType.TYPE_TEXT_FLAG_CAP_SENTENCES))
            add(DynamicCategoryModel(annotationTitle = "IS THE ENTRY ONLINE?", category = true))
            add(DynamicCategoryModel(entry = "Dictionary"))
            add(DynamicCategoryModel(title = "Name of Dictionary", holder = "Enter Name of Dictionary", key = CONTAINER_TITLE, type = InputType.TYPE_CLASS_TEXT or InputType.TYPE_TEXT_FLAG_CAP_SENTENCES))
            // Here the ISSUED_DATE row falls in the second group, after the category row, while
            // most builders put it third in the first group; code that depends on row positions
            // must not assume a fixed place for the date.
            add(DynamicCategoryModel(title = "Date Published", holder = "Select Date Published", key = ISSUED_DATE, type = InputType.TYPE_CLASS_DATETIME, isDate = true))
            add(DynamicCategoryModel(title = "Publisher", holder = "Enter Publisher", key = PUBLISHER, type = InputType.TYPE_CLASS_TEXT or InputType.TYPE_TEXT_FLAG_CAP_SENTENCES))
            add(DynamicCategoryModel(title = "Publisher Place", holder = "Enter Publisher Place", key = PUBLISHER_PLACE, type = InputType.TYPE_CLASS_TEXT or InputType.TYPE_TEXT_FLAG_CAP_SENTENCES))
        }
    }
    /**
     * Builds one "E-Book" group: title, date, publisher and place, edition, volume, pages, URL and
     * access date, followed by a category row with an empty annotationTitle. It is one of the
     * three builders with an ACCESSED row.
     */
    private fun getEBook(): ArrayList<DynamicCategoryModel>{
        return ArrayList<DynamicCategoryModel>().apply {
            add(DynamicCategoryModel(entry= "E-Book"))
            add(DynamicCategoryModel(title = "Title of E-Book ", holder = "Enter Title of E-Book", key = TITLE, type = InputType.TYPE_CLASS_TEXT or InputType.TYPE_TEXT_FLAG_CAP_SENTENCES))
            add(DynamicCategoryModel(title = "Date Published", holder = "Select Date Published", key = ISSUED_DATE, type = InputType.TYPE_CLASS_DATETIME, isDate = true))
            add(DynamicCategoryModel(title = "Publisher", holder = "Enter Publisher", key = PUBLISHER, type = InputType.TYPE_CLASS_TEXT or InputType.TYPE_TEXT_FLAG_CAP_SENTENCES))
            add(DynamicCategoryModel(title = "Publisher Place", holder = "Enter Publisher Place", key = PUBLISHER_PLACE, type = InputType.TYPE_CLASS_TEXT or InputType.TYPE_TEXT_FLAG_CAP_SENTENCES))
            add(DynamicCategoryModel(title = "Edition", holder = "", key = EDITION, type = InputType.TYPE_CLASS_TEXT or InputType.TYPE_TEXT_FLAG_CAP_SENTENCES))
            add(DynamicCategoryModel(title = "Volume Number", holder = "", key = VOLUME, type = InputType.TYPE_CLASS_TEXT or InputType.TYPE_TEXT_FLAG_CAP_SENTENCES))
            add(DynamicCategoryModel(title = "Page Range", holder = "", key = PAGE, type = InputType.TYPE_CLASS_TEXT or InputType.TYPE_TEXT_FLAG_CAP_SENTENCES))
            // Same URL row as in getBlogPost and getWebsite, using TYPE_TEXT_VARIATION_URI so the
            // keyboard suits web addresses.
            add(DynamicCategoryModel(title = "URL", holder = "Enter URL", key = URL, type = InputType.TYPE_CLASS_TEXT or InputType.TYPE_TEXT_VARIATION_URI))
            add(DynamicCategoryModel(title = "Date Accessed/Viewed", holder = "Select Date Accessed/Viewed", key = ACCESSED, type = InputType.TYPE_CLASS_DATETIME, isDate = true))
            add(DynamicCategoryModel(annotationTitle = "", category = true))
        }
    }
    /**
     * Builds an "Entry" group (title, date, pages), the category row, then an "Encyclopedia" group
     * with name, edition, volume, publisher, place and database name.
     */
    private fun getEncyclopedia(): ArrayList<DynamicCategoryModel>{
        return ArrayList<DynamicCategoryModel>().apply {
            add(DynamicCategoryModel(entry= "Entry"))
            add(DynamicCategoryModel(title = "Title of Entry ", holder = "Enter Title of Entry", key = TITLE, type = InputType.TYPE_CLASS_TEXT or InputType.TYPE_TEXT_FLAG_CAP_SENTENCES))
            add(DynamicCategoryModel(title = "Date Published", holder = "Select Date Published", key = ISSUED_DATE, type = InputType.TYPE_CLASS_DATETIME, isDate = true))
            add(DynamicCategoryModel(title = "Page Range", holder = "", key = PAGE, type = InputType.TYPE_CLASS_TEXT or InputType.TYPE_TEXT_FLAG_CAP_SENTENCES))
            add(DynamicCategoryModel(annotationTitle = "IS THE ENTRY ONLINE?", category = true))
            add(DynamicCategoryModel(entry = "Encyclopedia"))
            // The encyclopedia's name is keyed CONTAINER_TITLE, the same key other builders use
            // for a dictionary, journal, magazine or news source.
            add(DynamicCategoryModel(title = "Name of Encyclopedia", holder = "Enter Name of Encyclopedia", key = CONTAINER_TITLE, type = InputType.TYPE_CLASS_TEXT or InputType.TYPE_TEXT_FLAG_CAP_SENTENCES))
            add(DynamicCategoryModel(title = "Edition", holder = "", key = EDITION, type = InputType.TYPE_CLASS_TEXT or InputType.TYPE_TEXT_FLAG_CAP_SENTENCES))
            add(DynamicCategoryModel(title = "Volume Number", holder = "", key = VOLUME, type = InputType.TYPE_CLASS_TEXT or InputType.TYPE_TEXT_FLAG_CAP_SENTENCES))
            add(DynamicCategoryModel(title = "Publisher", holder = "Enter Publisher", key = PUBLISHER, type = InputType.TYPE_CLASS_TEXT or InputType.TYPE_TEXT_FLAG_CAP_SENTENCES))
            add(DynamicCategoryModel(title = "Publisher Place", holder = "Enter Publisher Place", key = PUBLISHER_PLACE, type = InputType.TYPE_CLASS_TEXT or InputType.TYPE_TEXT_FLAG_CAP_SENTENCES))
            // "Database Name" is keyed ARCHIVE here and in getJournal and getMagazine; no row
            // title in this file matches the key name.
            add(DynamicCategoryModel(title = "Database Name", holder = "", key = ARCHIVE, type = InputType.TYPE_CLASS_TEXT or InputType.TYPE_TEXT_FLAG_CAP_SENTENCES))
        }
    }
    /**
     * Builds six rows under "Film/Movie": title, date, medium, distributor and distributor
     * location, then a category row with an empty annotationTitle.
     */
    private fun getFilm(): ArrayList<DynamicCategoryModel>{
        return ArrayList<DynamicCategoryModel>().apply {
            add(DynamicCategoryModel(entry= "Film/Movie"))
            add(DynamicCategoryModel(title = "Title of Film/Movie", holder = "Enter Title of Film/Movie", key = TITLE, type = InputType.TYPE_CLASS_TEXT or InputType.TYPE_TEXT_FLAG_CAP_SENTENCES))
            add(DynamicCategoryModel(title = "Date Published", holder = "Select Date Published", key = ISSUED_DATE, type = InputType.TYPE_CLASS_DATETIME, isDate = true))
            add(DynamicCategoryModel(title = "Medium", holder = "", key = MEDIUM, type = InputType.TYPE_CLASS_TEXT or InputType.TYPE_TEXT_FLAG_CAP_SENTENCES))
            // The distributor is keyed PUBLISHER and its location PUBLISHER_PLACE, so the same
            // keys carry publisher data in other builders and distributor data here.
            add(DynamicCategoryModel(title = "Distributor", holder = "Enter Distributor", key = PUBLISHER, type = InputType.TYPE_CLASS_TEXT or InputType.TYPE_TEXT_FLAG_CAP_SENTENCES))
            add(DynamicCategoryModel(title = "Distributor Location", holder = "Enter Distributor Location", key = PUBLISHER_PLACE, type = InputType.TYPE_CLASS_TEXT or InputType.TYPE_TEXT_FLAG_CAP_SENTENCES))
            add(DynamicCategoryModel(annotationTitle = "", category = true))
        }
    }
    /**
     * Builds five rows under "Image": title, date, and a container keyed CONTAINER_TITLE, then a
     * category row asking "IS THE IMAGE ONLINE?".
     */
    private fun getImage(): ArrayList<DynamicCategoryModel>{
        return ArrayList<DynamicCategoryModel>().apply {
            add(DynamicCategoryModel(entry= "Image"))
            add(DynamicCategoryModel(title = "Title of Image", holder = "Enter Title of Image", key = TITLE, type = InputType.TYPE_CLASS_TEXT or InputType.TYPE_TEXT_FLAG_CAP_SENTENCES))
            add(DynamicCategoryModel(title = "Date Published", holder = "Select Date Published", key = ISSUED_DATE, type = InputType.TYPE_CLASS_DATETIME, isDate = true))
            add(DynamicCategoryModel(title = "Container", holder = "Enter Container", key = CONTAINER_TITLE, type = InputType.TYPE_CLASS_TEXT or InputType.TYPE_TEXT_FLAG_CAP_SENTENCES))
            add(DynamicCategoryModel(annotationTitle = "IS THE IMAGE ONLINE?", category = true))
        }
    }
    /**
     * Builds five rows under "Interview": title, date, and publication or container under
     * CONTAINER_TITLE, then the category row. Interviewer and interviewee names are not rows here;
     * getContributorModel supplies that pair for "Interview".
     */
    private fun getInterview(): ArrayList<DynamicCategoryModel>{
        return ArrayList<DynamicCategoryModel>().apply {
            add(DynamicCategoryModel(entry= "Interview"))
            add(DynamicCategoryModel(title = "Title of Interview", holder = "Enter Title of Interview", key = TITLE, type = InputType.TYPE_CLASS_TEXT or InputType.TYPE_TEXT_FLAG_CAP_SENTENCES))
            add(DynamicCategoryModel(title = "Date Published", holder = "Select Date Published", key = ISSUED_DATE, type = InputType.TYPE_CLASS_DATETIME, isDate = true))
            add(DynamicCategoryModel(title = "Publication Or Container", holder = "Enter Publication Or Container", key = CONTAINER_TITLE, type = InputType.TYPE_CLASS_TEXT or InputType.TYPE_TEXT_FLAG_CAP_SENTENCES))
            add(DynamicCategoryModel(annotationTitle = "IS THE INTERVIEW ONLINE?", category = true))
        }
    }
    /**
     * Builds an "Article" group with title, date, pages and DOI, the category row, then a
     * "Journal" group with name, volume, issue and database name.
     */
    private fun getJournal(): ArrayList<DynamicCategoryModel>{
        return ArrayList<DynamicCategoryModel>().apply {
            add(DynamicCategoryModel(entry= "Article"))
            add(DynamicCategoryModel(title = "Title of Article", holder = "Enter Title of Article", key = TITLE, type = InputType.TYPE_CLASS_TEXT or InputType.TYPE_TEXT_FLAG_CAP_SENTENCES))
            add(DynamicCategoryModel(title = "Date Published", holder = "Select Date Published", key = ISSUED_DATE, type = InputType.TYPE_CLASS_DATETIME, isDate = true))
            add(DynamicCategoryModel(title = "Page Range", holder = "", key = PAGE, type = InputType.TYPE_CLASS_TEXT or InputType.TYPE_TEXT_FLAG_CAP_SENTENCES))
            // DOI is the only row keyed DOI in any builder; it uses the sentence-capitalising text
            // flags like the other text rows.
            add(DynamicCategoryModel(title = "DOI", holder = "", key = DOI, type = InputType.TYPE_CLASS_TEXT or InputType.TYPE_TEXT_FLAG_CAP_SENTENCES))
            add(DynamicCategoryModel(annotationTitle = "IS THE ARTICLE ONLINE?", category = true))
            add(DynamicCategoryModel(entry = "Journal"))
            add(DynamicCategoryModel(title = "Name of Journal", holder = "Enter Name of Journal", key = CONTAINER_TITLE, type = InputType.TYPE_CLASS_TEXT or InputType.TYPE_TEXT_FLAG_CAP_SENTENCES))
            // Volume and issue rows here have "Enter ..." holder text, while the same rows in
            // getConferencePaper and getReview have an empty holder.
            add(DynamicCategoryModel(title = "Volume Number", holder = "Enter Volume Number", key = VOLUME, type = InputType.TYPE_CLASS_TEXT or InputType.TYPE_TEXT_FLAG_CAP_SENTENCES))
            add(DynamicCategoryModel(title = "Issue Number", holder = "Enter Issue Number", key = ISSUE, type = InputType.TYPE_CLASS_TEXT or InputType.TYPE_TEXT_FLAG_CAP_SENTENCES))
            add(DynamicCategoryModel(title = "Database Name", holder = "", key = ARCHIVE, type = InputType.TYPE_CLASS_TEXT or InputType.TYPE_TEXT_FLAG_CAP_SENTENCES))
        }
    }
    /**
     * Builds a "Bill" group with title, date, house, session and bill number, the category row,
     * then a "Publication" group with publisher and place.
     */
    private fun getLegalBill(): ArrayList<DynamicCategoryModel>{
        return ArrayList<DynamicCategoryModel>().apply {
            add(DynamicCategoryModel(entry= "Bill"))
            add(DynamicCategoryModel(title = "Title of Bill", holder = "Enter Title of Bill", key = TITLE, type = InputType.TYPE_CLASS_TEXT or InputType.TYPE_TEXT_FLAG_CAP_SENTENCES))
            add(DynamicCategoryModel(title = "Date Published", holder = "Select Date Published", key = ISSUED_DATE, type = InputType.TYPE_CLASS_DATETIME, isDate = true))
            // The house is keyed AUTHORITY, the same key getLegalCase and getPatent use for a
            // judicial or issuing authority.
            add(DynamicCategoryModel(title = "The House The Bill Was Heard In.", holder = "", key = AUTHORITY, type = InputType.TYPE_CLASS_TEXT or InputType.TYPE_TEXT_FLAG_CAP_SENTENCES))
            // "Session" is keyed DIMENSIONS, which no other builder uses; the key name does not
            // match the row title, so look up this row by key, not by title.
            add(DynamicCategoryModel(title = "Session", holder = "", key = DIMENSIONS, type = InputType.TYPE_CLASS_TEXT or InputType.TYPE_TEXT_FLAG_CAP_SENTENCES))
            // Bill number is keyed NUMBER, the key getMap, getStandard and getTv also use for an
            // item or episode number.
            add(DynamicCategoryModel(title = "Bill Number",  holder = "Enter Bill Number", key = NUMBER, type = InputType.TYPE_CLASS_TEXT or InputType.TYPE_TEXT_FLAG_CAP_SENTENCES))
            add(DynamicCategoryModel(annotationTitle = "IS THE BILL ONLINE?", category = true))
            add(DynamicCategoryModel(entry = "Publication"))
            add(DynamicCategoryModel(title = "Publisher", holder = "", key = PUBLISHER, type = InputType.TYPE_CLASS_TEXT or InputType.TYPE_TEXT_FLAG_CAP_SENTENCES))
            add(DynamicCategoryModel(title = "Place of Publication", holder = "", key = PUBLISHER_PLACE, type = InputType.TYPE_CLASS_TEXT or InputType.TYPE_TEXT_FLAG_CAP_SENTENCES))

        }
    }
    /**
     * Builds six rows under "Case": title, decision date keyed ISSUED_DATE, authority, law report
     * section keyed SECTION, volume, and the category row.
     */
    private fun getLegalCase(): ArrayList<DynamicCategoryModel>{
        return ArrayList<DynamicCategoryModel>().apply {
            add(DynamicCategoryModel(entry= "Case"))
            add(DynamicCategoryModel(title = "Title of Case", holder = "Enter Title of Case", key = TITLE, type = InputType.TYPE_CLASS_TEXT or InputType.TYPE_TEXT_FLAG_CAP_SENTENCES))
            // The decision date is stored under ISSUED_DATE like every other builder's main date;
            // only the title and holder text differ.
            add(DynamicCategoryModel(title = "Date of Decision", holder = "Select Date of Decision", key = ISSUED_DATE, type = InputType.TYPE_CLASS_DATETIME, isDate = true))
            add(DynamicCategoryModel(title = "Issuing/Judicial Authority", holder = "", key = AUTHORITY, type = InputType.TYPE_CLASS_TEXT or InputType.TYPE_TEXT_FLAG_CAP_SENTENCES))
            add(DynamicCategoryModel(title = "Section Of Law Report", holder = "", key = SECTION, type = InputType.TYPE_CLASS_TEXT or InputType.TYPE_TEXT_FLAG_CAP_SENTENCES))
            add(DynamicCategoryModel(title = "Volume Number", holder = "", key = VOLUME, type = InputType.TYPE_CLASS_TEXT or InputType.TYPE_TEXT_FLAG_CAP_SENTENCES))
            add(DynamicCategoryModel(annotationTitle = "IS THE CASE ONLINE?", category = true))
        }
    }
    /**
     * Builds five rows under "Legislation": title, date, section number, reprint number and the
     * category row.
     */
    private fun getLegislation(): ArrayList<DynamicCategoryModel>{
        return ArrayList<DynamicCategoryModel>().apply {
            add(DynamicCategoryModel(entry= "Legislation"))
            add(DynamicCategoryModel(title = "Title of Legislation", holder = "Enter Title of Legislation", key = TITLE, type = InputType.TYPE_CLASS_TEXT or InputType.TYPE_TEXT_FLAG_CAP_SENTENCES))
            add(DynamicCategoryModel(title = "Date Published", holder = "Select Date Published", key = ISSUED_DATE, type = InputType.TYPE_CLASS_DATETIME, isDate = true))
            // Section Number is keyed VOLUME and Reprint Number ISSUE, so the generic volume and
            // issue keys carry legislation-specific values here.
            add(DynamicCategoryModel(title = "Section Number", holder = "", key = VOLUME, type = InputType.TYPE_CLASS_TEXT or InputType.TYPE_TEXT_FLAG_CAP_SENTENCES))
            add(DynamicCategoryModel(title = "Reprint Number", holder = "", key = ISSUE, type = InputType.TYPE_CLASS_TEXT or InputType.TYPE_TEXT_FLAG_CAP_SENTENCES))
            add(DynamicCategoryModel(annotationTitle = "IS THE LEGISLATION ONLINE?", category = true))
        }
    }
    /**
     * Builds an "Article" group with title, date and pages, the category row, then a "Magazine"
     * group with the magazine's name under CONTAINER_TITLE and a database name under ARCHIVE.
     */
    private fun getMagazine(): ArrayList<DynamicCategoryModel>{
        return ArrayList<DynamicCategoryModel>().apply {
            add(DynamicCategoryModel(entry= "Article"))
            add(DynamicCategoryModel(title = "Title of Article", holder = "Enter Title of Article", key = TITLE, type = InputType.TYPE_CLASS_TEXT or InputType.TYPE_TEXT_FLAG_CAP_SENTENCES))
            add(DynamicCategoryModel(title = "Date Published", holder = "Select Date Published", key = ISSUED_DATE, type = InputType.TYPE_CLASS_DATETIME, isDate = true))
            add(DynamicCategoryModel(title = "Page Range", holder = "", key = PAGE, type = InputType.TYPE_CLASS_TEXT or InputType.TYPE_TEXT_FLAG_CAP_SENTENCES))
            add(DynamicCategoryModel(annotationTitle = "IS THE ARTICLE ONLINE?", category = true))
            add(DynamicCategoryModel(entry = "Magazine"))
            add(DynamicCategoryModel(title = "Name of Magazine", holder = "Enter Name of Magazine", key = CONTAINER_TITLE, type = InputType.TYPE_CLASS_TEXT or InputType.TYPE_TEXT_FLAG_CAP_SENTENCES))
            add(DynamicCategoryModel(title = "Database Name", holder = "", key = ARCHIVE, type = InputType.TYPE_CLASS_TEXT or InputType.TYPE_TEXT_FLAG_CAP_SENTENCES))
        }
    }
    /**
     * Builds a "Map" group with title, date, collection title, item number and scale, the category
     * row, then a "Publisher" group with publisher and place.
     */
    private fun getMap(): ArrayList<DynamicCategoryModel>{
        return ArrayList<DynamicCategoryModel>().apply {
            add(DynamicCategoryModel(entry= "Map"))
            add(DynamicCategoryModel(title = "Title of Map", holder = "Enter Title of Map", key = TITLE, type = InputType.TYPE_CLASS_TEXT or InputType.TYPE_TEXT_FLAG_CAP_SENTENCES))
            add(DynamicCategoryModel(title = "Date Published", holder = "Select Date Published", key = ISSUED_DATE, type = InputType.TYPE_CLASS_DATETIME, isDate = true))
            // COLLECTION_TITLE and SCALE (two rows down) are used only by this builder.
            add(DynamicCategoryModel(title = "Collection Title", holder = "", key = COLLECTION_TITLE, type = InputType.TYPE_CLASS_TEXT or InputType.TYPE_TEXT_FLAG_CAP_SENTENCES))
            add(DynamicCategoryModel(title = "Item Number", holder = "", key = NUMBER, type = InputType.TYPE_CLASS_TEXT or InputType.TYPE_TEXT_FLAG_CAP_SENTENCES))
            add(DynamicCategoryModel(title = "Scale Of Map", holder = "Enter Scale Of Map", key = SCALE, type = InputType.TYPE_CLASS_TEXT or InputType.TYPE_TEXT_FLAG_CAP_SENTENCES))
            add(DynamicCategoryModel(annotationTitle = "IS THE MAP ONLINE?", category = true))
            // This entry row carries the heading "Publisher", the same text as the row title
            // directly after it.
            add(DynamicCategoryModel(entry= "Publisher"))
            add(DynamicCategoryModel(title = "Publisher", holder = "Enter Publisher", key = PUBLISHER, type = InputType.TYPE_CLASS_TEXT or InputType.TYPE_TEXT_FLAG_CAP_SENTENCES))
            add(DynamicCategoryModel(title = "Publisher Place", holder = "", key = PUBLISHER_PLACE, type = InputType.TYPE_CLASS_TEXT or InputType.TYPE_TEXT_FLAG_CAP_SENTENCES))
        }
    }
    /**
     * Builds seven rows: an "Article" group with title, date and pages, the category row, then a
     * "Newspaper" group with only the news source's name under CONTAINER_TITLE.
     */
    private fun getNews(): ArrayList<DynamicCategoryModel>{
        return ArrayList<DynamicCategoryModel>().apply {
            add(DynamicCategoryModel(entry= "Article"))
            add(DynamicCategoryModel(title = "Title of Article", holder = "Enter Title of Article", key = TITLE, type = InputType.TYPE_CLASS_TEXT or InputType.TYPE_TEXT_FLAG_CAP_SENTENCES))
            add(DynamicCategoryModel(title = "Date Published", holder = "Select Date Published", key = ISSUED_DATE, type = InputType.TYPE_CLASS_DATETIME, isDate = true))
            add(DynamicCategoryModel(title = "Page Range", holder = "", key = PAGE, type = InputType.TYPE_CLASS_TEXT or InputType.TYPE_TEXT_FLAG_CAP_SENTENCES))
            add(DynamicCategoryModel(annotationTitle = "IS THE ARTICLE ONLINE?", category = true))
            add(DynamicCategoryModel(entry = "Newspaper"))
            add(DynamicCategoryModel(title = "Name of News Source", holder = "Enter Name of News Source", key = CONTAINER_TITLE, type = InputType.TYPE_CLASS_TEXT or InputType.TYPE_TEXT_FLAG_CAP_SENTENCES))
        }
    }
    /**
     * Builds six rows under "Patent": title, date, number, issuing authority and the category row.
     */
    private fun getPatent(): ArrayList<DynamicCategoryModel>{
        return ArrayList<DynamicCategoryModel>().apply {
            add(DynamicCategoryModel(entry= "Patent"))
            add(DynamicCategoryModel(title = "Title of Patent", holder = "Enter Title of Patent", key = TITLE, type = InputType.TYPE_CLASS_TEXT or InputType.TYPE_TEXT_FLAG_CAP_SENTENCES))
            add(DynamicCategoryModel(title = "Date Published", holder = "Select Date Published", key = ISSUED_DATE, type = InputType.TYPE_CLASS_DATETIME, isDate = true))
            // The patent number is keyed ISSUE, not NUMBER, which getMap, getStandard, getTv and
            // getLegalBill use for their numbers; code reading a patent's number must look under
            // ISSUE.
            add(DynamicCategoryModel(title = "Number", holder = "Enter Number", key = ISSUE, type = InputType.TYPE_CLASS_TEXT or InputType.TYPE_TEXT_FLAG_CAP_SENTENCES))
            add(DynamicCategoryModel(title = "Issuing Authority", holder = "", key = AUTHORITY, type = InputType.TYPE_CLASS_TEXT or InputType.TYPE_TEXT_FLAG_CAP_SENTENCES))
            add(DynamicCategoryModel(annotationTitle = "IS THE PATENT ONLINE?", category = true))
        }
    }
    /**
     * Builds five rows under "Communication": title, date of communication, medium, then a
     * category row with an empty annotationTitle. Sender and recipient come from
     * getContributorModel, which gives "Personal Communication" a recipient key.
     */
    private fun getPersonal(): ArrayList<DynamicCategoryModel>{
        return ArrayList<DynamicCategoryModel>().apply {
            add(DynamicCategoryModel(entry= "Communication"))
            add(DynamicCategoryModel(title = "Title of Communication", holder = "Enter Title of Communication", key = TITLE, type = InputType.TYPE_CLASS_TEXT or InputType.TYPE_TEXT_FLAG_CAP_SENTENCES))
            add(DynamicCategoryModel(title = "Date of Communication", holder = "Select Date of Communication", key = ISSUED_DATE, type = InputType.TYPE_CLASS_DATETIME, isDate = true))
            add(DynamicCategoryModel(title = "Medium", holder = "", key = MEDIUM, type = InputType.TYPE_CLASS_TEXT or InputType.TYPE_TEXT_FLAG_CAP_SENTENCES))
            add(DynamicCategoryModel(annotationTitle = "", category = true))
        }
    }
    /**
     * Builds the shortest list, four rows: the "Regulation" entry, title, date and the category
     * row.
     */
    private fun getRegulation(): ArrayList<DynamicCategoryModel>{
        return ArrayList<DynamicCategoryModel>().apply {
            add(DynamicCategoryModel(entry= "Regulation"))
            add(DynamicCategoryModel(title = "Title of Regulation", holder = "Enter Title of Regulation", key = TITLE, type = InputType.TYPE_CLASS_TEXT or InputType.TYPE_TEXT_FLAG_CAP_SENTENCES))
            add(DynamicCategoryModel(title = "Date Published", holder = "Select Date Published", key = ISSUED_DATE, type = InputType.TYPE_CLASS_DATETIME, isDate = true))
            add(DynamicCategoryModel(annotationTitle = "IS THE REGULATION ONLINE?", category = true))
        }
    }
    /**
     * Builds a "Report" group with title, date and pages, a category row, then a "Container" group
     * with publisher and place.
     */
    private fun getReport(): ArrayList<DynamicCategoryModel>{
        return ArrayList<DynamicCategoryModel>().apply {
            add(DynamicCategoryModel(entry= "Report"))
            add(DynamicCategoryModel(title = "Title of Report", holder = "Enter Title of Report", key = TITLE, type = InputType.TYPE_CLASS_TEXT or InputType.TYPE_TEXT_FLAG_CAP_SENTENCES))
            add(DynamicCategoryModel(title = "Date Published", holder = "Select Date Published", key = ISSUED_DATE, type = InputType.TYPE_CLASS_DATETIME, isDate = true))
            add(DynamicCategoryModel(title = "Page Range", holder = "", key = PAGE, type = InputType.TYPE_CLASS_TEXT or InputType.TYPE_TEXT_FLAG_CAP_SENTENCES))
            // Unlike every other builder's category row, this one also sets annotation to "Website
            // Name" and key CONTAINER_TITLE, so it is the only category row with a key; code that
            // treats category rows as keyless will miss this value.
            add(DynamicCategoryModel(annotation =  "Website Name", annotationTitle = "IS THE REPORT ONLINE?", category = true, key = CONTAINER_TITLE))
            add(DynamicCategoryModel(entry= "Container"))
            add(DynamicCategoryModel(title = "Publisher", holder = "", key = PUBLISHER, type = InputType.TYPE_CLASS_TEXT or InputType.TYPE_TEXT_FLAG_CAP_SENTENCES))
            add(DynamicCategoryModel(title = "Publisher Place", holder = "", key = PUBLISHER_PLACE, type = InputType.TYPE_CLASS_TEXT or InputType.TYPE_TEXT_FLAG_CAP_SENTENCES))
        }
    }
    /**
     * Builds a "Review" group with title, date and pages, the category row, then a "Review
     * Container" group with the container's name, volume and issue.
     */
    private fun getReview(): ArrayList<DynamicCategoryModel>{
        return ArrayList<DynamicCategoryModel>().apply {
            add(DynamicCategoryModel(entry= "Review"))
            add(DynamicCategoryModel(title = "Title of Review", holder = "Enter Title of Review", key = TITLE, type = InputType.TYPE_CLASS_TEXT or InputType.TYPE_TEXT_FLAG_CAP_SENTENCES))
            add(DynamicCategoryModel(title = "Date Published", holder = "Select Date Published", key = ISSUED_DATE, type = InputType.TYPE_CLASS_DATETIME, isDate = true))
            add(DynamicCategoryModel(title = "Page Range", holder = "", key = PAGE, type = InputType.TYPE_CLASS_TEXT or InputType.TYPE_TEXT_FLAG_CAP_SENTENCES))
            add(DynamicCategoryModel(annotationTitle = "IS THE REVIEW ONLINE?", category = true))
            add(DynamicCategoryModel(entry= "Review Container"))
            add(DynamicCategoryModel(title = "Name Of Container", holder = "", key = CONTAINER_TITLE, type = InputType.TYPE_CLASS_TEXT or InputType.TYPE_TEXT_FLAG_CAP_SENTENCES))
            add(DynamicCategoryModel(title = "Volume Number", holder = "", key = VOLUME, type = InputType.TYPE_CLASS_TEXT or InputType.TYPE_TEXT_FLAG_CAP_SENTENCES))
            add(DynamicCategoryModel(title = "Issue Number", holder = "", key = ISSUE, type = InputType.TYPE_CLASS_TEXT or InputType.TYPE_TEXT_FLAG_CAP_SENTENCES))
        }
    }
    /**
     * Builds seven rows under "Song": title, production date (stored under ISSUED_DATE), medium,
     * publisher or producer, place, and the category row.
     */
    private fun getSong(): ArrayList<DynamicCategoryModel>{
        return ArrayList<DynamicCategoryModel>().apply {
            add(DynamicCategoryModel(entry= "Song"))
            add(DynamicCategoryModel(title = "Title of Song", holder = "Enter Title of Song", key = TITLE, type = InputType.TYPE_CLASS_TEXT or InputType.TYPE_TEXT_FLAG_CAP_SENTENCES))
            add(DynamicCategoryModel(title = "Date Produced", holder = "Select Date Produced", key = ISSUED_DATE, type = InputType.TYPE_CLASS_DATETIME, isDate = true))
            add(DynamicCategoryModel(title = "Medium", holder = "", key = MEDIUM, type = InputType.TYPE_CLASS_TEXT or InputType.TYPE_TEXT_FLAG_CAP_SENTENCES))
            add(DynamicCategoryModel(title = "Publisher/Producer", holder = "Enter Publisher/Producer", key = PUBLISHER, type = InputType.TYPE_CLASS_TEXT or InputType.TYPE_TEXT_FLAG_CAP_SENTENCES))
            add(DynamicCategoryModel(title = "Publisher Place", holder = "", key = PUBLISHER_PLACE, type = InputType.TYPE_CLASS_TEXT or InputType.TYPE_TEXT_FLAG_CAP_SENTENCES))
            add(DynamicCategoryModel(annotationTitle = "IS THE SONG ONLINE?", category = true))
        }
    }
    /**
     * Builds a "Speech" group with title, date and medium, the category row, then an "Event" group
     * with event name and place.
     */
    private fun getSpeech(): ArrayList<DynamicCategoryModel>{
        return ArrayList<DynamicCategoryModel>().apply {
            add(DynamicCategoryModel(entry= "Speech"))
            add(DynamicCategoryModel(title = "Title of Speech", holder = "Enter Title of Speech", key = TITLE, type = InputType.TYPE_CLASS_TEXT or InputType.TYPE_TEXT_FLAG_CAP_SENTENCES))
            add(DynamicCategoryModel(title = "Date Published", holder = "Select Date Published", key = ISSUED_DATE, type = InputType.TYPE_CLASS_DATETIME, isDate = true))
            add(DynamicCategoryModel(title = "Medium", holder = "Enter Medium", key = MEDIUM, type = InputType.TYPE_CLASS_TEXT or InputType.TYPE_TEXT_FLAG_CAP_SENTENCES))
            add(DynamicCategoryModel(annotationTitle = "IS THE SPEECH ONLINE?", category = true))
            add(DynamicCategoryModel(entry= "Event"))
            // Event name uses EVENT, the same key as getConferencePaper's "Name of Event".
            add(DynamicCategoryModel(title = "Name Of Event", holder = "", key = EVENT, type = InputType.TYPE_CLASS_TEXT or InputType.TYPE_TEXT_FLAG_CAP_SENTENCES))
            // Event Place is keyed PUBLISHER_PLACE, while getConferencePaper keys its event
            // location EVENT_PLACE; the two forms store an event's place under different keys.
            add(DynamicCategoryModel(title = "Event Place", holder = "", key = PUBLISHER_PLACE, type = InputType.TYPE_CLASS_TEXT or InputType.TYPE_TEXT_FLAG_CAP_SENTENCES))
        }
    }
    /**
     * Builds seven rows under "Standard": title, date, item number keyed NUMBER, publisher, place
     * and the category row.
     */
    private fun getStandard(): ArrayList<DynamicCategoryModel>{
        return ArrayList<DynamicCategoryModel>().apply {
            add(DynamicCategoryModel(entry= "Standard"))
            add(DynamicCategoryModel(title = "Title of Standard", holder = "Enter Title of Standard", key = TITLE, type = InputType.TYPE_CLASS_TEXT or InputType.TYPE_TEXT_FLAG_CAP_SENTENCES))
            add(DynamicCategoryModel(title = "Date Published", holder = "Select Date Published", key = ISSUED_DATE, type = InputType.TYPE_CLASS_DATETIME, isDate = true))
            add(DynamicCategoryModel(title = "Item Number", holder = "Enter Item Number", key = NUMBER, type = InputType.TYPE_CLASS_TEXT or InputType.TYPE_TEXT_FLAG_CAP_SENTENCES))
            add(DynamicCategoryModel(title = "Publisher", holder = "Enter Publisher", key = PUBLISHER, type = InputType.TYPE_CLASS_TEXT or InputType.TYPE_TEXT_FLAG_CAP_SENTENCES))
            add(DynamicCategoryModel(title = "Publisher Place", holder = "", key = PUBLISHER_PLACE, type = InputType.TYPE_CLASS_TEXT or InputType.TYPE_TEXT_FLAG_CAP_SENTENCES))
            add(DynamicCategoryModel(annotationTitle = "IS THE STANDARD ONLINE?", category = true))
        }
    }
    /**
     * Builds seven rows under "Thesis/Dissertation": title, date, document type, academic
     * publisher or institution, pages and the category row.
     */
    private fun getThesis(): ArrayList<DynamicCategoryModel>{
        return ArrayList<DynamicCategoryModel>().apply {
            add(DynamicCategoryModel(entry= "Thesis/Dissertation"))
            add(DynamicCategoryModel(title = "Title of Thesis/Dissertation", holder = "Enter Title of Thesis/Dissertation", key = TITLE, type = InputType.TYPE_CLASS_TEXT or InputType.TYPE_TEXT_FLAG_CAP_SENTENCES))
            add(DynamicCategoryModel(title = "Date Published", holder = "Select Date Published", key = ISSUED_DATE, type = InputType.TYPE_CLASS_DATETIME, isDate = true))
            // Document Type is keyed GENRE, used only here, and the institution name on the next
            // row shares PUBLISHER with ordinary publishers.
            add(DynamicCategoryModel(title = "Document Type", holder = "", key = GENRE, type = InputType.TYPE_CLASS_TEXT or InputType.TYPE_TEXT_FLAG_CAP_SENTENCES))
            add(DynamicCategoryModel(title = "Academic Publisher OR Institution Name", holder = "Enter Academic Publisher OR Institution Name", key = PUBLISHER, type = InputType.TYPE_CLASS_TEXT or InputType.TYPE_TEXT_FLAG_CAP_SENTENCES))
            add(DynamicCategoryModel(title = "Page Range", holder = "", key = PAGE, type = InputType.TYPE_CLASS_TEXT or InputType.TYPE_TEXT_FLAG_CAP_SENTENCES))
            add(DynamicCategoryModel(annotationTitle = "IS THE THESIS ONLINE?", category = true))
        }
    }
    /**
     * Builds seven rows under "Broadcast": title, broadcast date, episode number keyed NUMBER,
     * format keyed MEDIUM, publisher or network, and the category row.
     */
    private fun getTv(): ArrayList<DynamicCategoryModel>{
        return ArrayList<DynamicCategoryModel>().apply {
            add(DynamicCategoryModel(entry= "Broadcast"))
            add(DynamicCategoryModel(title = "Title of Broadcast", holder = "Enter Title of Broadcast", key = TITLE, type = InputType.TYPE_CLASS_TEXT or InputType.TYPE_TEXT_FLAG_CAP_SENTENCES))
            add(DynamicCategoryModel(title = "Date of Broadcast", holder = "Select Date of Broadcast", key = ISSUED_DATE, type = InputType.TYPE_CLASS_DATETIME, isDate = true))
            add(DynamicCategoryModel(title = "Episode Number", holder = "", key = NUMBER, type = InputType.TYPE_CLASS_TEXT or InputType.TYPE_TEXT_FLAG_CAP_SENTENCES))
            add(DynamicCategoryModel(title = "Format", holder = "", key = MEDIUM, type = InputType.TYPE_CLASS_TEXT or InputType.TYPE_TEXT_FLAG_CAP_SENTENCES))
            add(DynamicCategoryModel(title = "Publisher, Broadcaster, OR Network", holder = "Enter Publisher, Broadcaster, OR Network", key = PUBLISHER, type = InputType.TYPE_CLASS_TEXT or InputType.TYPE_TEXT_FLAG_CAP_SENTENCES))
            add(DynamicCategoryModel(annotationTitle = "IS THE BROADCAST ONLINE?", category = true))
        }
    }
    /**
     * Builds six rows under "Video": title, date, publisher, format keyed MEDIUM, and the category
     * row.
     */
    private fun getVideo(): ArrayList<DynamicCategoryModel>{
        return ArrayList<DynamicCategoryModel>().apply {
            add(DynamicCategoryModel(entry= "Video"))
            add(DynamicCategoryModel(title = "Title of Video", holder = "Enter Title of Video", key = TITLE, type = InputType.TYPE_CLASS_TEXT or InputType.TYPE_TEXT_FLAG_CAP_SENTENCES))
            add(DynamicCategoryModel(title = "Date Published", holder = "Select Date Published", key = ISSUED_DATE, type = InputType.TYPE_CLASS_DATETIME, isDate = true))
            add(DynamicCategoryModel(title = "Publisher", holder = "Enter Publisher", key = PUBLISHER, type = InputType.TYPE_CLASS_TEXT or InputType.TYPE_TEXT_FLAG_CAP_SENTENCES))
            add(DynamicCategoryModel(title = "Format", holder = "", key = MEDIUM, type = InputType.TYPE_CLASS_TEXT or InputType.TYPE_TEXT_FLAG_CAP_SENTENCES))
            add(DynamicCategoryModel(annotationTitle = "IS THE VIDEO ONLINE?", category = true))
        }
    }
    /**
     * Builds a "Page/Article" group with title, date, URL and access date, a category row with an
     * empty annotationTitle, then a "Website" group with the site name and publisher.
     */
    private fun getWebsite(): ArrayList<DynamicCategoryModel>{
        return ArrayList<DynamicCategoryModel>().apply {
            add(DynamicCategoryModel(entry= "Page/Article"))
            add(DynamicCategoryModel(title = "Title of Page or Article", holder = "Enter Title of Page or Article", key = TITLE, type = InputType.TYPE_CLASS_TEXT or InputType.TYPE_TEXT_FLAG_CAP_SENTENCES))
            add(DynamicCategoryModel(title = "Date Published", holder = "Select Date Published", key = ISSUED_DATE, type = InputType.TYPE_CLASS_DATETIME, isDate = true))
            add(DynamicCategoryModel(title = "URL", holder = "Enter URL", key = URL, type = InputType.TYPE_CLASS_TEXT or InputType.TYPE_TEXT_VARIATION_URI))
            add(DynamicCategoryModel(title = "Date Accessed/Viewed", holder = "Select Date Accessed/Viewed", key = ACCESSED, type = InputType.TYPE_CLASS_DATETIME, isDate = true))
            add(DynamicCategoryModel(annotationTitle = "", category = true))
            add(DynamicCategoryModel(entry = "Website"))
            // The site name uses TYPE_TEXT_VARIATION_URI like the URL rows, not the
            // sentence-capitalising flag the other name rows use, so the keyboard shown for it is
            // the web-address kind.
            add(DynamicCategoryModel(title = "Website Name", holder = "Enter Website Name", key = CONTAINER_TITLE, type = InputType.TYPE_CLASS_TEXT or InputType.TYPE_TEXT_VARIATION_URI))
            add(DynamicCategoryModel(title = "Publisher", holder = "", key = PUBLISHER, type = InputType.TYPE_CLASS_TEXT or InputType.TYPE_TEXT_FLAG_CAP_SENTENCES))
        }
    }
}
