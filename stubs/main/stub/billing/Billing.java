/*
 * Stand-in for the TV billing SDK, which can't be had here. It charges nothing and answers
 * unpaid; only a test's own call to setPaid changes that.
 */
package stub.billing;

public class Billing {
    private static boolean paid;
    /** The last order handed in, as "name price". */
    public static String lastOrder;

    public static void setPaid(boolean paid) {
        Billing.paid = paid;
    }

    public static boolean pay(String name, int priceRmb) {
        lastOrder = name + " " + priceRmb;
        System.out.println("billing stand-in: " + lastOrder + (paid ? " paid" : " unpaid"));
        return paid;
    }
}
