package unnamed

/** One VIP benefit on the VIP centre page: its name, the title shown and a line of description. */
data class MenuItem(val name: String, val title: String, val content: String)
