package com.melvitec.metis.beans

/**
 * Two required string lists, vipMaterialIdList and materialList, carried inside SB3Data.
 */
data class material(
    var vipMaterialIdList: List<String>,
    var materialList: List<String>
)
