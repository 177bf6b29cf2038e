/*
 * The tianapi reply: code 200 with msg "success" carries result; any other code carries only msg.
 */
package com.evraria.module_main.api

data class TBaseRequestEntity<T>(val code: Int, val msg: String, val result: T)
