/*
 * Wraps a nullable doctor id in a serializable value object.
 */
package com.cydevex.framework.model

import java.io.Serializable

data class DoctorId(
    val doctorId: String?
) : Serializable
