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
)
