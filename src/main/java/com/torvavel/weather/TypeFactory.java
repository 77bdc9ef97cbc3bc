/*
 * Finds a serializer for a type. It first collects the type arguments, then looks in one of four
 * caches chosen by isNullable and by whether there are arguments. On a miss it resolves the
 * serializer from the module and wraps it for nullability when needed. It returns null when no
 * serializer can be found.
 */
package com.torvavel.weather;

import java.util.ArrayList;

public final class TypeFactory {
   public static final TypeSerializer<Object> serializerOrNull(EntityAdapter module, ContentSource type, boolean failOnMissing) {
      Request kClass = TypeUtils.classifierOf(type);
      boolean isNullable = type.isReady();
      Iterable<TypeArgument> arguments = (Iterable) type.getItems();
      ArrayList typeArguments = new ArrayList<>(CollectionUtils.sizeOrDefault(arguments, 10));
      for (TypeArgument argument : arguments) {
         TypeRef argumentType = argument.type;
         // A star projection has no concrete type, so it rejects the whole call with
         // IllegalArgumentException instead of being skipped.
         if (argumentType == null) {
            String message = "Star projections in type arguments are not allowed, but had " + type;
            throw new IllegalArgumentException(message.toString());
         }
         typeArguments.add(argumentType);
      }

      boolean empty = typeArguments.isEmpty();
      TypeSerializer result = null;
      TypeSerializer cached;
      if (empty) {
         SerializerCache<? extends Object> cache = SerializerCaches.nonNullCache;
         ObjectChecks.checkParameter(kClass, "clazz");
         if (!isNullable) {
            cached = SerializerCaches.nonNullCache.find(kClass);
            if (cached == null) {
               cached = null;
            }
         } else {
            cached = SerializerCaches.nullableCache.find(kClass);
         }
      } else {
         SerializerCache<? extends Object> cache = SerializerCaches.nonNullCache;
         ObjectChecks.checkParameter(kClass, "clazz");
         Object lookup;
         if (!isNullable) {
            lookup = SerializerCaches.parametrizedCache.find(kClass, typeArguments);
         } else {
            lookup = SerializerCaches.parametrizedNullableCache.find(kClass, typeArguments);
         }

         // With failOnMissing, a cached failure counts as a miss and resolution continues below.
         // Without it, a cached failure ends the call with null at once.
         if (failOnMissing) {
            cached = (TypeSerializer) (lookup instanceof Outcome.Failure ? null : lookup);
         } else {
            if (Outcome.exceptionOf(lookup) != null) {
               return result;
            }
            cached = (TypeSerializer) lookup;
         }
      }

      if (cached != null) {
         return cached;
      }

      // Nothing cached: resolve the serializer from the module.
      TypeSerializer serializer;
      // With no arguments, the module is asked directly with an empty argument list.
      if (typeArguments.isEmpty()) {
         serializer = module.insertAndReturnKeys(kClass, NoArguments.INSTANCE);
      } else {
         ArrayList argumentSerializers = FileUtils.resolveArguments(module, typeArguments, failOnMissing);
         // If any argument's serializer cannot be resolved, the whole type resolves to null.
         if (argumentSerializers == null) {
            return null;
         }
         // Built-in serializers for the class are tried before the module is consulted.
         serializer = FileUtils.resolveBuiltin(kClass, typeArguments, argumentSerializers);
         if (serializer == null) {
            serializer = module.insertAndReturnKeys(kClass, argumentSerializers);
         }
      }

      if (serializer != null) {
         // Nullable types get a null-aware wrapper around the serializer that was found.
         result = isNullable ? Nullability.wrapNullable(serializer) : serializer;
      }
      return result;
   }
}
