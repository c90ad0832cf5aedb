package pellevan.saypromo.core;

public abstract class ActionFactory {

    /**
     * Returns a new PositionResolver on each call, despite the method name.
     */
    public static final PositionResolver createAction() {
        return new PositionResolver();
    }

}
