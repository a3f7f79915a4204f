/*
 * Open factory hooks that turn Kotlin JVM reference objects into reflection types, so a subclass
 * can override any of them. Function and property references are returned as the same object, only
 * retyped, while class and package references are wrapped in new ClassReference and
 * PackageReference instances.
 */
package unnamed

import kotlin.jvm.internal.FunctionReference
import kotlin.jvm.internal.Lambda
import kotlin.jvm.internal.MutablePropertyReference0
import kotlin.jvm.internal.MutablePropertyReference1
import kotlin.jvm.internal.PropertyReference0
import kotlin.jvm.internal.PropertyReference1
import kotlin.jvm.internal.ClassReference as ClassReferenceImpl
import kotlin.jvm.internal.PackageReference as PackageReferenceImpl

open class ReflectionHelper
constructor() {
    open fun functionReference(reference: FunctionReference): KFunctionType? = reference

    open fun classReference(c: Class<*>): KClassType = ClassReferenceImpl(c)

    open fun packageReference(moduleName: String, jClass: Class<*>): KDeclarationContainerType =
            PackageReferenceImpl(jClass, moduleName)

    open fun mutableProperty0Reference(reference: MutablePropertyReference0): MutableProperty0Type? = reference

    open fun mutableProperty1Reference(reference: MutablePropertyReference1): MutableProperty1Type? = reference

    open fun property0Reference(reference: PropertyReference0): Property0Type? = reference

    open fun property1Reference(reference: PropertyReference1): Property1Type? = reference

    /**
     * Returns the generic function interface of the given function as text,
     * without the "kotlin.jvm.functions." prefix when it has one.
     */
    open fun functionClassName(function: LambdaFunction): String {
        // Reads the first declared generic interface, so the lambda's class must implement at
        // least one; the prefix kotlin.jvm.functions. is 21 characters, so
        // kotlin.jvm.functions.Function1<...> becomes Function1<...>.
        val repr = function.javaClass.genericInterfaces[0].toString()
        return if (repr.startsWith("kotlin.jvm.functions.")) repr.substring(21) else repr
    }

    open fun lambdaToString(lambda: Lambda<*>): String = functionClassName(lambda)
}
