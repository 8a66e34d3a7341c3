/*
 * Holds the text fields for one project entry. Every field is a nullable String, so any field may
 * be absent.
 */
package com.cydevex.framework.model

data class ProjectSubInfo(val id: String?,
                          val author:String?,
                          val desc:String?,
                          val envelopePic:String?,
                          val link:String?,
                          val niceDate:String?,
                          val title:String?,
                          val shareUser:String?
)
