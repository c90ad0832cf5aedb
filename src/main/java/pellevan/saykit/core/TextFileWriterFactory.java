/*
 * Returns a new TextFileWriter; its writeText method is static.
 */
package pellevan.saykit.core;

public abstract class TextFileWriterFactory {
    public static final TextFileWriter create() {
        return new TextFileWriter();
    }
}
