package com.draridor.project.framework

/**
 * A book of the ISBN lookup has the same shape as a book of the name search.
 */
typealias Books = SearchBookResponse.Book
