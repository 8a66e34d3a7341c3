/*
 * Holds one mutable title and value pair, either of which may be null.
 */
package com.cydevex.framework.model

data class MessageBody(var itemTitle: String?, var itemValue: String?)
