/*
 * Mutable, serializable record pairing an id and name with a source and an integer time.
 */
package com.wellatia.blocktube.database.entity

import java.io.Serializable

data class TimeEntity(
    var id: String,
    var name: String,
    var src: String,
    var time: Int,
): Serializable
