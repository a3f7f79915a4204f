/*
 * Holds an immutable pair of question and answer strings.
 */
package com.melvitec.metis.http.beans

data class CoinComment(val question: String, val answer: String)
