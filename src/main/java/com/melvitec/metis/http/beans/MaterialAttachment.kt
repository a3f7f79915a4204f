/*
 * Immutable record of one file attached to a material: access path and URL, format, group and sort
 * order, with rotation center, rate, sample count and extra defaulting to null.
 */
package com.melvitec.metis.http.beans

data class MaterialAttachment(val id:String,val title:String,val fileId:String,val fileAccessPath: String,val fileAccessUrl:String,
                              val fileMimeType: String,val fileFormat:String,val rotationCenterX:Int ?= null,val rotationCenterY:Int?= null,
                              val group:String,val sort:Int,val materialId:String,val rate:Int?=null,val sampleCount:Int?=null,val extra:String?=null)
