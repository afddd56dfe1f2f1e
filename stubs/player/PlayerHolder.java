package player;

/** Stand-in for a renamed Google Mobile Ads internal that tracks whether the user is present. */
public class PlayerHolder {
    public boolean userPresent;
}
