/*
 * Immutable pair of a tag key and its tag name.
 */
package com.melvitec.metis.http.beans

data class MaterialTag(val tagKey:String,val tagName:String)
