package unnamed;

import java.lang.reflect.Member;

/**
 * Base of the reflected Java members (kotlin-reflect's ReflectJavaMember, whose Kotlin bridges javac
 * cannot see): a member wraps the java.lang.reflect Member it stands for.
 */
public abstract class AccessorBase {
    public abstract Member getMember();
}
