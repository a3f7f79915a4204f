/*
 * Pairs an integer item type with an arbitrary non-null data object.
 */
package com.melvitec.metis.beans

class FirstPageMultiItemEntity (
     var itemType: Int,
     var data: Any
)
