/*
 * Immutable holder of one child's identity, profile and grade; generated equality compares all
 * eight properties.
 */
package com.melvitec.metis.http.beans

data class Child(
    val childId: String,
    val account: String,
    val nickname: String,
    val avatarUrl: String,
    val avatarPath: String,
    val gender: String,
    val childStatus: Int,
    val studyGrade: String
)
