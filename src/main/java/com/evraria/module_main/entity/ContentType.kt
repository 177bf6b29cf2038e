/*
 * Three constants with no fields or methods; each ordinal follows the order of declaration.
 */
package com.evraria.module_main.entity

/**
 * <内容类型>
 */

enum class ContentType {
    SAY_LOVE, GOD_REPLY, CAI_HONG_PI
}
