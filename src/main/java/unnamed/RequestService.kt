/*
 * Contract for a suspending call that sends text and yields nullable strings.
 */
package unnamed

interface RequestService{

    suspend fun sendRequest(text : String, callback : Function1<String?, Unit>) : String?
}
