/*
 * Each call builds a new GsonSerializer over the given provider.
 */
package pellevan.saykit.core;

public abstract class GsonSerializerFactory {
   public static final GsonSerializer create(GsonProvider gsonProvider) {
      return new GsonSerializer(gsonProvider);
   }
}
