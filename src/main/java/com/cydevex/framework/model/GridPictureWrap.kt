/*
 * Pairs a picture's local file path with its URL path.
 */
package com.cydevex.framework.model

class GridPictureWrap(var localPath: String, var urlPath: String)
