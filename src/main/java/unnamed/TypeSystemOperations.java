/*
 * Declares the queries a Kotlin type checker runs over kotlin-reflect's type model: arguments come
 * in as marker interfaces, and results mostly come back as concrete types such as SimpleType,
 * UnwrappedType and TypeConstructor. The methods cover classifying types, moving between flexible
 * bounds, reading arguments and parameters by index, inspecting captured and definitely-not-null
 * types, changing nullability and intersecting types.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

import kotlin.reflect.jvm.internal.impl.load.java.lazy.types.RawTypeImpl;
import kotlin.reflect.jvm.internal.impl.types.FlexibleType;
import kotlin.reflect.jvm.internal.impl.types.SimpleType;
import kotlin.reflect.jvm.internal.impl.types.TypeCheckerState;
import kotlin.reflect.jvm.internal.impl.types.TypeConstructor;
import kotlin.reflect.jvm.internal.impl.types.TypeProjection;
import kotlin.reflect.jvm.internal.impl.types.UnwrappedType;
import kotlin.reflect.jvm.internal.impl.types.checker.NewCapturedTypeConstructor;
import kotlin.reflect.jvm.internal.impl.types.model.CaptureStatus;
import kotlin.reflect.jvm.internal.impl.types.model.CapturedTypeConstructorMarker;
import kotlin.reflect.jvm.internal.impl.types.model.CapturedTypeMarker;
import kotlin.reflect.jvm.internal.impl.types.model.DefinitelyNotNullTypeMarker;
import kotlin.reflect.jvm.internal.impl.types.model.FlexibleTypeMarker;
import kotlin.reflect.jvm.internal.impl.types.model.KotlinTypeMarker;
import kotlin.reflect.jvm.internal.impl.types.model.SimpleTypeMarker;
import kotlin.reflect.jvm.internal.impl.types.model.TypeArgumentListMarker;
import kotlin.reflect.jvm.internal.impl.types.model.TypeArgumentMarker;
import kotlin.reflect.jvm.internal.impl.types.model.TypeConstructorMarker;
import kotlin.reflect.jvm.internal.impl.types.model.TypeParameterMarker;
import kotlin.reflect.jvm.internal.impl.types.model.TypeVariance;

/**
 * kotlin-reflect's ClassicTypeSystemContext as R8 merged it, under the copy's own method names;
 * parameters are the TypeSystemContext markers, results the classic types R8 narrowed them to.
 * Queries over type references. Each takes the narrowest reference kind it needs: simple,
 * flexible, captured, constructor, parameter or argument.
 */
public interface TypeSystemOperations {
   Collection possibleTypes(SimpleTypeMarker type);

   boolean isStubType(SimpleTypeMarker type);

   /**
    * captureStatus, isOldCapturedType, isProjectionNotNull, capturedTypeConstructor and lowerType
    * all take a CapturedTypeMarker; projection starts from a CapturedTypeConstructorMarker
    * instead.
    */
   CaptureStatus captureStatus(CapturedTypeMarker type);

   SimpleType original(DefinitelyNotNullTypeMarker type);

   /**
    * isNullableType accepts any type marker, isMarkedNullable a simple type marker, and
    * isNullableUnwrapped an UnwrappedType such as unwrap returns.
    */
   boolean isNullableType(KotlinTypeMarker type);

   /**
    * checkType, checkSimpleType, validateSimpleType and checkConstructor return nothing, so any
    * effect they have is a side effect or a thrown exception.
    */
   void checkSimpleType(SimpleTypeMarker type);

   TypeCheckerState.SupertypesPolicy asDescriptor(SimpleTypeMarker type);

   /**
    * The boolean picks the nullability of the returned SimpleType; makeNullable takes any type
    * marker and returns a marker instead.
    */
   SimpleType withNullability(SimpleTypeMarker type, boolean nullable);

   TypeVariance argumentVariance(TypeArgumentMarker argument);

   RawTypeImpl asRawType(FlexibleTypeMarker type);

   /**
    * argumentsOf returns the arguments as one List, while argumentsCount with typeArgumentAt reads
    * them one by one.
    */
   List argumentsOf(KotlinTypeMarker type);

   boolean isPrimitiveType(SimpleTypeMarker type);

   UnwrappedType unwrap(KotlinTypeMarker type);

   SimpleType originalIfDefinitelyNotNull(SimpleTypeMarker type);

   /**
    * parametersCount, parameterAt and parameters read a constructor's parameters by count, by
    * index and as a whole List.
    */
   int parametersCount(TypeConstructorMarker constructor);

