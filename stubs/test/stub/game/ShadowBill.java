/*
 * Stand-in for the game's native half under Robolectric: Bill's native setPayOK and setPayFail
 * are recorded and printed, so a run shows what the game was told.
 */
package stub.game;

import org.cocos2dx.cpp.Bill;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

@Implements(Bill.class)
public class ShadowBill {
    public static final List<String> told = new CopyOnWriteArrayList<>();

    @Implementation
    protected static void setPayOK() {
        tell("setPayOK");
    }

    @Implementation
    protected static void setPayFail() {
        tell("setPayFail");
    }

    private static void tell(String call) {
        System.out.println("game told: " + call);
        told.add(call);
    }
}
