package pellevan.saykit.core

/**
 * The component BasicComponentFactory builds; it has no caller yet.
 */
class BasicComponent
