package unnamed

/** The activity centre's calls (check-in, daily tasks, activity list) on the business service. */
object ApiClient {
    fun api(): ApiService = ApiServices.service()
}
