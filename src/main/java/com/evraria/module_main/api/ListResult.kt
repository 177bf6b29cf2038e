/*
 * Generic wrapper that exposes a single list of items of type T.
 */
package com.evraria.module_main.api

data class ListResult<T>(val list: List<T>)
