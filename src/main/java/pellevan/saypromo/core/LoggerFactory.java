package pellevan.saypromo.core;

import pellevan.saypromo.SayPromoDependencies;

public abstract class LoggerFactory {
    public static final Logger createLogger(SayPromoDependencies sayPromoDependencies) {
        return new Logger(sayPromoDependencies);
    }
}
