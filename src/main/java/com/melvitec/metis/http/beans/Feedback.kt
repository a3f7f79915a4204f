/*
 * Carries one feedback submission with its text, type, image paths, contact details and sender
 * IDs.
 */
package com.melvitec.metis.http.beans

data class Feedback(
    var content: String,
    var feedbackType: String,
    var feedbackImagePaths: List<String>,
    var contactInfo: String,
    var childId: String,
    var userId: String
)
