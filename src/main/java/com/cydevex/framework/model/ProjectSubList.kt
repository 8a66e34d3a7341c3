/*
 * Wraps a list of ProjectSubInfo entries under the single field datas.
 */
package com.cydevex.framework.model

data class ProjectSubList(val datas:List<ProjectSubInfo>)
