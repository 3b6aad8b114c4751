/*
 * Plain Activity whose only lifecycle work is setting a fixed layout in onCreate. The class has no
 * fields, and its other methods share no state and do not call each other. They come in a few
 * repeated shapes: static printers that write "Hello" and ignore their argument, methods that
 * throw a wrapped exception on every call, short counting loops with no result, methods that
 * return the current time as a Date, and clock comparisons that print one of three messages.
 */
package lanrovex.yueduqi.chuqi.ui.stub;

import android.app.Activity;
import android.os.Bundle;

import lanrovex.yueduqi.chuqi.R;

import java.util.Date;

public class FirstStubActivity extends Activity {
    /**
     * Prints "Hello" on its own line. The strings array is never read, so a null or empty array
     * behaves the same.
     */
    public static void printHello1(String[] strings) {
        System.out.println("Hello");
    }

    public static void printHello2(String[] strings) {
        System.out.println("Hello");
    }

    public static void printHello3(String[] strings) {
        System.out.println("Hello");
    }

    public static void printHello4(String[] strings) {
        System.out.println("Hello");
    }

    public static void printHello5(String[] strings) {
        System.out.println("Hello");
    }

    public static void printHello6(String[] strings) {
        System.out.println("Hello");
    }

    public static void printHello7(String[] strings) {
        System.out.println("Hello");
    }

    /**
     * Every call ends in a RuntimeException whose cause is the checked Exception with message
     * "Failed". Wrapping it lets the method throw without declaring throws Exception.
     */
    public void throwWrapped1() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public void throwWrapped2() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public void throwWrapped3() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public void throwWrapped4() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * Counts i from 0 up to 10 and then returns. i is local, so the loop changes nothing outside
     * the method and produces no value.
     */
    public void spinLoop1() {
        int i = 0;
        while (i < 10) {
            i++;
        }
    }

    public void throwWrapped5() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public void spinLoop2() {
        int i = 0;
        while (i < 10) {
            i++;
        }
    }

    /**
     * Returns a new Date holding the clock reading at the moment of the call; each call creates a
     * separate object.
     */
    public Date currentDate1() {
        return new Date();
    }

    /**
     * Compares a saved reading of System.currentTimeMillis with fresh readings, and each condition
     * calls the clock again. With startTime 1000, a first read of 1000 skips the first branch; a
     * second read of 1001 then skips "Time stood still!" and prints the third message. The first
     * message can appear only if the wall clock is set backwards between reads.
     */
    public void printTimeCheck1() {
        long startTime = System.currentTimeMillis();
        if (System.currentTimeMillis() < startTime) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == startTime) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public void printTimeCheck2() {
        long startTime = System.currentTimeMillis();
        if (System.currentTimeMillis() < startTime) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == startTime) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public void spinLoop3() {
        int i = 0;
        while (i < 10) {
            i++;
        }
    }

    public Date currentDate2() {
        return new Date();
    }

    public void printTimeCheck3() {
        long startTime = System.currentTimeMillis();
        if (System.currentTimeMillis() < startTime) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == startTime) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public void spinLoop4() {
        int i = 0;
        while (i < 10) {
            i++;
        }
    }

    public Date currentDate3() {
        return new Date();
    }

    public void spinLoop5() {
        int i = 0;
        while (i < 10) {
            i++;
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Sets the layout resource named here as the activity's whole content; nothing else is set
        // up.
        setContentView(R.layout.ic_lanrovex_yueduqi_chuqi_ui_amggpk10_activity_ahffnm12);
    }

    /**
     * The throw is unconditional, so every caller receives a RuntimeException wrapping the
     * "Failed" exception.
     */
    public void throwWrapped6() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public void throwWrapped7() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public void printTimeCheck4() {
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
     * Ten increments of a local counter; the method's only effect is the time it takes.
     */
    public void spinLoop6() {
        int i = 0;
        while (i < 10) {
            i++;
        }
    }

    public void printTimeCheck5() {
        long startTime = System.currentTimeMillis();
        if (System.currentTimeMillis() < startTime) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == startTime) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public void printTimeCheck6() {
        long startTime = System.currentTimeMillis();
        if (System.currentTimeMillis() < startTime) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == startTime) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public void spinLoop7() {
        int i = 0;
        while (i < 10) {
            i++;
        }
    }

    /**
     * Last of the counting loops. Like the others, it has no parameters, fields or return value to
     * depend on.
     */
    public void spinLoop8() {
        int i = 0;
        while (i < 10) {
            i++;
        }
    }
}
