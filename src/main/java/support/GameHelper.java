package support;

/**
 * Held by New_Game; it only creates it.
 */
public class GameHelper {
}
