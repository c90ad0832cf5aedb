/*
 * Creates a new ViewModel from the shared dependencies each time it is called.
 */
package pellevan.saypromo.core;

import pellevan.saypromo.SayPromoDependencies;

public abstract class ViewModelFactory {

    public static final ViewModel createViewModel(SayPromoDependencies sayPromoDependencies) {
        return new ViewModel(sayPromoDependencies);
    }

}
