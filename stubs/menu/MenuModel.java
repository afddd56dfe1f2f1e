package menu;

/** Stand-in for AppCompat's MenuBuilder as its callbacks see it. */
public class MenuModel {
}
