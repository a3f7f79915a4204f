package unnamed

/** The same child-view click listener as [DeleteListener], under the name the tutorial list uses. */
typealias ChildClickListener = DeleteListener
