package unnamed;

/** kotlin-reflect's version-requirement table as AnnotationsDelegate is handed it (it reads nothing of it). */
public final class SinceKotlinInfoTable {
}
