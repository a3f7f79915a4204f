/*
 * Pairs a required sb3File string with an optional material holding id lists.
 */
package com.melvitec.metis.beans

data class SB3Data(
    var sb3File:String,
    var material: material?
)
