/*
 * Holds the image strings of a banner as one array.
 */
package com.lanmeno.wuneng.model

data class ModelBanner(
    var imgs: Array<String>
)
