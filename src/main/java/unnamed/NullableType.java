/*
 * Declares a descriptor contract: modifier checks for external, inline, operator, infix, tailrec
 * and suspend, links to original and initial-signature forms, substitution through a
 * TypeSubstitutor, and a copy builder.
 */
package unnamed;

import kotlin.reflect.jvm.internal.impl.types.TypeSubstitutor;

public abstract interface NullableType extends DeclarationRef {
   boolean isExternal();

   boolean isInline();

   NullableType getOriginal();

   NullableType getInitialSignature();

   NullableType substitute(TypeSubstitutor substitutor);

   boolean isOperator();

   boolean isInfix();

   boolean isTailrec();

   boolean isSuspend();

   CopyBuilderRef newCopyBuilder();

   boolean hasSynthesizedParameterNames();
}
