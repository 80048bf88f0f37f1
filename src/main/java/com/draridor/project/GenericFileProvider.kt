/*
 * Subclasses FileProvider without changes, giving the app its own provider class.
 */
package com.draridor.project

import androidx.core.content.FileProvider

class GenericFileProvider : FileProvider() {}
