package com.melvitec.metis.http.beans

/**
 * One page of the child's own artworks (api/artwork/get/my/list).
 */
data class ProjectListRes(
    var projectList: ArrayList<SB3>
)
