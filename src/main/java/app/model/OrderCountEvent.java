package app.model;

/**
 * Posted by an order list page with the shop's wash and non-wash order totals, which its tab
 * titles show.
 */
public class OrderCountEvent {

    private int washOrderCount;

    private int noneWashOrderCount;

    public OrderCountEvent(int washOrderCount, int noneWashOrderCount) {
        this.washOrderCount = washOrderCount;
        this.noneWashOrderCount = noneWashOrderCount;
    }

    public int getWashOrderCount() {
        return washOrderCount;
    }

    public int getNoneWashOrderCount() {
        return noneWashOrderCount;
    }
}
