package com.draridor.project.framework

/**
 * Every field has a default, so ContributorsModel() builds the author, editor and translator
 * labels and params without arguments.
 */
data class ContributorsModel(
    var title: String = "",
    var hasEditor: Boolean = false,
    var hasTranslator: Boolean = false,
    var authorTitle: String = "Author",
    var editorTitle: String = "Editor",
    var translatorTitle: String = "Translator",
    var authorParam: String = "author",
    var editorParam: String = "editor",
    var translatorParam: String = "translator"
) {
    /**
     * AppUtil names the second contributor the recipient and the CSL-JSON keys of the three
     * contributor lists key, recipientKey and translatorKey.
     */
    constructor(
        title: String, hasEditor: Boolean, hasTranslator: Boolean, authorTitle: String,
        recipientName: String = "Editor", key: String, recipientKey: String = "editor",
        translatorKey: String = "translator"
    ) : this(
        title, hasEditor, hasTranslator, authorTitle, editorTitle = recipientName,
        authorParam = key, editorParam = recipientKey, translatorParam = translatorKey
    )
}
