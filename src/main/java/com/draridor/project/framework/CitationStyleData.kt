package com.draridor.project.framework

/**
 * A project's citation_style object is the same style record that citation_styles/all lists.
 */
typealias CitationStyleData = CitationStyleResponse.Data.Style
