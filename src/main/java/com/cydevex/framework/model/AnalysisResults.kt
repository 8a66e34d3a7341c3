/*
 * Holds three nullable strings, so callers must handle any of them being null.
 */
package com.cydevex.framework.model

data class AnalysisResults(
    val bblx:String?,
    val PDFURL:String?,
    val downloadUrl:String?
)
