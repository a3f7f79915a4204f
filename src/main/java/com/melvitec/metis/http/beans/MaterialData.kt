/*
 * Immutable record pairing a material and its id with its attachment list.
 */
package com.melvitec.metis.http.beans

data class MaterialData(val materialId:String,val material: Material,val attachmentInfo:List<MaterialAttachment>)
