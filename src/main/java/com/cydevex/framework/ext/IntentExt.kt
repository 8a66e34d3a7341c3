package com.cydevex.framework.ext

import android.content.Intent
import android.os.Build
import android.os.Bundle
import android.os.Parcelable
import java.io.Serializable

 /**
  * Reified T supplies T::class.java at the call site; a missing key or a value of another type
  * yields null.
  */
 inline fun <reified T : Serializable> Bundle.getBundleSerializable(key: String): T? =
    when {
        // API 33 (TIRAMISU) adds the class-checked getter; older releases use the deprecated
        // untyped one, where the safe cast turns a mismatch into null instead of throwing.
        Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU ->  getSerializable(key, T::class.java)
        else -> @Suppress("DEPRECATION") getSerializable(key) as? T
    }

 /**
  * Intent twin of getBundleSerializable with the same version split.
  */
 inline fun <reified T : Serializable> Intent.getIntentSerializableExtra(key: String): T? =
    when {
        Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU ->  getSerializableExtra(key, T::class.java)
        else -> @Suppress("DEPRECATION") getSerializableExtra(key) as? T
    }


 inline fun <reified P : Parcelable> Bundle.getBundleParcelable(key: String): P? =
    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
        // Same split and safe-cast fallback as the Serializable readers.
        getParcelable(key, P::class.java)
    } else @Suppress("DEPRECATION") getParcelable(key) as? P


 /**
  * Intent twin of getBundleParcelable.
  */
 inline fun <reified P : Parcelable> Intent.getIntentParcelableExtra(key: String): P? =
    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
        getParcelableExtra(key, P::class.java)
    } else {
        @Suppress("DEPRECATION")
        getParcelableExtra(key) as? P
    }

/**
 * 从 Intent 中取出 Parcelable 的 ArrayList
 */
 inline fun <reified P : Parcelable> Intent.getIntentArrayListParcelable(key: String): ArrayList<P>? =
    when {
        // Below API 33 the list type is inferred from P and, unlike the single-value readers, not
        // cast.
        Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU -> getParcelableArrayListExtra(key, P::class.java)
        else -> @Suppress("DEPRECATION") getParcelableArrayListExtra(key)
    }

/**
 * 从 Bundle 中取出 Parcelable 的 ArrayList
 */
 inline fun <reified P : Parcelable> Bundle.getBundleArrayListParcelable(key: String): ArrayList<P>? =
    when {
        // Bundle twin of getIntentArrayListParcelable.
        Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU -> getParcelableArrayList(key, P::class.java)
        else ->  @Suppress("DEPRECATION")  getParcelableArrayList(key)
    }
