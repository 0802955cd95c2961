/*
 * Holds a file's url, name, tag and key as one record.
 */
package com.lanmeno.wuneng.model

data class ModelFile(
    var Url: String,
    var Name: String,
    var Tag: String,
    var Key: String
)
