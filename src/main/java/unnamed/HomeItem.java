/*
 * Plain value object for one home tile, filled once and never changed.
 */
package unnamed;

/**
 * One tile of the home grid. number is the routing key that HomeFragment switches on.
 */
public class HomeItem {
    public final int number;
    public final String name;
    public final String subtitle;
    /**
     * A drawable resource id; ItemAdapter passes it to setImageResource.
     */
    public final int icon;

    public HomeItem(int number, String name, String subtitle, int icon) {
        this.number = number;
        this.name = name;
        this.subtitle = subtitle;
        this.icon = icon;
    }
}
