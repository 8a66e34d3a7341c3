/*
 * Declares a singleton object that holds no members.
 */
package com.cydevex.doctor.utils

object ParseFileUtils {
}
