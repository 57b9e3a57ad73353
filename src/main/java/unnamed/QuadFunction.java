package unnamed;

public interface QuadFunction extends z93 {
    Object apply(Object first, Object second, Object third, Object fourth);
}
