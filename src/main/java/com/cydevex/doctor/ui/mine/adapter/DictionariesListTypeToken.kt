/*
 * Defines a Gson type token so that JSON can be parsed into a List of Dictionaries.
 */
package com.cydevex.doctor.ui.mine.adapter

import com.cydevex.framework.model.Dictionaries
import com.google.gson.reflect.TypeToken

class DictionariesListTypeToken:TypeToken<List<Dictionaries>>() {
}
