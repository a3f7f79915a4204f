/*
 * Carries an sb3File string together with its list of Material entries.
 */
package com.melvitec.metis.http.beans

data class ReceiveH5SaveSB3(
    var sb3File: String ,
    var materialList: List<Material> ,

    )
