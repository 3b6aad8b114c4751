/*
 * Activity that sets a fixed layout in onCreate and otherwise holds independent helper methods,
 * with no fields between them. The static printers write "Hello" and ignore their array argument,
 * and the throwWrapped methods throw on every call. The spinLoop methods count to 10 on a local
 * variable, and the currentDate methods return a new Date on each call. The printTimeCheck methods
 * compare clock readings and print one of three messages; no helper calls another or depends on
 * the order of calls.
 */
package lanrovex.yueduqi.chuqi.ui.stub;

import android.app.Activity;
import android.os.Bundle;

import lanrovex.yueduqi.chuqi.R;

import java.util.Date;

public class SecondStubActivity extends Activity {
    /**
     * Writes "Hello" and a line separator to System.out. strings may be null because it is never
     * read.
     */
    public static void printHello8(String[] strings) {
        System.out.println("Hello");
    }

    public static void printHello9(String[] strings) {
        System.out.println("Hello");
    }

    public static void printHello10(String[] strings) {
        System.out.println("Hello");
    }

    public static void printHello11(String[] strings) {
        System.out.println("Hello");
    }

    public static void printHello12(String[] strings) {
        System.out.println("Hello");
    }

    /**
     * Each call creates a new Date set to the current time in milliseconds, so two calls return
     * different objects even when their times match.
     */
    public Date currentDate4() {
        return new Date();
    }

    /**
     * startTime is read once, and the first comparison and the else-if each read the clock again.
     * With startTime 5000, a first read of 5000 and a second read of 5000 print "Time stood
     * still!"; if the second read were 5002, the last message would print instead.
     */
    public void printTimeCheck7() {
        long startTime = System.currentTimeMillis();
        if (System.currentTimeMillis() < startTime) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == startTime) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public void printTimeCheck8() {
        long startTime = System.currentTimeMillis();
        if (System.currentTimeMillis() < startTime) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == startTime) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public void printTimeCheck9() {
        long startTime = System.currentTimeMillis();
        if (System.currentTimeMillis() < startTime) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == startTime) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    /**
     * The loop runs exactly ten times on a local int and leaves nothing behind once the method
     * returns.
     */
    public void spinLoop9() {
        int i = 0;
        while (i < 10) {
            i++;
        }
    }

    public void printTimeCheck10() {
        long startTime = System.currentTimeMillis();
        if (System.currentTimeMillis() < startTime) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == startTime) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public Date currentDate5() {
        return new Date();
    }

    public Date currentDate6() {
        return new Date();
    }

    /**
     * The checked Exception is created and thrown inside the try, caught at once, and rethrown as
     * the cause of a RuntimeException, so this method fails on every call.
     */
    public void throwWrapped8() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public void throwWrapped9() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public void throwWrapped10() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public void throwWrapped11() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public void throwWrapped12() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public void throwWrapped13() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public void throwWrapped14() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * The same ten-step count. No condition depends on input, so its running time does not vary by
     * caller.
     */
    public void spinLoop10() {
        int i = 0;
        while (i < 10) {
            i++;
        }
    }

    public void printTimeCheck11() {
        long startTime = System.currentTimeMillis();
        if (System.currentTimeMillis() < startTime) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == startTime) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Sets the activity's content from the layout resource named here; no views are looked up
        // afterwards.
        setContentView(R.layout.ic_lanrovex_yueduqi_chuqi_ui_amggpk10_activity_ayxyry24);
    }

    /**
     * The first message prints only if the system clock is moved back between the two reads, since
     * currentTimeMillis follows wall-clock time.
     */
    public void printTimeCheck12() {
        long startTime = System.currentTimeMillis();
        if (System.currentTimeMillis() < startTime) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == startTime) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public void spinLoop11() {
        int i = 0;
        while (i < 10) {
            i++;
        }
    }

    /**
     * The Date reflects the device clock, so changing that clock changes the value returned.
     */
    public Date currentDate7() {
        return new Date();
    }

    public Date currentDate8() {
        return new Date();
    }

    public Date currentDate9() {
        return new Date();
    }

    public void throwWrapped15() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public void throwWrapped16() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * The if, else-if and else chain ensures that exactly one of the three messages prints on each
     * call.
     */
    public void printTimeCheck13() {
        long startTime = System.currentTimeMillis();
        if (System.currentTimeMillis() < startTime) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == startTime) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    /**
     * Returns a new Date on each call and keeps no reference to it.
     */
    public Date currentDate10() {
        return new Date();
    }
}
