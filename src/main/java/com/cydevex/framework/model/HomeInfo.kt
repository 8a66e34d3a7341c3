/*
 * Read-only record of a titled, linked entry with all fields nullable.
 */
package com.cydevex.framework.model

data class HomeInfo(val id: String?, val title: String?, val desc: String?, val link: String?, val niceDate: String?,
                    val author: String?, val shareUser: String?, val chapterName: String?)
