package pellevan.saykit.core;

import android.content.Context;

public interface ContextProvider3 {
   /**
    * Any type that can supply an Android Context.
    */
   Context getContext();
}
