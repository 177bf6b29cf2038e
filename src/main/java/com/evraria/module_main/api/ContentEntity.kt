/*
 * Holds a required content string and an optional title that defaults to null.
 */
package com.evraria.module_main.api

data class ContentEntity(val content: String, val title: String? = null)
