/*
 * Holds the current navigation target and swaps it for a new object on each setter call. Each
 * setter also sends an "activity" event through the provider's reporter. The event's name argument
 * comes from the new target, and its integer arguments differ per setter. Targets are replaced and
 * never changed in place.
 */
package pellevan.saykit.core;

public final class ActivityTracker implements HasDetails {
    private final HasDetails provider;
    private NamedType target;

    public final NamedType getCurrentTarget() {
        return this.target;
    }

    @Override
    public final EventReporter getDetails() {
        return this.provider.getDetails();
    }

    public final void setDefaultGame() {
        this.target = new DefaultTarget(0);
        EventDefaults.sendEvent(this.provider.getDetails(), "activity", false, false, null, null, 0, 0, 0, "Game", null, 3486);
    }

    public final void setActivityGame() {
        this.target = new DefaultTarget(3);
        // The event differs from setDefaultGame's only in the second integer argument, while the
        // stored target type becomes 3 instead of 0.
        EventDefaults.sendEvent(this.provider.getDetails(), "activity", false, false, null, null, 0, 1, 0, "Game", null, 3486);
    }

    public final void setTarget(String name) {
        this.target = new NamedItem(name);
        EventDefaults.sendEvent(this.provider.getDetails(), "activity", false, false, null, null, 1, 0, 0, this.target.getName(), null, 3486);
    }

    public final void setNamedScreen(String name) {
        this.target = new NamedScreen(name);
        EventDefaults.sendEvent(this.provider.getDetails(), "activity", false, false, null, null, 2, 0, 0, this.target.getName(), null, 3486);
    }

    ActivityTracker(HasDetails provider) {
        this.provider = provider;
        // The default target of type 0 means getCurrentTarget has a value before any setter runs,
        // and no event is sent for it.
        this.target = new DefaultTarget(0);
    }
}
