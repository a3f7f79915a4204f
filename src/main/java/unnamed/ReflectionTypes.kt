package unnamed

// The kotlin.reflect types that ReflectionHelper hands back, under the names it writes.
typealias KFunctionType = kotlin.reflect.KFunction<*>
typealias KClassType = kotlin.reflect.KClass<*>
typealias KDeclarationContainerType = kotlin.reflect.KDeclarationContainer
typealias MutableProperty0Type = kotlin.reflect.KMutableProperty0<*>
typealias MutableProperty1Type = kotlin.reflect.KMutableProperty1<*, *>
typealias Property0Type = kotlin.reflect.KProperty0<*>
typealias Property1Type = kotlin.reflect.KProperty1<*, *>
typealias LambdaFunction = kotlin.jvm.internal.FunctionBase<*>
