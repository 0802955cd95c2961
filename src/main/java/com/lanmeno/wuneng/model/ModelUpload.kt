/*
 * Wraps exactly one ModelFile object as its sole field.
 */
package com.lanmeno.wuneng.model

data class ModelUpload(
    var file: ModelFile
)