   boolean hasRecursiveBounds(TypeParameterMarker parameter, TypeConstructorMarker constructor);

   /**
    * lowerBoundIfFlexible and upperBoundIfFlexible accept any type marker, while lowerBound and
    * upperBound demand a FlexibleTypeMarker; all four return SimpleType.
    */
   SimpleType lowerBoundIfFlexible(KotlinTypeMarker type);

   TypeConstructor simpleTypeConstructor(SimpleTypeMarker type);

   boolean isSingleClassifierType(SimpleTypeMarker type);

   /**
    * asSimpleType and asFlexibleType start from any type marker, while asCapturedType and
    * asDefinitelyNotNull start from a simple type marker.
    */
   CapturedTypeMarker asCapturedType(SimpleTypeMarker type);

   boolean isMarkedNullable(SimpleTypeMarker type);

   /**
    * Takes an ArrayList rather than a List or Collection, so callers must hand over that concrete
    * class.
    */
   UnwrappedType intersectTypes(ArrayList types);

   TypeProjection asTypeInfo(KotlinTypeMarker type);

   SimpleType upperBound(FlexibleTypeMarker type);

   TypeParameterMarker parameterAt(TypeConstructorMarker constructor, int index);

   boolean areEqualConstructors(TypeConstructorMarker first, TypeConstructorMarker second);

   boolean identicalArguments(SimpleTypeMarker first, SimpleTypeMarker second);

   boolean isErrorType(KotlinTypeMarker type);

   UnwrappedType argumentType(TypeArgumentMarker argument);

   boolean isIntegerLiteralType(SimpleTypeMarker type);

   /**
    * argumentAt indexes a simple type's arguments and typeArgumentAt any type's, while
    * listArgumentAt indexes a TypeArgumentListMarker from asArgumentList, which listSize also
    * takes.
    */
   TypeArgumentMarker argumentAt(SimpleTypeMarker type, int index);

   int argumentsCount(KotlinTypeMarker type);

   FlexibleType asFlexibleType(KotlinTypeMarker type);

   boolean isOldCapturedType(CapturedTypeMarker type);

   TypeConstructor typeConstructor(KotlinTypeMarker type);

   boolean isStarProjection(TypeArgumentMarker argument);

   int listSize(TypeArgumentListMarker list);

   /**
    * isClassConstructor, isIntersectionConstructor, isDenotable, isAnyConstructor,
    * isNothingConstructor, isTypeVariable and isFinalConstructor are yes-or-no tests on a
    * TypeConstructorMarker.
    */
   boolean isClassConstructor(TypeConstructorMarker constructor);

   boolean isIntersectionConstructor(TypeConstructorMarker constructor);

   TypeArgumentListMarker asArgumentList(SimpleTypeMarker type);

   boolean isProjectionNotNull(CapturedTypeMarker type);

   void checkType(KotlinTypeMarker type);

   boolean isDenotable(TypeConstructorMarker constructor);

   boolean isAnyConstructor(TypeConstructorMarker constructor);

   TypeArgumentMarker listArgumentAt(TypeArgumentListMarker list, int index);

   void validateSimpleType(SimpleTypeMarker type);

   boolean isNothingConstructor(TypeConstructorMarker constructor);

   NewCapturedTypeConstructor capturedTypeConstructor(CapturedTypeMarker type);

   SimpleTypeMarker simplify(SimpleTypeMarker type);

   List parameters(TypeConstructorMarker constructor);

   TypeArgumentMarker typeArgumentAt(KotlinTypeMarker type, int index);

   TypeVariance parameterVariance(TypeParameterMarker parameter);

   SimpleType lowerBound(FlexibleTypeMarker type);

   boolean isClassType(SimpleTypeMarker type);

   void checkConstructor(SimpleTypeMarker type, TypeConstructorMarker constructor);

   SimpleType asSimpleType(KotlinTypeMarker type);

   TypeArgumentMarker projection(CapturedTypeConstructorMarker constructor);

   KotlinTypeMarker makeNullable(KotlinTypeMarker type);

   boolean isTypeVariable(TypeConstructorMarker constructor);

   boolean isNullableUnwrapped(UnwrappedType type);

   DefinitelyNotNullTypeMarker asDefinitelyNotNull(SimpleTypeMarker type);

   SimpleType upperBoundIfFlexible(KotlinTypeMarker type);

   UnwrappedType lowerType(CapturedTypeMarker type);

   Collection supertypes(TypeConstructorMarker constructor);

   boolean isFinalConstructor(TypeConstructorMarker constructor);
}
