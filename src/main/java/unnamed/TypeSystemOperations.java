package unnamed;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

import kotlin.reflect.jvm.internal.impl.types.model.CaptureStatus;
import kotlin.reflect.jvm.internal.impl.types.model.TypeVariance;

/**
 * Queries over type references. Each takes the narrowest reference kind it needs: simple,
 * flexible, captured, constructor, parameter or argument.
 */
public interface TypeSystemOperations {
   Collection possibleTypes(SimpleTypeRef type);

   boolean isStubType(SimpleTypeRef type);

   CaptureStatus captureStatus(CapturedTypeRef type);

   SimpleTypeData original(NotNullTypeRef type);

   boolean isNullableType(TypeRef type);

   void checkSimpleType(SimpleTypeRef type);

   TypeDescriptorRef asDescriptor(SimpleTypeRef type);

   SimpleTypeData withNullability(SimpleTypeRef type, boolean nullable);

   TypeVariance argumentVariance(TypeArgumentRef argument);

   /**
    * asRawType and capturedTypeConstructor return Kotlin reflection internal types, not the Ref
    * types used elsewhere.
    */
   kotlin.reflect.jvm.internal.impl.load.java.lazy.types.c asRawType(FlexibleTypeRef type);

   List argumentsOf(TypeRef type);

   boolean isPrimitiveType(SimpleTypeRef type);

   UnwrappedTypeRef unwrap(TypeRef type);

   SimpleTypeData originalIfDefinitelyNotNull(SimpleTypeRef type);

   /**
    * parametersCount and parameterAt both work on a constructor, with parameterAt taking an index.
    */
   int parametersCount(TypeConstructorRef constructor);

   boolean hasRecursiveBounds(TypeParameterRef parameter, TypeConstructorRef constructor);

   SimpleTypeData lowerBoundIfFlexible(TypeRef type);

   TypeConstructorNode simpleTypeConstructor(SimpleTypeRef type);

   boolean isSingleClassifierType(SimpleTypeRef type);

   CapturedTypeRef asCapturedType(SimpleTypeRef type);

   boolean isMarkedNullable(SimpleTypeRef type);

   /**
    * Takes a raw ArrayList of types and yields one unwrapped type.
    */
   UnwrappedTypeRef intersectTypes(ArrayList types);

   TypeInfoRef asTypeInfo(TypeRef type);

   SimpleTypeData upperBound(FlexibleTypeRef type);

   TypeParameterRef parameterAt(TypeConstructorRef constructor, int index);

   boolean areEqualConstructors(TypeConstructorRef first, TypeConstructorRef second);

   boolean identicalArguments(SimpleTypeRef first, SimpleTypeRef second);

   boolean isErrorType(TypeRef type);

   UnwrappedTypeRef argumentType(TypeArgumentRef argument);

   boolean isIntegerLiteralType(SimpleTypeRef type);

   /**
    * Arguments are reached three ways: from a simple type, from any type with argumentsCount, or
    * from an argument list with listSize.
    */
   TypeArgumentRef argumentAt(SimpleTypeRef type, int index);

   int argumentsCount(TypeRef type);

   FlexibleTypeNode asFlexibleType(TypeRef type);

   boolean isOldCapturedType(CapturedTypeRef type);

   TypeConstructorNode typeConstructor(TypeRef type);

   boolean isStarProjection(TypeArgumentRef argument);

   int listSize(TypeArgumentListRef list);

   boolean isClassConstructor(TypeConstructorRef constructor);

   boolean isIntersectionConstructor(TypeConstructorRef constructor);

   /**
    * The list form pairs with listSize and listArgumentAt.
    */
   TypeArgumentListRef asArgumentList(SimpleTypeRef type);

   boolean isProjectionNotNull(CapturedTypeRef type);

   void checkType(TypeRef type);

   boolean isDenotable(TypeConstructorRef constructor);

   boolean isAnyConstructor(TypeConstructorRef constructor);

   TypeArgumentRef listArgumentAt(TypeArgumentListRef list, int index);

   /**
    * The check and validate methods return nothing, so any outcome can only surface as an
    * exception.
    */
   void validateSimpleType(SimpleTypeRef type);

   boolean isNothingConstructor(TypeConstructorRef constructor);

   kotlin.reflect.jvm.internal.impl.types.checker.d capturedTypeConstructor(CapturedTypeRef type);

   SimpleTypeRef simplify(SimpleTypeRef type);

   List parameters(TypeConstructorRef constructor);

   TypeArgumentRef typeArgumentAt(TypeRef type, int index);

   TypeVariance parameterVariance(TypeParameterRef parameter);

   SimpleTypeData lowerBound(FlexibleTypeRef type);

   boolean isClassType(SimpleTypeRef type);

   void checkConstructor(SimpleTypeRef type, TypeConstructorRef constructor);

   SimpleTypeData asSimpleType(TypeRef type);

   TypeArgumentRef projection(CapturedConstructorRef constructor);

   TypeRef makeNullable(TypeRef type);

   boolean isTypeVariable(TypeConstructorRef constructor);

   boolean isNullableUnwrapped(UnwrappedTypeRef type);

   NotNullTypeRef asDefinitelyNotNull(SimpleTypeRef type);

   SimpleTypeData upperBoundIfFlexible(TypeRef type);

   UnwrappedTypeRef lowerType(CapturedTypeRef type);

   Collection supertypes(TypeConstructorRef constructor);

   boolean isFinalConstructor(TypeConstructorRef constructor);
}
