/*
 * Option that holds a video height and width and compares by value: two sizes are equal when both
 * numbers match. The hash is height*31 + width, so height 2 and width 3 give 65. The constructor
 * takes height first, and toString labels the object Video.
 */
package pellevan.saypromo.core;

public final class VideoSize implements Option {
    private final int height;

    public final int getHeight() {
        return height;
    }

    private final int width;

    public final int getWidth() {
        return width;
    }

    public VideoSize(int height, int width) {
        this.height = height;
        this.width = width;
    }

    @Override
    public boolean equals(Object obj) {
        if (this != obj) {
            if (obj instanceof VideoSize) {
                if (this.height == ((VideoSize) obj).height && this.width == ((VideoSize) obj).width) {
                    return true;
                }
            }
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        return (Integer.hashCode(this.height) * 31) + Integer.hashCode(this.width);
    }

    @Override
    public String toString() {
        return "Video(height=" + this.height + ", width=" + this.width + ")";
    }

}
