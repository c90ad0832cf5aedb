package pellevan.saykit.core;

public abstract class SessionFactory {
   /**
    * Each call returns a new GsonSerializer wrapping the given provider.
    */
   public static final GsonSerializer createSession(GsonProvider session) {
      return new GsonSerializer(session);
   }
}
